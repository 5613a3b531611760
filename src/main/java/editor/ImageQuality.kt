package editor

/**
 * The save qualities. A quality is offered when the large copy's longer side exceeds its threshold;
 * HIGH renders up to BEST's threshold, BEST at the large copy's full size.
 */
enum class ImageQuality(val threshold: Int) {
    /**
     * Threshold 0: offered for any image with a non-empty longer side.
     */
    NORMAL(0),
    HIGH(1200),
    BEST(2000)
}
