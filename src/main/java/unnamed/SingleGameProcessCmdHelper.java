/*
 * Builds MQTT topic strings under a "/PT/<device key>" prefix and publishes JSON command messages
 * through RMqttManager channels. Messages go either to the match-random channel picked by config
 * or to a host the caller names. sendMatchRandomMessage passes through buildMatchRandomTopic,
 * sendMatchRandom and sendMessage, while publishToHost and publishToHostWithQos wrap the caller's
 * topic as a c2s topic and publish directly. The class also builds an SSL socket factory that
 * trusts a CA certificate read from the app's assets. The public send methods catch any Exception
 * and only print it, so callers get no failure signal.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.core.mqtt.wrapper.RMqttManager;
import com.zalvotec.sdk.log.WBLogger;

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
import java.security.cert.X509Certificate;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONObject;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SingleGameProcessCmdHelper {

    @NotNull
    public static final SingleGameProcessCmdHelper INSTANCE = new SingleGameProcessCmdHelper();
    public static final int TIMEOUT_SECONDS = 60;

    @NotNull
    public static final String MATCH_RANDOM_KEY = "matchRandom";

    @JvmStatic
    public static final int getTimeoutSeconds() {
        return TIMEOUT_SECONDS;
    }

    /**
     * For example, device key "k1" and game "g" give "/PT/k1/g/s2c".
     */
    @JvmStatic
    @NotNull
    public static final String getS2cTopic(@NotNull String gameName) {
        return INSTANCE.getTopicPrefix() + "/" + gameName + "/s2c";
    }

    @JvmStatic
    public static final void sendMatchRandomMessage(@Nullable String msgId, @Nullable org.json.JSONObject body, @NotNull String cmd) {
        try {
            org.json.JSONObject jsonBody;
            // A null body is sent as an empty JSON object "{}".
            jsonBody = body == null ? new org.json.JSONObject() : body;
            // A null or empty msgId is passed on as null, and any other value is forwarded as is;
            // both branches build the same topic.
            if (TextUtils.isEmpty(msgId)) {
                String topic = INSTANCE.buildMatchRandomTopic();
                INSTANCE.sendMatchRandom(topic, cmd, jsonBody.toString(), null);
            } else {
                String topic = INSTANCE.buildMatchRandomTopic();
                INSTANCE.sendMatchRandom(topic, cmd, jsonBody.toString(), msgId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JvmStatic
    public static final void publishToHost(@NotNull String topic, @NotNull String host, int topicType, int retryCount, @Nullable String msgId, @Nullable org.json.JSONObject body, @Nullable String cmd) {
        try {
            org.json.JSONObject jSONObject = body;
            if (jSONObject == null) {
                jSONObject = new JSONObject();
            }

            // With no msgId the three-argument MqttMessage constructor is used; otherwise the id
            // is passed as a fourth argument.
            MqttMessage mqttMessage = TextUtils.isEmpty(msgId) ? new MqttMessage(topic, cmd, jSONObject.toString()) : new MqttMessage(topic, cmd, jSONObject.toString(), msgId);
            MqttPublishMessage message = new MqttPublishMessage();
            // The caller's topic is treated as a room id here, so "r1" is published to
            // "/PT/<device key>/r1/c2s", while the unwrapped topic goes to the MqttMessage.
            message.topic = INSTANCE.getC2sTopic(topic);
            message.payload = mqttMessage.getData();
            // The channel is looked up by host, topic type and retry count on each publish.
            RMqttManager.getInstance().getChannelNoUuid(host, topicType, retryCount).publish(message);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Same as publishToHost, except that the channel is also keyed by channelKey through
     * getRMqttChannel.
     */
    @JvmStatic
    public static final void publishToHostWithQos(@NotNull String topic, @NotNull String host, int topicType, @Nullable String channelKey, int retryCount, @Nullable String msgId, @Nullable org.json.JSONObject body, @Nullable String cmd) {
        try {
            org.json.JSONObject jSONObject = body;
            if (jSONObject == null) {
                jSONObject = new JSONObject();
            }

            MqttMessage mqttMessage = TextUtils.isEmpty(msgId) ? new MqttMessage(topic, cmd, jSONObject.toString()) : new MqttMessage(topic, cmd, jSONObject.toString(), msgId);
            MqttPublishMessage message = new MqttPublishMessage();
            message.topic = INSTANCE.getC2sTopic(topic);
            message.payload = mqttMessage.getData();
            RMqttManager.getInstance().getRMqttChannel(host, topicType, channelKey, retryCount).publish(message);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Reads the configured topic for the matchRandom key and returns prefix + "/" + topic +
     * "/c2s". If getConfig returns null, reading .topic throws a NullPointerException, which is
     * logged and turned into "".
     */
    public final String buildMatchRandomTopic() {
        try {
            String configTopic = "/" + MqttConfigManager.getInstance().getConfig(MATCH_RANDOM_KEY).topic;
            String topic = getTopicPrefix() + configTopic + "/c2s";
            GameStartLog.logDebug("matchRandom topic: " + topic);
            return topic;
        } catch (NullPointerException e) {
            GameStartLog.logDebug("matchRandom topic  exception  " + e);
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns null when any of the caught certificate, key store, algorithm or I/O errors occurs,
     * so callers must check for null.
     */
    public final SocketFactory createSocketFactory(Context context) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            InputStream caInput = new BufferedInputStream(context.getAssets().open(AppEnvironment.INSTANCE.getMqttCerName()));
            Certificate ca;
            try {
                ca = certificateFactory.generateCertificate(caInput);
                WBLogger.Local.tag("SingleGameProcessCMDHelper").d("ca=" + ((X509Certificate) ca).getSubjectDN(), new Object[0]);
            } finally {
                // Closing in finally releases the asset stream even when parsing the certificate
                // fails.
                caInput.close();
            }
            // Trust store that holds only the bundled CA certificate
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null arguments initializes an empty store; setCertificateEntry throws
            // KeyStoreException on a store that was never loaded.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // No key managers are given, so the context presents no client certificate and checks
            // servers against the trust managers built from the single CA.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
            return sslContext.getSocketFactory();
        } catch (CertificateException e4) {
            e4.printStackTrace();
        } catch (NoSuchAlgorithmException e6) {
            e6.printStackTrace();
        } catch (KeyManagementException e1) {
            e1.printStackTrace();
        } catch (KeyStoreException e5) {
            e5.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }

        return null;
    }

    public final String getC2sTopic(String roomId) {
        return getTopicPrefix() + "/" + roomId + "/c2s";
    }

    /**
     * The device key is read on each call rather than cached.
     */
    public final String getTopicPrefix() {
        return "/PT/" + AppEnvironment.INSTANCE.getDeviceKey();
    }

    /**
     * Logs the topic and cmd, then passes all four arguments to sendMessage unchanged.
     */
    public final void sendMatchRandom(String topic, String cmd, String body, String msgId) {
        RustLogger.log("===>[rust] SingleGameProcessCMDHelper rust sendMatchRandomMessage --> topic : "
                + topic + " ---> cmd : " + cmd);
        sendMessage(topic, cmd, body, msgId);
    }

    public final void sendMessage(String topic, String cmd, String body, String msgId) {
        try {
            MqttMessage mqttMessage = new MqttMessage(topic, cmd, body, msgId);
            MqttPublishMessage message = new MqttPublishMessage();
            // The publish topic is rebuilt here from config, so the topic argument only reaches
            // the MqttMessage constructor.
            message.topic = SingleGameProcessCmdHelper.INSTANCE.buildMatchRandomTopic();
            // An empty topic means buildMatchRandomTopic failed, so the message is logged as not
            // sent and dropped.
            if (TextUtils.isEmpty(message.topic)) {
                GameStartLog.logDebug("matchRandom topic unavailable, message not sent: " + cmd);
                return;
            }
            message.payload = mqttMessage.getData();
            // Publishes on the channel RMqttManager resolves from the matchRandom config key, the
            // same key used to build the topic.
            RMqttManager.getInstance().getChannelByConfig(SingleGameProcessCmdHelper.MATCH_RANDOM_KEY).publish(message);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
