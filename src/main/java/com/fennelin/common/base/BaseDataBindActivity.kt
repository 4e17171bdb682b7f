/*
 * Replaces the layout-id path with view binding. The binding class is read from the first type
 * argument of the subclass's generic superclass, and its static inflate(LayoutInflater) is called
 * by reflection. The resulting root becomes the content view.
 */
package com.fennelin.common.base

import android.view.LayoutInflater
import java.lang.reflect.ParameterizedType
import androidx.viewbinding.ViewBinding
import unnamed.uncheckedCast

/**
 * Binding 基类
 */
abstract class BaseDataBindActivity<DB : ViewBinding> : BaseActivity() {

    override fun getLayoutId(): Int = 0

    lateinit var mBinding: DB

    @Suppress("UNCHECKED_CAST")
    override fun initLayout() {
        val parameterizedType = javaClass.genericSuperclass as ParameterizedType
        val bindingClass = parameterizedType.actualTypeArguments[0] as Class<DB>
        val inflateMethod = bindingClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        // inflate is static, so the receiver passed to invoke is ignored.
        mBinding = inflateMethod.invoke(this, layoutInflater)!!.uncheckedCast<DB>()
        setContentView(mBinding.root)
    }

}
