package bytes;

/**
 * Stand-in for protobuf's TextFormatEscaper.ByteSequence (package-private there): bytes read by
 * index.
 */
public interface ByteSequence {
    int size();

    byte byteAt(int index);
}
