package app.ads;

/**
 * Stand-in for the media library's ID3 tag peeker. The media engine is not rebuilt and MediaInput
 * offers nothing to read, so no tag is ever found.
 */
public final class TagPeeker {
    public MetadataEntries peek(MediaInput input, Object framePredicate) {
        return null;
    }
}
