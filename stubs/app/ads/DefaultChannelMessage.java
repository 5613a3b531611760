package app.ads;

/** Stand-in for the ads SDK's generated default channel message. */
public final class DefaultChannelMessage {
    private static final DefaultChannelMessage DEFAULT_INSTANCE = new DefaultChannelMessage();

    public static DefaultChannelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
