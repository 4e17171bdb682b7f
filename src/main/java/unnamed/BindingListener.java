/*
 * onBind is given both sides of the binding, the source first and then its target.
 */
package unnamed;

/**
 * Told when a source is bound to a target.
 */
public interface BindingListener {
    void onBind(BindingSource source, BindingTarget target);
}
