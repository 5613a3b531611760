package app.ads;

/** Stand-in for the ads SDK's ad request context. */
public final class AdRequestContext {
    public final Target target;

    public AdRequestContext(Target target) {
        this.target = target;
    }

    public static final class Target {
        public final Object payload;

        public Target(Object payload) {
            this.payload = payload;
        }
    }
}
