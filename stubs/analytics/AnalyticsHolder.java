// Stand-in for firebase-analytics-ktx's holder (AnalyticsKt) under the name the popups use: the shared
// FirebaseAnalytics instance, its lock and the Firebase.analytics getter.
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

public final class AnalyticsHolder {
    public static volatile FirebaseAnalytics instance;
    public static final Object lock = new Object();

    private AnalyticsHolder() {
    }

    public static FirebaseAnalytics getAnalytics(Firebase firebase) {
        return AnalyticsKt.getAnalytics(firebase);
    }
}
