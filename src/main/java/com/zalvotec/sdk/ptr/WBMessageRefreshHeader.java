/*
 * Shows one icon as a pull-to-refresh header for SmartRefreshLayout and spins that icon while a
 * refresh runs. The layout calls onStateChanged with each new RefreshState. Refreshing starts the
 * rotation and shows the loading image, ReleaseToRefresh shows the release image, and every other
 * state goes back to the loading image. onFinish stops the rotation through cancelRotateAnimation,
 * and the cancel makes the animator's listener turn the icon back to 0 degrees. Images come from
 * the Drawables given to setDrawables when they are non-null, and otherwise from the resource ids
 * set by setImageResource.
 */
package com.zalvotec.sdk.ptr;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 *
 * @ClassName: WBMessageRefreshHeader
 * @Description: ：聊天列表的下拉刷新头，刷新时图标持续旋转
 */
public class WBMessageRefreshHeader extends LinearLayout implements RefreshHeader, ImageResourceSetter {

    private ImageView iconView;
    /**
     * Set through setDrawables. When it is non-null it takes precedence over loadingResId, both
     * for Refreshing and for the other states.
     */
    private Drawable loadingDrawable;
    /**
     * Drawable for the release state. When it is null, onStateChanged falls back to releaseResId.
     */
    private Drawable releaseDrawable;
    /**
     * 指示图标资源
     */
    private int loadingResId = R.drawable.icon_im_loading_24_black;
    /**
     * Both ids start as the same drawable, so the release and loading states look alike until
     * setImageResource gives them different values.
     */
    private int releaseResId = R.drawable.icon_im_loading_24_black;

    /**
     * The animator built by the latest startRotateAnimation call, which cancelRotateAnimation
     * stops.
     */
    private ObjectAnimator rotateAnimator;

    public WBMessageRefreshHeader(Context context) {
        this(context, null);
    }

    public WBMessageRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WBMessageRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View layoutView = LayoutInflater.from(context).inflate(R.layout.basic_base_message_header_layout, this, true);
        iconView = layoutView.findViewById(R.id.iv);
    }

    public final void startRotateAnimation() {
        // Turns the icon from 0 to 359 degrees every 600 ms. The linear interpolator keeps the
        // speed constant, and RESTART makes each cycle jump back to 0.
        rotateAnimator = ObjectAnimator.ofFloat(iconView, "rotation", 0, 359).setDuration(600);
        rotateAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            // A cancel leaves the icon at whatever angle it had reached. Setting it back to 0
            // makes the header show the icon upright on the next pull.
            @Override
            public void onAnimationCancel(Animator animation) {
                if (iconView!=null){
                    iconView.setRotation(0);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }


        });
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.start();
    }

    private void cancelRotateAnimation() {
        // The cancel runs only while the animator is running, so a finish with an idle animator
        // only clears its update listeners.
        if (rotateAnimator.isRunning()) {
            rotateAnimator.cancel();
        }
        rotateAnimator.removeAllUpdateListeners();
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case Refreshing:
                // Refreshing is the only state that starts the spin, and the spin continues until
                // onFinish.
                startRotateAnimation();
                if (loadingDrawable != null) {
                    iconView.setImageDrawable(loadingDrawable);
                } else {
                    iconView.setImageResource(loadingResId);
                }
                break;
            case ReleaseToRefresh:
                if (releaseDrawable != null) {
                    iconView.setImageDrawable(releaseDrawable);
                } else {
                    iconView.setImageResource(releaseResId);
                }
                break;
            // Every other state, including the idle state after a finish, shows the loading image
            // again, so the release image never outlives ReleaseToRefresh.
            default:
                if (loadingDrawable != null) {
                    iconView.setImageDrawable(loadingDrawable);
                } else {
                    iconView.setImageResource(loadingResId);
                }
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
        // The 0 returned is the extra time in milliseconds the layout waits before closing the
        // header, so the header closes as soon as the rotation is cancelled.
        cancelRotateAnimation();
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    /**
     * Drawables set here win over the resource ids, and a null for either one falls back to its
     * matching id. They show at the next state change, not at once. Returns this for chaining.
     */
    public WBMessageRefreshHeader setDrawables(Drawable loadingDrawable, Drawable releaseDrawable) {
        this.loadingDrawable = loadingDrawable;
        this.releaseDrawable = releaseDrawable;
        return this;
    }

    /**
     * Both values go unchanged into the icon's LayoutParams width and height, and setLayoutParams
     * asks for a new layout. Nothing changes if the icon has no params. Returns this for chaining.
     */
    public WBMessageRefreshHeader setIconSize(int wdp, int hdp) {
        if (iconView != null) {
            ViewGroup.LayoutParams params = iconView.getLayoutParams();
            if (params != null) {
                params.width = wdp;
                params.height = hdp;
                iconView.setLayoutParams(params);
            }
        }
        return this;
    }

    /**
     * Only the ids change. A non-null Drawable from setDrawables still takes precedence, and the
     * new ids show at the next state change.
     */
    @Override
    public void setImageResource(@DrawableRes int loadingResId, @DrawableRes int releaseResId) {
        this.loadingResId = loadingResId;
        this.releaseResId = releaseResId;
    }

    /** This component never opens by itself. */
    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
