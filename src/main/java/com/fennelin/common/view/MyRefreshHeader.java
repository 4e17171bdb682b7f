package com.fennelin.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fennelin.common.R;

import unnamed.hp1;
import unnamed.ip1;
import unnamed.jp1;
import unnamed.kp1;
import unnamed.v32;

/**
 * 自定义刷新Header
 */
public class MyRefreshHeader extends RelativeLayout implements hp1 {

    /**
     * Set once by initView from every constructor. It is null if the inflated layout lacks the id,
     * and later animation calls would then throw.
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

    public final void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Inflated without a parent, so the root's XML layout params are dropped. The centered
        // wrap_content params are supplied on addView instead.
        View view = inflate(context, R.layout.pull_to_refresh_header_new, null);
        animationView = (LottieAnimationView) view.findViewById(R.id.pull_to_refresh_image_list);
        addView(view, params);
    }

    @Override
    public v32 getSpinnerStyle() {
        return v32.d;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void f(ip1 kernel, int height, int maxDragHeight) {
    }

    @Override
    public void e(float percent, int offset, int height) {

    }

    @Override
    public void k(jp1 refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void n(jp1 refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void q(jp1 refreshLayout, kp1 oldState, kp1 newState) {
        // Only the Refreshing state starts the animation. Every other transition leaves it running
        // or stopped as it already is.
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
    public void m(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public boolean g() {
        return false;
    }

    @Override
    public int i(jp1 refreshLayout, boolean success) {
        // Stops the animation that was started when the state became Refreshing.
        stopAnimation();
        return 100;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    /**
     * 开始刷新动画
     */
    public final void startLoadingAnimation() {
        // Loaded from the app assets by name on every refresh start, so this file must ship with
        // the assets.
        animationView.setAnimation("loading_night.json");
        animationView.q(true);
        animationView.s();
    }

    public final void stopAnimation() {
        animationView.h();
    }
}
