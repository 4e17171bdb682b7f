package unnamed;

/**
 * Options of a registration.
 */
public interface RegistrationOptions {
}
