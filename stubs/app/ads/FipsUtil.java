package app.ads;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.util.logging.Logger;

/** Stand-in for Tink's FIPS settings under the SDK's name: hands on to Tink. */
public final class FipsUtil {
    public static final Logger logger = Logger.getLogger(TinkFipsUtil.class.getName());

    public static boolean useOnlyFips() {
        return TinkFipsUtil.useOnlyFips();
    }
}
