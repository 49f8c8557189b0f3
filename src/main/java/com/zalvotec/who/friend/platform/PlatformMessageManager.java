/*
 * Bridges the IM layer and platform subscribers. The constructor registers this object as receive,
 * session and update listener on ImManager's listener center. It keeps two maps of subscribers
 * keyed by "id_chatType", and on each receive, update or session callback converts the IM data to
 * plain models, serializes them with Gson and pushes the result to every matching subscriber
 * through ProcessMessenger or AlpcNativeBridge. Outbound requests (send, fetch, subscribe) run ids
 * of chat type 1 through encodeUid before calling IM services, while ids handed back in models go
 * through decodeUid. Each map is guarded by synchronizing on the map itself.
 */
package com.zalvotec.who.friend.platform;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.Keep;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.protocol.mqtt.chat.ChatMsgMgr;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.core.storage.db.service.SessionService;
import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.openplatform.bean.PBMessageOPPlatformChat;
import com.zalvotec.platform.im.bean.IMMessageRecv;
import com.zalvotec.platform.im.bean.IMMessageUpdate;
import com.zalvotec.platform.im.bean.SessionInfo;
import com.zalvotec.platform.im.config.ChatType;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.core.storage.db.dao.Friend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ImManager;
import unnamed.GsonHolder;
import unnamed.AlpcNativeBridge;
import unnamed.ProcessMessenger;
import unnamed.ResponseHelper;
import com.zalvotec.platform.im.ffi.IMFfi;
import unnamed.SessionUpdateListener;
import unnamed.IMMessageLoader;
import unnamed.MessageReceiveListener;
import unnamed.ResultSubscriber;
import unnamed.ResultCallback;
import unnamed.MessageBatchListener;
import unnamed.MessageUpdateListener;

/**
 * Listener registration happens in the constructor, so the listener center only starts calling
 * back once an instance exists.
 */
public class PlatformMessageManager implements MessageReceiveListener, SessionUpdateListener, MessageUpdateListener {

    public static PlatformMessageManager instance;

    /**
     * Each construction adds this object to all three listener lists of ImManager, so every extra
     * instance would also receive every callback.
     */
    public PlatformMessageManager() {
        ImManager.getInstance().getListenerCenter().addReceiveListener(this);
        ImManager.getInstance().getListenerCenter().addSessionListener(this);
        ImManager.getInstance().getListenerCenter().addUpdateListener(this);
    }

    /**
     * Creates the instance on first call; the second null check inside the lock keeps two threads
     * that both saw null from constructing, and so registering listeners, twice.
     */
    public static PlatformMessageManager getInstance() {
        if (instance == null) {
            synchronized (PlatformMessageManager.class) {
                if (instance == null) {
                    instance = new PlatformMessageManager();
                }
            }
        }
        return instance;
    }

    /**
     * 聊天订阅者
     */
    public static class Subscriber {
        public String ownerId;
        public String targetId;
        public int chatType;
        public ProcCtx procCtx;

        public Subscriber(String ownerId, String targetId, int chatType, ProcCtx procCtx) {
            this.ownerId = ownerId;
            this.targetId = targetId;
            this.chatType = chatType;
            this.procCtx = procCtx;
        }

        /**
         * Equality and hashing use ownerId, targetId and chatType only, not procCtx. A repeated
         * add with a different procCtx for the same triple leaves the first subscriber and its
         * procCtx in the set, and remove matches whatever procCtx is passed.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Subscriber that = (Subscriber) o;
            return Objects.equals(ownerId, that.ownerId) &&
                    Objects.equals(targetId, that.targetId) &&
                    Objects.equals(chatType, that.chatType);
        }

        @Override
        public int hashCode() {
            return Objects.hash(ownerId, targetId, chatType);
        }
    }

    /**
     * 聊天消息结构
     */
    @Keep
    public static class MsgModel {
        String toId;
        String fromId;
        String sessionId;
        int chatType;
        long time;
        /**
         * Format code of the message; convertMessageBody also uses it to choose which uid fields
         * in the body get decoded.
         */
        int format;
        /**
         * Holding the body as a JSON tree makes Gson embed it as nested JSON instead of a quoted
         * string.
         */
        JsonElement formatBody;
        int state;
        int direction;
        String sid;
    }

    /**
     * 会话消息结构
     */
    @Keep
    public static class SessionModel {
        //会话id
        String sessionId;
        //时间
        long time;
        //未读数量
        int unreadCount;
        //有无@我
        int hasAt;
        //最新消息摘要
        String summary;
        //聊天类型
        int chatType;
    }

