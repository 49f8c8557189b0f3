// Stand-in for the native core's IM service (target "_im" of the app's Rust core megazord, not in the tree).
// "init_config" (IMPBConfig): with isConnect (MqttService.connectChat, the "pf-wchat" host/port) the chat connection is
// the core's own: a client of the core's MQTT service (SocketService.Client) to that host/port, subscribed to the
// user's chat topic (MqttUtils.getChatS2CTopic); without it (the sign-in's onlyInit) only the store is opened.
// "config_db" and "init_config" open the user's store (Store: files under the database folder the app gives).
// A message arriving on the chat topic (an IMPBReceiveMsg) is stored and raised as "_im/receive_msg"; a command (format
// 10000) is raised as "_im/receive_command" in the JSON form of a chat packet (chatType, bizType, msgType, format, from,
// to, time, body: the message's), which the app's command listener reads.
// "send_msg_with_sid" (IMPBSendMsgWithSid): the message is stored, answered PBBool(true), echoed back to the app as
// "_im/receive_msg" in the sent state (so the sent row shows), and published as the receiver's copy to the receiver's
// chat topic ("/PT/<toId>/<the chat topic of the stored mqttConf>/s2c"); a group message (chat type 2) goes to the
// chat topic of each member of the group in the information store but the sender. "send_command"/"send_actives_cmd"
// (PFCommandModel, which has no bizType or msgType) are published the same way as a format 10000 message whose body is
// the command's, of the chat business (bizType 1) and msgType 1, as the app's command messages are.
// Each kept message updates its conversation (last message, time, unread count), raised as "_im/receive_session";
// "get_sessions_by_db" answers the conversations, newest first, "get_unread_count" their unread total
// ("get_unread_count_filter": but those of the PBUnreadFilter's sessions); "fetch_history_by_text" (IMDBSearchMsg) a
// conversation's messages whose text holds the text asked, newest first; "im_delete_record" drops the message from the store;
// "fetch_latest_records" a conversation's latest messages (of the formats asked, older than "before" when it is set),
// newest first, "fetch_latest_condition_records" (IMDBFetchCondition) alike, newer than "after" too when it is set and
// of the direction asked; "update_session" (IMSessionChangest) applies its change to the stored conversation (read or a
// watch time: no unread; notify, draft, top, summary, state, last message time: that field), raised as
// "_im/receive_session"; "create_session" (IMSessionModel) keeps the conversation given (a new chat pinned), raised
// alike. Asked synchronously ("sync_im"), "get_session_by_db" (PBSessionIndex) answers the stored conversation, or
// NotFound. Every other action is accepted and not answered.
package megazord;

import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.proto.FfiMessage.ALPCMessage;
import com.zalvotec.proto.FfiMessage.ALPCStatusCode;
import com.zalvotec.proto.im.IMDBFetchCondition;
import com.zalvotec.proto.im.IMDBFetchLimit;
import com.zalvotec.proto.im.IMDBInitConfig;
import com.zalvotec.proto.im.IMDBSearchMsg;
import com.zalvotec.proto.im.IMPBConfig;
import com.zalvotec.proto.im.IMRecordIndex;
import com.zalvotec.proto.im.IMPBMessageState;
import com.zalvotec.proto.im.IMPBReceiveMsg;
import com.zalvotec.proto.im.IMPBReceiveMsgs;
import com.zalvotec.proto.im.IMPBSendMsg;
import com.zalvotec.proto.im.IMPBSendMsgWithSid;
import com.zalvotec.proto.im.IMSessionChangest;
import com.zalvotec.proto.im.IMSessionModel;
import com.zalvotec.proto.im.IMSessionModels;
import com.zalvotec.proto.im.PBSessionIndex;
import com.zalvotec.proto.im.PBUnreadFilter;
import com.zalvotec.proto.im.PFCommandModel;
import com.zalvotec.proto.information.GroupMemberRecord;
import com.zalvotec.proto.scalar.ScalarValues;
import com.zalvotec.sdk.mqtt.bean.IPConfig;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.MqttConfigManager;

