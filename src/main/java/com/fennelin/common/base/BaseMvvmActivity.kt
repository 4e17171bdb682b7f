/*
 * Adds a ViewModel, taken from the second type argument of the subclass's generic superclass. It
 * is obtained from a ViewModelProvider scoped to this activity, so the same instance survives
 * configuration changes.
 */
package com.fennelin.common.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import androidx.viewbinding.ViewBinding

/**
 * Mvvm 基类
 */
abstract class BaseMvvmActivity<DB : ViewBinding, VM : ViewModel> : BaseDataBindActivity<DB>() {

    lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that mViewModel is ready when initData and initViews run.
        initViewModel()
        super.onCreate(savedInstanceState)
    }

    @Suppress("UNCHECKED_CAST")
    private fun initViewModel() {
        val type = javaClass.genericSuperclass
        val vmClass = (type as ParameterizedType).actualTypeArguments[1] as Class<VM>
        mViewModel = ViewModelProvider(this)[vmClass]
    }

}
