/*
 * Shows a social login screen with four platform buttons and a clickable agreement line. A tap
 * runs login, which asks ShareSDK for the user, and LoginListener passes the profile to
 * LoginSnsViewModel.loginSns, whose userInfo LiveData is observed in initData. The loginSuccess
 * flag ties onUserInfoChanged to onDestroy, which posts a failed LoginResult only when no success
 * came.
 */
package com.fennelin.es_login

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.google.GooglePlus
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.wechat.friends.Wechat
import com.fennelin.common.base.BaseMvvmActivity
import com.fennelin.common.base.CommonWebActivity
import com.fennelin.common.model.UserInfo
import com.fennelin.es_login.databinding.ActivityLoginSnsBinding
import com.fennelin.network.viewmodel.BaseViewModel
import com.mob.MobSDK
import unnamed.Analytics
import unnamed.EventBus
import unnamed.FeedbackStatusEvent
import unnamed.Logger
import unnamed.LoginRepository
import unnamed.PageControllerHolder

class LoginSnsImplActivity : BaseMvvmActivity<ActivityLoginSnsBinding, LoginSnsImplActivity.LoginSnsViewModel>(), PageControllerHolder {

    /**
     * Set on a successful login so that onDestroy skips posting a failed LoginResult.
     */
    private var loginSuccess: Boolean = false

    override fun initData(savedInstanceState: Bundle?) {

        mBinding.rlLoginFacebook.setOnClickListener {
            login(Facebook.NAME)
        }

        mBinding.rlLoginTwitter.setOnClickListener { login(Twitter.NAME) }
        mBinding.rlLoginGoogle.setOnClickListener { login(GooglePlus.NAME) }
        mBinding.rlLoginWechat.setOnClickListener { login(Wechat.NAME) }

        mViewModel.userInfo.observe(this) {
            onUserInfoChanged(it)
        }

        // LinkMovementMethod makes the ClickableSpans respond to taps, and the transparent
        // highlight hides the pressed background.
        mBinding.userPrivate.movementMethod = LinkMovementMethod.getInstance()
        mBinding.userPrivate.setHintTextColor(mBinding.userPrivate.resources.getColor(R.color.transparent))
        mBinding.userPrivate.setHighlightColor(mBinding.userPrivate.resources.getColor(R.color.transparent))
        val style = buildAgreementText()
        mBinding.userPrivate.text = style

        Analytics.trackPage("我的-登录")
    }

    /**
     * The page controller is updated even with null, but the toast and success handling need a
     * non-null value. loginSuccess is set before finish so that onDestroy sees it.
     */
    private fun onUserInfoChanged(userInfo: UserInfo?) {
        dismissLoading()
        getPageController().updateUserInfo(userInfo)
        if (userInfo != null) {
            showToast(if (userInfo.success) R.string.login_success else R.string.login_fail)
            if (userInfo.success) {
                EventBus.post(FeedbackStatusEvent.LoginResult(true))
                loginSuccess = true
                finish()
            }
        }
    }

    /**
     * The lengths of perms3, perms4 and perms5 are used as offsets into perms6, so they only line
     * up if each is a prefix of it. If perms3 has 10 chars and perms4 has 16, the user-rules link
     * covers offsets 10 to 15, and the privacy link runs from the end of perms5 to the end of the
     * text.
     */
    fun buildAgreementText(): SpannableString {
        val textBeforeUserLink = getString(R.string.perms3)
        val textThroughUserLink = getString(R.string.perms4)
        val textBeforePrivacyLink = getString(R.string.perms5)
        val agreementText = getString(R.string.perms6)

        // Gives both spans the same look, text_color_e with no underline, so each subclass only
        // adds onClick.
        abstract class LinkSpan(val activity: LoginSnsImplActivity) : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = activity.resources.getColor(R.color.text_color_e)
                ds.isUnderlineText = false // 去除超链接的下划线
            }
        }

        val style = SpannableString(agreementText)
        //文字部分点击 实现同一段内容 不同部分加不同点击事件
        style.setSpan(
            object : LinkSpan(this) {
                override fun onClick(widget: View) {
                    val title = getString(R.string.fennelin_user)
                    CommonWebActivity.start(this@LoginSnsImplActivity, "/common/copyright/userRules.m", title)
                }
            },
            textBeforeUserLink.length,
            textThroughUserLink.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        style.setSpan(
            object : LinkSpan(this) {
                override fun onClick(widget: View) {
                    val title = getString(R.string.fennelin_private)
                    CommonWebActivity.start(this@LoginSnsImplActivity, "/common/copyright/privacy.m", title)
                }
            },
            textBeforePrivacyLink.length,
            agreementText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return style
    }

    override fun onDestroy() {
        // Posts a failed LoginResult whenever the screen is destroyed without a successful login.
        if (!loginSuccess) {
            EventBus.post(FeedbackStatusEvent.LoginResult(false))
        }
        super.onDestroy()
    }

    /**
     * Starts authorization for one ShareSDK platform name, and the result arrives later in
     * LoginListener rather than as a return value.
     */
    fun login(type: String) {
        MobSDK.submitPolicyGrantResult(true)
        val platform = ShareSDK.getPlatform(type)

        // These platforms need their client app installed
        if ((type == Facebook.NAME || type == Wechat.NAME || type == GooglePlus.NAME) && !platform.isClientValid) {
            val message = getString(R.string.no_client, type)
            showToast(message)
            return
        }

        showLoadingText(R.string.loading)
        // The listener is set before showUser so no callback is missed, and showUser(null)
        // requests the authorized user's profile.
        platform.setPlatformActionListener(LoginListener(type, this))
        platform.showUser(null)
        Logger.log("login", "showUser")
    }

    class LoginSnsViewModel : BaseViewModel() {
        val userInfo: MutableLiveData<UserInfo> = MutableLiveData<UserInfo>()

        fun loginSns(
            context: Context,
            nickname: String,
            imgUrl: String,
            token: String,
            socialUid: String,
            type: String
        ) {
            // ErrorCallback receives the activity as its context. On success, the repository
            // result is published to userInfo for the observer in initData.
            launchUI(ErrorCallback(context)) {
                userInfo.value = LoginRepository.loginSns(context, nickname, imgUrl, token, socialUid, type)
            }
        }
    }
}