final class ImService {
    static final String TARGET = "_im";
    static final String SYNC_TARGET = "sync_im";
    static final int DIRECTION_RECEIVE = 1;
    static final int DIRECTION_SEND = 2;
    static final int CHAT_TYPE_GROUP = 2;
    static final int FORMAT_COMMAND = 10000;
    /** A command's business (chat) and message type, as the app's WBMessage of a command has them. */
    static final int BIZ_CHAT = 1;
    static final int MSG_COMMAND = 1;
    static final List<IMPBReceiveMsg> messages = new CopyOnWriteArrayList<>();
    /** The conversations by chat type and session id, each with its last message. */
    static final Map<String, IMSessionModel> sessions = new ConcurrentHashMap<>();
    static volatile SocketService.Client client;

    private ImService() {
    }

    static void handle(ALPCMessage message) throws Exception {
        switch (message.getRequest().getAction()) {
            case "config_db": {
                IMDBInitConfig config = IMDBInitConfig.parseFrom(message.getPayload());
                Store.open(config.getDbDir(), config.getUid());
                Core.reply(message, SocketService.bool(true));
                break;
            }
            case "init_config":
                init(message, IMPBConfig.parseFrom(message.getPayload()));
                break;
            case "send_msg_with_sid":
                send(message, IMPBSendMsgWithSid.parseFrom(message.getPayload()));
                break;
            case "send_command":
            case "send_actives_cmd":
                command(PFCommandModel.parseFrom(message.getPayload()));
                Core.reply(message, SocketService.bool(true));
                break;
            case "fetch_latest_records": {
                IMDBFetchLimit limit = IMDBFetchLimit.parseFrom(message.getPayload());
                latest(message, limit.getSessionId(), limit.getChatTypeValue(), limit.getLimit(), limit.getBefore(), 0,
                        limit.getFormatsList(), 0);
                break;
            }
            case "fetch_latest_condition_records": {
                IMDBFetchCondition condition = IMDBFetchCondition.parseFrom(message.getPayload());
                latest(message, condition.getSessionId(), condition.getChatTypeValue(), condition.getLimit(),
                        condition.getBefore(), condition.getAfter(), condition.getFormatsList(), condition.getDirectionValue());
                break;
            }
            case "get_unread_count":
            case "get_unread_count_filter": {
                PBUnreadFilter filter = PBUnreadFilter.parseFrom(message.getPayload());
                int count = 0;
                for (IMSessionModel session : sessions.values()) {
                    if (!(session.getChatTypeValue() == CHAT_TYPE_GROUP ? filter.getIgnoreGroupSessionIdsList()
                            : filter.getIgnorePersonalSessionIdsList()).contains(session.getSessionId())) {
                        count += session.getUnreadCount();
                    }
                }
                Core.reply(message, ScalarValues.PBInt.newBuilder().setVal(count).build());
                break;
            }
            case "im_delete_record": {
                IMRecordIndex index = IMRecordIndex.parseFrom(message.getPayload());
                messages.removeIf(msg -> msg.getSessionId() == index.getSessionId()
                        && msg.getChatTypeValue() == index.getChatTypeValue() && msg.getSid().equals(index.getSid()));
                Store.write("messages", new ArrayList<>(messages));
                Core.reply(message, SocketService.bool(true));
                break;
            }
            case "fetch_history_by_text": {
                IMDBSearchMsg search = IMDBSearchMsg.parseFrom(message.getPayload());
                List<IMPBReceiveMsg> list = new ArrayList<>();
                for (int i = messages.size() - 1; i >= 0; i--) {
                    IMPBReceiveMsg msg = messages.get(i);
                    if (msg.getSessionId() == search.getSessionId() && msg.getChatTypeValue() == search.getChatTypeValue()
                            && text(msg).contains(search.getText())) {
                        list.add(msg);
                    }
                }
                Core.reply(message, IMPBReceiveMsgs.newBuilder().addAllMsgs(list).build());
                break;
            }
            case "update_session":
                update(IMSessionChangest.parseFrom(message.getPayload()));
                Core.reply(message, SocketService.bool(true));
                break;
            case "create_session": {
                IMSessionModel session = IMSessionModel.parseFrom(message.getPayload());
                sessions.put(session.getChatTypeValue() + "_" + session.getSessionId(), session);
                Store.write("sessions", new ArrayList<>(sessions.values()));
                Core.reply(message, SocketService.bool(true));
                Core.call(TARGET, "receive_session", session);
                break;
            }
            case "get_sessions_by_db": {
                List<IMSessionModel> list = new ArrayList<>(sessions.values());
                list.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
                Core.reply(message, IMSessionModels.newBuilder().addAllSessions(list).build());
                break;
            }
            default:
        }
    }

