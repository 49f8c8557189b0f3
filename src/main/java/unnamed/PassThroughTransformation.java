package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import com.bumptech.glide.load.engine.Resource;

/**
 * An {@link Transformation} that does not transform input resources and returns them
 * directly.
 */
public final class PassThroughTransformation<T> implements Transformation<T> {
  /**
   * One shared, stateless instance serves every type parameter.
   */
  private static final Transformation<?> IDENTITY = new PassThroughTransformation<>();

  /* Guaranteed to be safe by internal implementation. */
  @SuppressWarnings("unchecked")
  @NonNull
  public static <T> PassThroughTransformation<T> getInstance() {
    // The unchecked cast holds because the instance keeps no T-typed state and returns its input
    // unchanged.
    return (PassThroughTransformation<T>) IDENTITY;
  }

  /**
   * Adds nothing to the digest, so cache keys are unaffected by this transformation.
   */
  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing, the identity transformation is not key dependent.
  }

  @NonNull
  @Override
  public Resource<T> transform(
      @NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
    // Returns the same resource object; no size or content change is made.
    return resource;
  }
}
