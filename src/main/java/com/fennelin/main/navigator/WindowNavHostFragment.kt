/*
 * A NavHostFragment whose root view is a WindowFrameLayout, so each destination fragment it hosts
 * gets the full window insets.
 */
package com.fennelin.main.navigator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.R

class WindowNavHostFragment : NavHostFragment() {
    /**
     * Uses the fragment's own id when one is set, and otherwise the navigation library's default
     * container id.
     */
    private val containerId get() = if (id != 0 && id != View.NO_ID) id else R.id.nav_host_fragment_container

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        val containerView = WindowFrameLayout(context)
        // The container view must carry this id because fragment transactions find their target
        // view by it.
        return containerView.apply { id = containerId }
    }
}
