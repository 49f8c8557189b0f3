/*
 * A two-level pull-down header built on the SmartRefresh TwoLevelHeader. It sets its own refresh
 * states from fixed fractions of the real screen height instead of the library's rate-based logic.
 * onInitialized wires the wrapped inner header to the RefreshKernel and sets the maximum drag
 * rate. onMoving moves the spinner, passes the motion to the inner header, and, while dragging,
 * compares the previous and current offsets with the thresholds to choose the next RefreshState.
 * Crossing the top threshold opens the second floor, which fades out the inner header. Most
 * setters call the superclass and return this so calls can be chained.
 */
package com.zalvotec.sdk.ptr;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.header.listener.OnTwoLevelListener;
import androidx.annotation.Nullable;
import com.scwang.smart.refresh.layout.api.RefreshComponent;

public class TwoLevelHeader extends com.scwang.smart.refresh.header.TwoLevelHeader implements RefreshHeader {

    /**
     * Field initializers run after the superclass constructor, so getContext() is already set
     * here. With a 2000 px screen these four thresholds are 400, 200, 600 and 900 px.
     */
    public float releaseThreshold = getScreenHeight(getContext()) * 0.2f;

    public float refreshThreshold = getScreenHeight(getContext()) * 0.1f;

    // release_to_level_threshold
    public float twoLevelPullThreshold = getScreenHeight(getContext()) * 0.3f;

    // two-level
    public float twoLevelThreshold = getScreenHeight(getContext()) * 0.45f;

    public int prevOffset;

    /**
     * Set in the constructor and used by onInitialized to compute the maximum drag rate.
     */
    public int screenHeight;

    // levelView
    public ImageView levelImageView;

    public TwoLevelHeader(Context context) {
        this(context, null);
    }

