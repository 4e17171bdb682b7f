/*
 * A single operation that yields a GrowableList sized by the capacity argument.
 */
package unnamed;

/**
 * A list that can be copied into a larger store.
 */
public interface GrowableList {
    GrowableList copyWithCapacity(int capacity);
}
