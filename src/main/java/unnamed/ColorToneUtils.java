/*
 * Static helpers that derive new ARGB colors or bitmaps from existing ones: alpha scaling, HSV
 * nudges, per-channel scaling down or up, a luminance test, a vertical gradient drawn into an
 * ImageView, and a color-matrix filter over a bitmap. No fields are kept, so calls are
 * independent.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

public class ColorToneUtils {
    public static int withAlpha(int color, float alpha) {
        int baseAlpha = Color.alpha(color);
        // Scales the color's existing alpha instead of replacing it, and truncates: alpha 200 with
        // 0.5 gives 100, and 255 with 0.5 gives 127.
        int alphaInt = (int) (baseAlpha * alpha);
        int red = Color.red(color);
        int blue = Color.blue(color);
        int green = Color.green(color);
        return Color.argb(alphaInt, red, green, blue);
    }

    public static void setGradientBackground(ImageView imageView, int startColor, int endColor) {
        // The two colors are swapped, so the gradient runs from endColor at the top (y = 0) to
        // startColor at the bottom.
        int[] colors = new int[]{endColor, startColor};

        int imageViewHeight = imageView.getHeight();
        int imageViewWidth = imageView.getWidth();

        // The size comes from the view's current layout, so the view must already be measured,
        // because Bitmap.createBitmap rejects a zero width or height. ARGB_4444 stores 4 bits per
        // channel.
        Bitmap bitmap = Bitmap.createBitmap(imageViewWidth, imageViewHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas();
        Paint p = new Paint();

        canvas.setBitmap(bitmap);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        p.setShader(new LinearGradient(0, 0, 0, bitmap.getHeight(), colors[0], colors[1], Shader.TileMode.CLAMP));
        p.setAntiAlias(true);
        RectF rec = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        float radius = 20;
        canvas.drawRoundRect(rec, radius, radius, p);
        canvas.drawRect(rec, p);

        imageView.setImageBitmap(bitmap);
    }

    /**
     * Lowers the saturation and raises the brightness by 0.1.
     * */
    public static int darken(int color) {
        // hsv holds hue, saturation and value in that order. HSVToColor rebuilds an opaque color
        // from it.
        float[] hsv = new float[3];

        Color.colorToHSV(color, hsv);
        hsv[1] -= 0.10f;
        hsv[2] += 0.10f;

        return Color.HSVToColor(hsv);
    }

    /**
     * Raises the saturation and lowers the brightness by 0.1.
     * */
    public static int lighten(int color) {
        float[] hsv = new float[3];

        Color.colorToHSV(color, hsv);
        hsv[1] += 0.10f;
        hsv[2] -= 0.10f;

        return Color.HSVToColor(hsv);
    }

    public static int adjustSaturationAndValue(int color, float saturation, float value) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);

        hsv[1] = hsv[1] + saturation;
        // Only saturation is floored. A result at or below zero becomes 0.1: 0.05 plus -0.2 gives
        // -0.15, which is stored as 0.1.
        if (hsv[1] <= 0.0f) {
            hsv[1] = 0.1f;
        }
        hsv[2] = hsv[2] + value;
        return Color.HSVToColor(hsv);
    }

    public static int multiplyAlpha(int color, float alphaMultiplier) {
        return Color.argb(
                Math.round((color >>> 24) * alphaMultiplier),
                (color >> 16) & 0xFF,
                (color >> 8) & 0xFF,
                color & 0xFF);
    }

    /**
     * @param saturation 饱和度 0饱和度最低 颜色最灰 1正常 大于1increasedSaturation 小于小于1decreaseSaturation
     * @param bri 亮度 0亮度最低 0-1为decrease 大于1为increase
     */
    public static Bitmap adjustBitmapSaturation(Bitmap src, float saturation, float bri) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(saturation);

        ColorMatrix cm_b = new ColorMatrix();
        cm_b.setScale(bri, bri, bri, 1);

        ColorMatrix cm_all = new ColorMatrix();
        // postConcat applies the saturation matrix first and the brightness scale second. The
        // alpha scale of 1 leaves transparency as it is.
        cm_all.postConcat(cm);
        cm_all.postConcat(cm_b);   // 效果叠加

        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm_all));
        // Draws into a new ARGB_8888 bitmap of the same size, so src is left untouched.
        Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);
        canvas.drawBitmap(src, 0, 0, paint);
        return dest;
    }

    /**
     * 颜色的感知亮度高于一半时返回 true
     * */
    public static boolean isDarkColor(int color) {
        // Weights red, green and blue by 0.299, 0.587 and 0.114 to get luminance on 0..1, then
        // inverts it. The method returns true when luminance exceeds 0.5: white gives darkness 0
        // and returns true, black gives darkness 1 and returns false.
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness < 0.5;
    }

    /**
     * @param color The color to shade.
     * @param fraction The fraction to shade the color
     * 给颜色加深
     *
     * @return The shaded color.
     */
    public static int shade(final int color, final float fraction) {
        final float packedFaction = 1 - fraction;
        // Each channel is multiplied by 1 - fraction and floored, and Color.rgb makes the result
        // opaque. With fraction 0.25, red 200 becomes 150.
        final int red = (int) Math.floor(((color >> 16) & 0xff) * packedFaction);
        final int green = (int) Math.floor(((color >> 8) & 0xff) * packedFaction);
        final int blue = (int) Math.floor(((color >> 0) & 0xff) * packedFaction);
        return Color.rgb(red, green, blue);
    }

    /**
     * @param color The color to tint.
     * @param fraction The fraction to tint the color
     * 给颜色减淡
     *
     * @return The tinted color.
     */
    public static int tint(final int color, final float fraction) {
        final float packedFaction = fraction + 1;
        // Each channel is multiplied by 1 + fraction and floored, so fraction 0.5 turns 100 into
        // 150. The result is opaque.
        final int red = (int) Math.floor(((color >> 16) & 0xff) * packedFaction);
        final int green = (int) Math.floor(((color >> 8) & 0xff) * packedFaction);
        final int blue = (int) Math.floor(((color >> 0) & 0xff) * packedFaction);
        return Color.rgb(red, green, blue);
    }
}
