/*
 * Recycles resources, either immediately or by posting them to a main-thread Handler, so that one
 * recycle() call never starts inside another.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.bumptech.glide.load.engine.Resource;

public class ResourceRecycler {
  public boolean isRecycling;
  public final Handler mainHandler = new Handler(Looper.getMainLooper(), new RecycleCallback());

  public synchronized void recycleResource(Resource<?> resource, boolean isReentrant) {
    // When a recycle is already running, or the caller says it is reentrant, the resource is
    // queued for a later main-thread pass.
    if (isRecycling || isReentrant) {
      mainHandler.obtainMessage(RecycleCallback.MSG_RECYCLE, resource).sendToTarget();
    } else {
      isRecycling = true;
      resource.recycle();
      isRecycling = false;
    }
  }

  public static final class RecycleCallback implements Handler.Callback {
    public static final int MSG_RECYCLE = 1;

    @Override
    @SuppressWarnings("unchecked")
    public boolean handleMessage(Message message) {
      switch (message.what) {
        case MSG_RECYCLE:
          // message.obj holds the resource queued by recycleResource.
          Resource<?> resource = (Resource<?>) message.obj;
          resource.recycle();
          return true;
        default:
          return false;
      }
    }
  }
}
