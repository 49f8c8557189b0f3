/*
 * A phone state listener that asks XMPPService to connect whenever mobile data reports connected.
 */
package com.zalvotec.who.xmpp;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.zalvotec.who.config.Config;

/**
 * Asks the service to connect again when the phone's data connection comes up.
 */
public class PhoneStateChangeListener extends PhoneStateListener {

	private final XMPPService service;

	public PhoneStateChangeListener(XMPPService service) {
		this.service = service;
	}

	@Override
	public void onDataConnectionStateChanged(int state) {
		super.onDataConnectionStateChanged(state);
		Config.LOGD("[[PhoneStateChangeListener]] onDataConnectionStateChanged(" + state + ")");
		// Other states, such as disconnected or connecting, are only logged; each return to
		// connected calls connect again.
		if (state == TelephonyManager.DATA_CONNECTED) {
			service.connect();
		}
	}
}