    /**
     * 用户信息结构
     */
    @Keep
    public static class UserBean {
        //用户id
        String openId;
        //用户昵称
        String nickName;
        //用户备注
        String remarkName;
        //用户头像
        String avatar;
        //特别关注状态
        int specialFollowStatus;
    }

    /**
     * Passes the logged-in user's uid together with the given uid to the native bridge and returns
     * its result. A failure there propagates as an exception, and callers here either skip the
     * item, return early or report an error.
     */
    public static String encodeUid(String uid) throws Exception {
        return AlpcNativeBridge.invokeSyncRust(UserInfoSPManager.getInstance().getUid(), uid);
    }

    /**
     * Same pair of arguments as encodeUid but a different native entry; its result is what the
     * models below expose as ids.
     */
    public static String decodeUid(String uid) throws Exception {
        return AlpcNativeBridge.invokeNative(UserInfoSPManager.getInstance().getUid(), uid);
    }

    /**
     * Parses the raw body, replaces in place the uid fields that the given format carries with
     * their decodeUid result, then reparses the text through Gson so it fits MsgModel as a
     * JsonElement. Formats other than 0, 8, 12 and 39 pass through unchanged. A body that is not a
     * JSON object throws from the JSONObject constructor.
     */
    public static JsonElement convertMessageBody(String bodyStr, int format) throws Exception {
        JSONObject obj = new JSONObject(bodyStr);
        switch (format) {
            case 0:
                // Example: format 0 with atUsersArray [{"uid":"a"},{"uid":"b"}] ends with each
                // entry's uid replaced by decodeUid("a") and decodeUid("b"). A non-array value is
                // left alone, and an entry without a uid key throws from getString and fails the
                // whole conversion.
                if (obj.has("atUsersArray")) {
                    Object v = obj.get("atUsersArray");
                    if (v instanceof JSONArray) {
                        for (int i = 0; i < ((JSONArray) v).length(); ++i) {
                            JSONObject item = ((JSONArray) v).getJSONObject(i);
                            item.put("uid", decodeUid(item.getString("uid")));
                        }
                    }
                }
                break;
            case 8:
                if (obj.has("rcmUid")) {
                    obj.put("rcmUid", decodeUid(obj.getString("rcmUid")));
                }
                break;
            case 12:
                if (obj.has("inviteUid")) {
                    obj.put("inviteUid", decodeUid(obj.getString("inviteUid")));
                }
                break;
            case 39:
                // Both keys are checked separately, so a body holding only one of them still
                // converts.
                if (obj.has("fromUid")) {
                    obj.put("fromUid", decodeUid(obj.getString("fromUid")));
                }
                if (obj.has("toUid")) {
                    obj.put("toUid", decodeUid(obj.getString("toUid")));
                }
                break;
        }
        String json = obj.toString();
        return GsonHolder.getGson().fromJson(json, JsonElement.class);
    }

    /**
     * For personal chats toId and sessionId are decoded, while for other chat types they stay as
     * the raw numbers in string form; fromId is decoded for every chat type. Any decode or body
     * failure throws, and the callers here log it and leave that message out.
     */
    public static MsgModel toMsgModel(IMMessageRecv<?> msg) throws Exception {
        MsgModel model = new MsgModel();
        if (msg.chatType == ChatType.CHAT_TYPE_PERSONAL) {
            model.toId = decodeUid(String.valueOf(msg.toId));
            model.sessionId = decodeUid(String.valueOf(msg.sessionId));
        } else {
            model.toId = String.valueOf(msg.toId);
            model.sessionId = String.valueOf(msg.sessionId);
        }
        model.fromId = decodeUid(String.valueOf(msg.fromId));
        model.time = msg.time;
        model.format = msg.formatType.getValue();
        model.state = msg.state.getType();
        model.direction = msg.direction.getType();
        model.chatType = msg.chatType.getType();
        model.sid = msg.sid;
        model.formatBody = convertMessageBody(msg.originBody, model.format);
        return model;
    }

