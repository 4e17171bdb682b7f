/*
 * Validator that tests its value against each condition. A condition that holds returns this, and
 * one that fails returns an InvalidValue with the message, tag, logger and mode. get returns the
 * value.
 */
package unnamed

internal class ValidValue<T : Any>(
    private val value: T,
    private val tag: String,
    private val verificationMode: Validator.ValidationMode,
    private val logger: Validator.Logger
) : Validator<T>() {
    override fun check(message: String, condition: (T) -> Boolean): Validator<T> {
        return if (condition.invoke(value)) {
            this
        } else InvalidValue(value, tag, message, logger, verificationMode)
    }

    override fun get(): T {
        return value
    }
}
