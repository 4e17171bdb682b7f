/*
 * Consumer that hands a fixed source and target pair to each listener it receives.
 */
package unnamed;

public final class ConsumerBinding implements ValueConsumer {
    public final BindingSource source;
    public final BindingTarget target;

    public ConsumerBinding(BindingSource source, BindingTarget target) {
        this.source = source;
        this.target = target;
    }

    /**
     * The argument is cast to BindingListener, so an argument of any other type throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object listener) {
        ((BindingListener) listener).onBind(source, target);
    }
}
