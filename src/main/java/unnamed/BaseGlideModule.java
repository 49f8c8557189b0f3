package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/** An empty implementation of {@link ComponentRegistrar} to allow for easy extension. */
public abstract class BaseGlideModule implements ComponentRegistrar {

  /**
   * Does nothing, so subclasses override only the hooks they need.
   */
  @Override
  public void registerComponents(
      @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) { }
}
