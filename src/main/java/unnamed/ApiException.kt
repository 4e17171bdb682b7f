/*
 * The secondary constructor takes its code and message from an ErrorCode, so both forms fill the
 * same fields.
 */
package unnamed

/**
 * A failed request as the screens see it: a code and a message to show.
 */
class ApiException(val code: Int, val errorMessage: String, cause: Throwable? = null) :
    RuntimeException(errorMessage, cause) {
    constructor(error: ErrorCode, cause: Throwable? = null) : this(error.code, error.message, cause)
}
