package internal;

import app.measurement.BundleWrapper;

import java.util.Iterator;

/**
 * Stand-in for Firebase's EventParams key iterator: walks the wrapped bundle's keys.
 */
public final class BundleIterator implements Iterator<String> {
    private final Iterator<String> keys;

    public BundleIterator(BundleWrapper wrapper) {
        this.keys = wrapper.bundle.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public String next() {
        return keys.next();
    }
}
