package unnamed

import java.io.IOException

/**
 * Raised before a request is sent when the device is offline.
 */
class NetworkException(val error: ErrorCode) : IOException(error.message)
