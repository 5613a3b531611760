package app.ads;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;

/** Stand-in for Guava's ImmutableList under the SDK's name: an immutable list handing on to it. */
public final class AdSnapshot extends AbstractList {
    public final ImmutableList list;

    private AdSnapshot(ImmutableList list) {
        this.list = list;
    }

    public static AdSnapshot fromArray(Object[] elements, int count) {
        return new AdSnapshot(ImmutableList.copyOf(Arrays.copyOf(elements, count)));
    }

    public static AdSnapshot copyOf(Collection elements) {
        return new AdSnapshot(ImmutableList.copyOf(elements));
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
