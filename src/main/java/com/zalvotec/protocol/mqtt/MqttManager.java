/*
 * Keeps one Connection per broker host:port and opens connections from stored settings. connectAll
 * reads a JSON map of named IPConfig entries from SettingManager and connects each one over SSL
 * with the client id "a." plus the user id. Lookups by name resolve a config to its host and port
 * and go through getOrCreateConnection, so repeated calls reuse the same Connection. Static
 * helpers build per-user topic strings under a "/PT/" plus user-id base.
 */
package com.zalvotec.protocol.mqtt;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.sdk.mqtt.bean.IPConfig;
import com.beldavia.bean.V2GameConfig;
import unnamed.GsonHolder;
import com.zalvotec.protocol.manager.AppRuntimeManager;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.mqtt.exception.MqttInitException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;

public class MqttManager {
    public static final String GAME_WOLF = "wolf";
    public static final String GAME_TEXAS = "texas";
    public static final String GAME_CHAT = "chat";//文本聊天
    public static final String GAME_MELEE = "melee";//乱斗
    public static final String GAME_BALL = "ball";//球类游戏
    public static final String TAG = MqttManager.class.getSimpleName();
    /**
     * Keyed by makeKey(host, port); entries are removed only by disconnectAll.
     */
    private Map<String, Connection> connections = new ConcurrentHashMap<>();
    private Context appContext;
    public static final String DEFAULT_HOST;
    public static final String TEST_TOPIC = "/CM/melee/test/test1";

