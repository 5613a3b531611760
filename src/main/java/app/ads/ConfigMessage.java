/*
 * Message holding scalar and string fields, a list of ConfigEntry items and a presence bitmask. A
 * single default instance is built and registered when the class loads. Static setters each write
 * one field and set its presence bit, items grow copy-on-write, and dynamicMethod answers
 * ProtoMessage's numbered requests with a schema, a new message, a builder or the default.
 */
package app.ads;

import java.util.Objects;

public final class ConfigMessage extends ProtoMessage
        implements MessageLike {
    private static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * Presence bits are 1 flags, 2 count, 4 start time, 8 name, 16 label and 32 end time; for
     * example, setting count and then label leaves 18.
     */
    private int bitField0;
    private int flags_;
    private int count_;
    private long startTime_;
    private long endTime_;
    /**
     * Starts as the shared EmptyProtoList, which addAllItems replaces before writing to it.
     */
    private ProtoList items = EmptyProtoList.empty;
    private String name_ = "";
    private String label_ = "";

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefault(ConfigMessage.class, defaultInstance);
    }

    public static void setCount(ConfigMessage message, int value) {
        message.bitField0 |= 2;
        message.count_ = value;
    }

    public static void setStartTime(ConfigMessage message, long value) {
        message.bitField0 |= 4;
        message.startTime_ = value;
    }

    public static void setName(ConfigMessage message, String value) {
        // A null value throws before the presence bit is set, so the message is left unchanged.
        Objects.requireNonNull(value);
        message.bitField0 |= 8;
        message.name_ = value;
    }

    public static void setLabel(ConfigMessage message, String value) {
        Objects.requireNonNull(value);
        message.bitField0 |= 16;
        message.label_ = value;
    }

    public static void setEndTime(ConfigMessage message, long value) {
        message.bitField0 |= 32;
        message.endTime_ = value;
    }

    public static ConfigProtoBuilder newBuilder() {
        return (ConfigProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addAllItems(ConfigMessage message, Iterable iterable) {
        ProtoList list = message.items;
        // A list that is not modifiable, such as the initial shared empty list, is swapped for a
        // mutable copy so the shared list is never written to.
        if (!list.isModifiable()) {
            message.items = ProtoMessage.mutableCopy(list);
        }
        ProtoLists.addAll(iterable, message.items);
    }

    public static void setFlags(ConfigMessage message, int value) {
        message.bitField0 |= 1;
        message.flags_ = value;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Requests are one-based. 1 returns byte 1, 3 the schema, 4 a fresh message, 5 a new
        // builder and 6 the default instance; 2 and any other value return null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", ConfigEntry.class, "", "", "", "", "", ""};
            ConfigMessage defaultInstance = DEFAULT_INSTANCE;
            return new MessageSchema(defaultInstance, "", objArr);
        } else if (i2 == 3) {
            return new ConfigMessage();
        } else {
            if (i2 == 4) {
                return new ConfigProtoBuilder(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
