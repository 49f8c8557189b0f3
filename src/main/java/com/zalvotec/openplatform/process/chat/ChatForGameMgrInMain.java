/*
 * Serves chat requests that arrive with a ProcCtx and answers each through ProcessMessenger.
 * Handlers read friends, groups, group members and stored message history from the chat services,
 * or send, recall and delete messages. They convert the results into the nested bean classes,
 * serialize them with Gson or org.json, and reply to that one ctx as a GatewayMessage.PBJson
 * payload through sendBytesResponse or sendBytesError. Push events such as received messages and
 * acks are not replies; sendEvent broadcasts them to every ProcCtx registered through addListener.
 * One shared instance holds two pieces of state: the listener set, and pendingCtx, which
 * fetchGroupMemberInfo stores and sendPendingGroupMember uses once.
 */
package com.zalvotec.openplatform.process.chat;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.Keep;

import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.protobuf.AbstractMessageLite;
import com.zalvotec.common.core.base.manager.GroupMemberManager;
import com.zalvotec.common.core.base.vm.repository.HttpSimpleData;
import com.zalvotec.common.core.base.vm.repository.SimpleHttpDataCallback;
import com.zalvotec.common.core.protocol.mqtt.chat.ChatMsgMgr;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.core.storage.db.service.GroupService;
import com.zalvotec.common.core.storage.db.service.MessageService;
import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatFetchGroupMemberInfoModule;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatFetchGroupMemberListModule;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatMessageDeleteModule;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatMessageRecallModule;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatPicModule;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatSendMsgModel;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttFetchChatMsgModel;
import com.zalvotec.proto.gateway.GatewayMessage;
import com.zalvotec.sdk.core.mqtt.protocol.message.PictureInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.TextInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.core.mqtt.protocol.message.WeakHintInfo;
import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.core.storage.db.dao.MsgBody;
import com.zalvotec.sdk.log.WBLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ProviderLocator;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.ProcessMessenger;
import unnamed.GsonHolder;
import unnamed.ResultSubscriber;

/**
 * Callers reach the shared object through getInstance; the constructor is implicit and public, so
 * nothing else stops a second instance from being made.
 */
public class ChatForGameMgrInMain {

    /**
     * Contexts registered through addListener and removed through removeListener; sendEvent sends
     * to each of them, while direct replies go only to the ctx passed in. It is a plain HashSet
     * with no locking.
     */
    public Set<ProcCtx> ctxSet = new HashSet<>();

    /**
     * The context of the latest fetchGroupMemberInfo call; a later call overwrites it, so only the
     * most recent requester gets the follow-up from sendPendingGroupMember, which then sets it
     * back to null.
     */
    public ProcCtx pendingCtx;

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a partly built object.
     */
    public static volatile ChatForGameMgrInMain instance;

    /**
     * Chat type codes used by dispatchChatFetch; sendChatMessage compares against the same values
     * 1 and 2 as literals.
     */
    public static final int CHAT_TYPE_PERSONAL = 1;
    public static final int CHAT_TYPE_GROUP = 2;

    /**
     * The first null check skips the lock once the instance exists. The second check inside the
     * lock stops two threads that both saw null from creating two instances.
     */
    public static ChatForGameMgrInMain getInstance() {
        if (null == instance) {
            synchronized (ChatForGameMgrInMain.class) {
                if (null == instance) {
                    instance = new ChatForGameMgrInMain();
                }
            }
        }
        return instance;
    }

    public void addListener(ProcCtx ctx) {
        ctxSet.add(ctx);
    }

    /**
     * Builds a one-entry JSON map keyed by outcome and broadcasts it as an "ack" event; for
     * example, sendAck(2, "abc") sends {"failed":"abc"}. Types 1, 2 and 7 map to received, failed
     * and denied. Any other type falls through the switch and still sends an empty {} ack.
     */
    public void sendAck(int type, String sid) {
        Map<String, Object> map = new HashMap<>();
        switch (type) {
            case 1: {
                map.put("received", sid);
            }
            break;
            case 2: {
                map.put("failed", sid);
            }
            break;
            case 7: {
                map.put("denied", sid);
            }
        }
        sendEvent("ack", GsonHolder.getGson().toJson(map));
    }

