package ads;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for Guava's empty iterator.
 */
public final class EmptyIterator implements Iterator {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
