/*
 * Pairs one key of a multimap with the collection currently holding its values. Both methods act
 * only when that delegate is empty: one looks in multimap.map for a replacement, the other removes
 * the key's entry.
 */
package unnamed;

import java.util.Collection;

/**
 * The values of one key of a multimap; delegate is the collection the multimap holds for the key.
 */
public class TrackedCollection {
    public final BackedMultimap multimap;
    public final Object key;
    public Collection delegate;

    public TrackedCollection(BackedMultimap multimap, Object key, Collection delegate) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = delegate;
    }

    /**
     * An empty delegate may have been dropped from the multimap and a new one put for the key:
     * the new one, if any, becomes the delegate.
     */
    public void refreshIfEmpty() {
        if (delegate.isEmpty()) {
            Collection current = multimap.map.get(key);
            // A null lookup leaves the old empty delegate in place.
            if (current != null) {
                delegate = current;
            }
        }
    }

    /**
     * Drops the key from the multimap once its values are empty.
     */
    public void removeIfEmpty() {
        if (delegate.isEmpty()) {
            multimap.map.remove(key);
        }
    }
}
