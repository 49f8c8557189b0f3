/*
 * Keeps one ChatClient per endpoint string in a concurrent map, creating MqttChannel instances on
 * demand and reusing them afterwards. Every getter either builds a ChannelCtx or takes one, then
 * goes through createOrGetChannel, which keys the map with ctx.genClientHandleWithUuid().
 * removeChannel and destroyAll take entries out again. Module-based lookups read host, port,
 * topic, keep-alive and bizType from the IPConfig that MqttConfigManager holds for that module.
 * The shared instance comes from InstanceHolder, but the public constructor also allows separate
 * managers with their own maps.
 */
package com.zalvotec.core.mqtt.wrapper;

import android.util.Log;

import androidx.annotation.NonNull;

import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.mqtt.bean.IPConfig;
import com.zalvotec.socket.config.ClientType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.ChatClient;
import unnamed.MqttChannel;
import unnamed.MqttConfigManager;
import unnamed.RustLogger;

/**
 * mqtt Channel的统一管理类
 * 每个 host、port 和 uuid 对应一个 MqttChannel
 */
public class RMqttManager {

    public static final String TAG = "RMqttManager";
    /**
     * 保存所有的MqttChannel
     */
    public final Map<String, ChatClient> channels = new ConcurrentHashMap<>();
    /**
     * Guards only the create path in createOrGetChannel; reads and removals rely on the
     * ConcurrentHashMap alone.
     */
    public ReentrantLock lock = new ReentrantLock();

    public RMqttManager() {
    }

    public static class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialised, which the JVM does lazily and
         * thread-safely on first access.
         */
        public static final RMqttManager INSTANCE = new RMqttManager();

        public static RMqttManager getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    public static RMqttManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 销毁所有的MqttChannel
     */
    public void destroyAll() {
        RustLogger.debug("===>[Rust] Class = RMqttManager destroyAll");
        for (Map.Entry<String, ChatClient> entry : channels.entrySet()) {
            ChatClient client = entry.getValue();
            if (null != client) {
                // Each client is destroyed before clear runs, so no client removed by this call is
                // left running.
                client.destroy();
            }
        }
        channels.clear();
    }

    /**
     * 获取某一配置的 key 用于取 channel
     */
    public String getChannelKey(String module) {
        IPConfig config = MqttConfigManager.getInstance().getConfig(module);
        // Returns "" when the module has no config; otherwise the key comes from channelKey, which
        // uses only host and port.
        if (config == null) {
            return "";
        }
        return channelKey(config.host, config.port);
    }

    public ChatClient getChannel(@NonNull ChannelCtx ctx) {
        return createOrGetChannel(ctx);
    }

    /**
     * 根据 客户端的配置  获得相应的 MqttChannel 如果没有则新建
     */
    public ChatClient getChannelByConfig(@NonNull String module) {
        IPConfig config = MqttConfigManager.getInstance().getConfig(module);
        // A missing config yields null instead of a channel, so callers must check. No uuid is
        // set, so the map key is built with a null uuid.
        if (config == null) {
            return null;
        }
        ChannelCtx channelCtx = ChannelCtx.Builder.newBuilder()
                .host(config.host)
                .port(config.port)
                .topic(config.topic)
                .clientType(ClientType.MQTT_CLIENT_V5)
                .keepAlive(config.keepAlive)
                .biztype(config.bizType)
                .build();
        return createOrGetChannel(channelCtx);
    }

    /**
     * 根据 客户端的配置  获得相应的 MqttChannel V5
     */
    public ChatClient getChannelNoUuid(@NonNull String host, int port, int keepAlive) {
        // Same as getRMqttChannel with a null uuid, which ChannelCtx.getUuid reports as empty.
        return getRMqttChannel(host, port, null, keepAlive);
    }

    /**
     * 开启长连接时 设备的唯一标识 UUID
     */
    public ChatClient getRMqttChannel(@NonNull String host, int port, String uuid, int keepAlive) {
        ChannelCtx ctx = ChannelCtx.Builder.newBuilder()
                .host(host)
                .port(port)
                .uuid(uuid)
                .keepAlive(keepAlive)
                .clientType(ClientType.MQTT_CLIENT_V5)
                .build();
        // Logs the endpoint under the "gameTopic" tag before the lookup, whether or not a channel
        // already exists.
        WBLogger.Logcat.tag("gameTopic").d("[getRMqttChannel] " + ctx.genClientHandleWithUuid());
        return createOrGetChannel(ctx);
    }

    /**
     * 根据当前的key 判断是否有相应的 MqttChannel
     * 1.有的话  直接取出
     * 2.没有 则新建
     */
    public final ChatClient createOrGetChannel(@NonNull ChannelCtx ctx) {
        // The first get is lock-free, so reusing an existing channel costs no locking. The second
        // get under the lock stops two threads that both missed from each creating a channel for
        // the same key. Example: threads A and B both see null; A locks, creates and puts; B then
        // locks, finds A's channel and returns it.
        String key = ctx.genClientHandleWithUuid();
        ChatClient channel = channels.get(key);
        if (channel != null) {
            RustLogger.debug("===>[Rust] \u4f7f\u7528\u65e7\u7684Channel = " + key);
            return channel;
        }
        lock.lock();
        try {
            channel = channels.get(key);
            if (null == channel) {
                // Records the requesting caller's stack trace at info level each time a new
                // channel is made.
                RustLogger.info(Log.getStackTraceString(new Throwable("[Rust]new Channel")), TAG);
                RustLogger.debug("===>[Rust] \u521b\u5efa\u65b0\u7684Channel\u5b9e\u4f8b = " + key);
                RustLogger.info("===>[Rust] \u5f00\u59cb\u521b\u5efa\u65b0\u7684Channel\u5b9e\u4f8b = " + key, TAG);
                // Construction runs inside the lock, so a slow MqttChannel constructor delays
                // other creations, but not lookups of keys already in the map.
                channel = new MqttChannel(ctx);
                RustLogger.info("===>[Rust] \u521b\u5efa\u65b0\u7684Channel\u5b9e\u4f8b\uff0c\u6210\u529f = " + key, TAG);
                channels.put(key, channel);
            }

        } finally {
            lock.unlock();
        }
        return channel;
    }


    /**
     * 获得一个 channel 的唯一标示
     */
    public static String channelKey(String host, int port) {
        // Example: host h and port 1883 give "h:1883:" followed by MQTT_CLIENT_V5's type value.
        return host + ":" + port + ":" + ClientType.MQTT_CLIENT_V5.getType();
    }

    /**
     * 当断开连接的时候 移除当前的 MqttChannel
     */
    public ChatClient removeChannel(String key) {
        // The removed client is returned without destroy being called; shutting it down is left to
        // the caller. If another thread removes the key between containsKey and remove, remove
        // gives null and that null is returned after logging.
        if (channels.containsKey(key)) {
            ChatClient channel = channels.remove(key);
            RustLogger.debug("===>[Rust] \u79fb\u9664\u4e86 = " + key);
            RustLogger.info("===>[Rust] \u79fb\u9664\u4e86Channel = " + key, TAG);
            return channel;
        }
        return null;
    }

}
