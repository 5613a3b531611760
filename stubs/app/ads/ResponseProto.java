package app.ads;

/** Stand-in for the ads SDK's generated response message. */
public final class ResponseProto {
    private static final ResponseProto DEFAULT_INSTANCE = new ResponseProto();

    public static ResponseProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
