package app.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for protobuf-lite's GeneratedMessageLite under the SDK's name (the real one is sealed by its package-private parts). */
public abstract class ProtoMessage {
    private static final Map<Class, Object> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** The generated method table; R8 passes the method's ordinal plus one. */
    public abstract Object dynamicMethod(int method, Object first, Object second);

    public static void registerDefault(Class type, Object defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public static ProtoList mutableCopy(ProtoList list) {
        final int size = list.size();
        return (ProtoList) list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    public final Object createBuilder() {
        return dynamicMethod(5, null, null);
    }
}
