package unnamed;

import android.os.HandlerThread;
import android.os.Message;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.push.PushContent;

/**
 * Hands parsed pushes to PushMessageHandler, which handles them on its own "push" thread (UI work
 * goes through the handler's main-thread handler).
 */
public class PushDispatcher {

    private static volatile PushDispatcher instance;

    private final PushMessageHandler handler;

    private PushDispatcher() {
        HandlerThread thread = new HandlerThread("push");
        thread.start();
        handler = new PushMessageHandler(WBContext.getContext(), thread.getLooper());
    }

    public static PushDispatcher getInstance() {
        if (instance == null) {
            synchronized (PushDispatcher.class) {
                if (instance == null) {
                    instance = new PushDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * A null content is dropped.
     */
    public void dispatch(PushContent content) {
        if (content == null) {
            return;
        }
        Message message = Message.obtain(handler);
        message.obj = content;
        handler.sendMessage(message);
    }
}
