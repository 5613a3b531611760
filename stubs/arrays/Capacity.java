package arrays;

/** Stand-in for the SDK's outlined growth arithmetic. */
public final class Capacity {
    /** size * multiplier / divisor + increment: the new length of a full backing array. */
    public static int grow(int size, int multiplier, int divisor, int increment) {
        return size * multiplier / divisor + increment;
    }
}
