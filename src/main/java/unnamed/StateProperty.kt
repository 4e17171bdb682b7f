package unnamed

import kotlin.reflect.KMutableProperty as PropertyDescriptor
import kotlin.reflect.KMutableProperty.Setter as PropertySetter
import kotlin.reflect.KProperty0 as ReadProperty

/**
 * [ReadProperty] 的可变版本，拥有一个 [Setter]。
 */
interface StateProperty<V> : ReadProperty<V>, PropertyDescriptor<V> {
    override val setter: Setter<V>

    /**
     * A setter can also be called directly as a (V) -> Unit function.
     */
    interface Setter<V> : PropertySetter<V>, (V) -> Unit;
}
