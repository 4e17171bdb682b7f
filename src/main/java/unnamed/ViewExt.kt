/*
 * View extensions: a back-press owner tag, and click and long-click listeners taking a lambda.
 */
package unnamed

import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.R

/** Sets the dispatcher owner associated with this view. */
fun View.setBackPressedDispatcherOwner(onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
    // The owner is stored under the activity library's view tag key, where tree lookups look for
    // it.
    setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
}

/** A click listener that ignores a second tap within the app's repeat window. */
fun View.onClick(action: (View) -> Unit) = setOnClickListener { if (!AppInfo.isRapidRepeat()) action(it) }

/**
 * Unlike onClick, no repeat check; returning true consumes the long click, so no click follows.
 */
fun View.onLongClick(action: (View) -> Unit) = setOnLongClickListener {
    action(it)
    true
}
