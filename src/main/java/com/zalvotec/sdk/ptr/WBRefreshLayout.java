package com.zalvotec.sdk.ptr;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import unnamed.DensityUtil;
import unnamed.ImageResourceSetter;
import unnamed.MarkerInterface;
import unnamed.OnLoadMoreListener;
import unnamed.RefreshFooter;
import unnamed.RefreshViewCustomizer;
import unnamed.TextTarget;

/**
 * Refresh layout that installs its own header when built and bends every spinner move through a
 * saturating curve before passing it to finishRefreshWithDelay.
 */
public class WBRefreshLayout extends SmartRefreshLayout implements RefreshViewCustomizer {

    public RefreshFooter footerView;

    public WBRefreshLayout(Context context) {
        super(context);
        initView();
    }

    public WBRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * The header is installed before the following calls, which pass fixed values.
     */
    private void initView() {
        initHeader();
        d0(50.0f);
        K(2.5f);
        G(500);
        p0(0.8f);
    }

    @Override
    public void D0(float moveSpinner) {
        // Under these conditions an upward move is dropped to 0, so the branches below treat it as
        // no pull.
        if (g0 && !P && moveSpinner < 0 && !x0.i()) {
            moveSpinner = 0;
        }
        // In TwoLevel a downward move passes through undamped, capped at the measured height.
        if (B0 == RefreshState.TwoLevel && moveSpinner > 0) {
            A0.finishRefreshWithDelay(Math.min((int) moveSpinner, getMeasuredHeight()), true);
        } else if (B0 == RefreshState.Refreshing && moveSpinner >= 0) {
            // Up to k0 the move passes through unchanged; only the part beyond k0 is damped,
            // adding at most (q0 - 1) * k0 on top of k0.
            if (moveSpinner < k0) {
                A0.finishRefreshWithDelay((int) moveSpinner, true);
            } else {
                // 越拉越难拉
                float offsetFactor = q0 - 1;
                double tensionFactor = offsetFactor * k0;
                int headerShowHeight = getHeight();
                double consider = Math.max(g * 4 / 3, headerShowHeight) - k0;
                float dragRate = l;
                double dragHeight = Math.max(0, (moveSpinner - k0) * dragRate);
                // A zero divisor is replaced by 1 so the ratio stays finite.
                double originalDragPercent = dragHeight / (consider == 0 ? 1 : consider);
                // 1 - 100^(-p) is 0 at p = 0, 0.9 at p = 0.5 and 0.99 at p = 1, and never reaches
                // 1; with tensionFactor 100 and p = 0.5 the result is 90.
                double dragHeightRadio = 1 - Math.pow(100, -originalDragPercent);
                // Capping at dragHeight means the damped value never exceeds the scaled drag
                // itself.
                double resultHeight = Math.min(tensionFactor * dragHeightRadio, dragHeight);

                A0.finishRefreshWithDelay(k0 + (int) resultHeight, true);
            }
        } else if (moveSpinner < 0 && (B0 == RefreshState.Loading || (H && T && U && B0(C)) || (L && !T && B0(C)))) {
            // Mirror of the refreshing branch for upward moves: down to -m0 the move passes
            // through, and beyond it only the excess is damped.
            if (moveSpinner > -m0) {
                A0.finishRefreshWithDelay((int) moveSpinner, true);
            } else {
                // 越拉越难拉
                float offsetFactor = r0 - 1;
                double tensionFactor = offsetFactor * m0;
                int headerShowHeight = getHeight();
                double consider = Math.max(g * 4 / 3, headerShowHeight) - m0;
                float dragRate = l;
                // The excess beyond m0 as a positive size; it is 0 when moveSpinner is at or above
                // -m0.
                double dragHeight = -Math.min(0, (m0 + moveSpinner) * dragRate);
                double originalDragPercent = dragHeight / (consider == 0 ? 1 : consider);
                double dragHeightRadio = 1 - Math.pow(100, -originalDragPercent);
                double resultHeight = Math.min(tensionFactor * dragHeightRadio, dragHeight);

                // The sign is restored and m0 is added back, so the result is at most -m0.
                A0.finishRefreshWithDelay(-(int) resultHeight - m0, true);
            }
        } else if (moveSpinner >= 0) {
            // 越拉越难拉
            float offsetFactor = q0;
            double tensionFactor = offsetFactor * k0;
            int headerShowHeight = getHeight();
            // Unlike the branches above, no offset is subtracted, so the whole move is damped with
            // q0 * k0 as the ceiling.
            double consider = Math.max(g / 2, headerShowHeight);
            float dragRate = l;
            double dragHeight = Math.max(0, moveSpinner * dragRate);
            double originalDragPercent = dragHeight / (consider == 0 ? 1 : consider);
            double dragHeightRadio = 1 - Math.pow(100, -originalDragPercent);
            double resultHeight = Math.min(tensionFactor * dragHeightRadio, dragHeight);

            A0.finishRefreshWithDelay((int) resultHeight, true);
        } else {
            // 越拉越难拉
            float offsetFactor = r0;
            double tensionFactor = offsetFactor * m0;
            int headerShowHeight = getHeight();
            double consider = Math.max(g / 2, headerShowHeight);
            float dragRate = l;
            // Negated so dragHeight is positive; the sign is flipped back in the call below.
            double dragHeight = -Math.min(0, moveSpinner * dragRate);
            double originalDragPercent = dragHeight / (consider == 0 ? 1 : consider);
            double dragHeightRadio = 1 - Math.pow(100, -originalDragPercent);
            double resultHeight = Math.min(tensionFactor * dragHeightRadio, dragHeight);

            A0.finishRefreshWithDelay(-(int) resultHeight, true);
        }

        // An upward pull in an idle state under these flags starts loading directly, and the
        // listeners run after a delay of f.
        if (L && !T && B0(C) && moveSpinner < 0 && (B0 != RefreshState.Refreshing && B0 != RefreshState.Loading && B0 != RefreshState.LoadFinish)) {
            if (S) {
                M0 = null;
                A0.createSpinnerAnimator(-m0);
            }
            setStateDirectLoading(false);
            z0.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // u(2000) runs only when neither c0 nor d0 is set; when c0 is set, d0 is still
                    // called afterwards.
                    if (c0 != null) {
                        c0.onDataLoaded(WBRefreshLayout.this);
                    } else if (d0 == null) {
                        u(2000);
                    }
                    OnLoadMoreListener sx = d0;
                    if (sx != null) {
                        sx.onDataLoaded(WBRefreshLayout.this);
                    }
                }
            }, f);
        }
    }

    /**
     * The default footer is created only once; an earlier footer is reused.
     */
    public void initFooter() {
        if (footerView == null) {
            footerView = new WBRefreshFooter(getContext());
        }
        k0(footerView);
        f0(true);
    }

    public MarkerInterface headerView;

    /**
     * A default header is created only when none is assigned.
     */
    public void initHeader() {
        if (headerView == null) {
            headerView = new WBRefreshHeader(getContext());
        }
        d(headerView);
    }

    @Override
    public boolean q(int rate, int dampingDuration, float lastOffset, boolean isMoveUpActually) {
        // Refused unless the state is None and B0(B) holds; returns true once the pull is started
        // or scheduled.
        if (B0 != RefreshState.None || !B0(B)) {
            return false;
        } else {
            Runnable runnable = new WBRefreshLayout.PullDownRunnable(this, lastOffset, dampingDuration, isMoveUpActually);
            setViceState(RefreshState.Refreshing);
            // A rate of 0 or less runs the pull at once on the calling thread.
            if (rate > 0) {
                z0.postDelayed(runnable, rate);
            } else {
                runnable.run();
            }
            return true;
        }
    }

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
            // Abandons the pull if C0 is no longer Refreshing by the time it runs.
            if (refreshLayout.C0 != RefreshState.Refreshing) {
                return;
            }
            // The duration is set to 0 before cancelling so that AnimatorEndListener, which
            // ignores zero-duration ends, leaves the state alone.
            if (refreshLayout.N0 != null) {
                refreshLayout.N0.setDuration(0L);
                refreshLayout.N0.cancel();
                refreshLayout.N0 = null;
            }
            refreshLayout.j = (float) refreshLayout.getMeasuredWidth() / 2.0F;
            refreshLayout.A0.setRefreshState(RefreshState.PullDownToRefresh);
            // Animates from b to k0 * ratio; with k0 = 200 and ratio 0.5 it ends at 100.
            refreshLayout.N0 = ValueAnimator.ofInt(refreshLayout.b, (int) ((float) refreshLayout.k0 * this.ratio));
            refreshLayout.N0.setDuration((long) this.duration);
            refreshLayout.N0.setInterpolator(new DensityUtil(DensityUtil.INTERPOLATOR_MODE));
            refreshLayout.N0.addUpdateListener(new WBRefreshLayout.PullDownRunnable.UpdateListener());
            refreshLayout.N0.addListener(new WBRefreshLayout.PullDownRunnable.AnimatorEndListener());
            refreshLayout.N0.start();
        }

        private class AnimatorEndListener extends AnimatorListenerAdapter {
            private AnimatorEndListener() {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Skips the zero-duration end caused by cancellation in run(), so a replaced
                // animator does not reset the state.
                if (animation == null || animation.getDuration() != 0L) {
                    refreshLayout.N0 = null;
                    if (refreshLayout.v0 == null) {
                        refreshLayout.A0.setRefreshState(RefreshState.None);
                    } else if (refreshLayout.B0 != RefreshState.ReleaseToRefresh) {
                        refreshLayout.A0.setRefreshState(RefreshState.ReleaseToRefresh);
                    }
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // The refreshing flag is passed inverted.
                refreshLayout.setStateRefreshing(!PullDownRunnable.this.refreshing);
            }
        }

        private class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
            private UpdateListener() {
            }

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Updates stop having effect once N0 has been cleared.
                if (refreshLayout.N0 != null && refreshLayout.v0 != null) {
                    refreshLayout.A0.finishRefreshWithDelay((Integer) animation.getAnimatedValue(), true);
                }
            }
        }
    }

    @Override
    public void setHeaderImageResource(@DrawableRes int resId, @DrawableRes int loadProgressRes) {
        // Ignored when the header does not implement ImageResourceSetter.
        if (headerView instanceof ImageResourceSetter) {
            ((ImageResourceSetter)headerView).setImageResource(resId, loadProgressRes);
        }
    }

    @Override
    public void setHeader(MarkerInterface headerView) {
        // With null, initHeader falls back to a new default header.
        this.headerView = headerView;
        initHeader();
    }

    @Override
    public void setFooterText(String text) {
        // Ignored when the footer does not implement TextTarget.
        if (footerView instanceof TextTarget) {
            ((TextTarget)footerView).setText(text);
        }
    }
}
