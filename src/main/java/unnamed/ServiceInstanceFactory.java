/*
 * Provides the ServiceModule instance through one shared factory. The create method returns the
 * holder's singleton, which is created when the holder class is first initialized. The get method
 * delegates to the static provider method, which fails on a null result instead of returning it.
 */
package unnamed;

import javax.inject.Provider;

public final class ServiceInstanceFactory implements Provider<ServiceInstance> {

    public static ServiceInstanceFactory create() {
        return InstanceHolder.getInstance();
    }

    @Override
    public ServiceInstance get() {
        return provideServiceInstance();
    }

    /**
     * Returns the instance from {@code ServiceModule}, failing if it is null.
     *
     * @return      the service instance
     */
    public static ServiceInstance provideServiceInstance() {
        return ProvidesChecks.requireNonNull(ServiceModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class InstanceHolder {
        public static final ServiceInstanceFactory INSTANCE;

        static {
            INSTANCE = new ServiceInstanceFactory();
        }

        public static ServiceInstanceFactory getInstance() {
            return INSTANCE;
        }
    }
}
