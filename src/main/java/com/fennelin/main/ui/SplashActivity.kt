/*
 * Forwards straight to MainActivity after a ScopedLauncher delay tied to lifecycleScope. It passes
 * the gid extra when present, then finishes with a custom transition.
 */
package com.fennelin.main.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.fennelin.common.base.BaseDataBindActivity
import com.fennelin.main.R
import com.fennelin.main.databinding.ActivitySplashBinding
import unnamed.ScopedLauncher

class SplashActivity : BaseDataBindActivity<ActivitySplashBinding>() {
    object IntNoOpAction : (Int) -> Unit {
        override fun invoke(value: Int) {}
    }

    override fun initData(savedInstanceState: Bundle?) {
        ScopedLauncher.runWithDelay(
            1,
            lifecycleScope,
            IntNoOpAction
        ) {
            if (intent != null && intent.hasExtra("gid")) {
                // The gid extra arrives as a string and is parsed to Long before startWithGid.
                val gid = intent.getStringExtra("gid")!!.toLong()
                MainActivity.startWithGid(this, gid)
            } else {
                MainActivity.startWithIndex(this, -1)
            }

            overridePendingTransition(R.anim.acitivty_in, R.anim.activity_out)
            finish()
        }
    }
}
