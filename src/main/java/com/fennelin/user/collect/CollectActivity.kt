/*
 * Shows the user's collected items in a paged list, with an edit mode for selecting and removing
 * several items at once. The view model's dataList feeds the adapter and decides whether the
 * manage button and the list gestures are available. Edit state lives in collectAdapter.selectMode
 * and in each item's isSelect flag. After every change to them, updateSelectionState recomputes
 * the select-all label, the selected count and whether delete is enabled. Feedback events from
 * EventBus either patch one item in place or reload the first page.
 */
package com.fennelin.user.collect

import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import androidx.recyclerview.widget.RecyclerView
import com.fennelin.common.model.CollectList
import com.fennelin.common.provider.MainServiceProvider
import com.fennelin.common.provider.UserServiceProvider
import com.fennelin.common.provider.VideoServiceProvider
import com.fennelin.user.R
import com.fennelin.user.databinding.ActivityCollectRefreshViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.CollectAdapter
import unnamed.EventBus
import unnamed.FeedbackStatusEvent
import unnamed.onClick

class CollectActivity :
    BaseCollectRefreshActivity<ActivityCollectRefreshViewBinding, CollectViewModel, CollectAdapter.ViewHolder>() {
    /**
     * createAdapter returns this same instance, so the base class's adapter and this field are one
     * object.
     */
    private val collectAdapter = CollectAdapter(this)
    override fun createEmptyView(): View {
        // Inflated without a parent; the base class adds it to contentView.
        val emptyView = layoutInflater.inflate(R.layout.collect_empty_view, null)
        emptyView.findViewById<View>(R.id.open_book_store)!!.onClick {
            MainServiceProvider.openHome(this, 0)
            finish()
        }
        return emptyView
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mBinding.titleBar.setMiddleText(R.string.title_collect_middle_text)
        mBinding.titleBar.rightTextView.text = getString(R.string.act_history_manager)

        // Null values are ignored. The adapter gets a new list that holds the same item objects,
        // so isSelect flags set through dataList show up after notifyDataSetChanged.
        mViewModel.dataList.observe(this) {
            val adapter = adapter as CollectAdapter
            if (it != null) {
                adapter.setItems(it.toMutableList())
                adapter.notifyDataSetChanged()
                if (!it.isEmpty()) {
                    mBinding.titleBar.rightView.visibility = View.VISIBLE
                } else {
                    // An empty list turns off refresh and load-more; the base class turns them
                    // back on after the next successful first-page load.
                    mBinding.smartRefreshLayout.apply {
                        setEnableRefresh(false)
                        setEnableLoadMore(false)
                    }
                    mBinding.titleBar.rightView.visibility = View.GONE
                }
            }
        }

        mBinding.titleBar.rightView.onClick {
            if (collectAdapter.selectMode) {
                exitEditMode()
            } else {
                enterEditMode()
            }
        }

        mBinding.btnMenuSelectAll.onClick {
            // The choice depends on the current button text, which updateSelectionState sets to
            // the cancel label only when every item is selected.
            if (mBinding.btnMenuSelectAll.text == this@CollectActivity.getString(R.string.act_history_all_select)) {
                selectAll()
            } else {
                unselectAll()
            }
        }
        mBinding.btnMenuDelete.onClick {
            deleteSelected()
        }

        // whenStateAtLeast(CREATED) runs each event's handling only while the lifecycle is at
        // least CREATED.
        lifecycleScope.launch(Dispatchers.Main) {
            EventBus.observe(FeedbackStatusEvent.Update::class.java.simpleName).collect {
                lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                    if (it is FeedbackStatusEvent.Update) {
                        // For type 2, only the first item whose gid matches gets the new sequence
                        // and sort, and the loop stops there. For example, an event with gid 42
                        // patches that one item and redraws the list. Any other type reloads the
                        // first page.
                        if (it.type == 2) {
                            val dataList = mViewModel.dataList.value
                            dataList?.forEach { mediaItems ->
                                if (mediaItems.gid == it.gid) {
                                    mediaItems.sequence = it.sequence
                                    mediaItems.sort = it.sort
                                    collectAdapter.notifyDataSetChanged()
                                    return@whenStateAtLeast
                                }
                            }
                        } else {
                            refreshData()
                        }
                    }
                }
            }
        }

        Analytics.trackPage("我的-收藏")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // In edit mode, Back leaves edit mode and consumes the key instead of closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && collectAdapter.selectMode) {
            exitEditMode()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun deleteSelected() {
        // Nothing happens here unless UserServiceProvider.isVip() returns true.
        if (UserServiceProvider.isVip()) {
            // Collects the gid of every selected item and passes the list to cancelCollect.
            ArrayList<Long>().apply {
                mViewModel.dataList.value?.forEach {
                    if (it.isSelect) {
                        add(it.gid.toLong())
                    }
                }

                UserServiceProvider.cancelCollect(this, this@CollectActivity) {
                    // On success it reloads the list, leaves edit mode, shows a toast and tracks
                    // the event. For example, selected gids 3 and 7 give "3:7" with isBatch "yes".
                    if (it) {
                        refreshData()
                        exitEditMode()

                        showToast(getString(R.string.act_history_delete_success))

                        Analytics.trackEvent(
                            "b_subs",
                            "gid" to this.joinToString(":"),
                            "isBatch" to (if (this.size > 1) "yes" else "no"),
                            "page" to "我的收藏",
                            "action" to "移除"
                        )
                    }
                }

            }
        }

    }

    private fun unselectAll() {
        mViewModel.dataList.value?.forEach {
            it.isSelect = false
        }
        collectAdapter.notifyDataSetChanged()
        updateSelectionState()
    }

    private fun selectAll() {
        mViewModel.dataList.value?.forEach {
            it.isSelect = true
        }
        collectAdapter.notifyDataSetChanged()
        updateSelectionState()
    }

    /**
     * Counts the selected items. With 5 items and 5 selected, the button shows the cancel label;
     * with 4 selected, it shows the select-all label. An empty list gives 0 == 0, so it shows the
     * cancel label. If dataList is null, the label stays unchanged, the count is 0 and delete is
     * disabled.
     */
    private fun updateSelectionState() {
        var selectedSize = 0
        mViewModel.dataList.value?.let {
            it.forEach { mediaItems ->
                if (mediaItems.isSelect) {
                    selectedSize++
                }
            }
            if (it.size == selectedSize) {
                mBinding.btnMenuSelectAll.text = getString(R.string.act_history_all_cancel)
            } else {
                mBinding.btnMenuSelectAll.text = getString(R.string.act_history_all_select)
            }
        }
        val countText = String.format(getString(R.string.have_selected_collection_books), selectedSize.toString())
        // The formatted count string is rendered as HTML.
        mBinding.tvNumDeleteMenuCollect.text = Html.fromHtml(countText)
        mBinding.btnMenuDelete.isEnabled = selectedSize > 0
    }

    private fun enterEditMode() {
        mBinding.editVp.visibility = View.VISIBLE
        collectAdapter.selectMode = true
        collectAdapter.notifyDataSetChanged()
        mBinding.titleBar.rightTextView.text = getString(R.string.act_history_cancel)
        mBinding.titleBar.leftView.visibility = View.GONE
        updateSelectionState()
    }

    /**
     * Outside edit mode, a long press selects the pressed item, enters edit mode and returns true
     * to consume the press. In edit mode it returns false.
     */
    fun onItemLongClick(itemData: CollectList.MediaItems): Boolean {
        if (!collectAdapter.selectMode) {
            itemData.isSelect = true
            enterEditMode()
            return true
        }
        return false
    }

    /**
     * In edit mode a click toggles the item's selection; otherwise it starts playback with the
     * item's gid, nid and sort.
     */
    fun onItemClick(itemData: CollectList.MediaItems) {
        if (collectAdapter.selectMode) {
            itemData.isSelect = !itemData.isSelect
            collectAdapter.notifyDataSetChanged()
            updateSelectionState()
        } else {
            VideoServiceProvider.playVideo(
                this,
                itemData.gid.toLong(),
                itemData.nid.toLong(),
                itemData.sort,
                true,
                "我的收藏"
            )
        }
    }

    private fun exitEditMode() {
        mBinding.editVp.visibility = View.GONE
        collectAdapter.selectMode = false
        // Clears every item's selection flag, so the next time edit mode opens nothing is
        // selected.
        mViewModel.dataList.value?.let {
            it.forEach { mediaItems ->
                mediaItems.isSelect = false
            }
            collectAdapter.notifyDataSetChanged()
        }
        mBinding.titleBar.rightTextView.text = getString(R.string.act_history_manager)
        mBinding.titleBar.leftView.visibility = View.VISIBLE
    }

    override fun createAdapter(): RecyclerView.Adapter<CollectAdapter.ViewHolder> {
        return collectAdapter
    }
}
