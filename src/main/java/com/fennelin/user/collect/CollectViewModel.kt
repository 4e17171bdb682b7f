/*
 * Loads the collected media list page by page for a refresh screen and publishes it through
 * dataList. The first-page load resets the page counter and replaces the list. The next-page load
 * requests page + 1, appends what arrives, and advances the counter only when items come back.
 * Results reach the caller through the isLast and result callbacks, and errors are shown as
 * toasts.
 */
package com.fennelin.user.collect

import androidx.lifecycle.MutableLiveData
import com.fennelin.common.model.CollectList
import com.fennelin.user.R
import unnamed.CollectRepository
import unnamed.ToastHelper

class CollectViewModel : BaseCollectRefreshViewModel() {

    val dataList = MutableLiveData<List<CollectList.MediaItems>>(emptyList())

    override fun getFirstPageData(isLast: (Boolean) -> Unit, result: (Boolean) -> Unit) {
        launchUI(errorCallback = { _, msg ->
            ToastHelper.show(msg)
            result(false)
        }){
            page = 1
            val data = CollectRepository.getCollectList(page)
            if(data != null) {
                if(data.success){
                    try {
                        // A short page marks the end: if getPageSize() returned 20, then 12 items
                        // give isLast(true) and 20 give isLast(false).
                        if(data.mediaItems.size < CollectRepository.getPageSize())
                            isLast(true)
                        else{
                            page = 1
                            isLast(false)
                        }
                        dataList.value = data.mediaItems
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }else {
                    result(false)
                }
            } else result(false)
        }
    }

    override fun getNextPageData(isLast: (Boolean) -> Unit) {
        launchUI(errorCallback = { _, msg ->
            ToastHelper.show(msg)
            isLast(false)
        }){
            val data = CollectRepository.getCollectList(page + 1)
            if(data != null) {
                if(data.success){
                    if(data.mediaItems.isEmpty()){
                        isLast(true)
                        ToastHelper.show(R.string.no_more_data)
                    }else {
                        // plus builds a new list, so observers get a fresh value; once page 1 is
                        // loaded, a non-empty page 2 moves the counter to 2.
                        dataList.value = dataList.value?.plus(data.mediaItems)
                        page++
                        isLast(false)
                    }
                } else isLast(false)
            }
        }
    }
}
