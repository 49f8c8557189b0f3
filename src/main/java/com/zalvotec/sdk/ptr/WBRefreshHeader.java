/*
 * Builds a pull-to-refresh header from a state image and a separate spinner view that shows and
 * spins only while a refresh runs. onStateChanged picks the image: downResId for ReleaseToRefresh
 * and loadingResId for every other state. It also starts the spinner when the state is Refreshing.
 * onFinish cancels the spinner and hides it with GONE. setImageResource replaces both image ids,
 * and the new ids take effect at the next state change.
 */
package com.zalvotec.sdk.ptr;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ImageResourceSetter;

public class WBRefreshHeader extends LinearLayout implements RefreshHeader, ImageResourceSetter {

    /**
     * Spinner that startRotateAnimation makes visible and stopRotateAnimation takes out of the
     * layout.
     */
    private ImageView rotateLoadingView;
    private ImageView dotaImageView;

    /**
     * State image whose resource onStateChanged swaps at each state change.
     */
    private ImageView imageView;

    /**
     * 下来资源，加载中的资源
     */
    private int loadingResId = R.drawable.basic_base_loading_refresh_statue;
    /**
     * Shown only in ReleaseToRefresh. setImageResource overwrites it with its second argument.
     */
    private int downResId = R.drawable.basic_base_down_refresh_statue;

    /**
     * A new animator is built at each start. stopRotateAnimation cancels the one built last.
     */
    private ObjectAnimator rotateAnimator;

    public WBRefreshHeader(Context context) {
        this(context, null);
    }

    public WBRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WBRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.basic_base_header_layout, this, true);
        dotaImageView  =view.findViewById(R.id.dota_view);
        rotateLoadingView = view.findViewById(R.id.rotate_loading);
        imageView = view.findViewById(R.id.img);
    }

    private void startRotateAnimation(){
        rotateLoadingView.setVisibility(VISIBLE);
        // One full turn every 500 ms at constant speed, repeated until cancelled.
        rotateAnimator = ObjectAnimator.ofFloat(rotateLoadingView, "rotation", 0, 360);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(500);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.start();
    }

    private void stopRotateAnimation(){
        // The animator is null until the first Refreshing state, so a finish before any refresh
        // only hides the spinner.
        if (rotateAnimator!=null){
            rotateAnimator.cancel();
        }
        // GONE rather than INVISIBLE, so the spinner takes no space outside a refresh.
        rotateLoadingView.setVisibility(GONE);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case Refreshing:
                startRotateAnimation();
                imageView.setImageResource(loadingResId);
                break;
            case ReleaseToRefresh:
                imageView.setImageResource(downResId);
                break;
            // All remaining states, including the idle state after a finish, go back to the
            // loading image.
            default:
                imageView.setImageResource(loadingResId);
                break;
        }
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Scale;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel layout, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int refreshLayoutHeight, int height) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean isSuccess) {
        // The 0 returned is zero extra milliseconds, so the layout closes the header right after
        // the spinner stops.
        stopRotateAnimation();
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    /**
     * The release id is stored as downResId, which ReleaseToRefresh shows. The image on screen
     * stays the same until the next state change.
     */
    @Override
    public void setImageResource(@DrawableRes int loadingResId, @DrawableRes int releaseResId) {
        this.loadingResId = loadingResId;
        downResId = releaseResId;
    }

    /** This component never opens by itself. */
    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
