package app.ads;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/** Stand-in for the SDK's display helpers. */
public final class DisplayUtils {
    public static int dpToPx(DisplayMetrics metrics, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
