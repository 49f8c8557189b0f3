/*
 * Static facade over InteractiveRouter's shared instance and ProtocolResolver. report hands an
 * event unchanged to the router's dispatch, isKnownTopic tests a namespace against the resolver's
 * action names, and reportList passes a non-empty key list to the router's putPermissionGroup.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

public class AnalyticsHelper {

    public static void report(Context context, String namespace, String key, Map<String, ?> parameters, Object source) {
        InteractiveRouter.getInstance().dispatch(
                context,
                namespace, key,
                parameters, source);
    }

    /**
     * True only if the namespace is in ProtocolResolver.actionNames.
     */
    public static boolean isKnownTopic(String namespace) {
        if (ProtocolResolver.actionNames.contains(namespace)) {
            return true;
        }
        return false;
    }

    public static void reportList(String namespace, List<String> keys) {
        // A null or empty list returns before the router is touched, so the router never receives
        // an empty group from this method.
        if (keys == null || keys.isEmpty()) {
            return;
        }
        InteractiveRouter.getInstance().putPermissionGroup(namespace, keys);

    }
}
