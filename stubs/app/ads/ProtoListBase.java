package app.ads;

import java.util.AbstractList;

/** Stand-in for protobuf-lite's AbstractProtobufList (package-private in the library): a list that can be made immutable. */
public abstract class ProtoListBase extends AbstractList implements ProtoList {
    public boolean isMutable = true;

    public final void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void makeImmutable() {
        isMutable = false;
    }

    @Override
    public final boolean isModifiable() {
        return isMutable;
    }
}
