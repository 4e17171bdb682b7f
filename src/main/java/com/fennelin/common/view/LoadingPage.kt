/*
 * Stacks a loading view and an error view inside the given container and switches between them,
 * leaving the container's own content visible when both are hidden. The reload button goes back to
 * the loading state before running the action from setReloadAction, so that action must end in
 * showContent or showError.
 */
package com.fennelin.common.view

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fennelin.common.databinding.ErrorPageBinding
import com.fennelin.common.databinding.LoadingPageBinding

/**
 * The loading and error states laid over a container: showLoading while a page loads, showError
 * with a reload button when it failed, showContent when it is there.
 */
class LoadingPage(private val context: Context?, private val container: ViewGroup?) {
    private val loading: LoadingPageBinding?
    private val error: ErrorPageBinding?
    private var reloadAction: (() -> Unit)? = null

    /**
     * With no context or no container nothing is inflated, and every show call then does nothing.
     */
    init {
        val inflater = context?.let { LayoutInflater.from(it) }
        loading = if (inflater != null && container != null) LoadingPageBinding.inflate(inflater, container, true) else null
        error = if (inflater != null && container != null) ErrorPageBinding.inflate(inflater, container, true) else null
        // Both views are added visible, so hiding the error view leaves the loading view showing
        // from construction.
        error?.root?.visibility = View.GONE
        error?.loadingErrorReload?.setOnClickListener {
            showLoading()
            reloadAction?.invoke()
        }
        // The new-task flag lets the settings screen start even when the context is not an
        // activity.
        error?.loadingErrorSetting?.setOnClickListener {
            context?.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    fun setReloadAction(action: () -> Unit) {
        reloadAction = action
    }

    fun showLoading() {
        loading?.root?.visibility = View.VISIBLE
        // Raises the view above children the container gained after construction.
        loading?.root?.bringToFront()
        error?.root?.visibility = View.GONE
    }

    fun showError() {
        loading?.root?.visibility = View.GONE
        error?.root?.visibility = View.VISIBLE
        error?.root?.bringToFront()
    }

    fun showContent() {
        loading?.root?.visibility = View.GONE
        error?.root?.visibility = View.GONE
    }

    fun hideLoading() = showContent()

    companion object {
        /** Set by pages whose container is the web view itself. */
        var webMode = false
    }
}
