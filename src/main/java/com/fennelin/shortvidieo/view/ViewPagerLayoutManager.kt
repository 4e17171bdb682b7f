package com.fennelin.shortvidieo.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.k
import unnamed.OnViewPagerListener

/**
 * @Description: 实现 RecyclerView 仿ViewPage 支持上下滑动／左右滑动
 */
class ViewPagerLayoutManager(context: Context?, orientation: Int) : LinearLayoutManager(context, orientation, false) {
    /**
     * 滑动工具类
     */
    private var snapHelper: k? = null
    private var pageListener: OnViewPagerListener? = null

    /*** 滑动的距离， +- 距离  */
    private var scrollDelta = 0
    private var recyclerView: RecyclerView? = null

    init {
        // Runs before any attach, so snapHelper is non-null by the time O0 dereferences it.
        initSnapHelper()
    }

    /**
     * 当RecyclerView滚动停止时获取当前界面状态，通过 OnViewPagerListener 接口回传给具体类
     */
    override fun m1(newState: Int) {
        // 当滚动结束
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 通过 SnapHelper 的 findSnapView 获取 SnapView
            val snapView = snapHelper!!.findSnapView(this)
            if (snapView != null) {
                val position = o0(snapView)
                // 滚动状态改变回调
                pageListener?.let {
                    // Page selection is reported only when U() equals RecyclerView.VERTICAL.
                    if (U() == RecyclerView.VERTICAL) {
                        // The second flag is true only when position equals j0() minus one.
                        it.onPageSelected(position, position == j0() - 1)
                    }
                }
            }
        }
    }

    override fun F1(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // The latest delta is kept so the detach listener can tell the scroll direction.
        scrollDelta = dx
        return super.F1(dx, recycler, state)
    }

    /**
     * 滑动时先交给 pageListener.interceptScroll 处理，返回 true 时不滑动
     * @param dy
     * @param recycler
     * @param state
     */
    override fun H1(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        scrollDelta = dy
        // scrollDelta is updated even when the listener intercepts; intercepting returns 0 and
        // skips the super call.
        return if (pageListener?.interceptScroll(dy, recycler, state) == true) {
            0
        } else super.H1(dy, recycler, state)
    }

    override fun O0(view: RecyclerView) {
        super.O0(view)
        // The snap helper must be attached before the listener so findSnapView works when the
        // scroll state reaches idle.
        snapHelper!!.attachToRecyclerView(view)
        recyclerView = view
        // 设置子 View 挂载监听
        recyclerView!!.addOnChildAttachStateChangeListener(attachStateListener)
    }

    override fun f1(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.f1(recycler, state)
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
            if (pageListener != null && U() == RecyclerView.VERTICAL) {
                pageListener!!.onChildAttached()
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            //当前View消失的时候，我们则认为切换到了下一个View
            if (scrollDelta >= 0) {
                // A zero delta counts as forward, so release is reported as true.
                pageListener?.onPageRelease(true, o0(view))
            } else {
                pageListener?.onPageRelease(false, o0(view))
            }
        }
    }

    /**
     * 初始化 SnapHelper
     */
    private fun initSnapHelper() {
        snapHelper = k()
    }

    companion object
}
