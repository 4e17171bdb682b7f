/*
 * Declares an interceptor contract: intercept gets a Chain exposing the current request, proceed
 * to continue it, the connection and the call.
 */
package unnamed

import java.io.IOException
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response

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
