// Stand-in for the Heytap (OPPO) push SDK's push service (com.heytap.mcssdk, not served): it keeps the SDK's message
// parsers; the SDK fills the list when it starts, and no code here starts it, so the list stays empty.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PushManager3 {
    private static final PushManager3 INSTANCE = new PushManager3();

    private final List<MessageHandler> handlers = new CopyOnWriteArrayList<>();

    public static PushManager3 getInstance() {
        return INSTANCE;
    }

    public List<MessageHandler> getHandlers() {
        return handlers;
    }
}
