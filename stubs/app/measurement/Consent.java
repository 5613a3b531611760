package app.measurement;

import java.util.EnumSet;

/**
 * Stand-in for the Firebase consent settings: every consent type is granted until revoked.
 */
public final class Consent {
    public final EnumSet<ConsentType> granted = EnumSet.allOf(ConsentType.class);

    public boolean isGranted(ConsentType type) {
        return granted.contains(type);
    }
}
