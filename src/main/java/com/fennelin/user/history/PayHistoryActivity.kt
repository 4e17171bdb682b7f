/*
 * Shows the user's payment history in a refreshable list. The base refresh screen drives paging
 * through PayHistoryViewModel, and each change to its dataList LiveData is pushed into the
 * adapter. When there is nothing to show, an empty view offers a way to pay, and the payment
 * callback reloads the first page.
 */
package com.fennelin.user.history

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.fennelin.common.model.PayHistoryData
import com.fennelin.common.provider.RechargeServiceProvider
import com.fennelin.user.R
import com.fennelin.user.databinding.ActivityRefreshViewBinding
import unnamed.Analytics
import unnamed.PayHistoryAdapter
import unnamed.onClick

class PayHistoryActivity :
    BaseRefreshActivity<ActivityRefreshViewBinding, PayHistoryViewModel, PayHistoryAdapter.PayHistoryViewHolder>() {

    override fun createAdapter(): PayHistoryAdapter = PayHistoryAdapter(this)

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mBinding.titleBar.setMiddleText(R.string.pay_history)
        // Every emission, including the view model's initial empty list, replaces the adapter
        // contents wholesale.
        mViewModel.dataList.observe(this) {
            updateList(adapter as PayHistoryAdapter, it)
        }
        Analytics.trackEvent("我的-充值记录")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per creation, after the base setup, not on each data load.
        RechargeServiceProvider.checkRecharge(this)
    }

    companion object {
        private fun updateList(
            adapter: PayHistoryAdapter, dataList: List<PayHistoryData.Item>?
        ) {
            // A null list is ignored, leaving what the adapter already shows. Otherwise the whole
            // list is redrawn, since no item-level change is computed.
            if (dataList != null) {
                adapter.updateItems(dataList)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun createEmptyView(): View {
        val emptyView = layoutInflater.inflate(R.layout.topic_empty, null)
        // The !! means a layout without these ids crashes here rather than showing a bare empty
        // view.
        emptyView.findViewById<View>(R.id.ll_book_circle)!!.onClick {
            // When the pay flow calls back, page one is reloaded with the loading indicator, so
            // new records appear without leaving the screen.
            RechargeServiceProvider.pay(this) {
                loadFirstPageWithLoading()
            }
        }
        emptyView.findViewById<TextView>(R.id.tv_no_data)!!.text =
            getString(R.string.user_payrecord_empty)
        emptyView.findViewById<TextView>(R.id.tv_book_circle)!!.text =
            getString(R.string.user_goto_pay)
        return emptyView
    }
}
