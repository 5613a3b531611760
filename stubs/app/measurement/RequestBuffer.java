package app.measurement;

import java.io.ByteArrayOutputStream;

/** Stand-in for the SDK's request buffer: bytes gathered for a request. */
public final class RequestBuffer extends ByteArrayOutputStream {
    public RequestBuffer(byte[] initial) {
        super(initial.length);
        write(initial, 0, initial.length);
    }
}
