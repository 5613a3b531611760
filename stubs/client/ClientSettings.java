package client;

/** Stand-in for the SDK's client settings. */
public final class ClientSettings {
    public static final ClientSettings INSTANCE = new ClientSettings();
    public final FlagReader flags = new FlagReader();
}
