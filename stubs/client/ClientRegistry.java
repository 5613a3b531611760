package client;

import app.ads.DisplayUtils;

/** Stand-in for the SDK's client registry. */
public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final DisplayUtils displayUtils = new DisplayUtils();
}
