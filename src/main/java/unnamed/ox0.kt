package unnamed

import kotlin.reflect.KCallable as gx0
import kotlin.reflect.KFunction as jx0

public interface ox0<V> : gx0<V> {
    public val isConst: Boolean
    public val isLateinit: Boolean

    interface a<V> : jx0<V>
}
