/*
 * Glide decoder that turns an InputStream into a Bitmap resource through the platform
 * ImageDecoder: the stream is buffered into memory, wrapped as an ImageDecoder source and handed
 * to Glide's bitmap ImageDecoder decoder, which applies the requested size and options.
 */
package unnamed;

import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;
import com.bumptech.glide.load.Options;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;

@RequiresApi(Build.VERSION_CODES.P)
public final class InputStreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {

    public final BitmapImageDecoderResourceDecoder resourceDecoder = new BitmapImageDecoderResourceDecoder();

    @Override
    public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        // The whole stream is read into a ByteBuffer first, so memory use grows with the encoded
        // image size.
        ImageDecoder.Source imageSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
        return resourceDecoder.decode(imageSource, width, height, options);
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        return true;
    }
}
