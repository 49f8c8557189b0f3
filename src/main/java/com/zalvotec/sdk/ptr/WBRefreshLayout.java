/*
 * Adds damped pull-to-refresh dragging on top of SmartRefreshLayout, with a programmatic pull-down
 * animation and helpers that swap the header and footer. initView installs the default header and
 * drag settings. moveSpinnerInfinitely turns each raw drag distance into a damped spinner offset
 * and can start an automatic load-more. autoRefresh hands off to PullDownRunnable, which drives
 * the inherited reboundAnimator and moves the state from PullDownToRefresh to ReleaseToRefresh.
 * The headerView and footerView fields are created lazily and stay replaceable through setHeader
 * and initFooter.
 */
package com.zalvotec.sdk.ptr;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.util.SmartUtil;
import unnamed.ImageResourceSetter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import unnamed.RefreshViewCustomizer;
import unnamed.TextTarget;

public class WBRefreshLayout extends SmartRefreshLayout implements RefreshViewCustomizer {

    /**
     * Stays null until initFooter runs, because the constructors install only a header, so
     * load-more has no footer by default.
     */
    public RefreshFooter footerView;

    public WBRefreshLayout(Context context) {
        super(context);
        initView();
    }

    public WBRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        initHeader();
        // The header height, drag limit, rebound duration and trigger rate are all set after the
        // header is installed; the rebound duration also delays the auto load-more callback in
        // moveSpinnerInfinitely.
        setHeaderHeight(50.0f);
        setHeaderMaxDragRate(2.5f);
        setReboundDuration(500);
        setHeaderTriggerRate(0.8f);
    }

    @Override
    public void moveSpinnerInfinitely(float moveSpinner) {
        // During a nested scroll, when load-more is not allowed for short content and the content
        // cannot load more, an upward drag is clamped to zero so no footer appears.
        if (mNestedInProgress && !mEnableLoadMoreWhenContentNotFull && moveSpinner < 0 && !mRefreshContent.canLoadMore()) {
            moveSpinner = 0;
        }
        if (mState == RefreshState.TwoLevel && moveSpinner > 0) {
            mKernel.moveSpinner(Math.min((int) moveSpinner, getMeasuredHeight()), true);
        } else if (mState == RefreshState.Refreshing && moveSpinner >= 0) {
            // While refreshing, drags up to the header height map one-to-one, and only the
            // distance beyond it is damped.
            if (moveSpinner < mHeaderHeight) {
                mKernel.moveSpinner((int) moveSpinner, true);
            } else {
                // 越拉越难拉
                float offsetFactor = mHeaderMaxDragRate - 1;
                double tensionFactor = offsetFactor * mHeaderHeight;
                int headerShowHeight = getHeight();
                // Past the header, the extra offset is capped at (mHeaderMaxDragRate - 1) *
                // mHeaderHeight, and it grows more slowly as the drag nears 4/3 of the screen
                // height.
                double consider = Math.max(mScreenHeightPixels * 4 / 3, headerShowHeight) - mHeaderHeight;
                float dragRate = mDragRate;
                double dragHeight = Math.max(0, (moveSpinner - mHeaderHeight) * dragRate);
                double originalDragPercent = dragHeight / (consider == 0 ? 1 : consider);
                double dragHeightRadio = 1 - Math.pow(100, -originalDragPercent);
                double resultHeight = Math.min(tensionFactor * dragHeightRadio, dragHeight);

                mKernel.moveSpinner(mHeaderHeight + (int) resultHeight, true);
            }
        } else if (moveSpinner < 0 && (mState == RefreshState.Loading || (mEnableFooterFollowWhenNoMoreData && mFooterNoMoreData && mFooterNoMoreDataEffective && isEnableRefreshOrLoadMore(mEnableLoadMore)) || (mEnableAutoLoadMore && !mFooterNoMoreData && isEnableRefreshOrLoadMore(mEnableLoadMore)))) {
            if (moveSpinner > -mFooterHeight) {
                mKernel.moveSpinner((int) moveSpinner, true);
            } else {
                // 越拉越难拉
                float offsetFactor = mFooterMaxDragRate - 1;
                double tensionFactor = offsetFactor * mFooterHeight;
                int headerShowHeight = getHeight();
                double consider = Math.max(mScreenHeightPixels * 4 / 3, headerShowHeight) - mFooterHeight;
                float dragRate = mDragRate;
                // The drag distance past the footer height, scaled by mDragRate, is made positive
                // here; the result is negated again when it is passed to moveSpinner.
                double dragHeight = -Math.min(0, (mFooterHeight + moveSpinner) * dragRate);
                double originalDragPercent = dragHeight / (consider == 0 ? 1 : consider);
                double dragHeightRadio = 1 - Math.pow(100, -originalDragPercent);
                double resultHeight = Math.min(tensionFactor * dragHeightRadio, dragHeight);

                mKernel.moveSpinner(-(int) resultHeight - mFooterHeight, true);
            }
        } else if (moveSpinner >= 0) {
            // 越拉越难拉
            float offsetFactor = mHeaderMaxDragRate;
            double tensionFactor = offsetFactor * mHeaderHeight;
            int headerShowHeight = getHeight();
            double consider = Math.max(mScreenHeightPixels / 2, headerShowHeight);
            float dragRate = mDragRate;
            double dragHeight = Math.max(0, moveSpinner * dragRate);
            double originalDragPercent = dragHeight / (consider == 0 ? 1 : consider);
            double dragHeightRadio = 1 - Math.pow(100, -originalDragPercent);
            double resultHeight = Math.min(tensionFactor * dragHeightRadio, dragHeight);

            mKernel.moveSpinner((int) resultHeight, true);
        } else {
            // 越拉越难拉
            float offsetFactor = mFooterMaxDragRate;
            double tensionFactor = offsetFactor * mFooterHeight;
            int headerShowHeight = getHeight();
            double consider = Math.max(mScreenHeightPixels / 2, headerShowHeight);
            float dragRate = mDragRate;
            double dragHeight = -Math.min(0, moveSpinner * dragRate);
            double originalDragPercent = dragHeight / (consider == 0 ? 1 : consider);
            double dragHeightRadio = 1 - Math.pow(100, -originalDragPercent);
            double resultHeight = Math.min(tensionFactor * dragHeightRadio, dragHeight);

            mKernel.moveSpinner(-(int) resultHeight, true);
        }

        // Any upward drag starts loading at once when auto load-more is on, more data is possible
        // and no refresh, load or load-finish is in progress.
        if (mEnableAutoLoadMore && !mFooterNoMoreData && isEnableRefreshOrLoadMore(mEnableLoadMore) && moveSpinner < 0 && (mState != RefreshState.Refreshing && mState != RefreshState.Loading && mState != RefreshState.LoadFinish)) {
            if (mDisableContentWhenLoading) {
                animationRunnable = null;
                // With content disabled during loading, the spinner snaps to the full footer
                // height before the state changes.
                mKernel.animSpinner(-mFooterHeight);
            }
            setStateDirectLoading(false);
            // The callback waits one rebound duration so the footer can settle first. With neither
            // listener set, loading ends by itself after 2000 ms; the multi listener is notified
            // as well as the load-more listener.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mLoadMoreListener != null) {
                        mLoadMoreListener.onLoadMore(WBRefreshLayout.this);
                    } else if (mOnMultiListener == null) {
                        finishLoadMore(2000);
                    }
                    OnLoadMoreListener sx = mOnMultiListener;
                    if (sx != null) {
                        sx.onLoadMore(WBRefreshLayout.this);
                    }
                }
            }, mReboundDuration);
        }
    }

    /**
     * Reuses an existing footerView, such as one set beforehand, and also turns load-more on.
     */
    public void initFooter() {
        if (footerView == null) {
            footerView = new WBRefreshFooter(getContext());
        }
        setRefreshFooter(footerView);
        setEnableLoadMore(true);
    }

    public RefreshHeader headerView;

    /**
     * Setting headerView to null and calling this installs a new default WBRefreshHeader.
     */
    public void initHeader() {
        if (headerView == null) {
            headerView = new WBRefreshHeader(getContext());
        }
        setRefreshHeader(headerView);
    }

    @Override
    public boolean autoRefresh(int rate, int dampingDuration, float lastOffset, boolean isMoveUpActually) {
        if (mState != RefreshState.None || !isEnableRefreshOrLoadMore(mEnableRefresh)) {
            return false;
        } else {
            Runnable runnable = new WBRefreshLayout.PullDownRunnable(this, lastOffset, dampingDuration, isMoveUpActually);
            setViceState(RefreshState.Refreshing);
            if (rate > 0) {
                mHandler.postDelayed(runnable, rate);
            } else {
                runnable.run();
            }
            return true;
        }
    }

    /**
     * Scheduled by autoRefresh; it animates the spinner to the requested offset and then leaves
     * the layout ready to refresh.
     */
    private static class PullDownRunnable implements Runnable {
        private final WBRefreshLayout refreshLayout;
        private final float ratio;
        private final int duration;
        private final boolean refreshing;

        private PullDownRunnable(WBRefreshLayout refreshLayout, float ratio, int duration, boolean refreshing) {
            this.refreshLayout = refreshLayout;
            this.ratio = ratio;
            this.duration = duration;
            this.refreshing = refreshing;
        }

        @Override
        public void run() {
            // A delayed run is dropped if the vice state changed while it was waiting.
            if (refreshLayout.mViceState != RefreshState.Refreshing) {
                return;
            }
            if (refreshLayout.reboundAnimator != null) {
                // Setting the duration to 0 before cancelling marks the old animation, and
                // AnimatorEndListener skips any animation whose duration is 0, so a superseded run
                // causes no state change.
                refreshLayout.reboundAnimator.setDuration(0L);
                refreshLayout.reboundAnimator.cancel();
                refreshLayout.reboundAnimator = null;
            }
            refreshLayout.mLastTouchX = (float) refreshLayout.getMeasuredWidth() / 2.0F;
            refreshLayout.mKernel.setState(RefreshState.PullDownToRefresh);
            // Animates from the current spinner position to mHeaderHeight * ratio; for example, a
            // ratio of 1.0 with a 150 px header ends at 150.
            refreshLayout.reboundAnimator = ValueAnimator.ofInt(refreshLayout.mSpinner, (int) ((float) refreshLayout.mHeaderHeight * this.ratio));
            refreshLayout.reboundAnimator.setDuration((long) this.duration);
            refreshLayout.reboundAnimator.setInterpolator(new SmartUtil(SmartUtil.INTERPOLATOR_VISCOUS_FLUID));
            refreshLayout.reboundAnimator.addUpdateListener(new WBRefreshLayout.PullDownRunnable.UpdateListener());
            refreshLayout.reboundAnimator.addListener(new WBRefreshLayout.PullDownRunnable.AnimatorEndListener());
            refreshLayout.reboundAnimator.start();
        }

        private class AnimatorEndListener extends AnimatorListenerAdapter {
            private AnimatorEndListener() {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the animation completes, the state becomes ReleaseToRefresh; it falls back
                // to None if the header is gone, because there is nothing to show.
                if (animation == null || animation.getDuration() != 0L) {
                    refreshLayout.reboundAnimator = null;
                    if (refreshLayout.mRefreshHeader == null) {
                        refreshLayout.mKernel.setState(RefreshState.None);
                    } else if (refreshLayout.mState != RefreshState.ReleaseToRefresh) {
                        refreshLayout.mKernel.setState(RefreshState.ReleaseToRefresh);
                    }
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // The refreshing flag passed to autoRefresh is inverted here before it reaches
                // setStateRefreshing.
                refreshLayout.setStateRefreshing(!PullDownRunnable.this.refreshing);
            }
        }

        private class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
            private UpdateListener() {
            }

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Updates stop moving the spinner once the animator is cleared or the header is
                // removed.
                if (refreshLayout.reboundAnimator != null && refreshLayout.mRefreshHeader != null) {
                    refreshLayout.mKernel.moveSpinner((Integer) animation.getAnimatedValue(), true);
                }
            }
        }
    }

    @Override
    public void setHeaderImageResource(@DrawableRes int resId, @DrawableRes int loadProgressRes) {
        // Headers that do not implement ImageResourceSetter ignore this call.
        if (headerView instanceof ImageResourceSetter) {
            ((ImageResourceSetter)headerView).setImageResource(resId, loadProgressRes);
        }
    }

    @Override
    public void setHeader(RefreshHeader headerView) {
        // The header is replaced and installed immediately; passing null installs a new default
        // header.
        this.headerView = headerView;
        initHeader();
    }

    @Override
    public void setFooterText(String text) {
        // Footers that do not implement TextTarget, including a null footer, ignore the text.
        if (footerView instanceof TextTarget) {
            ((TextTarget)footerView).setText(text);
        }
    }
}
