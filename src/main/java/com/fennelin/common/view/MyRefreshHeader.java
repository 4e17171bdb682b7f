/*
 * A pull-to-refresh header for SmartRefreshLayout that shows a Lottie animation centred in itself.
 * Each constructor calls initView, which inflates the header layout and keeps its animation view.
 * The refresh layout then calls onStateChanged, which starts a looping animation on entering
 * Refreshing, and onFinish, which cancels it.
 */
package com.fennelin.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fennelin.common.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 自定义刷新Header
 */
public class MyRefreshHeader extends RelativeLayout implements RefreshHeader {

    /**
     * Set only by initView. Both animation methods dereference it, so the inflated layout must
     * contain that id.
     */
    public LottieAnimationView animationView;

    public MyRefreshHeader(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public MyRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public MyRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * The layout is inflated without a parent, so it is then added with wrap-content, centred
     * params. attrs and defStyleAttr are accepted but not read.
     */
    public final void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        View view = inflate(context, R.layout.pull_to_refresh_header_new, null);
        animationView = view.findViewById(R.id.pull_to_refresh_image_list);
        addView(view, params);
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.FixedFront;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Only Refreshing acts. Other transitions leave a running animation playing until onFinish
        // stops it.
        switch (newState) {
            case Refreshing:
                //开始刷新动画
                startLoadingAnimation();
                break;
            default:
                break;
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Cancelling here ends the loop begun in startLoadingAnimation.
        stopAnimation();
        // This value is the delay, in milliseconds, that the layout waits before closing the
        // header.
        return 100;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    /**
     * 开始刷新动画
     */
    public final void startLoadingAnimation() {
        // The asset is set again on each start, then loop(true) keeps it repeating until
        // stopAnimation cancels it.
        animationView.setAnimation("loading_night.json");
        animationView.loop(true);
        animationView.playAnimation();
    }

    public final void stopAnimation() {
        animationView.cancelAnimation();
    }
}
