/*
 * Keeps one XMPP connection for the whole app and moves it through the numbered states that
 * XMPPService asks for. xmppRequestStateChange is synchronized and calls connect or disconnect on
 * the caller's thread. connect builds a TLS-only connection, registers the stanza listeners and
 * the query IQ provider, then connects and logs in, blocking until login succeeds or fails. Each
 * state change goes through setStatus, which stores the state and broadcasts it.
 */
package com.zalvotec.protocol.xmpp;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zalvotec.config.Config;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.xmpp.message.iq.QueryPacketProvider;

import de.duenndns.ssl.MemorizingTrustManager;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.filter.IQTypeFilter;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.filter.PresenceTypeFilter;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

/**
 * The chat connection of XMPPService, as a state the service asks for: 1 disconnected,
 * 2 connecting, 3 connected, 4 disconnecting, 5 waiting to connect (the last login failed),
 * 6 waiting for the network. The user logs in with the stored user id and password on the chat
 * domain, port 5222; every change is broadcast as ACTION_XMPP_CONNECTION_CHANGED with KEY_STATUS.
 */
public class XmppManager {

    private static final String TAG = XmppManager.class.getSimpleName();

    /**
     * The host and port are set directly instead of being looked up from the domain.
     */
    private static final int PORT = 5222;

    /**
     * Each filter gets its own ReceivePacketListener. Each filter matches a single stanza type, so
     * a stanza reaches at most one of them; IQ set stanzas and messages of type normal, headline
     * or error match none and are not delivered to a listener.
     */
    private static final StanzaFilter[] FILTERS = {
            PresenceTypeFilter.AVAILABLE, PresenceTypeFilter.ERROR, PresenceTypeFilter.PROBE,
            PresenceTypeFilter.SUBSCRIBE, PresenceTypeFilter.SUBSCRIBED, PresenceTypeFilter.UNAVAILABLE,
            PresenceTypeFilter.UNSUBSCRIBE, PresenceTypeFilter.UNSUBSCRIBED, IQTypeFilter.RESULT,
            IQTypeFilter.ERROR, IQTypeFilter.GET, MessageTypeFilter.GROUPCHAT, MessageTypeFilter.CHAT};

    private static XmppManager instance;

    /**
     * The application context, so the singleton does not keep the first caller's Activity alive.
     */
    private final Context context;

    private XMPPTCPConnection connection;

    /**
     * Starts at 1 (disconnected) and is never broadcast until the first change.
     */
    private int status = 1;

    private XmppManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first call's context is used; later calls just return the existing instance.
     */
    public static synchronized XmppManager getInstance(Context context) {
        if (instance == null) {
            instance = new XmppManager(context);
        }
        return instance;
    }

    public XMPPTCPConnection getConnection() {
        return connection;
    }

    public int getConnectionStatus() {
        return status;
    }

    public String getConnectionStatusAction() {
        return XMPPService.ACTION_XMPP_CONNECTION_CHANGED;
    }

    /**
     * Runs on the caller's thread (the service's handler thread): 3 logs in unless connected,
     * 1 and 6 close the connection.
     */
    public synchronized void xmppRequestStateChange(int newState) {
        // Asking for 3 while already at 3 does nothing. Since the method is synchronized and
        // connect blocks, a second request never starts while a connect is still running. Requests
        // for 2, 4 or 5 are ignored.
        if (newState == 3) {
            if (status != 3) {
                connect();
            }
        } else if (newState == 1 || newState == 6) {
            // State 4 is broadcast only when there was a connection to close. For example, from 3
            // a request for 6 broadcasts 4 and then 6, while from 5 it broadcasts only 6.
            if (connection != null) {
                setStatus(4);
                connection.disconnect();
                connection = null;
            }
            setStatus(newState);
        }
    }

    private void connect() {
        // State 2 goes out before the blocking network work, so listeners can show that a connect
        // is in progress.
        setStatus(2);
        XMPPTCPConnection newConnection = null;
        try {
            // MemorizingTrustManager is the only trust manager, so it decides every server
            // certificate. The null key managers mean no client certificate is sent.
            SSLContext ssc = SSLContext.getInstance("TLS");
            MemorizingTrustManager mtm = new MemorizingTrustManager(context);
            ssc.init(null, new X509TrustManager[]{mtm}, new SecureRandom());
            SettingManager settings = SettingManager.getInstance();
            // The user id and password are read from SettingManager on each connect, so changed
            // credentials take effect at the next connect.
            XMPPTCPConnectionConfiguration configuration = XMPPTCPConnectionConfiguration.builder()
                    .setServiceName(Config.settingHostR)
                    .setHost(settings.getXmppDomainName())
                    .setPort(PORT)
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
                    .setCustomSSLContext(ssc)
                    .setConnectTimeout(20000)
                    .setUsernameAndPassword(settings.getUserId(), settings.getPassword())
                    .build();
            newConnection = new XMPPTCPConnection(configuration);
            newConnection.setPacketReplyTimeout(20000);
            for (StanzaFilter filter : FILTERS) {
                newConnection.addAsyncStanzaListener(new ReceivePacketListener(), filter);
            }
            // ProviderManager is shared by the whole process, so this registration also affects
            // other connections; it runs again on every connect.
            ProviderManager.addIQProvider(ElementConstant.QUERY_ELEMENT, ElementConstant.DEFAULT_NAMESPACE,
                    new QueryPacketProvider());
            // login needs an open connection, so connect has to come first.
            newConnection.connect();
            newConnection.login();
            // Stored only after login succeeds, so getConnection returns either null or a
            // logged-in connection.
            connection = newConnection;
            setStatus(3);
        } catch (Exception e) {
            Log.w(TAG, "login failed", e);
            // Closes a socket that was opened before the failure, for example when connect
            // succeeded but login failed.
            if (newConnection != null && newConnection.isConnected()) {
                newConnection.disconnect();
            }
            connection = null;
            // State 5 is only reported here; nothing in this class tries again, so a new request
            // for 3 is needed.
            setStatus(5);
        }
    }

    /**
     * Runs on the calling thread, and every call broadcasts, even when the new value equals the
     * old one.
     */
    private void setStatus(int status) {
        this.status = status;
        Intent intent = new Intent(getConnectionStatusAction());
        intent.putExtra(XMPPService.KEY_STATUS, status);
        context.sendBroadcast(intent);
    }
}
