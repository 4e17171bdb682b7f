/*
 * Shows the stored video watch history in a list and lets the user mark entries and delete them
 * while in an edit mode. initData wires the list, title bar and bottom menu to listeners that
 * forward to the companion's handlers, and these call back into the activity's instance methods.
 * The loaded VideoHistoryBean is shared state: the adapter draws its queueHistorys, and selection
 * flags live on those SelectProduct items, which updateSelectionState counts to drive the counter,
 * the delete button and the select-all label. adapter.isEditMode decides whether a tap toggles
 * selection or starts playback, and whether Back leaves edit mode. onResume reads
 * VideoHistoryStore again each time the screen returns.
 */
package com.fennelin.user.videohistory

import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.fennelin.common.base.BaseDataBindActivity
import com.fennelin.common.model.SelectProduct
import com.fennelin.common.model.VideoHistoryBean
import com.fennelin.common.provider.MainServiceProvider
import com.fennelin.common.provider.VideoServiceProvider
import com.fennelin.common.view.TitleBar
import com.fennelin.user.R
import com.fennelin.user.databinding.ActVideoHistoryBinding
import unnamed.Analytics
import unnamed.HistoryAdapter
import unnamed.VideoHistoryStore
import unnamed.onClick

class VideoHistoryActivity : BaseDataBindActivity<ActVideoHistoryBinding>() {

    lateinit var listView: ListView
    var emptyView: View? = null
    lateinit var titleBar: TitleBar
    /**
     * Null when nothing has been loaded, in which case the manage button stays hidden; the
     * edit-mode methods dereference it with !!, so they rely on it being loaded.
     */
    var historyBean: VideoHistoryBean? = null
    lateinit var adapter: HistoryAdapter

    companion object {

        // A long press outside edit mode selects the item and switches to edit mode
        private fun handleItemLongClick(activity: VideoHistoryActivity, parent: AdapterView<*>, view: View, position: Int, id: Long): Boolean {
            with(activity) {
                // Returning false in edit mode leaves the long press unconsumed, so it does not
                // re-enter edit mode.
                return if (adapter.isEditMode) {
                    false
                } else {
                    (parent.getItemAtPosition(position) as SelectProduct).isSelect = true
                    activity.enterEditMode()
                    true
                }
            }
        }

        private fun handleItemClick(activity: VideoHistoryActivity, parent: AdapterView<*>, view: View, position: Int, id: Long) {
            with(activity) {
                if (adapter.isEditMode) {
                    (parent.getItemAtPosition(position) as SelectProduct).revert()
                    adapter.notifyDataSetChanged()
                    activity.updateSelectionState()
                } else {
                    // Only HistoryItemBean rows that carry an intent start playback; any other row
                    // is ignored outside edit mode.
                    if (parent.getItemAtPosition(position) is VideoHistoryBean.HistoryItemBean) {
                        val historyItem = parent.getItemAtPosition(position) as VideoHistoryBean.HistoryItemBean

                        val intentBean = historyItem.intent
                        if (intentBean != null) {
                            // The final argument is the same label that initData passes to page
                            // tracking.
                            VideoServiceProvider.playVideo(activity, intentBean.gid.toLong(),
                                    intentBean.nid.toLong(), intentBean.sort, true,
                                    "\u6211\u7684-\u89c2\u770b\u8bb0\u5f55")
                        }
                    }
                }
            }

        }

        private fun handleSelectAllClick(activity: VideoHistoryActivity, view: View) {
            with(activity) {
                // The button's label is set by updateSelectionState, so comparing it tells whether
                // the next press should select or clear everything.
                if ((view as Button).text == getString(R.string.act_history_all_select)) {
                    activity.selectAll()
                } else {
                    activity.deselectAll()
                }
            }
        }


        private fun handleDeleteClick(activity: VideoHistoryActivity, view: View) {
            activity.deleteSelected()
        }


        private fun handleOpenBookStoreClick(activity: VideoHistoryActivity, view: View) {
            // Opens the home screen at index 0 and closes this screen so it is not left behind it.
            MainServiceProvider.openHome(activity, 0)
            activity.finish()
        }
    }

    fun deleteSelected() {
        // Persists the current bean, then reloads, so the list and adapter show what the store now
        // holds before edit mode is left and the toast confirms.
        VideoHistoryStore.saveHistory(historyBean)

        reloadHistory()
        exitEditMode()

        showToast(getString(R.string.act_history_delete_success))
    }


    private fun reloadHistory(){
        // Runs only if a bean already exists: the old historys list is cleared, the bean is
        // replaced by a fresh load, and the new bean's historys is filled from history.items()
        // when both are present.
        historyBean?.let {
            it.historys.clear()
            historyBean = VideoHistoryStore.loadHistory()
            val history = historyBean?.history
            history?.let {
                val items = history.items()
                items?.let {
                    historyBean!!.historys.addAll(items)
                }
            }
        }

        // The manage button is visible only when there is at least one entry, and is hidden when
        // the bean is null.
        historyBean?.let {
            if(it.historys.size > 0){
                titleBar.rightView.visibility = View.VISIBLE
            }else{
                titleBar.rightView.visibility = View.GONE
            }
        }?: run {
            titleBar.rightView.visibility = View.GONE
        }

        // The adapter is fed queueHistorys, not the historys list filled above.
        adapter.updateData(historyBean?.queueHistorys)
        adapter.notifyDataSetChanged()

    }

