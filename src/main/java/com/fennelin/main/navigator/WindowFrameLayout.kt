/*
 * A FrameLayout that gives each child the full window insets instead of only what earlier children
 * leave over, and that asks for a new inset pass whenever a child is added.
 */
package com.fennelin.main.navigator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout

class WindowFrameLayout(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    override fun addView(child: View?) {
        super.addView(child)
        // A child added after the last inset pass would otherwise get no insets until something
        // else triggers a new pass.
        requestApplyInsets()
    }

    // Hands the original insets to every child so that each one can consume them independently
    override fun dispatchApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        var insetsCopy = super.dispatchApplyWindowInsets(insets)
        // The value returned is the last child's result, or the super result when there are no
        // children or the insets were already consumed.
        if (insets?.isConsumed == false) for (i in 0 until childCount) {
            insetsCopy = getChildAt(i).dispatchApplyWindowInsets(insets)
        }
        return insetsCopy
    }
}
