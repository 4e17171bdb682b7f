package unnamed;

/**
 * Handles what a registration reports.
 */
public interface RegistrationHandler {
}
