/*
 * Forwards world-server topic requests to another process as Bundles sent through GameIpcClient,
 * from one lazily created shared instance. Subscribe and unsubscribe send the same model under
 * ProcKeys.TOPIC_MODEL and differ only by code, 30006 versus 30007. connectWorldServer sends no
 * model, only a fixed ProcCtx under code 30008.
 */
package unnamed;

import android.os.Bundle;

import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.openplatform.module.message.world.model.WorldServerSubOrUnSubTopicToNativeModel;

public class WorldTopicBridge {

    public static volatile WorldTopicBridge instance;

    /**
     * Double-checked locking on the class, together with the volatile field, means concurrent
     * first calls build only one instance.
     */
    public static WorldTopicBridge getInstance() {
        if (instance == null) {
            synchronized (WorldTopicBridge.class) {
                if (instance == null) {
                    instance = new WorldTopicBridge();
                }
            }
        }
        return instance;
    }

    public void subscribeWorldTopic(WorldServerSubOrUnSubTopicToNativeModel worldServerSubOrUnSubTopicModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ProcKeys.TOPIC_MODEL, worldServerSubOrUnSubTopicModel);
        GameIpcClient.getInstance().sendBundle(30006, bundle);
    }

    public void unsubscribeWorldTopic(WorldServerSubOrUnSubTopicToNativeModel worldServerSubOrUnSubTopicModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ProcKeys.TOPIC_MODEL, worldServerSubOrUnSubTopicModel);
        GameIpcClient.getInstance().sendBundle(30007, bundle);
    }

    public void connectWorldServer() {
        ProcCtx ctx = new ProcCtx("opMessage", "connectWorldServer");
        Bundle bundle = new Bundle();
        bundle.putParcelable("procCtx", ctx);
        GameIpcClient.getInstance().sendBundle(30008, bundle);
    }
}
