/*
 * Wraps a socket client for one MQTT session and adapts it to the ChatClient API. Publishes made
 * while not connected are held in a queue. When the connection state changes, the queue is resent,
 * failed or cleared, and registered connect observers are notified. Subscribe, unsubscribe and
 * publish encode topics for V5 clients before the channel sees them. Every connect, subscribe,
 * unsubscribe and publish outcome is posted on RxBus and as an IPC event. The socket client comes
 * from SocketConnectionManager in the constructor, and its state changes come back through
 * connectState.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.mqtt.wrapper.ChannelCtx;
import com.zalvotec.core.mqtt.wrapper.RMqttManager;
import com.zalvotec.core.mqtt.wrapper.event.RConnectEvent;
import com.zalvotec.core.mqtt.wrapper.event.REventAction;
import com.zalvotec.polaris.event.IPCEvent;
import com.zalvotec.socket.config.ClientType;
import com.zalvotec.socket.config.ConnectState;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

public class MqttChannel implements ChatClient, ConnectStateListener {

    static final String TAG = "BX1";

    /**
     * Used to run callbacks of observers flagged for the main thread on the main looper instead of
     * the thread that reports the state change.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Built by ctx.genClientHandleWithUuid in the constructor. It is returned as the session id
     * and is the key passed to RMqttManager.removeChannel on close.
     */
    private final String clientHandleId;
    /**
     * The current process name, or a random UUID when no Context is available. It only appears in
     * log lines.
     */
    private final String processName;
    /**
     * Set from the clientId that bindWithCallback reports on success. It is handed to
     * non-registered connect observers and to the success event.
     */
    private String callbackId;
    /**
     * Holds publishes made while not CONNECTED. A CONNECTED state for this client id drains and
     * resends it, CONNECT_ERR drains it and fails each observer, and a disconnect or close clears
     * it.
     */
    private final ConcurrentLinkedQueue<PendingMessage> pendingMessages = new ConcurrentLinkedQueue();
    /**
     * Connect observers registered through ThreadCallOptions, each with its thread and one-shot
     * flags. Additions, removals and dispatch loops all hold lock.
     */
    private Set<ConnectInfo> connectObservers = Collections.synchronizedSet(new HashSet());
    private Object lock = new Object();
    /**
     * Written by the connectState callback and by destroyChannel, and read by isConnected from
     * whichever thread publishes, so it is volatile.
     */
    private volatile ConnectState connectState;
    private final SocketClient channel;
    /**
     * Filled once in the constructor and passed unchanged to every bindWithCallback call.
     */
    private final ChannelOptions options;


    @Override
    public void reconnect() {
        // Binds again with no observer, so the outcome only reaches listeners through the connect
        // event broadcast.
        connectInternal(null);
    }

    @Override
    public void publish(@NonNull MqttPublishMessage message) {
        publish(message, null);
    }

    @Override
    public void subscribe(@NonNull String topic) {
        // With no observer, the result is only visible through the SUBSCRIBE event that
        // subscribeInternal posts.
        subscribeInternal(topic, null);
    }

    @Override
    public void unsubscribe(@NonNull String topic) {
        unsubscribeInternal(topic, null);
    }

    @Override
    public void addTopicCallback(@NonNull String topic, @NonNull MqttMessageCallback messageCallback) {
        this.channel.addKeyedMessageListener(topic, messageCallback);
    }

    @Override
    public void removeTopicListener(@NonNull String topic, @NonNull MqttMessageCallback messageCallback) {
        this.channel.removeKeyedMessageListener(topic, messageCallback);
    }

    @Override
    public void addListener(@NonNull ConnectStateListener listener) {
        // The constructor already registers this instance on the same channel, so an added
        // listener receives the same state events alongside it.
        this.channel.addConnectListener(listener);
    }

    @Override
    public void addConnectObserver(@NonNull ConnectObserver observer) {
        // Enabled before connecting because the bind callbacks only call observers whose isEnabled
        // returns true.
        observer.setEnabled(true);
        // Throws IllegalArgumentException when the observer's class has no ThreadCallOptions
        // annotation, because connectInternal registers it first.
        connectInternal(observer);
    }

    @Override
    public void unsubscribeChannel(@NonNull String topic, @Nullable ResultListener listener) {
        unsubscribeInternal(topic, listener);
    }

    @Override
    public void close() {
        closeChannel(null);
    }

    @Override
    public void destroy() {
        // Unlike close, this keeps the pending queue and leaves the entry in RMqttManager. It only
        // logs out and marks the state destroyed.
        destroyChannel(null);
    }

    @Override
    public void closeChannel(@Nullable ByteCallback logoutCallback) {
        RustLogger.trace("===>[Rust] 彻底销毁 Channel [ " + this.clientHandleId + " ] .......");
        RustLogger.info("===>[Rust] 彻底销毁 Channel close-1 [ " + this.clientHandleId + " ,process=" + this.processName + " ] .......", TAG);
        // The queue is cleared first so that a later state change cannot resend publishes for a
        // channel being torn down. The channel is then removed from the manager, and only after
        // that is it logged out.
        this.clearPendingMessages();
        RMqttManager.getInstance().removeChannel(this.clientHandleId);
        this.destroyChannel(logoutCallback);
        RustLogger.info("===>[Rust] 彻底销毁 Channel close-2 [ " + this.clientHandleId + " ,process=" + this.processName + " ] .......", TAG);
    }

    @Override
    public boolean isConnected() {
        // Only the exact CONNECTED state counts. UNKNOWN, DISCONNECT, CONNECT_ERR and
        // DESTROY_CONNECT all make publish queue the message.
        return this.connectState == ConnectState.CONNECTED;
    }

    @Override
    public void destroyChannel(@Nullable ByteCallback logoutCallback) {
        // With no channel, the caller's callback gets an error string instead of a logout result.
        if (this.channel == null) {
            if (logoutCallback != null) {
                logoutCallback.onError("mChannel == null");
            }
        } else {
            this.channel.logoutWithCallback(logoutCallback);
        }
        // Set in both branches, so after destroy isConnected is false and later publishes go to
        // the queue until a new CONNECTED state arrives.
        this.connectState = ConnectState.DESTROY_CONNECT;
    }

    @Override
    public void addMessageCallback(@NonNull MqttMessageCallback messageCallback) {
        this.channel.addMessageListener(messageCallback);
    }

    @Override
    public void removeMessageCallback(@NonNull MqttMessageCallback messageCallback) {
        this.channel.removeMessageListener(messageCallback);
    }

    @Override
    public void clearTopic(@Nullable String topic) {
        this.channel.removeMessageListenersFor(topic);
    }

    @Override
    public void publishToTopic(@NonNull String topic, @NonNull SocketPublishListener requestListener) {
        this.channel.removeRequestListener(topic, requestListener);
    }

    @Override
    public void subscribeWithObserver(@NonNull String topic, @NonNull SubscribeObserver observer) {
        // Enabled before subscribing because subscribeInternal only reports back to an observer
        // whose getEnabled returns true.
        observer.setEnabled(true);
        this.subscribeInternal(topic, observer);
    }

    @Override
    public void publishMessage(@NonNull String topic, @NonNull SocketPublishListener requestListener) {
        this.channel.addRequestListener(topic, requestListener);
    }

    @Override
    public void publish(@NonNull MqttPublishMessage message, @Nullable PublishObserver observer) {
        // When connected, the message goes straight out. Otherwise it is queued together with its
        // observer.
        if (this.isConnected()) {
            this.sendPublish(message, observer);
        } else {
            RustLogger.debug("===>[Rust] 当前Channel [ " + this.getSessionId() + " ] 未连接，消息 -> topic = " + message.topic + " 入缓存队列");
            PendingMessage pendingMessage = new PendingMessage(message, observer);
            this.pendingMessages.offer(pendingMessage);
            // The state is checked again after the offer. A CONNECTED event that lands between the
            // first check and the offer would already have drained the queue, and without this
            // check the message would sit there until the next connect.
            if (this.isConnected()) {
                this.flushPendingMessages(this.channel.getClientId());
            }
        }
    }

    @Override
    public void removeConnectObserver(ConnectObserver connectObserver) {
        // A null observer is ignored.
        if(connectObserver != null) {
            synchronized (this.lock) {
                RustLogger.trace("===>[Rust] remove connect call : " + connectObserver.toString() + " , this.connectCalls size = " + this.connectObservers.size());
                // Removal builds a fresh ConnectInfo from the observer alone. It only takes effect
                // if ConnectInfo equality matches the entry stored by addConnectObserver for the
                // same observer.
                this.connectObservers.remove(new ConnectInfo(connectObserver));
                RustLogger.trace("===>[Rust] remove connect call after this.connectCalls size = " + this.connectObservers.size());
            }
        }
    }

    @Override
    public String getSessionId() {
        return this.clientHandleId;
    }

    @Override
    public String getToken() {
        // Null when no channel exists. Otherwise it is the channel's current client id, which is
        // what events carry as their token.
        return this.channel != null ? this.channel.getClientId() : null;
    }

    /**
     * Called by the socket client on every state change. The state is stored before the switch, so
     * isConnected already reflects the new state while observers and the queue are handled.
     */
    @Override
    public void connectState(ConnectStateEvent status) {
        RustLogger.info("===>[rust] 全局长链接状态监听 -> clientIdentifier = " + status.clientIdentifier + " , connectState = " + status.state + "---> callBackId = " + status.callbackId + "----> clientHandleId = " + this.getSessionId(), TAG);
        this.connectState = status.state;
        // States not listed in the switch are broadcast as UNKNOWN and leave the queue and the
        // observers alone.
        RConnectEvent.RConnectState state = RConnectEvent.RConnectState.UNKNOWN;
        switch (this.connectState) {
            case CONNECTED:
                state = RConnectEvent.RConnectState.CONNECTED;
                // The order is connect event first, then registered observers, then the queue.
                // Observers therefore hear of the connection before any held message is resent.
                this.postConnectEvent(REventAction.RESULT.SUCCESS, status.clientIdentifier);
                this.dispatchConnectSuccess(status.clientIdentifier);
                this.flushPendingMessages(status.clientIdentifier);
                break;
            case DISCONNECT:
            case DESTROY_CONNECT:
                state = RConnectEvent.RConnectState.DISCONNECTED;
                // The queue is dropped only when the event belongs to this channel's current
                // client id.
                this.clearPendingOnDisconnect(status.clientIdentifier);
                break;
            case CONNECT_ERR:
                RustLogger.debug("===>[rust] CONNECT_ERR : " + status.errorMsg);
                state = RConnectEvent.RConnectState.DISCONNECT_ERROR;
                // The failure event carries this channel's token rather than the identifier from
                // the status.
                this.postConnectEvent(REventAction.RESULT.FAIL, this.getToken());
                this.dispatchConnectFailure(status.clientIdentifier, state.getState(), status.errorMsg);
                // Each queued publish is failed with the same code and message that the connect
                // observers received.
                this.failPendingPublishes(status.clientIdentifier, state.getState(), status.errorMsg);
                break;
            default:
                break;
        }
        // Runs for every state, the default branch included, so listeners also see UNKNOWN states.
        this.broadcastConnectState(new RConnectEvent(status.clientIdentifier, this.getSessionId(), status.errorMsg, state));
    }

    /**
     * Copies host, port, client type and keep-alive from the context. It derives the session id
     * and user identity, gets the socket client and subscribes to its state changes.
     */
    public MqttChannel(final ChannelCtx ctx) {
        this.connectState = ConnectState.UNKNOWN;
        this.options = new ChannelOptions();
        this.options.host = ctx.getHost();
        this.options.port = ctx.getPort();
        this.options.endpointName = "";
        // True only when the context carries a non-empty UUID.
        this.options.hasUuid = !TextUtils.isEmpty(ctx.getUuid());
        this.clientHandleId = ctx.genClientHandleWithUuid();
        this.options.clientType = ctx.getClientType();
        this.options.keepAlive = ctx.getKeepAlive();
        this.options.autoReconnect = true;
        // The user id prefixed with "a.", so a user id of "42" gives "a.42".
        this.options.clientIdentifier = "a." + UserSession.getUserId();
        this.options.userId = UserSession.getUserId();
        this.options.deviceId = UserSession.getDeviceId();

        // Gets or creates the connection keyed by host, port, an empty endpoint name and the
        // context's client type.
        this.channel = SocketConnectionManager.getInstance().getOrCreateConnectionWithName(this.options.host, this.options.port, this.options.endpointName, ctx.getClientType());
        // Without this registration, connectState is never called, so the state never changes and
        // the queue is never flushed.
        this.channel.addConnectListener(this);

        Context context = WBContext.getContext();
        // WBContext may return null, and in that case a random UUID stands in as the process
        // label.
        if (context != null) {
            this.processName = AppProcessUtils.getCurrentProcessName(context);
        } else {
            this.processName = UUID.randomUUID().toString();
        }

    }

    private void clearPendingOnDisconnect(String clientIdentifier) {
        // Events for a different client id are ignored, so another client's disconnect does not
        // drop this channel's messages.
        if (this.channel != null && TextUtils.equals(this.channel.getClientId(), clientIdentifier)) {
            this.clearPendingMessages();
        }

    }

    /**
     * Clears the queue without notifying the observers of the dropped publishes.
     */
    private void clearPendingMessages() {
        if (!this.pendingMessages.isEmpty()) {
            this.pendingMessages.clear();
        }

    }

    private void connectInternal(@Nullable ConnectObserver connectObserver) {
        RustLogger.info("===>[rust] 长链接开始连接, clientHandleId = " + this.getSessionId() + " ,process=" + this.processName, TAG);
        // Because of the short-circuit, a null observer is never registered. An annotated observer
        // that is not a real-connect call returns false and is not stored, so it is notified here
        // on success or failure. A registered observer is instead reached later by
        // dispatchConnectSuccess or dispatchConnectFailure.
        final boolean isRealConnect = connectObserver != null && this.registerConnectObserver(connectObserver);

        this.channel.bindWithCallback(this.options, new CollectCallback() {
            @Override
            public void success(String clientId) {
                // Stored before any branch so both the log and the observer see the new id.
                MqttChannel.setCallbackId(MqttChannel.this, clientId);
                // Registered observers only get a log line here. They are notified when
                // connectState reports CONNECTED for this client id.
                if (isRealConnect) {
                    RustLogger.info("===>[rust] 长链接创建实例成功, clientHandleId = " + MqttChannel.this.getSessionId() + "--->callBackId = " + MqttChannel.getOptions(MqttChannel.this).callbackId + " ,process=" + MqttChannel.getProcessName(MqttChannel.this), MqttChannel.TAG);
                } else {
                    RustLogger.info("===>[rust] 长链接连接成功, clientHandleId = " + MqttChannel.this.getSessionId() + "--->callBackId = " + MqttChannel.getOptions(MqttChannel.this).callbackId + " ,process=" + MqttChannel.getProcessName(MqttChannel.this), MqttChannel.TAG);
                    // For unregistered callers, the success event carries the callback id, and an
                    // enabled observer is told directly.
                    postConnectResult(MqttChannel.this, REventAction.RESULT.SUCCESS, getCallbackId(MqttChannel.this));
                    if (connectObserver != null && connectObserver.isEnabled()) {
                        connectObserver.onConnectSuccess(getCallbackId(MqttChannel.this));
                    }
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                if (isRealConnect) {
                    RustLogger.info("===>[rust] 长链接创建实例失败 code ： " + code + "  msg : " + msg + ", clientHandleId=" + MqttChannel.this.getSessionId() + " ,process=" + MqttChannel.getProcessName(MqttChannel.this), MqttChannel.TAG);
                } else {
                    RustLogger.info("===>[rust] connectMqtt " + MqttChannel.protocolOf(MqttChannel.this) + " 连接失败 code ： " + code + "  msg : " + msg + ", clientHandleId=" + MqttChannel.this.getSessionId() + " ,process=" + MqttChannel.getProcessName(MqttChannel.this), MqttChannel.TAG);
                    // The failure event carries the channel's token. The JSON built below records
                    // the same code and message in the form
                    // {"event":"connect","content":{"code":..,"errorMsg":..}}.
                    postConnectResult(MqttChannel.this, REventAction.RESULT.FAIL, getToken());
                    if (connectObserver != null && connectObserver.isEnabled()) {
                        connectObserver.onConnectFailed(code, msg);
                    }

                    try {
                        JSONObject object = new JSONObject();
                        object.put("event", "connect");
                        JSONObject content = new JSONObject();
                        content.put("code", code);
                        content.put("errorMsg", msg);
                        object.put("content", content);
                        RustLogger.error(object.toString(), "RMqttChannel");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
        });
    }

    /**
     * A static accessor used by the anonymous callbacks to reach the protocol label.
     */
    private static String protocolOf(MqttChannel channel) {
        return channel.getProtocolName();
    }

    /**
     * Decided by the socket client's own client type, not by options.clientType.
     */
    private boolean isMqttV5() {
        return this.channel.getClientType() == ClientType.MQTT_CLIENT_V5;
    }

    private String getProtocolName() {
        // Any type other than MQTT_CLIENT_V5 is labelled "V3".
        return this.isMqttV5() ? "V5" : "V3";
    }

    /**
     * The third argument becomes the event's errorMsg. Callers pass the callback id on success and
     * the token on failure.
     */
    private static void postConnectResult(MqttChannel channel, REventAction.RESULT res, String errorMsg) {
        channel.postConnectEvent(res, errorMsg);
    }

    private static void postAction(MqttChannel channel, REventAction action) {
        channel.broadcastAction(action);
    }

    /**
     * Static accessors used by the anonymous callbacks in connectInternal to read private fields.
     */
    private static String getCallbackId(MqttChannel channel) {
        return channel.callbackId;
    }

    private static ChannelOptions getOptions(MqttChannel channel) {
        return channel.options;
    }

    private static String getProcessName(MqttChannel channel) {
        return channel.processName;
    }

    /**
     * Reads the observer class's ThreadCallOptions. A missing annotation throws
     * IllegalArgumentException. When isRealConnectCall is false, it returns false without storing
     * anything. Otherwise it stores the observer with its main-thread and one-shot flags and
     * returns true.
     */
    private boolean registerConnectObserver(@NonNull ConnectObserver connectObserver) {
        Class<? extends ConnectObserver> cls = connectObserver.getClass();
        if (!cls.isAnnotationPresent(ThreadCallOptions.class)) {
            throw new IllegalArgumentException("RConnectObserver is must mark by RChannelConnectEnv");
        } else {
            ThreadCallOptions connectCall = cls.getAnnotation(ThreadCallOptions.class);
            if (!connectCall.isRealConnectCall()) {
                return false;
            } else {
                this.addConnectObserver(connectObserver, connectCall.isMainThread(), connectCall.isOnceCall());
                return true;
            }
        }
    }

    /**
     * The store is a Set, so an observer whose ConnectInfo equals one already stored is not added
     * twice.
     */
    private void addConnectObserver(@NonNull ConnectObserver connectObserver, boolean callbackInMainThread, boolean isOnceCall) {
        synchronized (this.lock) {
            ConnectInfo connectinfo = new ConnectInfo(connectObserver, callbackInMainThread, isOnceCall);
            this.connectObservers.add(connectinfo);
        }
    }

    /**
     * Notifies every registered observer of a successful connect, but only when the event's id
     * matches the channel's current client id. Any exception is caught and logged so it does not
     * stop the state broadcast in connectState.
     */
    private void dispatchConnectSuccess(String clientIdentifier) {

        try {
            if (this.channel == null) {
                RustLogger.error(String.format("[dispatchChannelConnectSuccessCall] %s, mChannel is null", clientIdentifier), "RMqttChannel");
                return;
            }

            if (TextUtils.equals(this.channel.getClientId(), clientIdentifier)) {
                synchronized (this.lock) {
                    RustLogger.info("===>[rust] 长链接连接成功, clientHandleId = " + this.getSessionId() + "--->callBackId = " + this.options.callbackId + " ,process=" + this.processName, TAG);
                    Iterator iterator = this.connectObservers.iterator();

                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }

                        final ConnectInfo info = (ConnectInfo) iterator.next();
                        // Main-thread observers are called asynchronously after this loop moves
                        // on. The others are called synchronously on the reporting thread while
                        // lock is held.
                        if (info.isMainThread()) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (info != null) {
                                        info.getObserver().onConnectSuccess(clientIdentifier);
                                    } else {
                                        RustLogger.error(String.format("===>[rust] [dispatchChannelConnectSuccessCall] %s, info is null", clientIdentifier), "RMqttChannel");
                                    }

                                }
                            });
                        } else {
                            info.getObserver().onConnectSuccess(clientIdentifier);
                        }

                        RustLogger.debug("===>[Rust] remove connectObserver info : " + info.getObserver().toString() + " ,isOnceCall : " + info.isOnceCall() + ", size : " + this.connectObservers.size());
                        // One-shot entries are removed right after being notified. A main-thread
                        // callback already posted still runs once even though its entry has left
                        // the set.
                        if (info.isOnceCall()) {
                            iterator.remove();
                        }
                        RustLogger.debug("===>[Rust] remove connectObserver after info : " + info.getObserver().toString() + " ,isOnceCall : " + info.isOnceCall() + ", size : " + this.connectObservers.size());
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            RustLogger.error(String.format("[dispatchChannelConnectSuccessCall] %s, error = %s", clientIdentifier, e.toString()), "RMqttChannel");
        }

    }

    /**
     * Mirrors dispatchConnectSuccess for failures, passing the code and message to each observer's
     * onConnectFailed and dropping one-shot entries.
     */
    private void dispatchConnectFailure(String clientIdentifier, final int code, final String msg) {
        try {
            if (this.channel == null) {
                RustLogger.error(String.format("[dispatchChannelConnectFailCall] %s, mChannel is null", clientIdentifier), "RMqttChannel");
                return;
            }

            if (TextUtils.equals(this.channel.getClientId(), clientIdentifier)) {
                synchronized (this.lock) {
                    RustLogger.info("===>[rust] 长链接连接失败 code ： " + code + "  msg : " + msg + ", clientHandleId=" + this.getSessionId() + " ,process=" + this.processName, TAG);
                    Iterator iterator = this.connectObservers.iterator();

                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }

                        final ConnectInfo info = (ConnectInfo) iterator.next();
                        if (info.isMainThread()) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (info != null) {
                                        info.getObserver().onConnectFailed(code, msg);
                                    } else {
                                        RustLogger.error(String.format("[dispatchChannelConnectCall] %s, info is null", clientIdentifier), "RMqttChannel");
                                    }

                                }
                            });
                        } else {
                            info.getObserver().onConnectFailed(code, msg);
                        }

                        if (info.isOnceCall()) {
                            iterator.remove();
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            RustLogger.error(String.format("[dispatchChannelConnectFailCall] %s, error = %s", clientIdentifier, e.toString()), "RMqttChannel");
        }

    }

    /**
     * Empties the queue when a connect error belongs to this client id. Messages whose observer is
     * null are dropped without any notice.
     */
    private void failPendingPublishes(String clientIdentifier, int code, String msg) {
        RustLogger.debug("===>[rust] 连接失败， clientIdentifier = " + clientIdentifier + "-----" + (this.pendingMessages.isEmpty() ? "无缓存消息" : "准备发送缓存消息"));

        try {
            if (this.channel != null && TextUtils.equals(this.channel.getClientId(), clientIdentifier)) {
                if (!this.pendingMessages.isEmpty()) {
                    PendingMessage pending;
                    // poll is used rather than iteration, so publishes queued during the loop are
                    // also failed and removed.
                    while ((pending = this.pendingMessages.poll()) != null) {
                        if (pending.observer != null) {
                            pending.observer.pubFailed(code, msg);
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            RustLogger.error("[notifyCacheMessagePubObserverWhenConnError] -> " + e.toString(), TAG);
        }

    }

    /**
     * Resends every queued publish in FIFO order once this client id is connected. A failure is
     * caught and logged, and any messages still queued stay there for the next connect.
     */
    private void flushPendingMessages(String clientIdentifier) {
        RustLogger.debug("===>[rust] 连接成功， clientIdentifier = " + clientIdentifier + "-----" + (this.pendingMessages.isEmpty() ? "无缓存消息" : "准备发送缓存消息"));

        try {
            if (this.channel != null && TextUtils.equals(this.channel.getClientId(), clientIdentifier)) {
                if (!this.pendingMessages.isEmpty()) {
                    PendingMessage pending;
                    while ((pending = this.pendingMessages.poll()) != null) {
                        // The message goes through sendPublish, so it gets the same V5 topic
                        // encoding and event posting as a direct publish.
                        this.sendPublish(pending.message, pending.observer);
                        this.logPendingPayload(pending);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            RustLogger.error("[sendCacheQueueMessageWhenConnected] -> " + e.toString(), TAG);
        }

    }

    /**
     * Decompresses the payload with GzipPayloadCodec and logs the text at error level. An empty
     * result is logged as a decompress error instead.
     */
    private void logPendingPayload(PendingMessage pending) {
        if (pending != null) {
            MqttPublishMessage msg = pending.message;
            if (msg != null) {
                byte[] message = msg.payload;
                if (message != null) {
                    final String decompress = GzipPayloadCodec.decompress(message);
                    if (TextUtils.isEmpty(decompress)) {
                        RustLogger.error("[sendCacheQueueMessageWhenConnected] -> payload decompress error", TAG);
                    } else {
                        RustLogger.error("[sendCacheQueueMessageWhenConnected] -> " + decompress, TAG);
                    }

                }
            }
        }
    }

    /**
     * Posts the event on RxBus and sends an "r_connect_status" IPC event from "main". The bundle
     * holds the event's host string and its state mapped to a short by StateMapper.
     */
    private void broadcastConnectState(RConnectEvent event) {
        RxBus.get().post(event);
        Bundle bundle = new Bundle();
        bundle.putString("clientId", event.host);
        bundle.putShort("connectStatus", StateMapper.toConnectStatus(event.state));
        IPCEvent ipcEvent = IPCEvent.obtain();
        ipcEvent.setForm("main");
        ipcEvent.setName("r_connect_status");
        ipcEvent.setData(bundle);
        // The return value is ignored, so an unhandled IPC event is not retried.
        PolarisIpcApi.isEventHandled(ipcEvent);
    }

    /**
     * Wraps the result in a CONNECT action. The string argument fills the action's errorMessage.
     */
    private void postConnectEvent(REventAction.RESULT res, String errorMsg) {
        REventAction action = new REventAction(REventAction.Action.CONNECT, res, errorMsg);
        this.broadcastAction(action);
    }

    /**
     * Posts on RxBus and sends a "mqttState" IPC event. The "topics" array holds the errorMessage
     * as its single element, and it is added only when that string is non-empty.
     */
    private void broadcastAction(REventAction action) {
        RxBus.get().post(action);
        Bundle bundle = new Bundle();
        bundle.putShort("result", StateMapper.toResultCode(action.result));
        bundle.putShort("action", StateMapper.toActionCode(action.action));
        if (!TextUtils.isEmpty(action.errorMessage)) {
            bundle.putStringArray("topics", new String[]{action.errorMessage});
        }

        IPCEvent ipcEvent = IPCEvent.obtain();
        ipcEvent.setForm("main");
        ipcEvent.setName("mqttState");
        ipcEvent.setData(bundle);
        PolarisIpcApi.isEventHandled(ipcEvent);
    }

    /**
     * V5 clients unsubscribe the encoded topic. Logs, events and the listener all use the caller's
     * original topic.
     */
    private void unsubscribeInternal(@NonNull String topic, @Nullable ResultListener listener) {
        String rawTopic = topic;
        if (this.isMqttV5()) {
            RustLogger.debug("===>[Rust] V5 subscribeTopic topic = " + topic);
            rawTopic = TopicCodec.encode(topic);
            RustLogger.debug("===>[Rust] V5 subscribeTopic raw-topic = " + rawTopic);
        }

        this.channel.unsubscribe(rawTopic, new TopicSubscribeCallback() {
            @Override
            public void success() {
                RustLogger.debug("===>[rust] " + topic + "取消订阅成功");
                // The event carries the token and the original topic. The listener is called
                // whenever it is non-null, with no enabled check.
                REventAction action = new REventAction(REventAction.Action.UNSUBSCRIBE, REventAction.RESULT.SUCCESS, MqttChannel.this.getToken(), topic);
                MqttChannel.postAction(MqttChannel.this, action);
                if (listener != null) {
                    listener.success();
                }

            }

            @Override
            public void onFailure() {
                RustLogger.debug("===>[rust] " + topic + "取消订阅失败");
                RustLogger.error(topic + "取消订阅失败", "RMqttChannel");
                REventAction action = new REventAction(REventAction.Action.UNSUBSCRIBE, REventAction.RESULT.FAIL, MqttChannel.this.getToken(), topic);
                MqttChannel.postAction(MqttChannel.this, action);
                if (listener != null) {
                    listener.onFail();
                }

            }

        });
    }

    /**
     * Like unsubscribeInternal, but the observer is only told when its getEnabled is true at
     * callback time, so disabling it after the call suppresses the result.
     */
    private void subscribeInternal(@NonNull String topic, @Nullable SubscribeObserver observer) {
        String rawTopic = topic;
        if (this.isMqttV5()) {
            RustLogger.debug("===>[Rust] V5 subscribeTopic topic = " + topic);
            rawTopic = TopicCodec.encode(topic);
            RustLogger.debug("===>[Rust] V5 subscribeTopic raw-topic = " + rawTopic);
        }

        this.channel.subscribe(rawTopic, new TopicSubscribeCallback() {
            @Override
            public void success() {
                RustLogger.debug("===>[rust] " + topic + "订阅成功");
                REventAction action = new REventAction(REventAction.Action.SUBSCRIBE, REventAction.RESULT.SUCCESS, MqttChannel.this.getToken(), topic);
                MqttChannel.postAction(MqttChannel.this, action);
                if (observer != null && observer.getEnabled()) {
                    observer.onSuccess();
                }

            }

            @Override
            public void onFailure() {
                RustLogger.debug("===>[rust] " + topic + "订阅失败");
                RustLogger.error(topic + "订阅失败", "RMqttChannel");
                REventAction action = new REventAction(REventAction.Action.SUBSCRIBE, REventAction.RESULT.FAIL, MqttChannel.this.getToken(), topic);
                MqttChannel.postAction(MqttChannel.this, action);
                if (observer != null && observer.getEnabled()) {
                    observer.onFail();
                }

            }
        });
    }

    /**
     * This changes the caller's message. clientType is overwritten, and on V5 the topic is encoded
     * in place, so passing the same MqttPublishMessage again after a success would encode it a second time;
     * a failure restores the original topic. Events still
     * report the original topic.
     */
    private void sendPublish(@NonNull final MqttPublishMessage message, @Nullable final PublishObserver observer) {
        // Overwrites the caller's clientType with the one from the options, whatever value it held
        // before.
        message.clientType = this.options.clientType;
        // The original topic is kept for events and for restoring the message if the send fails.
        final String topic = message.topic;
        if (this.isMqttV5()) {
            String rawTopic = message.topic;
            RustLogger.debug("===>[Rust] V5 publishMessageToChannel topic = " + rawTopic);
            rawTopic = TopicCodec.encode(rawTopic);
            RustLogger.debug("===>[Rust] V5 publishMessageToChannel raw-topic = " + rawTopic);
            message.topic = rawTopic;
        }

        this.channel.sendWithCallback(message, new SocketPublishListener() {
            @Override
            public void onEvent(MqttPublishMessage published) {
                REventAction action = new REventAction(REventAction.Action.PUBLISH, REventAction.RESULT.SUCCESS, MqttChannel.this.getToken(), topic);
                MqttChannel.postAction(MqttChannel.this, action);
                if (observer != null) {
                    observer.pubSuccess(published);
                }

            }

            @Override
            public void onResult(int code, String msg) {
                // Restores the caller-visible topic before the failure is reported.
                message.topic = topic;
                REventAction action = new REventAction(REventAction.Action.PUBLISH, REventAction.RESULT.FAIL, MqttChannel.this.getToken(), topic);
                MqttChannel.postAction(MqttChannel.this, action);
                if (observer != null) {
                    observer.pubFailed(code, msg);
                }

                // Logs {"event":"publish","content":{"code":..,"errorMsg":..}} at error level. A
                // JSON failure is only printed.
                try {
                    JSONObject object = new JSONObject();
                    object.put("event", "publish");
                    JSONObject content = new JSONObject();
                    content.put("code", code);
                    content.put("errorMsg", msg);
                    object.put("content", content);
                    RustLogger.error(object.toString(), "RMqttChannel");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Lets the bind success callback write the private callbackId.
     */
    private static void setCallbackId(MqttChannel channel, String callbackId) {
        channel.callbackId = callbackId;
    }

    /**
     * Pairs a queued message with its optional observer so the observer can be told when the
     * message is resent or failed.
     */
    class PendingMessage {
        MqttPublishMessage message;
        PublishObserver observer;

        public PendingMessage(MqttPublishMessage message, PublishObserver publishObserver) {
            this.message = message;
            this.observer = publishObserver;
        }

        /**
         * Two entries are equal when both the message and the observer are equal, null included,
         * matching the hash below.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o != null && this.getClass() == o.getClass()) {
                PendingMessage other = (PendingMessage) o;
                return Objects.equals(this.message, other.message) && Objects.equals(this.observer, other.observer);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            return Objects.hash(new Object[]{this.message, this.observer});
        }
    }
}
