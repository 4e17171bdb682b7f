/*
 * Loads payment history one page at a time from PayConsumeRepository and exposes the accumulated
 * items as dataList, which starts as an empty list. The first-page load resets paging, and
 * next-page loads request page + 1 and append the results. Both report through isLast whether more
 * pages may follow, and launch errors show their message as a toast.
 */
package com.fennelin.user.history

import androidx.lifecycle.MutableLiveData
import com.fennelin.common.model.PayHistoryData
import com.fennelin.user.R
import unnamed.PayConsumeRepository
import unnamed.ToastHelper

class PayHistoryViewModel : BaseRefreshViewModel() {
    val dataList = MutableLiveData<List<PayHistoryData.Item>>(listOf())
    override fun getFirstPageData(isLast: (Boolean) -> Unit, result: (Boolean) -> Unit) {
        // The first lambda handles launch errors: it shows the message and reports failure.
        launchUI({ _, msg ->
            ToastHelper.show(msg)
            result(false)
        }, {
            PayConsumeRepository.getPayHistory(1)?.let {
                if (it.success) {
                    try {
                        // An empty first page leaves the current list as it is rather than
                        // clearing it.
                        if (it.items.isNotEmpty()) {
                            dataList.value = it.items
                        }
                        // A short page marks the end. If PAGE_SIZE were 20, 7 items would call
                        // isLast(true) and leave page untouched. 20 items set page to 1, so the
                        // next load asks for page 2.
                        if (it.items.size < PayConsumeRepository.PAGE_SIZE) {
                            isLast(true)
                        } else {
                            page = 1
                            isLast(false)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    result(false)
                }
            } ?: result(false)
        })
    }

    override fun getNextPageData(isLast: (Boolean) -> Unit) {
        launchUI({ _, msg ->
            ToastHelper.show(msg)
            isLast(false)
        }, {
            PayConsumeRepository.getPayHistory(page + 1)?.let {
                if (it.success) {
                    // Only an empty response ends paging here. A short but non-empty page is still
                    // appended and reports isLast(false).
                    if (it.items.isEmpty()) {
                        isLast(true)
                        ToastHelper.show(R.string.no_more_data)
                    } else {
                        // Appends to the current list, and page advances only after a non-empty
                        // page has been stored.
                        dataList.value = dataList.value?.plus(it.items)
                        page++
                        isLast(false)
                    }
                } else isLast(false)
            }
        })
    }
}
