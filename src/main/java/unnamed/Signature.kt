/*
 * Keys HMAC-SHA256 with the UTF-8 bytes of key and signs the UTF-8 text in one pass.
 */
package unnamed

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The request signature ("snk"): HMAC-SHA256 of the signed text under the app's key, in lower-case
 * hex. The server computes the same over the URL and form fields it received.
 */
object Signature {
    @JvmStatic
    fun sign(text: String, key: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        // 32 bytes, two hex digits each: always 64 characters.
        return mac.doFinal(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }
}
