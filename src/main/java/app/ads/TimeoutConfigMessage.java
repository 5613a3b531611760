/*
 * Message with int, long and DisplayConfig fields tracked by a presence bitmask. One default
 * instance is built and registered when the class loads. dynamicMethod hands ProtoMessage a
 * schema, new instances, a builder or that default.
 */
package app.ads;

public final class TimeoutConfigMessage extends ProtoMessage
        implements MessageLike {
    private static final TimeoutConfigMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int width_;
    private int height_;
    private DisplayConfig config_;
    private int depth_;
    private long timestamp_;
    /**
     * Starts at 1000 in every new instance, including the default, while the other fields start at
     * zero or null.
     */
    private int timeoutMs_ = 1000;

    static {
        TimeoutConfigMessage defaultInstance = new TimeoutConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefault(TimeoutConfigMessage.class, defaultInstance);
    }

    public static TimeoutConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Request codes are one-based. 1 returns byte 1, 3 the schema, 4 a new message, 5 a new
        // builder and 6 the default; any other value returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", EnumVerifiers.verifier, "", "", "", "", ""};
            TimeoutConfigMessage defaultInstance = DEFAULT_INSTANCE;
            return new MessageSchema(defaultInstance, "", objArr);
        } else if (i2 == 3) {
            return new TimeoutConfigMessage();
        } else {
            if (i2 == 4) {
                return new TimeoutConfigMessageBuilder();
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
