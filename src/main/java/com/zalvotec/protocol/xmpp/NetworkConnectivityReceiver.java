/*
 * Reacts to connectivity broadcasts by forwarding the current network state to XMPPService as a
 * start-service intent. It keeps the last active network type name in a static field, shared
 * across broadcasts and with setLastActiveNetworkName, so that a change of type can be flagged.
 * This forwarding happens only while XMPPService.isRunning is true. Separately, a WIFI entry in
 * the broadcast's network info extra also starts the service with its start action.
 */
package com.zalvotec.protocol.xmpp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkConnectivityReceiver extends BroadcastReceiver {

	private static final String TAG = NetworkConnectivityReceiver.class.getSimpleName();
	/**
	 * The field is static so it survives across receiver instances, which are created per
	 * broadcast; it is null until a network is first seen.
	 */
	private static String lastActiveNetworkName = null;
	
	@Override
	public void onReceive(Context context, Intent intent) {

		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if(connectivityManager != null) {
			
			NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
			
			if(activeNetworkInfo != null) {
				
				if(XMPPService.isRunning) {
					
					String currentNetworkName = activeNetworkInfo.getTypeName();
					boolean isConnectedOrConnecting = activeNetworkInfo
							.isConnectedOrConnecting();
					boolean isConnected = activeNetworkInfo.isConnected();
					boolean isNetworkChanged = false;
					
					// A change is reported only when the type name differs. For example, WIFI then
					// MOBILE sets networkChanged to true, while two WIFI broadcasts in a row give
					// false.
					if (!currentNetworkName.equals(lastActiveNetworkName)) {
						lastActiveNetworkName = currentNetworkName;
						isNetworkChanged = true;
					}
					Intent serviceIntent = new Intent("com.zalvotec.protocol.xmpp.XMPPService.network_status_changed");
					serviceIntent.setClass(context, XMPPService.class);
	                serviceIntent.putExtra("networkChanged", isNetworkChanged);
	                serviceIntent.putExtra("connectedOrConnecting", isConnectedOrConnecting);
	                serviceIntent.putExtra("connected", isConnected);
					context.startService(serviceIntent);
					Log.d(TAG, "NETWORK_STATUS_CHANGED");
					
				}
			}
				
			NetworkInfo netInfo = (NetworkInfo) intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);  
			if (netInfo.getTypeName().equals("WIFI") && netInfo.isConnected()) {
				Log.d(TAG,"NetworkConnectivityReceiver: startOnWifiConnected enabled, wifi connected, sending intent");
				context.startService(new Intent("com.zalvotec.protocol.xmpp.XMPPService.start", null, context, XMPPService.class));
			} else if (netInfo.getTypeName().equals("WIFI")&& !netInfo.isConnected()) {
				Log.d(TAG,"NetworkConnectivityReceiver: stopOnWifiDisconnected enabled, wifi disconnected, sending intent");
				context.startService(new Intent("com.zalvotec.protocol.xmpp.XMPPService.start", null, context, XMPPService.class));
			}
			
		}
		
	}
	
	/**
	 * Seeds the stored type name, so the next broadcast on the same network is not reported as a
	 * change; with no active network the stored name is left as it was.
	 */
	public static void setLastActiveNetworkName(Context context) {

		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);  
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		
		if(activeNetworkInfo != null) {
			lastActiveNetworkName = activeNetworkInfo.getTypeName();
		}
	}

}
