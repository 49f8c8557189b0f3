package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ResourceRecycler {
  public boolean isRecycling;
  public final Handler mainHandler = new Handler(Looper.getMainLooper(), new RecycleCallback());

  /**
   * If a recycle is already running (recycle() re-entering) or the caller flags reentrancy, the
   * resource is posted to the main looper instead, so recycle() never runs nested.
   */
  public synchronized void recycleResource(Resource2<?> resource, boolean isReentrant) {
    if (isRecycling || isReentrant) {
      mainHandler.obtainMessage(RecycleCallback.MSG_RECYCLE, resource).sendToTarget();
    } else {
      isRecycling = true;
      resource.recycle();
      isRecycling = false;
    }
  }

  /**
   * Handles only MSG_RECYCLE. Any other message returns false for the default handling.
   */
  public static final class RecycleCallback implements Handler.Callback {
    public static final int MSG_RECYCLE = 1;

    @Override
    @SuppressWarnings("unchecked")
    public boolean handleMessage(Message message) {
      switch (message.what) {
        case MSG_RECYCLE:
          Resource2<?> resource = (Resource2<?>) message.obj;
          resource.recycle();
          return true;
        default:
          return false;
      }
    }
  }
}
