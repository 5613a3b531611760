// Stand-in for androidx.core's ViewCompat under the obfuscated name the editor uses: a = the map of
// view animators, g_2.b = isAttachedToWindow (handing on to ViewCompat).
package m0;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class v_2 {
    public static final WeakHashMap<View, y> a = new WeakHashMap<>();

    private v_2() {
    }

    public static final class g_2 {
        public static boolean b(View view) {
            return ViewCompat.isAttachedToWindow(view);
        }
    }
}
