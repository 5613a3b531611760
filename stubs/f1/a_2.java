// Stand-in for the obfuscated name of androidx.viewbinding's ViewBindings, handing on to it:
// b = findChildViewById.
package f1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class a_2 {
    private a_2() {
    }

    public static View b(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