    fun exitEditMode() {
        val editVp = findViewById<LinearLayout>(R.id.edit_vp)!!
        editVp.visibility = View.GONE

        adapter.isEditMode = false
        // Clears every selection, so the next entry into edit mode starts from a clean state apart
        // from any row a long press has just marked.
        historyBean!!.queueHistorys?.let {
            for (obj in it) {
                if (obj is SelectProduct) {
                    obj.isSelect = false
                }
            }
            adapter.notifyDataSetChanged()
        }

        titleBar.rightTextView.text = getString(R.string.act_history_manager)
        titleBar.leftView.visibility = View.VISIBLE
    }

    fun enterEditMode() {
        val editVp = findViewById<LinearLayout>(R.id.edit_vp)!!
        editVp.visibility = View.VISIBLE

        adapter.isEditMode = true
        adapter.notifyDataSetChanged()

        titleBar.rightTextView.text = getString(R.string.act_history_cancel)
        titleBar.leftView.visibility = View.GONE

        // After a long press has marked one row, this shows a count of 1 and enables delete.
        updateSelectionState()
    }

    fun selectAll() {
        historyBean!!.queueHistorys!!.let {
            for (obj in it) {
                (obj as SelectProduct).isSelect = true
            }

            adapter.notifyDataSetChanged()
            updateSelectionState()
        }
    }

    fun deselectAll() {
        historyBean!!.queueHistorys!!.let {
            for (obj in it) {
                (obj as SelectProduct).isSelect = false
            }

            adapter.notifyDataSetChanged()
            updateSelectionState()
        }
    }

    fun updateSelectionState() {
        val selectNumTv: TextView = findViewById(R.id.tv_num_delete_menu_collect)!!
        var selectCount = 0
        // Example: with 5 entries and 2 marked, delete is enabled and the button offers
        // select-all; with all 5 marked it offers cancel. An empty list also matches size 0 to
        // count 0 and shows the cancel label.
        historyBean!!.queueHistorys!!.let {

            for (obj in it) {
                if ((obj as SelectProduct).isSelect) {
                    selectCount++
                }
            }

            // The count is passed as a string into the format resource, and the result is parsed
            // as HTML so markup in the resource is rendered.
            selectNumTv.text = Html.fromHtml(String.format(getString(R.string.have_selected_collection_books), selectCount.toString()))

            val deleteBtn: Button = findViewById(R.id.btn_menu_delete)!!
            deleteBtn.setEnabled(selectCount > 0)

            val selectAllBtn: Button = findViewById(R.id.btn_menu_select_all)!!
            if (it.size == selectCount) {
                selectAllBtn.text = getString(R.string.act_history_all_cancel)
            } else {
                selectAllBtn.text = getString(R.string.act_history_all_select)
            }
        }
    }

    override fun initData(bundle: Bundle?) {

        // The empty view replaces the list whenever the adapter has no rows.
        listView = findViewById<ListView>(R.id.lv_history)!!
        emptyView = findViewById(R.id.v_empty)
        listView.setEmptyView(emptyView)
        historyBean = VideoHistoryStore.loadHistory()
        val items = historyBean?.queueHistorys
        adapter = HistoryAdapter(this, items)

        // The footer is added before the adapter is set, which older ListView versions require;
        // passing false makes it unselectable.
        val footerView = LayoutInflater.from(this).inflate(R.layout.history_list_foot_view, null)
        listView.addFooterView(footerView, null, false)
        listView.adapter = adapter
        listView.setOnItemLongClickListener { parent, view, position, id ->
            handleItemLongClick(this@VideoHistoryActivity, parent, view, position, id)
        }
        listView.setOnItemClickListener { parent, view, position, id ->
            handleItemClick(this@VideoHistoryActivity, parent, view, position, id)
        }

        titleBar = mBinding.tilteView
        titleBar.setMiddleText(R.string.act_video_history_text_0)
        titleBar.rightTextView.text = getString(R.string.act_history_manager)
        historyBean?.let {
            if(it.historys.size > 0){
                titleBar.rightView.visibility = View.VISIBLE
            }else{
                titleBar.rightView.visibility = View.GONE
            }
        }?: run {
            titleBar.rightView.visibility = View.GONE
        }

        titleBar.rightView.onClick {
            if (adapter.isEditMode) {
                exitEditMode()
            } else {
                enterEditMode()
            }
        }
        findViewById<Button>(R.id.btn_menu_select_all)!!.setOnClickListener { view ->
            handleSelectAllClick(this@VideoHistoryActivity, view)
        }
        findViewById<Button>(R.id.btn_menu_delete)!!.setOnClickListener { view ->
            handleDeleteClick(this@VideoHistoryActivity, view)
        }
        findViewById<TextView>(R.id.open_book_store)!!.setOnClickListener { view ->
            handleOpenBookStoreClick(this@VideoHistoryActivity, view)
        }


        Analytics.trackPage("\u6211\u7684-\u89c2\u770b\u8bb0\u5f55")
    }

    override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent?): Boolean {
        // In edit mode Back only leaves edit mode and is consumed; otherwise normal handling
        // applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && adapter.isEditMode) {
            exitEditMode()
            return true
        }
        return super.onKeyDown(keyCode, keyEvent)
    }

    override fun onResume() {
        super.onResume()

        // The bean is replaced here first, so reloadHistory works on an existing bean when one is
        // stored.
        historyBean = VideoHistoryStore.loadHistory()
        reloadHistory()
    }
}
