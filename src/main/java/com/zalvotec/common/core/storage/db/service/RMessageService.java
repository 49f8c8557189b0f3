/*
 * Connects the IM engine's message store and event stream to the app's chat screens. It turns
 * engine records (IMMessageRecv) into MsgItem entities, fills in each sender's display info, and
 * hands the results to observers of the AbstractSubject base or to per-call subscribers. Incoming
 * messages reach receiveMessage through the receive listener that the private constructor
 * registers; it forwards non-room messages to ChatMessageReceiver, tries local caches, falls back
 * to a server lookup, then calls notifyObserversNewMessage. State changes arrive through the
 * update listener and end in notifyObserversUpdateMessage, a RecallMsgCmdEvent or an
 * acknowledgement. Query methods convert loader results and post them to the main looper; update
 * methods change the caller's in-memory body and then persist the new state through the loader.
 */
package com.zalvotec.common.core.storage.db.service;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.base.manager.GroupInfoManager;
import com.zalvotec.common.core.base.manager.GroupMemberManager;
import com.zalvotec.common.core.base.manager.MessageExt;
import com.zalvotec.common.core.base.manager.RoomChatLog;
import com.zalvotec.common.core.base.manager.RoomChatMemberInfo;
import com.zalvotec.common.core.base.manager.RoomChatMemberManager;
import com.zalvotec.common.core.protocol.http.service.ApiServiceProvider;
import com.zalvotec.common.core.protocol.http.service.DBApiService;
import com.zalvotec.common.core.protocol.mqtt.chat.handler.ChatMessageReceiver;
import com.zalvotec.common.core.storage.db.event.GroupInfoUserChangedEvent;
import com.zalvotec.common.core.storage.db.model.MessageRoomChat;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.observer.AbstractSubject;
import com.zalvotec.common.core.storage.db.repository.RFriendRepository;
import com.zalvotec.common.core.storage.db.repository.RGroupRepository;
import com.zalvotec.common.psm.common.bean.RecallResultBean;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.userNameView.UserNameEffectBean;
import com.zalvotec.dcs.DcsEvent;
import com.zalvotec.dcs.DcsScene;
import com.zalvotec.platform.im.bean.IMMessageRecv;
import com.zalvotec.platform.im.bean.IMMessageUpdate;
import com.zalvotec.platform.im.config.ChatType;
import com.zalvotec.platform.im.config.FormatType;
import com.zalvotec.platform.im.config.MessageDirection;
import com.zalvotec.platform.im.config.MessageState;
import com.zalvotec.platform.im.config.MsgType;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.core.storage.db.dao.AvatarMsgItem;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.core.storage.db.dao.MessageGroupChat;
import com.zalvotec.sdk.core.storage.db.dao.MessagePersonalChat;
import com.zalvotec.sdk.core.storage.db.dao.MsgBody;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyDice;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyFeed;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyGift;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyGuess;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyIntimacyInvite;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyMora;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyVoice;
import com.zalvotec.sdk.core.storage.db.dao.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ImManager;
import unnamed.ImClientConfig;
import unnamed.IntimacyInviteEvent;
import unnamed.TimeFormatUtil;
import unnamed.UserSession;
import unnamed.RecallMsgCmdEvent;
import unnamed.IMMessageListener;
import unnamed.MqttChatSessionManager;
import unnamed.GameInviteMonitor;
import com.zalvotec.platform.im.ffi.IMFfi;
import unnamed.MessageReceiveListener;
import unnamed.MessageUpdateListener;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.OfflineSaveCallback;
import unnamed.MessageCallback;
import unnamed.IMMessageLoader;
import unnamed.GsonHolder;
import unnamed.ActivityUtils;
import unnamed.ResultSubscriber;
import unnamed.DcsLogHelper;

public class RMessageService extends AbstractSubject implements IMessageService {

    /**
     * The single instance. The private constructor runs only from getInstance, so the engine
     * listeners are registered exactly once, on the first getInstance call.
     */
    private static volatile RMessageService instance;

    /**
     * Every local query and state update below goes through this loader. Its callbacks deliver raw
     * IMMessageRecv records that this class converts into MsgItem entities before anyone else sees
     * them.
     */
    IMMessageLoader messageService = IMMessageLoader.getInstance();

    /**
     * Copies the header fields of a room-chat record into a MessageRoomChat and returns null for
     * null input. Numeric ids become decimal strings through String.valueOf, so fromId 1024 is
     * stored as "1024". The body is not copied; callers set it on the MsgItem that wraps the
     * result.
     */
    public static MessageRoomChat transRoomChat(IMMessageRecv<?> recv) {
        if (recv == null) {
            return null;
        }
        MessageRoomChat messageRoomChat= new MessageRoomChat();
        messageRoomChat.setFromId(String.valueOf(recv.fromId));
        messageRoomChat.setToId(String.valueOf(recv.toId));
        messageRoomChat.setFormat(recv.formatType.getValue());
        messageRoomChat.setState(recv.state.getType());
        messageRoomChat.setDirection(recv.direction.getType());
        messageRoomChat.setSid(recv.sid);
        messageRoomChat.setBubble(recv.bubble);
        messageRoomChat.setIsRecall(recv.isRecall);
        messageRoomChat.setSessionId(String.valueOf(recv.sessionId));
        messageRoomChat.setTime(recv.time);
        messageRoomChat.setMsgSource(recv.msgSource);
        messageRoomChat.setExt(recv.ext);
        messageRoomChat.setAllowWithdraw(recv.isAllowWithdraw);
        return messageRoomChat;
    }

    /**
     * Always returns false, even though the recall is forwarded. The item built here has no
     * message body, so the recall state is stored directly rather than through recallChatMessage.
     */
    @Override
    public boolean engineRecallChatMessage(String sessionId, int chatType, String sid) {
        // The item built here is only local; the persistent recall goes through recallMsg, and
        // sessionId plays no part.
        MsgItem msgItem = new MsgItem();
        msgItem.setChatType(chatType);
        msgItem.setSid(sid);
        // Recall is forwarded only for chat types 1 and 2 and a non-empty sid. Any other input
        // returns false without touching storage.
        if (!TextUtils.isEmpty(sid) && (chatType == 1 || chatType == 2)) {
            msgItem.setRecall(true);
            recallMsg(ChatType.getType(chatType), sid);
        }
        return false;
    }

    @Override
    public GroupMemeber getGroupMemberInfoFromLocal(String groupId, String uid, String extra) {
        // groupId must be a decimal long. Long.parseLong throws NumberFormatException for null,
        // empty or non-numeric text, and nothing here catches it.
        return RGroupRepository.getInstance().getGroupMember(Long.parseLong(groupId), uid);
    }

    @Override
    public MsgItem getMessageBySidSync(int chatType, String sid) {
        // Blocking lookup on the calling thread. Only personal and group records are wrapped, with
        // the body copied onto the item; room chats and unknown sids return null. Sender name and
        // avatar are not filled here, unlike the list loaders that call formPersonItemFromLocal or
        // formGroupItemFromLocal.
        IMMessageRecv<?> recv = messageService.getMessageBySidSync(ChatType.getType(chatType), sid);
        if (recv == null) {
            return null;
        }
        if (recv.chatType == ChatType.CHAT_TYPE_PERSONAL) {
            MessagePersonalChat personalChat = transPerson(recv);
            MsgItem msgItem = new MsgItem(personalChat);
            msgItem.setMsgBody(recv.formatBody);
            return msgItem;
        }
        if (recv.chatType == ChatType.CHAT_TYPE_GROUP) {
            MessageGroupChat groupChat = trans(recv);
            MsgItem msgItem = new MsgItem(groupChat);
            msgItem.setMsgBody(recv.formatBody);
            return msgItem;
        }
        return null;
    }

    public void updateCreateTeamCardInfo(String sessionId,ChatType chatType, String cardId, OfflineSaveCallback callback){
        // The loader takes the chat type before the session id, so the order differs from this
        // method's own parameters. The caller's callback is passed through unchanged.
        messageService.updateCreateTeamCardInfo(chatType, sessionId, cardId,callback);
    }

    @Override
    public boolean deleteChatMessage(String sessionId, String sid, int chatType) {
        if (TextUtils.isEmpty(sid)) {
            return false;
        }
        if (chatType != 1 && chatType != 2) {
            return false;
        }
        // With a null callback the delete is fire-and-forget: true means only that the request was
        // issued for a non-empty sid and chat type 1 or 2. sessionId must parse as a long.
        messageService.deleteMessage(Long.parseLong(sessionId), ChatType.getType(chatType), sid, null);
        return true;
    }

    @Override
    public boolean deleteChatMessage(String sessionId, MsgItem msgItem) {
        if (msgItem == null) {
            return false;
        }
        if (TextUtils.isEmpty(msgItem.getSid())) {
            return false;
        }
        // Unlike the sid-based overload, this one also rejects items that carry no body. An item
        // loaded without a body therefore cannot be deleted this way, even when its sid is known.
        if (msgItem.getMsgBody() == null) {
            return false;
        }
        if (msgItem.getChatType() != 1 && msgItem.getChatType() != 2) {
            return false;
        }
        messageService.deleteMessage(Long.parseLong(sessionId), ChatType.getType(msgItem.getChatType()), msgItem.getSid(), null);
        return true;
    }

    @Override
    public boolean recallChatMessage(String sessionId, MsgItem msgItem) {
        if (msgItem == null) {
            return false;
        }
        if (TextUtils.isEmpty(msgItem.getSid())) {
            return false;
        }
        if (msgItem.getMsgBody() == null) {
            return false;
        }
        if (msgItem.getChatType() != 1 && msgItem.getChatType() != 2) {
            return false;
        }
        // The recall flag is set on the caller's item at once, so a list that holds this object
        // can show the recalled state before the stored state changes. recallMsg then writes
        // MESSAGE_STATE_RECALL for the sid.
        msgItem.setRecall(true);
        recallMsg(ChatType.getType(msgItem.getChatType()), msgItem.getSid());
        return true;
    }

