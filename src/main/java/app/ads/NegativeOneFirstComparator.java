/*
 * Comparator that checks -1 first and otherwise orders by subtracting the two values.
 */
package app.ads;

import java.util.Comparator;

/**
 * Orders integers ascending, with -1 placed before every other value.
 */
public final class NegativeOneFirstComparator implements Comparator {

    public static final NegativeOneFirstComparator INSTANCE = new NegativeOneFirstComparator();

    @Override
    public final int compare(Object left, Object right) {
        Integer num = (Integer) left;
        Integer other = (Integer) right;
        OrderRule rule = SelectionDefaults.ordering;
        int intValue = num;
        // If only the left value is -1, the result stays -1; if only the right is -1, it becomes
        // 1. For example, compare(3, 7) gives -4 and compare(-1, -1) gives 0.
        int result = -1;
        if (intValue == -1) {
            if (other.intValue() == -1) {
                return 0;
            }
        } else {
            if (other.intValue() != -1) {
                return num.intValue() - other.intValue();
            }
            result = 1;
        }
        return result;
    }
}
