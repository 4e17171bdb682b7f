package unnamed

public interface ox0<V> : gx0<V> {
    public val isConst: Boolean
    public val isLateinit: Boolean

    interface a<V> : jx0<V>
}
