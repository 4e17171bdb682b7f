package com.fennelin.user.collect

import com.fennelin.network.viewmodel.BaseViewModel

abstract class BaseCollectRefreshViewModel : BaseViewModel() {
    /**
     * Both callbacks receive the Boolean that the activity treats as hasMoreData.
     */
    abstract fun getFirstPageData(successCallback: (Boolean) -> Unit, failCallback: (Boolean) -> Unit)
    abstract fun getNextPageData(successCallback: (Boolean) -> Unit)

    var page: Int = 1
}
