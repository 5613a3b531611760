package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the Firebase measurement recorder's in-memory cache.
 */
public final class Recorder {
    public final AtomicReference<String> cachedAppInstanceId = new AtomicReference<>();
}
