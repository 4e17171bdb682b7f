/*
 * Builds a paged list screen with pull-to-refresh and load-more, and leaves the data loading to
 * the view model through callbacks. initData attaches the subclass's adapter to a linear
 * RecyclerView, starts the first load behind a loading page, and only then attaches the refresh
 * and load-more listeners. Every result callback carries whether the last page was reached, and
 * that value drives the layout's no-more-data state.
 */
package com.fennelin.user.collect

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennelin.common.base.BaseMvvmActivity
import com.fennelin.common.view.LoadingPage
import com.fennelin.user.databinding.ActivityCollectRefreshViewBinding
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout

abstract class BaseCollectRefreshActivity<DB : ViewBinding, VM : BaseCollectRefreshViewModel, VH : RecyclerView.ViewHolder> :
    BaseMvvmActivity<ActivityCollectRefreshViewBinding, VM>() {
    /**
     * Set in initData from createAdapter, so reading it before initData runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: RecyclerView.Adapter<VH>
    abstract fun createAdapter(): RecyclerView.Adapter<VH>
    abstract fun createEmptyView(): View

    /**
     * Created on the first loadFirstPage call and reused by later retries.
     */
    private var loadingPage: LoadingPage? = null

    override fun initData(savedInstanceState: Bundle?) {
        adapter = createAdapter()
        mBinding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }

        loadFirstPage()
        mBinding.smartRefreshLayout.apply {
            setOnRefreshListener(::onRefreshHandler)
            setOnLoadMoreListener(::onLoadMoreHandler)
        }
    }

    fun loadFirstPage() {
        if (loadingPage == null) {
            loadingPage = LoadingPage(this, mBinding.contentView)
        }
        loadingPage?.showLoading()
        // Retry from the error page calls reloadPage, which runs this whole method again.
        loadingPage?.setReloadAction(::reloadPage)

        mViewModel.getFirstPageData(::handleSuccess, ::handleFail)
    }

    /**
     * When isLast is true, setNoMoreData(true) marks the list as fully loaded, so load-more stops
     * fetching.
     */
    private fun handleSuccess(isLast: Boolean) {
        mBinding.smartRefreshLayout.apply {
            finishRefresh()
            // Turns the gestures back on, because a subclass may have turned them off for an empty
            // list.
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setNoMoreData(isLast)
        }
        // The subclass's empty view is added to contentView and passed to the RecyclerView's
        // setEmptyView.
        val emptyView = createEmptyView()
        mBinding.contentView.addView(emptyView)

        mBinding.recyclerView.setEmptyView(emptyView)
        loadingPage?.showContent()
    }


    /**
     * Only a false result shows the error page; a true result leaves the loading page as it is.
     */
    private fun handleFail(result: Boolean) {
        if (!result) {
            loadingPage?.showError()
        }
    }

    private fun reloadPage() {
        loadFirstPage()
    }

    /**
     * getNextPageData has no failure callback, so this only ends the load-more animation and
     * updates the no-more-data flag.
     */
    private fun onLoadMoreHandler(refreshLayout: RefreshLayout) {
        mViewModel.getNextPageData {
            mBinding.smartRefreshLayout.apply {
                finishLoadMore()
                setNoMoreData(it)
            }
        }
    }

    private fun onRefreshHandler(refreshLayout: RefreshLayout) {
        refreshData()
    }

    /**
     * Unlike loadFirstPage, this shows no loading page, adds no empty view, and a failure only ends
     * the refresh.
     */
    fun refreshData() {
        mViewModel.getFirstPageData({
            mBinding.smartRefreshLayout.apply {
                finishRefresh()
                setEnableRefresh(true)
                setEnableLoadMore(true)
                setNoMoreData(it)
            }
        }, { mBinding.smartRefreshLayout.finishRefresh(false) })
    }
}
