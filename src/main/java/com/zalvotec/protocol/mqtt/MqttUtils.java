/*
 * Static helpers for an MQTT chat and game client: they build connection options whose SSL socket
 * factory trusts the single certificate in the app's assets, gzip and un-gzip payloads, and build
 * or parse JSON chat envelopes. Outgoing packets are built by buildChatMessage or
 * buildSilentChatMessage, filled with a body and wrapped in GzipMqttMessage. sendGzipGameMessage
 * publishes through the MqttManager connection chosen by the game config's host and port. The
 * username, topic prefixes and the "from" field all read SettingManager's current user id, so that
 * id must be set before these helpers run.
 */
package com.zalvotec.protocol.mqtt;

import android.content.Context;
import android.text.TextUtils;

import com.beldavia.bean.V2GameConfig;
import com.zalvotec.protocol.db.dao.MqttChatMessage;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.mqtt.msg.GzipMqttMessage;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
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
import java.util.Iterator;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

public class MqttUtils {
    private static  final String TAG = MqttUtils.class.getSimpleName();
    public static final int RETRY_LIMIT = 5;
    /**
     * 房间cmd
     **/
    public static final String CMD_JOIN = "join";
    public static final String CMD_COUNT_DOWN = "countDown";
    public static final String CMD_ROOM_INFO = "roominfo";
    public static final String CMD_SELECT_CAMP = "selectCamp";
    public static final String CMD_SELECT_POSITION = "selectPosition";
    public static final String CMD_GET_OBSERVER_NUM = "getObserverNum";
    public static final String CMD_GAME_START = "gameStart";
    public static final String CMD_PREPARE = "prepare";
    public static final String CMD_TIP = "tip";
    /**
     * 房间聊天cmd
     **/
    public static final String CMD_G_CHAT = "gChat";
    public static final String CMD_FLOWER = "flower";
    public static final String CMD_ADD_FRIEND = "addfriend";
    public static final String CMD_KICK = "kick";
    public static final String CMD_SONG = "song";
    public static final String CMD_EXIT = "exit";
    public static final String CMD_ENTER = "enter";
    public static final String CMD_ROOM_CHANNEL_ID = "roomChannelId";
    /**
     * cocos 全局聊天cmd
     **/
    public static final String CMD_CHAT = "chat";
    /**
     * 房间内通知打印
     **/
    public static final String CMD_NOTIFY = "notify";

    /**
     * 用assets中的证书创建SSL SocketFactory
     *
     * @param context
     * @return 失败时返回null
     */
    public static SocketFactory createSslSocketFactory(Context context) {
       Certificate ca;
       TrustManagerFactory tmf;
       KeyStore keyStore;
       CertificateFactory cf = null;
       try {
           // Reads exactly one X.509 certificate from the asset mqttonline.cer; if the asset is
           // missing, open throws IOException, which lands in the last catch and makes the method
           // return null.
           cf = CertificateFactory.getInstance("X.509");
           InputStream caInput = new BufferedInputStream(context.getAssets().open("mqttonline.cer"));

           try {
               ca = cf.generateCertificate(caInput);
               System.out.println("ca=" + ((X509Certificate) ca).getSubjectDN());
           } finally {
               caInput.close();
           }

           // load(null, null) creates an empty in-memory store; setCertificateEntry throws
           // KeyStoreException on a store that was never loaded.
           keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
           keyStore.load(null, null);
           keyStore.setCertificateEntry("ca", ca);

           // The trust managers built from this store take the one asset certificate as their only
           // trust anchor, not the system CA list.
           tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
           tmf.init(keyStore);

           SSLContext sslContext = SSLContext.getInstance("SSL");
           // Null key managers mean no client certificate is offered; a null SecureRandom means
           // the default source is used.
           sslContext.init(null, tmf.getTrustManagers(), null);
           return sslContext.getSocketFactory();
        } catch (CertificateException e) {
           e.printStackTrace();
       } catch (NoSuchAlgorithmException e) {
           e.printStackTrace();
       } catch (KeyStoreException e) {
           e.printStackTrace();
       } catch (KeyManagementException e) {
           e.printStackTrace();
       } catch (IOException e) {
           e.printStackTrace();
       }
       return null;
   }

    /**
     * gzip 压缩成byte
     *
     * @param msg
     * @return
     * @throws IOException
     */
    public static byte[] gzipCompress(String msg) throws IOException {
        // The character count is only an initial capacity hint; the buffer grows as compressed
        // bytes are written.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(msg.length());
        GZIPOutputStream gzip = new GZIPOutputStream(baos);
        // getBytes() uses the platform default charset, the same one new String uses in
        // gzipDecompress, so the pair round-trips on one device.
        gzip.write(msg.getBytes());
        // close() must come before toByteArray because it flushes the last deflate block and
        // writes the gzip trailer; reading the buffer earlier gives truncated output.
        gzip.close();
        byte[] compressed = baos.toByteArray();
        baos.close();
        return compressed;
    }

