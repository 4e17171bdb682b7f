package unnamed

import okhttp3.Protocol as ConnectionProtocol

/**
 * Lets callers ask an implementation which ConnectionProtocol it uses.
 */
interface ProtocolProvider {
    /**
     * Protocol that this provider uses.
     */
    fun protocol(): ConnectionProtocol
}
