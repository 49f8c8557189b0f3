package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Contract for a size-bounded resource cache. put and remove may return null, and put accepts a
 * null resource.
 */
public interface MemoryCache {

  void setResourceRemovedListener(@NonNull ResourceRemovedListener listener);

  void setSizeMultiplier(float multiplier);

  @Nullable
  Resource2<?> remove(@NonNull DigestUpdatable key);

  @Nullable
  Resource2<?> put(@NonNull DigestUpdatable key, @Nullable Resource2<?> resource);

  long getCurrentSize();

  long getMaxSize();

  void clearMemory();

  void trimMemory(int level);

  interface ResourceRemovedListener {
    void onResourceRemoved(@NonNull Resource2<?> removed);
  }
}
