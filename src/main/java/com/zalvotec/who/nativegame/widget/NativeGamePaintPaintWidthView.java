/*
 * Provides a drop-down panel for picking a brush width. It is built like the eraser panel but has
 * no clear button and no reset option on show. The constructor wires the five width cells to
 * onClick and starts with the second cell marked. hide and show each build one ValueAnimator on
 * first use and retarget it from the current translationY when reused. show also cancels a running
 * hide before starting. onClick marks the tapped cell and passes its fixed width to
 * PaintWidthSelectListener.
 */
package com.zalvotec.who.nativegame.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.PaintTheme;

import unnamed.DensityUtils;

public class NativeGamePaintPaintWidthView extends FrameLayout implements View.OnClickListener {
    /**
     * This content view is faded to alpha 0 past offset during hide and back to 1 during show.
     */
    public final View container;
    public final View width1Indicator;
    public final View width2Indicator;
    public final View width3Indicator;
    public final View width4Indicator;
    public final View width5Indicator;

    /**
     * While this is null, taps are ignored and the markers stay as they are.
     */
    public PaintWidthSelectListener selectListener;
    public ValueAnimator hideAnimator;
    public ValueAnimator showAnimator;

    public NativeGamePaintPaintWidthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        inflate(context, R.layout.layout_native_game_paint_paint_width, this);
        container = findViewById(R.id.cl_parent);
        width1Indicator = findViewById(R.id.view_paint_width_1_selected);
        width2Indicator = findViewById(R.id.view_paint_width_2_selected);
        width3Indicator = findViewById(R.id.view_paint_width_3_selected);
        width4Indicator = findViewById(R.id.view_paint_width_4_selected);
        width5Indicator = findViewById(R.id.view_paint_width_5_selected);

        findViewById(R.id.fl_paint_width_1).setOnClickListener(this);
        findViewById(R.id.fl_paint_width_2).setOnClickListener(this);
        findViewById(R.id.fl_paint_width_3).setOnClickListener(this);
        findViewById(R.id.fl_paint_width_4).setOnClickListener(this);
        findViewById(R.id.fl_paint_width_5).setOnClickListener(this);
        // Only the second cell starts marked. Nothing is sent to the listener here.
        width2Indicator.setVisibility(VISIBLE);
    }

    /**
     * Slides up until offset pixels (21dp) remain, then sets the view INVISIBLE. A repeat call
     * during a running hide does nothing.
     */
    public void hide() {
        if (hideAnimator != null && hideAnimator.isRunning()) {
            return;
        }
        final int offset = DensityUtils.dp2px(getContext(), 21f);
        if (hideAnimator == null) {
            // The first run reads getHeight now. For example, a 300px-high view at density 2 gets
            // a target of -(300 - 42) = -258.
            hideAnimator = ValueAnimator.ofFloat(getTranslationY(), -(getHeight() - offset)).setDuration(300);
            hideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    setVisibility(View.INVISIBLE);
                }
            });
            hideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    final float value = (float) animation.getAnimatedValue();
                    setTranslationY(value);
                    if (value < -offset) {
                        container.setAlpha(0f);
                    }
                }
            });
        } else {
            // Reuse recomputes both ends, so a hide that interrupts a show starts from where the
            // panel currently is.
            hideAnimator.setFloatValues(getTranslationY(), -(getHeight() - offset));
        }
        hideAnimator.start();
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    public void show() {
        // A repeat call during a running show does nothing.
        if (showAnimator != null && showAnimator.isRunning()) {
            return;
        }
        if (showAnimator == null) {
            final int offset = DensityUtils.dp2px(getContext(), 21f);
            // The first show starts from the fully hidden position, not from the current
            // translationY.
            showAnimator = ValueAnimator.ofFloat(-(getHeight() - offset), 0).setDuration(300);
            showAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    setVisibility(View.VISIBLE);
                }
            });

            showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    final float value = (float) animation.getAnimatedValue();
                    setTranslationY(value);
                    if (value > -offset) {
                        container.setAlpha(1f);
                    }
                }
            });
        } else {
            showAnimator.setFloatValues(getTranslationY(), 0);
        }
        // Cancelling fires the hide's end callback, which sets INVISIBLE. Doing this before start
        // lets the show's start callback set VISIBLE afterwards.
        if (hideAnimator != null && hideAnimator.isRunning()) {
            hideAnimator.cancel();
        }
        showAnimator.start();
    }

    /**
     * The background must be a GradientDrawable, or the cast throws. The fill, border and shader
     * colors come from the theme.
     */
    public void setPaintTheme(PaintTheme theme) {
        final GradientDrawable drawable = (GradientDrawable) getBackground();
        drawable.setColor(theme.getWhiteColor());
        drawable.setStroke(DensityUtils.dp2px(getContext(), 1.5f), theme.getToolbarTextColor());
        findViewById(R.id.view_paint_width_shader).setBackgroundColor(theme.getWhiteColor());
    }

    public void setOnPaintWidthSelectListener(PaintWidthSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onClick(View v) {
        if (selectListener == null) {
            return;
        }
        final int id = v.getId();
        if (id == R.id.fl_paint_width_1) {
            width1Indicator.setVisibility(VISIBLE);
            width2Indicator.setVisibility(INVISIBLE);
            width3Indicator.setVisibility(INVISIBLE);
            width4Indicator.setVisibility(INVISIBLE);
            width5Indicator.setVisibility(INVISIBLE);
            // Cells 1 to 5 send widths 1, 3, 8, 16 and 32, with no scaling applied here.
            selectListener.onWidthSelected(1f);
        } else if (id == R.id.fl_paint_width_2) {
            width1Indicator.setVisibility(INVISIBLE);
            width2Indicator.setVisibility(VISIBLE);
            width3Indicator.setVisibility(INVISIBLE);
            width4Indicator.setVisibility(INVISIBLE);
            width5Indicator.setVisibility(INVISIBLE);
            selectListener.onWidthSelected(3f);
        } else if (id == R.id.fl_paint_width_3) {
            width1Indicator.setVisibility(INVISIBLE);
            width2Indicator.setVisibility(INVISIBLE);
            width3Indicator.setVisibility(VISIBLE);
            width4Indicator.setVisibility(INVISIBLE);
            width5Indicator.setVisibility(INVISIBLE);
            selectListener.onWidthSelected(8f);
        } else if (id == R.id.fl_paint_width_4) {
            width1Indicator.setVisibility(INVISIBLE);
            width2Indicator.setVisibility(INVISIBLE);
            width3Indicator.setVisibility(INVISIBLE);
            width4Indicator.setVisibility(VISIBLE);
            width5Indicator.setVisibility(INVISIBLE);
            selectListener.onWidthSelected(16f);
        } else if (id == R.id.fl_paint_width_5) {
            width1Indicator.setVisibility(INVISIBLE);
            width2Indicator.setVisibility(INVISIBLE);
            width3Indicator.setVisibility(INVISIBLE);
            width4Indicator.setVisibility(INVISIBLE);
            width5Indicator.setVisibility(VISIBLE);
            selectListener.onWidthSelected(32f);
        }
    }

    /**
     * Receives the width of the tapped cell.
     */
    public interface PaintWidthSelectListener {
        void onWidthSelected(float width);
    }
}
