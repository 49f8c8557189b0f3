/*
 * Receives a remote function result delivered by intent and hands it to the RemoteFunctionConfig
 * singleton. The result travels as a Parcelable inside a Bundle extra, and handle unpacks it,
 * stores it without rebroadcasting, and returns it as the call's entry.
 */
package com.zalvotec.common.component;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import unnamed.BaseIntentHandler;
import unnamed.ComponentHandler;
import unnamed.ComponentResult;

public class RemoteFunctionComponent extends BaseIntentHandler implements ComponentHandler {

    @Override
    public ComponentResult handle(String module, String method, Intent intent) {
        // An empty method name, an unknown method, or a missing bundle all end in a null result,
        // meaning the call was not handled.
        if (TextUtils.isEmpty(method)) {
            return null;
        }
        switch (method) {
            case "setRemoteFunctionResult":
                Bundle bundleExtra = intent.getBundleExtra("RemoteFunctionResult");
                if (bundleExtra != null) {
                    // The bundle is unparcelled by the framework, so it needs the class loader
                    // that knows RemoteFunctionResult before getParcelable can rebuild it.
                    bundleExtra.setClassLoader(RemoteFunctionConfig.RemoteFunctionResult.class.getClassLoader());
                    RemoteFunctionConfig.RemoteFunctionResult result = bundleExtra.getParcelable("RemoteFunctionResult");
                    // Passing false stores and notifies observers locally without sending another
                    // broadcast. A null parcel is stored but triggers no notification.
                    RemoteFunctionConfig.getInstance().setResult(result,false);
                    return ComponentResult.successWithEntry("RemoteFunctionResult",result);
                }
                break;
        }
        return null;
    }

    @Override
    public String getName() {
        return "wb_feature_main:RemoteConfigComponent";
    }
}
