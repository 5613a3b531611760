package ads;

/**
 * Stand-in for ExoPlayer's MediaCodecUtil.ScoreProvider: ranks a decoder.
 */
public interface CodecScorer {
    int getCodecPriority(Object object);
}
