/*
 * Keeps the application Context derived from any given Context, and throws NullPointerException
 * with "null reference" if that is null.
 */
package app.measurement;

import android.content.Context;

import java.util.Objects;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        Context applicationContext = context.getApplicationContext();
        Objects.requireNonNull(applicationContext, "null reference");
        this.context = applicationContext;
    }
}
