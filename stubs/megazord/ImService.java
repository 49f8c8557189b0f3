// Stand-in for the native core's IM service (target "_im" of the app's Rust core megazord, not in the tree).
// "init_config" (IMPBConfig): the chat connection is the core's own: a client of the core's MQTT service
// (SocketService.Client) to the host/port the app gives (its "pf-wchat" config), subscribed to the user's chat topic
// (MqttUtils.getChatS2CTopic); a message arriving there (an IMPBReceiveMsg) is stored and raised as "_im/receive_msg".
// "send_msg_with_sid" (IMPBSendMsgWithSid): the message is stored, answered PBBool(true), echoed back to the app as
// "_im/receive_msg" in the sent state (so the sent row shows), and published as the receiver's copy to the receiver's
// chat topic ("/PT/<toId>/<the chat topic of the stored mqttConf>/s2c"). Each kept message updates its conversation
// (last message, time, unread count), raised as "_im/receive_session"; "get_sessions_by_db" answers the conversations,
// newest first. Every other action is accepted and not answered, as before.
package megazord;

import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.proto.FfiMessage.ALPCMessage;
import com.zalvotec.proto.im.IMPBConfig;
import com.zalvotec.proto.im.IMPBMessageState;
import com.zalvotec.proto.im.IMPBReceiveMsg;
import com.zalvotec.proto.im.IMPBSendMsg;
import com.zalvotec.proto.im.IMPBSendMsgWithSid;
import com.zalvotec.proto.im.IMSessionModel;
import com.zalvotec.proto.im.IMSessionModels;
import com.zalvotec.sdk.mqtt.bean.IPConfig;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.MqttConfigManager;

final class ImService {
    static final String TARGET = "_im";
    static final int DIRECTION_RECEIVE = 1;
    static final int DIRECTION_SEND = 2;
    static final List<IMPBReceiveMsg> messages = new CopyOnWriteArrayList<>();
    /** The conversations by chat type and session id, each with its last message. */
    static final Map<String, IMSessionModel> sessions = new ConcurrentHashMap<>();
    static volatile SocketService.Client client;

    private ImService() {
    }

    static void handle(ALPCMessage message) throws Exception {
        switch (message.getRequest().getAction()) {
            case "init_config":
                init(message, IMPBConfig.parseFrom(message.getPayload()));
                break;
            case "send_msg_with_sid":
                send(message, IMPBSendMsgWithSid.parseFrom(message.getPayload()));
                break;
            case "get_sessions_by_db": {
                List<IMSessionModel> list = new ArrayList<>(sessions.values());
                list.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
                Core.reply(message, IMSessionModels.newBuilder().addAllSessions(list).build());
                break;
            }
            default:
        }
    }

    static void init(ALPCMessage message, IMPBConfig config) throws Exception {
        SocketService.Client old = client;
        if (old != null) {
            old.receiver = null;
            old.destroy();
        }
        String id = "im." + config.getUid();
        SocketService.Client c = new SocketService.Client(id, new JSONObject().put("host", config.getHost())
                .put("port", config.getPort()).put("clientIdentifier", id).put("userId", config.getUid())
                .put("ticket", config.getTicket()).put("autoReconnect", true));
        String topic = MqttUtils.getChatS2CTopic();
        c.listeners.put(topic, ConcurrentHashMap.newKeySet());
        c.receiver = ImService::arrived;
        client = c;
        Core.reply(message, SocketService.bool(true));
        new Thread(() -> {
            try {
                c.mqtt.connect(c.connectOptions).waitForCompletion(10000);
                c.mqtt.subscribe(topic, 1).waitForCompletion(10000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    static void arrived(String topic, byte[] payload) {
        try {
            store(IMPBReceiveMsg.parseFrom(payload), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps a message and its conversation (a received one counts as unread) and raises both to the app.
     */
    static void store(IMPBReceiveMsg msg, boolean received) {
        messages.add(msg);
        String summary = msg.getFormatBody();
        try {
            summary = new JSONObject(summary).optString("message", summary);
        } catch (Exception e) {
            // not a JSON body: kept as it is
        }
        IMSessionModel session;
        synchronized (sessions) {
            String key = msg.getChatTypeValue() + "_" + msg.getSessionId();
            IMSessionModel old = sessions.get(key);
            session = (old == null ? IMSessionModel.newBuilder().setSessionId(msg.getSessionId())
                    .setChatTypeValue(msg.getChatTypeValue()) : old.toBuilder()).setSummary(summary).setTime(msg.getTime())
                    .setLastMessageTime(msg.getTime()).setStateValue(msg.getStateValue())
                    .setUnreadCount((old == null ? 0 : old.getUnreadCount()) + (received ? 1 : 0)).build();
            sessions.put(key, session);
        }
        Core.call(TARGET, "receive_msg", msg);
        Core.call(TARGET, "receive_session", session);
    }

    static void send(ALPCMessage message, IMPBSendMsgWithSid request) {
        IMPBSendMsg msg = request.getMsg();
        IMPBReceiveMsg sent = IMPBReceiveMsg.newBuilder().setFromId(msg.getFromId()).setToId(msg.getToId())
                .setTime(System.currentTimeMillis()).setFormat(msg.getFormatValue()).setSessionId(msg.getToId())
                .setSid(request.getSid().isEmpty() ? UUID.randomUUID().toString() : request.getSid())
                .setBubble(msg.getBubble()).setChatTypeValue(msg.getChatTypeValue()).setMsgSource(msg.getMsgSource())
                .setFormatBody(msg.getFormatBody()).setDirectionValue(DIRECTION_SEND)
                .setState(IMPBMessageState.MessageStateSuccess).build();
        Core.reply(message, SocketService.bool(true));
        store(sent, false);
        IPConfig chat = MqttConfigManager.getInstance().getConfig(MqttUtils.CHAT);
        SocketService.Client c = client;
        if (chat != null && c != null && c.mqtt.isConnected()) {
            try {
                // the receiver's copy: its session is the sender
                c.mqtt.publish("/PT/" + msg.getToId() + "/" + chat.topic + "/s2c", sent.toBuilder().setSessionId(msg.getFromId())
                        .setDirectionValue(DIRECTION_RECEIVE).build().toByteArray(), 1, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
