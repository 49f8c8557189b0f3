/*
 * An image span that also carries a source string and a tag. It draws its drawable translated to
 * the text baseline plus a fixed vertical offset, instead of using the superclass's
 * alignment-based placement.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class EmojiImageSpan extends ImageSpan {
    public String source, tag;
    public int verticalOffset;

    public EmojiImageSpan(@NonNull Context context, @NonNull Bitmap b, int verticalAlignment, String source, String tag, int verticalOffset) {
        super(context, b, verticalAlignment);
        this.source = source;
        this.tag = tag;
        this.verticalOffset = verticalOffset;
    }

    public String getTag() {
        return tag;
    }

    public String getSource() {
        return source;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        // y is the baseline, so the drawable's bounds are drawn from the baseline shifted by
        // verticalOffset; top and bottom are ignored. save/restore keeps this translation from
        // affecting text drawn afterwards.
        canvas.translate(x, y + verticalOffset);
        b.draw(canvas);
        canvas.restore();
    }
}
