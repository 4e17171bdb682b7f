/*
 * Immutable name-and-items pair with value equality: any NamedList whose getName() and getItems()
 * are equal compares equal, whatever its class.
 */
package unnamed;

import java.util.List;

/**
 * The value class behind {@link NamedList}: equal when name and items are equal.
 */
final class NamedListValue extends NamedList {
    private final String name;
    private final List<String> items;

    NamedListValue(String name, List<String> items) {
        // Nulls are rejected here, so equals, hashCode and toString can use both fields without
        // checks.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        if (items == null) {
            throw new NullPointerException("Null items");
        }
        this.name = name;
        this.items = items;
    }

    @Override
    public List<String> getItems() {
        return items;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any NamedList and reads the other side through its getters.
        if (!(o instanceof NamedList)) {
            return false;
        }
        NamedList that = (NamedList) o;
        return name.equals(that.getName()) && items.equals(that.getItems());
    }

    @Override
    public int hashCode() {
        // Mixes both hashes, so objects with equal name and items get equal hashes; an overflowing
        // int multiply just wraps.
        return (name.hashCode() ^ 1000003) * 1000003 ^ items.hashCode();
    }

    @Override
    public String toString() {
        return "NamedList{name=" + name + ", items=" + items + "}";
    }
}
