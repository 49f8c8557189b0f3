/*
 * Handles component calls by action name and forwards two recognized actions to the
 * PushDialogManager singleton; every call returns null.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

public class DialogComponent extends BaseIntentHandler implements ComponentHandler {
    @Override
    public String getName() {
        return "wb_core_dialogmanager:DialogManagerComponent";
    }

    @Override
    public ComponentResult handle(String componentName, String action, Intent intent) {
        // Null or empty actions and unrecognized action strings do nothing. The string match is
        // case-sensitive, so "disMissCurrent" must be spelled exactly.
        if (!TextUtils.isEmpty(action)){
            switch (action) {
                case "disMissCurrent":
                    PushDialogManager.getInstance().dismissCurrent();
                    break;
                case "setShowingStatusFalse":
                    PushDialogManager.getInstance().setShowingStatus(false);
                    break;
            }
        }
        return null;
    }
}
