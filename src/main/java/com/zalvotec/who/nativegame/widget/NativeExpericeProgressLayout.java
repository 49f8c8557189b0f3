/*
 * Shows an experience bar made of a background track, a progress image whose width follows a
 * fraction from 0 to 1, a medal icon and a text label, all inflated from one layout into this
 * FrameLayout. Every constructor ends in init, which inflates the layout, takes barWidth as a
 * quarter of the screen width, binds the child views and gives them default sizes. The setViewSize
 * overloads set the shared barWidth, barHeight and layoutWidth fields, and setProgress and
 * setGameProgress read those fields when sizing the progress image. For that reason the bar should
 * be sized before progress is set.
 */
package com.zalvotec.who.nativegame.widget;

import android.content.Context;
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

import unnamed.DensityUtils;
import unnamed.AppDeviceInfoProvider;
import unnamed.ViewSizeUtils;

public class NativeExpericeProgressLayout extends FrameLayout {
    public ImageView progressBgView;
    public ImageView progressView;
    public ImageView medalIcon;
    public FrameLayout progressLayout;

    public TextView experienceView;

    /**
     * Width of the progress track in px; progress widths are computed as fractions of it.
     */
    public int barWidth;

    /**
     * Height of the progress image in px. It stays 0 until setViewSize(int) or setViewSize(int,
     * int) sets it, and while it is 0 setProgress uses WRAP_CONTENT instead.
     */
    public int barHeight;

    // 整个布局宽
    public int layoutWidth;

    public static final int DEFAULT_MARGIN = 5;

    public NativeExpericeProgressLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Default sizing used by init: the background is 10dp wider than the bar and 5dp high, and the
     * outer progress layout takes layoutWidth.
     */
    public void setViewSize() {
        ViewSizeUtils.setSize(progressBgView, getContext(), barWidth + DensityUtils.dp2px(getContext(), 10), DensityUtils.dp2px(getContext(), 5));
        ViewSizeUtils.setSize(progressLayout, getContext(), layoutWidth, LayoutParams.WRAP_CONTENT);
    }

    public NativeExpericeProgressLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeExpericeProgressLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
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
        // Height keeps a fixed ratio to the width; for example barWidth 286 gives 286 * 18.2 / 143
        // = 36.4, truncated to 36.
        barHeight = (int) (barWidth * 18.2f / 143);
        // Adds DEFAULT_MARGIN dp on each side; at density 3, barWidth 270 gives 270 + 15 * 2 =
        // 300.
        layoutWidth = barWidth + DensityUtils.dp2px(getContext(), DEFAULT_MARGIN) * 2;
        ViewSizeUtils.setSize(progressBgView, getContext(), this.barWidth + DensityUtils.dp2px(getContext(), 10), barHeight);
        ViewSizeUtils.setSize(progressLayout, getContext(), layoutWidth, LayoutParams.WRAP_CONTENT);
    }

    public void setViewSize(int barWidth, int barHeight) {
        // Unlike the one-argument overload, this one clears the progress image padding first and
        // gives the background exactly barWidth, with no extra 10dp.
        setProgressPadding();
        this.barWidth = barWidth;
        this.barHeight = barHeight;
        layoutWidth = barWidth + DensityUtils.dp2px(getContext(), DEFAULT_MARGIN) * 2;
        ViewSizeUtils.setSize(progressBgView, getContext(), this.barWidth, barHeight);
        ViewSizeUtils.setSize(progressLayout, getContext(), layoutWidth, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Looks the child views up in the inflated container; every other method touches these fields,
     * so this must run before any of them.
     */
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
        // INVISIBLE keeps the icon's space in the layout, so the bar and label do not move.
        medalIcon.setVisibility(INVISIBLE);
    }

    public void init() {
        View container = LayoutInflater.from(getContext()).inflate(R.layout.native_game_experice_progress_layout, this, true);
        // For example a 1080px wide screen gives barWidth 270.
        barWidth = (int) (AppDeviceInfoProvider.getInstance().getScreenWidth() / 4f);
        layoutWidth = barWidth + DensityUtils.dp2px(getContext(), DEFAULT_MARGIN) * 2;
        bindViews(container);
        setViewSize();
        // barHeight is still 0 at this point, so this initial 10% progress gets WRAP_CONTENT
        // height.
        setProgress(0.1f);
    }

    public void setExperience(String text) {
        experienceView.setVisibility(VISIBLE);
        experienceView.setText(text);
    }

    public void setExperienceColor(int colorId){
        // colorId is a color resource id, resolved through the resources, not a packed color
        // value.
        experienceView.setTextColor(getResources().getColor(colorId));
    }

    public void setExperienceTextSize(int size){
        // The size is applied in sp, so the label follows the user's font scale.
        experienceView.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
    }

    public void setExperienceTvMarginBottom(){
        FrameLayout.LayoutParams lp =(LayoutParams)experienceView.getLayoutParams();
        // The dp value is converted to px once, so the margin scales linearly with the density.
        // The new margin only takes effect on the next layout pass.
        lp.bottomMargin = DensityUtils.dp2px(getContext(),0.35f);
    }

    /**
     * Clamps progress to [0, 1] and sets the progress image to exactly barWidth * progress,
     * without the 10dp extension used by setProgress. It always passes barHeight, which is 0 until
     * a setViewSize overload sets it.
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
        // Values outside [0, 1] are clamped first, so 1.5 fills the bar and -0.2 empties it.
        int progressWidth = (int) (barWidth * progress);
        // 进度大于0时额外加宽10dp
        if(progress > 0) {
            // For example barWidth 270 with progress 0.5 at density 3 gives 135 + 30 = 165 px,
            // while progress 0 stays at width 0.
            progressWidth = (int) (barWidth * progress) + DensityUtils.dp2px(getContext(), 10);
        }
        if (barHeight > 0) {
            ViewSizeUtils.setSize(progressView, getContext(), progressWidth, barHeight);
        } else {
            ViewSizeUtils.setSize(progressView, getContext(), progressWidth, LayoutParams.WRAP_CONTENT);
        }
    }

    public void setProgressBg(int resouceId) {
        // Changes the background of the track view; setProgressColor instead replaces the image
        // source of the progress view.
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
