package unnamed;

import android.content.Intent;

/**
 * The last component BridgeComponentRegistrar registers; no caller asks it for an action, so it answers none.
 */
public class DefaultComponent extends BaseIntentHandler implements ComponentHandler {

    @Override
    public String getName() {
        return "wb_feature_common:DefaultComponent";
    }

    @Override
    public ComponentResult handle(String componentName, String action, Intent intent) {
        return null;
    }
}
