package app.ads;

/** Stand-in for the ads SDK's generated first channel message. */
public final class FirstChannelMessage {
    private static final FirstChannelMessage DEFAULT_INSTANCE = new FirstChannelMessage();

    public static FirstChannelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
