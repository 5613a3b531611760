package app.measurement;

import android.os.Bundle;

/**
 * Stand-in for the Firebase measurement screen tracker: keeps the current screen and the
 * parameters of its screen_view.
 */
public class ScreenEventHandler extends HostedComponent {
    public ScreenInfo current;
    public Bundle currentParams;

    public ScreenEventHandler(MeasurementHost host) {
        super(host);
    }

    public void onScreenChanged(ScreenInfo from, ScreenInfo to, long timestamp, boolean logEvent, Bundle params) {
        current = to;
        currentParams = params;
    }
}
