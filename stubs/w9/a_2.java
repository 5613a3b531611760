// Stand-in for firebase-analytics-ktx's obfuscated holder (AnalyticsKt): the shared FirebaseAnalytics
// instance (a), its lock (b) and the Firebase.analytics getter (a(Firebase)).
package w9;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

public final class a_2 {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();

    private a_2() {
    }

    public static FirebaseAnalytics a(Firebase firebase) {
        return AnalyticsKt.getAnalytics(firebase);
    }
}
