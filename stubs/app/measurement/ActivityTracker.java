package app.measurement;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Firebase measurement activity tracker: its engagement timer, pending pause
 * task and session.
 */
public class ActivityTracker extends HostedComponent {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ActivityTimer activityTimer = new ActivityTimer(this);
    public final androidx.appcompat.widget.a0_2 pauseTask = new androidx.appcompat.widget.a0_2(this);
    public final SessionManager sessionManager = new SessionManager(this);

    public ActivityTracker(MeasurementHost host) {
        super(host);
    }
}