    /**
     * gzip 解压缩
     *
     * @param message
     * @return
     */
    public static String gzipDecompress(byte[] message) {
        String result;
        try {
            // Input that is not gzip makes the GZIPInputStream constructor throw an IOException,
            // and the method then returns null.
            ByteArrayInputStream bis = new ByteArrayInputStream(message);
            GZIPInputStream zis = new GZIPInputStream(bis);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Reads in 32-byte chunks until read reports -1 at the end of the stream.
            byte[] buffer = new byte[32];
            try {
                while (true) {
                    int actual = zis.read(buffer);
                    if (actual == -1) {
                        break;
                    }
                    baos.write(buffer, 0, actual);
                }
            } catch (EOFException e) {
                zis.close();
            } finally {
                bis.close();
                zis.close();
                baos.close();
            }
            // A ByteArrayOutputStream stays readable after close, so the collected bytes are still
            // here; for example, gzipDecompress(gzipCompress("hi")) gives "hi".
            result = new String(baos.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }



    /**
     * Gives a JSON string shaped like {"topic":topic,"message":message}; org.json's put removes a
     * key whose value is null, so that key is then absent.
     */
    public static String buildTopicMessage(String topic, String message) {
        JSONObject object = new JSONObject();
        try {
            object.put("topic", topic);
            object.put("message", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    public static MqttConnectOptions createConnectOptions(Context context) {
        MqttConnectOptions options = new MqttConnectOptions();
        // With a clean session the broker keeps no subscriptions or queued messages between
        // connects.
        options.setCleanSession(true);//是否cleanSession
        options.setAutomaticReconnect(true); // 设置自动重连
        options.setMqttVersion(4); // MQTT 3.1.1
        // The username is the user id and the password is the ticket; a null ticket throws
        // NullPointerException at toCharArray.
        options.setUserName(SettingManager.getInstance().getUserId());
        options.setPassword(SettingManager.getInstance().getTicket().toCharArray());
        // This can be null when the asset certificate could not be loaded.
        options.setSocketFactory(createSslSocketFactory(context));
        // Paho reads this value in seconds.
        options.setConnectionTimeout(5);//设置超时时间
        return options;
    }

    /**
     * Joins the current user's id with the given one: current "7" and argument "9" give
     * "/PT/7/9/s2c".
     */
    public static String getS2cTopic(String userId) {
        return "/PT/" + SettingManager.getInstance().getUserId() + "/" + userId + "/s2c";
    }




    /**
     * 发送支持gzip的mqtt信息
     *
     * @param topic
     * @param cmd
     * @param body
     * @param gameConfig
     */
    public static void sendGzipGameMessage(String topic, String cmd, String body, V2GameConfig gameConfig) {
        // gameConfig, its room info and its MQTT settings must all be non-null; the room id goes
        // into the message and the host and port select the connection.
        GzipMqttMessage gzipMqttMessage = new GzipMqttMessage(topic, cmd, body, gameConfig.getRoomInfo().getRoomId());
        String host = gameConfig.getMqttConf().getHost();
        int port = gameConfig.getMqttConf().getPort();
      // The topic passed in is relative; MqttManager's base topic is put in front of it.
      MqttManager.getInstance().getConnection(host,port).publish(MqttManager.getBaseTopic() + topic, gzipMqttMessage);
    }

    /**
     * Each call gets a fresh random sid and the current epoch milliseconds. The flags offlineFlg,
     * pushFlg and ackFlg are 1, 2 and 2 here, against 0, 0 and 0 in buildSilentChatMessage; the
     * two builders differ in nothing else. "to" is stored as a number, and parseChatMessage reads
     * it back with getString, which turns it into text.
     */
    public static JSONObject buildChatMessage(long to, int chatType, int msgType, int bizType, int format)
            throws JSONException {
        JSONObject chatMessage = new JSONObject();
        chatMessage.put("v", 1);
        chatMessage.put("sid", UUID.randomUUID().toString());
        chatMessage.put("bizType", bizType);
        chatMessage.put("format", format);
        chatMessage.put("chatType", chatType);
        chatMessage.put("msgType", msgType);
        chatMessage.put("offlineFlg", 1);
        chatMessage.put("pushFlg", 2);
        chatMessage.put("ackFlg", 2);
        chatMessage.put("from", SettingManager.getInstance().getUserId());
        chatMessage.put("to", to);
        chatMessage.put("time", System.currentTimeMillis());

        return chatMessage;
    }
    public static JSONObject buildSilentChatMessage(long to, int chatType, int msgType, int bizType, int format)
            throws JSONException {
        JSONObject chatMessage = new JSONObject();
        chatMessage.put("v", 1);
        chatMessage.put("sid", UUID.randomUUID().toString());
        chatMessage.put("bizType", bizType);
        chatMessage.put("format", format);
        chatMessage.put("chatType", chatType);
        chatMessage.put("msgType", msgType);
        chatMessage.put("offlineFlg", 0);
        chatMessage.put("pushFlg", 0);
        chatMessage.put("ackFlg", 0);
        chatMessage.put("from", SettingManager.getInstance().getUserId());
        chatMessage.put("to", to);
        chatMessage.put("time", System.currentTimeMillis());

        return chatMessage;
    }
    /**
     * 状态上报包
     *
     * @param status
     * @return
     * @throws JSONException
     */
    public static MqttMessage buildStatusMessage(int status) throws JSONException {
        // The envelope has to 0, chatType 1, msgType 1, bizType 1 and format 0, and its body
        // carries uid, cmd 101 and the given status.
        JSONObject message = buildChatMessage(0L, 1, 1, 1, 0);
        JSONObject body = new JSONObject();
        body.put("uid", SettingManager.getInstance().getUserId());
        body.put("cmd", 101);
        body.put("status", status);
        message.put("body", body);

        String topic = MqttManager.getChatC2sTopic();
        // Wrapped under cmd "chat" on the client-to-server chat topic, using the constructor that
        // takes no room id.
        GzipMqttMessage mqttMessage = new GzipMqttMessage(topic, "chat", message.toString());
        return mqttMessage;
    }

    /**
     * 将系统中占位的key替换成真实用户名
     *
     * @param usersInfo 存储userid和nickname的object
     * @param content
     * @return
     * @throws JSONException
     */
    public static String replaceNamePlaceholders(JSONObject usersInfo, String content) throws JSONException {
        // For each user id key found in content, every '$', '{' and '}' is removed from the whole
        // string and each occurrence of the key becomes the nickname, or "你" for the current user.
        // Example: {"12":"Ann"} and "${12} joined" become "12 joined" and then "Ann joined".
        Iterator<String> it = usersInfo.keys();
        while (it.hasNext()) {
            String key = it.next();
            String value = TextUtils.equals(key, SettingManager.getInstance().getUserId()) ? "你" : usersInfo.getString
                    (key);
            if (content.contains(key)) {
                content = content.replaceAll("\\$", "").replaceAll("\\{", "").replace("}", "").replace(key, value);
            }
        }
        return content;
    }

    public static boolean isSettingEnabled() {
        // Only the value 1 counts as enabled; any other value returns false.
        if (SettingManager.getInstance().getGroupChatIsOpen() == 1) {
            return true;
        } else {
            return false;
        }
    }

    public static MqttChatMessage parseChatMessage(String chatMessage) {

        MqttChatMessage data = new MqttChatMessage();
        JSONObject origin = null;
        try {
            // Text that is not valid JSON throws here, so an empty MqttChatMessage is returned.
            origin = new JSONObject(chatMessage);
            // v, format and sid are optional and default to 0, 0 and "". The other fields are
            // required: the first one missing throws, and the partly filled object is returned
            // with the later fields unset.
            data.setV(origin.optInt("v"));
            data.setFormat(origin.optInt("format"));
            data.setSid(origin.optString("sid"));
            data.setBizType(origin.getInt("bizType"));
            data.setChatType(origin.getInt("chatType"));
            data.setMsgType(origin.getInt("msgType"));
            data.setOfflineFlg(origin.getInt("offlineFlg"));
            data.setPushFlg(origin.getInt("pushFlg"));
            data.setAckFlg(origin.getInt("ackFlg"));
            data.setFrom(origin.getString("from"));
            data.setTo(origin.getString("to"));
            data.setTime(origin.getLong("time"));
            data.setBody(origin.optJSONObject("body").toString());
            data.setExtra1("MSG_STATE_NEW");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }


    public static String getServerConfigJson() {
        // A fixed JSON map from the keys ball, melee, texas, pacman and chat to host and port
        // objects.
        String serverConfigJson = "{\"ball\":{\"host\":\"203.0.113.10\",\"port\":7884},\"melee\":{\"host\":\"203.0.113.10\",\"port\":7884},\"texas\":{\"host\":\"203.0.113.10\",\"port\":7884},\"pacman\":{\"host\":\"203.0.113.10\",\"port\":7887},\"chat\":{\"host\":\"203.0.113.10\",\"port\":7886}}";
        return serverConfigJson;
    }

}
