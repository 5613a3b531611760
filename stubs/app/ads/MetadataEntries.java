package app.ads;

/** Stand-in for the media library's metadata: the entries read from a tag. */
public final class MetadataEntries {
    public final Object[] entries;

    public MetadataEntries(Object... entries) {
        this.entries = entries;
    }
}
