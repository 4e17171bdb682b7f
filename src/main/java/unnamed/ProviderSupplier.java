/*
 * Supplier whose get calls load on the source each time, keeping no cached value.
 */
package unnamed;

public final class ProviderSupplier implements Supplier
{
    public final ValueSource source;
    
    public ProviderSupplier(final ValueSource source) {
        this.source = source;
    }
    
    @Override
    public final Object get() {
        return this.source.load();
    }
}
