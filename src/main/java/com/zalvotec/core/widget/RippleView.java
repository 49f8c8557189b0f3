/*
 * Animates ripples that grow outward from the view's centre, with an optional border circle and an
 * optional row of pulsing bars over a gradient half-disc. onMeasure derives the centre, the outer
 * radius and the inner square; onSizeChanged builds the gradient from them. While started and
 * visible, onDraw measures wall-clock time since the previous frame, feeds it to advance(), draws
 * every ripple in the style picked by rippleType, then schedules another frame 20 ms later. Colors
 * and widths reach the paints only through initPaints, which the constructor calls once, so the
 * plain color setters change nothing on screen until initPaints runs again.
 */
package com.zalvotec.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class RippleView extends View {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Values that onDraw's switch matches against rippleType: 0 draws with drawRing, 1 with
     * drawFilledRing, 2 with drawDoubleRing; any other value draws no ripples.
     */
    public static final int TYPE_RING = 1;
    public static final int TYPE_DOUBLE_RING = 2;
    public static final int TYPE_CIRCLE = 0;

    public final int getRippleColor() {
        return this.rippleColor;
    }

    public final void setRippleColor(int rippleColor) {
        this.rippleColor = rippleColor;
    }

    public final int getRippleStrokeColor() {
        return this.rippleStrokeColor;
    }

    public final void setRippleStrokeColor(int rippleStrokeColor) {
        this.rippleStrokeColor = rippleStrokeColor;
    }

    /**
     * Used by ripplePaint, borderPaint and beatStrokePaint, and as the end color of the gradient
     * built in onSizeChanged.
     */
    public int rippleColor;
    public int rippleStrokeColor;
    public final float getRippleStrokeWidth() {
        return this.rippleStrokeWidth;
    }

    public final void setRippleStrokeWidth(float rippleStrokeWidth) {
        this.rippleStrokeWidth = rippleStrokeWidth;
    }

    public float rippleStrokeWidth = 10.0F;
    public final float getBorderWidth() {
        return this.borderWidth;
    }

    public final void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    public float borderWidth;
    public final int getDuration() {
        return this.duration;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Length in milliseconds of one ripple's growth from minRadius to maxR, measured on the tick
     * counter.
     */
    public int duration = 3000;
    public final int getRippleAmount() {
        return this.rippleAmount;
    }

    public final void setRippleAmount(int rippleAmount) {
        this.rippleAmount = rippleAmount;
    }

    /**
     * Number of ripples drawn per frame; when a context is given the constructor replaces this
     * with the attribute value or 6.
     */
    public int rippleAmount = 4;
    public final float getCx() {
        return this.cx;
    }

    public final void setCx(float cx) {
        this.cx = cx;
    }

    /**
     * Written by onMeasure as half the measured width; cy likewise uses the height.
     */
    public float cx;
    public final float getCy() {
        return this.cy;
    }

    public final void setCy(float cy) {
        this.cy = cy;
    }

    public float cy;
    @NotNull
    public final Paint borderPaint = new Paint();
    @NotNull
    public final Paint ripplePaint = new Paint();
    @NotNull
    public final Paint rippleStrokePaint = new Paint();
    public final float getMinRadius() {
        return this.minRadius;
    }

    public final void setMinRadius(float minRadius) {
        this.minRadius = minRadius;
    }

    /**
     * Radius every ripple starts from; it also sizes the inner square, the border and the beat
     * bars.
     */
    public float minRadius = 60.0F;
    public final float getMaxR() {
        return this.maxR;
    }

    public final void setMaxR(float maxR) {
        this.maxR = maxR;
    }

    /**
     * Radius at which a ripple's alpha reaches 0; onMeasure sets it from rippleSize or the smaller
     * half-dimension.
     */
    public float maxR;
    public final boolean getDrawRipple() {
        return this.drawRipple;
    }

    public final void setDrawRipple(boolean drawRipple) {
        this.drawRipple = drawRipple;
        // Redraws so the change shows on the next frame.
        this.invalidate();
    }

    public boolean drawRipple = true;
    @NotNull
    public final Paint beatStrokePaint = new Paint();
    @NotNull
    public final Paint beatFillPaint = new Paint();
    public final boolean getStart() {
        return this.start;
    }

    public final void setStart(boolean start) {
        this.start = start;
    }

    /**
     * Gates the animation in onDraw; startRipple sets it and stop clears it.
     */
    public boolean start;
    public final float getSpeed() {
        return this.speed;
    }

    public final void setSpeed(float speed) {
        this.speed = speed;
    }

    public float speed = 1.0F;
    @NotNull
    public final RectF getOval() {
        return this.oval;
    }

    public final void setOval(@NotNull RectF oval) {
        Intrinsics.checkNotNullParameter(oval, "<set-?>");
        this.oval = oval;
    }

    @NotNull
    public RectF oval = new RectF();
    @NotNull
    public final RectF getBeat() {
        return this.beat;
    }

    public final void setBeat(@NotNull RectF beat) {
        Intrinsics.checkNotNullParameter(beat, "<set-?>");
        this.beat = beat;
    }

    @NotNull
    public RectF beat = new RectF();
    public final int getBeatDuration() {
        return this.beatDuration;
    }

    public final void setBeatDuration(int beatDuration) {
        this.beatDuration = beatDuration;
    }

    /**
     * Period in milliseconds of one full grow-and-shrink cycle of the beat bars, counted by time.
     */
    public int beatDuration = 1000;
    public final int getTime() {
        return this.time;
    }

    public final void setTime(int time) {
        this.time = time;
    }

    /**
     * Milliseconds into the current beat cycle, kept between 0 and beatDuration by advance.
     */
    public int time;
    public final int getBeatCount() {
        return this.beatCount;
    }

    public final void setBeatCount(int beatCount) {
        this.beatCount = beatCount;
    }

    public int beatCount = 4;
    public final int getT() {
        return this.tick;
    }

    public final void setT(int tick) {
        this.tick = tick;
    }

    /**
     * Milliseconds into the ripple cycle; rippleRadius reads it to place each ripple.
     */
    public int tick;
    public final long getLastTime() {
        return this.lastTime;
    }

    public final void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    /**
     * Wall-clock milliseconds of the previous animated frame; 0 means there is none, so the next
     * frame advances by 0.
     */
    public long lastTime;
    public final float getRippleSize() {
        return this.rippleSize;
    }

    public final void setRippleSize(float rippleSize) {
        this.rippleSize = rippleSize;
    }

    /**
     * When above 0, onMeasure uses half of it as maxR instead of the view's own size.
     */
    public float rippleSize;
    public final float getOffset() {
        return this.offset;
    }

    public final void setOffset(float offset) {
        this.offset = offset;
    }

    public float offset;
    public final boolean getHasBeat() {
        return this.hasBeat;
    }

    public final void setHasBeat(boolean hasBeat) {
        this.hasBeat = hasBeat;
        this.invalidate();
    }

    public boolean hasBeat;
    public final int getRippleType() {
        return this.rippleType;
    }

    public final void setRippleType(int type) {
        this.rippleType = type;
    }

    public int rippleType;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

    }

    @Nullable
    public final LinearGradient getGradientDrawable() {
        return this.gradientDrawable;
    }

    public final void setGradientDrawable(@Nullable LinearGradient gradientDrawable) {
        this.gradientDrawable = gradientDrawable;
    }

    @Nullable
    public LinearGradient gradientDrawable;

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            // The gradient runs vertically from minRadius * 1.3 below the square's top to its
            // bottom, transparent to rippleColor; with cy 200 and minRadius 60 that is y 218 to y
            // 260. It relies on onMeasure having already set oval.
            this.gradientDrawable = new LinearGradient(0.0F, this.oval.top + this.minRadius * 1.3F, 0.0F, this.oval.bottom, new int[]{0, this.rippleColor}, new float[]{0.0F, 1.0F}, Shader.TileMode.CLAMP);
            this.beatStrokePaint.setShader(this.gradientDrawable);
        }

    }

    @JvmOverloads
    public RippleView(@Nullable Context context) {
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public RippleView(@Nullable Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    @JvmOverloads
    public RippleView(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = null;
        if (context != null) {
            // With a null context no attributes are read and the field initialisers stay in
            // effect.
            attributes = context.obtainStyledAttributes(attrs, R.styleable.sdk_widget_RippleBackground);
        }

        if (attributes != null) {
            this.rippleColor = attributes.getColor(R.styleable.sdk_widget_RippleBackground_sdk_widget_rb_color, this.getResources().getColor(R.color.sdk_widget_white));
            this.rippleStrokeColor = attributes.getColor(R.styleable.sdk_widget_RippleBackground_sdk_widget_rb_strokeColor, this.getResources().getColor(R.color.sdk_widget_white));
            this.rippleStrokeWidth = attributes.getDimension(R.styleable.sdk_widget_RippleBackground_sdk_widget_rb_strokeWidth, this.getResources().getDimension(R.dimen.sdk_widget_rippleStrokeWidth));
            this.borderWidth = attributes.getDimension(R.styleable.sdk_widget_RippleBackground_sdk_widget_rb_borderWidth, 0.0F);
            this.minRadius = attributes.getDimension(R.styleable.sdk_widget_RippleBackground_sdk_widget_rb_radius, this.getResources().getDimension(R.dimen.sdk_widget_rippleRadius));
            this.duration = attributes.getInt(R.styleable.sdk_widget_RippleBackground_sdk_widget_rb_duration, 3000);
            this.rippleAmount = attributes.getInt(R.styleable.sdk_widget_RippleBackground_sdk_widget_rb_rippleAmount, 6);
            this.rippleType = attributes.getInt(R.styleable.sdk_widget_RippleBackground_sdk_widget_rb_type, 0);
            // Goes through the setter so the view is also invalidated.
            this.setHasBeat(attributes.getBoolean(R.styleable.sdk_widget_RippleBackground_sdk_widget_rb_beat, false));
            attributes.recycle();
        }

        // Runs after the attributes are read so the paints take the configured colors and widths.
        this.initPaints();
    }

    // 按掩码位为省略的参数使用默认值
    public RippleView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Each set bit replaces one argument with its default: bit 2 drops attrs, bit 4 drops
        // defStyleAttr; the one-argument constructor passes 6, clearing both.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void initPaints() {
        this.ripplePaint.setAntiAlias(true);
        this.ripplePaint.setColor(this.rippleColor);
        // Its stroke width is set per ripple in drawRing and drawDoubleRing, as it tracks the
        // ripple's growth.
        this.ripplePaint.setStyle(Paint.Style.STROKE);
        this.rippleStrokePaint.setAntiAlias(true);
        this.rippleStrokePaint.setColor(this.rippleStrokeColor);
        this.rippleStrokePaint.setStyle(Paint.Style.STROKE);
        this.rippleStrokePaint.setStrokeWidth(this.rippleStrokeWidth);
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setColor(this.rippleColor);
        this.borderPaint.setStrokeWidth(this.borderWidth);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.beatStrokePaint.setAntiAlias(true);
        // The shader set in onSizeChanged replaces this solid color once the view has a size.
        this.beatStrokePaint.setStyle(Paint.Style.FILL);
        this.beatStrokePaint.setColor(this.rippleColor);
        this.beatFillPaint.setAntiAlias(true);
        this.beatFillPaint.setStyle(Paint.Style.FILL);
        this.beatFillPaint.setColor(Color.parseColor("#FFFFFF"));
    }

    /**
     * Clearing lastTime makes the first frame after a restart advance by 0 rather than by the
     * whole pause.
     */
    public final void reset() {
        this.tick = 0;
        this.time = 0;
        this.lastTime = 0L;
    }

    public final void advance(int elapsedTime) {
        this.tick += elapsedTime;
        // Instead of returning to 0, tick falls back one stagger step, so each ripple takes over
        // the phase of the next one and only the last restarts. With duration 3000 and 6 ripples
        // the step is 500: tick 3010 becomes 2500, ripple 0 continues at 2500 and ripple 5 starts
        // again at 0.
        if (this.tick > this.duration) {
            this.tick = this.duration - this.duration / this.rippleAmount;
        }

        this.time += elapsedTime;
        // Unlike tick, the beat counter returns to 0, starting a fresh cycle.
        if (this.time > this.beatDuration) {
            this.time = 0;
        }

    }

    // 余弦缓动：把 0~1 的进度平滑映射到 0~1
    public final float ease(float fraction) {
        // Slow at both ends: 0 maps to 0, 0.5 to 0.5 and 1 to 1.
        return (float) (Math.cos((fraction + 1) * 3.141592653589793D) / 2.0F) + 0.5F;
    }

    public final RectF beatRect(int index) {
        // Bar width is two sevenths of a third of minRadius, and the resting height a third; with
        // minRadius 60 that gives about 5.71 and 20.
        float boxWidth = this.minRadius * (float)2 / (float)3 / (float)7;
        float boxHeightStatic = this.minRadius / (float)3;
        float heightSpeed = (float)this.time * (float)2 / (float)this.beatDuration;
        // This folds the 0 to 2 ramp into a triangle, so heightSpeed goes 0 to 1 and back to 0
        // over one beat period.
        heightSpeed = heightSpeed > (float)1 ? (float)2 - heightSpeed : heightSpeed;
        // Even bars grow from boxWidth to the resting height while odd bars shrink from it, so
        // neighbours move in opposite directions.
        float boxHeight = index % 2 == 0 ? boxWidth + (boxHeightStatic - boxWidth) * heightSpeed : boxHeightStatic - (boxHeightStatic - boxWidth) * heightSpeed;
        // Bars and gaps are both one width wide, so n bars span 2n - 1 widths centred on cx; with
        // 4 bars the first starts 3.5 widths left of cx.
        float boxX = this.cx - (float)(this.beatCount * 2 - 1) * boxWidth / (float)2 + (float)index * boxWidth * (float)2;
        float halfHeight = boxHeight / (float)2;
        // Each bar is centred vertically at 0.6 * minRadius below cy, inside the lower half of the
        // circle.
        float top = this.minRadius * 0.6F + this.cy - halfHeight;
        float bottom = this.cy + this.minRadius * 0.6F + halfHeight;
        this.beat.set(boxX, top, boxX + boxWidth, bottom);
        return this.beat;
    }

    /**
     * 计算圆环的半径
     */
    public final float rippleRadius(int index) {
        // Ripples start staggered by duration / rippleAmount milliseconds of tick.
        int step = this.duration / this.rippleAmount;
        float radius = this.minRadius;
        // A ripple whose start has not been reached stays at minRadius. With duration 3000, 6
        // ripples and tick 1200, ripple 1 is at 700 / 3000 ≈ 0.233, which the easing maps to about
        // 0.128 of the way to maxR.
        if (this.tick - index * step > 0) {
            float speed = (float) (this.tick - index * step) / this.duration;
            float delta = this.maxR - this.minRadius;
            radius = this.minRadius + delta * this.ease(speed);
        }

        return radius;
    }

    public final void drawRing(Canvas canvas, int index) {
        float radius = this.rippleRadius(index);
        float width = radius - this.minRadius;
        // A ripple still at minRadius is skipped, since a stroke width of 0 would draw a hairline.
        if ((double)width == 0.0D) {
            return;
        }

        // Alpha falls linearly from 255 at minRadius to 0 at maxR.
        int alpha = (int)((float)255 - (radius - this.minRadius) * (float)255 / (this.maxR - this.minRadius));
        this.ripplePaint.setAlpha(alpha);
        this.ripplePaint.setStrokeWidth(radius - this.minRadius);
        if (canvas != null) {
            // Centring the stroke halfway fills the band from minRadius out to radius.
            canvas.drawCircle(this.cx, this.cy, radius - width / (float)2, this.ripplePaint);
        }

    }

    /**
     * 只画描边的圆环
     */
    public final void drawFilledRing(Canvas canvas, int index) {
        // Pulling the radius in by half the stroke puts the stroke's outer edge on the ripple
        // radius; there is no skip, so ripples that have not started draw just inside minRadius.
        float radius = this.rippleRadius(index) - this.rippleStrokeWidth / (float)2;
        // The cap is needed because radius can sit below minRadius here, which would push the
        // formula above 255.
        int alpha = Math.min(255, (int)((float)255 - (radius - this.minRadius) * (float)255 / (this.maxR - this.minRadius)));
        this.rippleStrokePaint.setAlpha(alpha);
        if (canvas != null) {
            canvas.drawCircle(this.cx, this.cy, radius, this.rippleStrokePaint);
        }

    }

    /**
     * 不填充，带边框
     */
    public final void drawDoubleRing(Canvas canvas, int index) {
        float radius = this.rippleRadius(index);
        float finalWidth = radius - this.minRadius;
        int alpha = (int)((float)255 - (radius - this.minRadius) * (float)255 / (this.maxR - this.minRadius));
        this.ripplePaint.setAlpha(alpha);
        this.ripplePaint.setStrokeWidth(radius - this.minRadius);
        if (canvas != null) {
            canvas.drawCircle(this.cx, this.cy, radius - finalWidth / (float)2, this.ripplePaint);
        }

        // The outline moves out by half its stroke so its inner edge sits on the outer edge of the
        // band, with the band's alpha.
        radius += this.rippleStrokeWidth / (float)2;
        this.rippleStrokePaint.setAlpha(this.ripplePaint.getAlpha());
        if (canvas != null) {
            canvas.drawCircle(this.cx, this.cy, radius, this.rippleStrokePaint);
        }

    }

    public final void drawBorder(Canvas canvas) {
        // Puts the border's inner edge one pixel inside minRadius so it overlaps the circle's
        // edge.
        float radius = this.minRadius + this.borderWidth / (float)2 - (float)1;
        if (canvas != null) {
            canvas.drawCircle(this.cx, this.cy, radius, this.borderPaint);
        }

    }

    public final void drawBeat(Canvas canvas) {
        if (canvas != null) {
            // From 0 to 180 degrees clockwise in screen coordinates is the lower half of the inner
            // circle, painted with the gradient.
            canvas.drawArc(this.oval, (float)0, (float)180, false, this.beatStrokePaint);
        }

        int count = this.beatCount;

        for(int index = 0; index < count; ++index) {
            if (canvas != null) {
                // The corner radius of 100 is more than half of any bar's size, giving fully round
                // ends.
                canvas.drawRoundRect(this.beatRect(index), (float)100, (float)100, this.beatFillPaint);
            }
        }

    }

    public final void startRipple() {
        this.start = true;
        // postInvalidate can be called off the UI thread; the onDraw it triggers starts the frame
        // loop.
        this.postInvalidate();
    }

    public final void stop() {
        // The next onDraw takes the reset branch and schedules no further frame, ending the loop.
        this.start = false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.postInvalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.cx = (float)this.getMeasuredWidth() / (float)2;
        this.cy = (float)this.getMeasuredHeight() / (float)2;
        // For a 400 by 300 view with no rippleSize: cx 200, cy 150, maxR 150.
        this.maxR = this.rippleSize > (float)0 ? this.rippleSize / (float)2 : Math.min(this.cx, this.cy);
        this.oval.set(this.cx - this.minRadius, this.cy - this.minRadius, this.cx + this.minRadius, this.cy + this.minRadius);
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // A visibility of 0 is View.VISIBLE; the window and the view itself must both be visible.
        if (this.start && this.isAttachedToWindow() && this.getWidth() > 0 && this.getHeight() > 0 && this.getWindowVisibility() == 0 && this.getVisibility() == 0) {
            int elapsedTime;
            // The first frame after a reset, or a clock that has not moved forward, advances by 0.
            if (this.lastTime != 0L && System.currentTimeMillis() - this.lastTime > 0L) {
                elapsedTime = (int)(System.currentTimeMillis() - this.lastTime);
            } else {
                elapsedTime = 0;
            }

            this.advance(elapsedTime);
            // Stamped after advancing so the next frame measures from this one.
            this.lastTime = System.currentTimeMillis();
            if (this.drawRipple) {
                for(int index = 0; index < this.rippleAmount; ++index) {
                    switch(this.rippleType) {
                        case 0:
                            this.drawRing(canvas, index);
                            break;
                        case 1:
                            this.drawFilledRing(canvas, index);
                            break;
                        case 2:
                            this.drawDoubleRing(canvas, index);
                    }
                }
            }

            if (this.borderWidth > (float)0) {
                this.drawBorder(canvas);
            }

            if (this.hasBeat) {
                this.drawBeat(canvas);
            }

            // Keeps the loop going at roughly 50 frames a second; the loop stops by itself once
            // any condition above fails.
            this.postInvalidateDelayed(20L);
        } else {
            // Counters restart so the next start begins from the first ripple.
            this.reset();
        }

    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // The loop stops while hidden, so becoming visible must post a redraw to restart it.
        if (visibility == 0) {
            this.postInvalidate();
        }

    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Restarts the frame loop for the same reason as onWindowVisibilityChanged.
        if (visibility == 0) {
            this.postInvalidate();
        }

    }
}
