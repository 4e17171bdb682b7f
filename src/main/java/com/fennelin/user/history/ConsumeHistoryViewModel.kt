/*
 * Loads consume history page by page for the refresh screen and publishes it through dataList. The
 * first-page load always requests page 1. The next-page load requests page + 1, appends non-empty
 * results, and advances the counter. Results reach the screen through the isLast and result
 * callbacks, and failures from launchUI show a toast.
 */
package com.fennelin.user.history

import androidx.lifecycle.MutableLiveData
import com.fennelin.common.model.ConsumeHistoryData
import com.fennelin.user.R
import unnamed.PayConsumeRepository
import unnamed.ToastHelper

class ConsumeHistoryViewModel : BaseRefreshViewModel() {

    val dataList = MutableLiveData<List<ConsumeHistoryData.Item>>(emptyList())

    override fun getFirstPageData(isLast: (Boolean) -> Unit, result: (Boolean) -> Unit) {
        launchUI(errorCallback = { _, msg ->
            ToastHelper.show(msg)
            result(false)
        }){
            val data = PayConsumeRepository.getConsumeHistory(1)
            if(data != null) {
                if(data.success){
                    try {
                        // An empty first page leaves dataList holding its previous value.
                        if(data.items.isNotEmpty()){
                            dataList.value = data.items
                        }
                        // If PAGE_SIZE were 20, then 20 items give isLast(false) and 7 give
                        // isLast(true).
                        if(data.items.size < PayConsumeRepository.PAGE_SIZE)
                            isLast(true)
                        else{
                            page = 1
                            isLast(false)
                        }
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
            val data = PayConsumeRepository.getConsumeHistory(page + 1)
            if(data != null) {
                if(data.success){
                    if(data.items.isEmpty()){
                        isLast(true)
                        ToastHelper.show(R.string.no_more_data)
                    }else {
                        // page rises only after the append, so with page 2 loaded, a failed
                        // request for page 3 asks for page 3 again on retry.
                        dataList.value = dataList.value?.plus(data.items)
                        page++
                        isLast(false)
                    }
                } else isLast(false)
            }
        }
    }
}
