/*
 * isFailed is true for any nonzero code, so a default-built response counts as a success.
 */
package unnamed

/**
 * An API answer that wraps its data with a code (0 on success) and a message.
 */
open class BaseResponse<T>(val code: Int = 0, val message: String = "", val data: T? = null) {
    fun isFailed() = code != 0
}