    /**
     * Same split as toMsgModel: only personal sessions get a decoded sessionId.
     */
    public static SessionModel toSessionModel(SessionInfo info) throws Exception {
        SessionModel model = new SessionModel();
        if (info.chatType == ChatType.CHAT_TYPE_PERSONAL) {
            model.sessionId = decodeUid(String.valueOf(info.sessionId));
        } else {
            model.sessionId = String.valueOf(info.sessionId);
        }
        model.chatType = info.chatType.getType();
        model.summary = info.summary;
        model.time = info.time;
        model.unreadCount = info.unreadCount;
        // The model carries the flag as an int, so true becomes 1 and false 0.
        if (info.hasAt) {
            model.hasAt = 1;
        } else {
            model.hasAt = 0;
        }
        return model;
    }

    /**
     * Only the uid is decoded; the other profile fields are copied as Friend returns them.
     */
    public static UserBean toUserBean(Friend friend) throws Exception {
        UserBean model = new UserBean();
        model.openId = decodeUid(friend.getUid());
        model.nickName = friend.getUsername();
        model.remarkName = friend.getRemark();
        model.avatar = friend.getIconImg();
        model.specialFollowStatus = friend.getSpecialFollowStatus();
        return model;
    }

    /**
     * Mirrors the format 0 branch of convertMessageBody but applies encodeUid to each atUsersArray
     * uid before sending. Any other format returns bodyStr untouched even if it is not JSON, while
     * a format 0 body must parse as a JSON object or this throws.
     */
    public static String encodeAtUsers(String bodyStr, int format) throws Exception {
        if (format == 0) {
            JSONObject obj = new JSONObject(bodyStr);
            if (obj.has("atUsersArray")) {
                Object v = obj.get("atUsersArray");
                if (v instanceof JSONArray) {
                    for (int i = 0; i < ((JSONArray) v).length(); ++i) {
                        JSONObject item = ((JSONArray) v).getJSONObject(i);
                        item.put("uid", encodeUid(item.getString("uid")));
                    }
                }
            }
            return obj.toString();
        }
        return bodyStr;
    }

    /**
     * Maps buildKey(id, chatType) to the subscribers watching that chat's messages; for chat type
     * 1 the id is the encoded one. Every access synchronizes on this map.
     */
    public final Map<String, Set<Subscriber>> chatSubscribers = new HashMap<>();
    /**
     * Same layout for session watchers, with its own lock so message and session callbacks do not
     * wait on each other.
     */
    public final Map<String, Set<Subscriber>> sessionSubscribers = new HashMap<>();

    /**
     * Example: uid "123" and chatType 1 give "123_1". The listener callbacks rebuild keys the same
     * way from incoming data, so both sides must use the same form of the id.
     */
    public String buildKey(String uid, int chatType) {
        return String.format(Locale.getDefault(), "%1$s_%2$d", uid, chatType);
    }

