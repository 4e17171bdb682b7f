/*
 * Provides a list screen with pull-to-refresh and load-more on top of a view model that pages its
 * data. initData builds the adapter and the recycler view, starts the first load under a loading
 * overlay, and then connects the refresh layout's pull and load-more gestures to the view model.
 * Both first-page paths report through two callbacks: the first ends the refresh and sets the
 * no-more-data state, and the second handles failure.
 */
package com.fennelin.user.history

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fennelin.common.base.BaseMvvmActivity
import com.fennelin.common.view.LoadingPage
import com.fennelin.user.databinding.ActivityRefreshViewBinding

abstract class BaseRefreshActivity<DB : ViewBinding, VM : BaseRefreshViewModel, VH: RecyclerView.ViewHolder> :
    BaseMvvmActivity<ActivityRefreshViewBinding, VM>() {

    lateinit var adapter: RecyclerView.Adapter<VH>

    override fun initData(savedInstanceState: Bundle?) {
        // The adapter must exist before the recycler view reads it below, because a lateinit field
        // throws if it is read before assignment.
        adapter = createAdapter()

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@BaseRefreshActivity)
            addItemDecoration(dividerItemDecoration)
            // Inside apply, a bare adapter refers to the RecyclerView's own property, so the
            // activity's field needs the qualified this.
            adapter = this@BaseRefreshActivity.adapter
        }

        loadFirstPageWithLoading()
        mBinding.smartRefreshLayout.apply {
            // 下拉刷新
            setOnRefreshListener {
                refreshFirstPage()
            }
            // 上拉加载更多
            setOnLoadMoreListener {
                // The callback's flag is true when the last page has been reached, which stops
                // further load-more gestures.
                mViewModel.getNextPageData {
                    finishLoadMore()
                    setNoMoreData(it)
                }
            }
        }
    }

    private var loadingPage: LoadingPage? = null
    private var emptyView: View? = null

    abstract fun createEmptyView(): View

    abstract fun createAdapter(): RecyclerView.Adapter<VH>

    fun loadFirstPageWithLoading() {
        // The overlay is built once over contentView and reused by retries, which run this same
        // method again.
        if (loadingPage == null) {
            loadingPage = LoadingPage(this, mBinding.contentView)
        }
        loadingPage?.showLoading()
        loadingPage?.setReloadAction { loadFirstPageWithLoading() }
        mViewModel.getFirstPageData(
            {
                mBinding.smartRefreshLayout.apply {
                    finishRefresh()
                    setEnableLoadMore(true)
                    setNoMoreData(it)
                }
                val view = createEmptyView()
                // The empty view of an earlier load makes way for this one.
                emptyView?.let { mBinding.contentView.removeView(it) }
                emptyView = view
                mBinding.contentView.addView(view)
                mBinding.recyclerView.setEmptyView(view)
                loadingPage?.showContent()
            },{
                // The overlay shows its error state only on a false result, and the view models
                // here never pass any other value.
                if(!it){
                    loadingPage?.showError()
                }
            }
        )
    }

    /**
     * Refresh path without the loading overlay. A failure ends the refresh and otherwise surfaces
     * only as the view model's toast.
     */
    fun refreshFirstPage() {
        mViewModel.getFirstPageData({
            mBinding.smartRefreshLayout.apply {
                finishRefresh()
                setEnableLoadMore(true)
                setNoMoreData(it)
            }
        }, { mBinding.smartRefreshLayout.finishRefresh(false) })
    }
}
