package unnamed

/**
 * Lets callers ask an implementation which ConnectionProtocol it uses.
 */
interface ProtocolProvider {
    /**
     * Protocol that this provider uses.
     */
    fun protocol(): ConnectionProtocol
}
