/*
 * Acts as a function-typed error handler that toasts the message, ignores the code, and dismisses
 * loading; the cast throws unless the context is a BaseActivity.
 */
package com.fennelin.es_login

import android.content.Context
import com.fennelin.common.base.BaseActivity
import unnamed.ToastHelper

class ErrorCallback(private val context: Context) : (Int?, String) -> Unit {

    override fun invoke(code: Int?, msg: String) {
        showError(code, msg)
    }

    private fun showError(code: Int?, msg: String) {
        ToastHelper.show(msg)
        (context as BaseActivity).dismissLoading()
    }
}