    /**
     * Prefix match on uid + "_" finds a key of any chat type: uid "12" matches "12_1" and "12_2"
     * but not "123_1". Empty sets left behind by removals do not count, and the uid is matched as
     * given, with no encoding.
     */
    public boolean hasChatSubscribers(String uid) {
        synchronized (chatSubscribers) {
            for (Map.Entry<String, Set<Subscriber>> next : chatSubscribers.entrySet()) {
                if (next.getKey().startsWith(uid + "_") && next.getValue() != null && next.getValue().size() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Drops every subscription of one owner from both maps, removing through the iterator so the
     * set can change while it is walked. Emptied sets stay as map entries, which is why the
     * lookups elsewhere also check size > 0.
     */
    public void removeByOwner(String ownerId) {
        synchronized (chatSubscribers) {
            for (Map.Entry<String, Set<Subscriber>> next : chatSubscribers.entrySet()) {
                Set<Subscriber> value = next.getValue();
                if (value != null && value.size() > 0) {
                    Iterator<Subscriber> iterator = value.iterator();
                    while (iterator.hasNext()) {
                        Subscriber item = iterator.next();
                        if (TextUtils.equals(item.ownerId, ownerId)) {
                            iterator.remove();
                        }
                    }
                }
            }
        }

        // The two maps are locked one after the other, never both at once.
        synchronized (sessionSubscribers) {
            for (Map.Entry<String, Set<Subscriber>> next : sessionSubscribers.entrySet()) {
                Set<Subscriber> value = next.getValue();
                if (value != null && value.size() > 0) {
                    Iterator<Subscriber> iterator = value.iterator();
                    while (iterator.hasNext()) {
                        Subscriber item = iterator.next();
                        if (TextUtils.equals(item.ownerId, ownerId)) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
    }

    /**
     * Caps the limit at 100 before querying. Friends whose conversion throws are left out instead
     * of failing the search, and a null result from the service is passed on as a null list, not
     * an empty one.
     */
    public void searchFriends2(String keyword, int limit, ResultCallback<List<UserBean>> callback) {
        if (limit > 100) {
            limit = 100;
        }
        FriendService.getInstance().searchFriends(keyword, limit, new ResultSubscriber<List<Friend>>() {
            @Override
            public void onNext(List<Friend> guests) {
                super.onNext(guests);
                if (guests != null) {
                    List<UserBean> userBeans = new ArrayList<>();
                    for (Friend friend : guests) {
                        try {
                            userBeans.add(PlatformMessageManager.toUserBean(friend));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    callback.onSuccess(userBeans);
                } else {
                    callback.onSuccess(null);
                }
            }
        });
    }

    /**
     * Encodes @-mentions and, for chat type 1, the target uid, then hands the message to
     * ChatMsgMgr with no callback. Failures are only logged, so the caller gets no signal that
     * nothing was sent.
     */
    public void sendMessage2(String uid, int chatType, int format, String bodyStr) {
        try {
            String body = encodeAtUsers(bodyStr, format);

            WBMessage msg = WBMessage.createMessage(body, format, chatType);

            String to;
            if (chatType == 1) {
                to = encodeUid(uid);
            } else {
                to = uid;
            }
            msg.setTo(to);
            msg.point_from = 1;

            ChatMsgMgr.getInstance().sendMessage(msg, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns one model per requested id in request order, except ids of chat type 1 whose
     * encoding fails and found sessions whose conversion throws; both are skipped.
     */
    public List<SessionModel> fetchSessions(PBMessageOPPlatformChat.OPSessionFetchList req) {
        List<SessionModel> result = new ArrayList<>();
        for (PBMessageOPPlatformChat.OPSessionFetchId sessionFetchId : req.getSessionIdsList()) {
            String sessionId = sessionFetchId.getSessionId();
            if (sessionFetchId.getChatType() == 1) {
                try {
                    sessionId = encodeUid(sessionFetchId.getSessionId());
                } catch (Exception ex) {
                    ex.printStackTrace();
                    continue;
                }
            }
            // The id, encoded for chat type 1, must parse as a long; a NumberFormatException here
            // is not caught and leaves the method.
            SessionInfo info = IMFfi.getSession(Long.parseLong(sessionId), sessionFetchId.getChatType());
            // An unknown session still yields a model carrying the id as requested rather than the
            // encoded one, with zero unread and no @.
            if (info == null) {
                SessionModel model = new SessionModel();
                model.sessionId = sessionFetchId.getSessionId();
                model.chatType = sessionFetchId.getChatType();
                model.unreadCount = 0;
                model.hasAt = 0;
                result.add(model);
            } else {
                try {
                    result.add(toSessionModel(info));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * For chat type 1 the uid is encoded first, so the stored key and targetId match the raw
     * sessionId that receiveMsg looks up; if encoding fails nothing is added. The set is created
     * on first use, and by Subscriber.equals a repeat add for the same owner is ignored.
     */
    public void addChatSubscriber(String ownerId, String uid, int chatType, ProcCtx procCtx) {
        if (chatType == 1) {
            try {
                uid = encodeUid(uid);
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        }
        synchronized (chatSubscribers) {
            Set<Subscriber> objSet = chatSubscribers.get(buildKey(uid, chatType));
            if (objSet == null) {
                objSet = new HashSet<>();
                chatSubscribers.put(buildKey(uid, chatType), objSet);
            }
            objSet.add(new Subscriber(ownerId, uid, chatType, procCtx));
        }
    }

    /**
     * Removes by equality, so procCtx need not match. Afterwards it asks SessionService to clear
     * unread counts using the same uid, encoded for type 1, even when no subscriber was found or
     * removed.
     */
    public void removeChatSubscriber(String ownerId, String uid, int chatType, ProcCtx procCtx) {
        if (chatType == 1) {
            try {
                uid = encodeUid(uid);
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        }
        synchronized (chatSubscribers) {
            Set<Subscriber> objSet = chatSubscribers.get(buildKey(uid, chatType));
            if (objSet != null) {
                objSet.remove(new Subscriber(ownerId, uid, chatType, procCtx));
            }
        }
        SessionService.getInstance().clearSessionUnreadAsync(uid, chatType);
    }

    /**
     * Same steps as addChatSubscriber but on sessionSubscribers, whose keys sessionUpdate builds
     * from SessionInfo.sessionId.
     */
    public final void addSessionSubscriber(String ownerId, String uid, int chatType, ProcCtx procCtx) {
        if (chatType == 1) {
            try {
                uid = encodeUid(uid);
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        }
        synchronized (sessionSubscribers) {
            Set<Subscriber> objSet = sessionSubscribers.get(buildKey(uid, chatType));
            if (objSet == null) {
                objSet = new HashSet<>();
                sessionSubscribers.put(buildKey(uid, chatType), objSet);
            }
            objSet.add(new Subscriber(ownerId, uid, chatType, procCtx));
        }
    }

    /**
     * Always clears with chat type 2 and passes the uid through without encoding.
     */
    public void clearSessionUnread(String uid) {
        SessionService.getInstance().clearSessionUnreadAsync(uid, 2);
    }

    /**
     * Unlike removeChatSubscriber, this does not clear unread counts.
     */
    public final void removeSessionSubscriber(String ownerId, String uid, int chatType, ProcCtx procCtx) {
        if (chatType == 1) {
            try {
                uid = encodeUid(uid);
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        }
        synchronized (sessionSubscribers) {
            Set<Subscriber> objSet = sessionSubscribers.get(buildKey(uid, chatType));
            if (objSet != null) {
                objSet.remove(new Subscriber(ownerId, uid, chatType, procCtx));
            }
        }
    }

    /**
     * Encodes the uid for chat type 1, builds an optional format filter and asks IMMessageLoader
     * for count messages, replacing time 0 with Long.MAX_VALUE. Example: time 0, count 20, empty
     * formats gives a call with Long.MAX_VALUE, 20 and a null filter. An encoding failure reports
     * -1 and the exception message through onError.
     */
    public void fetchMessages(String uid, int chatType, long time, int count, List<Integer> formats, ResultCallback<List<MsgModel>> callback) {
        String afterUid;
        try {
            if (chatType == 1) {
                afterUid = encodeUid(uid);
            } else {
                afterUid = uid;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            callback.onError(-1, ex.getMessage());
            return;
        }
        Integer[] filterSet;
        // A null or empty format list becomes a null filter array, not an empty one.
        if (formats == null || formats.size() == 0) {
            filterSet = null;
        } else {
            filterSet = formats.toArray(new Integer[0]);
        }
        IMMessageLoader.getInstance().loadMessages(
                Long.parseLong(afterUid),
                ChatType.getType(chatType),
                count, time == 0 ? Long.MAX_VALUE : time, 0,
                filterSet, new MessageBatchListener() {
                    @Override
                    public void msg(List<IMMessageRecv<?>> msgs) {
                        // A null batch is reported as an empty list, so the callback always gets a
                        // non-null list; messages that fail conversion are dropped with only a log
                        // entry.
                        if (msgs == null) {
                            callback.onSuccess(new ArrayList<>());
                        } else {
                            List<MsgModel> models = new ArrayList<>();
                            for (IMMessageRecv<?> msg : msgs) {
                                try {
                                    models.add(toMsgModel(msg));
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                            callback.onSuccess(models);
                        }
                    }
                });
    }

    /**
     * Calls addSessionSubscriber for each requested id; an id whose encoding fails is skipped
     * without stopping the rest.
     */
    public void addSessionSubscribers(String ownerId, PBMessageOPPlatformChat.OPSessionFetchList req, ProcCtx procCtx) {
        for (PBMessageOPPlatformChat.OPSessionFetchId sessionFetchId : req.getSessionIdsList()) {
            addSessionSubscriber(ownerId, sessionFetchId.getSessionId(), sessionFetchId.getChatType(), procCtx);
        }
    }

    /**
     * Calls removeSessionSubscriber for each requested id, with the same skip on encoding failure.
     */
    public void removeSessionSubscribers(String ownerId, PBMessageOPPlatformChat.OPSessionFetchList req, ProcCtx procCtx) {
        for (PBMessageOPPlatformChat.OPSessionFetchId sessionFetchId : req.getSessionIdsList()) {
            removeSessionSubscriber(ownerId, sessionFetchId.getSessionId(), sessionFetchId.getChatType(), procCtx);
        }
    }

    @Override
    public void receiveMsg(List<IMMessageRecv<?>> msgs) {
        if (msgs == null || msgs.size() == 0) {
            return;
        }
        IMMessageRecv<?> msg = msgs.get(0);
        // Subscribers are keyed by the encoded target id and chat type, so the lookup uses the raw
        // sessionId of the first message with no decoding; the whole batch is assumed to belong to
        // that one key.
        synchronized (chatSubscribers) {
            Set<Subscriber> objSet = chatSubscribers.get(buildKey(String.valueOf(msg.sessionId), msg.chatType.getType()));
            if (objSet != null && objSet.size() > 0) {
                try {
                    List<MsgModel> msgModels = new ArrayList<>();
                    for (IMMessageRecv<?> msg1 : msgs) {
                        if (msg1 != null) {
                            try {
                                msgModels.add(toMsgModel(msg1));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                    // clearPreMsgs is 1 only when the first message is offline and its offlineSize
                    // is at least 10. Example: offline with offlineSize 9 gives 0, with 10 gives
                    // 1; an online batch always gives 0.
                    int clearPreMsgs = 0;
                    if (msg.offline) {
                        if (msg.offlineSize >= 10) {
                            clearPreMsgs = 1;
                        }
                    }
                    Map<String, Object> data = new HashMap<>();
                    data.put("clearPreMsgs", clearPreMsgs);
                    // The key is the first message's toId as a raw string, not decoded even for
                    // personal chats, while the MsgModels inside carry decoded ids.
                    data.put(String.valueOf(msg.toId), msgModels);
                    String json = GsonHolder.getGson().toJson(data);
                    String resp = ResponseHelper.successJsonFromString(json);
                    for (Subscriber sub : objSet) {
                        // A subscriber with a process context is notified through
                        // ProcessMessenger; one without it goes through AlpcNativeBridge.sendRss, so
                        // each subscriber gets exactly one notification.
                        if (sub.procCtx != null) {
                            ProcessMessenger.getInstance().sendProcRss(sub.procCtx, "opChat", "receiveMsgs", resp);
                        } else {
                            AlpcNativeBridge.sendJavaString("opChat", "receiveMsgs", resp);
                        }
                    }
                } catch (Exception ex) {
                    // A failure while building or sending stops notifying the remaining
                    // subscribers of that batch.
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public void updateMsg(IMMessageUpdate update) {
        IMMessageRecv<?> msg = IMMessageLoader.getInstance().findMessage(update.chatType, update.sid);
        if (msg != null) {
            msg.state = update.state;
            synchronized (chatSubscribers) {
                Set<Subscriber> objSet = chatSubscribers.get(buildKey(String.valueOf(msg.sessionId), update.chatType.getType()));
                if (objSet != null && objSet.size() > 0) {
                    int state = msg.state.getType();
                    // State 7 is reported to subscribers as 3; every other state is passed through
                    // unchanged.
                    if (state == 7) {
                        state = 3;
                    }
                    ArrayMap<String, Object> data = new ArrayMap<>();
                    data.put("sid", update.sid);
                    data.put("state", state);
                    // The boolean goes out as 1 or 0, like hasAt in SessionModel.
                    data.put("isAllowWithdraw",msg.isAllowWithdraw?1:0);
                    String resp = ResponseHelper.successJsonFromMap(data);
                    for (Subscriber sub : objSet) {
                        if (sub.procCtx != null) {
                            ProcessMessenger.getInstance().sendProcRss(sub.procCtx, "opChat", "updateMsgState", resp);
                        } else {
                            AlpcNativeBridge.sendJavaString("opChat", "updateMsgState", resp);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void sessionUpdate(SessionInfo info) {
        synchronized (sessionSubscribers) {
            Set<Subscriber> objSet = sessionSubscribers.get(buildKey(String.valueOf(info.sessionId), info.chatType.getType()));
            if (objSet != null && objSet.size() > 0) {
                try {
                    SessionModel model = toSessionModel(info);
                    String json = GsonHolder.getGson().toJson(model);
                    String resp = ResponseHelper.successJsonFromString(json);
                    for (Subscriber sub : objSet) {
                        if (sub.procCtx != null) {
                            ProcessMessenger.getInstance().sendProcRss(sub.procCtx, "opSession", "updateSession", resp);
                        } else {
                            AlpcNativeBridge.sendJavaString("opSession", "updateSession", resp);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Empties the session map for all owners at once; chatSubscribers is left as it is.
     */
    public void clearSessionSubscribers() {
        synchronized (sessionSubscribers) {
            sessionSubscribers.clear();
        }
    }
}
