package unnamed

import java.net.InetAddress
import java.net.UnknownHostException

/**
 * Interface for DNS lookup of hostnames.
 *
 * Use the standard implementation [HostResolver.SYSTEM] if you want to set a default dns resolver.
 */
public fun interface HostResolver {
    /**
     * Returns the list of IP addresses to use when trying connect for [hostname].
     *
     * Always throws a [UnknownHostException], if [hostname] is *not* resolved.
     */
    @Throws(UnknownHostException::class)
    public fun lookup(hostname: String): List<InetAddress>

    /**
     * SYSTEM is one shared, stateless instance.
     */
    public companion object {
        @JvmField
        public val SYSTEM: HostResolver = SystemResolver()

        /**
         * Default implementation, a wrapper for [InetAddress.getAllByName] that throws an
         * [UnknownHostException] in case of domain name not resolved instead of [NullPointerException].
         */
        private class SystemResolver : HostResolver {
            override fun lookup(hostname: String): List<InetAddress> {
                return try {
                    InetAddress.getAllByName(hostname).toList()
                } catch (e: NullPointerException) {
                    // The NullPointerException is kept as the cause, so its stack trace survives
                    // while callers only handle the declared UnknownHostException.
                    throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply {
                        initCause(e)
                    }
                }
            }
        }
    }
}
