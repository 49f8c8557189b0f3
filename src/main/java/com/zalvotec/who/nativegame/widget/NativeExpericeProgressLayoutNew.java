/*
 * Shows the same experience bar as the older layout, inflated from its own layout. It differs in
 * these ways: the label starts hidden and only setExperienceShow reveals it; hideMedal removes the
 * icon from the layout; setGameMedal picks the medal image; and the two-argument setViewSize
 * recolours both bar backgrounds. The constructors run init, which takes barWidth as a quarter of
 * the screen width, binds the children and applies default sizes and 10% progress. The setViewSize
 * overloads set barWidth, barHeight and layoutWidth, which both progress setters later read, so
 * the bar should be sized before progress is set.
 */
package com.zalvotec.who.nativegame.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.activity.NativeGameActivity;

import unnamed.DensityUtils;
import unnamed.AppDeviceInfoProvider;
import unnamed.ViewSizeUtils;

public class NativeExpericeProgressLayoutNew extends FrameLayout {
    public ImageView progressBgView;
    public ImageView progressView;
    public ImageView medalIcon;
    public FrameLayout progressLayout;

    public TextView experienceView;

    public int barWidth;

    /**
     * Height of the progress image in px; 0 until a setViewSize overload with a width argument
     * sets it, and setProgress uses WRAP_CONTENT while it is 0.
     */
    public int barHeight;

    // 整个布局宽
    public int layoutWidth;

    public static final int DEFAULT_MARGIN = 5;

