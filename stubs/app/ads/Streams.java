package app.ads;

import java.io.Closeable;
import java.io.IOException;
import java.net.HttpURLConnection;

/** Stand-in for the ads SDK's stream helpers: releases the resource behind a stream. */
public final class Streams {
    public static void release(Object resource) {
        if (resource instanceof HttpURLConnection) {
            ((HttpURLConnection) resource).disconnect();
        } else if (resource instanceof Closeable) {
            try {
                ((Closeable) resource).close();
            } catch (IOException ignored) {
                // Released on a best-effort basis, like a connection's disconnect.
            }
        }
    }
}
