package app.measurement;

import android.os.Bundle;

/**
 * Stand-in for the Firebase measurement utility that builds an event parcel.
 */
public final class EventFactory {
    public Event createEvent(String appId, String name, Bundle params, String origin, long timestamp, boolean checkOrigin, boolean copyParams) {
        Bundle eventParams = params == null ? new Bundle() : copyParams ? new Bundle(params) : params;
        return new Event(name, new BundleWrapper(eventParams), origin, timestamp);
    }
}
