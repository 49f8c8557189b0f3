/*
 * Implements ConnectionClient on top of a ChatClient channel: every operation logs an action line
 * through RustLogger and then delegates to the channel. Several interface method names map to
 * different channel actions. The constructor tags the channel with the owner and creates one
 * MqttMessageReceiver, which start and connect register and stop removes.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
public final class RustMqttClient implements ConnectionClient {
    @NonNull
    public static final Companion Companion = new Companion(null);
    @NonNull
    public static final String TAG;
    @NonNull
    public final ChatClient channel;
    @NonNull
    public final String owner;
    /**
     * Created once and kept final, so stop hands removeMessageCallback the same instance that
     * start or connect added.
     */
    @NonNull
    public final TaggedBase receiver;

    static {
        // Computed once at class initialisation from the simple class name.
        String simpleName = RustMqttClient.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        TAG = simpleName;
    }

    public RustMqttClient(@NonNull ChatClient mChannel, @NonNull String owner) {
        Intrinsics.checkNotNullParameter(mChannel, "mChannel");
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.channel = mChannel;
        this.owner = owner;
        // The same owner string tags the channel and is passed as the receiver's tag.
        channel.setOwner(owner);
        receiver = new MqttMessageReceiver(owner);
    }

    /**
     * Subscribes the channel to the given topic.
     */
    @Override
    public void sendText(@NonNull String topic) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        RustLogger.logGameStartInfo("===>[Rust] action= subscribeTopic, TAG = " + TAG + " , Owner = " + this.owner + " , topic = " + topic);
        this.channel.subscribe(topic);
    }

    @Override
    public void start() {
        RustLogger.logGameStartInfo("===>[Rust] action= addMqttListener, TAG = " + TAG + " , Owner = " + this.owner);
        this.channel.addMessageCallback(this.receiver);
    }

    @Override
    @Nullable
    public String receive() {
        // The session id is also the value logged as ClientID in connect.
        return this.channel.getSessionId();
    }

    @Override
    public void close() {
        RustLogger.logGameStartInfo("===>[Rust] action= close, TAG = " + TAG + " , Owner = " + this.owner);
        this.channel.close();
    }

    @Override
    public void connect(int i) {
        RustLogger.logGameStartInfo("===>[Rust] action= connect, TAG = " + TAG + " , Owner = " + this.owner + " ，ClientID = " + this.channel.getSessionId());
        // The receiver is attached before asking the channel to reconnect, so it is in place when
        // the connection returns.
        this.channel.addMessageCallback(this.receiver);
        this.channel.reconnect();
    }

    /**
     * Only logs, because this client has no way to stop or restart reconnection.
     */
    @Override
    public void restart() {
        RustLogger.logGameStartInfo("===>[RUST] action= stopReconnect, TAG = " + TAG + " , Owner = " + this.owner + " , 无此功能");
    }

    @Override
    public void disconnect() {
        RustLogger.logGameStartInfo("===>[Rust] action= disconnect, TAG = " + TAG + " , Owner = " + this.owner);
        // Has the same effect on the channel as close and differs only in the logged action.
        close();
    }

    /**
     * Unsubscribes the channel from the given topic.
     */
    @Override
    public void sendMessage(@NonNull String topic) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        RustLogger.logGameStartInfo("===>[Rust] action= unSubscribeTopic, TAG = " + TAG + " , Owner = " + this.owner + " , topic = " + topic);
        this.channel.unsubscribe(topic);
    }

    @Override
    public void stop() {
        RustLogger.logGameStartInfo("===>[Rust] action= removeMqttMessageReceiver, TAG = " + TAG + " , Owner = " + this.owner);
        this.channel.removeMessageCallback(this.receiver);
    }

    /**
     * Publishes the message's data bytes to the topic, and getText() is used only for the log
     * line.
     */
    @Override
    public void sendWithCallback(@NonNull String topic, @NonNull MqttMessage message) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        Intrinsics.checkNotNullParameter(message, "message");
        RustLogger.logGameStartInfo("===>[Rust] action= publish, TAG = " + TAG + " , Owner = " + this.owner + " , topic = " + topic + " , cmd = " + message.getText());
        MqttPublishMessage msg = new MqttPublishMessage();
        msg.topic = topic;
        msg.payload = message.getData();
        this.channel.publish(msg);
    }

    @Override
    public boolean isConnected() {
        return this.channel.isConnected();
    }

    public static final class Companion {
        /**
         * Kotlin's synthetic constructor form, which ignores the marker and runs the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
