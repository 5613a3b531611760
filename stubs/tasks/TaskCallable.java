package tasks;

import app.ads.BlockingStep;
import java.util.concurrent.Callable;

/** Stand-in for the SDK's callable around a blocking step. */
public final class TaskCallable implements Callable {
    public final BlockingStep step;
    public final int variant;

    public TaskCallable(BlockingStep step, int variant) {
        this.step = step;
        this.variant = variant;
    }

    @Override
    public Object call() throws Exception {
        step.run();
        return null;
    }
}
