package app.measurement;

import app.ads.ListenerPair;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/** Stand-in for the SDK's one-listener set factory. */
public final class ListenerSets {
    public static Set of(Object listener, Executor executor) {
        return Collections.singleton(new ListenerPair(listener, executor));
    }
}
