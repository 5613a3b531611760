package app.ads;

/** Stand-in for the media library's track output (samples written to a track). */
public interface SampleSink {
    void writeSampleData(ByteReader reader, int length, int sampleDataPart);

    void setFormat(FormatInfo format);

    void setSampleMetadata(long timeUs, int flags, int size, int offset, EncryptionData encryptionData);

    int readSampleData(DataReader source, int length, boolean allowEndOfInput, int sampleDataPart);

    void writeSampleBytes(ByteReader reader, int length);

    int readSampleBytes(DataReader source, int length, boolean allowEndOfInput);
}
