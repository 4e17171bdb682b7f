/*
 * A readable, writable property whose setter can also be called as a plain (V) -> Unit function.
 */
package unnamed

import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty0

/**
 * [KProperty0] 的可变版本，拥有一个 [Setter]。
 */
interface StateProperty<V> : KProperty0<V>, KMutableProperty<V> {
    override val setter: Setter<V>

    interface Setter<V> : KMutableProperty.Setter<V>, (V) -> Unit;
}
