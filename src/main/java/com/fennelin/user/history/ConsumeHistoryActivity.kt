/*
 * Shows the consume history as a refreshable list, supplies its adapter and empty view, and feeds
 * view model updates into the adapter.
 */
package com.fennelin.user.history

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennelin.user.R
import com.fennelin.user.databinding.ActivityRefreshViewBinding
import unnamed.Analytics
import unnamed.ConsumeHistoryAdapter

class ConsumeHistoryActivity : BaseRefreshActivity<ActivityRefreshViewBinding, ConsumeHistoryViewModel, ConsumeHistoryAdapter.ConsumeHistoryViewHolder>() {

    override fun createAdapter(): RecyclerView.Adapter<ConsumeHistoryAdapter.ConsumeHistoryViewHolder> {
        return ConsumeHistoryAdapter()
    }

    override fun createEmptyView(): View {
        val view = layoutInflater.inflate(R.layout.topic_empty, null)
        // The !! calls throw if the inflated layout lacks these views.
        view.findViewById<View>(R.id.ll_book_circle)!!.visibility = View.GONE
        view.findViewById<TextView>(R.id.tv_no_data)!!.setText(R.string.no_expenses)
        return view
    }

    override fun initData(savedInstanceState: Bundle?) {
        // super.initData creates the adapter and starts the first load, and LiveData still
        // delivers the current list to an observer added after that.
        super.initData(savedInstanceState)
        mBinding.titleBar.setMiddleText(R.string.consume_history)
        mViewModel.dataList.observe(this){
            val adapter = adapter as ConsumeHistoryAdapter
            if(it != null) {
                adapter.updateItems(it)
                // Each update is a whole new list, so the full data set is redrawn.
                adapter.notifyDataSetChanged()
            }
        }
        Analytics.trackPage("我的-消费记录")
    }
}
