/*
 * Adds animated WebP decoding to Glide on API 28 and later. Each of the two nested
 * ResourceDecoders accepts a source only when Glide's header parsers report ANIMATED_WEBP. It then
 * turns the source into an ImageDecoder.Source and calls the shared decodeAnimated, which wraps
 * the resulting AnimatedImageDrawable in a Resource. The outer instance holds the parser list and
 * the array pool for that header check, and each static builder creates a fresh one.
 */
package unnamed;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.load.Options;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.ResourceDecoder;

/**
 * Decoder for animated webp images using {@link ImageDecoder}.
 */
@RequiresApi(28)
public final class AnimatedWebpDecoder {

  /**
   * Passed to ImageHeaderParserUtils.getType to detect the image type before any decoding.
   */
  public final List<ImageHeaderParser> parsers;

  /**
   * Used only by the InputStream check, where header parsing can borrow temporary byte arrays.
   */
  public final ArrayPool arrayPool;

  /**
   * Returns a new ResourceDecoder for decoding animated webps from a ByteBuffer.
   */
  public static ResourceDecoder<ByteBuffer, Drawable> buildByteBufferDecoder(
      List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
    return new ByteBufferDecoder(new AnimatedWebpDecoder(parsers, arrayPool));
  }

  /**
   * Returns a new ResourceDecoder for decoding animated webps from InputStream.
   */
  public static ResourceDecoder<InputStream, Drawable> buildStreamDecoder(
      List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
    return new StreamDecoder(new AnimatedWebpDecoder(parsers, arrayPool));
  }

  public AnimatedWebpDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
    this.parsers = parsers;
    this.arrayPool = arrayPool;
  }

  /**
   * Decodes through ImageDecoder; width, height and options are handed to DefaultOnHeaderDecodedListener.
   */
  public Resource<Drawable> decodeAnimated(
      @NonNull ImageDecoder.Source source, int width, int height, @NonNull Options options) throws IOException {
    Drawable result = ImageDecoder.decodeDrawable(source,
        new DefaultOnHeaderDecodedListener(width, height, options));

    // Any non-animated drawable that ImageDecoder returns fails with IOException instead of being
    // handed back.
    if (result instanceof AnimatedImageDrawable) {
      return new AnimatedDrawableResource((AnimatedImageDrawable) result);
    } else {
      throw new IOException(
          "Received unexpected drawable type for animated webp, failing: " + result);
    }
  }

  public boolean isAnimatedWebp(InputStream is) throws IOException {
    // Only the stream overload needs arrayPool; the ByteBuffer overload below reads the buffer
    // directly.
    return isAnimatedWebpType(ImageHeaderParserUtils.getType(parsers, is, arrayPool));
  }

  public boolean isAnimatedWebp(ByteBuffer byteBuffer) throws IOException {
    return isAnimatedWebpType(ImageHeaderParserUtils.getType(parsers, byteBuffer));
  }

  public final boolean isAnimatedWebpType(ImageHeaderParser.ImageType type) {
    return type == ImageHeaderParser.ImageType.ANIMATED_WEBP;
  }

  /**
   * Decodes animated webps from {@link ByteBuffer}s.
   */
  public static final class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, Drawable> {

    public final AnimatedWebpDecoder decoder;

    public ByteBufferDecoder(AnimatedWebpDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public Resource<Drawable> decode(@NonNull ByteBuffer source, int width, int height,
        @NonNull Options options) throws IOException {
      ImageDecoder.Source decodeSource = ImageDecoder.createSource(source);
      return decoder.decodeAnimated(decodeSource, width, height, options);
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options options)
        throws IOException {
      // Returns true only for ANIMATED_WEBP, so static WebP and other formats are left to the
      // other decoders registered with Glide.
      return decoder.isAnimatedWebp(source);
    }
  }

  /**
   * Decodes animated webps from {@link InputStream}s.
   */
  public static final class StreamDecoder implements ResourceDecoder<InputStream, Drawable> {

    public final AnimatedWebpDecoder decoder;

    public StreamDecoder(AnimatedWebpDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public Resource<Drawable> decode(@NonNull InputStream source, int width, int height,
        @NonNull Options options) throws IOException {
      // The whole stream is read into a ByteBuffer first, and that buffer is what ImageDecoder
      // decodes.
      ImageDecoder.Source decodeSource =
          ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
      return decoder.decodeAnimated(decodeSource, width, height, options);
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options)
        throws IOException {
      return decoder.isAnimatedWebp(source);
    }
  }

  /**
   * Wraps {@link AnimatedImageDrawable} in {@link Resource2}.
   */
  public static final class AnimatedDrawableResource implements Resource<Drawable> {

    /**
     * An extra factor of 2 applied in getSize on top of the 4 bytes per pixel of ARGB_8888.
     */
    public static final int BYTES_PER_PIXEL = 2;

    public final AnimatedImageDrawable drawable;

    public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
      this.drawable = drawable;
    }

    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
      return Drawable.class;
    }

    @NonNull
    @Override
    public AnimatedImageDrawable get() {
      return drawable;
    }

    @Override
    public int getSize() {
      // Estimate used for Glide's memory accounting: a 100x50 animation gives 100 * 50 * 4 * 2 =
      // 40000 bytes. It depends only on the intrinsic size, not on the number of frames.
      return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * Util
          .getBytesPerPixel(Bitmap.Config.ARGB_8888) * BYTES_PER_PIXEL;
    }

    @Override
    public void recycle() {
      // Stops playback and removes the animation callbacks when Glide recycles the resource.
      drawable.stop();
      drawable.clearAnimationCallbacks();
    }
  }
}
