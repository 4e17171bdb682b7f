package com.fennelin.user.collect

import com.fennelin.network.viewmodel.BaseViewModel

abstract class BaseCollectRefreshViewModel : BaseViewModel() {
    /**
     * The success callback receives whether the last page is reached; the activity shows its error
     * page when the fail callback receives false.
     */
    abstract fun getFirstPageData(successCallback: (Boolean) -> Unit, failCallback: (Boolean) -> Unit)
    abstract fun getNextPageData(successCallback: (Boolean) -> Unit)

    var page: Int = 1
}
