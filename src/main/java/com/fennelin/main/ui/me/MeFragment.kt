/*
 * Shows the account page: a header with avatar, name and uid, the gold and coupon balances, and a
 * list of menu rows built from SettingType. onViewCreated sets the row titles, builds the adapter
 * and binds clicks, then calls super, whose setup runs initData. initData fills the page from the
 * cached user and pay info and then follows their LiveData, and an EventBus flow sets the feedback
 * dot. Clicks on the header, the balances or a row go to login, payment, a web page, history
 * screens or a logout dialog.
 */
package com.fennelin.main.ui.me

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import androidx.recyclerview.widget.LinearLayoutManager
import com.fennelin.common.base.CommonWebActivity
import com.fennelin.common.model.PayInfo
import com.fennelin.common.model.UserInfo
import com.fennelin.common.provider.LoginServiceProvider
import com.fennelin.common.provider.RechargeServiceProvider
import com.fennelin.common.provider.UserServiceProvider
import com.fennelin.main.R
import com.fennelin.main.databinding.FragmentMineBinding
import com.fennelin.main.ui.me.service.FeedbacksService
import com.fennelin.main.ui.me.viewmodel.MeViewModel
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.AppInfo
import unnamed.BaseMvvmFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.onClick
import unnamed.EventBus
import unnamed.FeedbackStatusEvent
import unnamed.ImageLoader
import unnamed.LoginGuard
import unnamed.NetworkErrorHandler
import unnamed.NetworkUtil
import unnamed.PopupFactory
import unnamed.ResUtils
import unnamed.WebUrls

