/*
 * Scales and fades ViewPager2 pages by their offset from the centre, with the smallest scale and
 * alpha set by each preset subclass. Pages more than one page away become fully transparent.
 */
package com.zalvotec.core.widget.banner;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * banner滚动时的动画效果
 */
public abstract class WBBannerPageTransformer implements ViewPager2.PageTransformer {
    public float minScale;
    public float minAlpha;

    public WBBannerPageTransformer(float minScale, float minAlpha) {
        this.minScale = minScale;
        this.minAlpha = minAlpha;
    }

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();
        if (position < (float)(-1)) {
            page.setAlpha(0.0F);
        } else if (position <= (float)1) {
            // Example with ZoomOut (0.85, 0.5): position 0.1 gives scale 0.9 and alpha 0.5 + 0.05
            // / 0.15 * 0.5 ≈ 0.67; position 0.5 clamps to scale 0.85 and alpha 0.5.
            float scaleFactor = Math.max(this.minScale, 1 - Math.abs(position));
            float vertMargin = (float)pageHeight * (1 - scaleFactor) / (float)2;
            float horzMargin = (float)pageWidth * (1 - scaleFactor) / (float)2;
            // Moves a shrunk page back toward the centre by half the width lost, minus a quarter
            // of the height lost.
            page.setTranslationX(position < (float)0 ? horzMargin - vertMargin / (float)2 : -horzMargin + vertMargin / (float)2);
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            // 不缩放时没有可插值的区间，保持不透明
            float scaleRange = 1 - this.minScale;
            page.setAlpha(scaleRange != 0 ? this.minAlpha + (scaleFactor - this.minScale) / scaleRange * (1 - this.minAlpha) : 1.0F);
        } else {
            page.setAlpha(0.0F);
        }

    }


    public static final class Translate extends WBBannerPageTransformer {
        /**
         * Scale and alpha stay at 1, so pages only slide.
         */
        public Translate() {
            super(1.0F, 1.0F);
        }
    }

    public static final class ZoomOut extends WBBannerPageTransformer {
        public ZoomOut() {
            super(0.85F, 0.5F);
        }
    }

    public static final class ZoomOutNoAlpha extends WBBannerPageTransformer {
        public ZoomOutNoAlpha() {
            super(0.85F, 1.0F);
        }
    }

    public static final class Custom extends WBBannerPageTransformer {
        public Custom(float minScale, float minAlpha) {
            super(minScale, minAlpha);
        }
    }
}
