package unnamed;

/**
 * What is registered.
 */
public interface RegistrationTarget {
}
