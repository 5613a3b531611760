package ads;

/**
 * Stand-in for ExoPlayer's MediaCodecInfo: the decoder's name.
 */
public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
