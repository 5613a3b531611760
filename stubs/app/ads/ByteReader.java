package app.ads;

/** Stand-in for the media library's parsable byte array: a byte array read big-endian from a position. */
public class ByteReader {
    public final byte[] data;
    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public void setPosition(int position) {
        // Bounded by data.length, not the media library's settable limit.
        if (position < 0 || position > data.length) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + data.length);
        }
        this.position = position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    /** A 24-bit unsigned big-endian length, as a metadata block header carries it. */
    public int readBlockLength() {
        return (readByte() << 16) | (readByte() << 8) | readByte();
    }

    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | readByte();
        }
        return value;
    }

    private int readByte() {
        return data[position++] & 0xFF;
    }
}