    /**
     * Wraps one stored message in a one-element "messageList" and broadcasts it as
     * "onReceiveChatMessage". It uses the same field mapping and wrapper key as the history
     * fetches, so receivers can parse pushes and fetched pages alike. A null item is only logged
     * remotely, and no event is sent.
     */
    public void sendChatMessageToEngine(MsgItem msgItem) {
        if (null == msgItem) {
            WBLogger.Remote.logCustom(2, "MqttMessageChatForGameMgrInMain", "sendChatMsgToEngine", "empty" + msgItem);
            return;
        }
        MessageBean messageBean = new MessageBean();
        messageBean.msgType = msgItem.getMsgType();
        messageBean.from = msgItem.getFromId();
        messageBean.to = msgItem.getToId();
        messageBean.chatType = msgItem.getChatType();
        messageBean.sid = msgItem.getSid();
        messageBean.format = msgItem.getFormat();
        messageBean.time = msgItem.getTime();
        messageBean.body = msgItem.getMsgBody();
        final Map<String, Object> map = new HashMap<>();
        final List<MessageBean> list = new ArrayList<>();
        list.add(messageBean);
        map.put("messageList", list);
        sendEvent("onReceiveChatMessage", GsonHolder.getGson().toJson(map));
    }

    /**
     * Loads the friend list asynchronously and answers ctx from the subscriber, not from this
     * method. A null list still yields an empty "friendList"; an error replies with the exception
     * message.
     */
    public void sendFriendList(ProcCtx ctx) {
        FriendService.getInstance().getFriends(new ResultSubscriber<List<Friend>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                sendBytesError(ctx, e.getMessage());
            }

            @Override
            public void onNext(List<Friend> friends) {
                // entity to bean
                List<FriendBean> friendBeans = new ArrayList<>();
                if (friends != null) {
                    for (Friend friend : friends) {
                        FriendBean friendBean = new FriendBean();
                        friendBean.avatar = friend.getIconImg();
                        friendBean.uid = friend.getUid();
                        friendBean.name = friend.getUsername();
                        friendBean.remark = friend.getRemark();
                        Integer type = friend.getRelationType();
                        // A null relation type becomes 0 rather than failing on unboxing into the
                        // int field.
                        friendBean.relationType = type == null ? 0 : friend.getRelationType();
                        // Any exception while reading the relation is printed and swallowed. That
                        // leaves relation at the int default of 0 and still adds the friend to the
                        // list.
                        try {
                            friendBean.relation = friend.getRelation();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        friendBean.memberLevel = friend.getMemberLevel() == null ? 0 : friend.getMemberLevel().intValue();
                        friendBean.headDressString = friend.getHeadDressString();
                        friendBean.usernamePattern = friend.getUsernamePattern();
                        friendBeans.add(friendBean);
                    }
                }
                // Each bean's field names become the JSON keys of the friend entries in the reply.
                Map<String, Object> map = new ArrayMap<>();
                map.put("friendList", friendBeans);
                sendBytesResponse(ctx, GatewayMessage.PBJson.newBuilder().setVal(GsonHolder.getGson().toJson(map)).build());
            }
        });
    }

    /**
     * Turns a send request into a protocol message and hands it to ChatMsgMgr; no reply goes to
     * the caller. A null model or empty body is logged and dropped. Format 0 builds text, 1 a
     * picture and 7 a weak hint. Any other format, a failed build, or a chat type other than 1 or
     * 2 leaves the message null, so nothing is sent.
     */
    public void sendChatMessage(final MqttChatSendMsgModel model) {
        if (model == null || TextUtils.isEmpty(model.getBody())) {
            WBLogger.Remote.logCustom(2, "MqttMessageChatForGameMgrInMain", "sendChatMsgToSever", "empty" + model);
            return;
        }
        MessageInfo messageInfo = null;
        int format = model.getFormat();
        switch (format) {
            case 0:
                messageInfo = buildTextInfo(model);
                break;
            case 1:
                MqttChatPicModule mqttChatPicModule;
                try {
                    mqttChatPicModule = GsonHolder.getGson().fromJson(model.getBody(), MqttChatPicModule.class);
                } catch (JsonSyntaxException e) {
                    // Malformed JSON leaves messageInfo null.
                    e.printStackTrace();
                    break;
                }
                // Thumbnails without an http prefix are logged, and the message is still sent after
                // the log.
                if (mqttChatPicModule != null && !String.valueOf(mqttChatPicModule.getThumbnailUrl()).startsWith("http")) {
                    WBLogger.Remote.logCustom(2, "ChatSendImage", "url is : " + mqttChatPicModule.getThumbnailUrl() + "  isEmoji is : " + mqttChatPicModule.isEmoji() + "  source is :" + ChatForGameMgrInMain.class.getSimpleName() + "  location 1");
                }
                messageInfo = buildPictureInfo(mqttChatPicModule);
                break;
            case 7:
                messageInfo = buildWeakHintInfo(model);
                break;
        }

        WBMessage message = null;
        if (messageInfo != null) {
            // Chat type 1 builds a one-to-one message and 2 a group message, via the two WBMessage
            // factories.
            if (model.getChatType() == 1) {
                message = WBMessage.createMessage(messageInfo);
            } else if (model.getChatType() == 2) {
                message = WBMessage.createGrpMeesage(messageInfo);
            }
        }
        if (message != null) {
            // A caller-supplied sid replaces the one from the factory only when it is non-empty;
            // otherwise the factory's own value stays in place.
            if (!TextUtils.isEmpty(model.getSid())) {
                message.setSid(model.getSid());
            }
            message.setChatType(model.getChatType());
            message.setTo(model.getSessionId());
            message.setTraceId(model.getTid());
            // The first and third arguments are passed as null, so this class gets no send
            // callback; delivery results would reach the engine only through other paths such as
            // sendAck.
            ChatMsgMgr.getInstance().sendMessage(null, message, null);
        }
    }

    /**
     * 撤回消息
     *
     * @param module
     */
    public void recallChatMessage(final MqttChatMessageRecallModule module, ProcCtx procCtx) {
        // Asks the server to withdraw the message first. The local copy is recalled through
        // MessageService only after the server succeeds, so a failed or thrown call leaves local
        // storage unchanged. Each outcome answers procCtx through replyWithResult with result 0
        // for success and 1 for failure.
        ProviderLocator.getProvider().withdrawChatMessage(module.getOperateUid(), module.getSessionId(), module.getChatType(), module.getSid())
                .compose(SchedulerProvider2.defaultScheduler())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement data, String msg) {
                        MessageService.getInstance().engineRecallChatMessage(module.getSessionId(), module.getChatType(), module.getSid());
                        replyWithResult(ChatForGameMgrInMain.this, module.getSid(), 0, procCtx, msg);
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement data) {
                        replyWithResult(ChatForGameMgrInMain.this, module.getSid(), 1, procCtx, msg);
                    }

                    @Override
                    public void onException(Throwable e) {
                        // The message here is null. org.json's put drops a key whose value is
                        // null, so this reply carries only "result" and "sid" with no "msg".
                        replyWithResult(ChatForGameMgrInMain.this, module.getSid(), 1, procCtx, null);
                    }
                });
    }

    /**
     * Replies with the loaded groups under "groupList"; both server failure and exception send an
     * error reply and a remote log entry.
     */
    public void sendGroupList(ProcCtx ctx) {
        GroupService.getInstance().loadGroup(new SimpleHttpDataCallback<List<Group>>() {
            @Override
            public void onResult(HttpSimpleData<List<Group>> data) {
                // A successful call with null data replies with an empty "groupList".
                final Map<String, Object> map = new HashMap<>();
                // Group entities are serialized directly rather than through a bean, so their own
                // field names make up the JSON keys.
                map.put("groupList", data != null && data.successData != null ? data.successData : new ArrayList<Group>());
                sendBytesResponse(ctx, GatewayMessage.PBJson.newBuilder().setVal(GsonHolder.getGson().toJson(map)).build());
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
                sendBytesError(ctx, e.getMessage());
                WBLogger.Remote.logCustom(2, "MqttMessageChatForGameMgrInMain", "sendGroupListToSingeEngine", "onException" + e.getMessage());
            }

            @Override
            public void onFail(int errCode, String errorMsg, List<Group> failData) {
                super.onFail(errCode, errorMsg, failData);
                sendBytesError(ctx, errorMsg);
                WBLogger.Remote.logCustom(2, "MqttMessageChatForGameMgrInMain", "sendGroupListToSingeEngine", "fail" + errorMsg);
            }
        });
    }

    /**
     * 获取聊天室消息
     *
     * @param sessionid
     * @param time
     * @param limit
     */
    public void fetchGroupChatMessages(final String sessionid, long time, int limit, ProcCtx ctx) {
        // Loads one page of group messages older than time (as passed by dispatchChatFetch), with
        // offset 0 and at most limit items. It maps them to MessageBean and replies with
        // "messageList"; a null result gives an empty list.
        MessageService.getInstance().loadGroupChatMessages(sessionid, time, 0, limit, new ResultSubscriber<List<MsgItem>>() {
            @Override
            public void onCompleted() {
                // Completion sends nothing; the reply is sent from onNext.
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                sendBytesError(ctx, e.getMessage());
                WBLogger.Remote.logCustom(2, "MqttMessageChatForGameMgrInMain", "loadGroupChatMessages", sessionid + "error" + e.getMessage());
            }

            @Override
            public void onNext(List<MsgItem> msgItems) {
                super.onNext(msgItems);
                final List<MessageBean> list = new ArrayList<>();
                if (msgItems != null) {
                    for (MsgItem msgItem : msgItems) {
                        MessageBean messageBean = new MessageBean();
                        messageBean.msgType = msgItem.getMsgType();
                        messageBean.from = msgItem.getFromId();
                        messageBean.to = msgItem.getToId();
                        messageBean.chatType = msgItem.getChatType();
                        messageBean.sid = msgItem.getSid();
                        messageBean.format = msgItem.getFormat();
                        messageBean.time = msgItem.getTime();
                        messageBean.body = msgItem.getMsgBody();
                        list.add(messageBean);
                    }
                }
                final Map<String, Object> map = new HashMap<>();
                map.put("messageList", list);
                sendBytesResponse(ctx, GatewayMessage.PBJson.newBuilder().setVal(GsonHolder.getGson().toJson(map)).build());
            }
        });
    }

    /**
     * 获取私聊消息
     *
     * @param sessionid
     * @param time
     * @param limit
     */
    public void fetchPersonalChatMessages(final String sessionid, long time, int limit, ProcCtx ctx) {
        // The same as fetchGroupChatMessages but for one-to-one sessions, so both chat types share
        // one reply shape.
        MessageService.getInstance().loadPersonalChatMessages(sessionid, time, 0, limit, new ResultSubscriber<List<MsgItem>>() {
            @Override
            public void onCompleted() {
                // Completion adds no reply beyond the one onNext sends.
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                sendBytesError(ctx, e.getMessage());
                WBLogger.Remote.logCustom(2, "MqttMessageChatForGameMgrInMain", "loadPersonalChatMessages", sessionid + "error" + e.getMessage());
            }

            @Override
            public void onNext(List<MsgItem> msgItems) {
                super.onNext(msgItems);
                final List<MessageBean> list = new ArrayList<>();
                if (msgItems != null) {
                    for (MsgItem msgItem : msgItems) {
                        MessageBean messageBean = new MessageBean();
                        messageBean.msgType = msgItem.getMsgType();
                        messageBean.from = msgItem.getFromId();
                        messageBean.to = msgItem.getToId();
                        messageBean.chatType = msgItem.getChatType();
                        messageBean.sid = msgItem.getSid();
                        messageBean.format = msgItem.getFormat();
                        messageBean.time = msgItem.getTime();
                        messageBean.body = msgItem.getMsgBody();
                        list.add(messageBean);
                    }
                }
                final Map<String, Object> map = new HashMap<>();
                map.put("messageList", list);
                sendBytesResponse(ctx, GatewayMessage.PBJson.newBuilder().setVal(GsonHolder.getGson().toJson(map)).build());
            }
        });
    }

    /**
     * Replies with the raw member entities under "groupMemberList", unlike fetchGroupMemberInfo,
     * which maps a single member to GroupMemberBean first.
     */
    public void fetchGroupMemberList(MqttChatFetchGroupMemberListModule module, final ProcCtx ctx) {
        //群成员
        long groupId = Long.parseLong(module.getGroupId());
        // A groupId that is not a decimal long makes the parse above throw NumberFormatException
        // before any reply is sent.
        GroupService.getInstance().getGroupUserSimpleV2(groupId, new ResultSubscriber<List<GroupMemeber>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                sendBytesError(ctx, e.getMessage());
                WBLogger.Remote.logCustom(2, "MqttMessageChatForGameMgrInMain", "sendGroupMemberListToSingeEngine", "error" + e.getMessage());
            }

            @Override
            public void onNext(List<GroupMemeber> groupMemebers) {
                super.onNext(groupMemebers);
                final Map<String, Object> map = new HashMap<>();
                map.put("groupMemberList", groupMemebers);
                sendBytesResponse(ctx, GatewayMessage.PBJson.newBuilder().setVal(GsonHolder.getGson().toJson(map)).build());
            }

            @Override
            public void onFail(int errCode, String errorMsg, JsonElement data) {
                super.onFail(errCode, errorMsg, data);
                sendBytesError(ctx, errorMsg);
                WBLogger.Remote.logCustom(2, "MqttMessageChatForGameMgrInMain", "sendGroupMemberListToSingeEngine", "fail" + errorMsg);
            }
        });
    }

    /**
     * Answers at once from GroupMemberManager's cached member. The bean is filled with each
     * nullable number replaced by 0, or "not find " is sent when there is no cached member. The
     * ctx is stored in pendingCtx before the lookup, and putInfo runs after either reply. A later
     * sendPendingGroupMember can therefore send a second message to this requester.
     */
    public void fetchGroupMemberInfo(MqttChatFetchGroupMemberInfoModule module, ProcCtx ctx) {
        pendingCtx = ctx;
        long groupId = Long.parseLong(module.getGroupId());
        String uid = module.getUid();
        GroupMemeber groupMemeber = GroupMemberManager.getInstance().getGroupMember(groupId, uid);
        if (groupMemeber != null) {
            GroupMemberBean bean = new GroupMemberBean();
            bean.uid = groupMemeber.getUid();
            bean.avatar = groupMemeber.getAvatar();
            bean.nickname = groupMemeber.getNickname();
            bean.roleFlg = groupMemeber.getRoleFlg();
            // The null check is on getDisableTalk while the value copied is getDisableTalkTime;
            // when the first is null the field becomes 0.
            bean.disableTalk = groupMemeber.getDisableTalk() == null ? 0l : groupMemeber.getDisableTalkTime();
            bean.memberLevel = groupMemeber.getMemberLevel() == null ? 0 : groupMemeber.getMemberLevel();
            bean.invalid = groupMemeber.getInvalid() == null ? 0 : groupMemeber.getInvalid();
            bean.status = groupMemeber.getStatus() == null ? 0 : groupMemeber.getStatus();

            final Map<String, Object> map = new HashMap<>();
            map.put("groupMemberInfo", bean);
            sendBytesResponse(ctx, GatewayMessage.PBJson.newBuilder().setVal(GsonHolder.getGson().toJson(map)).build());
        } else {
            sendBytesError(ctx, "not find ");
        }
        // Runs in both branches, after the immediate reply has been sent.
        GroupMemberManager.getInstance().putInfo(groupId, uid, true);
    }

    /**
     * 删除聊天消息
     *
     * @param module
     * @param ctx
     */
    public void deleteChatMessage2(MqttChatMessageDeleteModule module, ProcCtx ctx) {
        // Deletion is synchronous and happens even when ctx is null; the null check below only
        // skips the reply.
        String sessionId = module.getSessionId();
        String sid = module.getSid();
        int chatType = module.getChatType();
        boolean result = MessageService.getInstance().deleteChatMessage(sessionId, sid, chatType);
        if (ctx != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                // 0 means deleted, 1 means failed
                jsonObject.put("result", result ? 0 : 1);
                jsonObject.put("sid", sid);
                sendBytesResponse(ctx, GatewayMessage.PBJson.newBuilder().setVal(jsonObject.toString()).build());
            } catch (JSONException e) {
                e.printStackTrace();
                sendBytesError(ctx, e.getMessage());
            }
        }
    }

    /**
     * 拉取聊天消息
     *
     * @param model
     */
    public void fetchChatMessages(ProcCtx ctx, MqttFetchChatMsgModel model) {
        // A null model or session id gets an immediate "null error" reply and a remote log entry;
        // otherwise dispatchChatFetch chooses the history source.
        if (model == null || model.getSessionId() == null) {
            sendBytesError(ctx, "null error");
            WBLogger.Remote.logCustom(2, "MqttMessageChatForGameMgrInMain", "fetchChatMsgToGame", "empty" + model);
            return;
        }
        // These getter calls discard their results; the values used are read again in
        // dispatchChatFetch.
        model.getChatType();
        model.getSessionId();
        model.getLastMessageId();
        dispatchChatFetch(ctx, model);
    }

    /**
     * Sends the request to the one-to-one or group history loader by chat type. An unknown type
     * replies "chatType error". The last message id is not used here; paging depends only on the
     * time and count.
     */
    public final void dispatchChatFetch(ProcCtx ctx, MqttFetchChatMsgModel model) {
        int chatType = model.getChatType();
        String sessionid = model.getSessionId();
        long time = model.getLastMessageTime();
        // A time of 0 means no starting point, so it becomes Long.MAX_VALUE. Every stored
        // timestamp then falls below it; for example, a first request with time 0 and count 20
        // loads with Long.MAX_VALUE and limit 20.
        if (time == 0l) {
            time = Long.MAX_VALUE;
        }
        int limit = model.getMessageCount();
        //根据聊天类型拉取聊天记录
        switch (chatType) {
            case CHAT_TYPE_PERSONAL://私聊
                fetchPersonalChatMessages(sessionid, time, limit, ctx);
                break;
            case CHAT_TYPE_GROUP://群聊
                fetchGroupChatMessages(sessionid, time, limit, ctx);
                break;
            default:
                sendBytesError(ctx, "chatType error");
                break;
        }
    }

    /**
     * After removal the ctx gets no more broadcast events, though replies to requests it already
     * made still use it directly.
     */
    public void removeListener(ProcCtx ctx) {
        ctxSet.remove(ctx);
    }

    /**
     * Sends a late member result to the context stored by fetchGroupMemberInfo. It is serialized
     * from the raw entity, not a GroupMemberBean, under the same "groupMemberInfo" key, and it is
     * sent at most once because pendingCtx is then cleared. With no pending ctx the member is
     * dropped.
     */
    public void sendPendingGroupMember(GroupMemeber groupMemeber) {
        if (pendingCtx != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("groupMemberInfo", groupMemeber);
            String json = GsonHolder.getGson().toJson(map);
            // Goes out as an event using pendingCtx's current target and action. If that ctx is
            // also a listener, its action may have been overwritten by an earlier sendEvent.
            sendEventToCtx(pendingCtx, json);
            pendingCtx = null;
        }
    }

    /**
     * Expects the body to be a JSON object with a "message" string; for example, {"message":"hi"}
     * becomes a TextInfo with message "hi" and op_by "os". A missing key or invalid JSON returns
     * null, and sendChatMessage then sends nothing.
     */
    public final MessageInfo buildTextInfo(MqttChatSendMsgModel model) {
        TextInfo textInfo = new TextInfo();
        try {
            JSONObject object = new JSONObject(model.getBody());
            if (object.has("message")) {
                textInfo.message = object.getString("message");
                textInfo.op_by = "os";
            } else {
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return textInfo;
    }

    /**
     * A body that parsed to null throws NullPointerException at the first access.
     */
    public final MessageInfo buildPictureInfo(MqttChatPicModule mqttChatPicModule) {
        // Copies the parsed picture fields one to one; the thumbnail need not start with http,
        // because sendChatMessage only logs that case.
        PictureInfo pictureInfo = new PictureInfo();
        pictureInfo.isEmoji = mqttChatPicModule.isEmoji();
        pictureInfo.thumbnailUrl = mqttChatPicModule.getThumbnailUrl();
        pictureInfo.urlLarge = mqttChatPicModule.getUrlLarge();
        pictureInfo.imgPath = mqttChatPicModule.getImgPath();
        pictureInfo.imageHeight = mqttChatPicModule.getImageHeight();
        pictureInfo.imageWidth = mqttChatPicModule.getImageWidth();
        return pictureInfo;
    }

    /**
     * Works like buildTextInfo but reads the "text" key; for example, {"text":"joined"} gives a
     * WeakHintInfo with text "joined" and op_by "os". A missing key or invalid JSON returns null.
     */
    public final MessageInfo buildWeakHintInfo(MqttChatSendMsgModel model) {
        WeakHintInfo weakHintInfo = new WeakHintInfo();
        try {
            JSONObject object = new JSONObject(model.getBody());
            if (object.has("text")) {
                weakHintInfo.text = object.getString("text");
                weakHintInfo.op_by = "os";
            } else {
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return weakHintInfo;
    }

    /**
     * Sends msg as an error reply to this one ctx; ctxSet is only checked for null and does not
     * need to contain ctx.
     */
    public final void sendBytesError(ProcCtx ctx, String msg) {
        if (ctxSet != null) {
            ProcessMessenger.getInstance().sendProcErrorResponse(ctx, msg);
        }
    }

    /**
     * The single reply path for successful results, used by every request handler through PBJson
     * payloads.
     */
    public final void sendBytesResponse(ProcCtx ctx, AbstractMessageLite rsp) {
        if (ctxSet != null) {
            ProcessMessenger.getInstance().sendProcResponse(ctx, rsp);
        }
    }

    /**
     * Iterates over a copy of the listener set, so addListener or removeListener calls made while
     * sending cannot change the set being looped over. Each ctx's action is set to the event name
     * before sending, which changes that ctx for later uses such as sendEventToCtx.
     */
    public final void sendEvent(String event, String result) {
        if (ctxSet != null) {
            Set<ProcCtx> cache = new HashSet<>(ctxSet);
            for (ProcCtx ctx : cache) {
                ctx.setAction(event);
                ProcessMessenger.getInstance().sendProcRssByCtx(ctx, result);
            }
        }
    }

    /**
     * Unlike sendEvent, this leaves the ctx's action unchanged and sends to its existing target
     * and action.
     */
    public final void sendEventToCtx(ProcCtx ctx, String result) {
        if (ctxSet != null) {
            ProcessMessenger.getInstance().sendProcRss(ctx, ctx.getTarget(), ctx.getAction(), result);
        }
    }

    /**
     * A static helper that takes the instance explicitly; the recall callbacks use it to reach
     * sendResultJson.
     */
    public static void replyWithResult(ChatForGameMgrInMain chatForGameMgrInMain, String sid, int i, ProcCtx procCtx, String msg) {
        chatForGameMgrInMain.sendResultJson(sid, i, procCtx, msg);
    }

    /**
     * Builds {"result":…,"sid":…,"msg":…}, with result 0 for success and 1 for failure as
     * recallChatMessage uses it. With a null ctx, nothing is sent unless building the JSON throws.
     */
    public final void sendResultJson(String sid, int result, ProcCtx ctx, String msg) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("result", result);
            jsonObject.put("sid", sid);
            jsonObject.put("msg", msg);
            if (ctx != null) {
                sendBytesResponse(ctx, GatewayMessage.PBJson.newBuilder().setVal(jsonObject.toString()).build());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendBytesError(ctx, e.getMessage());
        }
    }

    /**
     * A static forwarder to sendBytesResponse; the instance is passed explicitly.
     */
    public static void replyWithPayload(ChatForGameMgrInMain chatForGameMgrInMain, ProcCtx procCtx, AbstractMessageLite message) {
        chatForGameMgrInMain.sendBytesResponse(procCtx, message);
    }

    /**
     * A static forwarder to sendBytesError; the instance is passed explicitly.
     */
    public static void replyWithError(ChatForGameMgrInMain chatForGameMgrInMain, ProcCtx procCtx, String message) {
        chatForGameMgrInMain.sendBytesError(procCtx, message);
    }

    @Keep
    public static class MessageBean {
        int msgType;

        String from;
        String to;
        int chatType;

        String sid;

        int format;

        long time;

        /**
         * The stored message body entity, serialized by Gson as a nested object.
         */
        MsgBody body;

    }

    /**
     * The wire shape of a friend entry in "friendList"; the field names are the JSON keys, so
     * renaming one changes the reply.
     */
    @Keep
    public static class FriendBean {
        String avatar;

        String uid;
        String name;

        String remark;

        int relationType;

        int relation;

        int memberLevel;

        String headDressString;

        String usernamePattern;

    }

    /**
     * The wire shape for "groupMemberInfo" from fetchGroupMemberInfo. sendPendingGroupMember sends
     * the raw entity under the same key, so the two messages may differ in field names.
     */
    @Keep
    public static class GroupMemberBean {

        String uid;

        String avatar;

        String nickname;

        int roleFlg;

        /**
         * Filled from the member's disable-talk time, or 0 when getDisableTalk is null.
         */
        long disableTalk;

        int memberLevel;

        int invalid;

        int status;
    }
}
