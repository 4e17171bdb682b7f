package unnamed;

/**
 * Registers and unregisters handlers.
 */
public interface Registrar {

    /**
     * register a handler
     * @param sensorType the target of the registration
     * @param tracker the handler
     * @param params options of the registration
     */
    void register(RegistrationTarget sensorType, RegistrationHandler tracker, RegistrationOptions params);

    /**
     * unregister an entry
     * @param sensorType the entry to remove
     */
    void unregister(RegistrationEntry sensorType);
}
