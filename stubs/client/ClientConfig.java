package client;

/** Stand-in for the SDK's client configuration. */
public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();
    public final FlagReader flags = new FlagReader();
}
