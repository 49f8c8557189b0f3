package unnamed;

import android.os.Bundle;

import com.zalvotec.common.helper.model.ProcCtx;

/**
 * Subscribes the game to the platform messages of a business type: the main process's
 * MessageDispatcher keeps the subscription (20030) or drops it (20031) and forwards that type's
 * messages to the context.
 */
public class BizTypeManager {

    public static volatile BizTypeManager instance;

    public static BizTypeManager getInstance() {
        if (instance == null) {
            synchronized (BizTypeManager.class) {
                if (instance == null) {
                    instance = new BizTypeManager();
                }
            }
        }
        return instance;
    }

    public void subscribeBizType(int bizType, ProcCtx procCtx) {
        Bundle bundle = new Bundle();
        bundle.putInt(ChatKeys.HANDLER_ID, bizType);
        bundle.putParcelable("procCtx", procCtx);
        GameIpcClient.getInstance().sendBundle(20030, bundle);
    }

    public void unsubscribe(int bizType, ProcCtx procCtx) {
        Bundle bundle = new Bundle();
        bundle.putInt(ChatKeys.HANDLER_ID, bizType);
        bundle.putParcelable("procCtx", procCtx);
        GameIpcClient.getInstance().sendBundle(20031, bundle);
    }
}
