package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class TokenProviderFactory implements ValueProvider {
    public final AdModule module;

    public TokenProviderFactory(AdModule module) {
        this.module = module;
    }

    public static TokenService provide(AdModule module) {
        return new TokenService();
    }

    @Override
    public Object get() {
        return provide(module);
    }
}
