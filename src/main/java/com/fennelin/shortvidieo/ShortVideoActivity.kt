/*
 * Plays one short drama as a vertical pager with one page per episode. The view model loads the
 * drama's summary, and showEpisodes copies its episodes into the list the adapter reads and
 * scrolls to the start page. Once laid out, playPosition either starts that page's player and
 * records the watch, or opens the unlock dialog for a locked episode. Unlock results come back
 * through the view model to onEpisodePaid, which replays the page or starts a gold recharge.
 * currentPosition is shared by the pager callbacks, completion and payment handling.
 */
package com.fennelin.shortvidieo

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.fennelin.common.base.BaseMvvmActivity
import com.fennelin.common.model.AD_TYPE_VIDEO_UN_LOCK
import com.fennelin.common.model.AdCustomData
import com.fennelin.common.model.Episode
import com.fennelin.common.model.MediaSummary
import com.fennelin.common.model.NextRecommendInfo
import com.fennelin.common.model.PayEpisode
import com.fennelin.common.model.VideoHistoryBean
import com.fennelin.common.provider.LoginServiceProvider
import com.fennelin.common.provider.RechargeServiceProvider
import com.fennelin.common.provider.UserServiceProvider
import com.fennelin.shortvidieo.databinding.ActivityTiktokBinding
import com.fennelin.shortvidieo.databinding.DialogAdViewBinding
import com.fennelin.shortvidieo.databinding.DialogVideoFinishBinding
import com.fennelin.shortvidieo.databinding.ItemTiktokBinding
import com.fennelin.shortvidieo.databinding.LayoutTikVideoBinding
import com.fennelin.shortvidieo.exo.JZMediaExo
import com.fennelin.shortvidieo.view.JzvdStdTikTok
import com.fennelin.shortvidieo.view.ViewPagerLayoutManager
import com.fennelin.shortvidieo.viewmodel.VideoViewModel
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch
import unnamed.AppInfo
import unnamed.EpisodeStateHelper
import unnamed.EventBus
import unnamed.FeedbackStatusEvent
import unnamed.ImageLoader
import unnamed.OnViewPagerListener
import unnamed.RewardVideoAdManager
import unnamed.ToastHelper
import unnamed.VideoListDialog
import unnamed.onClick

/**
 * 短剧播放页：一集一页，上下滑动切换
 */
