/*
 * Sends one-way IPC messages from this process to the main process through PolarisIpcApi, with one
 * method per message kind. Each method sends either a bare numeric message code, a code with one
 * int argument, or a code with a Bundle whose keys the receiving side must read by the same names.
 * None of them waits for a reply. A single shared instance is reached through getInstance, and the
 * class holds no other state between calls.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zalvotec.core.base.polaris.Process;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.openplatform.dcs.DcsLogInfo;
import com.zalvotec.polaris.event.IPCMessage;
import com.zalvotec.polaris.data.wrapper.MapWrapper;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;

import java.util.Map;

public class GameIpcClient {

    /**
     * Marked volatile so that, under double-checked locking, a thread that sees a non-null value
     * also sees the fully constructed object.
     */
    public static volatile GameIpcClient instance = null;

    /**
     * Double-checked locking: the first check skips the lock once the instance exists, and the
     * second check inside the lock stops two threads from each creating one.
     */
    public static GameIpcClient getInstance() {
        if (instance == null) {
            synchronized (GameIpcClient.class) {
                if (instance == null) {
                    instance = new GameIpcClient();
                }
            }
        }
        return instance;
    }

    /**
     * 发送开始事件
     */
    public void sendStart() {
        // Sends only the message code, with no payload.
        PolarisIpcApi.sendOneWay(Process.MAIN, 2002);
    }


    /**
     * 发送总时长
     */
    public void sendTotalDuration(int totalSeconds) {
        Bundle bundle = new Bundle();
        bundle.putInt("totalDuration", totalSeconds);
        // The receiver reads the value as an int under the key totalDuration.
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 2017, bundle);
    }

    public void sendKickOut(int uid, int reason){
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        bundle.putInt("reason", reason);
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 2018, bundle);
    }

    public void sendObjectData(Object object){
        // The bundle comes from NullChecks.toBundle; sendObjectExtra uses the same conversion with
        // a different message code.
        Bundle bundle = NullChecks.toBundle(object);
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 2023, bundle);
    }

    /**
     * 发送mqtt的配置数据
     */
    public void sendMqttConfig(String host, String port, String keepAlive, String topic, String bizType) {
        // All five values, including port and keepAlive, are stored as strings, whereas
        // sendSubscribe and sendConnect store port as an int.
        Bundle bundle = new Bundle();
        bundle.putString("host", host);
        bundle.putString("port", port);
        bundle.putString("keepAlive", keepAlive);
        bundle.putString("topic", topic);
        bundle.putString("bizType", bizType);
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 2011, bundle);
    }

    /**
     * 发送埋点数据，以joStr为key
     */
    public void sendLogInfo(DcsLogInfo aliInfo, String joStr) {
        Bundle bundle = new Bundle();
        // The key is the joStr argument itself, not a fixed name, so the receiver must know that
        // same string to read the DcsLogInfo back.
        bundle.putParcelable(joStr, aliInfo);
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 30010, bundle);
    }

    public void sendGameEnter(String joStr, long chId, String roomId, int bizType, int displayType) {
        // chId is stored as a long, and the other ids as strings or ints; each key name must match
        // the receiving side exactly.
        Bundle bundle = new Bundle();
        bundle.putString("joStr", joStr);
        bundle.putInt("displayType", displayType);
        bundle.putString("roomId", roomId);
        bundle.putLong("chId", chId);
        bundle.putInt("bizType", bizType);
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 2008, bundle);
    }

    /**
     * Generic sender for a message code chosen by the caller, with no payload; sendRequestWithArg
     * and sendBundle do the same with an int argument or a Bundle the caller builds.
     */
    public void sendRequest(final int request) {
        PolarisIpcApi.sendOneWay(Process.MAIN, request);
    }

    public void sendRequestWithArg(final int request, final int arg1) {
        PolarisIpcApi.sendOneWayWithArg1(Process.MAIN, request, arg1);
    }

    public void sendBundle(final int request, Bundle bundle) {
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, request, bundle);
    }

    /**
     * 发送游戏配置信息，nativeNotConnect为1时不发送
     */
    public void sendGameConfig(String topic, String cmd, String message, V2GameConfig config) {
        // Returns without sending when gameConf.nativeNotConnect is 1. config itself must be
        // non-null, because its fields are read after this check.
        if (isNativeNotConnect(config)) {
            return;
        }
        String roomId;
        // roomInfo takes precedence over matchInfo, and an empty roomId is sent when neither is
        // present. For example, a config with only matchInfo sends its matchId as roomId.
        if (config.roomInfo != null) {
            roomId = config.roomInfo.roomId;
        } else if (config.matchInfo != null) {
            roomId = config.matchInfo.matchId;
        } else {
            roomId = "";
        }
        // Reuses the room-message path with a null tid, so the receiver sees the same bundle
        // layout as in sendRoomMessage.
        sendRoomMessage(topic, cmd, message, roomId, null);
    }


    /**
     * 发送游戏命令
     */
    public void sendCommand(String cmd, String body, String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString("cmd", cmd);
        bundle.putString("body", body);
        bundle.putString("roomId", roomId);
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 2009, bundle);
    }

    public void sendWbMessage(String t, WBMessage wbMessage) {
        Bundle bundle = new Bundle();
        bundle.putString("t", t);
        // The WBMessage is stored as a Parcelable under wbMessage, next to the t string.
        bundle.putParcelable("wbMessage", wbMessage);
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 2015, bundle);
    }

    public void sendValue(int volume) {
        // The volume travels as the message's single int argument rather than in a Bundle.
        PolarisIpcApi.sendOneWayWithArg1(Process.MAIN, 2014, volume);
    }

    public void sendStatus(int status) {
        PolarisIpcApi.sendOneWayWithArg1(Process.MAIN, 20035, status);
    }

    /**
     * 游戏重置
     */
    public void sendReset() {
        PolarisIpcApi.sendOneWay(Process.MAIN, 2010);
    }


    /**
     * 发送订阅
     */
    public void sendSubscribe(String host, int port, String topic) {
        // Uses the same keys as sendConnect (host, port as an int, topic) but a different message
        // code, so the receiver can tell them apart only by the code.
        Bundle bundle = new Bundle();
        bundle.putString("host", host);
        bundle.putInt("port", port);
        bundle.putString("topic", topic);
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 2032, bundle);
    }

    public void sendTopicRequest(String topic) {
        Bundle bundle = new Bundle();
        bundle.putString("topic", topic);
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 2005, bundle);
    }

    /**
     * 发送暂停
     */
    public void sendPause() {
        PolarisIpcApi.sendOneWay(Process.MAIN, 2030);
    }

    public void sendClassKey(@NonNull Class topic, @NonNull String cmd) {
        // The keyed variants pass the topic class or object straight to PolarisIpcApi instead of
        // building a Bundle.
        PolarisIpcApi.sendClassKeyed(Process.MAIN, topic, cmd);
    }

    public void sendObjectKey(@NonNull Object topic, @NonNull String cmd) {
        PolarisIpcApi.sendObjectKeyed(Process.MAIN, topic, cmd);
    }


    /**
     * 场景命令
     */
    public void sendSceneCommand(String scene, String cmd, String parameter) {
        Bundle bundle = new Bundle();
        bundle.putString("scene", scene);
        bundle.putString("cmd", cmd);
        bundle.putString("parameter", parameter);
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 2036, bundle);
    }

    public void sendJson(String json) {
        Bundle bundle = new Bundle();
        bundle.putString("json", json);
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 2027, bundle);
    }

    public void sendJsonWithBitmap(String json, Bitmap bitmap) {
        Bundle bundle = new Bundle();
        bundle.putString("json", json);
        // The bitmap is parceled into the bundle next to the JSON string.
        bundle.putParcelable("bitmap", bitmap);
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 2028, bundle);
    }

    public void sendJsonMessage(String json){
        Bundle bundle = new Bundle();
        bundle.putString("json", json);
        // Uses the same json key as sendJson; only the message code tells them apart.
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 30002, bundle);
    }

    /**
     * 通过host/port/topic连接
     */
    public void sendConnect(String host, int port, String topic) {
        Bundle bundle = new Bundle();
        bundle.putString("host", host);
        bundle.putInt("port", port);
        bundle.putString("topic", topic);
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 2033, bundle);
    }

    public void sendKeyValue(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("value", value);
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 2024, bundle);
    }

    /**
     * 发送host和port
     */
    public void sendHostPort(String host, int port) {
        Bundle bundle = new Bundle();
        bundle.putString("host", host);
        bundle.putInt("port", port);
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 2034, bundle);
    }


    public void sendReady() {
        PolarisIpcApi.sendOneWay(Process.MAIN, 2000);
    }

    public void sendTopic(String topic) {
        Bundle bundle = new Bundle();
        bundle.putString("topic", topic);
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 2006, bundle);
    }


    public void sendMode() {
        // Sends the fixed argument 4 with its code; sendCloseMode sends the same argument with
        // another code.
        PolarisIpcApi.sendOneWayWithArg1(Process.MAIN, 2021, 4);
    }

    public void sendNotify() {
        PolarisIpcApi.sendOneWay(Process.MAIN, 2003);
    }

    public void sendCloseMode() {
        PolarisIpcApi.sendOneWayWithArg1(Process.MAIN, 2020, 4);
    }

    /**
     * 游戏刷新
     */
    public void sendRefresh() {
        PolarisIpcApi.sendOneWay(Process.MAIN, 2012);
    }

    public void sendRoomState(String roomId, boolean open, boolean release, boolean isSendMsg) {
        // The three flags are stored as booleans under isOpen, isRelease and isSendMsg; the first
        // two keys differ from the parameter names open and release.
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putBoolean("isOpen", open);
        bundle.putBoolean("isRelease", release);
        bundle.putBoolean("isSendMsg", isSendMsg);
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 2019, bundle);
    }

    public void sendSceneConnect(String sceneId, String host, int port, String topic, int keepAlive, boolean switchConnection) {
        // keepAlive is an int here, whereas sendMqttConfig stores it as a string; switchConnection
        // is stored as a boolean.
        Bundle bundle = new Bundle();
        bundle.putString("sceneId", sceneId);
        bundle.putString("host", host);
        bundle.putInt("port", port);
        bundle.putString("topic", topic);
        bundle.putInt("keepAlive", keepAlive);
        bundle.putBoolean("switchConnection", switchConnection);
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 2031, bundle);
    }

    public void sendInit() {
        PolarisIpcApi.sendOneWay(Process.MAIN, 2004);
    }

    public void sendStop() {
        PolarisIpcApi.sendOneWay(Process.MAIN, 2013);
    }


    public void sendObjectExtra(Object object){
        Bundle bundle = NullChecks.toBundle(object);
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 2022, bundle);
    }

    public void sendDefault() {
        PolarisIpcApi.sendOneWayWithArg1(Process.MAIN, 30005, 0);
    }

    /**
     * 发送退出游戏的状态，stats为null时不发送
     */
    public void sendGameQuitState(Map<String, String> stats) {
        // A null map sends nothing; an empty map is still sent.
        if (stats == null) {
            return;
        }
        // The map is wrapped in a MapWrapper so it can go into the bundle as a Parcelable.
        MapWrapper wrapper = new MapWrapper();
        wrapper.wrap(stats);
        Bundle bundle = new Bundle();
        bundle.putParcelable("gameQuitState", wrapper);
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 2016, bundle);
    }

    /**
     * 根据路由进行跳转
     */
    public void sendRouter(String router) {
        Bundle bundle = new Bundle();
        bundle.putString("router", router);
        // Unlike the other senders, this one builds the IPCMessage itself: it sets the code
        // directly in msgType and attaches the bundle as data.
        IPCMessage msg = IPCMessage.obtain();
        msg.msgType = 2029;
        msg.setData(bundle);
        PolarisIpcApi.sendOneWayMessage(Process.MAIN, msg);
    }

    public void sendClear() {
        PolarisIpcApi.sendOneWay(Process.MAIN, 2001);
    }

    /**
     * Returns true only when the config and its gameConf are both non-null and nativeNotConnect
     * equals 1; a missing config or gameConf gives false.
     */
    public final boolean isNativeNotConnect(V2GameConfig roomConfigModel) {
        if (roomConfigModel != null) {
            if (roomConfigModel.gameConf != null) {
                return roomConfigModel.gameConf.nativeNotConnect == 1;
            }
        }
        return false;
    }

    public void sendLevel(int level) {
        PolarisIpcApi.sendOneWayWithArg1(Process.MAIN, 30004, level);
    }


    public void sendProgress(int progress) {
        PolarisIpcApi.sendOneWayWithArg1(Process.MAIN, 2026, progress);
    }

    public void sendScore(int score) {
        PolarisIpcApi.sendOneWayWithArg1(Process.MAIN, 20034, score);
    }

    public void sendEnd() {
        PolarisIpcApi.sendOneWay(Process.MAIN, 2025);
    }


    /**
     * 发送房间消息
     */
    public void sendRoomMessage(String topic, String cmd, String message, String roomId, String tid) {
        Bundle bundle = new Bundle();
        bundle.putString("topic", topic);
        bundle.putString("cmd", cmd);
        bundle.putString("message", message);
        bundle.putString("roomId", roomId);
        // tid may be null; sendGameConfig passes null here.
        bundle.putString("tid", tid);
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 2007, bundle);
    }

    public void sendNewPageJump(String newPageJumpUrl){
        Bundle bundle = new Bundle();
        // sendNewPageJump and sendPageJump both use the key newPageJumpUrl and differ only in
        // message code.
        bundle.putString("newPageJumpUrl", newPageJumpUrl);
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 4001, bundle);
    }

    public void sendPageJump(String newPageJumpUrl){
        Bundle bundle = new Bundle();
        bundle.putString("newPageJumpUrl", newPageJumpUrl);
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 30009, bundle);
    }

    public void sendShareModel(WBShareModel model){
        Bundle bundle = new Bundle();
        // The share model is stored with putSerializable under oprShareModel; sendShareModelPanel
        // uses the same key with a different code.
        bundle.putSerializable("oprShareModel", model);
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 5000, bundle);
    }

    public void sendShareModelPanel(WBShareModel model){
        Bundle bundle = new Bundle();
        bundle.putSerializable("oprShareModel", model);
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 70001, bundle);
    }

    public void sendCallbackMessage(String host, int port, String topic, String cmd, String callbackMessage, int callbackId) {
        Bundle bundle = new Bundle();
        bundle.putString("host", host);
        bundle.putInt("port", port);
        bundle.putString("topic", topic);
        bundle.putString("cmd", cmd);
        // callbackMessage is stored under the key message, the same key name that sendRoomMessage
        // uses.
        bundle.putString("message", callbackMessage);
        bundle.putInt("callbackId", callbackId);
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, 2035, bundle);
    }
}
