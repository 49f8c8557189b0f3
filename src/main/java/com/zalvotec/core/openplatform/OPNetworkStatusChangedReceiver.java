/*
 * Reacts to connectivity broadcasts by logging the network type name and passing its numeric code
 * to the error-message parser and the native network layer. It then posts a NetworkStatusEvent on
 * the RxBus with a status string derived from the type name. Intents with any other action are
 * ignored.
 */
package com.zalvotec.core.openplatform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.core.base.NetworkStatusEvent;
import com.zalvotec.sdk.uniffi.http.NetworkFfi;

import unnamed.AppEnvConfig;
import unnamed.ErrorMessageParser;
import unnamed.LogSessionManager;
import unnamed.NetworkUtils3;
import unnamed.AppProcessUtils;
import unnamed.AppToastUtil;

/**
 * 用于处理网络变化
 */
public class OPNetworkStatusChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!TextUtils.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
            return;
        }

        LogSessionManager.addLog(2, "", NetworkUtils3.getNetworkTypeName(context));

        int netType = NetworkUtils3.getNetworkTypeCode(context);
        ErrorMessageParser.updateNetworkType(netType);
        // Only positive type codes reach the native layer, and they are narrowed to a byte.
        if (netType > 0) {
            NetworkFfi.changeNetworkType((byte) netType);
        }

        String netInfo = NetworkUtils3.getNetworkTypeName(context);
        // The status starts as none; each mobile name replaces it with an empty string, wifi gives
        // wifi, and none or any unlisted name keeps none.
        String networkStatus = "none";
        switch (netInfo) {
            case "mobile 4g":
                networkStatus = "";
                break;
            case "mobile 3g":
                networkStatus = "";
                break;
            case "mobile 2g":
                networkStatus = "";
                break;
            case "wifi":
                networkStatus = "wifi";
                break;
            case "mobile 5g":
                networkStatus = "";
                break;
            case "none":
                break;
        }
        // The raw type name is shown as a toast only when the debug flag is on and this runs in
        // the main process.
        if (AppEnvConfig.debugEnabled && AppProcessUtils.isMainProcess(context)) {
            AppToastUtil.show(netInfo);
        }

        RxBus.get().post(new NetworkStatusEvent(networkStatus));

    }
}