class ShortVideoActivity : BaseMvvmActivity<ActivityTiktokBinding, VideoViewModel>(),
    JzvdStdTikTok.CompletionListener {

    /**
     * gid, nid, sort, adUnlock and entrance come from the launch intent. They are passed unchanged
     * to loads, unlocks and the next drama.
     */
    private var gid = 0L
    private var nid = 0L
    private var sort = -1
    private var adUnlock = false
    private var entrance = ""
    private var mediaSummary: MediaSummary? = null
    /**
     * Copy of the current summary's episodes that the adapter reads; it is replaced whole on each
     * load.
     */
    private val episodes = mutableListOf<Episode>()
    private val adapter = TikTokAdapter()
    /**
     * Adapter position of the page being played or shown locked. -1 means none, which lets the
     * next page selection or reload play again.
     */
    private var currentPosition = -1
    private var rewardAd: RewardVideoAdManager? = null
    /**
     * Episode that a pending recharge will unlock; null when no recharge is waiting.
     */
    private var rechargeFor: Episode? = null

    companion object {
        private const val KEY_GID = "gid"
        private const val KEY_NID = "nid"
        private const val KEY_SORT = "sort"
        private const val KEY_AD_UNLOCK = "adUnlock"
        private const val KEY_ENTRANCE = "entrance"

        /**
         * @param sort 从哪一集开始播放，-1 为第一集
         */
        fun start(activity: Activity, gid: Long, nid: Long, sort: Int, adUnlock: Boolean, entrance: String) {
            // Every value travels as an extra, so a new screen can be opened with the next drama's
            // ids, as showFinishDialog does.
            val intent = Intent(activity, ShortVideoActivity::class.java)
            intent.putExtra(KEY_GID, gid)
            intent.putExtra(KEY_NID, nid)
            intent.putExtra(KEY_SORT, sort)
            intent.putExtra(KEY_AD_UNLOCK, adUnlock)
            intent.putExtra(KEY_ENTRANCE, entrance)
            activity.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        gid = intent.getLongExtra(KEY_GID, 0L)
        nid = intent.getLongExtra(KEY_NID, 0L)
        sort = intent.getIntExtra(KEY_SORT, -1)
        adUnlock = intent.getBooleanExtra(KEY_AD_UNLOCK, false)
        entrance = intent.getStringExtra(KEY_ENTRANCE) ?: ""

        // A failed first load closes the screen, while a failed reload keeps the episodes already
        // shown.
        mViewModel.videoInfo.observe(this) { summary ->
            if (summary?.success == true) showEpisodes(summary) else if (mediaSummary == null) finish()
        }
        mViewModel.payEpisode.observe(this) { it?.let { result -> onEpisodePaid(result) } }
        mViewModel.nextRecommend.observe(this) { next ->
            if (next?.success == true) showFinishDialog(next)
        }
        // 登录成功后重新拉取剧集（解锁状态随账号变化）
        lifecycleScope.launch {
            EventBus.observe(FeedbackStatusEvent.LoginResult::class.java.simpleName).collect {
                // Reloads with the launch gid and nid; showEpisodes then keeps the current page.
                if ((it as FeedbackStatusEvent.LoginResult).success) mViewModel.getVideInfo(gid, nid)
            }
        }
        // 剧集密钥被拒
        lifecycleScope.launch {
            EventBus.observe(FeedbackStatusEvent.EpisodeEvent::class.java.simpleName).collect {
                ToastHelper.show((it as FeedbackStatusEvent.EpisodeEvent).videoKey.errorlog)
            }
        }
        mViewModel.getVideInfo(gid, nid)
    }

    override fun initViews() {
        val layoutManager = ViewPagerLayoutManager(this, RecyclerView.VERTICAL)
        layoutManager.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onChildAttached() {
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                if (position != currentPosition) playPosition(position)
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {
                // Only the current page's release stops playback, so a neighbour leaving the
                // screen does not stop the playing video.
                if (position == currentPosition) Jzvd.releaseAllVideos()
            }
        })
        mBinding.rvTiktok.layoutManager = layoutManager
        mBinding.rvTiktok.adapter = adapter
        mBinding.llClose.onClick { finish() }
    }

    /**
     * Example: launched with sort 3 on episodes sorted 1 to 10, start is index 2. With sort -1 or
     * no match, indexOfFirst gives -1 and start becomes 0.
     */
    private fun showEpisodes(summary: MediaSummary) {
        // 重新拉取时停留在当前集
        val start = if (currentPosition >= 0) currentPosition
        else summary.episodes.indexOfFirst { it.sort == sort }.coerceAtLeast(0)
        mediaSummary = summary
        episodes.clear()
        episodes.addAll(summary.episodes)
        // Reset so the page at start counts as newly selected and plays again, even if it was
        // current before.
        currentPosition = -1
        adapter.notifyDataSetChanged()
        mBinding.rvTiktok.scrollToPosition(start)
        // 布局完成后才有该集的页面
        mBinding.rvTiktok.doOnLayout { playPosition(start) }
    }

    /**
     * 播放第 position 集；未解锁的集不播放，登录后弹出解锁框
     */
    private fun playPosition(position: Int) {
        // Both early returns leave currentPosition unchanged: an index outside the list, or a page
        // not yet laid out, whose holder findViewHolderForAdapterPosition cannot return.
        val episode = episodes.getOrNull(position) ?: return
        val holder = mBinding.rvTiktok.findViewHolderForAdapterPosition(position) as? TikTokHolder ?: return
        // Set before the lock check, so a locked page is still current for completion, payment and
        // the episode list.
        currentPosition = position
        // Refreshes the lock buttons, since the login state may have changed since the page was
        // bound.
        holder.showLockState(episode)
        if (EpisodeStateHelper.isLocked(episode)) {
            Jzvd.releaseAllVideos()
            // A logged-out user gets no dialog; showLockState has shown the login button instead.
            if (UserServiceProvider.isLoggedIn()) showUnlockDialog(episode)
            return
        }
        holder.binding.videoplayer.startVideo()
        recordWatch(episode)
    }

    /**
     * 观看记录、当天观看集数（福利页读取）、收藏的观看进度
     */
    private fun recordWatch(episode: Episode) {
        val summary = mediaSummary ?: return
        // Zero-based count after the leading clips. For example, rootOrder 5 with filmClipCount 2
        // gives 3, which the page shows as episode 4.
        val sequence = episode.rootOrder - summary.filmClipCount
        UserServiceProvider.saveHistory(VideoHistoryBean.HistoryItemBean().apply {
            intent = VideoHistoryBean.HistoryItemBean.IntentBean().also {
                it.gid = summary.gid.toInt()
                it.nid = episode.id
                it.sort = episode.sort
                it.sequence = sequence
            }
            cover = VideoHistoryBean.HistoryItemBean.CoverBean().also {
                it.icon = summary.imgUrl
                it.name = summary.name
                it.auther = summary.author
                it.category = summary.category
                it.desc = summary.desc
                it.status = summary.status
                it.episodeCount = summary.episodeCount
                it.time = System.currentTimeMillis()
            }
        })
        val uid = UserServiceProvider.getUserInfo()?.uid
        // Formatted in the default time zone, so the key changes at local midnight and each day's
        // count starts again at 0.
        val curDate = SimpleDateFormat("yyyyMMdd").format(Date())
        val kv = "hasWatchVideoTimes-$uid-$curDate"
        // Reads, adds one and writes back, so every start of an unlocked episode counts, including
        // a replay of the same one.
        MMKV.defaultMMKV().encode(kv, MMKV.defaultMMKV().decodeInt(kv) + 1)
        // Only a collected drama gets its stored progress moved to this episode. The move is
        // silent and comes with an Update event carrying the episode's sequence and sort.
        if (summary.collect) {
            UserServiceProvider.updateVideoStatusSilently(summary.gid, episode.sort, 0)
            EventBus.post(FeedbackStatusEvent.Update(2, summary.gid.toInt(), sequence, episode.sort))
        }
    }

    private fun collect(episode: Episode, collectView: TextView) {
        val summary = mediaSummary ?: return
        // An already collected drama ignores the tap.
        if (summary.collect) return
        if (!UserServiceProvider.isLoggedIn()) {
            LoginServiceProvider.login(this)
            return
        }
        // The observer runs later. The second collect check inside it stops a doubled count, for
        // example when two quick taps both sent a request and both succeed.
        UserServiceProvider.updateVideoStatus(summary.gid, episode.sort, 0, this, Observer { success ->
            if (success == true && !summary.collect) {
                summary.collect = true
                summary.favoriteCnt++
                collectView.isSelected = true
                collectView.text = AppInfo.formatCount(summary.favoriteCnt)
                val sequence = episode.rootOrder - summary.filmClipCount
                EventBus.post(FeedbackStatusEvent.Update(1, summary.gid.toInt(), sequence, episode.sort))
            }
        })
    }

    private fun showEpisodeList() {
        val summary = mediaSummary ?: return
        val current = episodes.getOrNull(currentPosition) ?: return
        // The dialog is given the current episode's rootOrder. The chosen episode is found in the
        // list by equality and played after the scroll's layout, as in showEpisodes.
        VideoListDialog(this, summary, current.rootOrder)
            .setOnEpisodeSelectedListener { episode, _ ->
                val index = episodes.indexOf(episode)
                mBinding.rvTiktok.scrollToPosition(index)
                mBinding.rvTiktok.doOnLayout { playPosition(index) }
            }.show()
    }

    /**
     * 解锁框：看广告解锁或金币解锁
     */
    private fun showUnlockDialog(episode: Episode) {
        // Example: with adUnlock set, adNum 2 and allAdNum 5, the ad row shows with 2 and 5 filled
        // in. Once adNum reaches 5, or without adUnlock, both ad views are hidden.
        val summary = mediaSummary ?: return
        val binding = DialogAdViewBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        val canAdUnlock = adUnlock && summary.adNum < summary.allAdNum
        binding.tvBalance.text = getString(R.string.player_unlock_balance, UserServiceProvider.getPayInfo()?.balance?.toInt() ?: 0)
        binding.tvPrice.text = getString(R.string.player_unlock_price, episode.gold)
        binding.tvOpenAdLock.text = getString(R.string.player_unlock_ad, summary.adNum, summary.allAdNum)
        binding.tvOpenAdLock.visibility = if (canAdUnlock) View.VISIBLE else View.GONE
        binding.vvOpenAdLock.visibility = binding.tvOpenAdLock.visibility
        // The ad manager is built once with this episode's data and then reused. That is why each
        // click below refreshes its custom data to the episode being unlocked.
        if (canAdUnlock && rewardAd == null) {
            rewardAd = RewardVideoAdManager(this, AdCustomData(AD_TYPE_VIDEO_UN_LOCK, "video_unlock", summary.gid, episode.sort), true)
        }
        binding.vvOpenAdLock.setOnClickListener {
            dialog.dismiss()
            rewardAd?.run {
                updateAdCustomData(AdCustomData(AD_TYPE_VIDEO_UN_LOCK, "video_unlock", summary.gid, episode.sort))
                // The unlock request goes out from the callback given to showAd, marked as an ad
                // unlock.
                showAd { mViewModel.payEpisode(summary.gid, nid, episode, true) }
            }
        }
        binding.vvOpenPayLock.setOnClickListener {
            dialog.dismiss()
            mViewModel.payEpisode(summary.gid, nid, episode, false)
        }
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    private fun onEpisodePaid(result: PayEpisode) {
        val episode = result.episode
        if (result.success) {
            episode.paid = 1
            if (result.adLock) {
                // Counting the used ad here keeps the next dialog's count and its ad-row limit
                // current without a reload.
                mediaSummary?.let { it.adNum++ }
            } else {
                UserServiceProvider.getPayInfo()?.let {
                    it.balance = result.balance.toDouble()
                    UserServiceProvider.savePayInfo(it)
                }
            }
            ToastHelper.show(R.string.player_unlock_success)
            val index = episodes.indexOf(episode)
            // Only the page on screen is replayed. currentPosition is cleared first so the page
            // counts as newly played.
            if (index == currentPosition) {
                currentPosition = -1
                playPosition(index)
            }
        } else if (!result.adLock && result.balance in 0 until episode.gold) {
            // 金币不足：半屏充值，成功后再次解锁
            val params = hashMapOf("gold" to episode.gold.toString())
            // Example for this branch: with a price of 60 gold, a balance of 45 starts this
            // recharge, while -1 or 60 falls through to the error toast.
            rechargeFor = episode
            RechargeServiceProvider.payWithParams(this, params, Observer { payResult ->
                // 每次充值都留下一个观察者：只处理仍在等待的那次充值；失败后可再试，成功或关闭才结束等待
                if (rechargeFor !== episode || payResult == RechargeServiceProvider.PayResult.FAIL) return@Observer
                rechargeFor = null
                if (payResult == RechargeServiceProvider.PayResult.SUCCESS) {
                    mViewModel.payEpisode(gid, nid, episode, false)
                }
            })
        } else {
            // Every other failure, ad unlocks included, only shows the result's error text.
            ToastHelper.show(result.errorlog)
        }
    }

    /**
     * 最后一集播完后推荐下一部
     */
    override fun onCompleted() {
        // Example: with 10 episodes, positions 0 to 8 scroll to the next page, whose selection
        // plays it. Position 9 asks the view model for a recommendation, passing this gid.
        if (currentPosition < episodes.size - 1) {
            mBinding.rvTiktok.smoothScrollToPosition(currentPosition + 1)
        } else {
            mViewModel.getNextRecommend(setOf(gid))
        }
    }

    private fun showFinishDialog(next: NextRecommendInfo) {
        val binding = DialogVideoFinishBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        ImageLoader.load(this, next.imgUrl, binding.ivImage, R.mipmap.bg_default_video_cover2, 10)
        binding.tvVideoAutoName.text = getString(R.string.player_next_drama)
        binding.tvVideoName.text = next.name
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        // Tapping the card opens the next drama from its first episode with the same adUnlock and
        // entrance. This screen then closes, so only one player stays open.
        binding.root.setOnClickListener {
            dialog.dismiss()
            start(this, next.gid, next.nid, -1, adUnlock, entrance)
            finish()
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        JzvdStdTikTok.resumeCurrent()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed() {
        // The player handles the back press first, for example to leave full screen; only
        // otherwise does the screen close.
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    inner class TikTokAdapter : RecyclerView.Adapter<TikTokHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TikTokHolder(ItemTiktokBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = episodes.size

        override fun onBindViewHolder(holder: TikTokHolder, position: Int) = holder.bind(episodes[position])
    }

    inner class TikTokHolder(val binding: ItemTiktokBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The player's first child is its control overlay, bound once per holder and reused across
         * rebinds.
         */
        private val controls = LayoutTikVideoBinding.bind(binding.videoplayer.getChildAt(0))

        fun bind(episode: Episode) {
            val summary = mediaSummary ?: return
            val dataSource = JZDataSource(episode.url, summary.name)
            // gid 与集数，播放出错时按它清缓存
            dataSource.objects = arrayOf(summary.gid, episode.sort.toLong(), episode.sort.toLong())
            binding.videoplayer.setUp(dataSource, Jzvd.SCREEN_NORMAL, JZMediaExo::class.java)
            ImageLoader.load(this@ShortVideoActivity, episode.imgUrl, binding.videoplayer.posterImageView, R.mipmap.bg_default_video_cover2)
            controls.tvVideoName.text = summary.name
            // Shows a one-based number after the leading clips: rootOrder 2 with filmClipCount 0
            // reads as episode 3 of episodeCount.
            controls.tvSort.text = getString(R.string.player_episode_index, episode.rootOrder + 1 - summary.filmClipCount, summary.episodeCount)
            controls.tvCollect.text = AppInfo.formatCount(summary.favoriteCnt)
            controls.tvCollect.isSelected = summary.collect
            // Listeners are set on every bind because holders are recycled, so each listener
            // captures the episode now shown.
            controls.tvCollect.onClick { collect(episode, controls.tvCollect) }
            controls.rlChoose.onClick { showEpisodeList() }
            binding.buyChapter.onClick { showUnlockDialog(episode) }
            binding.btnLogin.onClick { LoginServiceProvider.login(this@ShortVideoActivity) }
            showLockState(episode)
        }

        fun showLockState(episode: Episode) {
            val locked = EpisodeStateHelper.isLocked(episode)
            val loggedIn = UserServiceProvider.isLoggedIn()
            // A locked page shows the buy button to a signed-in user and the login button
            // otherwise; an unlocked page shows neither.
            binding.buyChapter.visibility = if (locked && loggedIn) View.VISIBLE else View.GONE
            binding.btnLogin.visibility = if (locked && !loggedIn) View.VISIBLE else View.GONE
        }
    }
}
