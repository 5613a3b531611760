package home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ixvelio.app.remove.screen.home.HomeActivity;

/**
 * The rating dialog's Exit on home: leaves the app.
 */
public final class HomeExitCallback implements Function0<Unit> {
    public final HomeActivity activity;

    public HomeExitCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        // Seen from Java, a Kotlin () -> Unit must still return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
