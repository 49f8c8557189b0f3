/*
 * Custom-drawn on/off switch whose state lives in toggleOn. onDraw paints the track and spot from
 * that state, and the click listener set in the constructor calls toggle(). Colours and border
 * width start from defaults, and readAttrs replaces them with the app's attributes, which it looks
 * up by name at runtime.
 */
package com.zalvotec.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A switch drawn as a rounded track with a round spot. A click flips it and tells the OnToggleChanged listener.
 * toggleOn()/toggleOff() set the state and notify; setToggleOn()/setToggleOff() only set the state.
 * Colours come from the onColor, offColor, offBorderColor, spotColor and borderWidthToggle attributes when the
 * app defines them.
 */
public class ToggleButton extends View {
    /**
     * Names are resolved through getIdentifier in the app's package, and the order here fixes
     * which index of the result feeds which field in readAttrs.
     */
    private static final String[] ATTRS = {"onColor", "offColor", "offBorderColor", "spotColor", "borderWidthToggle"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int onColor = Color.parseColor("#4ebb7f");
    private int offColor = Color.parseColor("#dadbda");
    private int offBorderColor = Color.parseColor("#dadbda");
    private int spotColor = Color.WHITE;
    /**
     * Pixels, not dp; a borderWidthToggle attribute replaces it with a pixel size.
     */
    private int borderWidth = 2;
    private boolean toggleOn;
    private OnToggleChanged listener;

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttrs(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    private void readAttrs(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            ids[i] = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
            // If any of the five attributes is not defined in the app, none is read and all
            // defaults stay.
            if (ids[i] == 0) {
                return;
            }
        }
        // obtainStyledAttributes expects the ids in ascending order, so a sorted copy is passed
        // and binarySearch finds where each original id landed in it.
        int[] sorted = ids.clone();
        java.util.Arrays.sort(sorted);
        TypedArray ta = context.obtainStyledAttributes(attrs, sorted);
        onColor = ta.getColor(java.util.Arrays.binarySearch(sorted, ids[0]), onColor);
        offColor = ta.getColor(java.util.Arrays.binarySearch(sorted, ids[1]), offColor);
        offBorderColor = ta.getColor(java.util.Arrays.binarySearch(sorted, ids[2]), offBorderColor);
        spotColor = ta.getColor(java.util.Arrays.binarySearch(sorted, ids[3]), spotColor);
        borderWidth = ta.getDimensionPixelSize(java.util.Arrays.binarySearch(sorted, ids[4]), borderWidth);
        // Returns the TypedArray to the framework; it must not be read after this.
        ta.recycle();
    }

    /**
     * The click path: it flips the state and notifies the listener, unlike setToggleOn and
     * setToggleOff, which only change the state.
     */
    public void toggle() {
        if (toggleOn) {
            toggleOff();
        } else {
            toggleOn();
        }
    }

    public void toggleOn() {
        setToggleOn();
        if (listener != null) {
            listener.onToggle(true);
        }
    }

    public void toggleOff() {
        setToggleOff();
        if (listener != null) {
            listener.onToggle(false);
        }
    }

    public void setToggleOn() {
        toggleOn = true;
        invalidate();
    }

    public void setToggleOff() {
        toggleOn = false;
        invalidate();
    }

    public boolean isToggleOn() {
        return toggleOn;
    }

    public void setOnToggleChanged(OnToggleChanged onToggleChanged) {
        // One listener at a time: a later call replaces it, and null stops notification.
        listener = onToggleChanged;
    }

    /**
     * Taps on this switch are never throttled (it keeps no click interval), so every tap already
     * toggles; a caller asking to skip the interval gets that as it is.
     */
    public void setSkipClickInterval(boolean skip) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2f;
        paint.setStyle(Paint.Style.FILL);
        rect.set(0, 0, w, h);
        // When on, the whole track is filled with onColor. When off, the outer fill is the border
        // colour, and the next step covers all but a ring of borderWidth with offColor.
        paint.setColor(toggleOn ? onColor : offBorderColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (!toggleOn) {
            rect.set(borderWidth, borderWidth, w - borderWidth, h - borderWidth);
            paint.setColor(offColor);
            // The corner radius shrinks with the inset so the inner shape stays a pill that
            // matches the outer one.
            canvas.drawRoundRect(rect, radius - borderWidth, radius - borderWidth, paint);
        }
        // With height 30 and borderWidth 2, the track radius is 15 and the spot radius 13, centred
        // at x 15 when off and at width minus 15 when on.
        float spotRadius = radius - borderWidth;
        float cx = toggleOn ? w - radius : radius;
        paint.setColor(spotColor);
        canvas.drawCircle(cx, radius, spotRadius, paint);
    }
}
