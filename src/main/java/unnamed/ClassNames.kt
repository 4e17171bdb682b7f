package unnamed

/** The simple name of the object's class, for toString. */
internal fun classSimpleName(any: Any): String = any::class.java.simpleName
