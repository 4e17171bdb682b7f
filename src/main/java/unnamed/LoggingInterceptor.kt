package unnamed

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs each request's line and its answer's status through the given logger.
 */
class LoggingInterceptor(logger: HttpLoggingInterceptor.Logger) :
    Interceptor by HttpLoggingInterceptor(logger).setLevel(HttpLoggingInterceptor.Level.BASIC)
