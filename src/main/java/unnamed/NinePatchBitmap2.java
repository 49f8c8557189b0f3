/*
 * Pairs a bitmap with optional nine-patch chunk data and builds a NinePatchDrawable from them; a
 * null bitmap yields null.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import com.zalvotec.who.voiceroom.util.ninepatch.NinePatchChunk;

public class NinePatchBitmap2 {
    public final Bitmap bitmap;
    public final NinePatchChunk chunk;

    public NinePatchBitmap2(Bitmap bitmap,
                            NinePatchChunk chunk) {
        this.bitmap = bitmap;
        this.chunk = chunk;
    }

    public NinePatchDrawable toDrawable(Resources res, String srcName) {
        if (bitmap == null) {
            return null;
        } else if (chunk == null) {
            return new NinePatchDrawable(res, bitmap, null, new Rect(), srcName);
        } else {
            return new NinePatchDrawable(res, bitmap, chunk.toBytes(), chunk.padding, srcName);

        }
    }
}
