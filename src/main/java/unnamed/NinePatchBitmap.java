/*
 * Pairs a bitmap with an optional nine-patch chunk and turns them into a NinePatchDrawable using
 * the given resources and source name.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import com.zalvotec.sdk.ui.widget.ninepatch.NinePatchChunk;

public class NinePatchBitmap {
    public final Bitmap bitmap;
    public final NinePatchChunk chunk;

    public NinePatchBitmap(Bitmap bitmap, NinePatchChunk chunk) {
        this.bitmap = bitmap;
        this.chunk = chunk;
    }

    public NinePatchDrawable toDrawable(Resources res, String srcName) {
        // A missing bitmap yields null rather than a drawable, so callers must check the result.
        if (this.bitmap == null) {
            return null;
        } else {
            // Without a chunk, the drawable gets a null chunk array and an empty padding Rect.
            // With one, the chunk's serialized bytes and its padding are passed.
            if (this.chunk == null) {
                return new NinePatchDrawable(res, this.bitmap, null, new Rect(), srcName);
            }
            return new NinePatchDrawable(res, this.bitmap, this.chunk.toBytes(), this.chunk.padding, srcName);
        }
    }
}
