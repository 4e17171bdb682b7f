/*
 * getInstance returns the holder's shared provider; get() creates a new Service on each call.
 */
package unnamed;

public final class ServiceProvider implements Supplier {
    public static ServiceProvider getInstance() {
        return ServiceProviderHolder.getInstance();
    }

    @Override
    public final Object get() {
        return new Service();
    }
}
