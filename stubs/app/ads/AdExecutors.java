package app.ads;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executors;

/** Stand-in for the SDK's shared executors: Guava listening executors. */
public final class AdExecutors {
    public static final ListeningExecutorService background = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool());
    public static final ListeningExecutorService defaultExecutor = MoreExecutors.newDirectExecutorService();
}
