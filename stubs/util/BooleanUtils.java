package util;

/**
 * Stand-in for the Play services clock that the measurement components are handed.
 */
public class BooleanUtils {
    public long now() {
        return System.currentTimeMillis();
    }
}
