/*
 * Tests WrappedCollection as a view of one key's values in a MultiMap backed by a HashMap. Writes
 * through the view show up in the map, and totalSize follows the number of values under the key.
 * Emptying the view removes its key. An empty view takes up the collection the map currently
 * holds. A nested view throws once its ancestor's collection has been swapped.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import org.junit.Test;

public class WrappedCollectionTest {
    private final MultiMap multiMap = new MultiMap(new HashMap());

    @Test
    public void writesThroughToTheMapAndKeepsItsTotalSize() {
        // The view starts with a list that is not yet in the map. The first add puts it there
        // under "key".
        final WrappedCollection view = new WrappedCollection(multiMap, "key", new ArrayList(), null);
        assertTrue(view.add("a"));
        assertTrue(view.addAll(Arrays.asList("b", "c")));
        assertEquals(Arrays.asList("a", "b", "c"), multiMap.map.get("key"));
        assertEquals(3, multiMap.totalSize);
        assertTrue(view.remove("b"));
        assertEquals(2, multiMap.totalSize);
        assertTrue(view.retainAll(Arrays.asList("c")));
        assertEquals(1, multiMap.totalSize);
        final Iterator iterator = view.iterator();
        iterator.next();
        // Removing the last value through the iterator drops totalSize to 0 and removes the key.
        // An empty addAll returns false and does not bring the key back.
        iterator.remove();
        assertEquals(0, multiMap.totalSize);
        assertFalse(multiMap.map.containsKey("key"));
        assertFalse(view.addAll(new ArrayList()));
        assertFalse(multiMap.map.containsKey("key"));
    }

    @Test
    public void staleEmptyViewPicksUpTheMapsCollection() {
        final WrappedCollection first = new WrappedCollection(multiMap, "key", new ArrayList(), null);
        final WrappedCollection second = new WrappedCollection(multiMap, "key", new ArrayList(), null);
        first.add("a");
        // second still holds its own empty list, yet it reports the value first added. So an empty
        // view looks its key up in the map again.
        assertEquals(1, second.size());
        second.add("b");
        // After adding, second uses the map's list, so both views' values end up in one
        // collection.
        assertSame(multiMap.map.get("key"), second.delegate);
        assertEquals(Arrays.asList("a", "b"), multiMap.map.get("key"));
        // clear empties the shared list, takes its values off totalSize and removes the key.
        second.clear();
        assertEquals(0, multiMap.totalSize);
        assertFalse(multiMap.map.containsKey("key"));
    }

    @Test(expected = java.util.ConcurrentModificationException.class)
    public void nestedViewDetachesWhenItsAncestorSwapsItsCollection() {
        final WrappedCollection root = new WrappedCollection(multiMap, "key", new ArrayList(Arrays.asList("a")), null);
        // nested shares root's collection and names root as its ancestor. Replacing root's
        // delegate makes nested's next call throw ConcurrentModificationException.
        final WrappedCollection nested = new WrappedCollection(multiMap, "key", (Collection) root.delegate, root);
        root.delegate = new ArrayList();
        nested.size();
    }
}
