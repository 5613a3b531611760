package app.ads;

import arrays.Capacity;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;
import strings.Concat;

/** A list of doubles on top of a primitive array. */
public final class DoubleArrayList extends ProtoListBase implements DoubleList, RandomAccess {

  static {
    // Builds an empty list of capacity zero and marks it immutable. Any mutating call on it fails
    // in ensureMutable.
    new DoubleArrayList(new double[0], 0).isMutable = false;
  }

  /** The backing store for the list. */
  public double[] array;

  /**
   * The size of the list distinct from the length of the array. That is, it is the number of
   * elements set in the list.
   */
  public int size;

  /** Constructs a new mutable {@code DoubleArrayList} with default capacity. */
  public DoubleArrayList() {
    // Default capacity is 10 elements. Storage grows only when an append or insert finds the array
    // full.
    this(new double[10], 0);
  }

  /** Constructs a list backed by the given array, of which the first {@code size} are in use. */
  public DoubleArrayList(double[] other, int size) {
    array = other;
    this.size = size;
  }

  @Override
  public void removeRange(final int fromIndex, final int toIndex) {
    ensureMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // Only toIndex < fromIndex is checked here. Negative indices or a toIndex above size surface
    // as arraycopy exceptions.
    System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DoubleArrayList)) {
      return super.equals(o);
    }
    DoubleArrayList other = (DoubleArrayList) o;
    if (size != other.size) {
      return false;
    }

    final double[] arr = other.array;
    for (int i = 0; i < size; i++) {
      // Comparing raw bits makes NaN equal to NaN and keeps 0.0 distinct from -0.0. This stays
      // consistent with hashCode.
      if (Double.doubleToLongBits(array[i]) != Double.doubleToLongBits(arr[i])) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      // Same 31-multiplier scheme as List.hashCode, applied to the bit pattern of each double.
      result = (31 * result) + ProtoSupport.hashLong(Double.doubleToLongBits(array[i]));
    }
    return result;
  }

  @Override
  public ProtoList mutableCopyWithCapacity(int capacity) {
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new DoubleArrayList(Arrays.copyOf(array, capacity), size);
  }

  @Override
  public Object get(int index) {
    checkIndex(index);
    return array[index];
  }

  @Override
  public int indexOf(Object element) {
    if (!(element instanceof Double)) {
      return -1;
    }
    double unboxedElement = (Double) element;
    int numElems = size();
    for (int i = 0; i < numElems; i++) {
      // Unlike equals, this uses ==, so NaN is never found and 0.0 matches -0.0.
      if (array[i] == unboxedElement) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public boolean contains(Object element) {
    return indexOf(element) != -1;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public Object set(int index, Object element) {
    // The unboxing cast runs before the mutability check. A null or non-Double throws before
    // anything else is checked.
    double value = (Double) element;
    ensureMutable();
    checkIndex(index);
    double previousValue = array[index];
    array[index] = value;
    return previousValue;
  }

  @Override
  public boolean add(Object element) {
    append((Double) element);
    return true;
  }

  public void append(double element) {
    ensureMutable();
    if (size == array.length) {
      // Grow the backing array
      int length = Capacity.grow(size, 3, 2, 1);
      double[] newArray = new double[length];

      System.arraycopy(array, 0, newArray, 0, size);
      array = newArray;
    }

    // Unlike add(int, Object), this does not bump modCount.
    array[size++] = element;
  }

  @Override
  public void add(int index, Object element) {
    double value = (Double) element;
    ensureMutable();
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    // The elements from index onward move right by one to open a slot for the new value.
    if (size < array.length) {
      // Shift everything over to make room
      System.arraycopy(array, index, array, index + 1, size - index);
    } else {
      // Grow the backing array
      int length = Capacity.grow(size, 3, 2, 1);
      double[] newArray = new double[length];

      // Copy the first part directly
      System.arraycopy(array, 0, newArray, 0, index);

      // Copy the rest shifted over by one to make room
      System.arraycopy(array, index, newArray, index + 1, size - index);
      array = newArray;
    }

    array[index] = value;
    size++;
    modCount++;
  }

  @Override
  public boolean addAll(Collection collection) {
    ensureMutable();

    // We specialize when adding another DoubleArrayList to avoid boxing elements.
    Charset charset = ProtoSupport.CHARSET;
    Objects.requireNonNull(collection);
    if (!(collection instanceof DoubleArrayList)) {
      return super.addAll(collection);
    }

    DoubleArrayList list = (DoubleArrayList) collection;
    if (list.size == 0) {
      return false;
    }

    // Checks that size plus the added count cannot pass Integer.MAX_VALUE. For example, size
    // MAX_VALUE-5 plus 6 is refused.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    if (newSize > array.length) {
      // This grows to exactly the needed size, with no headroom, so the next append will grow
      // again.
      array = Arrays.copyOf(array, newSize);
    }

    System.arraycopy(list.array, 0, array, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public Object remove(int index) {
    ensureMutable();
    checkIndex(index);
    double value = array[index];
    // Removing the last element needs no shift.
    if (index < size - 1) {
      System.arraycopy(array, index + 1, array, index, size - index - 1);
    }

    size--;
    modCount++;
    return value;
  }

  public void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  public String outOfBoundsMessage(int index) {
    return Concat.join("Index:", index, ", Size:", size);
  }
}
