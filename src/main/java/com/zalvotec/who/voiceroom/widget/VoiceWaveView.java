/*
 * Custom view that keeps a bar width and count set from outside and, on each layout pass,
 * recomputes its center point and the distance from that center to a corner.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class VoiceWaveView extends View {
    public ArrayList<WaveBar> bars;
    public int barCount;
    public int barWidth;
    public float centerX;
    public float centerY;
    public float radius;

    public static class WaveBar {
        public int height;
        public int left;
        public int top;
    }

    public VoiceWaveView(Context context) {
        super(context);
    }

    public VoiceWaveView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public VoiceWaveView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Only stores the values; it does not request a new layout or a redraw.
     */
    public void setBarLayout(int i, int count) {
        this.barWidth = i;
        this.barCount = count;
    }

    @Override
    public void onLayout(boolean changed, int i, int top, int right, int bottom) {
        super.onLayout(changed, i, top, right, bottom);
        getWidth();
        getHeight();
        // Integer division happens before the cast, so an odd size rounds down: a width of 101
        // gives centerX 50.0, not 50.5.
        this.centerX = (float) (getWidth() / 2);
        this.centerY = (float) (getHeight() / 2);
        // For a 200 by 150 view, the center is (100, 75), and the radius is sqrt(10000 + 5625) =
        // 125.
        float f = this.centerX;
        float f2 = this.centerY;
        // distance from the center to a corner
        this.radius = (float) Math.sqrt((double) ((f * f) + (f2 * f2)));
    }

    public void reset() {
    }

    @Override
    public void onDraw(Canvas canvas) {
    }
}
