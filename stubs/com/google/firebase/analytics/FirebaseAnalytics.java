// Stand-in for Firebase Analytics (not served): events and user properties are accepted and logged.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The SDK's internal event sink, called directly by the decompiled click handlers. */
    public final EventSink a = new EventSink();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.c(null, name, params, false, true, null);
    }

    public void setUserProperty(String name, String value) {
        Log.i("FirebaseAnalytics", "user property " + name + "=" + value);
    }

    public static final class EventSink {
        public void c(String origin, String name, Bundle params, boolean isPublic, boolean allowInterceptor, Long timestamp) {
            Log.i("FirebaseAnalytics", "event " + name + " " + params);
        }
    }
}
