/*
 * Static helpers that decode, measure and edit Android bitmaps. Resource decoding takes two
 * passes: a bounds-only decode fills the options with the source size, calculateInSampleSize turns
 * that into a power-of-two sample size, and the second decode uses it. The watermark and footer
 * methods draw onto a mutable copy of the input, the others build their result with createBitmap
 * or a shader, and the two filter methods return color filters without touching any bitmap.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

public class BitmapEditUtils {

    public static final String LOG_TAG = "BitmapUtils";

    /**
     * Returns the largest power of two that keeps both decoded sides at least the requested size,
     * using outWidth and outHeight from a bounds-only decode. Example: a 4000x3000 source for
     * 1000x750 halves to 2000x1500; the loop gives 2, then 4, and stops because 2000/4 = 500 is
     * below 1000, so the image decodes at 1000x750. A source already within the request returns 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 原始图片的宽高
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // 计算最大的inSampleSize值，该值是2的指数次幂
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = height / 2;
            final int widthRatio = width / 2;
            while (heightRatio / inSampleSize >= reqHeight
                    && widthRatio / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeResource(res, resId, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            // The retry multiplies the sample size by 4, so it decodes at a lower resolution than
            // the attempt that failed. A second failure returns null.
            options.inSampleSize *= 4;
            options.inJustDecodeBounds = false;
            try {
                bitmap = BitmapFactory.decodeResource(res, resId, options);

            } catch (OutOfMemoryError e2) {
                e2.printStackTrace();
            }
        }
        return bitmap;
    }


    /**
     * 添加文字水印
     */
    public static Bitmap addTextWatermark(Context context, Bitmap bitmap, float x_pct, float y_pct, String text) {
        try {
            // scale is the screen density, so the 18-unit text size below becomes 36 pixels at
            // density 2.0.
            float scale = context.getResources().getDisplayMetrics().density;
            Bitmap.Config bitmapConfig = bitmap.getConfig();
            // set default bitmap config if none
            if (bitmapConfig == null) {
                bitmapConfig = Bitmap.Config.ARGB_8888;
            }
            // resource bitmaps are imutable,
            // so we need to convert it to mutable one
            bitmap = bitmap.copy(bitmapConfig, true);
            Canvas canvas = new Canvas(bitmap);
            // new antialiased Paint
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // text color - white
            paint.setColor(Color.rgb(255, 255, 255));
            // 设置字体大小
            paint.setTextSize((int) (18 * scale));
            paint.setShadowLayer(1f, 0.0f, 1.0f, Color.DKGRAY);


            // 确定文字的宽度
            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), bounds);


            // x_pct and y_pct pick a point in the space left over after the text size: on a
            // 1000-wide bitmap with 200-wide text, x_pct 0.5 gives x = 400, centering it. y is the
            // text baseline, not its top.
            int x = (int) ((bitmap.getWidth() - bounds.width()) * x_pct);
            int y = (int) ((bitmap.getHeight() - bounds.height()) * y_pct);

            // 在指定坐标，开始画
            canvas.drawText(text, x, y, paint);

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception the method returns whatever the variable holds at that point: the
            // copy if it was already made, otherwise the input.
            return bitmap;
        }
    }

    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        // The output is a circle inscribed in the centered square of the shorter side. For
        // 300x200, length is 200 and dstx is 50, so the shader shifts left 50 pixels and source
        // column 50 lands at x 0.
        int length = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int dstx = (bitmap.getWidth() - length) / 2;
        int dsty = (bitmap.getHeight() - length) / 2;
        Bitmap circle_bitmap = Bitmap.createBitmap(length, length, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circle_bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(bitmap,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        if (dstx != 0 || dsty != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dstx, -dsty);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        canvas.drawCircle(length / 2f, length / 2f, length / 2f, paint);
        return circle_bitmap;
    }

    public static int[] getImageSize(String imagePath) {
        int[] res = new int[2];

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read, so no pixel memory is allocated; res[0] is the width and res[1]
        // the height.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        res[0] = options.outWidth;
        res[1] = options.outHeight;

        return res;
    }

    /**
     * Draws onto a mutable copy: the topic plus a dot in white, the room title in yellow after it,
     * a smaller white slogan below, and the icon at the left. Text sizes scale with density, but
     * positions are fixed pixel offsets from the bottom edge.
     */
    public static Bitmap drawBrandFooter(Context context, Bitmap bitmap, Bitmap icon, String topic, String audioRoomTitle, String bottomSlogan) {
        try {
            String brandHandler = topic + " ·";
            float scale = context.getResources().getDisplayMetrics().density;
            Bitmap.Config bitmapConfig = bitmap.getConfig();
            // set default bitmap config if none
            if (bitmapConfig == null) {
                bitmapConfig = Bitmap.Config.ARGB_8888;
            }
            // resource bitmaps are imutable,
            // so we need to convert it to mutable one
            bitmap = bitmap.copy(bitmapConfig, true);

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            int unitHeight = 60;

            Canvas canvas = new Canvas(bitmap);
            // new antialiased Paint
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // text color - white
            paint.setColor(Color.rgb(255, 255, 255));

            paint.setTextSize((int) (9 * scale));

            // 确定文字的大小
            Rect bounds = new Rect();
            paint.getTextBounds(brandHandler, 0, brandHandler.length(), bounds);
            float x = 0.01f * width;

            // 开始画
            canvas.drawText(brandHandler, x + 100, height - unitHeight, paint);

            paint.setColor(Color.rgb(255, 205, 0));
            // The title starts 10 pixels past the end of the topic text, using bounds measured for
            // brandHandler before they are overwritten below.
            canvas.drawText(audioRoomTitle, x + 110 + bounds.width(), height - unitHeight, paint);

            // 确定文字的大小
            paint.getTextBounds(audioRoomTitle, 0, audioRoomTitle.length(), bounds);

            paint.setColor(Color.rgb(255, 255, 255));
            paint.setTextSize((int) (8 * scale));

            paint.getTextBounds(bottomSlogan, 0, bottomSlogan.length(), bounds);

            canvas.drawText(bottomSlogan, 110, height - 20, paint);


            // The icon's top edge sits 80 pixels above the bottom, at 2% of the width from the
            // left; it is drawn last, so it covers any text beneath it.
            canvas.drawBitmap(icon, 0.02f * width, height - unitHeight - 20, null);

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return bitmap;
        }
    }

    public static Bitmap flipHorizontal(Bitmap bitmap) {
        Matrix m = new Matrix();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // A scale of -1 on x mirrors the image, and createBitmap places the mirrored result at the
        // origin with the same size.
        m.postScale(-1, 1);   //镜像水平翻转
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, m, true);
        return bitmap;
    }

    public static ColorMatrixColorFilter grayscaleFilter() {
        ColorMatrix colorMatrix = new ColorMatrix();
        // 做饱和处理。说通俗点，就是把图像做灰度处理，为0表示灰度处理
        colorMatrix.setSaturation(0);
        // 把颜色处理矩阵，作用到图像里面
        return new ColorMatrixColorFilter(colorMatrix);
    }

    public static ColorMatrixColorFilter dimFilter() {
        ColorMatrix m = new ColorMatrix();

        // Scales red, green, blue and alpha by 0.9 each, so a channel of 200 becomes 180 and the
        // result is also slightly more transparent.
        m.setScale(.9f, .9f, .9f, .9f);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(m);
        return filter;

    }

    public static Bitmap scaleBitmap(Bitmap bitmap, double newWidth, double newHeight) {
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // 计算缩放比例
            float scaleWidth = ((float) newWidth) / width;
            float scaleHeight = ((float) newHeight) / height;
            // 取得想要缩放的matrix参数
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            // 得到新的图片
            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        } catch (Exception e) {
            return null;
        }
    }

}
