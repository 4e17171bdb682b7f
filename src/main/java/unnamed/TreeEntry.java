/*
 * A key-value pair held by a SortedEntryMap, ordered by its Comparable key and equal to any
 * Map.Entry with an equal key and value. Changing the value first checks with the owning map that
 * the map may still be modified.
 */
package unnamed;

import java.util.Map;

public final class TreeEntry implements Map.Entry, Comparable {
	public final SortedEntryMap owner;

	public final Comparable key;

	public Object value;

	@Override
	public final int compareTo(Object obj) {
		TreeEntry other = (TreeEntry) obj;
		// Only keys are compared, so two entries with equal keys but different values compare as
		// 0, and a null key throws.
		return key.compareTo(other.key);
	}

	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Map.Entry)) {
			return false;
		}
		Map.Entry e = (Map.Entry)obj;
		return equalsNullSafe(key, e.getKey()) && equalsNullSafe(value, e.getValue());
	}

	public TreeEntry(SortedEntryMap owner, Comparable key, Object value) {
		this.owner = owner;
		this.key = key;
		this.value = value;
	}

	public final Comparable getComparableKey() {
		return key;
	}

	public final Object getKey() {
		return key;
	}

	public final Object getValue() {
		return value;
	}

	public final int hashCode() {
		int varihashKey;
		int varihashValue;
		if (key == null) {
			varihashKey = 0;
		} else {
			varihashKey = key.hashCode();
		}

		if (value == null) {
			varihashValue = 0;
		} else {
			varihashValue = value.hashCode();
		}

		// Xor of the key and value hashes, with null counting as 0. This follows the Map.Entry
		// contract, so equal entries from other maps hash alike.
		return varihashKey ^ varihashValue;
	}

	public final Object setValue(Object value) {
		SortedEntryMap.checkMutable(owner);
		Object oldValue = this.value;
		this.value = value;
		return oldValue;
	}

	public final String toString() {
		return key + "=" + value;
	}

	public static final boolean equalsNullSafe(Object obj1, Object obj2){
		boolean equal;
		if(obj1 == null) {
			if (obj2 == null)
				equal = true;
			else
				equal = false;
		} else {
			equal = obj1.equals(obj2);
		}
		return equal;
	}
}
