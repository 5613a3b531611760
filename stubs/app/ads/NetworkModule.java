package app.ads;

/** Stand-in for the ads SDK's network module. */
public final class NetworkModule {
    public static final NetworkModule INSTANCE = new NetworkModule();

    private NetworkModule() {
    }
}
