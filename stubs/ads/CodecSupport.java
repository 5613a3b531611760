package ads;

import java.util.regex.Pattern;

/**
 * Stand-in for ExoPlayer's MediaCodecUtil profile pattern.
 */
public final class CodecSupport {
    public static final Pattern pattern = Pattern.compile("^\\D?(\\d+)$");
}
