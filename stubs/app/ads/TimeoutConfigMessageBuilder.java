package app.ads;

/** Stand-in for the ads SDK's generated timeout config builder. */
public final class TimeoutConfigMessageBuilder extends MessageBuilder {
    public TimeoutConfigMessageBuilder() {
        super(TimeoutConfigMessage.getDefaultInstance());
    }
}
