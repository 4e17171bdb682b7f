/*
 * Fails an OkHttp call with NetworkException before it proceeds whenever NetworkUtil reports no
 * network; otherwise it passes the request on unchanged.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

class NetworkCheckInterceptor : Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!NetworkUtil.isNetworkAvailable()) {
            throw NetworkException(ErrorCode.NETWORD_ERROR)
        } else {
            return chain.proceed(chain.request());
        }
    }


}
