package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Swatch colours picked from a bitmap, with the vibrant, light vibrant and muted targets of
 * androidx.palette's Palette (not on this build's classpath). TopicActivity and
 * RecommendFunAdapter tint their bottom strips with the first swatch present. The bitmap is scaled
 * down, its pixels are grouped by colour (5 bits a channel), and each target takes the most common
 * colour inside its saturation and lightness range; a colour serves one target only.
 */
public class ColorPalette {

    public interface PaletteListener {
        void onGenerated(ColorPalette palette);
    }

    public static class Swatch {
        public final int rgb;
        public final int population;

        public Swatch(int rgb, int population) {
            this.rgb = rgb;
            this.population = population;
        }

        public int getRgb() {
            return rgb;
        }

        public int getPopulation() {
            return population;
        }
    }

    public static class Builder {
        public final Bitmap bitmap;

        public Builder(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public ColorPalette generate() {
            return new ColorPalette(bitmap);
        }

        /**
         * Works off the main thread and answers on it, as Palette's async generate does.
         */
        public void generate(final PaletteListener listener) {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final ColorPalette palette = generate();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onGenerated(palette);
                        }
                    });
                }
            }, "ColorPalette").start();
        }
    }

    public static Builder from(Bitmap bitmap) {
        return new Builder(bitmap);
    }

    public Swatch vibrantSwatch;
    public Swatch lightVibrantSwatch;
    public Swatch mutedSwatch;

    public ColorPalette(Bitmap bitmap) {
        Map<Integer, Integer> histogram = new HashMap<>();
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            // About 112 x 112 pixels are enough to find the main colours.
            float scale = Math.min(1f, 112f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            Bitmap small = scale < 1f ? Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), false) : bitmap;
            int[] pixels = new int[small.getWidth() * small.getHeight()];
            small.getPixels(pixels, 0, small.getWidth(), 0, 0, small.getWidth(), small.getHeight());
            for (int pixel : pixels) {
                if (Color.alpha(pixel) < 128) {
                    continue;
                }
                int key = ((Color.red(pixel) >> 3) << 10) | ((Color.green(pixel) >> 3) << 5) | (Color.blue(pixel) >> 3);
                Integer count = histogram.get(key);
                histogram.put(key, count == null ? 1 : count + 1);
            }
            if (small != bitmap) {
                small.recycle();
            }
        }
        vibrantSwatch = pick(histogram, 0.35f, 1f, 0.3f, 0.7f);
        lightVibrantSwatch = pick(histogram, 0.35f, 1f, 0.55f, 1f);
        mutedSwatch = pick(histogram, 0f, 0.4f, 0.3f, 0.7f);
    }

    /**
     * The most common colour with saturation and lightness in range, taken out of the histogram.
     */
    @Nullable
    public final Swatch pick(Map<Integer, Integer> histogram, float minSat, float maxSat, float minLight, float maxLight) {
        Integer bestKey = null;
        int bestCount = 0;
        float[] hsl = new float[3];
        for (Map.Entry<Integer, Integer> entry : histogram.entrySet()) {
            ColorUtils.colorToHSL(toRgb(entry.getKey()), hsl);
            if (hsl[1] >= minSat && hsl[1] <= maxSat && hsl[2] >= minLight && hsl[2] <= maxLight
                    && entry.getValue() > bestCount) {
                bestKey = entry.getKey();
                bestCount = entry.getValue();
            }
        }
        if (bestKey == null) {
            return null;
        }
        histogram.remove(bestKey);
        return new Swatch(toRgb(bestKey), bestCount);
    }

    public static int toRgb(int key) {
        // Back to 8 bits a channel, at the middle of the 5-bit step.
        return Color.rgb((((key >> 10) & 31) << 3) | 4, (((key >> 5) & 31) << 3) | 4, ((key & 31) << 3) | 4);
    }

    @Nullable
    public Swatch getVibrantSwatch() {
        return vibrantSwatch;
    }

    @Nullable
    public Swatch getLightVibrantSwatch() {
        return lightVibrantSwatch;
    }

    @Nullable
    public Swatch getMutedSwatch() {
        return mutedSwatch;
    }
}
