/*
 * Hands out a value on each get call by delegating to SharedInstances.create.
 */
package unnamed;

public final class DefaultSupplier implements  ValueSupplier {
	public static final DefaultSupplier INSTANCE = new DefaultSupplier();

	@Override
	public final Object get() {
		return SharedInstances.create();
	}

}
