package util;

import android.view.Gravity;
import android.view.WindowManager;

/** Stand-in for the SDK's window helpers. */
public final class WindowUtils {
    public static WindowManager.LayoutParams createOverlayLayoutParams() {
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(-2, -2, 0, 0, -2);
        params.gravity = Gravity.LEFT | Gravity.TOP;
        return params;
    }
}
