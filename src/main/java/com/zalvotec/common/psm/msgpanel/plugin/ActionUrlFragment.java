/*
 * Panel plugin with type 2 and plugin type 16; a click on an item with an action name shows the
 * loading dialog and unsubscribes any held subscription, which onDestroy also releases.
 */
package com.zalvotec.common.psm.msgpanel.plugin;

import android.os.Bundle;
import android.text.TextUtils;

import unnamed.LoadingDialogManager;
import rx.Subscription;

public class ActionUrlFragment extends AbstractPluginFragment {

    public Subscription subscription;

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public int getPluginType() {
        return 16;
    }

    @Override
    public void onPluginClick(String chatId, int msgType, Bundle bundle) {
        // A missing panel item or empty action name returns before the dialog appears.
        if (panelItem == null || TextUtils.isEmpty(panelItem.getActionName())){
            return;
        }
        LoadingDialogManager.getInstance().show(getActivity(), null);
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
