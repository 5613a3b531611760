/*
 * Bundles a chunk client and a controller with a RequestBuffer wrapped around the supplied bytes.
 * bufferSize starts at 1048576 (1024 × 1024) and, unlike the other fields, can be changed.
 */
package app.ads;

import app.measurement.RequestBuffer;
import control.Controller;

public final class ChunkedReader {
    public final RequestBuffer buffer;
    public int bufferSize;
    public final ChunkClient client;
    public final Controller controller;

    public ChunkedReader(ChunkClient client, Controller controller, byte[] bytes) {
        RequestBuffer requestBuffer = new RequestBuffer(bytes);
        this.client = client;
        this.controller = controller;
        this.buffer = requestBuffer;
        this.bufferSize = 1048576;
    }
}
