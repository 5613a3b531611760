package app.ads;

import java.io.IOException;

/** Stand-in for the media library's data reader: -1 at the end of input. */
public interface DataReader {
    int read(byte[] target, int offset, int length) throws IOException;
}
