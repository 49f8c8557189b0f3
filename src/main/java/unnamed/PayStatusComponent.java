/*
 * Component handler named by getName that answers two pay-related actions with values read from
 * the UserInfoSPManager singleton, each wrapped as a one-entry successful ComponentResult; every
 * other action gets null.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.zalvotec.core.storage.sp.UserInfoSPManager;

public class PayStatusComponent extends BaseIntentHandler implements ComponentHandler {

    @Override
    public String getName() {
        return "wb_feature_common:PayComponent";
    }

    @Override
    public ComponentResult handle(String actionName, String action, Intent params) {
        // A null or empty action returns here, which also keeps a null string out of the switch,
        // where it would throw.
        if (TextUtils.isEmpty(action)) {
            return null;
        }
        switch (action) {
            case "getShortCutPayIsOpen":
                return ComponentResult.successWithEntry("shortCutPayOpen", UserInfoSPManager.getInstance().getShortcutPayIsOpen());

            case "getCurrentGameType":
                return ComponentResult.successWithEntry("currentGameType", UserInfoSPManager.getInstance().getCurrentGameType());

            default:
                break;
        }
        return null;
    }
}
