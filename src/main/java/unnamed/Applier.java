/*
 * One method, apply, acts on the receiver it is given and returns nothing.
 */
package unnamed;

/**
 * Applies something to a receiver.
 */
public interface Applier {
    void apply(Object receiver);
}
