/*
 * One ServiceProvider is built at class load; getInstance always returns that object.
 */
package unnamed;

/**
 * Holds the single {@link ServiceProvider}.
 */
public final class ServiceProviderHolder {
    private static final ServiceProvider INSTANCE = new ServiceProvider();

    public static ServiceProvider getInstance() {
        return INSTANCE;
    }
}
