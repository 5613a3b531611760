// Stand-in for the Facebook audience network entry the home screen calls: it does nothing.
package com.android.facebook;

import android.content.Context;

public final class ads {
    private ads() {
    }

    public static void get(Context context) {
    }
}
