/*
 * Switches status-bar icons between dark and light by trying several mechanisms in turn. The
 * standard system UI visibility flag comes first, then MIUI's extra window flag and, only if that
 * fails, Meizu's layout-params field, both reached by reflection. The mode getters run this chain
 * on an activity's window and return a code for the mechanism that won. Vendor setters catch and
 * log reflection failures and return false.
 */
package com.fennelin.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.Window
import android.view.WindowManager

import unnamed.Logger

object StatusBarUtil {
    /**
     * 设置深色沉浸式状态栏
     * @param activity
     * @return 返回状态栏显示模式
     */
    fun getDarkStatusBarMode(activity: Activity?): Int {
        // Codes: 0 means no activity, 3 means only the standard flag, 1 means MIUI and 2 means
        // Meizu. For a non-null window the standard call returns true, but a later vendor success
        // overwrites the 3; for example, a working MIUI lookup yields 1.
        var darkModeStatusBar = 0
        if (activity != null) {
            if (setAndroidStatusBarDarkIcon(activity.window, false)) {
                darkModeStatusBar = 3
            }
            // The Meizu setter runs only when the MIUI one returns false.
            if (setMiuiStatusBarDarkIcon(activity.window, false)) {
                darkModeStatusBar = 1
            } else if (setMeizuStatusBarDarkIcon(activity.window, false)) {
                darkModeStatusBar = 2
            }
        }
        return darkModeStatusBar
    }

    /**
     * 设置浅色沉浸式状态栏
     * @param activity
     * @return 返回状态栏显示模式
     */
    fun getLightStatusBarMode(activity: Activity?): Int {
        // Same chain as above, but requesting dark icons, so the standard call also sets
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
        var darkModeStatusBar = 0
        if (activity != null) {
            if (setAndroidStatusBarDarkIcon(activity.window, true)) {
                darkModeStatusBar = 3
            }
            if (setMiuiStatusBarDarkIcon(activity.window, true)) {
                darkModeStatusBar = 1
            } else if (setMeizuStatusBarDarkIcon(activity.window, true)) {
                darkModeStatusBar = 2
            }
        }
        return darkModeStatusBar
    }

    fun setMeizuStatusBarDarkIcon(window: Window?, dark: Boolean): Boolean {
        var result = false
        if (window != null) {
            try {
                val lp = window.attributes
                // Both the flag bit and meizuFlags are looked up by name, so where they are absent
                // getDeclaredField throws and false is returned.
                val darkFlag = WindowManager.LayoutParams::class.java
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val meizuFlags = WindowManager.LayoutParams::class.java
                    .getDeclaredField("meizuFlags")
                darkFlag.isAccessible = true
                meizuFlags.isAccessible = true
                val bit = darkFlag.getInt(null)
                var value = meizuFlags.getInt(lp)
                // Only that bit changes: value 0b0100 with bit 0b0001 becomes 0b0101 when dark,
                // and 0b0100 again otherwise.
                if (dark) {
                    value = value or bit
                } else {
                    value = value and bit.inv()
                }
                meizuFlags.setInt(lp, value)
                window.attributes = lp
                result = true
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
        return result
    }

    fun setMiuiStatusBarDarkIcon(window: Window?, darkIcon: Boolean): Boolean {
        if (window == null) return false
        val clazz: Class<out Window> = window.javaClass
        try {
            var darkModeFlag = 0

            val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            darkModeFlag = field.getInt(layoutParams)

            // The second argument is the dark-mode flag in both calls, while the first is that
            // flag or 0, choosing dark or light icons.
            val setExtraFlags = clazz.getMethod("setExtraFlags", Int::class.java, Int::class.java)
            if (darkIcon) {
                setExtraFlags.invoke(window, darkModeFlag, darkModeFlag)
            } else {
                setExtraFlags.invoke(window, 0, darkModeFlag)
            }
            // 同时通过系统标志设置状态栏图标颜色
            val oldVis = window.decorView.systemUiVisibility
            var newVis = oldVis
            // The translucent flag is added here and cleared below once
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so the bar ends up app-drawn and
            // transparent.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            newVis = if (darkIcon) {
                newVis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                newVis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            window.decorView.systemUiVisibility = newVis
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = Color.TRANSPARENT
            return true
        } catch (e: Exception) {
            Logger.logException(e)
        }
        return false
    }


    fun setAndroidStatusBarDarkIcon(window: Window?, dark: Boolean): Boolean {
        var result = false
        if (window != null) {
            // This replaces the whole systemUiVisibility value, so other flags on the decor view
            // are not kept; both branches keep LAYOUT_FULLSCREEN so content lays out behind the
            // bar.
            if (dark) {
                window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            } else {
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            result = true
        }
        return result
    }

    /**
     * A plain View with the three standard constructors, so it can be created in code or inflated
     * from XML; it adds no drawing of its own.
     */
    class StatusBarView : View {
        constructor(context: Context) : super(context)

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

        constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
        )
    }
}
