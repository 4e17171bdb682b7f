/*
 * Inflates its layout into itself and exposes setters for the middle, left and right parts. By
 * default the back layer finishes the hosting screen; a screen replaces that by setting its own
 * click listener on leftView. Each right-icon setter also makes the icon visible.
 */
package com.fennelin.common.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.fennelin.common.databinding.LayoutTitleBarBinding
import unnamed.StatusBarUtil

/**
 * The screens' title bar: a back button on the left (it closes the screen unless a screen sets its
 * own), a title in the middle, and a text or icon on the right.
 */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val binding = LayoutTitleBarBinding.inflate(LayoutInflater.from(context), this, true)

    val leftView: View get() = binding.llBackLayer
    val rightView: View get() = binding.llRightLayer
    val rightTextView: TextView get() = binding.tvRight

    init {
        // The click does nothing when the context is not an Activity.
        leftView.setOnClickListener { (context as? Activity)?.finish() }
    }

    fun setMiddleText(resId: Int) = binding.tvMiddle.setText(resId)

    fun setMiddleText(text: String) {
        binding.tvMiddle.text = text
    }

    fun setMiddleTextColor(colorRes: Int) = binding.tvMiddle.setTextColor(ContextCompat.getColor(context, colorRes))

    fun setLeftIcon(resId: Int) {
        // Clearing the tint shows the new icon in its own colours instead of any tint set before.
        binding.ivLeftIcon.imageTintList = null
        binding.ivLeftIcon.setImageResource(resId)
    }

    fun setRightIcon(resId: Int) {
        binding.rightIvIcon.visibility = View.VISIBLE
        binding.rightIvIcon.setImageResource(resId)
    }

    fun setRightIconGif(resId: Int) {
        binding.rightIvIcon.visibility = View.VISIBLE
        // Glide decodes and animates the GIF, and ties the load to this view's lifecycle.
        Glide.with(this).asGif().load(resId).into(binding.rightIvIcon)
    }

    fun setBackGroundColor(colorRes: Int) {
        binding.root.setBackgroundColor(ContextCompat.getColor(context, colorRes))
        // A custom background also hides the divider line, and nothing in this class shows it
        // again.
        binding.dividerLine.visibility = View.GONE
    }

    fun getStatusBarHeight() = StatusBarUtil.getStatusBarHeight(context)
}
