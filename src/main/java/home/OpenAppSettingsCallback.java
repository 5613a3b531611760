package home;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ixvelio.app.remove.screen.home.HomeActivity;

/**
 * The permission dialog's "go to settings": opens this app's page in the system settings, where
 * the storage permission can be granted.
 */
public final class OpenAppSettingsCallback implements Function0<Unit> {
    public final HomeActivity activity;

    public OpenAppSettingsCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // The package: URI picks this app's details page. Without it, the settings action has no
        // app to show.
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
