package app.ads;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's JavaScript engine executors: Guava's direct executor. */
public final class EngineExecutors {
    public static final Executor DEFAULT = MoreExecutors.directExecutor();
}
