/*
 * Base drawable that gives subclasses one shared fill Paint, anti-aliased and grey by default;
 * subclasses supply draw and can recolour through setPaintColor.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class ColoredDrawable extends Drawable {

    protected Paint paint;// 画笔对象
    public ColoredDrawable() {

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);// 充满
        paint.setAntiAlias(true);// 设置画笔的锯齿效果
        paint.setColor(0xFFAAAAAA);
    }

    /**
     * Paint.setColor also replaces the alpha, so a colour set here overrides an earlier setAlpha.
     */
    protected void setPaintColor(int color) {
        paint.setColor(color);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the current colour or alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

}
