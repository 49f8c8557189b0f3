/*
 * Decodes a ByteBuffer into a Bitmap resource by wrapping it as an ImageDecoder.Source and passing
 * it, with the requested size and options, to Glide's BitmapImageDecoderResourceDecoder.
 * ImageDecoder requires API 28, so the class is limited to P and above.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;
import com.bumptech.glide.load.Options;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;

/**
 * A {@link ResourceDecoder ResourceDecoder} that decodes {@link Bitmap Bitmaps} from {@link ByteBuffer ByteBuffers}.
 */
@RequiresApi(Build.VERSION_CODES.P)
public final class ByteBufferBitmapImageDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
  public final BitmapImageDecoderResourceDecoder bitmapDecoder;

  public ByteBufferBitmapImageDecoder() {
    bitmapDecoder = new BitmapImageDecoderResourceDecoder();
  }

  @Override
  public Resource<Bitmap> decode(
      @NonNull ByteBuffer source,
      int width,
      int height,
      @NonNull Options options)
      throws IOException {
    ImageDecoder.Source decodeSource = ImageDecoder.createSource(source);
    return bitmapDecoder.decode(decodeSource, width, height, options);
  }

  @Override
  public boolean handles(@NonNull ByteBuffer source, @NonNull Options options)
      throws IOException {
    // Every buffer is accepted without inspecting its bytes, so data that ImageDecoder cannot read
    // fails only when decode runs.
    return true;
  }
}
