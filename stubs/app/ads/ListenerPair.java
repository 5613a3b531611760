package app.ads;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's listener and the executor it is called on. */
public final class ListenerPair {
    public final Object listener;
    public final Executor executor;

    public ListenerPair(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
