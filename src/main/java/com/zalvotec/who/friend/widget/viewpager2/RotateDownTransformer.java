/*
 * Tilts each ViewPager2 page around its bottom centre in proportion to its offset, then shifts it
 * down by an amount derived from that angle.
 */
package com.zalvotec.who.friend.widget.viewpager2;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.viewpager2.widget.ViewPager2;

@StabilityInferred(parameters = 1)
public final class RotateDownTransformer implements ViewPager2.PageTransformer {

    public final float maxAngle = 4.0f;

    @Override
    public void transformPage(View page, float position) {
        float width = page.getWidth();
        float height = page.getHeight();
        float rotation = maxAngle * position;
        float pivotX = width * 0.5f;
        page.setPivotX(pivotX);
        page.setPivotY(height);
        page.setRotation(rotation);
        double angle = Math.toRadians(Math.abs(rotation));
        // Example: width 1000, height 2000, position 1 give 4 degrees and about 34.9 + 4.9 = 39.8
        // px. Because of abs(), the shift is downward for both swipe directions.
        double translationY = pivotX * Math.sin(angle) + height * (1 - Math.cos(angle));
        page.setTranslationY((float) translationY);
    }
}
