package app.ads;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

/** Stand-in for Guava's iterator of a multimap's per-key view: removals write through and keep the total size. */
public final class WrappedIterator implements Iterator {
    public final WrappedCollection view;
    public final Collection originalDelegate;
    public final Iterator iterator;

    public WrappedIterator(WrappedCollection view) {
        this.view = view;
        this.originalDelegate = view.delegate;
        this.iterator = view.delegate.iterator();
    }

    private void validate() {
        view.refreshIfEmpty();
        if (view.delegate != originalDelegate) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        validate();
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        validate();
        return iterator.next();
    }

    @Override
    public void remove() {
        iterator.remove();
        MultiMap.decrementTotalSize(view.outerMap);
        view.removeIfEmpty();
    }
}
