/*
 * Receives MQTT messages, tags each with a numeric source chosen by its topic, and reposts it on
 * MqttEventBus. Annotated methods of this same singleton then pick messages up by cmd, cd, bizType
 * and topic index. Those handlers pass messages to registered chat and match receivers held in
 * three keyed maps, to RxBus, to MessageDispatcher, to the global barrage queue, to push
 * notifications, to toasts, or across IPC as a parcel. The singleton must be created before events
 * can reach it, since its constructor is what registers it on the bus. Receivers can be added and
 * removed by key at any time.
 */
package com.zalvotec.common.core.protocol.mqtt.chat.handler;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.protocol.mqtt.chat.ChatMsgMgr;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.core.storage.db.service.MqttMessageDispatcher;
import com.zalvotec.common.support.global.danmu.GlobalBarrage;
import com.zalvotec.common.support.global.danmu.GlobalBarrageManager;
import com.zalvotec.core.base.polaris.bean.MqttRevParcelMessage;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.mqtt.protocol.im.ThreadMode;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLog;
import com.zalvotec.sdk.log.WBLogger;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import unnamed.AppExitHelper;
import unnamed.ChatTopicReceiver;
import unnamed.PushMessageNotifier;
import unnamed.GameStatusHelper;
import unnamed.GsonHolder;
import unnamed.MatchRandomTopicReceiver;
import unnamed.MatchTopicReceiver;
import unnamed.IpcEventSender;
import unnamed.MqttEventBus;
import unnamed.MqttMessageEvent;
import unnamed.MqttMessageListener;
import unnamed.MqttSubscribe;
import unnamed.MessageDispatcher;
import unnamed.RustLog;
import unnamed.AppToastUtil;
import unnamed.MqttConfigManager;

public class ChatMessageReceiver implements MqttMessageListener {
    public static final String TAG = "ChatMessageReceiver";
    /**
     * Lazily created single instance, guarded by the synchronized getInstance.
     */
    private static ChatMessageReceiver chatMessageReceiver;
    /**
     * Receivers are keyed by caller-chosen objects. ConcurrentHashMap lets register and unregister
     * run while a dispatch loop iterates, without ConcurrentModificationException, and it rejects
     * null keys or receivers.
     */
    private Map<Object, ChatTopicReceiver> messageReceiverByChatTopicMap = new ConcurrentHashMap<>();
    private Map<Object, MatchRandomTopicReceiver> messageReceiverByMatchRandomTopicMap = new ConcurrentHashMap<>();
    private Map<Object, MatchTopicReceiver> messageReceiverByMatchTopicMap = new ConcurrentHashMap<>();


