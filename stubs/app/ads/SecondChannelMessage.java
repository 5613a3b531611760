package app.ads;

/** Stand-in for the ads SDK's generated second channel message. */
public final class SecondChannelMessage {
    private static final SecondChannelMessage DEFAULT_INSTANCE = new SecondChannelMessage();

    public static SecondChannelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
