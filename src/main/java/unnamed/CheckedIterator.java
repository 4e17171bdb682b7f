/*
 * Iterates the delegate collection of a TrackedCollection and checks, on each hasNext and next,
 * that the owner still holds that same collection. Removal goes through the wrapped iterator, then
 * lowers the owning multimap's total size and lets the owner drop itself once empty.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

/** Iterator over a tracked collection that fails when the backing collection was replaced. */
public class CheckedIterator implements Iterator {

    public final Iterator iterator;
    public final TrackedCollection owner;
    public final Collection collection;

    public CheckedIterator(TrackedCollection owner) {
        this.owner = owner;
        // The delegate is captured here; later checks compare the owner's current delegate against
        // it by identity.
        this.collection = owner.delegate;
        this.iterator =
                (collection instanceof List)
                        ? ((List) collection).listIterator()
                        : collection.iterator();
    }

    public CheckedIterator(TrackedCollection owner, Iterator delegate) {
        this.owner = owner;
        this.collection = owner.delegate;
        this.iterator = delegate;
    }

    final void checkForComodification() {
        // The owner refreshes first, which may replace its delegate. After any replacement, every
        // later hasNext and next call throws.
        owner.refreshIfEmpty();
        if (owner.delegate != collection) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        checkForComodification();
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        checkForComodification();
        return iterator.next();
    }

    @Override
    public final void remove() {
        iterator.remove();
        BackedMultimap multimap = owner.multimap;
        // Keeps the multimap's cached total in step with the one element just removed. remove
        // itself does not run the comodification check.
        BackedMultimap.setTotalSize(multimap, BackedMultimap.getTotalSize(multimap) - 1);
        owner.removeIfEmpty();
    }
}
