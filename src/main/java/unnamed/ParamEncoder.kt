/*
 * URLEncoder encodes a space as +, so "a b&c" becomes "a+b%26c".
 */
package unnamed

import java.net.URLEncoder

/**
 * A value made safe for a query string (UTF-8 URL encoding); null becomes "".
 */
object ParamEncoder {
    @JvmStatic
    fun encode(value: String?): String = URLEncoder.encode(value ?: "", "UTF-8")
}
