package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * Handler on the main looper (or the given one). Messages go to the callback set with
 * setCallback; execute runs a task at once when already on the handler's thread.
 */
public class MainHandler extends Handler {

    private Handler.Callback callback;

    public MainHandler() {
        super(Looper.getMainLooper());
    }

    public MainHandler(Looper looper) {
        super(looper);
    }

    /** Runs the task now when called on this handler's thread, otherwise posts it. */
    public void execute(Runnable task) {
        if (Looper.myLooper() == getLooper()) {
            task.run();
        } else {
            post(task);
        }
    }

    public boolean postDelayedTask(Runnable task, long delayMillis) {
        return postDelayed(task, delayMillis);
    }

    /** A null callback stops message delivery, e.g. when the owner is released. */
    public void setCallback(Handler.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        Handler.Callback cb = callback;
        if (cb != null) cb.handleMessage(msg);
    }
}
