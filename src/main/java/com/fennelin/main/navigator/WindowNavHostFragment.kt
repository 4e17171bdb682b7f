package com.fennelin.main.navigator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BaseFragment

class WindowNavHostFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        // A WindowFrameLayout lets every fragment view placed here receive the full window insets.
        val containerView = WindowFrameLayout(context)
        return containerView.apply { id = containerId }
    }
}
