package app.measurement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the Firebase measurement preferences, kept in memory.
 */
public final class Prefs {
    /**
     * Kept in memory, not in shared preferences.
     */
    public final AtomicReference<String> appInstanceId = new AtomicReference<>();
    public final AtomicBoolean backgroundFlag = new AtomicBoolean();
    private final Consent consent = new Consent();

    public Consent getConsent() {
        return consent;
    }
}