    @Override
    public void updateNewInviteGameState(String sid, int state) {
        // Both callback methods are empty, so the caller learns nothing about success or failure
        // of the state write.
        messageService.updateNewInviteGameState(sid, state, new OfflineSaveCallback() {
            @Override
            public void completed() {
            }

            @Override
            public void error(String errorStr) {
            }
        });
    }

    @Override
    public void searchMsgByText(String sessionId, int chatType, String content, ResultSubscriber<List<MsgItem>> callback) {
        // Results go through transformMsgs, which keeps the loader's order and fills sender info
        // per item. For a chat type other than personal or group, transformMsgs returns null and
        // the subscriber receives null rather than an empty list.
        messageService.searchMessagesByText(Long.parseLong(sessionId), ChatType.getType(chatType), content, new MessageCallback() {
            @Override
            public void msg(List<IMMessageRecv<?>> msgs) {
                List<MsgItem> items = transformMsgs(sessionId, chatType, msgs);
                // Conversion runs on whatever thread the loader uses for the callback; only
                // delivery moves to the main looper, so the subscriber may touch views.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onNext(items);
                    }
                });
            }
        });
    }

    @Override
    public MsgBodyGift updatePersonalChatMessageGift(MsgItem msgItem) {
        if (msgItem == null) {
            return null;
        }
        if (msgItem.getMsgBody() == null) {
            return null;
        }
        // The model MsgType must be fully qualified because the platform MsgType is the one
        // imported by simple name.
        if (msgItem.getFormat() != com.zalvotec.common.core.storage.db.model.MsgType.GIFT.getId()) {
            return null;
        }
        // The cast is safe only because of the format check above. The in-memory body is marked
        // accepted before the store is updated, and the store update has no callback, so a failed
        // write leaves the two out of step.
        MsgBodyGift msgBody = (MsgBodyGift) msgItem.getMsgBody();
        msgBody.setHadAccept(true);
        // The accept state is keyed by the body's getTId() value, not by the message sid;
        // updatePersonalChatMessageRoseGet uses the same loader call with a sid.
        messageService.updateGiftAcceptState(msgBody.getTId(), 1, null);
        return msgBody;
    }

    @Override
    public void loadMessagesBySid(String sessionId, int chatType, String sid, int before, int after, ResultSubscriber<List<MsgItem>> callback) {
        // before and after are passed straight to the loader as counts around the anchor sid. The
        // converted list keeps the loader's order, with no reversal.
        messageService.loadMessagesAroundSid(Long.parseLong(sessionId), ChatType.getType(chatType), sid, before, after, new MessageCallback() {
            @Override
            public void msg(List<IMMessageRecv<?>> msgs) {
                List<MsgItem> items = transformMsgs(sessionId, chatType, msgs);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onNext(items);
                    }
                });

            }
        });
    }

    @Override
    public MsgItem updateMessageIntimacyInvite(String sid, int secretState) {
        // An empty sid returns null before any write. Otherwise the method also returns null,
        // because the reloaded message is delivered only through the IntimacyInviteEvent on RxBus
        // after the write completes.
        if(TextUtils.isEmpty(sid)) {
            return null;
        }
        messageService.updateIntimacyInviteState(sid, secretState, new OfflineSaveCallback() {
            @Override
            public void completed() {
                // The message is reloaded after the write so that the event carries the stored
                // body with the new state rather than the caller's copy. The lookup is fixed to
                // personal chat.
                IMMessageRecv<?> recv = messageService.getMessageBySidSync(ChatType.CHAT_TYPE_PERSONAL, sid);
                IntimacyInviteEvent event = new IntimacyInviteEvent();
                event.type = secretState;
                event.sid = sid;
                MsgItem msgItem = new MsgItem(transPerson(recv));
                msgItem.setMsgBody(recv.formatBody);
                event.msgItem = msgItem;
                RxBus.get().post(event);
            }

            @Override
            public void error(String errorStr) {
            }
        });
        return null;
    }


    @Override
    public void updateMessageIntimacyInvite(MsgItem msgItem, MsgBodyIntimacyInvite msgBodyIntimacyInvite) {
        // This overload takes the state from the given body and passes no callback, so no
        // IntimacyInviteEvent is posted and no observer is told.
        messageService.updateIntimacyInviteState(msgItem.getSid(), msgBodyIntimacyInvite.getState(), null);
    }

    @Override
    public void update2v2LittleGameState(String sid, int state) {
        // Delegates with a null extra, as do the single-state overloads below.
        update2v2LittleGameState(sid, state, null);
    }

    @Override
    public void update2v2LittleGameState(String sid, int state, String extra) {
        messageService.update2v2LittleGameState(sid, state, extra, null);
    }

    @Override
    public void updateLittleGameState(String sid, int state) {
        updateLittleGameState(sid, state, null);
    }

    @Override
    public void updateLittleGameState(String sid, int state, String extra) {
        messageService.updateLittleGameState(sid, state, extra, null);
    }

    @Override
    public void updateChatMessagePictureAndUpdate(String sid, String url, String localPath, String extra) {
        // Defaults to not uploaded with progress 0. The full overload writes those values along
        // with the url and local path.
        updateChatMessagePictureAndUpdate(sid, url, localPath, false, 0, extra);
    }

    @Override
    public void updateChatMessagePictureAndUpdate(String sid, String url, String localPath, boolean uploaded, int progress, String extra) {
        // Always writes to the personal-chat store. The group variant below differs only in the
        // chat type used for the write and for the reload.
        messageService.updatePictureMessage(ChatType.CHAT_TYPE_PERSONAL, sid, url, localPath, uploaded, progress, extra, new OfflineSaveCallback() {
            @Override
            public void completed() {
                //Reload the updated message and refresh observers
                messageService.getMessageBySid(ChatType.CHAT_TYPE_PERSONAL, sid, new IMMessageListener() {
                    @Override
                    public void msg(IMMessageRecv<?> recv) {
                        // The reloaded item goes to update observers without sender name or
                        // avatar, because no formPersonItemFromLocal call is made. A failed write,
                        // through the empty error callback, or a missing record produces no
                        // notification at all.
                        if (recv != null) {
                            MessagePersonalChat personalChat = transPerson(recv);
                            if (personalChat != null) {
                                MsgItem msgItem = new MsgItem(personalChat);
                                msgItem.setMsgBody(recv.formatBody);
                                notifyObserversUpdateMessage(msgItem);
                            }
                        }
                    }
                });
            }

            @Override
            public void error(String errorStr) {
            }
        });
    }

    @Override
    public void updateGroupMessagePictureAndUpdate(String sid, String url, String localPath, String extra) {
        updateGroupMessagePictureAndUpdate(sid, url, localPath, false, 0, extra);
    }

    @Override
    public void updateGroupMessagePictureAndUpdate(String sid, String url, String localPath, boolean uploaded, int progress, String extra) {
        // Same flow as the personal-chat picture update: write, reload by sid, then
        // notifyObserversUpdateMessage with a bare item that has no sender info filled.
        messageService.updatePictureMessage(ChatType.CHAT_TYPE_GROUP, sid, url, localPath, uploaded, progress, extra, new OfflineSaveCallback() {
            @Override
            public void completed() {
                //Reload the updated message and refresh observers
                messageService.getMessageBySid(ChatType.CHAT_TYPE_GROUP, sid, new IMMessageListener() {
                    @Override
                    public void msg(IMMessageRecv<?> recv) {
                        if (recv != null) {
                            MessageGroupChat groupChat = trans(recv);
                            if (groupChat != null) {
                                MsgItem msgItem = new MsgItem(groupChat);
                                msgItem.setMsgBody(recv.formatBody);
                                notifyObserversUpdateMessage(msgItem);
                            }
                        }
                    }
                });
            }

            @Override
            public void error(String errorStr) {
            }
        });
    }


    /**
     * Nothing to set up here; listeners and fields are created in the constructor, which
     * getInstance calls.
     */
    @Override
    public void init(Context context) {
    }

    /**
     * Double-checked lazy creation. The field is volatile.
     */
    public static RMessageService getInstance() {
        if (null == instance) {
            synchronized (RMessageService.class) {
                if (null == instance) {
                    instance = new RMessageService();
                }
            }
        }
        return instance;
    }


    /**
     * Main-looper handler through which most query results reach their subscribers.
     * loadAvatarMessages and the empty-session early returns call the subscriber directly instead.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Chooses the conversion by the int chat type. Group rows become MessageGroupChat and personal
     * rows become MessagePersonalChat; each gets its session id and sender info from the local
     * caches, then its body. The loader's order is kept. Any other chat type returns null, not an
     * empty list.
     */
    private List<MsgItem> transformMsgs(String sessionId, int chatType, List<IMMessageRecv<?>> msgs) {
        if (chatType == ChatType.CHAT_TYPE_GROUP.getType()) {
            List<MsgItem> items = new ArrayList<>();
            // A null list from the loader gives an empty result. Null rows are skipped because
            // trans returns null for null input.
            if (msgs != null) {
                for (IMMessageRecv<?> msg : msgs) {
                    MessageGroupChat personalChat = trans(msg);
                    if (personalChat == null) {
                        continue;
                    }
                    MsgItem item = new MsgItem(personalChat);
                    // Sender info is filled before the body is attached, so anything
                    // formGroupItemFromLocal reads from the item sees it without a body.
                    formGroupItemFromLocal(item);
                    item.setMsgBody(msg.formatBody);
                    items.add(item);
                }
            }
            return items;
        } else if (chatType == ChatType.CHAT_TYPE_PERSONAL.getType()) {
            List<MsgItem> items = new ArrayList<>();
            if (msgs != null) {
                for (IMMessageRecv<?> msg : msgs) {
                    MessagePersonalChat personalChat = transPerson(msg);
                    if (personalChat == null) {
                        continue;
                    }
                    MsgItem item = new MsgItem(personalChat);
                    formPersonItemFromLocal(item);
                    item.setMsgBody(msg.formatBody);
                    items.add(item);
                }
            }
            return items;
        }
        return null;
    }

    @Override
    public void insertPrivateMessages(List<MsgItem> msglist, ResultSubscriber<Boolean> subscriber) {
        // The session id is derived before conversion because transItem parses it with
        // Long.parseLong, and a blank id would throw there. Each item is changed in place, so the
        // caller's items also gain the derived session id.
        List<IMMessageRecv> params = new ArrayList<>();
        for (MsgItem msgItem : msglist) {
            setMessageSessionId(msgItem);
            params.add(transItem(msgItem));
        }
        messageService.insertMessages(params, null);
    }

    @Override
    public void loadMessages(String sessionId, int chatType, int bySid, long starttime, long sid, Integer[] contain, ResultSubscriber<List<MsgItem>> callback) {
        // Both branches hand the subscriber the loader's list in reverse: for a loader result [c,
        // b, a] the subscriber gets [a, b, c]. Only chat type 1 takes the personal path; every
        // other value, room types included, is converted as group chat.
        messageService.loadMessagesByFormats(Long.parseLong(sessionId), ChatType.getType(chatType), bySid, starttime, sid, contain, new MessageCallback() {
            @Override
            public void msg(List<IMMessageRecv<?>> msgs) {
                List<MsgItem> personalChats = new ArrayList<>();
                if (msgs != null) {
                    if (chatType == 1) {
                        for (IMMessageRecv<?> msg : msgs) {
                            MessagePersonalChat personalChat = transPerson(msg);
                            if (personalChat == null) {
                                continue;
                            }
                            MsgItem msgItem = new MsgItem(personalChat);
                            formPersonItemFromLocal(msgItem);
                            msgItem.setMsgBody(msg.formatBody);
                            personalChats.add(msgItem);
                        }
                        // Personal rows are reversed after conversion. The group branch below
                        // reverses the loader's own list in place before converting, which gives
                        // the same final order.
                        Collections.reverse(personalChats);
                    } else {
                        Collections.reverse(msgs);
                        for (IMMessageRecv<?> msg : msgs) {
                            MessageGroupChat personalChat = trans(msg);
                            if (personalChat == null) {
                                continue;
                            }
                            MsgItem msgItem = new MsgItem(personalChat);
                            formGroupItemFromLocal(msgItem);
                            msgItem.setMsgBody(msg.formatBody);
                            personalChats.add(msgItem);
                        }
                    }
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onNext(personalChats);
                    }
                });
            }
        });
    }

    public void loadSingleDirectionMessages(String sessionId, int chatType, int bySid, long starttime, long sid, Integer[] contain, int direction, ResultSubscriber<List<MsgItem>> callback) {
        // An empty session id would make Long.parseLong throw, so the call is logged as an error
        // event and an empty list is returned at once on the caller's thread, not through the
        // handler.
        if (TextUtils.isEmpty(sessionId)) {
            DcsLogHelper.errorSceneEvent(DcsScene.Chat, DcsEvent.Key,
                    "loadSingleDirectionMessages", "chatType: " + chatType,
                    "RMessageServices", "RMessageServices");
            callback.onNext(new ArrayList<MsgItem>());
            return;
        }
        messageService.loadSingleDirectionMessages(Long.parseLong(sessionId), ChatType.getType(chatType), bySid, starttime, sid, contain, direction, new MessageCallback() {
            @Override
            public void msg(List<IMMessageRecv<?>> msgs) {
                List<MsgItem> personalChats = new ArrayList<>();
                if (msgs != null) {
                    if (chatType == 1) {
                        for (IMMessageRecv<?> msg : msgs) {
                            MessagePersonalChat personalChat = transPerson(msg);
                            if (personalChat == null) {
                                continue;
                            }
                            MsgItem msgItem = new MsgItem(personalChat);
                            formPersonItemFromLocal(msgItem);
                            // Unlike loadMessages, this loader also records the server message id
                            // on each item, as a decimal string of the servcerMsgId field.
                            msgItem.setServerMsgId(String.valueOf(msg.servcerMsgId));
                            msgItem.setMsgBody(msg.formatBody);
                            personalChats.add(msgItem);
                        }
                        Collections.reverse(personalChats);
                    } else {
                        Collections.reverse(msgs);
                        for (IMMessageRecv<?> msg : msgs) {
                            MessageGroupChat personalChat = trans(msg);
                            if (personalChat == null) {
                                continue;
                            }
                            MsgItem msgItem = new MsgItem(personalChat);
                            formGroupItemFromLocal(msgItem);
                            msgItem.setServerMsgId(String.valueOf(msg.servcerMsgId));
                            msgItem.setMsgBody(msg.formatBody);
                            personalChats.add(msgItem);
                        }
                    }
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onNext(personalChats);
                    }
                });
            }
        });
    }

    @Override
    public void loadGroupChatMessages(String sessionId, long starttime, long sid, int limit, ResultSubscriber<List<MsgItem>> callback) {
        // Group chat is fixed through chat type 2. Rows are reversed before conversion, so the
        // subscriber gets the loader's order backwards, with server message ids and sender info
        // filled.
        messageService.loadMessagesByTime(Long.parseLong(sessionId), ChatType.getType(2), limit, starttime, sid, new MessageCallback() {
            @Override
            public void msg(List<IMMessageRecv<?>> msgs) {
                List<MsgItem> personalChats = new ArrayList<>();
                if (msgs != null) {
                    Collections.reverse(msgs);
                    for (IMMessageRecv<?> msg : msgs) {
                        MessageGroupChat personalChat = trans(msg);
                        if (personalChat == null) {
                            continue;
                        }
                        MsgItem msgItem = new MsgItem(personalChat);
                        formGroupItemFromLocal(msgItem);
                        msgItem.setServerMsgId(String.valueOf(msg.servcerMsgId));
                        msgItem.setMsgBody(msg.formatBody);
                        personalChats.add(msgItem);
                    }
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onNext(personalChats);
                    }
                });
            }
        });
    }

    @Override
    public void loadGroupChatMessagesChoiceItem(String sessionId, long starttime, long sid, int limit, ResultSubscriber<List<MsgItem>> callback) {
        // Limits the group list to text, image and voice formats; the rest of the flow matches
        // loadGroupChatMessages, including the reversal and server message ids.
        messageService.loadMessagesByFormats(Long.parseLong(sessionId), ChatType.getType(2), limit, starttime, sid, new Integer[]{FormatType.FORMAT_TEXT.getValue(), FormatType.FORMAT_IMAGE.getValue(), FormatType.FORMAT_VOICE.getValue()}, new MessageCallback() {
            @Override
            public void msg(List<IMMessageRecv<?>> msgs) {
                List<MsgItem> personalChats = new ArrayList<>();
                if (msgs != null) {
                    Collections.reverse(msgs);
                    for (IMMessageRecv<?> msg : msgs) {
                        MessageGroupChat personalChat = trans(msg);
                        if (personalChat == null) {
                            continue;
                        }
                        MsgItem msgItem = new MsgItem(personalChat);
                        formGroupItemFromLocal(msgItem);
                        msgItem.setServerMsgId(String.valueOf(msg.servcerMsgId));
                        msgItem.setMsgBody(msg.formatBody);
                        personalChats.add(msgItem);
                    }
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onNext(personalChats);
                    }
                });
            }
        });
    }

    /**
     * 加载某个时间戳以后的历史消息
     *
     * @param sessionId
     * @param chatType
     * @param starttime
     */
    @Override
    public void loadMessagesByAfterTime(String sessionId, int chatType, long starttime, int responseFlg, ResultSubscriber<List<MsgItem>> callback) {
        // responseFlg is passed to the loader unchanged. Results go through transformMsgs, so they
        // keep the loader's order and, unlike the time-based loaders, carry no server message id.
        messageService.loadMessagesAfterTime(Long.parseLong(sessionId), ChatType.getType(chatType), starttime, responseFlg, new MessageCallback() {
            @Override
            public void msg(List<IMMessageRecv<?>> msgs) {
                List<MsgItem> items = transformMsgs(sessionId, chatType, msgs);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onNext(items);
                    }
                });

            }
        });
    }

    @Override
    public String setMessageSessionId(MsgItem imMsgItem) {
        // A null item returns "" and stores nothing.
        if (imMsgItem == null) return "";
        String sessionId = "";
        // An existing session id is returned as is and never derived again, even if from or to ids
        // changed later.
        if (!TextUtils.isEmpty(imMsgItem.getSessionId())) {
            sessionId = imMsgItem.getSessionId();
        } else {
            // Personal chat uses the peer's id, chosen by direction: direction 1 takes fromId and
            // direction 2 takes toId. For example, chat type 1, direction 2 and toId "77" gives
            // session "77"; any other direction leaves it "".
            if (imMsgItem.getChatType() == 1) {
                if (imMsgItem.getDirection() == 1) {
                    sessionId = imMsgItem.getFromId();
                } else if (imMsgItem.getDirection() == 2) {
                    sessionId = imMsgItem.getToId();
                }
            } else if (imMsgItem.getChatType() == 2) {
                // Group messages and room messages both use toId as the session.
                sessionId = imMsgItem.getToId();
            }else if (imMsgItem.isChatRoomMessage()){
                sessionId = imMsgItem.getToId();
            }
            // The derived value is written back even when it is "", so later calls see an empty
            // session id and still return "".
            imMsgItem.setSessionId(sessionId);
        }
        return sessionId;
    }

    @Override
    public void loadAvatarMessages(int chatType, String sessionId, ResultSubscriber<List<MsgItem>> callback) {
        // An empty session id returns an empty list at once instead of letting Long.parseLong
        // throw.
        if (TextUtils.isEmpty(sessionId)){
            callback.onNext(new ArrayList<MsgItem>());
            return;
        }
        // Only avatar-format messages are requested. The subscriber is called on the loader's
        // callback thread in both the empty and the normal case, without going through the
        // handler.
        messageService.loadMessagesByFormats(Long.parseLong(sessionId), ChatType.getType(chatType), 100, 0,0, new Integer[]{FormatType.FORMAT_AVATAR.getValue()}, new MessageCallback() {
            @Override
            public void msg(List<IMMessageRecv<?>> msgs) {
                List<MsgItem> items = new ArrayList<>();
                if (msgs != null) {
                    for (IMMessageRecv<?> msg : msgs) {
                        if (msg.chatType == ChatType.CHAT_TYPE_PERSONAL) {
                            MessagePersonalChat personalChat = transPerson(msg);
                            if (personalChat == null) {
                                continue;
                            }
                            // Only AvatarMsgItem bodies whose play state is not 1 are kept, so
                            // items already marked played through updateAvatarPlayState drop out
                            // of the list.
                            if(msg.formatBody instanceof AvatarMsgItem && ((AvatarMsgItem)msg.formatBody).getIsPlay() != 1){
                                MsgItem item = new MsgItem(personalChat);
                                if (!TextUtils.isEmpty(personalChat.getToId())){
                                    setMessageSessionId(item);
                                }

                                item.setMsgBody(msg.formatBody);
                                // Inserting at index 0 reverses the loader's order: rows [x, y, z]
                                // become [z, y, x]. Only the session id is derived; sender name
                                // and avatar are not filled.
                                items.add(0, item);
                            }
                        } else if (msg.chatType == ChatType.CHAT_TYPE_GROUP) {
                            MessageGroupChat personalChat = trans(msg);
                            if (personalChat == null) {
                                continue;
                            }
                            if(msg.formatBody instanceof AvatarMsgItem && ((AvatarMsgItem)msg.formatBody).getIsPlay() != 1) {
                                MsgItem item = new MsgItem(personalChat);
                                if (!TextUtils.isEmpty(personalChat.getToId())){
                                    setMessageSessionId(item);
                                }
                                item.setMsgBody(msg.formatBody);
                                items.add(0, item);
                            }
                        }
                    }
                }
                callback.onNext(items);
            }
        });
    }

    public void handleHistoryMsgs(String userId, OfflineSaveCallback callback) {
        // Pass-through to the loader; the callback reports when the stored history has been
        // handled.
        messageService.handleHistoryMsgs(userId, callback);
    }

    @Override
    public void handleRoamMsgs(String userId, OfflineSaveCallback callback) {
        messageService.handleRoamMsgs(userId, callback);
    }

    public void pullMsg(long ptime, HttpResultCallback<RoamMsgs> callback) {
        // Pulls for the current user from ptime on; the caller's callback gets the server result
        // through the shared scheduler composition.
        apiService.pullMsg(UserSession.getUserId(), ptime).compose(SchedulerProvider2.applySchedulers()).subscribe(callback);
    }

    @Override
    public List<String> getmContains() {
        // Returns null, so callers must handle a null list.
        return null;
    }

    /**
     * Created as part of instance construction, before the constructor body runs. Used by pullMsg
     * and by the two getUserInfoV3 lookups.
     */
    private DBApiService apiService = ApiServiceProvider.getInstance().providerDbApiService();

    @Override
    public void loadPersonalChatMessages(String sessionId, long starttime, long sid, int limit, ResultSubscriber<List<MsgItem>> subscriber) {
        // Delegates to the private time-based loader, which reverses the rows and fills sender
        // info from the friend cache.
        loadPersonalChatMessagesByTime(sessionId, starttime, sid, limit, subscriber);
    }

    @Override
    public MsgBodyDice updateMessageDice(MsgItem msgItem) {
        if (msgItem == null) {
            return null;
        }
        if (msgItem.getMsgBody() == null) {
            return null;
        }
        if (msgItem.getFormat() != com.zalvotec.common.core.storage.db.model.MsgType.DICE.getId()) {
            return null;
        }
        // The cast relies on the format check. The in-memory body is marked played first and the
        // store is updated with a null callback, so a failed write is not rolled back in memory.
        // The guess, mora and voice updates below follow the same order.
        MsgBodyDice msgBody = (MsgBodyDice) msgItem.getMsgBody();
        msgBody.setIsPlay(1);
        messageService.updateDicePlayState(ChatType.getType(msgItem.getChatType()), msgItem.getSid(), 1, null);
        return msgBody;
    }

    @Override
    public MsgBodyGuess updateMessageGuess(MsgItem msgItem) {
        if (msgItem == null) {
            return null;
        }
        if (msgItem.getMsgBody() == null) {
            return null;
        }
        if (msgItem.getFormat() != com.zalvotec.common.core.storage.db.model.MsgType.GUESS.getId()) {
            return null;
        }
        MsgBodyGuess msgBody = (MsgBodyGuess) msgItem.getMsgBody();
        msgBody.setIsPlay(1);
        messageService.updateGuessPlayState(ChatType.getType(msgItem.getChatType()), msgItem.getSid(), 1, null);
        return msgBody;
    }

    @Override
    public MsgItem resendDiceUpdateMessage(MsgItem msgItem) {
        // The reset goes through ImManager rather than the loader. The item must be non-null with
        // a MsgBodyDice body; another body type makes the cast throw ClassCastException.
        ImManager.getInstance().resetDiceMessage(ChatType.getType(msgItem.getChatType()), msgItem.getSid());
        MsgBodyDice msgBody = (MsgBodyDice) msgItem.getMsgBody();
        msgBody.setIsPlay(0);
        return msgItem;
    }

    @Override
    public MsgBodyMora updateMessageMora(MsgItem msgItem) {
        if (msgItem == null) {
            return null;
        }
        if (msgItem.getMsgBody() == null) {
            return null;
        }
        if (msgItem.getFormat() != com.zalvotec.common.core.storage.db.model.MsgType.MORA.getId()) {
            return null;
        }
        MsgBodyMora msgBody = (MsgBodyMora) msgItem.getMsgBody();
        msgBody.setIsPlay(1);
        messageService.updateMoraPlayState(ChatType.getType(msgItem.getChatType()), msgItem.getSid(), 1, null);
        return msgBody;
    }

    @Override
    public MsgBodyVoice updateMessageSound(MsgItem msgItem) {
        if (msgItem == null) {
            return null;
        }
        if (msgItem.getMsgBody() == null) {
            return null;
        }
        if (msgItem.getFormat() != com.zalvotec.common.core.storage.db.model.MsgType.SOUND.getId()) {
            return null;
        }
        MsgBodyVoice msgBody = (MsgBodyVoice) msgItem.getMsgBody();
        // Voice messages use a read flag rather than a play flag; 1 is written both to the body
        // and to the store.
        msgBody.setIsRead(1);
        messageService.updateVoiceReadState(ChatType.getType(msgItem.getChatType()), msgItem.getSid(), 1, null);
        return msgBody;
    }

    @Override
    public void updateAvatarPlayState(MsgItem msgItem, int playState) {
        if (msgItem == null){
            return;
        }
        if (msgItem.getMsgBody() == null){
            return;
        }
        // There is no format check here, so the body must already be an AvatarMsgItem or the cast
        // throws. The in-memory play state is set before the store write.
        AvatarMsgItem avatarMsgItem = (AvatarMsgItem)msgItem.getMsgBody();
        avatarMsgItem.setIsPlay(playState);
        messageService.updateAvatarPlayState(ChatType.getType(msgItem.getChatType()),msgItem.getSid(),playState,null);
    }

    @Override
    public void updateCommonMessageBtnState(MsgItem msgItem, int state) {
        if (msgItem == null || TextUtils.isEmpty(msgItem.getSid())){
            return;
        }
        if (msgItem.getMsgBody() == null){
            return;
        }
        // Requires a non-empty sid and a MsgBodyFeed body; the avatar variant below does the same
        // for AvatarMsgItem bodies.
        MsgBodyFeed feed = (MsgBodyFeed)msgItem.getMsgBody();
        feed.setQuickButtonStatus(state);
        messageService.updateFeedQuickButtonStatus(ChatType.getType(msgItem.getChatType()),msgItem.getSid(),state, null);
    }

    @Override
    public void updateCommonAvatarBtnState(MsgItem msgItem, int state) {
        if (msgItem == null || TextUtils.isEmpty(msgItem.getSid())){
            return;
        }
        if (msgItem.getMsgBody() == null){
            return;
        }
        AvatarMsgItem avatarMsgItem = (AvatarMsgItem)msgItem.getMsgBody();
        avatarMsgItem.setQuickButtonStatus(state);
        messageService.updateAvatarQuickButtonStatus(ChatType.getType(msgItem.getChatType()),msgItem.getSid(),state,null);
    }

    @Override
    public void updatePersonalChatMessageRoseGet(String sid) {
        // Same loader call as updatePersonalChatMessageGift, but keyed directly by the caller's
        // sid and with no in-memory body to change.
        messageService.updateGiftAcceptState(sid, 1, null);
    }

    @Override
    public void updateRedPacketState(String sid,int chatType,boolean isSurprising) {
        // The boolean is stored as 1 or 0; the int chat type is passed through without conversion
        // to ChatType.
        messageService.updateRedPacketState(sid, chatType, isSurprising ? 1 : 0,null);
    }

    @Override
    public void updateFeedInteractiveLikeState(String sid, int flag) {
        messageService.updateFeedInteractiveLikeState(sid, flag,null);
    }

    @Override
    public void updateChatUnifyMsgState(final String sid, int state) {
        // The unify-state writes are fixed to one chat type each: the Chat variants write personal
        // messages and the Group variants write group messages.
        messageService.updateUnifyMsgState(ChatType.CHAT_TYPE_PERSONAL,sid,state,null);
    }

    @Override
    public void updateChatUnifyMsgV2State(String sid, int state) {
        messageService.updateUnifyMsgV2State(ChatType.CHAT_TYPE_PERSONAL,sid,state,null);
    }

    @Override
    public void updateGroupUnifyMsgState(String sid, int state) {
        messageService.updateUnifyMsgState(ChatType.CHAT_TYPE_GROUP,sid,state,null);
    }

    @Override
    public void updateGroupUnifyMsgV2State(String sid, int state) {
        messageService.updateUnifyMsgV2State(ChatType.CHAT_TYPE_GROUP,sid,state,null);
    }

    public void updateUnifyMsgV4State(String fromId, ChatType chatType, long state, OfflineSaveCallback callback){
        // The fromId parameter goes to the loader in the position the other update calls use for
        // the sid; the caller's callback is passed through.
        messageService.updateUnifyMsgV4State(chatType,fromId,state,callback);
    }
    public void updatePlatformInviteClick(String sid,ChatType chatType,long state){
        // Click state is written with a null callback, so no result is reported.
        messageService.updatePlatformInviteClick(chatType, sid, state, null);
    }

    private void loadPersonalChatMessagesByTime(final String sessionId, long starttime, long sid, int limit, final ResultSubscriber<List<MsgItem>> callback) {
        // Personal chat is fixed through chat type 1. Rows are converted with friend-cache sender
        // info and server message ids, then reversed, so loader rows [c, b, a] reach the
        // subscriber as [a, b, c].
        messageService.loadMessagesByTime(Long.parseLong(sessionId), ChatType.getType(1), limit, starttime, sid, new MessageCallback() {
            @Override
            public void msg(List<IMMessageRecv<?>> msgs) {
                List<MsgItem> personalChats = new ArrayList<>();
                if (msgs != null) {
                    for (IMMessageRecv<?> msg : msgs) {
                        MessagePersonalChat personalChat = transPerson(msg);
                        if (personalChat == null) {
                            continue;
                        }
                        MsgItem msgItem = new MsgItem(personalChat);
                        formPersonItemFromLocal(msgItem);
                        msgItem.setServerMsgId(String.valueOf(msg.servcerMsgId));
                        msgItem.setMsgBody(msg.formatBody);
                        personalChats.add(msgItem);
                    }
                    Collections.reverse(personalChats);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onNext(personalChats);
                    }
                });
            }
        });
    }

    private RMessageService() {
        // All field initializers have run by this point, so the listeners can rely on handler,
        // apiService and the in-flight maps as soon as the engine calls them.
        ImManager.getInstance().addReceiveListener(new MessageReceiveListener() {
            @Override
            public void receiveMsg(List<IMMessageRecv<?>> recvs) {
                // Messages in a batch are handled one by one and in order; an empty or null batch
                // does nothing, sound included.
                if (recvs != null && recvs.size() > 0) {
                    for (IMMessageRecv<?> recv : recvs) {
                        receiveMessage(recv);
                    }
                    // At most one sound per batch, decided by the first message alone. A batch of
                    // five messages whose first is a pat-pat plays nothing, even if the other four
                    // would qualify.
                    playSound(recvs.get(0));
                }
            }
        });
        ImManager.getInstance().addUpdateListener(new MessageUpdateListener() {
            @Override
            public void updateMsg(IMMessageUpdate update) {
                // Room updates are turned into an item straight from the update fields, with no
                // store lookup. transRoomChat sets the sender to the current user, so these
                // updates are treated as the user's own messages.
                if (update != null && (update.chatType == ChatType.CHAT_TYPE_CHATROOM || update.chatType == ChatType.CHAT_TYPE_SMALL_CHATROOM)) {
                    MsgItem item = transRoomChat(update);
                    // A null update is not a room update and falls through to the lookup below,
                    // which reads update.chatType.
                    item.setInsertTime(TimeFormatUtil.currentTime());
                    notifyObserversUpdateMessage(item);
                    return;
                }
                // Personal and group updates reload the full record synchronously. An sid the
                // store does not know is ignored.
                IMMessageRecv<?> msg = messageService.getMessageBySidSync(update.chatType, update.sid);
                if (msg == null) return;
                // The new state is applied only to this in-memory copy, so the item built below
                // shows it even if the stored record has not changed yet.
                msg.state = update.state;
                // A recall is reported only as a RecallMsgCmdEvent on RxBus; update observers are
                // not notified for it.
                if (msg.state == MessageState.MESSAGE_STATE_RECALL) {
                    RecallMsgCmdEvent event = new RecallMsgCmdEvent();
                    RecallResultBean resultBean = new RecallResultBean();
                    resultBean.sessionId = String.valueOf(msg.sessionId);
                    resultBean.sid = msg.sid;
                    resultBean.chatType = msg.chatType.getType();
                    event.result = resultBean;
                    RxBus.get().post(event);
                } else {
                    MsgItem msgItem;
                    // Chat types other than personal and group return without notification or
                    // acknowledgement.
                    if (msg.chatType == ChatType.CHAT_TYPE_PERSONAL) {
                        MessagePersonalChat personalChat = transPerson(msg);
                        msgItem = new MsgItem(personalChat);
                        msgItem.setInsertTime(TimeFormatUtil.currentTime());
                        msgItem.setMsgBody(msg.formatBody);
                        formPersonItemFromLocal(msgItem);
                    } else if (msg.chatType == ChatType.CHAT_TYPE_GROUP) {
                        MessageGroupChat personalChat = trans(msg);
                        msgItem = new MsgItem(personalChat);
                        msgItem.setInsertTime(TimeFormatUtil.currentTime());
                        msgItem.setMsgBody(msg.formatBody);
                        formGroupItemFromLocal(msgItem);
                    } else {
                        return;
                    }
                    notifyObserversUpdateMessage(msgItem);
                    // Observers are notified before any acknowledgement. Success sends ack 1 and
                    // failure sends ack 2, each also reported to GameInviteMonitor; denial sends
                    // ack 7 only. Any other state sends no ack.
                    if (update.state == MessageState.MESSAGE_STATE_SUCCESS) {
                        // The update's sid is passed for both id arguments.
                        GameInviteMonitor.getInstance().onMessageSent(update.sid, update.sid, update.chatType.getType(), System.currentTimeMillis());
                        MqttChatSessionManager.getInstance().sendAck(1, update.sid);
                    } else if (update.state == MessageState.MESSAGE_STATE_FAILED) {
                        GameInviteMonitor.getInstance().onMessageFailed(update.sid, update.chatType.getType());
                        MqttChatSessionManager.getInstance().sendAck(2, update.sid);
                    } else if (update.state == MessageState.MESSAGE_STATE_DENIED) {
                        MqttChatSessionManager.getInstance().sendAck(7, update.sid);
                    }
                }
            }
        });
    }


    /**
     * Built on the first sound and then reused for the life of the singleton.
     */
    private SoundPool soundPool;
    /**
     * Sample id returned by the one load call; valid only after that load completes.
     */
    private int soundId;

    private void playSound(IMMessageRecv<?> recv) {
        //Pat-pat and weak messages play no sound
        if (recv.formatType != FormatType.FORMAT_PAT_PAT && recv.formatType != FormatType.FORMAT_WEAK) {
            // The user's in-app setting is checked first and the device ringer mode second; silent
            // and vibrate modes both suppress the sound.
            if (UserInfoSPManager.getInstance().isMsgSoundOn()) {
                AudioManager audioManager = (AudioManager) WBContext.getContext().getSystemService(Context.AUDIO_SERVICE);
                if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {//Sounds
                    // The sound is tied to the visible screen: the top activity's simple class
                    // name must be one of the three chat screens. With any other screen in front,
                    // nothing plays.
                    Activity activity = ActivityUtils.getTopActivity();
                    if (activity != null) {
                        if (TextUtils.equals(activity.getClass().getSimpleName(), "ChatActivity")
                                || TextUtils.equals(activity.getClass().getSimpleName(), "TempGroupChatActivity")
                                || TextUtils.equals(activity.getClass().getSimpleName(), "GroupChatActivity")) {
                            // The session is looked up from the message's own session id and chat
                            // type; a session not found locally plays nothing.
                            Session session = RSessionService.getInstance().getSessionBySessionId(String.valueOf(recv.sessionId), recv.chatType.getType());
                            if (session != null) {
                                // The sound plays only when the message belongs to the
                                // conversation currently open, compared as strings. A message for
                                // session 12 while the open chat is 34 stays silent.
                                if (TextUtils.equals(String.valueOf(session.getSessionId()), BaseApplication.getApplication().getRuntimeShareData().getChattingUserId())) {
                                    // A null notify value counts as not muted; only the exact
                                    // value 1 suppresses the sound.
                                    Integer notify = RSessionService.getInstance().getSessionNotify(String.valueOf(recv.sessionId), recv.chatType.getType());
                                    if (notify != null && notify == 1) {//session muted

                                    } else {
                                        // SoundPool loads asynchronously, so the first sound is
                                        // played from the load-complete listener rather than right
                                        // after load. The pool allows one stream at a time, so a
                                        // new sound stops one still playing.
                                        if (soundPool == null) {
                                            soundPool = new SoundPool.Builder()
                                                    .setMaxStreams(1)
                                                    .build();
                                            soundId = soundPool.load(WBContext.getContext(), R.raw.msg_recv, 1);
                                            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                                                @Override
                                                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                                                    // Full volume on both channels, priority 1, no loop,
                                                    // normal rate. The load status is not checked before
                                                    // playing.
                                                    soundPool.play(soundId, 1, 1, 1, 0, 1);
                                                }
                                            });
                                        } else {
                                            // Later sounds play at once, reusing the sample loaded
                                            // the first time.
                                            soundPool.play(soundId, 1, 1, 1, 0, 1);
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    public boolean formGroupItemFromLocal(MsgItem item) {
        // The session id is derived first; for group messages it is the toId, which both member
        // lookups below parse as the group id.
        setMessageSessionId(item);
        // The user's own group messages take name, avatar and decorations from local preferences,
        // while tags and gender still come from the group member cache when present.
        if (TextUtils.equals(item.getFromId(), UserSession.getUserId())) {
            item.setUserName(UserInfoSPManager.getInstance().getUsername());
            item.setUserAvatar(UserInfoSPManager.getInstance().getAvatarUrl());
            item.setMemberLevel(UserInfoSPManager.getInstance().getMemberLevel());
            item.setHeadDressString(UserInfoSPManager.getInstance().getHeadDressString());
            item.setUsernamePattern(UserInfoSPManager.getInstance().getUsernamePattern());
            GroupMemeber groupMember = GroupMemberManager.getInstance().getGroupMember(Long.parseLong(item.getToId()), item.getFromId());
            if (groupMember != null) {
                item.setGroupTagInfoList(groupMember.getGroupTagInfoList());
                item.setGender(groupMember.gender);
            }
        } else {
            // Other senders are read from the group member cache keyed by group id and sender id;
            // if the member is absent, the item keeps whatever sender fields it already had.
            GroupMemeber groupMember = GroupMemberManager.getInstance().getGroupMember(Long.parseLong(item.getToId()), item.getFromId());
            if (groupMember != null) {
                item.setUserName(groupMember.getNickname());
                item.setUserAvatar(groupMember.getAvatar());
                item.setMemberLevel(groupMember.getMemberLevel());
                item.setHeadDressString(groupMember.getHeadDressString());
                item.setNicknameEffect(groupMember.getNicknameEffect());
                item.setUsernamePattern(groupMember.getUsernamePatternString());
                item.setGroupTagInfoList(groupMember.getGroupTagInfoList());
                item.setGender(groupMember.gender);
            }
            // A missing member or an empty avatar hands the pair to putInfo, together with whether
            // the message holds an avatar message. The method still returns true either way.
            if (groupMember == null || TextUtils.isEmpty(groupMember.getAvatar())) {
                GroupMemberManager.getInstance().putInfo(Long.parseLong(item.getToId()), item.getFromId(), MessageUtils.isContainsAvatarMsg(item));
            }
        }
        return true;
    }

    public boolean formPersonItemFromLocal(MsgItem item) {
        // The session id doubles as the friend key. For personal chat it is the peer's id, so the
        // lookup finds the other party whichever side sent the message.
        String sessionId = setMessageSessionId(item);
        // Without a session id no lookup is possible; returning false sends receiveMessage to the
        // network path.
        if (TextUtils.isEmpty(sessionId)) return false;
        // The user's own messages are filled from preferences and succeed even if the peer is not
        // in the friend cache.
        if (!TextUtils.isEmpty(item.getFromId())) {
            if (TextUtils.equals(item.getFromId(), UserSession.getUserId())) {
                item.setUserName(UserInfoSPManager.getInstance().getUsername());
                item.setUserAvatar(UserInfoSPManager.getInstance().getAvatarUrl());
                item.setMemberLevel(UserInfoSPManager.getInstance().getMemberLevel());
                item.setHeadDressString(UserInfoSPManager.getInstance().getHeadDressString());
                item.setUsernamePattern(UserInfoSPManager.getInstance().getUsernamePattern());
                return true;
            }
        }

        // A friend found in the cache fills every display field and returns true. A miss returns
        // false, which is the only signal receiveMessage uses to request the user from the server.
        Friend friend = RFriendRepository.getInstance().getFriend(sessionId);
        if (friend != null) {
            item.setUserName(friend.getUsername());
            item.setUserAvatar(friend.getIconImg());
            item.setMemberLevel(friend.getMemberLevel());
            item.setHeadDressString(friend.getHeadDressString());
            item.setNicknameEffect(friend.getNicknameEffect());
            item.setUsernamePattern(friend.getUsernamePattern());
            return true;
        }
        return false;
    }



    public boolean formRoomChatItemFromLocal(MsgItem item) {
        setMessageSessionId(item);

        // The user's own room messages are filled from preferences, gender included, and skip the
        // ext and cache lookups.
        if (TextUtils.equals(item.getFromId(), UserSession.getUserId())) {
            item.setUserName(UserInfoSPManager.getInstance().getUsername());
            item.setUserAvatar(UserInfoSPManager.getInstance().getAvatarUrl());
            item.setMemberLevel(UserInfoSPManager.getInstance().getMemberLevel());
            item.setHeadDressString(UserInfoSPManager.getInstance().getHeadDressString());
            item.setUsernamePattern(UserInfoSPManager.getInstance().getUsernamePattern());
            item.setGender(UserInfoSPManager.getInstance().getGender());
            return true;
        }

        //Take the sender's user info from the message ext; if missing, use the local cache
        if (!TextUtils.isEmpty(item.getExt())) {
            // A malformed ext string makes Gson throw, and the exception leaves this method
            // uncaught.
            MessageExt ext = GsonHolder.getGson().fromJson(item.getExt(), MessageExt.class);
            RoomChatMemberInfo memberInfo = null;
            if (ext != null && ext.getFromUserInfo() != null) {
                memberInfo = ext.getFromUserInfo().convert2RoomMember();
            }
            // ext without sender info, or ext that parses to null, falls back to the room member
            // cache keyed by sender id.
            if (memberInfo == null) {
                memberInfo = RoomChatMemberManager.INSTANCE.findMemberInfoFromCache(item.getFromId());
            }

            // Head-dress list and username pattern are stored as JSON strings and set only when
            // present, so an empty head-dress list leaves the item's earlier value in place.
            if (memberInfo != null) {
                item.setUserName(memberInfo.getUserName());
                item.setUserAvatar(memberInfo.getUserIcon());
                item.setMemberLevel(memberInfo.getVipLevel());
                if (memberInfo.getHeadDressList() != null && memberInfo.getHeadDressList().size() > 0) {
                    String headDress = GsonHolder.getGson().toJson(memberInfo.getHeadDressList());
                    item.setHeadDressString(headDress);
                }
                if (memberInfo.getUsernamePattern() != null) {
                    String pattern = GsonHolder.getGson().toJson(memberInfo.getUsernamePattern());
                    item.setUsernamePattern(pattern);
                }
                item.setGender(memberInfo.getGender());
                return true;
            }
        } else {
            // Same fill as above, from the cache alone. The gender is always copied, even when the
            // other decorations are missing.
            RoomChatMemberInfo roomChatMemberInfo = RoomChatMemberManager.INSTANCE.findMemberInfoFromCache(item.getFromId());
            if (roomChatMemberInfo != null) {
                item.setUserName(roomChatMemberInfo.getUserName());
                item.setUserAvatar(roomChatMemberInfo.getUserIcon());
                item.setMemberLevel(roomChatMemberInfo.getVipLevel());

                if (roomChatMemberInfo.getHeadDressList() != null && roomChatMemberInfo.getHeadDressList().size() > 0) {
                    String headDress = GsonHolder.getGson().toJson(roomChatMemberInfo.getHeadDressList());
                    item.setHeadDressString(headDress);
                }
                if (roomChatMemberInfo.getUsernamePattern() != null) {
                    String pattern = GsonHolder.getGson().toJson(roomChatMemberInfo.getUsernamePattern());
                    item.setUsernamePattern(pattern);
                }

                item.setGender(roomChatMemberInfo.getGender());
                return true;
            }
        }

        // Returning false makes receiveMessage fetch the sender from the server.
        return false;
    }

    //Session ids whose user info request is in flight
    Map<String, Boolean> formPersonItemFromNeting = new HashMap<>();
    //Messages waiting for the in-flight user info request, by session id
    Map<String, List<MsgItem>> formPersonItemWaiting = new HashMap<>();

    /**
     * Requests the sender's user info from the server, then notifies observers
     *
     * @param message
     */
    private boolean formPersonItemFromNetAndNotify(final MsgItem message) {
        // For personal chat the session id is the peer's user id, so it doubles as the key for the
        // request and for the waiting list. An empty id returns true without a request, and no
        // observer hears about the message.
        final String userid = setMessageSessionId(message);
        if (TextUtils.isEmpty(userid)) return true;
        // Only one request per user runs at a time. If user 55 sends three messages before the
        // lookup returns, the first starts the request and the second and third are queued here,
        // returning false.
        Boolean isFormNet = formPersonItemFromNeting.get(userid);
        if (isFormNet != null && isFormNet) {
            List<MsgItem> waiting = formPersonItemWaiting.get(userid);
            if (waiting == null) {
                waiting = new ArrayList<>();
                formPersonItemWaiting.put(userid, waiting);
            }
            waiting.add(message);
            return false;
        }
        // The flag is set before subscribing, so a message arriving while the request is pending
        // is queued rather than sent again.
        formPersonItemFromNeting.put(userid, true);

        apiService.getUserInfoV3(userid, "android").compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data, String method) {
                //The user data update
                Friend friend = RFriendRepository.getInstance().getFriend(userid);
                // An existing friend keeps its other fields and only name and icon are replaced; a
                // new one is created with the uid from the response.
                if (friend != null) {
                    friend.setUsername(data.getUsername());
                    friend.setIconImg(data.iconImg);
                } else {
                    friend = new Friend();
                    friend.setUid(data.uid);
                    friend.setUsername(data.getUsername());
                    friend.setIconImg(data.iconImg);
                }
                friend.setRelation(data.relation);
                friend.setMemberLevel(data.getMemberLevel());
                String nicknameEffect = UserNameEffectBean.getNickNameStrFromJson(data.usernameEffect);
                friend.setNicknameEffect(nicknameEffect);
                if (data.getHeadDressList() != null && data.getHeadDressList().size() > 0){
                    friend.setHeadDressString(GsonHolder.getGson().toJson(data.getHeadDressList()));
                }
                if (data.getUsernamePattern() != null) {
                    friend.setUsernamePattern(GsonHolder.getGson().toJson(data.getUsernamePattern()));
                }
                // The friend is persisted before the waiting messages are handled, because they
                // are refilled through formPersonItemFromLocal, which reads the friend repository.
                RFriendRepository.getInstance().updateFriend(friend);
                // The user's own messages still take their display info from preferences, even
                // though the fetched profile is the peer's.
                if (TextUtils.equals(message.getFromId(), UserSession.getUserId())) {
                    message.setUserName(UserInfoSPManager.getInstance().getUsername());
                    message.setUserAvatar(UserInfoSPManager.getInstance().getAvatarUrl());
                    message.setMemberLevel(UserInfoSPManager.getInstance().getMemberLevel());
                    message.setHeadDressString(UserInfoSPManager.getInstance().getHeadDressString());
                    message.setUsernamePattern(UserInfoSPManager.getInstance().getUsernamePattern());
                } else {
                    message.setUserName(friend.getUsername());
                    message.setUserAvatar(friend.getIconImg());
                    message.setMemberLevel(friend.getMemberLevel());
                    message.setHeadDressString(friend.getHeadDressString());
                    message.setNicknameEffect(friend.getNicknameEffect());
                    message.setUsernamePattern(friend.getUsernamePattern());
                }
                // Notification order is the triggering message first, then each queued message in
                // arrival order.
                notifyObserversNewMessage(message);
                // The queue is removed before it is processed, so a message that arrives now
                // starts a new waiting list; with the flag still true it waits for a request that
                // has already finished.
                List<MsgItem> waiting = formPersonItemWaiting.remove(userid);
                if (waiting != null) {
                    for (MsgItem waitingItem : waiting) {
                        formPersonItemFromLocal(waitingItem);
                        notifyObserversNewMessage(waitingItem);
                    }
                }
                // The flag is cleared only after every queued message has been sent, so the next
                // message for this user runs the local lookup again and finds the new friend.
                formPersonItemFromNeting.put(userid, false);
            }

            @Override
            public void onFail(int errno, String errmsg, UserInfo data) {
                // Error 20002 also removes the session through IMFfi, using the user id as the
                // session id.
                if (errno == 20002) {
                    IMFfi.removeSession(Long.parseLong(userid), ChatType.getType(message.getChatType()), null);
                }
                // On failure, the triggering message and all queued messages are dropped without
                // any notification; clearing the flag lets the next message from this user try
                // again.
                formPersonItemWaiting.remove(userid);
                formPersonItemFromNeting.put(userid, false);
            }

            @Override
            public void onException(Throwable throwable) {
                // An exception is handled like a failure: the queue is dropped and the flag
                // cleared.
                formPersonItemWaiting.remove(userid);
                formPersonItemFromNeting.put(userid, false);
            }
        });
        return true;
    }


    /**
     * Room chat senders have no deduplication, so each unresolved message issues its own request.
     * On failure or exception observers are notified with the message as received.
     */
    private void formRoomChatItemFromNetAndNotify(final MsgItem message) {
        // Room senders are looked up by sender id, not by session id, because a room session is
        // the room itself.
        final String userid = message.getFromId();
        RoomChatLog.INSTANCE.logLocal("formRoomChatItemFromNetAndNotify RMessage" + userid, "RMessageService");
        apiService.getUserInfoV3(userid, "android").compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data, String method) {
                // The user's own messages keep their preference-based info; only other senders
                // take the fetched profile.
                if (TextUtils.equals(message.getFromId(), UserSession.getUserId())) {
                    message.setUserName(UserInfoSPManager.getInstance().getUsername());
                    message.setUserAvatar(UserInfoSPManager.getInstance().getAvatarUrl());
                    message.setMemberLevel(UserInfoSPManager.getInstance().getMemberLevel());
                    message.setHeadDressString(UserInfoSPManager.getInstance().getHeadDressString());
                    message.setUsernamePattern(UserInfoSPManager.getInstance().getUsernamePattern());
                } else {
                    message.setUserName(data.getUsername());
                    message.setUserAvatar(data.iconImg);
                    message.setMemberLevel(data.getMemberLevel());
                    message.setNicknameEffect(UserNameEffectBean.getNickNameStrFromJson(data.usernameEffect));
                    if (data.getHeadDressList() != null && data.getHeadDressList().size() > 0){
                        String headDress = GsonHolder.getGson().toJson(data.getHeadDressList());
                        message.setHeadDressString(headDress);
                    }
                    if (data.getUsernamePattern() != null) {
                        String pattern = GsonHolder.getGson().toJson(data.getUsernamePattern());
                        message.setUsernamePattern(pattern);
                    }
                    message.setGender(data.gender);
                    // The profile is cached so that later messages from this sender are resolved
                    // by formRoomChatItemFromLocal without another request.
                    RoomChatMemberManager.INSTANCE.cacheMemberInfo(data);
                }
                notifyObserversNewMessage(message);
            }

            @Override
            public void onFail(int errno, String errmsg, UserInfo data) {
                // The message is still delivered, with whatever sender info it had, so a failed
                // lookup never hides a room message.
                notifyObserversNewMessage(message);
            }

            @Override
            public void onException(Throwable throwable) {
                notifyObserversNewMessage(message);
            }
        });

    }

    //Group session ids whose group info request is in flight
    Map<String, Boolean> formGroupItemFromNeting = new HashMap<>();
    //Messages waiting for the in-flight group info request, by group session id
    Map<String, List<MsgItem>> formGroupItemWaiting = new HashMap<>();

    /**
     * Requests the group info from the server, fills in the sender's member info, then notifies observers
     *
     * @param message
     * @return
     */
    private boolean formGroupItemFromNetAndNotify(final MsgItem message) {
        // The queue is keyed by the item's session id, which formGroupItemFromLocal has already
        // set in receiveMessage, while the request itself uses toId as the group id.
        Boolean isForm = formGroupItemFromNeting.get(message.getSessionId());
        if (isForm != null && isForm) {
            List<MsgItem> waiting = formGroupItemWaiting.get(message.getSessionId());
            if (waiting == null) {
                waiting = new ArrayList<>();
                formGroupItemWaiting.put(message.getSessionId(), waiting);
            }
            waiting.add(message);
            return false;
        }
        // Set before the request so that messages for the same group arriving meanwhile are queued
        // instead of sending duplicate requests.
        formGroupItemFromNeting.put(message.getSessionId(), true);

        // The group fetch is what brings member data into GroupMemberManager; the member lookups
        // in onNext expect it to be there.
        GroupService.getInstance().getGroupInfoFromServer(Long.parseLong(message.getToId()), new ResultSubscriber<Group>() {
            @Override
            public void onNext(Group group) {
                super.onNext(group);
                // The user's own messages use preferences plus the member's tags and gender; other
                // senders use the member cache, and a missing member or avatar is handed to
                // putInfo as in formGroupItemFromLocal.
                if (TextUtils.equals(message.getFromId(), UserSession.getUserId())) {
                    message.setUserName(UserInfoSPManager.getInstance().getUsername());
                    message.setUserAvatar(UserInfoSPManager.getInstance().getAvatarUrl());
                    message.setMemberLevel(UserInfoSPManager.getInstance().getMemberLevel());
                    message.setHeadDressString(UserInfoSPManager.getInstance().getHeadDressString());
                    message.setUsernamePattern(UserInfoSPManager.getInstance().getUsernamePattern());
                    GroupMemeber groupMember = GroupMemberManager.getInstance().getGroupMember(Long.parseLong(message.getToId()), message.getFromId());
                    if(groupMember != null) {
                        message.setGroupTagInfoList(groupMember.getGroupTagInfoList());
                        message.setGender(groupMember.gender);
                    }
                } else {
                    GroupMemeber groupMember = GroupMemberManager.getInstance().getGroupMember(Long.parseLong(message.getToId()), message.getFromId());
                    if (groupMember != null) {
                        message.setUserName(groupMember.getNickname());
                        message.setUserAvatar(groupMember.getAvatar());
                        message.setMemberLevel(groupMember.getMemberLevel());
                        message.setHeadDressString(groupMember.getHeadDressString());
                        message.setNicknameEffect(groupMember.getNicknameEffect());
                        message.setUsernamePattern(groupMember.getUsernamePatternString());
                        message.setGroupTagInfoList(groupMember.getGroupTagInfoList());
                        message.setGender(groupMember.gender);
                    }
                    if (groupMember == null || TextUtils.isEmpty(groupMember.getAvatar())) {
                        GroupMemberManager.getInstance().putInfo(Long.parseLong(message.getToId()), message.getFromId(), MessageUtils.isContainsAvatarMsg(message));
                    }
                }
                // Observers hear about the triggering message before the group-changed event is
                // posted and before queued messages are refilled.
                notifyObserversNewMessage(message);
                // Announces that the group's info has changed, keyed by the group id from the
                // server response.
                RxBus.get().post(new GroupInfoUserChangedEvent(group.getId()));
                List<MsgItem> waiting = formGroupItemWaiting.remove(message.getSessionId());
                if (waiting != null) {
                    for (MsgItem waitingItem : waiting) {
                        // Queued messages are refilled from the now-updated local caches and
                        // notified in arrival order.
                        formGroupItemFromLocal(waitingItem);
                        notifyObserversNewMessage(waitingItem);
                    }
                }
                // Cleared last, so a message arriving during the refill is queued into a list that
                // nobody drains.
                formGroupItemFromNeting.put(message.getSessionId(), false);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                DcsLogHelper.errorSceneEvent(DcsScene.Chat,DcsEvent.Net,
                        "getGroupInfoV2", "throwable: " + throwable.getMessage(),
                        "formGroupItemFromNetAndNotify", "onException");
                // Errors drop the triggering message and all queued messages without notifying
                // observers; clearing the flag lets the next message for the group try again.
                formGroupItemWaiting.remove(message.getSessionId());
                formGroupItemFromNeting.put(message.getSessionId(), false);
            }

            @Override
            public void onFail(int code, String msg, JsonElement data) {
                super.onFail(code, msg, data);
                // Error code 40000 removes the group session through IMFfi, using toId as the
                // session id.
                if (code == 40000) {
                    IMFfi.removeSession(Long.parseLong(message.getToId()), ChatType.getType(message.getChatType()), null);
                }
                DcsLogHelper.errorSceneEvent(DcsScene.Chat, DcsEvent.Net,
                        "getGroupInfoV2", "code: " + code + " msg: " + msg + " sessionid: " + message.getToId(),
                        "formGroupItemFromNetAndNotify", "onFail");
                // Same cleanup as onError: waiting messages are dropped and the flag cleared.
                formGroupItemWaiting.remove(message.getSessionId());
                formGroupItemFromNeting.put(message.getSessionId(), false);
            }
        });
        return true;
    }

    private void receiveMessage(IMMessageRecv<?> recv) {
        if (recv != null) {
            // Room messages are not forwarded to the engine; they only go through the room sender
            // lookup and reach observers.
            if (recv.chatType == ChatType.CHAT_TYPE_CHATROOM || recv.chatType == ChatType.CHAT_TYPE_SMALL_CHATROOM) {
                MessageRoomChat chat = transRoomChat(recv);
                MsgItem item = new MsgItem(chat, recv.chatType.getType());
                // A batch marker: offlineSize 10 or more flags the item as offline and part of a
                // large batch. At 9 neither flag is set.
                if (recv.offlineSize >= 10) {
                    item.setOffline(1);
                    item.setMoreTen(true);
                }
                item.setInsertTime(TimeFormatUtil.currentTime());
                item.setMsgBody(recv.formatBody);
                item.setServerMsgId(String.valueOf(recv.servcerMsgId));
                // Observers are notified right away when the sender is known locally; otherwise
                // the network lookup notifies later, after success or failure.
                if (!formRoomChatItemFromLocal(item)) {
                    formRoomChatItemFromNetAndNotify(item);
                } else {
                    notifyObserversNewMessage(item);
                }
            } else {
                // Personal, group and any other non-room types are all forwarded to the engine
                // first, before chat type is checked and before observers are notified.
                sendToEngine(recv);

                MsgItem item;
                // Personal and group items get the same offline marking, insert time, body and
                // server id as room items.
                if (recv.chatType == ChatType.CHAT_TYPE_PERSONAL) {
                    MessagePersonalChat personalChat = transPerson(recv);
                    item = new MsgItem(personalChat);
                    if (recv.offlineSize >= 10) {
                        item.setOffline(1);
                        item.setMoreTen(true);
                    }
                    item.setInsertTime(TimeFormatUtil.currentTime());
                    item.setMsgBody(recv.formatBody);
                    item.setServerMsgId(String.valueOf(recv.servcerMsgId));
                    // An unknown personal sender moves to the network path, which notifies later
                    // or, if the request fails, not at all.
                    if (!formPersonItemFromLocal(item)) {
                        formPersonItemFromNetAndNotify(item);
                        return;
                    }
                } else if (recv.chatType == ChatType.CHAT_TYPE_GROUP) {
                    MessageGroupChat groupChat = trans(recv);
                    item = new MsgItem(groupChat);
                    if (recv.offlineSize >= 10) {
                        item.setOffline(1);
                        item.setMoreTen(true);
                    }
                    item.setInsertTime(TimeFormatUtil.currentTime());
                    item.setMsgBody(recv.formatBody);
                    item.setServerMsgId(String.valueOf(recv.servcerMsgId));
                    // Group sender info is always filled locally first. The server fetch below is
                    // chosen only by whether the group itself is known, not by whether the member
                    // is.
                    formGroupItemFromLocal(item);
                    // An empty session id goes straight to the server path. Otherwise the session
                    // id is parsed as the group id, and a group missing from GroupInfoManager
                    // triggers a fetch.
                    if (TextUtils.isEmpty(item.getSessionId()) || GroupInfoManager.getInstance().getGroupFromLocal(Long.parseLong(item.getSessionId())) == null) {
                        formGroupItemFromNetAndNotify(item);
                        return;
                    }
                } else {
                    // Chat types that are neither personal, group nor room reach only the engine,
                    // never the observers.
                    return;
                }
                item.setServerMsgId(String.valueOf(recv.servcerMsgId));
                // Only items resolved locally reach this point; the network paths notify on their
                // own.
                notifyObserversNewMessage(item);
            }

        }
    }

    private void sendToEngine(IMMessageRecv<?> recv) {
        // Rebuilds the received record in the MQTT chat shape so ChatMessageReceiver can handle
        // engine messages the same way as pushed ones.
        WBMessage wbMessage = new WBMessage();
        wbMessage.setFormat(recv.formatType.getValue());
        wbMessage.setBody(recv.formatBody);
        wbMessage.setSid(recv.sid);
        wbMessage.setFrom(String.valueOf(recv.fromId));
        wbMessage.setTo(String.valueOf(recv.toId));
        wbMessage.setMsgType(recv.msgType.getType());
        wbMessage.setTime(recv.time);
        wbMessage.setBizType(recv.bizType.getType());
        wbMessage.setBubble(recv.bubble);
        wbMessage.setAckFlg(recv.ackFlg);
        // The boolean offline flag is written as 1 or 0.
        wbMessage.setOffline(recv.offline ? 1 : 0);
        wbMessage.setChatType(recv.chatType.getType());
        MqttRevMessage message = new MqttRevMessage();
        // Serializing and reparsing gives a JsonObject tree, which is the body type MqttRevMessage
        // carries, with the field names Gson produces for WBMessage.
        message.body = GsonHolder.getGson().fromJson(GsonHolder.getGson().toJson(wbMessage),JsonObject.class);
        message.cmd = "chat";
        message.cd = "0";
        // The message goes through the biz-type handler and then the other-command handler, in
        // that order, with cmd "chat" and cd "0".
        ChatMessageReceiver.getInstance().chatPlatformBiztype(message);
        ChatMessageReceiver.getInstance().chatCMDOther(message);
    }

    private void recallMsg(ChatType chatType, String sid) {
        // Writes only the recall state, keyed by chat type and sid, with no callback.
        messageService.updateMessageState(chatType, MessageState.MESSAGE_STATE_RECALL, sid, null);
    }


    /**
     * Same field copy as the room version, plus the message valid type taken from
     * temporarilyValid. Null input returns null, and numeric ids become decimal strings.
     */
    public static MessagePersonalChat transPerson(IMMessageRecv<?> recv) {

        if (recv == null) {
            return null;
        }

        MessagePersonalChat messagePersonalChat = new MessagePersonalChat();
        messagePersonalChat.setFromId(String.valueOf(recv.fromId));
        messagePersonalChat.setToId(String.valueOf(recv.toId));
        messagePersonalChat.setFormat(recv.formatType.getValue());
        messagePersonalChat.setState(recv.state.getType());
        messagePersonalChat.setDirection(recv.direction.getType());
        messagePersonalChat.setSid(recv.sid);
        messagePersonalChat.setBubble(recv.bubble);
        messagePersonalChat.setIsRecall(recv.isRecall);
        messagePersonalChat.setSessionId(String.valueOf(recv.sessionId));
        messagePersonalChat.setTime(recv.time);
        messagePersonalChat.setMsgSource(recv.msgSource);
        messagePersonalChat.setExt(recv.ext);
        messagePersonalChat.setAllowWithdraw(recv.isAllowWithdraw);
        messagePersonalChat.setMessageValidType(recv.temporarilyValid);
        return messagePersonalChat;
    }

    /**
     * Group version of the same copy. It has no message valid type, and the session id is the
     * group session taken from the record.
     */
    public static MessageGroupChat trans(IMMessageRecv<?> recv) {

        if (recv == null) {
            return null;
        }
        MessageGroupChat messageGroupChat = new MessageGroupChat();
        messageGroupChat.setFromId(String.valueOf(recv.fromId));
        messageGroupChat.setToId(String.valueOf(recv.toId));
        messageGroupChat.setFormat(recv.formatType.getValue());
        messageGroupChat.setState(recv.state.getType());
        messageGroupChat.setDirection(recv.direction.getType());
        messageGroupChat.setSid(recv.sid);
        messageGroupChat.setBubble(recv.bubble);
        messageGroupChat.setIsRecall(recv.isRecall);
        messageGroupChat.setSessionId(String.valueOf(recv.sessionId));
        messageGroupChat.setTime(recv.time);
        messageGroupChat.setMsgSource(recv.msgSource);
        messageGroupChat.setExt(recv.ext);
        messageGroupChat.setAllowWithdraw(recv.isAllowWithdraw);
        return messageGroupChat;
    }

    /**
     * Builds a room item from an update alone, with no store lookup. toId and sessionId both take
     * the update's session id, and no format or body is set.
     */
    public static MsgItem transRoomChat(IMMessageUpdate recv) {

        if (recv == null) {
            return null;
        }

        MsgItem item = new MsgItem();
        item.setState(recv.state.getType());
        item.setChatType(recv.chatType.getType());
        item.setSid(recv.sid);
        item.setToId(String.valueOf(recv.sessionId));
        item.setSessionId(String.valueOf(recv.sessionId));
        // The sender is always the current user, because room updates handled here concern
        // messages this client sent.
        item.setFromId(UserSession.getUserId());
        item.setTime(recv.time);
        item.setAllowWithdraw(recv.isAllowWithdraw);
        return item;
    }

    /**
     * The reverse of the transforms above, used for inserts. Returns a raw IMMessageRecv whose
     * body is the item's own body object.
     */
    public static IMMessageRecv transItem(MsgItem item) {
        if (item == null) {
            return null;
        }
        IMMessageRecv<MsgBody> recv = new IMMessageRecv<>();
        recv.formatBody = item.getMsgBody();
        recv.chatType = ChatType.getType(item.getChatType());
        // fromId, toId and sessionId must all be decimal longs; an empty or non-numeric value
        // throws NumberFormatException, so an empty session id from setMessageSessionId fails
        // here.
        recv.fromId = Long.parseLong(item.getFromId());
        recv.toId = Long.parseLong(item.getToId());
        recv.time = item.getTime();
        recv.formatType = FormatType.getValue(item.getFormat());
        recv.sessionId = Long.parseLong(item.getSessionId());
        recv.sid = item.getSid();
        recv.bubble = item.getBubble();
        recv.ackFlg = item.getAckFlg();
        recv.state = MessageState.getType(item.getState());
        recv.direction = MessageDirection.getType(item.getDirection());
        recv.msgSource = item.getMsgSource();
        recv.isAllowWithdraw = item.getIsAllowWithdraw();
        recv.msgType = MsgType.getType(item.getMsgType());
        return recv;
    }
}
