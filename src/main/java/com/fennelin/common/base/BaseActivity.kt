/*
 * Sets up each screen in a fixed order on create: layout first, then an immersive status bar with
 * light mode off, then initData, then initViews. Subclasses can therefore rely on their views
 * existing in both init steps. It also offers shortcuts for the loading dialog and toasts.
 */
package com.fennelin.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.LoadingHelper
import unnamed.StatusBarUtil
import unnamed.ToastHelper

/**
 * Activity 基类
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * 当前类名，供子类使用
     */
    protected var className: String = this::class.java.simpleName
    /**
     * Built lazily, so no loading helper exists until the first show or dismiss call.
     */
    private val helper by lazy { LoadingHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initData and initViews, because subclasses reach their views through the
        // content set here.
        initLayout()
        StatusBarUtil.run {
            setImmersive(this@BaseActivity)
            setLightMode(this@BaseActivity, false)
        }
        initData(savedInstanceState)
        initViews()
    }

    open fun initLayout() {
        setContentView(getLayoutId())
    }

    /**
     * 获取 布局id
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化页面控件
     */
    protected open fun initViews() {

    }

    /**
     * 初始化数据
     * @param savedInstanceState Bundle?
     */
    protected abstract fun initData(savedInstanceState: Bundle?)

    fun showLoading() = helper.show("")

    fun showLoadingText(msgResId: Int) = showLoadingText(getString(msgResId))

    fun showLoadingText(msgText: String) = helper.show(msgText)

    fun dismissLoading() = helper.dismiss()

    fun showToast(resId: Int) = ToastHelper.show(resId)

    fun showToast(msg: String) = ToastHelper.show(msg)

}
