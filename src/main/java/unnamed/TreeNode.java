/*
 * Abstract node holding one final value; subclasses supply its size and the range views, each
 * returned as another TreeNode.
 */
package unnamed;

import java.util.Comparator;

/**
 * A node of a tree that holds a value; the range views give the node for part of its range.
 */
public abstract class TreeNode {
    public final Object value;

    public TreeNode(Object value) {
        this.value = value;
    }

    public abstract int getSize();

    public abstract TreeNode getSubtree(int fromIndex, int toIndex);

    /**
     * Key-range view ordered by the given comparator, which the node does not store.
     */
    public abstract TreeNode subMap(Object fromKey, Object toKey, Comparator comparator);

    public abstract TreeNode headMap(boolean shift, boolean includeLastElem);

    public abstract TreeNode tailMap(boolean shift, boolean includeFirstElem);
}
