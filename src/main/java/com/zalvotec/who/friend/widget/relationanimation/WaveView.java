/*
 * Draws concentric rings that grow from the view's center and fade, and keeps redrawing itself
 * until every ring has expired. start() runs repeatRunnable, which adds a Wave and reposts itself
 * once. Each Wave records its creation time, and onDraw derives the ring's radius and alpha from
 * elapsed time over duration through the shared interpolator. onSizeChanged supplies maxRadius
 * from the view size unless setMaxRadius was called. All rings share one Paint, whose alpha is set
 * again before each ring is drawn.
 */
package com.zalvotec.who.friend.widget.relationanimation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Draws circles that expand from the center of the view and fade out.
 * {@link #start()} emits two waves, {@code speed} milliseconds apart.
 * The wave interpolation can be changed with {@link #setInterpolator(Interpolator)}.
 */
public class WaveView extends View {

    public boolean running;
    public long duration = 2000;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public List<Wave> waves = new ArrayList<>();

    public float initialRadius;
    public float maxRadius;
    public boolean maxRadiusSet;
    public int speed = 800;
    public int repeatCount;
    public float maxRadiusRate = 0.85f;
    public long lastAddTime;
    public Interpolator interpolator = new LinearInterpolator();

    /**
     * repeatCount counts reposts. The first run adds a wave, moves the count from 0 to 1 and posts
     * again after speed ms. The second run adds another wave and resets the count to 0, so a later
     * start() produces the pair again.
     */
    public Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            addWave();
            if(repeatCount < 1){
                repeatCount++;
                postDelayed(repeatRunnable, speed);
            }else{
                repeatCount = 0;
            }
        }
    };

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public final void addWave(){
        long now = System.currentTimeMillis();

        Wave wave = new Wave();
        waves.add(wave);
        // Invalidating starts the onDraw loop, which keeps itself going while the list is
        // non-empty.
        invalidate();

        lastAddTime = now;
    }

    public void start(){
        repeatRunnable.run();
    }

    public void stop(){
        running = false;
    }

    public void reset(){
        running = false;
        waves.clear();
        invalidate();
    }

    public void setStyle(Paint.Style style){
        paint.setStyle(style);
    }

    public void setColor(int color){
        paint.setColor(color);
    }

    public void setDuration(long duration){
        this.duration = duration;
    }

    public void setInitialRadius(float radius){
        this.initialRadius = radius;
    }

    public void setMaxRadius(float radius){
        this.maxRadius = radius;
        maxRadiusSet = true;
    }

    public void setMaxRadiusRate(float maxRadiusRate){
        this.maxRadiusRate = maxRadiusRate;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        // A null interpolator falls back to linear, so Wave never calls getInterpolation on null.
        if (interpolator == null) {
            this.interpolator = new LinearInterpolator();
        }
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Iterator<Wave> iterator = waves.iterator();
        // Expired waves are removed through the iterator itself so the list can shrink during the
        // loop.
        while (iterator.hasNext()){
            Wave wave = iterator.next();
            float radius = wave.getRadius();
            long elapsedTime = System.currentTimeMillis() - wave.startTime;
            if(elapsedTime < duration){
                paint.setAlpha(wave.getAlpha());
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
            }else{
                iterator.remove();
            }
        }

        if(waves.size() > 0){
            // Redraws about every 10 ms while rings remain; once all have expired the loop stops
            // until addWave runs again.
            postInvalidateDelayed(10);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if(!maxRadiusSet){
            // Example: a 400 by 300 view with rate 0.85 gives 300 * 0.85 / 2 = 127.5. A rate set
            // later only takes effect at the next size change.
            maxRadius = Math.min(w, h) * maxRadiusRate / 2.0f;
        }
    }

    public class  Wave{
        public long startTime;

        public Wave(){
            this.startTime = System.currentTimeMillis();
        }

        public int getAlpha(){
            // Alpha falls from 153 at initialRadius to 0 at maxRadius; with the linear
            // interpolator a ring halfway out gives 153 - 0.5 * 255 * 0.6 = 76.5, cast to 76.
            float percent = (getRadius() - initialRadius) / (maxRadius - initialRadius);
            int alpha = (int) (153.0 - interpolator.getInterpolation(percent) * 255.0f * 0.6);
            return alpha;
        }

        public float getRadius(){
            // With the default duration of 2000 ms, a ring that is 1000 ms old has percent 0.5
            // and, under a linear interpolator, sits halfway between initialRadius and maxRadius.
            float percent = (System.currentTimeMillis() - startTime) * 1.0f / duration;
            return initialRadius + interpolator.getInterpolation(percent) * (maxRadius - initialRadius);
        }
    }
}
