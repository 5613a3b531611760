package app.ads;

import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/** Stand-in for Dagger's SingleCheck under the ads SDK's obfuscated name. */
public final class ee2 {
    private ee2() {
    }

    public static fe2 b(fe2 provider) {
        Provider single = SingleCheck.provider((Provider) provider);
        return single::get;
    }
}
