/*
 * Fills the given route map with thirteen IM bridge routes. Each key is "/_im/" followed by the
 * action name, and each route binds module "_im" and that action to a method of IMCallFfi run on
 * BridgeThread.THREAD_NEW. Map.put replaces any route already stored under the same key, so
 * calling this twice leaves thirteen entries, not twenty-six.
 */
package unnamed;

import com.zalvotec.annotation.BridgeThread;
import com.zalvotec.platform.im.ffi.IMCallFfi;

import java.util.Map;

public class ImBridgeRegistrar implements SessionCallback {
    @Override
    public void registerRoutes(Map<String, BridgeRoute> map) {
        // The only entry whose target method name, getUser, differs from its action name get_user;
        // every other route uses the action name as the method name.
        map.put("/_im/get_user", BridgeRoute.create("_im", "get_user", IMCallFfi.class, "getUser", BridgeThread.THREAD_NEW));
        map.put("/_im/receive_msgs", BridgeRoute.create("_im", "receive_msgs", IMCallFfi.class, "receive_msgs", BridgeThread.THREAD_NEW));
        map.put("/_im/receive_command", BridgeRoute.create("_im", "receive_command", IMCallFfi.class, "receive_command", BridgeThread.THREAD_NEW));
        map.put("/_im/get_group", BridgeRoute.create("_im", "get_group", IMCallFfi.class, "get_group", BridgeThread.THREAD_NEW));
        map.put("/_im/receive_notify_msg", BridgeRoute.create("_im", "receive_notify_msg", IMCallFfi.class, "receive_notify_msg", BridgeThread.THREAD_NEW));
        map.put("/_im/vibrate", BridgeRoute.create("_im", "vibrate", IMCallFfi.class, "vibrate", BridgeThread.THREAD_NEW));
        map.put("/_im/update_msg_state", BridgeRoute.create("_im", "update_msg_state", IMCallFfi.class, "update_msg_state", BridgeThread.THREAD_NEW));
        map.put("/_im/receive_other_msg", BridgeRoute.create("_im", "receive_other_msg", IMCallFfi.class, "receive_other_msg", BridgeThread.THREAD_NEW));
        map.put("/_im/receive_msg", BridgeRoute.create("_im", "receive_msg", IMCallFfi.class, "receive_msg", BridgeThread.THREAD_NEW));
        map.put("/_im/get_rn_state", BridgeRoute.create("_im", "get_rn_state", IMCallFfi.class, "get_rn_state", BridgeThread.THREAD_NEW));
        map.put("/_im/get_group_user_name", BridgeRoute.create("_im", "get_group_user_name", IMCallFfi.class, "get_group_user_name", BridgeThread.THREAD_NEW));
        map.put("/_im/connect_state", BridgeRoute.create("_im", "connect_state", IMCallFfi.class, "connect_state", BridgeThread.THREAD_NEW));
        map.put("/_im/receive_session", BridgeRoute.create("_im", "receive_session", IMCallFfi.class, "receive_session", BridgeThread.THREAD_NEW));
    }
}