    /** A synchronous request ("get_session_by_db"); null for any other, which is not answered. */
    static ALPCMessage handleSync(ALPCMessage message) throws Exception {
        if (!"get_session_by_db".equals(message.getRequest().getAction())) {
            return null;
        }
        PBSessionIndex index = PBSessionIndex.parseFrom(message.getPayload());
        IMSessionModel session = sessions.get(index.getChatTypeValue() + "_" + index.getSessionId());
        return session == null ? Core.error(message, "ClientError Happened: NotFound")
                : Core.response(message, ALPCStatusCode.Ok, session.toByteString());
    }

    /**
     * Answers a conversation's latest messages, newest first: at most limit, older than before and newer than after when
     * set, of the formats asked (any when none) and of the direction asked (any when none).
     */
    static void latest(ALPCMessage message, long sessionId, int chatType, int limit, long before, long after,
                       List<Integer> formats, int direction) {
        List<IMPBReceiveMsg> list = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && list.size() < limit; i--) {
            IMPBReceiveMsg msg = messages.get(i);
            if (msg.getSessionId() == sessionId && msg.getChatTypeValue() == chatType
                    && (before <= 0 || msg.getTime() < before) && (after <= 0 || msg.getTime() > after)
                    && (formats.isEmpty() || formats.contains(msg.getFormat()))
                    && (direction == 0 || msg.getDirectionValue() == direction)) {
                list.add(msg);
            }
        }
        Core.reply(message, IMPBReceiveMsgs.newBuilder().addAllMsgs(list).build());
    }

    /** Reads the user's messages and conversations back from the store, after those kept so far if keep. */
    static void load(boolean keep) {
        List<IMPBReceiveMsg> kept = keep ? new ArrayList<>(messages) : new ArrayList<>();
        messages.clear();
        messages.addAll(Store.read("messages", IMPBReceiveMsg.parser()));
        messages.addAll(kept);
        if (!keep) {
            sessions.clear();
        }
        for (IMSessionModel session : Store.read("sessions", IMSessionModel.parser())) {
            sessions.putIfAbsent(session.getChatTypeValue() + "_" + session.getSessionId(), session);
        }
        Store.write("messages", new ArrayList<>(messages));
        Store.write("sessions", new ArrayList<>(sessions.values()));
    }

    static void init(ALPCMessage message, IMPBConfig config) throws Exception {
        Store.open(config.getDbDir(), config.getUid());
        if (!config.getIsConnect()) {
            Core.reply(message, SocketService.bool(true));
            return;
        }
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
            IMPBReceiveMsg msg = IMPBReceiveMsg.parseFrom(payload);
            if (msg.getFormat() == FORMAT_COMMAND) {
                JSONObject packet = new JSONObject().put("chatType", msg.getChatTypeValue()).put("bizType", msg.getBizTypeValue())
                        .put("msgType", msg.getMsgTypeValue()).put("format", msg.getFormat()).put("sid", msg.getSid())
                        .put("from", String.valueOf(msg.getFromId()))
                        .put("to", String.valueOf(msg.getToId())).put("time", msg.getTime()).put("body", new JSONObject(msg.getFormatBody()));
                Core.call(TARGET, "receive_command", ScalarValues.PBString.newBuilder().setVal(packet.toString()).build());
                return;
            }
            store(msg, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps a message and its conversation (a received one counts as unread) and raises both to the app.
     */
    static void store(IMPBReceiveMsg msg, boolean received) {
        messages.add(msg);
        String summary = text(msg);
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
        Store.write("messages", new ArrayList<>(messages));
        Store.write("sessions", new ArrayList<>(sessions.values()));
        Core.call(TARGET, "receive_msg", msg);
        Core.call(TARGET, "receive_session", session);
    }

    /** Applies a change to its stored conversation, if there is one, and raises the conversation to the app. */
    static void update(IMSessionChangest change) {
        IMSessionModel session;
        synchronized (sessions) {
            String key = change.getChatTypeValue() + "_" + change.getSessionId();
            IMSessionModel old = sessions.get(key);
            if (old == null) {
                return;
            }
            IMSessionModel.Builder b = old.toBuilder();
            switch (change.getChangestCase()) {
                case DIDREAD:
                    b.setUnreadCount(0);
                    break;
                case LASTWATCHTIME:
                    b.setUnreadCount(0).setLastWatchTime(change.getLastWatchTime());
                    break;
                case NOTIFY:
                    b.setNotify(change.getNotify());
                    break;
                case DRAFT:
                    b.setDraft(change.getDraft());
                    break;
                case TOP:
                    b.setTop(change.getTop());
                    break;
                case SUMMARY:
                    b.setSummary(change.getSummary());
                    break;
                case STATE:
                    b.setStateValue(change.getStateValue());
                    break;
                case LASTMESSAGETIME:
                    b.setLastMessageTime(change.getLastMessageTime());
                    break;
                default:
            }
            session = b.build();
            sessions.put(key, session);
        }
        Store.write("sessions", new ArrayList<>(sessions.values()));
        Core.call(TARGET, "receive_session", session);
    }

    /** A message's text: its JSON body's "message", or the body when it is not JSON. */
    static String text(IMPBReceiveMsg msg) {
        try {
            return new JSONObject(msg.getFormatBody()).optString("message", msg.getFormatBody());
        } catch (Exception e) {
            return msg.getFormatBody();
        }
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
        // the receivers' copy: its session is the sender, or the group
        publish(sent.toBuilder().setSessionId(msg.getChatTypeValue() == CHAT_TYPE_GROUP ? msg.getToId() : msg.getFromId())
                .setDirectionValue(DIRECTION_RECEIVE).build());
    }

    static void command(PFCommandModel command) {
        publish(IMPBReceiveMsg.newBuilder().setFromId(command.getFromId()).setToId(command.getToId())
                .setSessionId(command.getFromId()).setChatTypeValue(command.getChatTypeValue()).setFormat(FORMAT_COMMAND)
                .setBizTypeValue(BIZ_CHAT).setMsgTypeValue(MSG_COMMAND)
                .setFormatBody(command.getBody().toString(StandardCharsets.UTF_8)).setSid(UUID.randomUUID().toString())
                .setTime(System.currentTimeMillis()).setDirectionValue(DIRECTION_RECEIVE).build());
    }

    /**
     * Publishes a message on the chat topic of its receiver, or of each other member of its group.
     */
    static void publish(IMPBReceiveMsg msg) {
        IPConfig chat = MqttConfigManager.getInstance().getConfig(MqttUtils.CHAT);
        SocketService.Client c = client;
        if (chat == null || c == null || !c.mqtt.isConnected()) {
            return;
        }
        List<Long> to = new ArrayList<>();
        if (msg.getChatTypeValue() == CHAT_TYPE_GROUP) {
            for (GroupMemberRecord member : InformationService.members(msg.getToId())) {
                if (member.getUid() != msg.getFromId()) {
                    to.add(member.getUid());
                }
            }
        } else {
            to.add(msg.getToId());
        }
        for (long uid : to) {
            try {
                c.mqtt.publish("/PT/" + uid + "/" + chat.topic + "/s2c", msg.toByteArray(), 1, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
