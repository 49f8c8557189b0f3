/*
 * Singleton that packs each outgoing request into an android.os.Message with a what code and,
 * where needed, a Bundle of named values. It hands the message to dispatch, or to dispatchWithKey
 * or dispatchResult for function results. The same instance also stores a game config and a data
 * key through plain getters and setters, with no locking.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;

import com.zalvotec.core.base.polaris.bean.MqttRevParcelMessage;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.sdk.http.config.HttpConfigOptions;
import com.zalvotec.sdk.log.WBLogger;

/**
 * 进程直接的消息分发器
 */
@Deprecated
public class PolarisMessenger {
    /**
     * volatile is needed for the double-checked locking below, so that other threads never see a
     * partly built instance.
     */
    public static volatile PolarisMessenger instance;
    public V2GameConfig gameConfig;

    public String dataKey;

    public static PolarisMessenger getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (PolarisMessenger.class) {
                if (instance == null) {
                    instance = new PolarisMessenger();
                }
            }
        }
        return instance;
    }

    public void sendResultBundle(Parcelable parcelable, ClassLoader classLoader) {
        Message msg = Message.obtain();
        // Both result senders use what 4000. They differ in route: this one goes through
        // dispatchResult, and sendRemoteFunctionResult goes through dispatchWithKey with a key.
        msg.what = 4000;
        Bundle data = new Bundle();
        data.putString("a", "1");
        // The class loader is set so that the receiver can unparcel the custom Parcelable stored
        // under RemoteFunctionResult.
        data.setClassLoader(classLoader);
        data.putParcelable("RemoteFunctionResult", parcelable);
        msg.setData(data);
        dispatchResult(msg);
    }

    public void sendRemoteFunctionResult(String key, Parcelable parcelable, ClassLoader classLoader) {
        Message msg = Message.obtain();
        msg.what = 4000;
        Bundle data = new Bundle();
        data.putParcelable("RemoteFunctionResult", parcelable);
        data.putString("a", "1");
        data.setClassLoader(classLoader);
        msg.setData(data);
        dispatchWithKey(key, msg);
    }

    public void sendRawData(String gameConfigJson) {
        Message msg = Message.obtain();
        // The raw game config JSON travels under the data key with code 4002.
        msg.what = 4002;
        Bundle bundle = new Bundle();
        bundle.putString("data", gameConfigJson);
        msg.setData(bundle);
        dispatch(msg);
    }

    public void sendInit() {
        Message msg = Message.obtain();
        msg.what = 1005;
        dispatch(msg);
    }

    public void sendConnect(String groupId, int gid) {
        Message msg = Message.obtain();
        msg.what = 1018;
        Bundle bundle = new Bundle();
        // groupId is stored under the host key and gid under the port key. sendConnectionState,
        // sendMqttPublish and sendCallbackResult use the same layout.
        bundle.putString("host", groupId);
        bundle.putInt("port", gid);
        msg.setData(bundle);
        dispatch(msg);
    }

    public void sendDisconnect() {
        Message msg = Message.obtain();
        msg.what = 1009;
        dispatch(msg);
    }

    public V2GameConfig getGameConfig() {
        return gameConfig;
    }

    public void setGameConfig(V2GameConfig gameConfig) {
        this.gameConfig = gameConfig;
    }

    public void sendJoinRoom(String roomId) {
        Message msg = Message.obtain();
        msg.what = 1008;
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        msg.setData(bundle);
        dispatch(msg);
    }

    public void sendConnectionState(String groupId, int gid, int connectState) {
        Message msg = Message.obtain();
        msg.what = 1017;
        Bundle bundle = new Bundle();
        bundle.putString("host", groupId);
        bundle.putInt("port", gid);
        bundle.putInt("connected", connectState);
        msg.setData(bundle);
        dispatch(msg);
    }

    public void sendSetEnabled(boolean enable) {
        Message msg = Message.obtain();
        msg.what = 1007;
        Bundle bundle = new Bundle();
        // The boolean is sent as an int: 1 for true, 0 for false.
        bundle.putInt("enable", enable ? 1 : 0);
        msg.setData(bundle);
        dispatch(msg);
    }

    public String getDataKey() {
        return dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public void sendStatus(int status) {
        Message msg = Message.obtain();
        msg.what = 1010;
        // The status travels in arg1, with no Bundle attached.
        msg.arg1 = status;
        dispatch(msg);
    }

    public void sendMqttPublish(String groupId, int gid, String topic, String message) {
        Message msg = Message.obtain();
        msg.what = 1016;
        Bundle data = new Bundle();
        data.putString("host", groupId);
        data.putInt("port", gid);
        data.putString("topic", topic);
        data.putString("message", message);
        msg.setData(data);
        dispatch(msg);
    }

    public void sendNewPageJump(String newPageJumpUrl) {
        Message msg = Message.obtain();
        msg.what = 4001;
        Bundle data = new Bundle();
        data.putString("newPageJumpUrl", newPageJumpUrl);
        msg.setData(data);
        dispatch(msg);
    }

    public void sendCallbackResult(String groupId, int gid, int callbackid, int result) {
        Message msg = Message.obtain();
        msg.what = 1015;
        Bundle data = new Bundle();
        data.putString("host", groupId);
        data.putInt("port", gid);
        data.putInt("callbackId", callbackid);
        data.putInt("result", result);
        msg.setData(data);
        dispatch(msg);
    }

    public void sendStop() {
        Message msg = Message.obtain();
        msg.what = 1006;
        dispatch(msg);
    }

    public void sendMessage(String eventName, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("msgKey", eventName);
        bundle.putString("msgValue", message);
        Message msg = Message.obtain();
        msg.what = 1014;
        msg.setData(bundle);
        dispatch(msg);
    }

    public final void sendMqttMessage(MqttRevParcelMessage message) {
        Message msg = Message.obtain();
        msg.what = 1001;
        Bundle bundle = new Bundle();
        bundle.putParcelable("mqttMessage", message);
        msg.setData(bundle);
        dispatch(msg);
        // recycle is called only after the parcelable has been put into the bundle and dispatched.
        // forwardMqttMessage pairs this with MqttRevParcelMessage.obtain.
        message.recycle();
        WBLogger.Logcat.tag("CocosMessengerServerHelper").d("polaris mqtt 发送成功");

    }

    public void forwardMqttMessage(MqttRevMessage message) {
        MqttRevParcelMessage parcelMsg = MqttRevParcelMessage.obtain();
        // Copies each field of the received message into the parcelable form; the body is
        // converted to a string through getBodyString.
        parcelMsg.ver = message.ver;
        parcelMsg.callId = message.callId;
        parcelMsg.topic = message.topic;
        parcelMsg.cd = message.cd;
        parcelMsg.time = message.time;
        parcelMsg.cmd = message.cmd;
        parcelMsg.clientId = message.clientId;
        parcelMsg.body = message.getBodyString();
        sendMqttMessage(parcelMsg);
    }

    public final void dispatch(Message msg) {
    }

    public final void dispatchWithKey(String key, Message msg) {
    }

    public final void dispatchResult(Message msg) {
    }

    /**
     * 透传h5协议
     *
     * @param cmd    命令
     * @param params 自定义参数
     */
    public void sendCommand(String cmd, String params) {
        Message msg = Message.obtain();
        msg.what = 1019;
        Bundle data = new Bundle();
        data.putString("cmd", cmd);
        data.putString("params", params);
        msg.setData(data);
        dispatch(msg);
    }

    public void sendHttpConfig() {
        HttpConfigOptions options = WbHttpManager.getInstance().getOptions();
        // Nothing is sent when no HTTP options are set. Otherwise the options are serialized with
        // Gson and sent under the json key with code 1011.
        if (options != null) {
            String json = GsonHolder.getGson().toJson(options);
            Message msg = Message.obtain();
            msg.what = 1011;
            Bundle data = new Bundle();
            data.putString("json", json);
            msg.setData(data);
            dispatch(msg);
        }
    }

    /**
     * 发送进程关闭消息
     */
    public void sendClose() {
        Message msg = Message.obtain();
        msg.what = 1013;
        dispatch(msg);
    }
}
