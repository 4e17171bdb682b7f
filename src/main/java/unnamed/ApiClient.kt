/*
 * Builds one Retrofit instance with a Gson converter over an OkHttp client with 12-second timeouts
 * and three interceptors, and creates service proxies from it. The base URL is read from the
 * api.base.url system property when the object is first used. service() creates ApiService once
 * and returns the same proxy afterwards.
 */
package unnamed

import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    private val retrofit: Retrofit

    init {


        retrofit = Retrofit.Builder()
                .client(createHttpClient())
                .baseUrl(System.getProperty("api.base.url", "https://api.app.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()

    }


    private fun createHttpClient(): okhttp3.OkHttpClient {
        val builder = okhttp3.OkHttpClient.Builder()
                .connectTimeout(12, TimeUnit.SECONDS)
                .readTimeout(12, TimeUnit.SECONDS)
                .writeTimeout(12, TimeUnit.SECONDS)
        // Interceptors run in the order added, so the network check runs only after the other two
        // have seen the request.
        builder.addInterceptor(EsencInterceptor())
        builder.addInterceptor(LoggingInterceptor { message -> logMessage(message) })
        builder.addInterceptor(NetworkCheckInterceptor());
        return builder.build()


    }


    private fun logMessage(message: String) {
        Logger.log("okhttp", "data:$message");
    }


    private val service: ApiService by lazy { createService(ApiService::class.java) }

    fun service(): ApiService = service

    fun <T> createService(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }
}