    public TwoLevelHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initScreenHeight(context);
    }

    /**
     * getRealSize reports the full display height, including system bars.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point outPoint = new Point();
        // use real size
        display.getRealSize(outPoint);
        return outPoint.y;
    }

    private void initScreenHeight(Context context) {
        screenHeight = getScreenHeight(context);
    }

    @Override
    public TwoLevelHeader setEnableTwoLevel(boolean enabled) {
        super.setEnableTwoLevel(enabled);
        return this;
    }

    @Override
    public TwoLevelHeader setFloorDuration(int value) {
        super.setFloorDuration(value);
        return this;
    }

    @Override
    public TwoLevelHeader setFloorRate(float rate) {
        super.setFloorRate(rate);
        return this;
    }

    @Override
    public TwoLevelHeader setRefreshRate(float rate) {
        super.setRefreshRate(rate);
        return this;
    }

    @Override
    public TwoLevelHeader setOnTwoLevelListener(OnTwoLevelListener predicate) {
        // The given predicate is only called later through the wrapper; a null predicate clears
        // the listener.
        super.setOnTwoLevelListener(predicate == null ? null : new OnTwoLevelListener() {
            @Override
            public boolean onTwoLevel(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                return predicate.onTwoLevel(refreshLayout);
            }
        });
        return this;
    }

    /**
     * This only stores the value; the shown state logic does not read releaseThreshold.
     */
    public TwoLevelHeader setReleaseThreshold(float releaseThreshold) {
        this.releaseThreshold = releaseThreshold;
        return this;
    }

    @Override
    public TwoLevelHeader setRefreshHeader(RefreshHeader markerInterface) {
        super.setRefreshHeader(markerInterface);
        return this;
    }

    @Override
    public TwoLevelHeader setRefreshHeader(RefreshHeader markerInterface, int width, int height) {
        super.setRefreshHeader(markerInterface, width, height);
        return this;
    }

    @Override
    public TwoLevelHeader setMaxRate(float maxRate) {
        super.setMaxRate(maxRate);
        return this;
    }

    /**
     * @param refreshThreshold 触发 RefreshState.ReleaseToRefreshs 状态的阈值
     */
    public TwoLevelHeader setRefreshThreshold(float refreshThreshold) {
        this.refreshThreshold = refreshThreshold;
        return this;
    }

    /**
     * @param twoLevelPullThreshold 触发 RefreshState.ReleaseToTwoLevel 状态的阈值
     */
    public TwoLevelHeader setTwoLevelPullThreshold(float twoLevelPullThreshold) {
        this.twoLevelPullThreshold = twoLevelPullThreshold;
        return this;
    }

    /**
     * @param twoLevelThreshold 触发 二楼 二楼 状态的阈值
     */
    public TwoLevelHeader setTwoLevelThreshold(float twoLevelThreshold) {
        this.twoLevelThreshold = twoLevelThreshold;
        return this;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel refreshKernel, int height, int maxDragHeight) {
        // A null inner header means there is nothing to initialize, so the method returns. A
        // nested call made while the field is cleared below also returns here.
        RefreshComponent wrapper = this.mRefreshHeader;
        if (null == wrapper) return;

        // mMaxRate is assigned inside the condition only when height > 0, and it is set to two
        // thirds of the screen height divided by the header height. For example, a 2100 px screen
        // and a 150 px header give 1400/150 ≈ 9.33. The layout's rate is pushed only while
        // mHeaderHeight is still 0 and the drag ratio it reported differs.
        if (height > 0 && (maxDragHeight + height) * 1.0f / height != (mMaxRate = screenHeight * 2f / 3 / height) && mHeaderHeight == 0) {
            mHeaderHeight = height;
            // mRefreshHeader is cleared during the call, so if setHeaderMaxDragRate re-enters
            // onInitialized, that call returns at the null check. The field is then restored.
            this.mRefreshHeader = null;
            refreshKernel.getRefreshLayout().setHeaderMaxDragRate(mMaxRate);
            this.mRefreshHeader = wrapper;
        }
        // mRefreshKernel is still null only on the first initialization, so a Translate-style
        // inner view is shifted up by the header height just once.
        if (mRefreshKernel == null && wrapper.getSpinnerStyle() == SpinnerStyle.Translate && !isInEditMode()) {
            View wrapperView = wrapper.getView();
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)wrapperView.getLayoutParams();
            lp.topMargin -= height;
            wrapperView.setLayoutParams(lp);
        }
        mHeaderHeight = height;
        mRefreshKernel = refreshKernel;
        refreshKernel.requestFloorDuration(mFloorDuration);
        refreshKernel.requestFloorBottomPullUpToCloseRate(mBottomPullUpToCloseRate);
        // Touch events are requested for this header only when pulling up to close the second
        // floor is disabled.
        refreshKernel.requestNeedTouchEventFor(this,!mEnablePullToCloseTwoLevel);
        wrapper.onInitialized(refreshKernel, height, maxDragHeight);
    }

    @Override
    public com.scwang.smart.refresh.header.TwoLevelHeader finishTwoLevel() {
        return super.finishTwoLevel();
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        RefreshComponent refreshComponent = mRefreshHeader;
        RefreshKernel refreshLayout = mRefreshKernel;
        // The spinner is moved before any state change, so the inner view's position already
        // reflects this offset.
        moveSpinner(offset);
        if (null != refreshComponent) {
            refreshComponent.onMoving(isDragging, percent, offset, height, maxDragHeight);
        }
        if (isDragging && null != refreshLayout) {
            // Each branch fires when the drag crosses a threshold between the previous and current
            // offset, and the first matching branch wins. With thresholds 200/600/900: a move from
            // 850 to 920 opens the second floor, 550 to 650 gives ReleaseToTwoLevel, 300 to 350
            // gives ReleaseToRefresh, and 100 to 150 gives PullDownToRefresh. A move from 650 to
            // 700 matches none of them, so the state is kept.
            if (prevOffset < twoLevelThreshold && offset > twoLevelThreshold && mEnableTwoLevel) {
                // 释放后进入二楼状态（切换到二楼）
                refreshLayout.setState(RefreshState.TwoLevel);
                openTwoLevel(true);
            } else if (prevOffset < twoLevelPullThreshold && offset > twoLevelPullThreshold && offset < twoLevelThreshold && mEnableTwoLevel) {
                // 达到二楼的预备阈值，准备跳转二楼
                refreshLayout.setState(RefreshState.ReleaseToTwoLevel);
            } else if (prevOffset <= twoLevelPullThreshold && offset >= refreshThreshold && mEnableRefresh) {
                // 达到释放刷新的阈值
                refreshLayout.setState(RefreshState.ReleaseToRefresh);
            } else if (prevOffset < refreshThreshold && offset < refreshThreshold) {
                // 下拉刷新
                refreshLayout.setState(RefreshState.PullDownToRefresh);
            } else if (!mEnableRefresh && refreshLayout.getRefreshLayout().getState() != RefreshState.ReleaseToTwoLevel && offset > 0){
                refreshLayout.setState(RefreshState.PullDownToRefresh);
            }
            // prevOffset advances only during a drag, so offsets reached during release animations
            // are not counted as crossings.
            prevOffset = offset;
        }
    }

    @Override
    public void moveSpinner(int offset) {
        RefreshComponent refreshComponent = mRefreshHeader;
        // Unchanged offsets and a missing inner header are skipped, which saves repeated layout
        // work.
        if (mSpinner != offset && null != refreshComponent) {
            mSpinner = offset;
            SpinnerStyle style = refreshComponent.getSpinnerStyle();
            if (style == SpinnerStyle.Translate) {
                refreshComponent.getView().setTranslationY(mSpinner = offset);
            } else if (style.scale) {
                View wrapperView = refreshComponent.getView();
                // Scale styles resize the view's bottom edge instead of translating it. Negative
                // offsets are clamped to zero height.
                wrapperView.layout(wrapperView.getLeft(), wrapperView.getTop(), wrapperView.getRight(), wrapperView.getTop() + Math.max(0, offset));
            }
        }
    }

    @Override
    public com.scwang.smart.refresh.header.TwoLevelHeader openTwoLevel(boolean twoLevelEnable) {
        // The inner header fades out over half the floor duration, unless the inner header's view
        // is this header itself.
        if (mRefreshHeader.getView() != this) {
            mRefreshHeader.getView().animate().alpha(0.0f).setDuration(mFloorDuration / 2);
        }
        return super.openTwoLevel(twoLevelEnable);
    }

    @Override
    public TwoLevelHeader setEnablePullToCloseTwoLevel(boolean draggable) {
        super.setEnablePullToCloseTwoLevel(draggable);
        return this;
    }

    public void setLevelLayout(View levelView) {
        // A null view is ignored. Any other view is added as the last child of this header.
        if (levelView != null) {
            addView(levelView);
        }
    }
}
