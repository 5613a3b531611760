package app.ads;

/** Stand-in for the ads SDK's network module. */
public final class co {
    public static final co z = new co();

    private co() {
    }
}
