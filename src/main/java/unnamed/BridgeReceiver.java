package unnamed;

import com.zalvotec.core.hybrid.bean.H5InteractiveWithNativeBean;

/**
 * Hears every cocos bridge call BridgeHandler dispatches. id is the key it is registered under.
 */
public interface BridgeReceiver {
    String id();

    void onReceive(String cmd, H5InteractiveWithNativeBean bean);
}
