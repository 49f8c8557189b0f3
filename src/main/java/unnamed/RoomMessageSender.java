/*
 * Builds pooled android.os.Message objects for room, connection, game and share events through one
 * lazily created singleton. Each public method picks a fixed what code and passes its arguments to
 * one of three helpers. These either set arg1, set only the code, or attach a Bundle whose keys
 * that method chooses. Several methods store arguments under keys whose names differ from the
 * parameter names, so a reader of a given code must use that code's key layout.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.polaris.data.wrapper.MapWrapper;

import java.util.Map;

/**
 * Builds room messages; the built messages are not dispatched anywhere.
 */
@Deprecated
public class RoomMessageSender {
   /**
    * volatile so that double-checked locking in getInstance publishes a fully constructed instance
    * to other threads.
    */
   public static volatile RoomMessageSender instance;

   public static RoomMessageSender getInstance() {
      // The unlocked check avoids taking the lock once the instance exists. The second check
      // inside the lock stops two threads that both saw null from each creating an instance.
      if (instance == null) {
         synchronized (RoomMessageSender.class) {
            if (instance == null) {
               instance = new RoomMessageSender();
            }
         }
      }

      return instance;
   }

   public final void sendWithArg(int what, int value) {
      // Message.obtain reuses a Message from the global pool when one is free instead of
      // allocating a new one.
      Message message = Message.obtain();
      message.what = what;
      message.arg1 = value;
   }

   public final void sendWithBundle(int what, Bundle bundle) {
      Message message = Message.obtain();
      message.what = what;
      message.setData(bundle);
   }

   public final void sendWhat(int what) {
      // Only the what code is set, and arg1 and data keep their pooled defaults.
      Message.obtain().what = what;
   }

   public void sendCommand(String subject, String body, String header) {
      Bundle bundle = new Bundle();
      bundle.putString("cmd", subject);
      bundle.putString("body", body);
      // The header argument is stored under the "roomId" key.
      bundle.putString("roomId", header);
      this.sendWithBundle(2009, bundle);
   }

   public void sendIntCode(int progress) {
      this.sendWithArg(2014, progress);
   }

   public void sendEmptyMessage() {
      this.sendWhat(2010);
   }

   /**
    * Connect, reconnect and host-port messages use the same host and port keys and differ mainly
    * by code: 2032, 2033 and 2034.
    */
   public void sendConnect(String host, int port, String topic) {
      Bundle bundle = new Bundle();
      bundle.putString("host", host);
      bundle.putInt("port", port);
      bundle.putString("topic", topic);
      this.sendWithBundle(2032, bundle);
   }

   public void sendSubscribe(String topic) {
      Bundle bundle = new Bundle();
      bundle.putString("topic", topic);
      this.sendWithBundle(2005, bundle);
   }

   public void sendFlagReset() {
      this.sendWhat(2030);
   }

   public void sendScene(String channel, String body, String address) {
      Bundle bundle = new Bundle();
      bundle.putString("scene", channel);
      bundle.putString("cmd", body);
      // Here channel goes under "scene", body under "cmd" and address under "parameter".
      bundle.putString("parameter", address);
      this.sendWithBundle(2036, bundle);
   }

   public void sendJson(String data) {
      Bundle bundle = new Bundle();
      bundle.putString("json", data);
      this.sendWithBundle(2027, bundle);
   }

   public void sendJsonWithBitmap(String data, Bitmap bmp) {
      Bundle bundle = new Bundle();
      bundle.putString("json", data);
      bundle.putParcelable("bitmap", bmp);
      this.sendWithBundle(2028, bundle);
   }

   public void sendReconnect(String host, int port, String topic) {
      Bundle bundle = new Bundle();
      bundle.putString("host", host);
      bundle.putInt("port", port);
      bundle.putString("topic", topic);
      this.sendWithBundle(2033, bundle);
   }

   public void sendHostPort(String host, int port) {
      Bundle bundle = new Bundle();
      bundle.putString("host", host);
      bundle.putInt("port", port);
      this.sendWithBundle(2034, bundle);
   }

   public void sendStop() {
      this.sendWhat(2003);
   }

   public void sendUnsubscribe(String topic) {
      Bundle bundle = new Bundle();
      bundle.putString("topic", topic);
      this.sendWithBundle(2006, bundle);
   }

   public void sendKeyValue(String key, String value) {
      Bundle bundle = new Bundle();
      bundle.putString("key", key);
      bundle.putString("value", value);
      this.sendWithBundle(2024, bundle);
   }

   public void sendStart() {
      this.sendWhat(2000);
   }

   public void sendVideoRequest() {
      // Video and audio requests both carry arg1 = 4 and differ only by code, 2021 versus 2020.
      this.sendWithArg(2021, 4);
   }

   public void sendAudioRequest() {
      this.sendWithArg(2020, 4);
   }

   public void sendPause() {
      this.sendWhat(2012);
   }

