/*
 * Static helpers that consume, search, compare, filter, drain and format plain Iterators, plus
 * shared empty iterators and a singleton iterator. Most helpers advance the iterator they are
 * given, so afterwards it is partly or fully used up. The remove-based helpers need an iterator
 * whose remove works. Empty list iteration uses one ArrayIterator over a zero-length array, and
 * plain empty iteration uses the EmptyIterator constant.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.base.Predicate;
import com.google.common.collect.AbstractIterator;
import com.google.common.collect.UnmodifiableIterator;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IteratorUtils2 {
	/**
	 * A list iterator over a window of an array. Position i in the window reads array[offset + i],
	 * and IndexedListIterator tracks the length and current index.
	 */
	public static final class ArrayIterator<T> extends IndexedListIterator<T> {
		public final T[] array;
		public final int offset;
		/**
		 * This one zero-length iterator is returned, after a cast, by emptyListIteratorInstance
		 * and emptyListIterator.
		 */
		public static final UnmodifiableListIterator<Object> EMPTY = new  ArrayIterator(new Object[0], 0, 0, 0);

		public ArrayIterator(T[] array, int offset, int length, int index) {
			super(length, index);
			this.array = array;
			this.offset = offset;
		}

		@Override
		public T elementAt(int index) {
			return this.array[this.offset + index];
		}
	}

	public static enum EmptyIterator implements Iterator<Object> {
		INSTANCE;

		private EmptyIterator() {
		}

		public boolean hasNext() {
			return false;
		}

		public Object next() {
			throw new NoSuchElementException();
		}

		/**
		 * next always throws, so no element is ever returned and the removal check is passed
		 * false.
		 */
		public void remove() {
			RemoveChecks.checkRemove(false);
		}
	}

	public static <T> boolean addAll(Collection<T> addTo, Iterator<? extends T> iterator) {
		Checks.checkNotNull(addTo);
		Checks.checkNotNull(iterator);

		boolean wasModified;
		// Adds every remaining element. The result is true if any single add changed addTo, so
		// adding only duplicates to a set returns false.
		for (wasModified = false; iterator.hasNext(); wasModified |= addTo.add(iterator.next()))
			;

		return wasModified;
	}

	public static void clear(Iterator<?> iterator) {
		Checks.checkNotNull(iterator);

		while (iterator.hasNext()) {
			iterator.next();
			iterator.remove();
		}

	}

	public static boolean contains(Iterator<?> iterator, Object element) {
		// Null is matched by identity and other elements by element.equals. The search stops at
		// the first match and leaves the iterator just past it.
		if (element == null) {
			while (iterator.hasNext()) {
				if (iterator.next() == null) {
					return true;
				}
			}
		} else {
			while (iterator.hasNext()) {
				if (element.equals(iterator.next())) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean elementsEqual(Iterator<?> iterator1, Iterator<?> iterator2) {
		while (true) {
			if (iterator1.hasNext()) {
				if (iterator2.hasNext()) {
					Object o1 = iterator1.next();
					Object o2 = iterator2.next();
					if (Objects.equal(o1, o2)) {
						continue;
					}
					return false;
				}

				return false;
			}

			// Reached once iterator1 is exhausted. The result is true only if iterator2 is
			// exhausted too, so [1, 2] against [1, 2, 3] gives false.
			return !iterator2.hasNext();
		}
	}

	public static <T> UnmodifiableIterator<T> filter(final Iterator<T> unfiltered, final Predicate<? super T> predicate) {
		Checks.checkNotNull(unfiltered);
		Checks.checkNotNull(predicate);
		// Nothing is read from unfiltered until the returned iterator is asked for a value, and
		// each computeNext skips the elements that fail the predicate.
		return new AbstractIterator<T>() {
			@Override
			public T computeNext() {
				while (unfiltered.hasNext()) {
					T element = (T) unfiltered.next();
					if (predicate.apply(element)) {
						return element;
					}
				}

				return this.endOfData();
			}
		};
	}

	public static <T> T find(Iterator<T> iterator, Predicate<? super T> predicate) {
		Checks.checkNotNull(iterator);
		Checks.checkNotNull(predicate);

		T t;
		do {
			if (!iterator.hasNext()) {
				// Running out without a match throws instead of returning a default.
				throw new NoSuchElementException();
			}

			t = (T) iterator.next();
		} while (!predicate.apply(t));

		return t;
	}

	public static <T> T getLast(Iterator<T> iterator) {
		while (true) {
			// next is called before hasNext, so an empty iterator throws NoSuchElementException;
			// getLastOrDefault checks hasNext first.
			Object current = iterator.next();
			if (!iterator.hasNext()) {
				return (T)current;
			}
		}
	}

	public static <T> int indexOf(Iterator<T> iterator, Predicate<? super T> predicate) {
		Checks.checkNotNull(predicate, "predicate");
		// i counts the elements consumed, so a match on the third element returns 2. A result of
		// -1 means nothing matched and the iterator is exhausted.
		for (int i = 0; iterator.hasNext(); ++i) {
			T current = iterator.next();
			if (predicate.apply(current)) {
				return i;
			}
		}

		return -1;
	}

	public static <T> T removeNext(Iterator<T> iterator) {
		if (iterator.hasNext()) {
			T next = iterator.next();
			iterator.remove();
			return next;
		}

		// On empty input the result is null, the same as when a removed element was null.
		return null;
	}

	public static boolean removeAll(Iterator<?> removeFrom, Collection<?> elementsToRemove) {
		Checks.checkNotNull(elementsToRemove);

		boolean modified = false;
		while (removeFrom.hasNext()) {
			if (elementsToRemove.contains(removeFrom.next())) {
				removeFrom.remove();
				modified = true;
			}
		}

		return modified;
	}

	public static <T> boolean removeIf(Iterator<T> removeFrom, Predicate<? super T> predicate) {
		Checks.checkNotNull(predicate);

		boolean modified = false;
		while (removeFrom.hasNext()) {
			T e = removeFrom.next();
			if (predicate.apply(e)) {
				removeFrom.remove();
				modified = true;
			}
		}
		return modified;
	}

	public static String toString2(Iterator<?> iterator) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		boolean firstTime;

		// The separator goes before every element except the first, so elements a and b give [a,
		// b] and an empty iterator gives [].
		for (firstTime = true; iterator.hasNext(); firstTime = false) {
			if (!firstTime) {
				sb.append(", ");
			}
			sb.append(iterator.next());
		}

		return sb.append(']').toString();
	}

	@SuppressWarnings("rawtypes")
	public static <T> UnmodifiableListIterator<T> emptyListIteratorInstance() {
		return (UnmodifiableListIterator) ArrayIterator.EMPTY;
	}

	@SuppressWarnings("unchecked")
	public static <T> UnmodifiableIterator<T> emptyListIterator() {
		return (UnmodifiableListIterator<T>) emptyListIteratorInstance();
	}

	@SuppressWarnings("unchecked")
	public static <T> Iterator<T> emptyIterator() {
		return (Iterator<T>) EmptyIterator.INSTANCE;
	}

	public static <T> boolean any(Iterator<T> iterator, Predicate<? super T> predicate) {
		return indexOf(iterator, predicate) != -1;
	}

	public static <T> T getLastOrDefault(Iterator<? extends T> iterator, T defaultValue) {
		return iterator.hasNext() ? getLast((Iterator<? extends T>)iterator) : defaultValue;
	}

	public static <T> T getNextOrDefault(Iterator<? extends T> iterator, T defaultValue) {
		return iterator.hasNext() ? iterator.next(): defaultValue;
	}

	public static <T> UnmodifiableIterator<T> singletonIterator(final T value) {
		return new UnmodifiableIterator<T>() {
			// Set by the first next call; after that hasNext is false and next throws.
			private boolean done;

			public boolean hasNext() {
				return !this.done;
			}

			public T next() {
				if (this.done) {
					throw new NoSuchElementException();
				}
				this.done = true;
				return value;
			}
		};
	}
}
