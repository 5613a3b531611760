package app.ads;

import java.util.Map;

/** Stand-in for the ads SDK's overlay validator click listener. */
public final class ValidatorClickListener {
    public final OverlayValidator validator;
    public final Map params;

    public ValidatorClickListener(OverlayValidator validator, Map params) {
        this.validator = validator;
        this.params = params;
    }
}
