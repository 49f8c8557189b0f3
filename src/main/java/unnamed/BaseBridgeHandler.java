/*
 * Base for handlers chained one after another: start logs the running subclass's name and keeps
 * its parameters, and passToNext hands a new map to the linked handler. setNextTask builds the
 * chain and setCallback2 stores a callback for subclasses.
 */
package unnamed;

import com.zalvotec.sdk.log.WBLogger;

import java.util.Map;

public abstract class BaseBridgeHandler implements ChainHandler {
    public ChainHandler nextTask;
    public BridgeChainCallback callback;
    public Map<String, Object> params;

    @Override
    public void start(Map<String, Object> params2) {
        WBLogger.Logcat.tag("wbBridge").d("WBGameStart Current Run Task = " + this.getClass().getSimpleName());
        this.params = params2;
    }

    @Override
    public void passToNext(Map<String, Object> nextParams) {
        // When no next handler was set, the chain simply ends here with no error.
        if (nextTask != null) {
            nextTask.start(nextParams);
        }
    }

    @Override
    public void setNextTask(ChainHandler handler) {
        this.nextTask = handler;
    }

    public void setCallback2(BridgeChainCallback actionCallback) {
        this.callback = actionCallback;
    }
}
