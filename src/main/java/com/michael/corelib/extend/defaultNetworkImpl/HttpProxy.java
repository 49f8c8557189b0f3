/*
 * Looks up the system default HTTP proxy for the active network, giving an HttpHost only when that
 * network is not Wi-Fi and a default host is set.
 */
package com.michael.corelib.extend.defaultNetworkImpl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;

import org.apache.http.HttpHost;

final class HttpProxy {
	
	/**
	 * Returns null for a null context, no active network, a Wi-Fi network, or no default proxy
	 * host.
	 */
	public static HttpHost getProxyHttpHost( Context context ) {
		HttpHost hHost = null;
		if( context != null ) {
			ConnectivityManager ConnMgr = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mNetworkInfo = ConnMgr.getActiveNetworkInfo();
			
			String proxyHost = null;
			int proxyPort = 0;
			if (mNetworkInfo != null) {
				if (mNetworkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
					proxyHost = Proxy.getDefaultHost();
					proxyPort = Proxy.getDefaultPort();
				}
			}
			
			if( proxyHost != null ) {
				hHost = new HttpHost( proxyHost, proxyPort );
			}
		}
		
		return hHost;
	}

}
