/*
 * Pull-to-refresh header that spins an image while a refresh runs and switches to a success image
 * when it completes. init inflates the layout and binds the image fields before building the
 * rotation animator, because configureRotation needs rotaImage set. The refresh frame drives it
 * through its handler callbacks. Refresh begin sets a flag, position changes start the spin once
 * the finger is lifted, completion jumps the animator and shows success, and reset restores the
 * spinning images.
 */
package com.zalvotec.who.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvotec.who.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class RefreshHeader extends FrameLayout implements PtrUIHandler {

    @InjectView(R.id.rota)
    ImageView rotaImage;
    @InjectView(R.id.boll)
    ImageView bollImage;
    @InjectView(R.id.refresh_suc)
    ImageView refreshSucImage;
    ObjectAnimator rotateAnimator;
    private boolean isRefreshing;

    public RefreshHeader(Context context) {
        super(context);
        init();
    }

    public RefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.refresh_header_layout, this, true);
        ButterKnife.inject(this);

        // Builds a rotation from 0 to 360 * -20 = -7200 degrees over 10 s at a constant rate, so a
        // negative round count spins the other way.
        configureRotation(-20, 10);
    }

    public void configureRotation(int rounds, int sec) {
        rotateAnimator =
                ObjectAnimator.ofFloat(rotaImage, "rotation", 0F, 360 * rounds);

        rotateAnimator.setDuration(sec * 1000);
        rotateAnimator.setInterpolator(new LinearInterpolator());
    }

    public void startRotation() {
        rotateAnimator.start();
    }

    public float getRotaLength() {
        // Circumference of a circle whose diameter is the image height: height times pi.
        return (float) (rotaImage.getHeight() * Math.PI);
    }

    @Override
    public void setRotation(float distance) {
        // Only the inner image is rotated, taking the value directly as degrees; the header itself
        // keeps its own rotation.
        float factor = distance / getRotaLength();
        rotaImage.setRotation(distance);
    }

    public int getBollImageTop() {
        return bollImage.getTop();
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        isRefreshing = false;
        showRefreshing();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        isRefreshing = true;
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        isRefreshing = false;
        if (rotateAnimator != null) {
            // 10000 ms is the 10 s duration set in init, so this moves the image to the animator's
            // end angle.
            rotateAnimator.setCurrentPlayTime(10000);
        }
        showSucceeded();
    }

    public void showRefreshing() {
        refreshSucImage.setVisibility(GONE);
        bollImage.setVisibility(VISIBLE);
        rotaImage.setVisibility(VISIBLE);
    }

    public void showSucceeded() {
        refreshSucImage.setVisibility(VISIBLE);
        bollImage.setVisibility(INVISIBLE);
        rotaImage.setVisibility(INVISIBLE);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Starting an animator that is already running restarts it, so the spin is only started
        // when it is not already running.
        if (!isUnderTouch && isRefreshing && !rotateAnimator.isRunning()) {
            startRotation();
        }
    }
}
