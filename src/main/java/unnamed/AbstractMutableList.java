/*
 * Guards changes to an AbstractList: subclasses call ensureMutable before changing contents.
 */
package unnamed;

import java.util.AbstractList;

/**
 * A list that is mutable or not; its changes call ensureMutable first.
 */
public abstract class AbstractMutableList extends AbstractList {
    /**
     * Fixed at construction, so a list never switches between mutable and immutable.
     */
    private final boolean isMutable;

    public AbstractMutableList(boolean isMutable) {
        this.isMutable = isMutable;
    }

    /**
     * Throws UnsupportedOperationException if the list is not mutable.
     */
    public void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
