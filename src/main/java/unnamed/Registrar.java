package unnamed;

/**
 * Registers and unregisters handlers.
 */
public interface Registrar {

    /**
     * register a handler
     * @param target the target of the registration
     * @param handler the handler
     * @param options options of the registration
     */
    void register(RegistrationTarget target, RegistrationHandler handler, RegistrationOptions options);

    /**
     * unregister an entry
     * @param entry the entry to remove
     */
    void unregister(RegistrationEntry entry);
}
