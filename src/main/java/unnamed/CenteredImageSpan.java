/*
 * Image span that centres its drawable vertically between the text's ascent and descent instead of
 * resting it on the baseline, and that can reserve horizontal margins. getSize widens the span by
 * both margins and draw shifts the drawable right by marginLeft, so the two methods must stay in
 * step.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {

    /**
     * Space in px kept free left and right of the drawable (PriceDialogHelper: 4dp between the
     * left icon and the tip text).
     */
    public int marginLeft;
    /**
     * Only the three-argument constructor sets the margins; otherwise both stay zero.
     */
    public int marginRight;

    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenteredImageSpan(Drawable drawable, int marginLeft, int marginRight) {
        super(drawable);
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The reported width includes both margins, so the surrounding text is laid out clear of
        // the padding.
        return marginLeft + super.getSize(paint, text, start, end, fm) + marginRight;
    }

    public CenteredImageSpan(Context context, @DrawableRes int resourceId) {
        super(context, resourceId);
    }

    public CenteredImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // This takes the midpoint of ascent and descent around baseline y, then subtracts half the
        // drawable's height (bounds.bottom, taking top as 0). Example: with y=100, ascent=-30 and
        // descent=8, the midpoint is (108+70)/2=89, and a 20px drawable gets its top at 79.
        int center = ((fm.descent + y) + (y + fm.ascent)) / 2 - drawable.getBounds().bottom / 2;

        canvas.save();
        // save and restore undo this shift, so later drawing on the canvas is not offset.
        canvas.translate(x + marginLeft, center);
        drawable.draw(canvas);
        canvas.restore();
    }
}
