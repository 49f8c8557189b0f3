/*
 * An image span that scales its drawable to a fixed pixel height, keeping the aspect ratio, and
 * draws it vertically centred on the text. getDrawable sets the scaled bounds on each call, and
 * draw uses those bounds to centre the image, lifting it if it would fall below the line bottom.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class HeightScaledImageSpan extends ImageSpan {
    public int height;

    public HeightScaledImageSpan(Context context, int resourceId, int height) {
        super(context, resourceId);
        this.height = height;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        // This sums the glyph top (y+ascent) and bottom (y+descent); for example, y=40, ascent=-30
        // and descent=8 give 58, and halving that gives a midpoint of 29.
        int fontHeight = fmPaint.descent + y + y + fmPaint.ascent;
        // Continuing the example with height 40, transY = 29 - 20 = 9, which is the top of the
        // image.
        int transY = fontHeight / 2 - drawable.getBounds().bottom / 2;

        // If the image would extend past the line's bottom, it is moved up so that its bottom
        // meets bottom exactly.
        int realBottom = transY + drawable.getBounds().bottom > bottom ? bottom - drawable.getBounds().bottom : transY;
        canvas.save();
        canvas.translate(x, realBottom);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        Drawable drawable = super.getDrawable();
        // Integer arithmetic keeps the aspect ratio: with height 40 and an intrinsic size of
        // 60x30, the width becomes 40*60/30 = 80.
        drawable.setBounds(0, 0, height * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight(), height);
        return drawable;
    }
}
