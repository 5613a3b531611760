/*
 * Provides a live collection view of the values stored under one key of a MultiMap. Each operation
 * is forwarded to the delegate collection and keeps the map's total size and its key entry in
 * step: the key is put into the map when the view goes from empty to non-empty, and removed when
 * it becomes empty. Nested views chain through ancestor, and map updates always go to the root
 * view, whose key owns the delegate. Before reads and single adds, refreshIfEmpty re-fetches an
 * empty root's delegate from the map, and a nested view throws ConcurrentModificationException if
 * its ancestor's delegate has been replaced.
 */
package app.ads;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Objects;

public class WrappedCollection extends AbstractCollection {
    public final MultiMap outerMap;
    public final Object key;
    public Collection delegate;
    public final WrappedCollection ancestor;
    /**
     * Holds the ancestor's delegate as it was at construction, and is compared by identity to
     * detect replacement.
     */
    public final Collection ancestorDelegate;

    public WrappedCollection(MultiMap outerMap, Object key, Collection delegate, WrappedCollection ancestor) {
        this.outerMap = outerMap;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
        this.ancestorDelegate = (ancestor == null) ? null : ancestor.delegate;
    }

    // Re-reads the backing collection from the map when this view may be stale.
    final void refreshIfEmpty() {
        WrappedCollection ancestor = this.ancestor;
        if (ancestor != null) {
            ancestor.refreshIfEmpty();
            if (this.ancestor.delegate != ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (delegate.isEmpty()) {
            Collection newDelegate = (Collection) outerMap.map.get(key);
            if (newDelegate != null) {
                delegate = newDelegate;
            }
        }
    }

    @Override
    public final boolean add(Object value) {
        refreshIfEmpty();
        // The add is the first element when the delegate was empty after the refresh, so the key
        // must re-enter the map.
        boolean wasEmpty = delegate.isEmpty();
        boolean changed = delegate.add(value);
        if (changed) {
            MultiMap.incrementTotalSize(outerMap);
            if (wasEmpty) {
                addToMap();
                return true;
            }
        }
        return changed;
    }

    @Override
    public final boolean addAll(Collection c) {
        if (c.isEmpty()) {
            return false;
        }
        // size() refreshes first; adding 3 elements to an empty view raises the total by 3 and
        // puts the key into the map.
        int oldSize = size();
        boolean changed = delegate.addAll(c);
        if (changed) {
            int newSize = delegate.size();
            // The total changes by the size difference rather than c.size(), since the delegate
            // may reject duplicates.
            MultiMap.adjustTotalSize(outerMap, newSize - oldSize);
            if (oldSize == 0) {
                addToMap();
                return true;
            }
        }
        return changed;
    }

    @Override
    public final void clear() {
        int oldSize = size();
        // Returning early for an empty view skips both the total update and the map removal.
        if (oldSize == 0) {
            return;
        }
        delegate.clear();
        MultiMap.subtractTotalSize(outerMap, oldSize);
        removeIfEmpty();
    }

    @Override
    public final boolean contains(Object value) {
        refreshIfEmpty();
        return delegate.contains(value);
    }

    @Override
    public final boolean containsAll(Collection c) {
        refreshIfEmpty();
        return delegate.containsAll(c);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        refreshIfEmpty();
        return delegate.equals(o);
    }

    final void addToMap() {
        WrappedCollection ancestor = this.ancestor;
        if (ancestor != null) {
            ancestor.addToMap();
        } else {
            outerMap.map.put(key, delegate);
        }
    }

    final void removeIfEmpty() {
        WrappedCollection ancestor = this.ancestor;
        if (ancestor != null) {
            ancestor.removeIfEmpty();
        } else if (delegate.isEmpty()) {
            outerMap.map.remove(key);
        }
    }

    @Override
    public final int hashCode() {
        refreshIfEmpty();
        return delegate.hashCode();
    }

    @Override
    public final Iterator iterator() {
        refreshIfEmpty();
        return new WrappedIterator(this);
    }

    @Override
    public final boolean remove(Object value) {
        refreshIfEmpty();
        boolean changed = delegate.remove(value);
        if (changed) {
            MultiMap.decrementTotalSize(outerMap);
            removeIfEmpty();
        }
        return changed;
    }

    @Override
    public final boolean removeAll(Collection c) {
        if (c.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = delegate.removeAll(c);
        if (changed) {
            int newSize = delegate.size();
            // The difference is negative here; going from 5 to 2 elements subtracts 3 from the
            // total.
            MultiMap.adjustTotalSize(outerMap, newSize - oldSize);
            removeIfEmpty();
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection c) {
        Objects.requireNonNull(c);
        int oldSize = size();
        // Unlike removeAll, an empty c is not short-circuited, so it clears the view and removes
        // the key.
        boolean changed = delegate.retainAll(c);
        if (changed) {
            int newSize = delegate.size();
            MultiMap.adjustTotalSize(outerMap, newSize - oldSize);
            removeIfEmpty();
        }
        return changed;
    }

    @Override
    public final int size() {
        refreshIfEmpty();
        return delegate.size();
    }

    @Override
    public final String toString() {
        refreshIfEmpty();
        return delegate.toString();
    }
}
