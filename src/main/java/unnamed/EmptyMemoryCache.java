/*
 * A Glide MemoryCache that stores nothing. put hands any non-null resource straight to the
 * removed-resource listener and returns null, and remove, the size getters and the trim calls
 * report an empty cache.
 */
package unnamed;

import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.Key;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;

public class EmptyMemoryCache implements MemoryCache {

  public ResourceRemovedListener listener;

  @Override public void setSizeMultiplier(float multiplier) {
    // Do nothing.
  }

  @Nullable @Override public Resource<?> remove(@NonNull Key key) {
    return null;
  }

  @Nullable @Override
  public Resource<?> put(@NonNull Key key, @Nullable Resource<?> resource) {
    if (resource != null) {
      // setResourceRemovedListener must run before any put with a non-null resource, or listener
      // is still null here and the call throws.
      listener.onResourceRemoved(resource);
    }
    return null;
  }

  @Override
  public void setResourceRemovedListener(@NonNull ResourceRemovedListener listener) {
    this.listener = listener;
  }

  @Override public void clearMemory() {
    // Do nothing.
  }

  @Override public void trimMemory(int level) {
    // Do nothing.
  }

  @Override public long getCurrentSize() {
    return 0;
  }

  @Override public long getMaxSize() {
    return 0;
  }
}
