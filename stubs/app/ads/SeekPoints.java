package app.ads;

/** Stand-in for the media library's seek table: sample numbers and their byte offsets. */
public final class SeekPoints {
    public final long[] sampleNumbers;
    public final long[] offsets;

    public SeekPoints(long[] sampleNumbers, long[] offsets) {
        this.sampleNumbers = sampleNumbers;
        this.offsets = offsets;
    }
}
