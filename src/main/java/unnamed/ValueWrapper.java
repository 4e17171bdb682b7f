/*
 * Keeps the given SourceValue in a final public field, unchanged.
 */
package unnamed;

/**
 * Wraps a source value.
 */
public final class ValueWrapper {
    public final SourceValue value;

    public ValueWrapper(SourceValue value) {
        this.value = value;
    }
}
