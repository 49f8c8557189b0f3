/*
 * Classifies connectivity as WIFI, MOBILE or NONE from the wifi and mobile NetworkInfo states, and
 * stores those states in public static fields on each call.
 */
package com.zalvotec.protocol.xmpp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;

public class NetworkUtil {

	public enum NetworkState { WIFI, MOBILE, NONE };
	
	public static State wifiState = null;
	public static State mobileState = null;
	
	public static NetworkState getConnectState(Context context) {
		
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		
		NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		wifiState = wifiInfo != null ? wifiInfo.getState() : null;
		mobileState = mobileInfo != null ? mobileInfo.getState() : null;
		
	    // Mobile is returned only when wifi is known and not connected. If wifi is connected, the
	    // first two branches fail and WIFI is returned. When a state is null (for example, no
	    // mobile network info), only the wifi check remains before NONE.
	    if(wifiState != null && mobileState != null
	            && State.CONNECTED != wifiState 
	            && State.CONNECTED == mobileState) {
	        
	    	return NetworkState.MOBILE;
	    	
	    } else if(wifiState != null && mobileState != null
	            && State.CONNECTED != wifiState 
	            && State.CONNECTED != mobileState) {
	    	
	        return NetworkState.NONE;
	        
	    } else if(wifiState != null && State.CONNECTED == wifiState) {
	    	
	    	return NetworkState.WIFI;
	    	
	    }
		
		return NetworkState.NONE;
		
	}
	
}
