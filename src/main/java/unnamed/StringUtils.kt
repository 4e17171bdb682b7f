/*
 * Null-tolerant trimming, and lowercasing with Locale.ROOT so results ignore the device's
 * language.
 */
package unnamed

import java.util.Locale

object StringUtils {
    /** The text without surrounding blanks; "" for null. */
    fun clean(text: String?): String = text?.trim() ?: ""

    fun toLowerCase(text: String): String = text.lowercase(Locale.ROOT)
}
