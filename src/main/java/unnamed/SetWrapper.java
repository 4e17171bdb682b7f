/*
 * Holds the given raw set as is, in a final public field.
 */
package unnamed;

import java.util.Set;

/**
 * Wraps a set of bindings.
 */
public final class SetWrapper {
    public final Set values;

    public SetWrapper(Set values) {
        this.values = values;
    }
}
