package unnamed;

import com.zalvotec.core.bridge.bean.InteractiveModule;

import java.util.List;
import java.util.Map;

/**
 * First link of the interactive chain: a module whose identifier is not in the permission group
 * registered for the scene stops here. A scene with no registered group is not restricted.
 */
public class SafeCocosProtocolHandler extends BaseBridgeHandler {

    @Override
    public void start(Map<String, Object> params) {
        super.start(params);
        InteractiveModule module = (InteractiveModule) this.params.get("interactiveModule");
        if (module == null) {
            return;
        }
        List<String> permissions = (List<String>) this.params.get("permissionGroup");
        if (permissions != null && !permissions.contains(module.identifier)) {
            return;
        }
        passToNext(this.params);
    }
}
