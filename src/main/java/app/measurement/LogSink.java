/*
 * Receives one logged event: name, status, error, payload bytes and headers.
 */
package app.measurement;

import java.util.Map;

public interface LogSink {
    void logEvent(String name, int status, Throwable error, byte[] data, Map headers);
}
