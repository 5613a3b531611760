package app.ads;

import android.content.Context;
import android.view.ViewTreeObserver;

/** Stand-in for the ads SDK's overlay validator. */
public class OverlayValidator {
    public ViewTreeObserver.OnScrollChangedListener scrollListener;

    /** A size in dp turned into pixels; a missing or unparsable value gives the fallback as it is. */
    public static int parseDimension(Context context, String value, int fallback) {
        try {
            return DisplayUtils.dpToPx(context.getResources().getDisplayMetrics(), Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
