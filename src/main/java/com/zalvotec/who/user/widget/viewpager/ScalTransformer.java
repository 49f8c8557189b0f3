/*
 * Squashes each page's height in proportion to its distance from the centred position, clamped so
 * a page never vanishes or grows.
 */
package com.zalvotec.who.user.widget.viewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalTransformer implements ViewPager.PageTransformer {

    public static final float MIN_SCALE = 0.01f;
    public static final float MAX_SCALE = 1.0f;
    public static final float MIN_OFFSET = 0f;
    public static final float MAX_OFFSET = 50f;
    public float lastOffset = 0;
    public float scaleAmount;
    public float alphaAmount;
    public float rotationAmount;
    public float translationAmount;

    public ScalTransformer(float scaleAmount, float alphaAmount, float rotationAmount, float translationAmount) {
        this.scaleAmount = scaleAmount;
        this.alphaAmount = alphaAmount;
        this.rotationAmount = rotationAmount;
        this.translationAmount = translationAmount;
    }

    public final float clamp(float value, float min, float max) {
        return Math.min(max, Math.max(min, value));
    }

    @Override
    public void transformPage(View page, float position) {
        if(scaleAmount != 0){
            // With scaleAmount 0.2, position 0 gives 1.0, position ±1 gives 0.8, and position 10
            // gives -1, which is clamped up to 0.01; a zero amount leaves scaleY untouched.
            float clampScale = clamp(1.0F - Math.abs(position * scaleAmount), MIN_SCALE, MAX_SCALE);
            page.setScaleY(clampScale);
        }
    }
}
