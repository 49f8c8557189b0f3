package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Static factories that each return a new options object. The exception is the no-argument
 * transform, no-animation and skip-memory-cache variants, which return shared cached instances.
 */
public class RequestOptions3 extends BaseRequestOptions<RequestOptions3> {

  /**
   * Shared instances are created lazily without locking. Concurrent first calls may each build
   * one, and later calls get whichever was stored last.
   */
  public static @Nullable RequestOptions3 skipMemoryCacheTrueOptions;
  public static @Nullable RequestOptions3 skipMemoryCacheFalseOptions;
  public static @Nullable RequestOptions3 fitCenterOptions;
  public static @Nullable RequestOptions3 centerInsideOptions;
  public static @Nullable RequestOptions3 centerCropOptions;
  public static @Nullable RequestOptions3 circleCropOptions;
  public static @Nullable RequestOptions3 dontTransformOptions;
  public static @Nullable RequestOptions3 noAnimationOptions;

  @CheckResult
  @NonNull
  public static RequestOptions3 overrideDimensions(int width, int height) {
    return new RequestOptions3().override(width, height);
  }

  @CheckResult
  @NonNull
  public static RequestOptions3 overrideSize(int size) {
    // Square override, e.g. overrideSize(100) becomes override(100, 100).
    return overrideDimensions(size, size);
  }

  @CheckResult
  @NonNull
  public static RequestOptions3 placeholderOf(@DrawableRes int id) {
    return new RequestOptions3().placeholder(id);
  }

  @CheckResult
  @NonNull
  public static RequestOptions3 placeholderOf(@Nullable Drawable drawable) {
    return new RequestOptions3().placeholder(drawable);
  }

  @CheckResult
  @NonNull
  public static RequestOptions3 priorityOf(@NonNull Priority priority) {
    return new RequestOptions3().priority(priority);
  }

  @CheckResult
  @NonNull
  public static RequestOptions3 bitmapTransform(
      @NonNull Transformation<Bitmap> transformation) {
    return new RequestOptions3().transform(transformation);
  }

  @CheckResult
  @NonNull
  public static RequestOptions3 signatureOf(@NonNull Key signature) {
    return new RequestOptions3().signature(signature);
  }

  @CheckResult
  @NonNull
  public static RequestOptions3 sizeMultiplierOf(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    // The 0 to 1 range is only an annotation and is not checked here.
    return new RequestOptions3().sizeMultiplier(sizeMultiplier);
  }

  @CheckResult
  @NonNull
  public static RequestOptions3 decodeTypeOf(@NonNull Class<?> resourceClass) {
    return new RequestOptions3().decode(resourceClass);
  }

  @CheckResult
  @NonNull
  public static RequestOptions3 skipMemoryCacheOf(boolean skipMemoryCache) {
    // There are two separate caches, one for each boolean value, so each call returns the same
    // object for the same argument.
    if (skipMemoryCache) {
      if (skipMemoryCacheTrueOptions == null) {
        // The same object goes to every caller, so autoClone() is applied before caching. One
        // caller's changes must not reach the others.
        skipMemoryCacheTrueOptions = new RequestOptions3().skipMemoryCache(true).autoClone();
      }
      return skipMemoryCacheTrueOptions;
    } else {
      if (skipMemoryCacheFalseOptions == null) {
        skipMemoryCacheFalseOptions = new RequestOptions3().skipMemoryCache(false).autoClone();
      }
      return skipMemoryCacheFalseOptions;
    }
  }

  @CheckResult
  @NonNull
  public static RequestOptions3 diskCacheStrategyOf(@NonNull DiskCacheStrategy diskCacheStrategy) {
    return new RequestOptions3().diskCacheStrategy(diskCacheStrategy);
  }

  @CheckResult
  @NonNull
  public static RequestOptions3 errorOf(@Nullable Drawable drawable) {
    return new RequestOptions3().error(drawable);
  }

  @CheckResult
  @NonNull
  public static RequestOptions3 errorOf(@DrawableRes int resourceId) {
    return new RequestOptions3().error(resourceId);
  }

  @CheckResult
  @NonNull
  public static RequestOptions3 downsampleOf(@NonNull DownsampleStrategy strategy) {
    return new RequestOptions3().downsample(strategy);
  }

  @CheckResult
  @NonNull
  public static RequestOptions3 fitCenterTransform() {
    if (fitCenterOptions == null) {
      fitCenterOptions = new RequestOptions3().fitCenter().autoClone();
    }
    return fitCenterOptions;
  }

  @CheckResult
  @NonNull
  public static RequestOptions3 circleCropTransform() {
    if (circleCropOptions == null) {
      circleCropOptions = new RequestOptions3().circleCrop().autoClone();
    }
    return circleCropOptions;
  }

  @CheckResult
  @NonNull
  public static RequestOptions3 timeoutOf(@IntRange(from = 0) int value) {
    return new RequestOptions3().timeout(value);
  }

  @CheckResult
  @NonNull
  public static RequestOptions3 encodeQualityOf(@IntRange(from = 0, to = 100) int value) {
    return new RequestOptions3().encodeQuality(value);
  }

  @CheckResult
  @NonNull
  public static RequestOptions3 encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
    return new RequestOptions3().encodeFormat(format);
  }

  @CheckResult
  @NonNull
  public static RequestOptions3 centerCropTransform() {
    if (centerCropOptions == null) {
      centerCropOptions = new RequestOptions3().centerCrop().autoClone();
    }
    return centerCropOptions;
  }

  @CheckResult
  @NonNull
  public static RequestOptions3 centerInsideTransform() {
    if (centerInsideOptions == null) {
      centerInsideOptions = new RequestOptions3().centerInside().autoClone();
    }
    return centerInsideOptions;
  }

  @CheckResult
  @NonNull
  public static RequestOptions3 noTransformation() {
    if (dontTransformOptions == null) {
      dontTransformOptions = new RequestOptions3().dontTransform().autoClone();
    }
    return dontTransformOptions;
  }

  @CheckResult
  @NonNull
  public static RequestOptions3 noAnimation() {
    if (noAnimationOptions == null) {
      noAnimationOptions = new RequestOptions3().dontAnimate().autoClone();
    }
    return noAnimationOptions;
  }

  @CheckResult
  @NonNull
  public static RequestOptions3 formatOf(@NonNull DecodeFormat format) {
    return new RequestOptions3().format(format);
  }

  @CheckResult
  @NonNull
  public static RequestOptions3 frameOf(@IntRange(from = 0) long value) {
    return new RequestOptions3().frame(value);
  }

  @CheckResult
  @NonNull
  public static <T> RequestOptions3 optionOf(@NonNull Option<T> option, @NonNull T value) {
    return new RequestOptions3().set(option, value);
  }

  @Override
  public boolean equals(Object o) {
    // Equality requires this subclass plus equal base-class fields. hashCode defers to the base
    // class, so equal objects hash equally.
    return o instanceof RequestOptions3 && super.equals(o);
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }
}