    /**
     * 单例模式
     */
    private ChatMessageReceiver() {
        // Registering here makes the annotated methods of this class subscribers. ChatMsgMgr
        // creation is posted to the main looper, so it happens on the main thread even when
        // getInstance runs elsewhere, while MqttMessageDispatcher is created immediately on the
        // calling thread.
        MqttEventBus.getDefault().register(this);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ChatMsgMgr.getInstance();
            }
        });
        MqttMessageDispatcher.getInstance();
    }

    /**
     * Synchronized so that two threads calling at once cannot both see null and build two
     * instances, each registering itself on the bus.
     */
    public static synchronized ChatMessageReceiver getInstance() {
        if (null == chatMessageReceiver) {
            chatMessageReceiver = new ChatMessageReceiver();
        }
        return chatMessageReceiver;
    }



    private void notifyReceiverByMatchRandomTopic(MqttRevMessage message) {
        // Calls each match-random receiver in map order with the same message; a receiver that
        // throws ends the loop for the remaining ones.
        Iterator iter = messageReceiverByMatchRandomTopicMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            MatchRandomTopicReceiver receiver = (MatchRandomTopicReceiver) entry.getValue();
            receiver.receiverByMatchRandomTopic(message);
        }
    }

    /**
     * Same loop as above over the match-topic map; it runs from postMatchS2CTopic after the RxBus
     * post.
     */
    private void notifyReceiverByMatchTopic(MqttRevMessage message) {
        Iterator iter = messageReceiverByMatchTopicMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            MatchTopicReceiver receiver = (MatchTopicReceiver) entry.getValue();
            receiver.receiverByMatchRandomTopic(message);
        }
    }

    /**
     * 按topic分发收到的MQTT消息
     */
    @Override
    public void onMessageArrived(String topic, MqttRevMessage message, String clientId) {
        WBLogger.Local.tag(TAG).d(message);
        // Stamp the topic onto the message so that subscribers and processHandle, which copy
        // message.topic, see the topic it arrived on.
        message.topic = topic;

        // 构建事件并按topic分发
        final MqttMessageEvent event = MqttMessageEvent.obtain();
        // The body is parsed here so the event carries bizType, msgType and ackFlg alongside cmd
        // and cd; the subscribers below still reparse the body themselves.
        final WBMessage bodyBean = MqttUtils.createWBMessage(message.getBodyString());
        event.setCmd(message.cmd);
        event.setBizType(bodyBean.getBizType());
        event.setMsgType(bodyBean.getMsgType());
        event.setAckFlg(bodyBean.getAckFlg());
        event.setMessage(message);
        event.setCd(message.cd);

        // Topic checks run in order and the first match wins. The source number set in each branch
        // equals the topicIndex used by the subscribers below: chat 1, match 2, random match 3,
        // general S2C 4, notify 5, world chat 6. A topic matching none of them is not posted at
        // all.
        String chatTopic = MqttUtils.getChatS2CTopic();

        if (TextUtils.equals(topic, chatTopic)) {
            // Chat-topic bodies are also sent to remote logging only, with logcat and local file
            // output switched off.
            WBLog wbLog = WBLog.obtain(2, "im_a", "rec", message.getBodyString(), Policy.POLICY_FULL);
            wbLog.setPrintLogcat(false);
            wbLog.setPrintLocal(false);
            WBLogger.Remote.logCustom(wbLog);

            event.setSource(1);
            MqttEventBus.getDefault().post(event);
        } else if (TextUtils.equals(topic, MqttUtils.getMatchS2CTopic())) {
            event.setSource(2);
            MqttEventBus.getDefault().post(event);
        } else if (TextUtils.equals(topic, MqttUtils.getMatchRandomS2CTopic())) {
            event.setSource(3);
            MqttEventBus.getDefault().post(event);
        } else if (TextUtils.equals(topic, MqttUtils.getTopicS2C())) {
            event.setSource(4);
            MqttEventBus.getDefault().post(event);
        } else if (TextUtils.equals(topic, MqttUtils.getNotifyS2CTopic())) {
            event.setSource(5);
            MqttEventBus.getDefault().post(event);
        } else if (TextUtils.equals(topic, MqttUtils.getChatWorldS2CTopic()) ||
                TextUtils.equals(topic, MqttConfigManager.getInstance().getTopic("chatWorld"))) {
            // 全服消息
            event.setSource(6);
            MqttEventBus.getDefault().post(event);
        }
    }

    @MqttSubscribe(threadMode = ThreadMode.MAIN_ORDERED, topicIndex = 1)
    public void notifyReceiverByChatTopic(MqttRevMessage message) {
        // The annotation names no cmd, only topic index 1; each registered chat receiver gets the
        // message in map order.
        Iterator iter = messageReceiverByChatTopicMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            ChatTopicReceiver receiver = (ChatTopicReceiver) entry.getValue();
            receiver.onMqttMessage(message);
        }
    }



    @MqttSubscribe(cmdStr = "chat", cd = "0", threadMode = ThreadMode.MAIN_ORDERED, topicIndex = 1)
    public void chatPlatformBiztype(MqttRevMessage message) {

        // Hands each chat message with cd "0" on topic 1 to MessageDispatcher whatever its
        // bizType; chatCMDOther below uses the same filter.
        WBMessage bodyBean = MqttUtils.createWBMessage(message.getBodyString());
        MessageDispatcher.getInstance().dispatch(bodyBean, message);
    }

    @MqttSubscribe(cmdStr = "chat", cd = "0", threadMode = ThreadMode.MAIN_ORDERED, topicIndex = 1)
    public void chatCMDOther(MqttRevMessage message) {
        WBMessage bodyBean = MqttUtils.createWBMessage(message.getBodyString());
        // Biz types 1, 2, 31 and 66 go only through the MessageDispatcher path. Any other type,
        // for example bizType 5, is also posted on RxBus and forwarded over IPC.
        if (bodyBean.getBizType() != 1 && bodyBean.getBizType() != 2
                && bodyBean.getBizType() != 31 && bodyBean.getBizType() != 66) {
            RxBus.get().post(message);
            processHandle(message);
        }
    }

    // 全球世界消息
    @MqttSubscribe(cmdStr = "barrage", cd = "0", threadMode = ThreadMode.ASYNC, topicIndex = 6)
    public void chatWorld(MqttRevMessage message) {
        if (message == null)
            return;
        MqttUtils.logd("收到世界服消息， topic: " + message.topic + " \n再换一行\n消息内容： " + message);
        if (TextUtils.equals(message.cmd, "barrage")) {
            try {
                // 取出body中嵌套的body
                GlobalBarrage barrage = GsonHolder.getGson().fromJson(message.body.get("body"), GlobalBarrage.class);
                barrage.traceId = message.traceId;
                GlobalBarrageManager.getInstance().enqueueBarrage(barrage);
            } catch (JsonSyntaxException ex) {
                MqttUtils.logd("mqtt消息解析GlobalBarrage异常： " + ex);
                ex.printStackTrace();
            }
        }
    }

    /**
     * 处理游戏室发过来的消息
     */
    @MqttSubscribe(cmdStr = "notify", bizType = 2, cd = "0", threadMode = ThreadMode.ASYNC, topicIndex = 1)
    public void parseAndHandleMsgBody(MqttRevMessage message) {
        // The topic 1 variant of the game-room notify handler; it shares all of its logic with the
        // topic 5 version.
        parseAndHandleMsgBodyNew(message);
    }

    /**
     * 处理游戏室发过来的消息
     */
    @MqttSubscribe(cmdStr = "notify", bizType = 2, cd = "0", threadMode = ThreadMode.ASYNC, topicIndex = 5)
    public void parseAndHandleMsgBodyNew(MqttRevMessage message) {
        if (null != message) {
            WBMessage bodyBean = MqttUtils.createWBMessage(message.getBodyString());
            // Rechecks bizType 2 against the parsed body itself, so messages with any other biz
            // type are ignored here.
            if (bodyBean.getBizType() == 2) {
                try {
                    JSONObject json = new JSONObject(bodyBean.getBody());
                    // optString returns an empty string when "t" is missing, and that never equals
                    // "2004".
                    String messageType = json.optString("t");
                    // Once the game is over, a type "2004" message goes through the regular chat
                    // path instead of PushMessageNotifier. Any other type, or a failure to parse,
                    // falls through to PushMessageNotifier.
                    if (GameStatusHelper.isGameOver()) {
                        if (TextUtils.equals(messageType, "2004")) {
                            RxBus.get().post(message);
                            processHandle(message);
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Shows the raw body string, not the parsed JSON, as a push notification.
                PushMessageNotifier.show(bodyBean.getBody(), null, null);
            }
        }
    }

    @MqttSubscribe(threadMode = ThreadMode.MAIN_ORDERED, topicIndex = 3)
    public void postMatchRandomS2CTopic(MqttRevMessage message) {
        notifyReceiverByMatchRandomTopic(message);
    }

    @MqttSubscribe(threadMode = ThreadMode.MAIN_ORDERED, topicIndex = 2)
    public void postMatchS2CTopic(MqttRevMessage message) {
        // Match messages are posted to RxBus first and then delivered to each registered match
        // receiver.
        RustLog.info("===>[Rust] ChatMessageReceiver receive match msg -> topic : " + message.topic + " -> cmd : " + message.cmd);
        RxBus.get().post(message);
        notifyReceiverByMatchTopic(message);
    }

    @MqttSubscribe(threadMode = ThreadMode.MAIN_ORDERED, topicIndex = 4)
    public void postTopicS2C(MqttRevMessage message) {
        // Only kickAndClose is acted on. The remote log call is made before AppExitHelper.exit so
        // the event is logged before the app shuts down; any other cmd is ignored.
        if (TextUtils.equals(message.cmd, "kickAndClose")) {
            WBLogger.Remote.logCustom(2, "passport", "KICK_AND_CLOSE", "");
            AppExitHelper.exit();
        }
    }

    @MqttSubscribe(threadMode = ThreadMode.MAIN_ORDERED, topicIndex = 1)
    public void showTips(MqttRevMessage message) {
        // Nothing is shown for a null message or for cd "0". Any other cd shows desc as a toast,
        // and an empty desc stays silent.
        if (message == null || "0".equals(message.cd)) {
            return;
        }
        if (!TextUtils.isEmpty(message.desc)) {
            AppToastUtil.show(message.desc);
        }
    }


    public void registerChatTopic(Object key, ChatTopicReceiver receiver) {
        // Registering the same key again replaces the earlier chat receiver.
        messageReceiverByChatTopicMap.put(key, receiver);
    }

    public void registerMatchRandomTopic(Object key, MatchRandomTopicReceiver receiver) {
        messageReceiverByMatchRandomTopicMap.put(key, receiver);
    }

    /**
     * Removes the key from all three maps. A null key throws from containsKey, and an unknown key
     * leaves the maps unchanged.
     */
    public void unregisterAllReceiver(Object key) {
        if (messageReceiverByChatTopicMap.containsKey(key)) {
            messageReceiverByChatTopicMap.remove(key);
        }
        if (messageReceiverByMatchTopicMap.containsKey(key)) {
            messageReceiverByMatchTopicMap.remove(key);
        }
        if (messageReceiverByMatchRandomTopicMap.containsKey(key)) {
            messageReceiverByMatchRandomTopicMap.remove(key);
        }
    }


    /**
     * 处理业务报文
     */
    private void processHandle(MqttRevMessage message) {
        // Copies the envelope fields into a pooled parcelable message and flattens the body to its
        // string form for IPC; traceId and desc are not carried across.
        MqttRevParcelMessage parcelMessage = MqttRevParcelMessage.obtain();
        parcelMessage.ver = message.ver;
        parcelMessage.callId = message.callId;
        parcelMessage.topic = message.topic;
        parcelMessage.cd = message.cd;
        parcelMessage.time = message.time;
        parcelMessage.cmd = message.cmd;
        parcelMessage.clientId = message.clientId;
        parcelMessage.body = message.getBodyString();
        IpcEventSender.getInstance().sendMqttChat(parcelMessage);
    }


}
