package ads;

import java.util.Iterator;

/**
 * Stand-in for Guava's empty iterable.
 */
public final class EmptyIterable implements Iterable {
    @Override
    public Iterator iterator() {
        return new EmptyIterator();
    }
}
