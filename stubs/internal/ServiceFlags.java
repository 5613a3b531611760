package internal;

import java.util.function.Supplier;

/**
 * Stand-in for a Play services measurement flag group: with no flag server here, each flag keeps
 * its default value.
 */
public final class ServiceFlags {
    public static final Supplier<ServiceFlags> holder = ServiceFlags::new;

    public Object resultFlag() {
        return Boolean.FALSE;
    }

    public Object playerFlag() {
        return Boolean.FALSE;
    }

    public Object signalFlag() {
        return Boolean.FALSE;
    }
}
