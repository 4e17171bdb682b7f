package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Page events of ViewPagerLayoutManager: one page per item.
 */
interface OnViewPagerListener {
    /** A page view was attached (vertical pager only). */
    fun onChildAttached()

    /** Scrolling settled on position; isBottom is true on the last item. */
    fun onPageSelected(position: Int, isBottom: Boolean)

    /** The page at position left the window; isNext is true when scrolling forward. */
    fun onPageRelease(isNext: Boolean, position: Int)

    /** Returning true swallows this vertical scroll step. */
    fun interceptScroll(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Boolean = false
}
