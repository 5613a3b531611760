/*
 * SampleSink that consumes sample data without keeping it. Byte readers are skipped by moving
 * their position, stream reads land in a reused 4096-byte scratch array, and format and metadata
 * calls do nothing. The shorter methods delegate with part 0.
 */
package app.ads;

import java.io.EOFException;

public final class BufferedDrainer implements SampleSink {
    public final byte[] scratch = new byte[4096];

    @Override
    public final void writeSampleData(ByteReader reader, int length, int sampleDataPart) {
        // Skips length bytes by advancing the reader's position; no bytes are copied.
        reader.setPosition(reader.position + length);
    }

    @Override
    public final void setFormat(FormatInfo format) {
    }

    @Override
    public final void setSampleMetadata(long timeUs, int flags, int size, int offset, EncryptionData encryptionData) {
    }

    @Override
    public final int readSampleData(DataReader source, int length, boolean allowEndOfInput, int sampleDataPart) {
        try {
            // Reads at most 4096 bytes per call. For length 10000, one call reads up to 4096 and
            // returns that count, so callers must loop.
            int min = Math.min(4096, length);
            int read = source.read(this.scratch, 0, min);
            if (read != -1) {
                return read;
            }
            if (allowEndOfInput) {
                return -1;
            }
            // The EOFException is caught by the block below and rethrown unchanged through
            // sneakyThrow.
            throw new EOFException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void writeSampleBytes(ByteReader reader, int length) {
        writeSampleData(reader, length, 0);
    }

    @Override
    public final int readSampleBytes(DataReader source, int length, boolean allowEndOfInput) {
        return readSampleData(source, length, allowEndOfInput, 0);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
