package unnamed

/**
 * [ReadProperty] 的可变版本，拥有一个 [Setter]。
 */
interface StateProperty<V> : ReadProperty<V>, PropertyDescriptor {
    val setter: Setter<V>

    /**
     * A setter can also be called directly as a (V) -> Unit function.
     */
    interface Setter<V> : PropertySetter<V>, (V) -> Unit;
}
