/*
 * Hands out the instance held by an InstanceSource after a null check. provide and get read the
 * source the same way and differ only in their declared return type.
 */
package unnamed;

public final class MyInstanceProvider implements Supplier {
    public final InstanceSource source;

    public MyInstanceProvider(InstanceSource source) {
        this.source = source;
    }

    public final ServiceInstance provide() {
        ServiceInstance instance = source.getInstance();
        NullChecks.checkNotNull(instance);
        return instance;
    }

    @Override
    public final Object get() {
        ServiceInstance instance = source.getInstance();
        NullChecks.checkNotNull(instance);
        return instance;
    }
}
