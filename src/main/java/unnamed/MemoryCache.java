/*
 * Contract for a resource cache keyed by Glide Keys. put and remove return a nullable resource;
 * the size can be scaled, trimmed or cleared, and a listener is told about removed resources.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;

public interface MemoryCache {

  void setResourceRemovedListener(@NonNull ResourceRemovedListener listener);

  void setSizeMultiplier(float multiplier);

  @Nullable
  Resource<?> remove(@NonNull Key key);

  @Nullable
  Resource<?> put(@NonNull Key key, @Nullable Resource<?> resource);

  long getCurrentSize();

  long getMaxSize();

  void clearMemory();

  void trimMemory(int level);

  interface ResourceRemovedListener {
    void onResourceRemoved(@NonNull Resource<?> removed);
  }
}
