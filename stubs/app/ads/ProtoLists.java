package app.ads;

import java.util.List;
import java.util.Objects;

/** Stand-in for protobuf-lite's AbstractMessageLite.addAll (protected in the library). */
public final class ProtoLists {
    public static void addAll(Iterable values, List list) {
        for (Object value : values) {
            // On a null element this stub keeps the values already added, unlike protobuf, which
            // removes them before throwing.
            list.add(Objects.requireNonNull(value, "Element must not be null"));
        }
    }
}
