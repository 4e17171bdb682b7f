/*
 * Keeps a RecyclerView and an optional empty view showing in turn: an adapter observer reruns
 * checkIfEmpty on full changes, inserts and removes, and setAdapter moves that observer from the
 * old adapter to the new one.
 */
package com.fennelin.user.history

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that shows its empty view instead of itself while its adapter holds no rows.
 */
class EmptyRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var emptyView: View? = null

    private val observer = object : AdapterDataObserver() {
        override fun onChanged() = checkIfEmpty()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = checkIfEmpty()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = checkIfEmpty()
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // Unregistering from the old adapter first stops its later changes from toggling
        // visibility here.
        getAdapter()?.unregisterAdapterDataObserver(observer)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(observer)
        checkIfEmpty()
    }

    /** Only the current empty view shows: the one it replaces is hidden. */
    fun setEmptyView(view: View) {
        emptyView?.visibility = View.GONE
        emptyView = view
        checkIfEmpty()
    }

    private fun checkIfEmpty() {
        val empty = (adapter?.itemCount ?: 0) == 0
        emptyView?.visibility = if (empty) View.VISIBLE else View.GONE
        // With no empty view set, the list stays visible even when empty. With 0 items and an
        // empty view set, the list is GONE and the empty view VISIBLE.
        visibility = if (empty && emptyView != null) View.GONE else View.VISIBLE
    }
}
