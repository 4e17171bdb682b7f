package unnamed;

/**
 * It has one abstract method, so a lambda can implement it.
 */
public interface ValueSupplier {
    /**
     * Provides a value.
     */
    Object get();
}
