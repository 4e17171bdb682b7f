/*
 * Paging contract for refresh screens: a shared page counter plus first-page and next-page loads
 * that report through callbacks.
 */
package com.fennelin.user.history

import com.fennelin.network.viewmodel.BaseViewModel

abstract class BaseRefreshViewModel : BaseViewModel() {

    var page = 1

    abstract fun getFirstPageData (isLast: (Boolean)->Unit, result: (Boolean)->Unit)

    abstract fun getNextPageData(isLast: (Boolean)->Unit)
}
