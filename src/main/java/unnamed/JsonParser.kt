/*
 * One shared Gson converts in both directions. fromJson logs any parse exception and returns null,
 * and a null input also yields null, while toJson lets its errors propagate.
 */
package unnamed

import com.google.gson.Gson

/**
 * JSON to and from the app's models; text that doesn't parse gives null.
 */
object JsonParser {
    private val gson = Gson()

    fun <T> fromJson(json: String?, type: Class<T>): T? = try {
        gson.fromJson(json, type)
    } catch (e: Exception) {
        Logger.logException(e)
        null
    }

    fun toJson(value: Any?): String = gson.toJson(value)
}
