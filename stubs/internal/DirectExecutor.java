package internal;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/** Stand-in for Guava's DirectExecutor: Guava's own direct executor. */
public final class DirectExecutor {
    public static final Executor INSTANCE = MoreExecutors.directExecutor();
}
