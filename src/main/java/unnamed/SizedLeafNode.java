/*
 * A tree leaf that carries only a fixed size. Each range or slicing call returns this same node,
 * so its size stays the same when a subtree, sub-map, head or tail is taken.
 */
package unnamed;

import java.util.Comparator;

public final class SizedLeafNode extends TreeNode {

    public SizedLeafNode(int size) {
        super(null);
        this.size = size;
    }

    @Override
    public final int getSize() {
        return size;
    }

    public final int size;

    @Override
    public final TreeNode getSubtree(int fromIndex, int toIndex) {
        return this;
    }

    @Override
    public final TreeNode subMap(Object fromKey, Object toKey, Comparator comparator) {
        return this;
    }

    @Override
    public final TreeNode headMap(boolean shift, boolean includeLastElem) {
        return this;
    }

    @Override
    public final TreeNode tailMap(boolean shift, boolean includeFirstElem) {
        return this;
    }


}
