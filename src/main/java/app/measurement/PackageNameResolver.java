/*
 * Returns the package that owns a known string resource. If that resource cannot be found, it
 * falls back to the context's own package name.
 */
package app.measurement;

import android.content.Context;
import android.content.res.Resources;

import ixvelio.app.remove.R;

public final class PackageNameResolver {
    public static String getPackageNameOrDefault(Context context) {
        try {
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }
}