    public NativeExpericeProgressLayoutNew(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Default sizing from init: the background is barWidth plus 10dp wide and 5dp high, and the
     * outer layout is layoutWidth wide.
     */
    public void setViewSize() {
        ViewSizeUtils.setSize(progressBgView, getContext(), barWidth + DensityUtils.dp2px(getContext(), 10), DensityUtils.dp2px(getContext(), 5));
        ViewSizeUtils.setSize(progressLayout, getContext(), layoutWidth, LayoutParams.WRAP_CONTENT);
    }

    public NativeExpericeProgressLayoutNew(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeExpericeProgressLayoutNew(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 设置经验条的尺寸以barWidth为基准
     *
     * @param barWidth
     */
    public void setViewSize(int barWidth) {
        this.barWidth = barWidth;
        // For example barWidth 143 gives 18.2, truncated to a height of 18.
        barHeight = (int) (barWidth * 18.2f / 143);
        layoutWidth = barWidth + DensityUtils.dp2px(getContext(), DEFAULT_MARGIN) * 2;
        ViewSizeUtils.setSize(progressBgView, getContext(), this.barWidth + DensityUtils.dp2px(getContext(), 10), barHeight);
        ViewSizeUtils.setSize(progressLayout, getContext(), layoutWidth, LayoutParams.WRAP_CONTENT);
    }

    public void setViewSize(int barWidth, int barHeight) {
        setProgressPadding();
        this.barWidth = barWidth;
        this.barHeight = barHeight;
        // Both the track and the progress view must have a GradientDrawable background in the
        // inflated layout, or these casts throw ClassCastException.
        GradientDrawable drawable1 = (GradientDrawable) progressBgView.getBackground();
        drawable1.setColor(Color.parseColor("#15A296"));
        GradientDrawable drawable2 = (GradientDrawable) progressView.getBackground();
        drawable2.setColor(Color.parseColor("#01CE4D"));
        // layoutWidth adds DEFAULT_MARGIN dp on both sides; at density 2, barWidth 200 gives 220.
        layoutWidth = this.barWidth + DensityUtils.dp2px(getContext(), DEFAULT_MARGIN) * 2;
        ViewSizeUtils.setSize(progressBgView, getContext(), this.barWidth, barHeight);
        ViewSizeUtils.setSize(progressLayout, getContext(), layoutWidth, LayoutParams.WRAP_CONTENT);
    }

    public final void bindViews(View container) {
        progressBgView = container.findViewById(R.id.experience_progress_bg);
        progressView = container.findViewById(R.id.experience_progress);
        medalIcon = container.findViewById(R.id.native_game_medal_icon);
        progressLayout = container.findViewById(R.id.progress_layout);
        experienceView = container.findViewById(R.id.experience);
    }

    /**
     * 隐藏奖章ICON
     */
    public void hideMedal() {
        // GONE removes the icon from the layout, unlike INVISIBLE, so neighbouring views can take
        // its space.
        medalIcon.setVisibility(GONE);
    }

    public void init() {
        View container = LayoutInflater.from(getContext()).inflate(R.layout.native_game_experice_progress_layout_new, this, true);
        barWidth = (int) (AppDeviceInfoProvider.getInstance().getScreenWidth() / 4f);
        layoutWidth = barWidth + DensityUtils.dp2px(getContext(), DEFAULT_MARGIN) * 2;
        bindViews(container);
        setViewSize();
        // barHeight is still 0 here, so the default 10% progress is drawn with WRAP_CONTENT
        // height.
        setProgress(0.1f);
        // The label starts hidden; setExperience only changes the text, and setExperienceShow is
        // needed to make it visible.
        experienceView.setVisibility(GONE);
    }

    public void setExperience(String text) {
        experienceView.setText(text);
    }

    public void setExperienceColor(int colorId){
        // Takes a color resource id, not a packed color value.
        experienceView.setTextColor(getResources().getColor(colorId));
    }

    public void setExperienceShow(String text) {
        experienceView.setVisibility(VISIBLE);
        experienceView.setText(text);
    }

    public void setExperienceTextSize(int size){
        // Applied in sp, so the label scales with the user's font size setting.
        experienceView.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
    }

    public void setExperienceTvMarginBottom(){
        FrameLayout.LayoutParams lp =(LayoutParams)experienceView.getLayoutParams();
        // The dp conversion is applied once, so the margin scales with the density.
        lp.bottomMargin = DensityUtils.dp2px(getContext(),0.35f);
    }

    /**
     * Medal numbers start at 1 and map to NativeGameActivity.medals[medal - 1], so medal 1 uses
     * index 0. A value of 0 or less leaves the current image unchanged, and a value larger than
     * the array length throws.
     */
    public void setGameMedal(int medal){
        if(medal > 0) {
            medalIcon.setImageResource(NativeGameActivity.medals[medal - 1]);
        }
    }

    /**
     * Clamps to [0, 1] and sizes the progress image to exactly barWidth * progress at barHeight,
     * without the 10dp extension that setProgress adds.
     */
    public void setGameProgress(float progress) {
        if (progress > 1) {
            progress = 1;
        }
        if (progress < 0) {
            progress = 0;
        }
        int progressWidth = (int) (barWidth * progress);
        ViewSizeUtils.setSize(progressView, getContext(), progressWidth, barHeight);
    }

    /**
     * 进度设置为百分比
     *
     * @param progress
     */
    public void setProgress(float progress) {
        if (progress > 1) {
            progress = 1;
        }
        if (progress < 0) {
            progress = 0;
        }
        int progressWidth = (int) (barWidth * progress);
        // 进度大于0时额外加宽10dp
        if(progress > 0) {
            // For example barWidth 270, progress 0.25 at density 3 gives 67 + 30 = 97 px; progress
            // exactly 0 keeps width 0.
            progressWidth = (int) (barWidth * progress) + DensityUtils.dp2px(getContext(), 10);
        }
        if (barHeight > 0) {
            ViewSizeUtils.setSize(progressView, getContext(), progressWidth, barHeight);
        } else {
            ViewSizeUtils.setSize(progressView, getContext(), progressWidth, LayoutParams.WRAP_CONTENT);
        }
    }

    public void setProgressBg(int resouceId) {
        // Sets the track's background resource; setProgressColor instead sets the progress view's
        // image source.
        progressBgView.setBackgroundResource(resouceId);
    }

    public void setProgressColor(int resouceId) {
        progressView.setImageResource(resouceId);
    }

    /**
     * 去掉进度图的内边距
     */
    public void setProgressPadding(){
        progressView.setPadding(0,0,0,0);
    }
}
