/*
 * Shows the app version and, when either of two rows is clicked, opens a web page in
 * CommonWebActivity. initData wires the bound views, and openWebPage builds the launch intent.
 */
package com.fennelin.main.ui.me

import android.content.Intent
import android.os.Bundle
import com.fennelin.common.base.BaseDataBindActivity
import com.fennelin.common.base.CommonWebActivity
import com.fennelin.main.R
import com.fennelin.main.databinding.ActivityAboutBinding
import unnamed.AppInfo
import unnamed.onClick

class AboutActivity : BaseDataBindActivity<ActivityAboutBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        with(mBinding) {
            // The safe call skips setting the text when aboutVersion is null in the binding.
            aboutVersion?.text =
                resources.getString(R.string.about_version_is) + " " + AppInfo.getAppVersionName()
            llServiceAgreement.onClick {
                openWebPage(
                    "/common/copyright/userRules.m",
                    resources.getString(R.string.service_agreement)
                )
            }

            llComplaintsGuide.onClick {
                // getString here returns the same string that resources.getString would.
                openWebPage("/common/copyright/privacy.m", getString(R.string.complaints_guide))
            }
        }
    }

    /**
     * 打开网页的通用方法
     */
    fun openWebPage(url: String, title_middle_str: String) {
        val intent = Intent(this, CommonWebActivity::class.java)
        // Both callers pass a path with no scheme or host, so this extra carries only that path.
        intent.putExtra("webview_url", url)
        intent.putExtra("title_middle_str", title_middle_str)
        startActivity(intent)
    }
}
