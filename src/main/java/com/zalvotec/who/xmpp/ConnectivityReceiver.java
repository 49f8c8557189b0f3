/*
 * Listens for system broadcasts, checks the device's active network, and tells the XMPP service to
 * connect when a network is connected or to disconnect when there is none.
 */
package com.zalvotec.who.xmpp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalvotec.who.config.Config;

public class ConnectivityReceiver extends BroadcastReceiver {

	private XMPPService service;

	public ConnectivityReceiver(XMPPService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Config.LOGD("[[ConnectivityReceiver]] ConnectivityReceiver.onReceive()...");
		String action = intent.getAction();
		Config.LOGD("[[ConnectivityReceiver]] action=" + action);

		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The action is only logged, so every broadcast triggers the same check. A network that
		// exists but is not yet connected causes neither call.
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		if (networkInfo != null) {
			Config.LOGD("[[ConnectivityReceiver]] Network Type  = "
					+ networkInfo.getTypeName());
			Config.LOGD("[[ConnectivityReceiver]] Network State = "
					+ networkInfo.getState());
			if (networkInfo.isConnected()) {
				Config.LOGD("[[ConnectivityReceiver]] Network connected");
				service.connect();
			}
		} else {
			Config.LOGD("[[ConnectivityReceiver]] Network unavailable");
			service.disconnect();
		}

	}
}
