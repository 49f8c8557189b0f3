/*
 * Builds a GlideRequestOptions carrying one setting in a single static call, so a caller can start
 * from e.g. placeholderOf or circleCropTransform and chain more options. Most factories create a
 * new instance and apply one BaseRequestOptions setter. The transform, no-animation and
 * skip-memory-cache factories instead fill a static field on first use and return that object
 * afterwards. Those shared objects are built with autoClone, so a later chained call on them works
 * on a copy. equals and hashCode keep the base comparison but also require this subclass.
 */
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
public class GlideRequestOptions extends BaseRequestOptions<GlideRequestOptions> {

  /**
   * Shared instances are created lazily without locking. Concurrent first calls may each build
   * one, and later calls get whichever was stored last.
   */
  public static @Nullable GlideRequestOptions skipMemoryCacheTrueOptions;
  /**
   * Filled only by skipMemoryCacheOf(false).
   */
  public static @Nullable GlideRequestOptions skipMemoryCacheFalseOptions;
  /**
   * Filled by fitCenterTransform on its first call.
   */
  public static @Nullable GlideRequestOptions fitCenterOptions;
  /**
   * Filled by centerInsideTransform on its first call.
   */
  public static @Nullable GlideRequestOptions centerInsideOptions;
  /**
   * Filled by centerCropTransform on its first call.
   */
  public static @Nullable GlideRequestOptions centerCropOptions;
  /**
   * Filled by circleCropTransform on its first call.
   */
  public static @Nullable GlideRequestOptions circleCropOptions;
  /**
   * Filled by noTransformation on its first call.
   */
  public static @Nullable GlideRequestOptions dontTransformOptions;
  /**
   * Filled by noAnimation on its first call. These fields are public and not final, so any code
   * can overwrite or reset them.
   */
  public static @Nullable GlideRequestOptions noAnimationOptions;

  @CheckResult
  @NonNull
  public static GlideRequestOptions overrideDimensions(int width, int height) {
    // Each call returns a fresh instance. width and height reach override without any check here.
    return new GlideRequestOptions().override(width, height);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions overrideSize(int size) {
    // Square override, e.g. overrideSize(100) becomes override(100, 100).
    return overrideDimensions(size, size);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions placeholderOf(@DrawableRes int id) {
    // The resource id is passed through unchecked and is resolved only when Glide loads the
    // placeholder.
    return new GlideRequestOptions().placeholder(id);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions placeholderOf(@Nullable Drawable drawable) {
    // A null drawable is passed on to placeholder as given.
    return new GlideRequestOptions().placeholder(drawable);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions priorityOf(@NonNull Priority priority) {
    return new GlideRequestOptions().priority(priority);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions bitmapTransform(
      @NonNull Transformation<Bitmap> transformation) {
    // A custom transformation always gets a new object, unlike the shared built-in crop and fit
    // instances below.
    return new GlideRequestOptions().transform(transformation);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions signatureOf(@NonNull Key signature) {
    // The key feeds the cache key, so changing the signature makes Glide treat the load as a
    // different resource.
    return new GlideRequestOptions().signature(signature);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions sizeMultiplierOf(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    // The 0 to 1 range is only an annotation and is not checked here.
    return new GlideRequestOptions().sizeMultiplier(sizeMultiplier);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
    // Sets the resource class to decode into for this request.
    return new GlideRequestOptions().decode(resourceClass);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions skipMemoryCacheOf(boolean skipMemoryCache) {
    // There are two separate caches, one for each boolean value, so each call returns the same
    // object for the same argument.
    if (skipMemoryCache) {
      if (skipMemoryCacheTrueOptions == null) {
        // The same object goes to every caller, so autoClone() is applied before caching. One
        // caller's changes must not reach the others.
        skipMemoryCacheTrueOptions = new GlideRequestOptions().skipMemoryCache(true).autoClone();
      }
      return skipMemoryCacheTrueOptions;
    } else {
      if (skipMemoryCacheFalseOptions == null) {
        // This branch uses its own field, so the true and false variants never share one instance.
        skipMemoryCacheFalseOptions = new GlideRequestOptions().skipMemoryCache(false).autoClone();
      }
      return skipMemoryCacheFalseOptions;
    }
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy diskCacheStrategy) {
    // Each call returns a new instance even for the same strategy.
    return new GlideRequestOptions().diskCacheStrategy(diskCacheStrategy);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions errorOf(@Nullable Drawable drawable) {
    return new GlideRequestOptions().error(drawable);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions errorOf(@DrawableRes int resourceId) {
    return new GlideRequestOptions().error(resourceId);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
    return new GlideRequestOptions().downsample(strategy);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions fitCenterTransform() {
    if (fitCenterOptions == null) {
      // Caching with autoClone means a caller chaining onto the returned object gets a copy. The
      // shared field keeps only fitCenter.
      fitCenterOptions = new GlideRequestOptions().fitCenter().autoClone();
    }
    return fitCenterOptions;
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions circleCropTransform() {
    if (circleCropOptions == null) {
      circleCropOptions = new GlideRequestOptions().circleCrop().autoClone();
    }
    return circleCropOptions;
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions timeoutOf(@IntRange(from = 0) int value) {
    // The non-negative range is only an annotation, and the value goes to timeout unchecked here.
    return new GlideRequestOptions().timeout(value);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions encodeQualityOf(@IntRange(from = 0, to = 100) int value) {
    // As with timeout, the 0 to 100 range is not enforced by this factory.
    return new GlideRequestOptions().encodeQuality(value);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
    return new GlideRequestOptions().encodeFormat(format);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions centerCropTransform() {
    if (centerCropOptions == null) {
      centerCropOptions = new GlideRequestOptions().centerCrop().autoClone();
    }
    return centerCropOptions;
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions centerInsideTransform() {
    if (centerInsideOptions == null) {
      centerInsideOptions = new GlideRequestOptions().centerInside().autoClone();
    }
    return centerInsideOptions;
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions noTransformation() {
    if (dontTransformOptions == null) {
      dontTransformOptions = new GlideRequestOptions().dontTransform().autoClone();
    }
    return dontTransformOptions;
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions noAnimation() {
    if (noAnimationOptions == null) {
      noAnimationOptions = new GlideRequestOptions().dontAnimate().autoClone();
    }
    return noAnimationOptions;
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions formatOf(@NonNull DecodeFormat format) {
    return new GlideRequestOptions().format(format);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions frameOf(@IntRange(from = 0) long value) {
    // The range annotation only documents that the frame value is non-negative and is not checked
    // here.
    return new GlideRequestOptions().frame(value);
  }

  @CheckResult
  @NonNull
  public static <T> GlideRequestOptions optionOf(@NonNull Option<T> option, @NonNull T value) {
    // The generic T ties the value's type to the option's type at compile time.
    return new GlideRequestOptions().set(option, value);
  }

  @Override
  public boolean equals(Object o) {
    // Equality requires this subclass plus equal base-class fields. hashCode defers to the base
    // class, so equal objects hash equally.
    return o instanceof GlideRequestOptions && super.equals(o);
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }
}
