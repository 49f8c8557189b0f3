/*
 * A classic-style home refresh header whose title text follows the refresh state reported by the
 * SmartRefresh layout. The constructor inflates the layout, binds its views, and applies
 * ClassicsHeader attributes. It then picks each state text from a process-wide static override or,
 * if none is set, from a string resource. onStateChanged and onMoving update the title, including
 * a secondary text when the pull goes past 26% of the screen height while in ReleaseToRefresh. The
 * static and instance text fields are shared state. Each setter writes both, so headers built
 * later start with the same texts.
 */
package com.zalvotec.sdk.ptr;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.scwang.smart.drawable.ProgressDrawable;

public class WBHomeHeader extends ClassicsAbstract<WBHomeHeader> implements RefreshHeader {

    /**
     * These static overrides are shared by every instance. The constructor copies them into the
     * per-instance *Value fields, and the setters update them.
     */
    public static String finishText = null;
    public static String refreshingText = null;
    public static String loadingText = null;
    public static String pullText = null;
    public static String secondaryPullText = null;
    public static String releaseText = null;
    public static String twoLevelText = null;
    public static String failedTextStatic = null;

    /**
     * This id comes from the library's classic header resources. The view bound to it is
     * titleView, which setTipText writes.
     */
    public static final int updateViewId = com.scwang.smart.refresh.header.classics.R.id.srl_classics_update;

    public TextView titleView;

    public ConstraintLayout rootLayout;

    public String pullTextValue;

    public String releaseTextValue;

    public String refreshingTextValue;

    public SharedPreferences preferences;

    public String loadingTextValue;

    public String finishTextValue;

    public String secondaryPullTextValue;

    public String twoLevelTextValue;

    public com.scwang.smart.refresh.layout.constant.RefreshState state;

    public String failedText;

    public boolean enableLastTime = true;

    /**
     * Holds the full screen height, despite the name. It is the base for the 26% secondary-text
     * threshold.
     */
    public int headerHeight;

    public DateFormat dateFormat;

    public Date lastUpdate;

    public static String hintText = null;

    public String fallbackText;

    /**
     * This is the latest offset seen by onMoving. onStateChanged reads it when entering
     * ReleaseToRefresh.
     */
    public int pullOffset = 0;

    public float pullToSurpriseHeight = WBHomeHeader.getScreenHeight(getContext()) * 0.2f;

    public WBHomeHeader(Context context) {
        this(context, null);
    }

    public WBHomeHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View.inflate(context, R.layout.basic_base_home_header_layout, this);
        // With a 2000 px screen, the secondary pull text appears beyond 520 px.
        headerHeight = getScreenHeight(context);

        mArrowView = findViewById(com.scwang.smart.refresh.header.classics.R.id.srl_classics_arrow);
        titleView = findViewById(updateViewId);
        mProgressView = findViewById(R.id.srl_classics_progress);
        mTitleText = findViewById(R.id.srl_classics_title);
        rootLayout = findViewById(R.id.rl_root);
        TypedArray ta = context.obtainStyledAttributes(attrs, com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader);

        // The progress view's params are cast to ConstraintLayout params, so the inflated layout
        // must place it in a ConstraintLayout.
        ViewGroup.MarginLayoutParams atvTitleLp = (ConstraintLayout.LayoutParams) mProgressView.getLayoutParams();
        ViewGroup.MarginLayoutParams lpLastTime = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        lpLastTime.topMargin = ta.getDimensionPixelSize(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlTextTimeMarginTop, SmartUtil.dp2px(0));

        atvTitleLp.width = ta.getLayoutDimension(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableProgressSize, atvTitleLp.width);
        atvTitleLp.height = ta.getLayoutDimension(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableProgressSize, atvTitleLp.height);
        // srlDrawableSize is read after srlDrawableProgressSize, so when both are set it decides
        // the final progress size.
        atvTitleLp.width = ta.getLayoutDimension(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableSize, atvTitleLp.width);
        atvTitleLp.height = ta.getLayoutDimension(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableSize, atvTitleLp.height);
        mFinishDuration = ta.getInt(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlFinishDuration, mFinishDuration);
        enableLastTime = ta.getBoolean(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlEnableLastTime, enableLastTime);
        // The attribute's integer is used as an index into SpinnerStyle.values. The current
        // style's ordinal is the default.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal)];