class MeFragment : BaseMvvmFragment<FragmentMineBinding, MeViewModel>(), OnItemClickListener,
    View.OnClickListener {
    lateinit var settingAdapter: BaseQuickAdapter<SettingType, BaseViewHolder>
    /**
     * Nullable, but convert shows the dot only when this is exactly true, so null and false both
     * hide it.
     */
    private var feedbackDotVisible: Boolean? = false
    lateinit var fontFace: Typeface

    /**
     * Runs when a show or hide transaction makes the page visible again, so the balance query and
     * the feedback service start each time the user comes back to this page.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            UserServiceProvider.queryBalance(activity as AppCompatActivity)
            startFeedbacksService()
        }
    }

    override fun initData() {
        fontFace = Typeface.createFromAsset(AppInfo.app.assets, "BEBAS.ttf")
        viewBinding()?.tvGold?.typeface = fontFace
        viewBinding()?.tvShuQuan?.typeface = fontFace

        // Fills the views from the cached values first, so the page is not blank before the
        // LiveData observers below deliver anything.
        updateUserInfo(UserServiceProvider.getUserInfo())
        updatePayInfo(UserServiceProvider.getPayInfo())
        UserServiceProvider.getUserInfoLiveData().observe(this, Observer {
            updateUserInfo(it)
        })
        UserServiceProvider.getPayInfoLiveData().observe(this, Observer {
            updatePayInfo(it)
        })

        // Builds the rows once up front, and updateUserInfo rebuilds them on each later user
        // change; this needs settingAdapter, which onViewCreated assigns before initData runs.
        updateSettingItems()
        val act: AppCompatActivity = activity as AppCompatActivity
        // Refresh the feedback dot whenever the event bus reports a new state
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            EventBus
                .observe(FeedbackStatusEvent.Dot::class.java.simpleName)
                .collect {
                    // Runs only while the activity is at least CREATED and suspends otherwise.
                    // Collection lives in this fragment's view lifecycle, so it ends with the view
                    // and the next view starts its own.
                    act.lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                        if (it is FeedbackStatusEvent.Dot) {
                            feedbackDotVisible = it.visible()
                            // Rebinds every row because the adapter cannot tell which row carries
                            // the dot; convert then shows it only on FEEDBACK.
                            settingAdapter.notifyDataSetChanged()
                        }
                    }
                }
        }
    }

    /**
     * Enum constants are created once per process, so their titles would keep the strings resolved
     * at first load; reading them again for each new view picks up the current locale, for example
     * after a language change.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        SettingType.VIEWED_HISTORY.title = getString(R.string.me_viewed_history)
        SettingType.MY_COLLECTION.title = getString(R.string.me_my_collection)
        SettingType.RECHARGE_HISTORY.title = getString(R.string.me_recharge_history)
        SettingType.CONSUMPTION_HISTORY.title = getString(R.string.me_consumption_history)
        SettingType.FEEDBACK.title = getString(R.string.me_feedback)
        SettingType.LANGUAGE_SETTING.title = getString(R.string.act_language_setting)
        SettingType.ABOUT.title = getString(R.string.me_about)
        SettingType.LOG_OUT.title = getString(R.string.me_log_out)
        // settingAdapter is assigned only inside this block, so rvSetting must exist for the later
        // calls that use the adapter.
        viewBinding()?.rvSetting?.run {
            layoutManager = LinearLayoutManager(this@MeFragment.context)
            settingAdapter = object :
                BaseQuickAdapter<SettingType, BaseViewHolder>(R.layout.my_setting_item) {
                override fun convert(helper: BaseViewHolder, item: SettingType) {
                    helper.setText(R.id.tv_title, item.title)
                        .setVisible(R.id.iv_tools_icon, item != SettingType.LOG_OUT)
                    helper.setVisible(
                        R.id.iv_dot,
                        feedbackDotVisible == true && item == SettingType.FEEDBACK
                    )
                }
            }
            // Row taps go to onItemClick, which reads the tapped SettingType from the adapter by
            // position.
            settingAdapter.onItemClickListener = this@MeFragment
            adapter = settingAdapter
        }

        bindClickListeners()

        Analytics.trackPage("我的")
        // Last, because the base setup's initData uses settingAdapter.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onClick(v: View?) {
        viewBinding()?.run {
            // Matches the clicked view by identity against the binding's views; the three groups
            // mirror the listeners set in bindClickListeners.
            when (v) {
                tvUserName, tvUserId, imgUserIcon -> {
                    // A VIP whose isTempUser is 1 still gets the login screen; for example, a temp
                    // VIP tapping the name opens login, and a full VIP tapping it does nothing.
                    if (!UserServiceProvider.isVip() || UserServiceProvider.getUserInfo()?.isTempUser == 1)
                        LoginServiceProvider.login(activity as AppCompatActivity)
                }
                tvGold, tvGoldDes, ivBgCharge -> {
                    LoginGuard.check(activity as AppCompatActivity) {
                        RechargeServiceProvider.pay(activity as AppCompatActivity)
                    }
                }
                tvShuQuan, tvShuQuanDes, tvShuQuanTime -> {
                    LoginGuard.check(activity as AppCompatActivity) {
                        // Opens the coupon page in the shared web activity, with a centre title, a
                        // right-side title and a type of 0 passed as extras.
                        val intent =
                            Intent(activity, CommonWebActivity::class.java)
                        intent.putExtra("webview_url", WebUrls.couponUrl())
                        intent.putExtra(
                            "title_middle_str",
                            resources.getString(R.string.coupon_detail)
                        )
                        intent.putExtra(
                            "title_right_str",
                            resources.getString(R.string.coupon_explain)
                        )
                        intent.putExtra("type", 0)
                            startActivity(intent)
                    }
                }
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun updatePayInfo(payInfo: PayInfo?) {
        // Non-VIPs see placeholders; a VIP with a null payInfo keeps whatever the views already
        // show.
        if (UserServiceProvider.isVip()) {
            if (payInfo != null) {
                // New users see the VIP icon and an expiry date formatted as year-month-day, while
                // other VIPs see the fixed text with all drawables cleared.
                if (UserServiceProvider.isNewUser) {
                    viewBinding()?.tvPayMoney?.let {
                        it.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.me_fragment_vip_icon, 0, 0, 0)
                        // Char plus String yields a String, so the leading space separates the
                        // text from the left drawable.
                        it.text = ' ' + getString(R.string.vip_dao_qi_time) + SimpleDateFormat("yyyy-MM-dd").format(payInfo.svipInfo?.expireTime)
                    }
                } else {
                    viewBinding()?.tvPayMoney?.run {
                        text = getString(R.string.my_scrollview_content_text_1)
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
                // Both amounts pass through toInt before formatCount.
                viewBinding()?.tvGold?.text = AppInfo.formatCount(payInfo.balance.toInt())
                viewBinding()?.tvShuQuan?.text =
                    AppInfo.formatCount(payInfo.couponValue.toInt())
            }
        } else {
            viewBinding()?.tvGold?.text = resources.getString(R.string.place_hold_str)
            viewBinding()?.tvShuQuan?.text = resources.getString(R.string.place_hold_str)
            viewBinding()?.tvPayMoney?.run {
                text = getString(R.string.my_scrollview_content_text_1)
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    /**
     * Called both from the LiveData observer and after logout, and always ends by rebuilding the
     * menu, so the rows follow the login state.
     */
    private fun updateUserInfo(userInfo: UserInfo?) {
        if (UserServiceProvider.isVip()) {
            userInfo?.let {
                viewBinding()?.tvUserName?.text =
                    if (UserServiceProvider.getUserInfo()?.isTempUser == 1) resources.getString(R.string.me_fragment_text_0) else it.nickname
                viewBinding()?.tvUserId?.text =
                    resources.getString(R.string.me_fragment_uid) + " " + it.uid
                viewBinding()?.imgUserIcon?.let { icon ->
                    ImageLoader.load(context, it.image_url, icon, R.mipmap.my_header_default)
                }
            }
        } else {
            viewBinding()?.tvUserName?.text = resources.getString(R.string.me_fragment_text_0)
            viewBinding()?.tvUserId?.text = resources.getString(R.string.me_fragment_text_1)
            viewBinding()?.imgUserIcon?.setImageResource(R.mipmap.my_header_default)
        }

        updateSettingItems()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val settingType = adapter?.getItem(position) as SettingType

        when (settingType) {
            // Only these four rows need the network; viewed history, feedback, language and about
            // still open offline.
            SettingType.MY_COLLECTION, SettingType.RECHARGE_HISTORY, SettingType.CONSUMPTION_HISTORY, SettingType.LOG_OUT -> {
                if (!NetworkUtil.isNetworkAvailable()) {
                    NetworkErrorHandler.showError()
                    return
                }
            }
            else -> {}
        }
        when (settingType) {
            SettingType.MY_COLLECTION -> {
                LoginGuard.check(activity as AppCompatActivity) {
                    UserServiceProvider.openCollect(activity as AppCompatActivity)
                }
            }
            SettingType.RECHARGE_HISTORY -> {
                LoginGuard.check(activity as AppCompatActivity) {
                    UserServiceProvider.openUserRechargeRecord(activity as AppCompatActivity)
                }
            }
            SettingType.CONSUMPTION_HISTORY -> {
                LoginGuard.check(activity as AppCompatActivity) {
                    UserServiceProvider.openConsumeHistory(activity as AppCompatActivity)
                }
            }
            SettingType.LOG_OUT -> {
                val activity = activity as AppCompatActivity
                val dialog = PopupFactory.createPopup(activity)
                dialog.contentText().text = activity.getString(R.string.exit_login_dialog_content)
                dialog.okButton().text = activity.getString(R.string.exit_login_dialog_ok)
                dialog.cancelButton().text = activity.getString(R.string.exit_login_dialog_cancel)

                // The dialog stays open while logout runs and is dismissed in the callback,
                // whatever the result.
                dialog.okButton().onClick {
                    LoginServiceProvider.logout(activity) { success ->
                        dialog.dismiss()
                        if (success) {
                            showToast(R.string.exit_login_success)
                            // Re-reads the user from the provider, which also rebuilds the menu,
                            // so LOG_OUT disappears once the user is no longer a full VIP.
                            updateUserInfo(UserServiceProvider.getUserInfo())
                        } else {
                            showToast(R.string.exit_login_fail)
                        }
                    }
                }

                dialog.show()
            }
            SettingType.VIEWED_HISTORY -> {
                UserServiceProvider.openVideoHistory(activity as Activity)
            }
            SettingType.FEEDBACK -> {
                startActivity(Intent(activity, ActFeedback::class.java))
            }
            SettingType.LANGUAGE_SETTING -> {
                startActivity(Intent(activity, LanguageActivity::class.java))
            }
            SettingType.ABOUT -> {
                startActivity(Intent(activity, AboutActivity::class.java))
            }
        }
    }

    private fun bindClickListeners() {
        viewBinding()?.run {
            tvUserName.setOnClickListener(this@MeFragment)
            tvUserId.setOnClickListener(this@MeFragment)
            imgUserIcon.setOnClickListener(this@MeFragment)

            tvGold.setOnClickListener(this@MeFragment)
            tvShuQuan.setOnClickListener(this@MeFragment)
            tvGoldDes.setOnClickListener(this@MeFragment)
            tvShuQuanDes.setOnClickListener(this@MeFragment)
            tvShuQuanTime.setOnClickListener(this@MeFragment)
            ivBgCharge.setOnClickListener(this@MeFragment)
        }
    }

    /**
     * Called on every return to the page; nothing here checks whether the service is already
     * running.
     */
    private fun startFeedbacksService() {
        val intent = Intent(activity, FeedbacksService::class.java)
        activity?.startService(intent)
    }

    /**
     * Only a VIP whose isTempUser is not 1 gets LOG_OUT; a VIP with null user info also falls
     * through to the full list, because null == 1 is false.
     */
    private fun updateSettingItems() {
        var dataList = emptyList<SettingType>()
        if (UserServiceProvider.isVip()) {
            if (UserServiceProvider.getUserInfo()?.isTempUser == 1) {
                dataList = listOf(
                    SettingType.VIEWED_HISTORY,
                    SettingType.MY_COLLECTION,
                    SettingType.RECHARGE_HISTORY,
                    SettingType.CONSUMPTION_HISTORY,
                    SettingType.FEEDBACK,
                    SettingType.LANGUAGE_SETTING,
                    SettingType.ABOUT
                )
            } else {
                // values() returns the constants in declaration order, so this is the seven shared
                // rows followed by LOG_OUT, eight in all.
                dataList = dataList.plus(SettingType.values())
            }
        } else {
            dataList = listOf(
                SettingType.VIEWED_HISTORY,
                SettingType.MY_COLLECTION,
                SettingType.RECHARGE_HISTORY,
                SettingType.CONSUMPTION_HISTORY,
                SettingType.FEEDBACK,
                SettingType.LANGUAGE_SETTING,
                SettingType.ABOUT
            )
        }
        // setNewData replaces the whole list instead of appending to it.
        settingAdapter.setNewData(dataList)
    }

    /**
     * Each constant gets its title from ResUtils when the enum class first loads; onViewCreated
     * overwrites title, and defaultTitle is never read in this code.
     */
    enum class SettingType(val defaultTitle: String, var title: String) {
        VIEWED_HISTORY("观看历史", ResUtils.getString(R.string.me_viewed_history)),
        MY_COLLECTION("我的收藏", ResUtils.getString(R.string.me_my_collection)),
        RECHARGE_HISTORY("充值记录", ResUtils.getString(R.string.me_recharge_history)),
        CONSUMPTION_HISTORY(
            "消费记录",
            ResUtils.getString(R.string.me_consumption_history)
        ),
        FEEDBACK("意见反馈", ResUtils.getString(R.string.me_feedback)),
        LANGUAGE_SETTING("语言设置", ResUtils.getString(R.string.act_language_setting)),
        ABOUT("关于", ResUtils.getString(R.string.me_about)),
        LOG_OUT("退出登录", ResUtils.getString(R.string.me_log_out));
    }
}
