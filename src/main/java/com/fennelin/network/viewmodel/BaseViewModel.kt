/*
 * Coroutines from launchUI live in viewModelScope, so clearing the view model cancels them. The
 * returned Job lets a caller cancel one request sooner.
 */
package com.fennelin.network.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.awaitOrCatch

/**
 * The view models' base: launchUI runs a request on the main thread, failures go to errorCallback.
 */
open class BaseViewModel : ViewModel() {
    fun launchUI(errorCallback: (Int?, String) -> Unit, block: suspend () -> Unit): Job =
        viewModelScope.launch { awaitOrCatch(errorCallback, block) }
}