    /**
     * Only the application context is stored, never the caller's own context.
     */
    public MqttManager(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * The holder class is initialized on the first call, so AppRuntimeManager must already have an
     * app context by then.
     */
    public static MqttManager getInstance() {
        return MqttManager.SingletonHolder.instance;
    }

    /**
     * 全部连接
     * @throws MqttException
     * @throws MqttInitException
     */
    public void connectAll() throws MqttException, MqttInitException {
        Map<String, IPConfig> configMap = loadIpConfigs();
        // A missing setting already throws inside loadIpConfigs; this check covers JSON that
        // parses to null or to an empty map.
        if (configMap == null || configMap.size() == 0) {
            throw new MqttInitException("Mqtt conf is null");
        }

        for (IPConfig ipConfig : loadIpConfigs().values()) {
            // Every entry uses SSL and the same client id; for example, user id 42 gives "a.42".
            connect(ipConfig.host, ipConfig.port, "a." + SettingManager.getInstance().getUserId(), true);
        }
    }

    /**
     * 根据IP地址、端口、客户端id进行连接
     * @param host Ip地址
     * @param port 端口
     * @param clientId 客户端id
     * @param ssl ssl认证否
     * @throws MqttException
     * @throws MqttInitException
     */
    public void connect(String host, int port, String clientId, boolean ssl) throws MqttException, MqttInitException {
        Connection connection = getOrCreateConnection(host, port, clientId, ssl);
        // For an existing key the stored Connection is reused, keeping the client id and ssl
        // setting of its first creation.
        connection.connect();
    }

    /**
     * 根据配置文件进行连接
     * @param mqttConf
     * @throws MqttException
     * @throws MqttInitException
     */
    public void connect(V2GameConfig.MqttConf mqttConf) throws MqttException, MqttInitException {
        // Creates the connection with the default id and SSL if it is absent. A keep-alive of 0 in
        // the config leaves the MqttUtils default in place.
        Connection v2GameConnection = getConnection(mqttConf.getHost(), mqttConf.getPort());
        MqttConnectOptions options = MqttUtils.createConnectOptions(appContext);
        if (mqttConf.getKeepAlive() != 0){
            options.setKeepAliveInterval(mqttConf.getKeepAlive());
        }
        v2GameConnection.connect(options);
    }

    /**
     * 根据IP地址与端口获取连接
     * @param host IP地址
     * @param port 端口
     * @return
     */
    public Connection getConnection(String host, int port) {
        // Defaults are the client id "a." plus the user id, and SSL on.
        return getOrCreateConnection(host, port, "a." + SettingManager.getInstance().getUserId(), true);
    }

    /**
     * 根据IP地址、端口、客户端标识、ssl否创建连接
     * 不存在即创建
     * @param host IP地址
     * @param port 端口号
     * @param identify 客户端标识
     * @param ssl ssl否
     * @return
     */
    public synchronized Connection getOrCreateConnection(String host, int port, String identify, boolean ssl) {
        // Check then put runs under the lock, so one Connection is created per key; only identify
        // and ssl of the first call take effect.
        String key = MqttManager.makeKey(host, port);
        boolean containsKey = connections.containsKey(key);
        if (!containsKey) {
            Connection connection = Connection.create(identify, host, port, appContext, ssl);
            connections.put(key, connection);
        }
        return connections.get(key);
    }

    /**
     * 全部断开
     */
    public void disconnectAll(){
        // Only connected entries get disconnect, but every entry has its reconnect timer stopped.
        // The map is then cleared so later lookups create fresh Connection objects; the clients
        // are not closed here.
        for (Connection connection : connections.values()) {
            try {
                // A NullPointerException or IllegalArgumentException from the client is logged and
                // the loop moves on to release.
                if (connection.isConnected()){
                    connection.disconnect();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            connection.release();
        }
        connections.clear();
    }

    public static String makeKey(String host, int port) {
        // For example, "h" and 1883 give "h:1883"; Connection.getAddress builds the same key.
        return host + ":" + port;
    }

    public IPConfig getIpConfig(String mqttConfKey) throws MqttInitException {
        Map<String, IPConfig> ipConfigs = loadIpConfigs();

        // Returns null for an unknown name and throws MqttInitException when no config is stored.
        return ipConfigs.get(mqttConfKey);
    }

    public Connection getConnectionByName(String mqttConfKey) throws MqttInitException {
        IPConfig ipConfig = getIpConfig(mqttConfKey);
        if (ipConfig == null) {
            return null;
        } else {
            return getConnection(ipConfig.host, ipConfig.port);
        }
    }

    public String getKeyByName(String mqttConfKey) throws MqttInitException {
        IPConfig ipConfig = getIpConfig(mqttConfKey);
        // Gives the key under which getConnectionByName's connection for the same name is stored.
        return makeKey(ipConfig.host, ipConfig.port);
    }

    private Map<String, IPConfig> loadIpConfigs() throws MqttInitException {
        // An empty or null setting stops with MqttInitException; otherwise the stored JSON object
        // is parsed into a map from config name to IPConfig.
        if (TextUtils.isEmpty(SettingManager.getInstance().getMqttConf())) {
            throw new MqttInitException("Mqtt conf is null");
        }
        Gson gson = GsonHolder.getGson();
        return gson.fromJson(SettingManager.getInstance().getMqttConf(), new TypeToken<Map<String, IPConfig>>() {
        }.getType());
    }

    private static class SingletonHolder {
        private static MqttManager instance;

        static {
            instance = new MqttManager(AppRuntimeManager.getInstance().getAppContext());
        }

    }

    static {
        DEFAULT_HOST = "game.server.example";
    }

    public static String getBaseTopic() {
        // Reads the user id on every call, so topics follow the current user; for example, user 42
        // and game "wolf" give "/PT/42/wolf/s2c" from getS2cTopic.
        return "/PT/" + SettingManager.getInstance().getUserId();
    }

    public static String getS2cTopic(String gameName){
        return getBaseTopic() + "/" + gameName + "/s2c";
    }

    public static String getC2sTopic(String gameName){
        return getBaseTopic() + "/" + gameName + "/c2s";
    }

    public static String getBarrageTopic(String gameName){
        return getBaseTopic() + "/" + gameName + "/barrage";
    }

    public static String getChatS2cTopic() {
        // Chat topics use the fixed segment "wChat" instead of a game name.
        return getBaseTopic() + "/wChat/s2c";
    }

    public static String getChatC2sTopic() {
        return getBaseTopic() + "/wChat/c2s";
    }
}
