/*
 * getValue returns a boxed Boolean, so callers must allow for null.
 */
package unnamed;

/**
 * Source of a boolean value.
 */
public interface BooleanSource {
    Boolean getValue();
}