        // The gray ProgressDrawable is created only when no attribute supplies a drawable and the
        // layout did not already set one.
        if (ta.hasValue(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableProgress)) {
            mProgressView.setImageDrawable(ta.getDrawable(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableProgress));
        } else if (mProgressView.getDrawable() == null){
            mProgressDrawable = new ProgressDrawable();
            mProgressDrawable.setColor(0xff666666);
            mProgressView.setImageDrawable(mProgressDrawable);
        }

        if (ta.hasValue(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlTextSizeTitle)) {
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlTextSizeTitle, SmartUtil.dp2px(16)));
        }

        if (ta.hasValue(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlPrimaryColor)) {
            super.setPrimaryColor(ta.getColor(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlPrimaryColor, 0));
        }
        if (ta.hasValue(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlAccentColor)) {
            setAccentColor(ta.getColor(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlAccentColor, 0));
        }
        ta.recycle();

        // Each text prefers a non-null static override. Otherwise it uses its string resource.
        if (pullText != null) {
            pullTextValue = pullText;
        } else {
            pullTextValue = context.getString(R.string.ptr_home_pull);
        }
        if (loadingText != null) {
            loadingTextValue = loadingText;
        } else {
            loadingTextValue = context.getString(R.string.ptr_home_release);
        }
        if (releaseText != null) {
            releaseTextValue = releaseText;
        } else {
            releaseTextValue = context.getString(R.string.ptr_home_release);
        }
        if (finishText != null) {
            finishTextValue = finishText;
        } else {
            finishTextValue = context.getString(com.scwang.smart.refresh.header.classics.R.string.srl_header_finish);
        }
        if (secondaryPullText != null) {
            secondaryPullTextValue = secondaryPullText;
        } else {
            secondaryPullTextValue = context.getString(R.string.ptr_home_pull_secondry);
        }
        if (twoLevelText != null) {
            twoLevelTextValue = twoLevelText;
        } else {
            twoLevelTextValue = context.getString(R.string.ptr_home_secondry);
        }
        if (refreshingText != null) {
            refreshingTextValue = refreshingText;
        } else {
            refreshingTextValue = context.getString(R.string.ptr_home_refreshing);
        }
        // No resource fallback is used here, so failedText stays null unless a failed text was set
        // earlier.
        failedText = failedTextStatic;
        mProgressView.animate().setInterpolator(null);
        // The editor preview shows the refreshing text. At runtime the header starts with the pull
        // text and a hidden progress view.
        if (isInEditMode()) {
            mTitleText.setText(refreshingTextValue);
        } else {
            mTitleText.setText(pullTextValue);
            mProgressView.setVisibility(GONE);
        }
        // If the context is a FragmentActivity that already has fragments, the constructor returns
        // early and preferences stays null. Any Throwable from this check is printed, and
        // construction continues.
        try {
            if (context instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                if (fm != null) {
                    List<Fragment> activeFragments = fm.getFragments();
                    int size = activeFragments.size();
                    if (size > 0) {
                        return;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        preferences = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point outPoint = new Point();
        // use real size
        display.getRealSize(outPoint);
        int screenHeight = outPoint.y;
        return screenHeight;
    }

    /**
     * 设置失败文案
     *
     * @param failedText 显示的文案
     * @return this
     */
    public WBHomeHeader setFailedText(String failedText) {
        // Writing the static field makes headers constructed later use this text too. This
        // instance's title does not change until the next onFinish.
        this.failedTextStatic = failedText;
        this.failedText = failedText;
        return this;
    }

    /**
     * 设置 完成刷新 文本
     */
    public WBHomeHeader setFinishText(String finishText) {
        // The same pattern applies to the setters below: the static copy affects future headers,
        // and the instance copy takes effect at the next matching state change.
        this.finishText = finishText;
        this.finishTextValue = finishText;
        return this;
    }

    /**
     * 设置 正在刷新 文本
     */
    public WBHomeHeader setRefreshingText(String refreshingText) {
        this.refreshingText = refreshingText;
        this.refreshingTextValue = refreshingText;
        return this;
    }

    /**
     * 设置 正在加载文本
     */
    public WBHomeHeader setLoadingText(String loadingText) {
        this.loadingText = loadingText;
        this.loadingTextValue = loadingText;
        return this;
    }

    /**
     * 设置 释放刷新状态下下拉超过屏幕高度 26% 时的文本
     */
    public WBHomeHeader setSecondaryPullText(String secondaryPullText) {
        this.secondaryPullText = secondaryPullText;
        this.secondaryPullTextValue = secondaryPullText;
        return this;
    }

    /**
     * 设置 下拉文本
     */
    public WBHomeHeader setPullText(String pullText) {
        this.pullText = pullText;
        this.pullTextValue = pullText;
        return this;
    }

    /**
     * 设置 触发进入二楼页面阈值时的文本
     */
    public WBHomeHeader setTwoLevelText(String twoLevelText) {
        this.twoLevelText = twoLevelText;
        this.twoLevelTextValue = twoLevelText;
        return this;
    }

    /**
     * 设置 释放刷新时的文本
     */
    public WBHomeHeader setReleaseText(String releaseText) {
        this.releaseText = releaseText;
        this.releaseTextValue = releaseText;
        return this;
    }

    /**
     * 设置 加载中 图标（需要支持AnimatableDrawable）
     */
    public WBHomeHeader setProgressDrawable(Drawable drawable) {
        // Per the method's doc, the drawable should be Animatable, because onFinish only stops
        // Animatable drawables. Any other drawable gets a rotation reset instead.
        mProgressView.setImageDrawable(drawable);
        return this;
    }

    public WBHomeHeader setRootSize(int w, int h) {
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        // Nothing changes if the root has no layout params yet.
        if (layoutParams != null) {
            layoutParams.width = w;
            layoutParams.height = h;
            rootLayout.setLayoutParams(layoutParams);
        }
        return this;
    }

    /**
     * 设置 标题下方的提示文本
     */
    public WBHomeHeader setTipText(String tipText) {
        titleView.setText(tipText);
        return this;
    }

    public WBHomeHeader setTitleTextSize(float sp) {
        // The single-argument TextView.setTextSize interprets the value as sp.
        mTitleText.setTextSize(sp);
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // The new state is stored so that onMoving can switch to the secondary text while still in
        // ReleaseToRefresh.
        state = newState;
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText(pullTextValue);
                break;
            case Refreshing:
            case RefreshReleased:
                mTitleText.setText(refreshingTextValue);
                break;
            case ReleaseToRefresh:
                // The choice depends on the offset from the last onMoving call. For example, with
                // headerHeight 2000, an offset of 600 exceeds 520, so the secondary text is shown.
                if (pullOffset > headerHeight * 0.26) {
                    mTitleText.setText(secondaryPullTextValue);
                } else {
                    mTitleText.setText(releaseTextValue);
                }
                break;
            case ReleaseToTwoLevel:
                mTitleText.setText(twoLevelTextValue);
                break;
            case Loading:
                mTitleText.setText(loadingTextValue);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The header reports a zero finish duration, so the layout does not keep the finish text
        // on screen before closing.
        mFinishDuration = 0;
        if (success) {
            mTitleText.setText(finishTextValue);//加载成功
        } else {
            mTitleText.setText(failedText);//加载失败
        }
        Drawable drawable = mProgressView.getDrawable();
        // A running Animatable is stopped. Otherwise any view rotation animation is reset to 0
        // immediately.
        if (drawable instanceof Animatable) {
            if (((Animatable) drawable).isRunning()) {
                ((Animatable) drawable).stop();
            }
        } else {
            mProgressView.animate().rotation(0).setDuration(0);
        }
        mProgressView.setVisibility(GONE);
        return mFinishDuration;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // The superclass handles the motion first, then the offset is recorded for onStateChanged.
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
        pullOffset = offset;
        if (state == RefreshState.ReleaseToRefresh) {
            // This only switches to the secondary text. Moving back below 26% keeps it until the
            // next state change sets another text.
            if (offset > headerHeight * 0.26) {
                mTitleText.setText(secondaryPullTextValue);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bottom padding is fixed at 10 dp, and the top padding is mPaddingTop. They are set
        // before measuring so the measured size includes them.
        setPadding(getPaddingLeft(), mPaddingTop, getPaddingRight(),SmartUtil.dp2px(10));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setPullToSupriseHeight(float f) {
        // This replaces the default of 20% of the screen height set when the field was
        // initialized.
        pullToSurpriseHeight = f;
    }
}
