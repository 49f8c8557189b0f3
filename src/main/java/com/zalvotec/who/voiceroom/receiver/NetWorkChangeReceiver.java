/*
 * On each network-change broadcast, shows the not-on-Wi-Fi tip as a toast when the device is
 * connected but not over Wi-Fi. With no connection, or with Wi-Fi, nothing is shown.
 */
package com.zalvotec.who.voiceroom.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalvotec.who.voiceroom.R;

import unnamed.NetworkUtils3;
import unnamed.AppToastUtil;

public class NetWorkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // 有网络但不是WIFI时提示
        if (NetworkUtils3.isNetworkConnected(context)) {
            if (!NetworkUtils3.isWifiConnected(context)) {
                AppToastUtil.show(context.getResources().getString(R.string.audio_net_work_not_wifi_tips));
            }
        }
    }
}
