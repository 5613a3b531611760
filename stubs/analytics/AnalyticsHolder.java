// Stand-in for firebase-analytics-ktx's holder (AnalyticsKt) under the name the popups use: the shared
// FirebaseAnalytics instance and its lock, which the popups' inlined Firebase.analytics getter fills.
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHolder {
    public static volatile FirebaseAnalytics instance;
    public static final Object lock = new Object();

    private AnalyticsHolder() {
    }
}
