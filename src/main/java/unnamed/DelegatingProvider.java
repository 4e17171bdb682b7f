/*
 * Wraps a ResourceFactory, so provide and resolve each return the result of a new delegate.build
 * call.
 */
package unnamed;

public final class DelegatingProvider implements  InstanceProvider {
	public final  ResourceFactory delegate;

	public DelegatingProvider(ResourceFactory delegate) {
		this.delegate = delegate;
	}

	@Override
	public final Object provide() {
		return  delegate.build();
	}

	public final Resource resolve() {
		return delegate.build();
	}
}
