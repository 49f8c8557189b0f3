/*
 * Wraps a RippleView centred in a RelativeLayout and configured from XML attributes. The
 * constructor reads the colours, sizes, duration, amount and type, passes each to the RippleView,
 * calls initPaints and adds the view. The setters keep the stored fields and the RippleView in
 * step, while the start, stop and state methods forward to it. An optional custom view can be
 * placed behind the ripple. In the layout editor construction stops early and no RippleView
 * exists, which is why the methods that use it check for null first.
 */
package com.zalvotec.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * 带水波纹 背景控件
 */
public final class RippleBackground extends RelativeLayout {

    public static final int DEFAULT_TYPE = 0;
    public static final int ALT_TYPE = 1;
    public RippleView rippleView;
    public int rippleColor;
    public int strokeColor;
    public float strokeWidth;
    public float borderWidth;
    public float rippleSize;
    public float radius;
    public int duration;
    public int rippleAmount;
    public int rippleType;
    public static final int DEFAULT_AMOUNT = 6;
    public static final int DEFAULT_DURATION = 3000;
    public View customRipper;
    public static final Companion Companion = new Companion();

    public RippleBackground(Context context) {
        this(context, null);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            return;
        }
        // Outside the editor the view must be inflated from XML; creating it in code with no
        // attributes throws.
        if (attrs == null) {
            throw new IllegalArgumentException("Attributes should be provided to this view,");
        }

        TypedArray typedArray = context != null ? context.obtainStyledAttributes(attrs, R.styleable.sdk_widget_RippleBackground) : null;

        if (typedArray != null) {
            // Colours default to the white colour resource, and stroke width and minimum radius
            // default to their dimension resources. Border and size default to 0, duration to
            // 3000, amount to 6 and type to DEFAULT_TYPE.
            rippleColor = typedArray.getColor(R.styleable.sdk_widget_RippleBackground_sdk_widget_rb_color, typedArray.getResources().getColor(R.color.sdk_widget_white));
            strokeColor = typedArray.getColor(R.styleable.sdk_widget_RippleBackground_sdk_widget_rb_strokeColor, typedArray.getResources().getColor(R.color.sdk_widget_white));
            strokeWidth = typedArray.getDimension(R.styleable.sdk_widget_RippleBackground_sdk_widget_rb_strokeWidth, typedArray.getResources().getDimension(R.dimen.sdk_widget_rippleStrokeWidth));
            borderWidth = typedArray.getDimension(R.styleable.sdk_widget_RippleBackground_sdk_widget_rb_borderWidth, 0);
            rippleSize = typedArray.getDimension(R.styleable.sdk_widget_RippleBackground_sdk_widget_rb_size, 0);
            radius = typedArray.getDimension(R.styleable.sdk_widget_RippleBackground_sdk_widget_rb_radius, typedArray.getResources().getDimension(R.dimen.sdk_widget_rippleRadius));
            duration = typedArray.getInt(R.styleable.sdk_widget_RippleBackground_sdk_widget_rb_duration, DEFAULT_DURATION);
            rippleAmount = typedArray.getInt(R.styleable.sdk_widget_RippleBackground_sdk_widget_rb_rippleAmount, DEFAULT_AMOUNT);
            rippleType = typedArray.getInt(R.styleable.sdk_widget_RippleBackground_sdk_widget_rb_type, DEFAULT_TYPE);
            typedArray.recycle();
        }

        LayoutParams rippleParams;
        // A positive size gives the ripple a fixed square of that many pixels, while 0 lets it
        // fill this layout; either way it is centred.
        if (rippleSize > 0) {
            rippleParams = new LayoutParams((int) rippleSize, (int) rippleSize);
        } else {
            rippleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        rippleParams.addRule(CENTER_IN_PARENT, TRUE);

        rippleView = new RippleView(context);
        rippleView.setRippleAmount(rippleAmount);
        rippleView.setRippleColor(rippleColor);
        rippleView.setRippleStrokeColor(strokeColor);
        rippleView.setRippleStrokeWidth(strokeWidth);
        rippleView.setRippleType(rippleType);
        rippleView.setMinRadius(radius);
        rippleView.setRippleSize(rippleSize);
        rippleView.setBorderWidth(borderWidth);
        rippleView.setDuration(duration);
        // initPaints is called last, after every value has been passed on.
        rippleView.initPaints();

        addView(rippleView, rippleParams);
    }

    /**
     * Returns false when no RippleView exists.
     */
    public final boolean isStarted() {
        return rippleView != null && rippleView.getStart();
    }

    public final void removeCustomRipper() {
        if (this.customRipper != null) {
            removeView(this.customRipper);
            this.customRipper = null;
        }
    }

    public final void startRipple() {
        if (rippleView != null) {
            rippleView.startRipple();
        }
    }

    public final void stopRipple() {
        if (rippleView != null) {
            rippleView.stop();
        }
    }

    public final View getCustomRipper() {
        return this.customRipper;
    }

    /**
     * Only the first custom view is taken; later calls are ignored until removeCustomRipper clears
     * it. Index 0 places it before the RippleView among the children, so it is drawn underneath.
     */
    public final void setCustomRipper(View customRipper) {
        if (this.customRipper == null && customRipper != null) {
            this.customRipper = customRipper;
            addView(this.customRipper, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Unlike setRippleAndStrokeColor, this does not call initPaints again.
     */
    public final void setRippleAmount(int rippleAmount) {
        this.rippleAmount = rippleAmount;
        if (this.rippleView != null) {
            this.rippleView.setRippleAmount(rippleAmount);
        }
    }

    /**
     * initPaints runs again after the new colours are passed on, in the same order as in the
     * constructor.
     */
    public final void setRippleAndStrokeColor(int rippleColor, int strokeColor) {
        this.rippleColor = rippleColor;
        this.strokeColor = strokeColor;
        if (this.rippleView != null) {
            this.rippleView.setRippleColor(rippleColor);
            this.rippleView.setRippleStrokeColor(strokeColor);
            this.rippleView.initPaints();
        }
    }

    /**
     * Updates both the stored radius and the RippleView's minimum radius.
     */
    public final void setRippleRadius(float radius) {
        this.radius = radius;
        if (this.rippleView != null) {
            this.rippleView.setMinRadius(radius);
        }
    }

    public static final class Companion {

        public Companion() {
        }

    }

}
