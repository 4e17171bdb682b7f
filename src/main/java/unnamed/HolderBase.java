/*
 * Stores the adapter passed at construction in a final field that subclasses read directly.
 */
package unnamed;

/**
 * Holds one {@link HolderAdapter}.
 */
public class HolderBase {
    protected final HolderAdapter adapter;

    public HolderBase(HolderAdapter adapter) {
        this.adapter = adapter;
    }
}
