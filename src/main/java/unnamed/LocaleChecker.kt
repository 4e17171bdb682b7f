/*
 * Hans script counts first; with no script, the country must be CN, SG or empty. For example,
 * zh_TW is false, zh_Hans_TW is true and zh_Hant_CN is false.
 */
package unnamed

import java.util.Locale

/**
 * Simplified Chinese: Chinese written in Hans script, or in mainland China or Singapore.
 */
object LocaleChecker {
    fun isSimplifiedChinese(locale: Locale): Boolean = locale.language == "zh" &&
        (locale.script == "Hans" || (locale.script.isEmpty() && locale.country in setOf("CN", "SG", "")))
}
