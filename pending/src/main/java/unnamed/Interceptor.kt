package unnamed

import java.io.IOException

/**
 * Each interceptor receives the chain and calls proceed to pass the request on.
 */
interface Interceptor {
    @Throws(IOException::class)
    fun intercept(chain: Chain): Response

    interface Chain {
        fun request(): Request

        @Throws(IOException::class)
        fun proceed(request: Request): Response

        fun connection(): ProtocolProvider

        fun call(): Call
    }
}
