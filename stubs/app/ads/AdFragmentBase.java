package app.ads;

import androidx.fragment.app.v_2;
import java.util.Arrays;
import java.util.Objects;

/** Stand-in for Guava's array-based immutable collection builder (package-private in Guava). */
public abstract class AdFragmentBase extends v_2 {
    public Object[] elements;
    public int count;
    public boolean shared;

    public AdFragmentBase(int capacity) {
        this.elements = new Object[capacity];
    }

    public final void addElement(Object element) {
        Objects.requireNonNull(element);
        if (count == elements.length || shared) {
            // If shared but not full, this may grow the array; Guava only clones it.
            elements = Arrays.copyOf(elements, Math.max(elements.length, count + 1 + (count >> 1)));
            shared = false;
        }
        elements[count++] = element;
    }
}
