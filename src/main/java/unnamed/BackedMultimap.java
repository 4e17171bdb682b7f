/*
 * totalSize is kept by hand through the static accessors, apart from map. Code that adds or
 * removes values must update it itself, because nothing here recomputes it.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * A multimap backed by a map of collections; totalSize counts the values of all keys.
 */
public class BackedMultimap {
    public final Map<Object, Collection> map = new HashMap<>();
    public int totalSize;

    public static int getTotalSize(BackedMultimap multimap) {
        return multimap.totalSize;
    }

    public static void setTotalSize(BackedMultimap multimap, int totalSize) {
        multimap.totalSize = totalSize;
    }
}