   public void sendRoomState(String roomId, boolean open, boolean flag, boolean forward) {
      Bundle bundle = new Bundle();
      bundle.putString("roomId", roomId);
      bundle.putBoolean("isOpen", open);
      bundle.putBoolean("isRelease", flag);
      // The flag and forward arguments are stored under "isRelease" and "isSendMsg".
      bundle.putBoolean("isSendMsg", forward);
      this.sendWithBundle(2019, bundle);
   }

   public void sendHangup() {
      this.sendWhat(2004);
   }

   public void sendResume() {
      this.sendWhat(2013);
   }

   public void sendObject(Object object) {
      // The Bundle comes from NullChecks.toBundle, the same conversion sendObjectData uses, but
      // this method sends code 2022 instead of 2023.
      this.sendWithBundle(2022, NullChecks.toBundle(object));
   }

   public void sendQuitState(Map<String, String> map) {
      // A null map builds no message at all. Otherwise the map is wrapped in a MapWrapper and
      // stored as a Parcelable under "gameQuitState".
      if (map != null) {
         MapWrapper mapWrapper = new MapWrapper();
         mapWrapper.wrap(map);
         Bundle bundle = new Bundle();
         bundle.putParcelable("gameQuitState", mapWrapper);
         this.sendWithBundle(2016, bundle);
      }
   }

   public void sendRouter(String url) {
      Bundle bundle = new Bundle();
      bundle.putString("router", url);
      this.sendWithBundle(2029, bundle);
   }

   public void sendRestart() {
      this.sendWhat(2001);
   }

   public final boolean isNativeNotConnect(V2GameConfig config) {
      // Returns true only when config and its gameConf both exist and nativeNotConnect equals 1; a
      // null at either level gives false.
      return config != null && config.gameConf != null ? config.gameConf.nativeNotConnect == 1 : false;
   }

   public void sendArgOnly(int progress) {
      // Builds its message inline rather than through sendWithArg, putting the progress value in
      // arg1 under code 2026.
      Message message = Message.obtain();
      message.what = 2026;
      message.arg1 = progress;
   }

   public void sendEmptyPlay() {
      this.sendWhat(2025);
   }

   public void sendChatMessage(String topic, String cmd, String message, String roomId, String toUserId) {
      Bundle bundle = new Bundle();
      bundle.putString("topic", topic);
      bundle.putString("cmd", cmd);
      bundle.putString("message", message);
      bundle.putString("roomId", roomId);
      bundle.putString("tid", toUserId);
      this.sendWithBundle(2007, bundle);
   }

   public void sendNewPageJump(String newPageJumpJsonData) {
      Message message = Message.obtain();
      // Uses code 4001 and builds the message inline; the JSON text goes under "newPageJumpUrl".
      message.what = 4001;
      Bundle bundle = new Bundle();
      bundle.putString("newPageJumpUrl", newPageJumpJsonData);
      message.setData(bundle);
   }

   public void sendShareModel(WBShareModel wbShareModel) {
      Bundle bundle = new Bundle();
      // putSerializable only accepts a Serializable, so WBShareModel must implement Serializable
      // for this line to compile.
      bundle.putSerializable("oprShareModel", wbShareModel);
      this.sendWithBundle(5000, bundle);
   }

   public void sendCallback(String callbackName, int i, String encrypted, String roomId, String cryptKey, int parameterMode) {
      Bundle bundle = new Bundle();
      // Key layout for code 2035: callbackName goes under "host", i under "port", encrypted under
      // "topic", roomId under "cmd", cryptKey under "message" and parameterMode under the int key
      // "callbackId".
      bundle.putString("host", callbackName);
      bundle.putInt("port", i);
      bundle.putString("topic", encrypted);
      bundle.putString("cmd", roomId);
      bundle.putString("message", cryptKey);
      bundle.putInt("callbackId", parameterMode);
      this.sendWithBundle(2035, bundle);
   }

   public void sendEmptyLoad() {
      this.sendWhat(2002);
   }

   public void sendDuration(int duration) {
      Bundle bundle = new Bundle();
      bundle.putInt("totalDuration", duration);
      this.sendWithBundle(2017, bundle);
   }

   public void sendKickReason(int uid, int type) {
      Bundle bundle = new Bundle();
      bundle.putInt("uid", uid);
      bundle.putInt("reason", type);
      this.sendWithBundle(2018, bundle);
   }

   public void sendObjectData(Object object) {
      this.sendWithBundle(2023, NullChecks.toBundle(object));
   }

   public void sendConfig(String url, String uid, String token, String version, String prefix) {
      Bundle bundle = new Bundle();
      bundle.putString("host", url);
      // Here uid is stored as a String under "port", unlike the int "port" in the connect
      // messages, so code 2011 must be read with getString.
      bundle.putString("port", uid);
      bundle.putString("keepAlive", token);
      bundle.putString("topic", version);
      bundle.putString("bizType", prefix);
      this.sendWithBundle(2011, bundle);
   }
}
