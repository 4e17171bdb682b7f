/*
 * Factory that wraps the set from its delegate in a new SetWrapper on each get call.
 */
package unnamed;

import java.util.Set;

public final class SetProvider implements DependencyFactory {
    public SetProvider(DependencyProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Set values = ((SetDependencyProvider) this.delegate).get();
        return new SetWrapper(values);
    }

    public final DependencyProvider delegate;
}
