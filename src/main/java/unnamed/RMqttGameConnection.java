/*
 * Adapts a channel from RMqttManager to the MqttConfigHandler calls used for a game connection.
 * The constructor gets the channel for the config's host, port, channel id and keep-alive, and
 * registers one state listener on it. That listener turns channel states into ConnectStatusEvents
 * for the registered ConnectStatusListener and for the process-wide helper. Publishing,
 * subscriptions, message callbacks and closing pass straight to the channel.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.core.protocol.mqtt.util.ProcessEventPostHelper;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.mqtt.event.ConnectStatusEvent;
import com.zalvotec.core.mqtt.wrapper.RMqttManager;
import com.zalvotec.socket.config.ConnectState;

public final class RMqttGameConnection implements MqttConfigHandler {

   public final ChatClient client;
   public final ConnectStateListener connectStateCallback;
   public ConnectStatusListener connectStatusListener;
   /**
    * Records whether a CONNECTED state has been seen; volatile makes the listener's write visible
    * across threads.
    */
   public volatile boolean connected;

   public RMqttGameConnection(@NonNull V2GameConfig.MqttConf conf, @Nullable String channelId) {
      this.connected = false;
      this.client = RMqttManager.getInstance().getRMqttChannel(conf.host, conf.port, channelId, conf.keepAlive);
      // A channel handed back already connected counts as seen, so its first state change is
      // converted with connected true.
      if (this.client.isConnected()) {
         this.connected = true;
      }

      this.connectStateCallback = new ConnectStateListener() {
         @Override
         public void connectState(ConnectStateEvent event) {
            // With no ConnectStatusListener set, state changes are dropped and connected is not
            // updated either.
            if (RMqttGameConnection.this.connectStatusListener != null) {
               // The status is derived before connected is updated below, so the CONNECTED event
               // that first sets the flag is converted with the old value false.
               ConnectStatusEvent.ConnectStatus status = GameConnectHelper.toEventStatus(event.state, RMqttGameConnection.this.connected);
               // A null status means this state produces no event, but the connected update below
               // still runs.
               if (status != null) {
                  ConnectStatusEvent statusEvent = new ConnectStatusEvent(RMqttGameConnection.this.client.getSessionId(), status);
                  RMqttGameConnection.this.connectStatusListener.connectStatusEventListener(statusEvent);
                  ProcessEventPostHelper.getInstance().postConnectStatusEvent(RMqttGameConnection.this.client.getSessionId(), statusEvent.getStatus());
               }

               if (event.state == ConnectState.CONNECTED && !RMqttGameConnection.this.connected) {
                  RMqttGameConnection.this.connected = true;
               }
            }

         }
      };
      this.client.addListener(this.connectStateCallback);
   }

   @Override
   public void publishMessage(MqttPublishMessage message) {
      this.client.publish(message);
   }

   @Override
   public void subscribe(String topic) {
      this.client.subscribe(topic);
   }

   /**
    * The flag argument is ignored.
    */
   @Override
   public void unsubscribe(String topic, boolean flag) {
      this.client.unsubscribe(topic);
   }

   /**
    * Same call as publishMessage.
    */
   @Override
   public void sendMessage(MqttPublishMessage message) {
      this.client.publish(message);
   }

   @Override
   public void setCallback(MqttMessageCallback callback) {
      this.client.addMessageCallback(callback);
   }

   @Override
   public void setConnectStatusListener(ConnectStatusListener listener) {
      this.connectStatusListener = listener;
   }

   @Override
   public String getClientIdentifier() {
      // The client identifier is the channel's token, while getConnectionId returns its session
      // id.
      return this.client.getToken();
   }

   @Override
   public boolean isConnected() {
      return this.client.isConnected();
   }

   @Override
   public void disconnect() {
      this.client.close();
   }

   @Override
   public String getConnectionId() {
      return this.client.getSessionId();
   }

   @Override
   public int getProtocolVersion() {
      // Fixed at 2 for every instance.
      return 2;
   }

   @Override
   public void connect(@NonNull V2GameConfig.MqttConf conf) {
      // The conf argument is ignored; the channel reconnects with the settings given when it was
      // obtained.
      this.client.reconnect();
   }

   @Override
   public void close() {
      // Same call as disconnect.
      this.client.close();
   }

   @Override
   public void addListener(@NonNull MqttMessageCallback listener) {
      this.client.addMessageCallback(listener);
   }

   @Override
   public void removeListener(@NonNull MqttMessageCallback listener) {
      this.client.removeMessageCallback(listener);
   }

   @Override
   public void closeChannel(@Nullable ByteCallback callback) {
      this.client.closeChannel(callback);
   }
}
