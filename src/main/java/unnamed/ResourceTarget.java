/*
 * Declares the callbacks a load request drives on its target: load start, failure, a ready
 * resource with an optional transition, and clear. It also covers measuring size through
 * SizeReadyCallback and storing the current Request; lifecycle events come from LifecycleListener.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.Request;

public interface ResourceTarget<R> extends LifecycleListener {
  // Special size value standing for the resource's original dimensions.
  int SIZE_ORIGINAL = Integer.MIN_VALUE;

  void onLoadStarted(@Nullable Drawable placeholder);

  void onLoadFailed(@Nullable Drawable errorDrawable);

  void onResourceReady(@NonNull R resource,
                       @Nullable ImageTransition<? super R> transition);

  void onLoadCleared(@Nullable Drawable placeholder);

  void getSize(@NonNull SizeReadyCallback cb);

  void removeCallback(@NonNull SizeReadyCallback cb);

  void setRequest(@Nullable Request request);

  @Nullable
  Request getRequest();
}
