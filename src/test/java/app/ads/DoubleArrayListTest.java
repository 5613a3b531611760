/*
 * Tests DoubleArrayList, a java.util.List of Double that can be built from a double array plus a
 * used length. The tests cover inserting, replacing and removing with the shifts these cause,
 * appending another such list, rejecting indices outside the used length, and an immutable state
 * from which a mutable copy can still be taken.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class DoubleArrayListTest {
    @Test
    public void addsGetsSetsAndRemovesPastItsInitialCapacity() {
        final DoubleArrayList list = new DoubleArrayList();
        for (int i = 0; i < 12; i++) {
            list.add((double) i);
        }
        // Twelve appends and then an insert at index 0 put each value i at index i+1. So get(12)
        // is 11.0, and set(6, …) returns the old 5.0.
        list.add(0, -1.0);
        assertEquals(13, list.size());
        assertEquals(-1.0, list.get(0));
        assertEquals(11.0, list.get(12));
        assertEquals(5.0, list.set(6, 50.0));
        // Removing index 6 moves 6.0 down into that slot. Removing index 11 then takes the last
        // value, 11.0, and leaves 11 elements.
        assertEquals(50.0, list.remove(6));
        assertEquals(6.0, list.get(6));
        assertEquals(11.0, list.remove(11));
        assertEquals(11, list.size());
        // Only the source's used length of 2 is appended, so 8.5 lands at index 11 + 1 = 12.
        assertTrue(list.addAll(new DoubleArrayList(new double[] {7.5, 8.5}, 2)));
        assertEquals(8.5, list.get(12));
        assertEquals(Arrays.asList(-1.0, 0.0, 1.0), list.subList(0, 3));
        assertEquals(2, list.indexOf(1.0));
    }

    @Test
    public void refusesIndicesOutsideItsSize() {
        // The array has three slots but the used length is 2, so index 2 is refused even though
        // the array has room for it. add accepts an index equal to the size, so index 3 is used to
        // go past it.
        final DoubleArrayList list = new DoubleArrayList(new double[] {1.0, 2.0, 0.0}, 2);
        assertEquals("Index:2, Size:2",
                assertThrows(IndexOutOfBoundsException.class, () -> list.get(2)).getMessage());
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(-1));
        assertThrows(IndexOutOfBoundsException.class, () -> list.set(2, 3.0));
        assertThrows(IndexOutOfBoundsException.class, () -> list.remove(2));
        assertThrows(IndexOutOfBoundsException.class, () -> list.add(3, 3.0));
    }

    @Test
    public void refusesChangesOnceImmutable() {
        final DoubleArrayList list = new DoubleArrayList(new double[] {1.0}, 1);
        // After makeImmutable every mutator throws, but reads still work. The copy is mutable, and
        // adding to it leaves the original at size 1.
        list.makeImmutable();
        assertThrows(UnsupportedOperationException.class, () -> list.add(2.0));
        assertThrows(UnsupportedOperationException.class, () -> list.set(0, 2.0));
        assertThrows(UnsupportedOperationException.class, () -> list.remove(0));
        assertThrows(UnsupportedOperationException.class, () -> list.addAll(Arrays.asList(2.0)));
        assertEquals(1.0, list.get(0));
        final DoubleArrayList copy = (DoubleArrayList) list.mutableCopyWithCapacity(4);
        copy.add(2.0);
        assertEquals(Arrays.asList(1.0, 2.0), copy);
        assertEquals(1, list.size());
    }
}
