package app.ads;

/** Stand-in for protobuf-lite's GeneratedMessageLite.Builder under the SDK's name. */
public class MessageBuilder {
    public final Object defaultInstance;

    public MessageBuilder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
