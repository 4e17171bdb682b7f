/*
 * Builds one row per entry in LANGUAGES under ll_languages and shows the check mark on the row
 * whose locale matches the applied one. A tap applies the new locale and closes the screen.
 * applyLanguage also raises a one-shot flag that is read back through isLanguageChanged.
 */
package com.fennelin.main.ui.me

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.LanguageUtils
import com.fennelin.common.base.BaseActivity
import com.fennelin.common.view.TitleBar
import com.fennelin.main.R
import com.fennelin.main.databinding.MyLanItemBinding
import java.util.Locale
import unnamed.AppInfo
import unnamed.LocaleChecker
import unnamed.onClick

/**
 * 语言设置: lists the languages the app ships strings for, marks the applied one, and applies a
 * new choice to the app's screens and to the area its requests send.
 */
class LanguageActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_language

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TitleBar>(R.id.title_bar)?.setMiddleText(R.string.act_language_setting)
        val list = findViewById<LinearLayout>(R.id.ll_languages)
        // A language the app has no strings for shows in English, so English is marked then.
        val applied = if (LocaleChecker.isSimplifiedChinese(LanguageUtils.getAppliedLanguage() ?: Locale.getDefault())) {
            Locale.SIMPLIFIED_CHINESE
        } else {
            Locale.ENGLISH
        }
        for ((titleRes, locale) in LANGUAGES) {
            // Each row is inflated straight into the list, in LANGUAGES order.
            val item = MyLanItemBinding.inflate(layoutInflater, list, true)
            item.tvTitle.setText(titleRes)
            // INVISIBLE rather than GONE keeps the check mark's space, so every row keeps the same
            // layout.
            item.ivCheck.visibility = if (locale == applied) View.VISIBLE else View.INVISIBLE
            item.root.onClick {
                // Picking the already applied language only closes the screen. Nothing is
                // reapplied and the flag stays down.
                if (locale != applied) applyLanguage(locale)
                finish()
            }
        }
    }

    private fun applyLanguage(locale: Locale) {
        languageChanged = true
        // Open screens are recreated in the new language; later requests send its area.
        LanguageUtils.applyLanguage(locale, false)
        AppInfo.initLanguage()
    }

    companion object {
        private val LANGUAGES = listOf(
            R.string.language_english to Locale.ENGLISH,
            R.string.language_simplified_chinese to Locale.SIMPLIFIED_CHINESE
        )

        /**
         * Lives in the companion, so it outlasts this activity. For example, after applyLanguage
         * the first isLanguageChanged call returns true and clears it, and any later call returns
         * false.
         */
        private var languageChanged = false

        /**
         * True once after a language was applied, so the recreated main screen does not act on its
         * launch intent a second time.
         */
        fun isLanguageChanged(): Boolean = languageChanged.also { languageChanged = false }
    }
}
