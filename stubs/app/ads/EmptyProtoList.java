package app.ads;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for protobuf-lite's ProtobufArrayList, whose shared empty instance the SDK names. */
public final class EmptyProtoList extends ProtoListBase {
    public static final ProtoList empty = new EmptyProtoList(new ArrayList());

    static {
        empty.makeImmutable();
    }

    private final List elements;

    private EmptyProtoList(List elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, Object element) {
        ensureMutable();
        elements.add(index, element);
        modCount++;
    }

    /**
     * Unlike protobuf's ProtobufArrayList, set here leaves modCount unchanged.
     */
    @Override
    public Object set(int index, Object element) {
        ensureMutable();
        return elements.set(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        modCount++;
        return elements.remove(index);
    }

    /**
     * ProtobufArrayList rejects a capacity below the current size, but this stub accepts it.
     */
    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        final List copy = new ArrayList(capacity);
        copy.addAll(elements);
        return new EmptyProtoList(copy);
    }
}
