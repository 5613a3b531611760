/*
 * PushbackInputStream with a one-byte pushback buffer. Its close first releases the owner's
 * resource through Streams.release, then closes the wrapped stream.
 */
package app.ads;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public final class PushbackStreamWrapper extends PushbackInputStream {
    public final StreamOwner owner;

    public PushbackStreamWrapper(StreamOwner owner, InputStream in) {
        super(in, 1);
        this.owner = owner;
    }

    @Override
    public final synchronized void close() throws IOException {
        Streams.release(owner.resource);
        super.close();
    }
}
