/*
 * Static helpers that remove an iterator's next element, remove all its elements, or add each
 * remaining element to a collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class IteratorUtils {
    public static Object removeNext(Iterator iterator) {
        if (!iterator.hasNext()) return null;
        Object next = iterator.next();
        iterator.remove();
        return next;
    }
    
    public static void removeAll(Iterator iterator) {
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }
    
    public static boolean addAllFrom(Collection collection, Iterator iterator) {
        boolean changed = false;
        while (iterator.hasNext()) {
            // The |= keeps changed true once any add reports a change, so adds that a set rejects
            // as duplicates cannot reset it.
            changed |= collection.add(iterator.next());
        }
        return changed;
    }
}
