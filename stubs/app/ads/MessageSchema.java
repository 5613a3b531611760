package app.ads;

/** Stand-in for protobuf-lite's RawMessageInfo (package-private in the library). */
public final class MessageSchema {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchema(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
