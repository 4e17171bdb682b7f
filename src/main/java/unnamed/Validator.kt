/*
 * check returns a Validator, so checks chain; get may return null, as its type allows.
 */
package unnamed

/**
 * A value under checks: [check] keeps it while each condition holds, [get] returns it.
 */
internal abstract class Validator<T : Any> {
    abstract fun check(message: String, condition: (T) -> Boolean): Validator<T>

    abstract fun get(): T?

    /** What a failed check does: throw, log, or stay silent. */
    enum class ValidationMode { STRICT, LOG, QUIET }

    /**
     * The logger takes only a tag and a message, at debug level.
     */
    interface Logger {
        fun debug(tag: String, message: String)
    }
}
