/*
 * Supplier that builds a new ResourceHolder around SharedResources.DEFAULT on every get call.
 */
package unnamed;

public final class SupplierFactory implements Supplier {
  public final DependencyProvider providerSource;

  @Override
  public final Object get() {
    SharedResource resource = SharedResources.DEFAULT;
    // Fails before construction if the default resource is null.
    Checks.checkNotNull(resource);
    return (new ResourceHolder(resource));
  }

  public SupplierFactory(DependencyProvider providerSource) {
    this.providerSource = providerSource;
  }
}
