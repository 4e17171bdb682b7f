/*
 * Each constant carries a code and a user-facing message; nothing here maps a number back to a
 * constant, so a lookup by code has to search values().
 */
package unnamed

/**
 * What went wrong with a request: HTTP statuses under their own numbers, the app's own below 1100.
 */
enum class ErrorCode(val code: Int, val message: String) {
    UNKNOWN(1000, "Unknown error"),
    PARSE_ERROR(1001, "Could not read the server's answer"),
    NETWORD_ERROR(1002, "Network unavailable, please check your connection"),
    SSL_ERROR(1003, "Secure connection failed"),
    TIMEOUT_ERROR(1004, "The request timed out"),
    UNKNOW_HOST(1005, "Server not found"),
    /**
     * UNLOGIN, 1006, is the one app code about the user's session rather than the connection or
     * the server's answer.
     */
    UNLOGIN(1006, "Please log in"),
    UNAUTHORIZED(401, "Unauthorized"),
    FORBIDDEN(403, "Forbidden"),
    NOT_FOUND(404, "Not found"),
    REQUEST_TIMEOUT(408, "Request timeout"),
    INTERNAL_SERVER_ERROR(500, "Server error"),
    BAD_GATEWAY(502, "Bad gateway"),
    SERVICE_UNAVAILABLE(503, "Service unavailable"),
    GATEWAY_TIMEOUT(504, "Gateway timeout")
}
