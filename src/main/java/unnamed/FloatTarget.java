/*
 * A single-method callback that receives a primitive float, so Java code can pass a lambda for it.
 */
package unnamed;

/**
 * Takes a float value.
 */
public interface FloatTarget {
    void setValue(float value);
}
