/*
 * Stands for a value that has already failed validation; get settles the outcome by mode. STRICT
 * throws an exception carrying the tag, message and value. LOG writes a debug line and returns
 * null, and QUIET returns null silently.
 */
package unnamed

/**
 * A value that failed a check: [get] gives null, after logging or throwing as [mode] says.
 */
internal class InvalidValue<T : Any>(
    private val value: T,
    private val tag: String,
    private val message: String,
    private val logger: Validator.Logger,
    private val mode: Validator.ValidationMode
) : Validator<T>() {
    /**
     * Later checks are skipped, so the first failure's message is the one reported.
     */
    override fun check(message: String, condition: (T) -> Boolean): Validator<T> = this

    override fun get(): T? = when (mode) {
        Validator.ValidationMode.STRICT -> throw IllegalStateException("$tag: $message, value: $value")
        Validator.ValidationMode.LOG -> {
            logger.debug(tag, "$message, value: $value")
            null
        }
        Validator.ValidationMode.QUIET -> null
    }
}
