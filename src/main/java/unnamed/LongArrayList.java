/*
 * Stores primitive longs in a growable long array and boxes them only at the Object-based List
 * methods. The elements array holds the data, and size counts how many leading slots are live;
 * slots past size are ignored by lookup, equality and hashing. Each method that changes contents
 * calls ensureMutable first. When the array is full, single inserts grow it to 1.5 times the size
 * plus one. addAll from another LongArrayList grows it to exactly the combined size.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * Implementation of {@link LongList} using a {@code long[]} to store the elements.
 */
public final class LongArrayList extends AbstractMutableList implements RandomAccess, GrowableList, LongList {

  /**
   * Single shared zero-length instance, built non-mutable and handed out by empty().
   */
  public static final LongArrayList DEFAULT_EMPTY_LIST = new LongArrayList(new long[0], 0,  false);

  public static LongArrayList empty() {
    return DEFAULT_EMPTY_LIST;
  }

  /**
   * The backing store for this list.
   */
  public long[] elements;

  /**
   * The current size of this list.
   */
  public int size;

  /**
   * Constructs a mutable list with the default capacity and zero size.
   */
  public LongArrayList() {
    this(new long[10], 0, true);
  }

  /**
   * Constructs a list backed by the given array, holding the given number of elements.
   */
  public LongArrayList(long[] array, int size, boolean isMutable) {
    super(isMutable);
    // The array is stored as given, not copied, so the caller's array and this list share storage.
    this.elements = array;
    this.size = size;
  }

  @Override
  public GrowableList copyWithCapacity(int newSize) {
    // A smaller capacity would cut off live elements.
    if (newSize < size) {
      throw new IllegalArgumentException();
    }
    // The extra slots are zero-filled. For example, size 3 with newSize 8 gives an array of length
    // 8 holding 3 live elements.
    return new LongArrayList(Arrays.copyOf(elements, newSize), size, true);
  }

  public long getLong(int index) {
    ensureIndexInRange(index);
    return elements[index];
  }

  @Override
  public int indexOf(Object element) {
    // Null and other boxed types return -1. For example, Integer 5 never matches a stored 5L.
    if (!(element instanceof Long)) {
      return -1;
    }

    long unboxedElement = (Long) element;
    int numElems = size();
    // Only the live prefix is scanned, so stale values beyond size never match.
    for (int i = 0; i < numElems; i++) {
      if (elements[i] == unboxedElement) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public boolean contains(Object element) {
    // indexOf() already does an implicit null check of the parameter.
    return indexOf(element) != -1;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public boolean addAll(Collection collection) {
    ensureMutable();

    Objects.requireNonNull(collection);

    // Other collection types go through the superclass's element-by-element add.
    if (!(collection instanceof LongArrayList)) {
      return super.addAll(collection);
    }

    LongArrayList list = (LongArrayList) collection;
    if (list.size == 0) {
      return false;
    }

    // This is the headroom left before int overflow. For example, size MAX_VALUE-2 plus 3 more
    // gives a headroom of 2, which is less than 3, so it throws.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    // The array grows to exactly the combined size, with no spare capacity.
    if (newSize > elements.length) {
      elements = Arrays.copyOf(elements, newSize);
    }

    // Only the other list's live prefix is appended after this list's last element.
    System.arraycopy(list.elements, 0, elements, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public boolean add(Object element) {
    // A non-Long throws ClassCastException, and null throws NullPointerException when unboxed into
    // addLong's long parameter.
    addLong((Long) element);
    return true;
  }

  @Override
  public void add(int index, Object element) {
    long value = (Long) element;
    ensureMutable();

    // index equal to size is allowed and appends at the end.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    if (size < elements.length) {
      // Shift everything over to make room
      System.arraycopy(elements, index, elements, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      int newSize = ((size * 3) / 2) + 1;
      long[] newArray = new long[newSize];

      // Copy over prefix
      System.arraycopy(elements, 0, newArray, 0, index);

      // Shift everything over to make room
      System.arraycopy(elements, index, newArray, index + 1, size - index);
      elements = newArray;
    }

    elements[index] = value;
    size++;
    modCount++;
  }

  public void addLong(long element) {
    ensureMutable();

    if (size == elements.length) {
      // Resize to 1.5x the size
      int newSize = ((size * 3) / 2) + 1;
      long[] newArray = new long[newSize];
      System.arraycopy(elements, 0, newArray, 0, size);
      elements = newArray;
    }

    // Writes into the first free slot, then counts it.
    elements[size++] = element;
  }

  @Override
  public Object get(int index) {
    return getLong(index);
  }

  @Override
  public Object remove(int index) {
    ensureMutable();
    ensureIndexInRange(index);
    long value = elements[index];
    // Removing the last element needs no shift.
    if (index < size - 1) {
      System.arraycopy(elements, index + 1, elements, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    ensureMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // The tail from toIndex moves down to fromIndex. For example, size 6 with a range of 1 to 3
    // moves elements 3..5 into slots 1..3, leaving size 4.
    System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public Object set(int index, Object element) {
    // Unboxing happens before the mutability and index checks.
    long value = (Long) element;
    ensureMutable();
    ensureIndexInRange(index);
    long previousValue = elements[index];
    elements[index] = value;
    return previousValue;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Other list types are compared by the superclass's general equality.
    if (!(object instanceof LongArrayList)) {
      return super.equals(object);
    }
    LongArrayList other = (LongArrayList) object;
    if (size != other.size) {
      return false;
    }

    // Only the first size slots are compared, so lists with different capacities can still be
    // equal.
    long[] arr = other.elements;
    for (int i = 0; i < size; i++) {
      if (elements[i] != arr[i]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      long element = elements[i];
      // Each term equals Long.hashCode of the element, combined as List.hashCode does, so the
      // result matches an ordinary list of the same boxed Longs.
      result = 31 * result + (int) (element ^ (element >>> 32));
    }
    return result;
  }

  public void ensureIndexInRange(int index) {
    // Valid indices run from 0 to size-1.
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  public String outOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }
}
