package executors;

import app.ads.ExecutorProvider;
import app.ads.InstanceProvider;
import app.ads.WebViewModule;
import com.google.common.util.concurrent.MoreExecutors;

/** Stand-in for the ads SDK's executor module; EXECUTOR is its executor-bound provider. */
public final class ExecutorModule {
    public static final ExecutorProvider EXECUTOR = new ExecutorProvider(new WebViewModule(null), InstanceProvider.of(MoreExecutors.directExecutor()));

    private ExecutorModule() {
    }
}
