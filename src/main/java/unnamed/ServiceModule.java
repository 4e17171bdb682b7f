/*
 * Every provide call returns the same anonymous instance, created when the class loads.
 */
package unnamed;

/**
 * Provides the service instance.
 */
public final class ServiceModule {
    private static final ServiceInstance INSTANCE = new ServiceInstance() {};

    public static ServiceInstance provide() {
        return INSTANCE;
    }
}
