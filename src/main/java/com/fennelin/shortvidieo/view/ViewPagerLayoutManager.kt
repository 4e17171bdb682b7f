package com.fennelin.shortvidieo.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import unnamed.OnViewPagerListener

/**
 * @Description: 实现 RecyclerView 仿ViewPage 支持上下滑动／左右滑动
 */
class ViewPagerLayoutManager(context: Context?, orientation: Int) : LinearLayoutManager(context, orientation, false) {
    /**
     * 滑动工具类
     */
    private var snapHelper: PagerSnapHelper? = null
    private var pageListener: OnViewPagerListener? = null

    /*** 滑动的距离， +- 距离  */
    private var scrollDelta = 0
    private var recyclerView: RecyclerView? = null

    init {
        // Runs before any attach, so snapHelper is non-null by the time onAttachedToWindow dereferences it.
        initSnapHelper()
    }

    /**
     * 当RecyclerView滚动停止时获取当前界面状态，通过 OnViewPagerListener 接口回传给具体类
     */
    override fun onScrollStateChanged(newState: Int) {
        // 当滚动结束
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 通过 SnapHelper 的 findSnapView 获取 SnapView
            val snapView = snapHelper!!.findSnapView(this)
            if (snapView != null) {
                val position = getPosition(snapView)
                // 滚动状态改变回调
                pageListener?.let {
                    // Page selection is reported only when the orientation equals RecyclerView.VERTICAL.
                    if (orientation == RecyclerView.VERTICAL) {
                        // The second flag is true only when position is the last item.
                        it.onPageSelected(position, position == itemCount - 1)
                    }
                }
            }
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // The latest delta is kept so the detach listener can tell the scroll direction.
        scrollDelta = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    /**
     * 滑动时先交给 pageListener.interceptScroll 处理，返回 true 时不滑动
     * @param dy
     * @param recycler
     * @param state
     */
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        scrollDelta = dy
        // scrollDelta is updated even when the listener intercepts; intercepting returns 0 and
        // skips the super call.
        return if (pageListener?.interceptScroll(dy, recycler, state) == true) {
            0
        } else super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // The snap helper must be attached before the listener so findSnapView works when the
        // scroll state reaches idle.
        snapHelper!!.attachToRecyclerView(view)
        recyclerView = view
        // 设置子 View 挂载监听 (removed first, so a list attached again does not hold it twice)
        recyclerView!!.removeOnChildAttachStateChangeListener(attachStateListener)
        recyclerView!!.addOnChildAttachStateChangeListener(attachStateListener)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }

    fun setOnViewPagerListener(listener: OnViewPagerListener?) {
        pageListener = listener
    }

    /**
     * 监听 RecyclerView 的一些状态 处理判断一些页面滚动回调
     */
    private val attachStateListener: RecyclerView.OnChildAttachStateChangeListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // 竖向时通知子 View 已挂载
            if (pageListener != null && orientation == RecyclerView.VERTICAL) {
                pageListener!!.onChildAttached()
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            //当前View消失的时候，我们则认为切换到了下一个View
            if (scrollDelta >= 0) {
                // A zero delta counts as forward, so release is reported as true.
                pageListener?.onPageRelease(true, getPosition(view))
            } else {
                pageListener?.onPageRelease(false, getPosition(view))
            }
        }
    }

    /**
     * 初始化 SnapHelper
     */
    private fun initSnapHelper() {
        snapHelper = PagerSnapHelper()
    }

    companion object
}
