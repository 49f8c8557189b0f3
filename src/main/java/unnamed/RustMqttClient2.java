/*
 * Adapts a ChatClient channel to the ConnectionClient interface for one owner, logging each action
 * with the class tag and owner before passing it on. The constructor sets the owner on the channel
 * and builds a receiver that turns each incoming MQTT payload into a parcel message for the
 * listener. start and connect register that receiver, and stop removes it. Note which channel call
 * each method makes: sendText subscribes, sendMessage unsubscribes, receive returns the session
 * id, and sendWithCallback publishes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.Gson;
import com.zalvotec.core.base.polaris.bean.MqttRevParcelMessage;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import androidx.annotation.NonNull;

public final class RustMqttClient2 implements ConnectionClient {


    @NonNull
    public static final Companion Companion;
    /**
     * Set in the static block to the class's simple name and used as the TAG in every log line.
     */
    @NonNull
    public static final String tag;

    @NonNull
    public final String owner;

    @NonNull
    public final ChatClient channel;
    @NonNull
    public final GameStateListener listener;


    @NonNull
    public final TaggedBase receiver;

    static {
        Companion = new Companion(null);
        String simpleName = RustMqttClient2.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        tag = simpleName;
    }

    /**
     * Each argument is checked for null first, so a null fails immediately, before any field or
     * channel is touched.
     */
    public RustMqttClient2(@NonNull ChatClient mChannel, @NonNull String owner, @NonNull GameStateListener listener) {
        Intrinsics.checkNotNullParameter(mChannel, "mChannel");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.channel = mChannel;
        this.owner = owner;
        this.listener = listener;
        mChannel.setOwner(owner);
        this.receiver = new TaggedBase(owner) {

            // Decodes the payload with the default charset, parses it as JSON into MqttRevMessage
            // and copies its fields into a pooled parcel message. The transport topic is used in
            // place of any topic in the JSON. Any parse or copy failure is printed and the message
            // is dropped.
            @Override
            public void msgReceive(MqttReceivedMessage msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                try {
                    Gson gson = GsonHolder.getGson();
                    byte[] payload = msg.payload;
                    Intrinsics.checkNotNullExpressionValue(payload, "payload");
                    MqttRevMessage mqttRevMessage = (MqttRevMessage) gson.fromJson(new String(payload, CharsetConstants.DEFAULT_CHARSET), MqttRevMessage.class);
                    mqttRevMessage.topic = msg.topic;
                    final MqttRevParcelMessage mqttRevParcelMsg = MqttRevParcelMessage.obtain();
                    mqttRevParcelMsg.ver = mqttRevMessage.ver;
                    mqttRevParcelMsg.callId = mqttRevMessage.callId;
                    mqttRevParcelMsg.topic = mqttRevMessage.topic;
                    mqttRevParcelMsg.cd = mqttRevMessage.cd;
                    mqttRevParcelMsg.time = mqttRevMessage.time;
                    mqttRevParcelMsg.cmd = mqttRevMessage.cmd;
                    mqttRevParcelMsg.clientId = mqttRevMessage.clientId;
                    mqttRevParcelMsg.body = mqttRevMessage.getBodyString();
                    // Posting hands delivery to the main handler's thread, so the listener runs
                    // after msgReceive returns, with the fully filled parcel captured.
                    MqttChannel.mainHandler.post(() -> listener.onMqttMessageReceiver(mqttRevParcelMsg));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    @Override
    public void sendText(@NonNull String topic) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        RustLogger.logGameStartInfo("===>[Rust] action= subscribeTopic, TAG = " + tag + " , Owner = " + owner + " , topic = " + topic);
        channel.subscribe(topic);
    }

    @Override
    public void start() {
        RustLogger.logGameStartInfo("===>[Rust] action= addMqttListener, TAG = " + tag + " , Owner = " + owner);
        channel.addMessageReceiver(receiver);
    }

    /**
     * Returns the channel's session id, which is also the value connect logs as the client id.
     */
    @Override
    @NonNull
    public String receive() {
        String sessionId = channel.getSessionId();
        Intrinsics.checkNotNullExpressionValue(sessionId, "clientHandle(...)");
        return sessionId;
    }

    @Override
    public void close() {
        RustLogger.logGameStartInfo("===>[Rust] action= close, TAG = " + tag + " , Owner = " + owner);
        channel.close();
    }

    /**
     * Adds the receiver before reconnecting, so messages from the renewed connection have a
     * receiver.
     */
    @Override
    public void connect(int i) {
        RustLogger.logGameStartInfo("===>[Rust] action= connect, TAG = " + tag + " , Owner = " + owner + " ，ClientID = " + (channel.getSessionId()));
        channel.addMessageReceiver(receiver);
        channel.reconnect();
    }

    /**
     * Only writes a log line; the channel is left untouched.
     */
    @Override
    public void restart() {
        RustLogger.logGameStartInfo("===>[RUST] action= stopReconnect, TAG = " + tag + " , Owner = " + owner + " , 无此功能");
    }

    /**
     * Delegates to close, so the close log line is also written after this method's own line.
     */
    @Override
    public void disconnect() {
        RustLogger.logGameStartInfo("===>[Rust] action= disconnect, TAG = " + tag + " , Owner = " + owner);
        close();
    }

    @Override
    public void sendMessage(@NonNull String topic) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        RustLogger.logGameStartInfo("===>[Rust] action= unSubscribeTopic, TAG = " + tag + " , Owner = " + owner + " , topic = " + topic);
        channel.unsubscribe(topic);
    }

    @Override
    public void stop() {
        RustLogger.logGameStartInfo("===>[Rust] action= removeMqttMessageReceiver, TAG = " + tag + " , Owner = " + owner);
        channel.removeMessageReceiver(receiver);
    }

    /**
     * Wraps the topic and the message's bytes in a new MqttPublishMessage; the cmd is only logged.
     */
    @Override
    public void sendWithCallback(@NonNull String topic, @NonNull OutgoingMessage message) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        Intrinsics.checkNotNullParameter(message, "message");
        RustLogger.logGameStartInfo("===>[Rust] action= publish, TAG = " + tag + " , Owner = " + owner + " , topic = " + topic + " , cmd = " + message.getCmd());
        MqttPublishMessage message1 = new MqttPublishMessage();
        message1.topic = topic;
        message1.payload = message.toBytes();
        channel.publish(message1);
    }

    @Override
    public boolean isConnected() {
        return channel.isConnected();
    }

    /**
     * Empty companion holder; the marker-argument constructor just delegates to the no-argument
     * one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
