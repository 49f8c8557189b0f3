/*
 * Casts an arbitrary object to ImageDecoder.OnHeaderDecodedListener; other types throw
 * ClassCastException.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class DecoderListeners {
    public static ImageDecoder.OnHeaderDecodedListener castListener(Object listener) {
        return (ImageDecoder.OnHeaderDecodedListener) listener;
    }
}
