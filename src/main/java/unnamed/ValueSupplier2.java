package unnamed;

/**
 * It has one abstract method, so a lambda can implement it.
 */
public interface ValueSupplier2 {
    /**
     * Provides a value.
     */
    Object get();
}
