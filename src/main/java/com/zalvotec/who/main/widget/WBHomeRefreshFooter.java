/*
 * A loading footer for the pull-up refresh layout that inflates an icon-and-text layout and spins
 * the icon while more content loads. initView builds the views and one endless rotation animator,
 * which all the callbacks then share. The layout calls onStartAnimator to show the icon, start the
 * spin and set the loading text, then calls onFinish to stop the spin. refresh() hides the icon
 * until the next onStartAnimator, and setText also lets TextTarget callers change the label.
 */
package com.zalvotec.who.main.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zalvotec.who.main.R;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import unnamed.TextTarget;

public class WBHomeRefreshFooter extends LinearLayout implements RefreshFooter,TextTarget {

    public View iconView;
    public TextView textView;

    /**
     * Rotates iconView from 0 to 360 degrees every 800 ms until cancelled. It is started only by
     * onStartAnimator and cancelled only by onFinish.
     */
    public ObjectAnimator loadingAnimator;

    public WBHomeRefreshFooter(Context context) {
        this(context,null);
    }

    public WBHomeRefreshFooter(Context context,@Nullable AttributeSet attributeSet) {
        this(context,attributeSet,0);
    }

    public WBHomeRefreshFooter(Context context, @Nullable AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView must run here so that iconView, textView and the animator are non-null before
        // the refresh layout calls any callback.
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_home_footer,this,true);
        iconView = findViewById(R.id.iv);
        // The animator targets iconView, so the icon has to be found before this line.
        loadingAnimator = ObjectAnimator.ofFloat(iconView,"rotation",0,360);
        loadingAnimator.setDuration(800);
        // -1 is ValueAnimator.INFINITE, so the spin repeats until onFinish cancels it.
        loadingAnimator.setRepeatCount(-1);
        loadingAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        textView = findViewById(R.id.tv);

    }

    @Override
    public void refresh() {
        // The icon stays hidden until the next onStartAnimator makes it visible again.
        iconView.setVisibility(GONE);
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move with the content as it is dragged, not stay fixed behind
        // it.
        return SpinnerStyle.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... ints) {

    }

    @Override
    public boolean setNoMoreData(boolean b) {
        // Reports the call as handled without changing any view, so the footer looks the same with
        // or without more data.
        return true;
    }

    @Override
    public void onStartAnimator(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout,int i, int i1) {
        // The isRunning check keeps an icon that is already spinning from jumping back to 0
        // degrees.
        if (!loadingAnimator.isRunning()){
            loadingAnimator.start();
        }
        iconView.setVisibility(VISIBLE);
        setText(getResources().getString(com.zalvotec.business.base.R.string.str_battle_game_loading_msg));

    }

    @Override
    public void onHorizontalDrag(float percent,int offset,int fullSpinner) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel layout,int height,int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout,boolean success) {
        if (loadingAnimator.isRunning()){
            // Cancelling leaves the icon at whatever angle it reached. Returning 0 asks the layout
            // for no extra delay before the footer closes.
            loadingAnimator.cancel();
        }
        return 0;
    }

    @Override
    public void onMoving(boolean isDragging,float percent,int offset,int footerHeight,int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout,@NonNull RefreshState oldState,@NonNull RefreshState newState) {

    }

    @Override
    public void onReleased(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, int headerHeight, int extendHeight) {

    }

    @Override
    public void setText(String text) {
        // Also called by onStartAnimator, so textView must already be bound by initView.
        textView.setText(text);
    }
}
