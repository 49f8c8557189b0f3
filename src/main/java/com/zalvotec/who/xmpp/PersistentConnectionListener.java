package com.zalvotec.who.xmpp;

import com.zalvotec.who.config.Config;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.XMPPConnection;

/**
 * Keeps the chat connection up: a connection closed on an error is logged in again through the
 * manager's task queue; a close the app asked for is left closed.
 */
public class PersistentConnectionListener implements ConnectionListener {

	private final XmppManager xmppManager;

	public PersistentConnectionListener(XmppManager xmppManager) {
		this.xmppManager = xmppManager;
	}

	@Override
	public void connected(XMPPConnection connection) {
	}

	@Override
	public void authenticated(XMPPConnection connection, boolean resumed) {
	}

	@Override
	public void connectionClosed() {
		Config.LOGD("[[PersistentConnectionListener]] connectionClosed()");
	}

	@Override
	public void connectionClosedOnError(Exception e) {
		Config.LOGD("[[PersistentConnectionListener]] connectionClosedOnError() " + e);
		xmppManager.connect();
	}

	@Override
	public void reconnectingIn(int seconds) {
	}

	@Override
	public void reconnectionSuccessful() {
	}

	@Override
	public void reconnectionFailed(Exception e) {
	}
}
