package unnamed

import okhttp3.Protocol

/**
 * Lets callers ask an implementation which Protocol it uses.
 */
interface ProtocolProvider {
    /**
     * Protocol that this provider uses.
     */
    fun protocol(): Protocol
}
