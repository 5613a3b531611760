package app.ads;

import java.util.HashSet;
import modules.EventModule;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class AdStreamFactory implements ValueProvider {
    /** Whether this is the module's set contribution. */
    public final boolean contribution;

    public AdStreamFactory(EventModule module, Object input2, Object input3) {
        this.contribution = true;
    }

    public AdStreamFactory(Object input1, Object input2, Object input3) {
        this.contribution = false;
    }

    @Override
    public Object get() {
        return contribution ? new HashSet<>() : new Object();
    }
}
