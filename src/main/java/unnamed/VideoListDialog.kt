/*
 * Bottom sheet for picking an episode. The summary's episodes are split into groups of 25, each
 * shown as a ViewPager2 page with a five-column grid and a tab labelled with its number range. A
 * click on an episode with status 1 that is not locked goes to the listener set through
 * setOnEpisodeSelectedListener, and then the dialog closes. With no listener set, clicks on
 * status-1 episodes do nothing.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fennelin.common.model.Episode
import com.fennelin.common.model.EpisodeGroup
import com.fennelin.common.model.MediaSummary
import com.fennelin.shortvidieo.R
import com.fennelin.shortvidieo.databinding.DialogVideoListBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 选集dialog
 */
class VideoListDialog(
    private val activity: Activity,
    val mediaSummary: MediaSummary,
    val startIndex: Int
) : BottomSheetDialog(activity, R.style.share_dialog), BaseQuickAdapter.OnItemClickListener {
    private var currentPage: Int
    private var episodeGroups: MutableList<EpisodeGroup> = mutableListOf()
    private lateinit var binding: DialogVideoListBinding
    private var listener: OnEpisodeSelectedListener? = null

    init {
        // The lambda runs once per chunk, in order, so episodeGroups.size shows whether this is
        // the first group.
        mediaSummary.episodes.chunked(25) {
            var startRange = it.first().rootOrder
            // Only later groups subtract the clip count from their start, while every end
            // subtracts it. With filmClipCount 2, rootOrder 0..24 gives "1-23" and 25..49 gives
            // "24-48".
            if (episodeGroups.size > 0) {
                startRange = startRange - mediaSummary.filmClipCount
            }
            val endIndex = it.last().rootOrder - mediaSummary.filmClipCount
            // The chunk is a reused window, so copy it
            episodeGroups.add(EpisodeGroup(emptyList<Episode>() + it, "${startRange + 1}-${endIndex + 1}"))
        }
        // This is the page holding startIndex: for example, 53 / 25 opens page 2.
        currentPage = startIndex / 25
        // The binding must be inflated and set as content before initViews, which reads its views.
        binding = DialogVideoListBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        initViews()
    }

    /**
     * TabLayoutMediator calls this for each page. The label is the group's range, and long-click
     * is turned off.
     */
    private fun bindTab(tab: TabLayout.Tab, position: Int) {
        tab.text = episodeGroups[position].groupName
        tab.view.isLongClickable = false
        // Above API level O the tooltip is cleared as well, so holding a tab shows nothing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            tab.view.tooltipText = ""
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // Status 2 selects the other format string; either one is filled with episodeCount.
        val strFormat = if (mediaSummary.status == 2) {
            ResUtils.getString(R.string.short_video_adapter_state_2)
        } else ResUtils.getString(R.string.short_video_adapter_state)
        val status = String.format(strFormat, mediaSummary.episodeCount)

        ImageLoader.load(
            activity,
            mediaSummary.imgUrl,
            binding.ivImage,
            R.mipmap.bg_default_video_cover2,
            10
        )
        binding.tvName.text = mediaSummary.name
        binding.tvState.text = status
        binding.ivClose.setOnClickListener { dismiss() }
        binding.pager2.apply {
            this.adapter = object : BaseQuickAdapter<EpisodeGroup, BaseViewHolder>(
                R.layout.item_video_sort_page
            ) {
                // Each bind builds a fresh grid and EpisodeItemAdapter for the group, with clicks
                // routed to this dialog's onItemClick.
                override fun convert(helper: BaseViewHolder, item: EpisodeGroup) {
                    val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
                    recyclerView?.apply {
                        layoutManager = GridLayoutManager(activity, 5)
                        val mAdapter = EpisodeItemAdapter(
                            this@VideoListDialog,
                            R.layout.item_video_sort
                        )
                        mAdapter.setNewData(item.groupList)
                        mAdapter.setOnItemClickListener(this@VideoListDialog)
                        this.adapter = mAdapter
                    }
                }
            }.apply {
                setNewData(episodeGroups)
            }
            // This is set after setNewData, because ViewPager2 ignores currentItem while its
            // adapter has no items.
            this.currentItem = currentPage
        }
        val tabLayout = binding.tabLayout
        TabLayoutMediator(
            tabLayout,
            binding.pager2,
            { tab, position -> bindTab(tab, position) },
        ).attach()
        // Every LinearLayout child of the TabLayout gets middle dividers; an index without a child
        // gives null and is skipped.
        for (j in 0..tabLayout.tabCount) {
            val view = tabLayout.getChildAt(j)
            if (view is LinearLayout) {
                view.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE //设置分割线的样式
                view.dividerDrawable =
                    ContextCompat.getDrawable(activity, R.drawable.shape_tab_divider)
                view.dividerPadding = 50 //设置分割线间的间隔
            }
        }

    }

    /**
     * Only the inner grids report here, so position is within one group of 25, not within the
     * whole episode list.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.getItem(position) as Episode?)?.let {
            // Any status other than 1 shows the empty-list toast, with or without a listener.
            if (it.status == 1) {
                listener?.run {
                    // A locked episode shows a toast and keeps the dialog open; an unlocked one
                    // reaches the listener before dismiss.
                    if (EpisodeStateHelper.isLockedFor(mediaSummary, it)) {
                        ToastHelper.show(ResUtils.getString(R.string.short_video_lock))
                    } else {
                        onEpisodeSelected(it, position)
                        dismiss()
                    }
                }
            } else {
                ToastHelper.show(R.string.player_list_empty)
            }
        }
    }

    /**
     * Does nothing while the host activity is finishing.
     */
    override fun show() {
        if (!activity.isFinishing) {
            super.show()
        }
    }


    fun interface OnEpisodeSelectedListener {
        fun onEpisodeSelected(episode: Episode, position: Int)
    }

    /**
     * Returns this so the call can be chained before show(); a later call replaces the earlier
     * listener.
     */
    fun setOnEpisodeSelectedListener(listener: OnEpisodeSelectedListener): VideoListDialog {
        this.listener = listener
        return this
    }

}
