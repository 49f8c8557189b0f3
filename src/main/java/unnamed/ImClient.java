/*
 * Manages one shared MQTT-style push connection. init stores the PushConfig, and createConnection
 * obtains a SocketClient for the configured host, port and client type, then registers this object
 * for notify messages. connect binds with options built from the config plus PushChannelManager's
 * uid and ticket. A successful bind subscribes to the notify topic, and a successful subscribe
 * calls uploadImRid. Arriving messages reach msgReceive, which passes the payload text to
 * PushCore's message listener. init must run before connect, because connect reads pushConfig and
 * the client that createConnection sets.
 */
package unnamed;

import android.content.Context;

import com.zalvotec.push.bean.PushConfig;
import com.zalvotec.socket.config.ClientType;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class ImClient implements MqttMessageCallback {

    /**
     * Built once in the static initializer, so every getInstance call returns the same object.
     */
    public static final ImClient instance;
    /**
     * Null until init runs; getImConnConf dereferences it, so createConnection and
     * resolveClientType need init first.
     */
    public PushConfig pushConfig;
    /**
     * Stays null when createConnection returns early on a missing ImConnConf.
     */
    public SocketClient client;
    /**
     * uploadImRid is called only after the subscribe succeeds; a failed subscribe does nothing.
     */
    public TopicSubscribeCallback subscribeCallback = new TopicSubscribeCallback() {
        @Override
        public void success() {
            PushLog.log("订阅成功...... ");
            PushChannelManager.getInstance().uploadImRid();
        }

        @Override
        public void onFailure() {
        }
    };
    public CollectCallback connectCallback = new CollectCallback() {
        @Override
        public void success(String json) {
            // The topic follows the resolved client type, for example "notify" for MQTT_CLIENT_V5.
            String typeName = ImClient.buildTopic(ImClient.this, ImClient.getClientType(ImClient.this));
            PushLog.log("Connection 连接成功。。。。开始订阅... topic: " + typeName);
            ImClient.this.getClient().subscribe(typeName, ImClient.getSubscribeCallback(ImClient.this));
        }

        @Override
        public void onFailure(int i, String errorInfo) {
            PushLog.log("连接失败。。。。");
        }
    };

    static {
        instance = new ImClient();
    }

    /**
     * These static bridges take the instance explicitly and are called from the anonymous
     * callbacks with ImClient.this.
     */
    public static ClientType getClientType(ImClient imClient) {
        return imClient.resolveClientType();
    }

    public static TopicSubscribeCallback getSubscribeCallback(ImClient imClient) {
        return imClient.subscribeCallback;
    }

    public static String getCertificateAssetName() {
        return PushCore.getManager().getConfig().isDebug() ? "mqttdebug_test1.cer" : "mqttonline.cer";
    }

    // Builds a socket factory that trusts only the bundled certificate asset
    public static SocketFactory createSslSocketFactory(Context context) {
        Throwable e;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            // Closing in finally releases the asset stream even when parsing the certificate
            // throws.
            InputStream inputStreamOpen = new BufferedInputStream(context.getAssets().open(getCertificateAssetName()));
            Certificate certificate;
            try {
                certificate = certificateFactory.generateCertificate(inputStreamOpen);
            } finally {
                inputStreamOpen.close();
            }
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty key store; it must be loaded before
            // setCertificateEntry, or the store rejects the entry.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", certificate);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            SSLContext sSLContext = SSLContext.getInstance("SSL");
            // Null key managers mean no client certificate is presented, and null randomness uses
            // the default source.
            sSLContext.init(null, trustManagerFactory.getTrustManagers(), null);
            return sSLContext.getSocketFactory();
        } catch (CertificateException ex) {
            e = ex;
        } catch (NoSuchAlgorithmException ex) {
            e = ex;
        } catch (KeyManagementException ex) {
            e = ex;
        } catch (KeyStoreException ex) {
            e = ex;
        } catch (IOException ex) {
            e = ex;
        }
        // Every catch assigns e, so this prints the failure, and callers receive null instead of a
        // factory.
        e.printStackTrace();
        return null;
    }

    public static ImClient getInstance() {
        return instance;
    }

    public void init(Context context, PushConfig pushConfig) {
        PushLog.log("初始化长连接..... pushConfig: " + pushConfig);
        this.pushConfig = pushConfig;
        createConnection();
    }

    public final PushConfig.ImConnConf getImConnConf() {
        return pushConfig.imConnConf;
    }

    public final void createConnection() {
        PushLog.log("开始创建 Connection ....");
        PushConfig.ImConnConf imConnConf = getImConnConf();
        // Without IM connection settings, no client is created and no listeners are added.
        if (imConnConf == null) {
            return;
        }
        ClientType clientType = resolveClientType();
        this.client = SocketConnectionManager.getInstance().getOrCreateConnection(imConnConf.host, imConnConf.port, clientType);
        this.client.addConnectListener(new ConnectStateListener() {
            @Override
            public void connectState(ConnectStateEvent connectState) {
                PushLog.log("connectState ...." + connectState.state);
            }
        });
        // The message key is always built for ClientType.MQTT_CLIENT, for example
        // /PT/42/notify/s2c for uid 42.
        this.client.addKeyedMessageListener(getNotifyTopic(ClientType.MQTT_CLIENT), this);
    }

    public void connect() {
        try {
            PushLog.log("开始connect ，IM 配置信息： " + this.pushConfig.imConnConf);
            ChannelOptions channelOptions = new ChannelOptions();
            channelOptions.host = this.pushConfig.imConnConf.host;
            channelOptions.port = this.pushConfig.imConnConf.port;
            channelOptions.clientType = resolveClientType();
            channelOptions.keepAlive = this.pushConfig.imConnConf.keepAlive;
            channelOptions.secure = true;
            // The client id prefixes the uid with "a.", so uid 42 gives "a.42".
            channelOptions.clientId = "a." + PushChannelManager.getInstance().getUid();
            channelOptions.userId = PushChannelManager.getInstance().getUid();
            channelOptions.ticket = PushChannelManager.getInstance().getTicket();
            getClient().bindWithCallback(channelOptions, this.connectCallback);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void disconnect() {
        // The client field is kept after logout, so a later connect binds the same client again.
        if (this.client != null) {
            this.client.logoutQuietly();
        }
    }

    public final ClientType resolveClientType() {
        ClientType clientType = ClientType.MQTT_CLIENT;
        PushConfig.ImConnConf imConnConf = getImConnConf();
        // Missing config or a missing extend falls back to MQTT_CLIENT.
        if (imConnConf == null || imConnConf.extend == null) {
            return clientType;
        }
        // Adding one means case 2 matches mqttVersion 1, which gives MQTT_CLIENT_V5; 0, 4 or any
        // other value keeps MQTT_CLIENT.
        switch (imConnConf.extend.mqttVersion + 1) {
            case 2:
                return ClientType.MQTT_CLIENT_V5;
            default:
                return clientType;
        }
    }

    public final String getNotifyTopic(ClientType clientType) {
        // V5 uses the fixed topic "notify"; the other type embeds the uid, as in
        // /PT/42/notify/s2c.
        return clientType == ClientType.MQTT_CLIENT_V5 ? "notify" : "/PT/" + PushChannelManager.getInstance().getUid() + "/notify/s2c";
    }

    public SocketClient getClient() {
        return this.client;
    }

    @Override
    public void msgReceive(MqttReceivedMessage mqttMessage) {
        // Bytes are decoded with the platform default charset, and the text is dropped when no
        // message listener is set.
        String message = new String(mqttMessage.payload);
        PushMessageListener messageListener = PushCore.getManager().getMessageListener();
        if (messageListener != null) {
            messageListener.onMessageArrived(message);
        }
    }

    public static String buildTopic(ImClient imClient, ClientType clientType) {
        return imClient.getNotifyTopic(clientType);
    }
}
