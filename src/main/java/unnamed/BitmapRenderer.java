/*
 * Renders either a view group or a block of text into a new Bitmap by drawing onto a Canvas backed
 * by that bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.ViewGroup;

public class BitmapRenderer {

    public static Bitmap drawViewToBitmap(ViewGroup view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }


    public static Bitmap textToBitmap(Context context, String text) {
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // 设置字色
        textPaint.setColor(Color.BLACK);
        // 设置字体大小
        textPaint.setTextSize(DensityUtils.sp2px(context, 20.0F));
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setStyle(Paint.Style.FILL);

        // Text wraps at the screen width minus 20dp, with line spacing at 1.3 times the font's
        // line height.
        StaticLayout layout = new StaticLayout(text, textPaint, DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 20.0F), Layout.Alignment.ALIGN_NORMAL, 1.3f, 0.0f, true);
        // The bitmap adds 20 pixels to each side length and the canvas shifts by 10, leaving a 10
        // pixel margin all round; e.g. a 600x90 layout gives a 620x110 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth() + 20, layout.getHeight() + 20, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(10, 10);
        canvas.drawColor(Color.RED);
        layout.draw(canvas);

        return bitmap;
    }
}
