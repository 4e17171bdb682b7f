/*
 * Implements every navigation method of a read-only list iterator with a cursor that sits between
 * elements, so subclasses supply only elementAt. next reads at the cursor and then advances;
 * previous steps back and then reads. With size 3 and position 0, next gives elements 0, 1 and 2,
 * hasNext then turns false, and previous returns element 2 again.
 */
package unnamed;

import com.google.common.collect.UnmodifiableListIterator;

import java.util.NoSuchElementException;

/**
 * A read-only list iterator over the indexes 0 to size - 1, starting at position; elementAt gives
 * the element at an index.
 */
public abstract class IndexedListIterator<E> extends UnmodifiableListIterator<E> {
    private final int size;
    private int position;

    public IndexedListIterator(int size, int position) {
        this.size = size;
        this.position = position;
    }

    public abstract E elementAt(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return elementAt(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }
}
