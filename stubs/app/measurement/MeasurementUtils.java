package app.measurement;

import android.os.Bundle;

import java.util.List;

/**
 * Stand-in for the Firebase measurement utilities: event parameters are a copy of the given
 * bundle without its null values.
 */
public final class MeasurementUtils {
    public Bundle buildEventParams(String appId, String eventName, Bundle params, List allowedKeys, boolean ignoreLimits) {
        Bundle result = new Bundle(params);
        result.keySet().removeIf(key -> params.get(key) == null);
        return result;
    }
}
