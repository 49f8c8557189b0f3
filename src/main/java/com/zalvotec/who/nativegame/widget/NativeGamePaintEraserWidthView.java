/*
 * Provides a drop-down eraser panel that slides vertically and reports either an eraser width or a
 * clear-canvas request to one listener. The constructor inflates the layout, keeps the five
 * selection markers, and routes the five width cells and the clear button to onClick. hide and
 * show each build one ValueAnimator on first use and reuse it afterwards, retargeting it from the
 * current translationY. onClick shows only the tapped width's marker and forwards that width's
 * fixed value. setPaintTheme recolors the background and the shader view.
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

public class NativeGamePaintEraserWidthView extends FrameLayout implements View.OnClickListener {
    public final View container;
    /**
     * Each width cell has one marker. onClick makes the tapped cell's marker the only visible one,
     * and show(true) hides all five.
     */
    public final View width1Indicator;
    public final View width2Indicator;
    public final View width3Indicator;
    public final View width4Indicator;
    public final View width5Indicator;

    /**
     * This stays null until setOnEraserSelectListener is called. While it is null, onClick returns
     * before touching the markers, so taps change nothing.
     */
    public EraserWidthSelectListener selectListener;
    /**
     * Built on the first hide or show and reused afterwards, so its listeners are attached only
     * once.
     */
    public ValueAnimator hideAnimator;
    public ValueAnimator showAnimator;

    public NativeGamePaintEraserWidthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        inflate(context, R.layout.layout_native_game_paint_eraser_width, this);
        container = findViewById(R.id.cl_parent);
        width1Indicator = findViewById(R.id.view_eraser_width_1_selected);
        width2Indicator = findViewById(R.id.view_eraser_width_2_selected);
        width3Indicator = findViewById(R.id.view_eraser_width_3_selected);
        width4Indicator = findViewById(R.id.view_eraser_width_4_selected);
        width5Indicator = findViewById(R.id.view_eraser_width_5_selected);

        findViewById(R.id.fl_eraser_width_1).setOnClickListener(this);
        findViewById(R.id.fl_eraser_width_2).setOnClickListener(this);
        findViewById(R.id.fl_eraser_width_3).setOnClickListener(this);
        findViewById(R.id.fl_eraser_width_4).setOnClickListener(this);
        findViewById(R.id.fl_eraser_width_5).setOnClickListener(this);
        findViewById(R.id.iv_clear_canvas).setOnClickListener(this);
    }

    /**
     * Slides the panel up until only offset pixels are left on screen, then sets the view
     * INVISIBLE. A call made while a hide is already running is ignored.
     */
    public void hide() {
        if (hideAnimator != null && hideAnimator.isRunning()) {
            return;
        }
        // This is 21dp in pixels, e.g. 42px at density 2. With a height of 300px the hidden
        // position is -(300 - 42) = -258, which leaves 42px showing until the end callback hides
        // the view.
        final int offset = DensityUtils.dp2px(getContext(), 21f);
        if (hideAnimator == null) {
            // The first run starts from wherever the panel currently sits. The listeners added
            // below stay attached for the life of the animator.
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
                    // Once the panel has moved more than offset pixels up, the content container
                    // becomes fully transparent. show restores it at the mirrored threshold.
                    if (value < -offset) {
                        container.setAlpha(0f);
                    }
                }
            });
        } else {
            // Later runs recompute both ends, so a hide that starts mid-show begins from the
            // current position instead of jumping.
            hideAnimator.setFloatValues(getTranslationY(), -(getHeight() - offset));
        }
        hideAnimator.start();
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    /**
     * resetIndicator clears all five markers whether or not a slide starts. For example,
     * show(true) during a running show still clears them.
     */
    public void show(boolean resetIndicator) {
        if (showAnimator == null || !showAnimator.isRunning()) {
            if (showAnimator == null) {
                final int offset = DensityUtils.dp2px(getContext(), 21f);
                // The first show always starts from the fully hidden position computed from the
                // current height, not from translationY.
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
                        // With an offset of 42px, the container turns opaque once translationY
                        // rises above -42, which is the last 42px of travel.
                        if (value > -offset) {
                            container.setAlpha(1f);
                        }
                    }
                });
            } else {
                // Later runs start from the current translationY and end at 0, the resting
                // position.
                showAnimator.setFloatValues(getTranslationY(), 0);
            }
            showAnimator.start();
        }
        if (resetIndicator) {
            this.width1Indicator.setVisibility(INVISIBLE);
            this.width2Indicator.setVisibility(INVISIBLE);
            this.width3Indicator.setVisibility(INVISIBLE);
            this.width4Indicator.setVisibility(INVISIBLE);
            this.width5Indicator.setVisibility(INVISIBLE);
        }
    }

    /**
     * The root background must be a GradientDrawable, or the cast throws ClassCastException. The
     * fill and the shader take the theme's white color, and the 1.5dp border takes the toolbar
     * text color.
     */
    public void setPaintTheme(PaintTheme theme) {
        final GradientDrawable drawable = (GradientDrawable) getBackground();
        drawable.setColor(theme.getWhiteColor());
        drawable.setStroke(DensityUtils.dp2px(getContext(), 1.5f), theme.getToolbarTextColor());
        findViewById(R.id.view_eraser_width_shader).setBackgroundColor(theme.getWhiteColor());
    }

    public void setOnEraserSelectListener(EraserWidthSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onClick(View v) {
        if (selectListener == null) {
            return;
        }
        final int id = v.getId();
        if (id == R.id.fl_eraser_width_1) {
            width1Indicator.setVisibility(VISIBLE);
            width2Indicator.setVisibility(INVISIBLE);
            width3Indicator.setVisibility(INVISIBLE);
            width4Indicator.setVisibility(INVISIBLE);
            width5Indicator.setVisibility(INVISIBLE);
            // Cells 1 to 5 send widths 1, 3, 8, 16 and 32, passed through unchanged.
            selectListener.onWidthSelected(1f);
        } else if (id == R.id.fl_eraser_width_2) {
            width1Indicator.setVisibility(INVISIBLE);
            width2Indicator.setVisibility(VISIBLE);
            width3Indicator.setVisibility(INVISIBLE);
            width4Indicator.setVisibility(INVISIBLE);
            width5Indicator.setVisibility(INVISIBLE);
            selectListener.onWidthSelected(3f);
        } else if (id == R.id.fl_eraser_width_3) {
            width1Indicator.setVisibility(INVISIBLE);
            width2Indicator.setVisibility(INVISIBLE);
            width3Indicator.setVisibility(VISIBLE);
            width4Indicator.setVisibility(INVISIBLE);
            width5Indicator.setVisibility(INVISIBLE);
            selectListener.onWidthSelected(8f);
        } else if (id == R.id.fl_eraser_width_4) {
            width1Indicator.setVisibility(INVISIBLE);
            width2Indicator.setVisibility(INVISIBLE);
            width3Indicator.setVisibility(INVISIBLE);
            width4Indicator.setVisibility(VISIBLE);
            width5Indicator.setVisibility(INVISIBLE);
            selectListener.onWidthSelected(16f);
        } else if (id == R.id.fl_eraser_width_5) {
            width1Indicator.setVisibility(INVISIBLE);
            width2Indicator.setVisibility(INVISIBLE);
            width3Indicator.setVisibility(INVISIBLE);
            width4Indicator.setVisibility(INVISIBLE);
            width5Indicator.setVisibility(VISIBLE);
            selectListener.onWidthSelected(32f);
        } else if (id == R.id.iv_clear_canvas) {
            // Clearing the canvas leaves the width markers as they are.
            selectListener.onClearCanvas();
        }
    }

    public interface EraserWidthSelectListener {
        void onClearCanvas();

        void onWidthSelected(float width);
    }
}
