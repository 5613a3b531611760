package app.ads;

import java.util.Collections;
import java.util.concurrent.Callable;

import tasks.TaskCallable;

public final class TaskFactories {

    public static final PipelineTask createTask(Callable callable, ListeningExecutor executor, Object key, PipelineStage stage) {
        return new PipelineTask(stage, key, PipelineStage.defaultStage, Collections.emptyList(), executor.submit(callable));
    }

    public static final PipelineTask createTaskFromFuture(PendingResult result, Object key, PipelineStage stage) {
        return new PipelineTask(stage, key, PipelineStage.defaultStage, Collections.emptyList(), result);
    }

    public static final PipelineTask createTaskFromBlocking(BlockingStep step, ListeningExecutor executor, Object key, PipelineStage stage) {
        return createTask(new TaskCallable(step, 1), executor, key, stage);
    }
}
