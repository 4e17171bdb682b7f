package androidx.databinding;

/**
 * What the data binding processor generates for an app whose layouts use no binding adapters: the
 * empty component that the bindings and mappers pass around.
 */
public interface DataBindingComponent {
}
