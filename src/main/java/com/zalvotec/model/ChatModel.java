/*
 * Keeps the local chat store: one row per message (Chat2), one summary row per conversation
 * partner (Conversation), and cached group info. Sending or receiving goes through handleNewChat.
 * It stores the message, rewrites the partner's conversation row, reloads the conversation list
 * and posts a NewChatEvent. loadAllMessage and loadChat read on an io thread and hand their
 * results to listeners only through EventBus events (MessageEvent, LoadChatEvent), not return
 * values. Every DAO and the API service are set only in init, so init must run before any other
 * method.
 */
package com.zalvotec.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.beldavia.bean.ChatListItem;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.protocol.db.dao.Chat2;
import com.zalvotec.protocol.db.dao.Chat2Dao;
import com.zalvotec.protocol.db.dao.Conversation;
import com.zalvotec.protocol.db.dao.ConversationDao;
import com.zalvotec.protocol.db.dao.DaoSession;
import com.zalvotec.protocol.db.dao.DaoUtil;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.protocol.db.dao.GroupInfo;
import com.zalvotec.protocol.db.dao.GroupInfoDao;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import com.zalvotec.protocol.network.ApiResultCallBack;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.exception.ResultException;
import com.zalvotec.protocol.network.response.HttpResult;
import com.zalvotec.protocol.network.service.ApiService;
import com.zalvotec.protocol.xmpp.message.message.PCPacketExtension;
import com.zalvotec.who.R;
import com.zalvotec.who.Event.LoadChatEvent;
import com.zalvotec.who.Event.MessageEvent;
import com.zalvotec.who.Event.NewChatEvent;
import com.zalvotec.who.model.ChatItem;
import com.zalvotec.who.model.Message;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Obtained through getInstance; the private constructor leaves every field null until init runs.
 */
public class ChatModel implements SingleInstanceManager.SingleInstanceBase {

    private static final String TAG = ChatModel.class.getSimpleName();

    private Chat2Dao mChatDao;

    private ConversationDao mConversationDao;

    private GroupInfoDao mGroupInfoDao;

    private FriendModel mFriendModel;

    /**
     * True when at least one conversation had a positive unread count in the last loadAllMessage
     * pass; it is reset at the start of each pass, so it can read false while a pass is still
     * running.
     */
    private AtomicBoolean mHasUnRead = new AtomicBoolean(false);

    /**
     * Used only to read the helper reply string resource in receiveBubuMsg.
     */
    private Context mContext;

    /**
     * MSG_STATE_READED is the value msgReaded(long) writes into a chat's extra2 field.
     */
    public static final int MSG_STATE_READED = 1;
    public static final int MSG_STATE_DEFALUT = 0;

    /**
     * Used to fetch group details that are missing from the local GroupInfo table.
     */
    private ApiService apiService;

    private ChatModel() {
    }

    public static ChatModel getInstance() {
        // SingleInstanceManager owns the instance; init from SingleInstanceBase is not called
        // here, so it has to have run before the DAOs are used.
        return SingleInstanceManager.getSingleInstanceByClass(ChatModel.class);
    }

    @Override
    public void init(Context context) {
        mContext = context;
        // All three DAOs come from one DaoSession for the given context.
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        mChatDao = daoSession.getChat2Dao();
        mConversationDao = daoSession.getConversationDao();
        mGroupInfoDao = daoSession.getGroupInfoDao();
        mFriendModel = FriendModel.getInstance(context);
        apiService = ApplicationComponent.Instance.get().apiService();
    }

    public boolean hasUnRead() {
        return mHasUnRead.get();
    }

    /**
     * Rebuilds the whole conversation list and posts it as a MessageEvent; nothing is returned and
     * the subscriber receives no items.
     */
    public void loadAllMessage() {
        Observable observable = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Locks on the class object, so two reloads never interleave their reads or their
                // resets of the unread flag.
                synchronized (ChatModel.class) {
                    mHasUnRead.set(false);
                    List<Message> messages = new ArrayList<>();
                    QueryBuilder queryBuilder = mConversationDao.queryBuilder();
                    // Newest conversation first; the pinned state is passed along as setFirst and
                    // is not applied to the order here.
                    queryBuilder.orderDesc(ConversationDao.Properties.Time);
                    List<Conversation> conversations = queryBuilder.build().forCurrentThread().list();
                    if (conversations != null && !conversations.isEmpty()) {
                        List<String> userIds = new ArrayList<>();
                        for (Conversation conversation : conversations) {
                            if (conversation != null) {
                                userIds.add(conversation.getUserId());
                            }
                        }
                        // One batched friend lookup for every partner id, instead of one query per
                        // conversation.
                        List<Friend> friends = mFriendModel.getFriends(userIds);
                        for (Conversation conversation : conversations) {
                            if (conversation != null) {
                                Message message = new Message();
                                message.setUserId(conversation.getUserId());
                                message.setTime(conversation.getTime());
                                // extra2 holds the pin flag written by upData; only the value 1
                                // counts as pinned, and null or any other value does not.
                                message.setSetFirst(conversation.getExtra2() != null && conversation.getExtra2() == 1);
                                // Unread comes from the stored count: null or 0 gives false, and 3
                                // gives true.
                                message.setUnread(conversation.getUnread() != null && conversation.getUnread() > 0);
                                if (message.isUnread()) {
                                    // This only ever raises the flag, so a single unread
                                    // conversation among many keeps it true for the whole pass.
                                    mHasUnRead.set(message.isUnread());
                                }
                                // extra1 equal to 2 marks a group conversation whose extra4 holds
                                // JSON with groupId and an optional groupName; any other value,
                                // including null, is a one-to-one chat.
                                if (conversation.getExtra1() != null && conversation.getExtra1() == 2) {
                                    try {
                                        JSONObject extra = new JSONObject(conversation.getExtra4());
                                        // getInt throws when groupId is missing or not a number;
                                        // the catch then skips the group fields and the summary,
                                        // but the message is still added below.
                                        int groupId = extra.getInt("groupId");
                                        String groupName = extra.optString("groupName");
                                        // Loads every cached group and scans the list linearly for
                                        // the id, once per group conversation.
                                        List<GroupInfo> list = mGroupInfoDao.loadAll();
                                        message.setChatType(2);
                                        GroupInfo groupInfo = null;
                                        for (GroupInfo i : list) {
                                            if (i.getGroupId() == groupId) {
                                                groupInfo = i;
                                                break;
                                            }
                                        }
                                        if (groupInfo != null) {
                                            message.setGroupId(groupInfo.getGroupId());
                                            message.setUserName(groupInfo.getName());
                                            message.setUserHeader(groupInfo.getAvatars());
                                        } else {
                                            // Falls back to the id and name carried in extra4, so
                                            // the row still shows something while the fetch runs.
                                            message.setGroupId(groupId);
                                            message.setUserName(groupName);
                                            // Group not cached locally yet: fetch it, store it and reload the list
                                            apiService.getGroupInfo(SettingManager.getInstance().getUserId(), (long) groupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResultCallBack<HttpResult<com.beldavia.bean.GroupInfo>>() {
                                                // Network and result errors are ignored, so the row
                                                // keeps its fallback name until a later reload
                                                // succeeds.
                                                @Override
                                                protected void onError(ApiException apiException) {
                                                }

                                                @Override
                                                protected void onResultError(ResultException resultData) {

                                                }

                                                @Override
                                                public void onCompleted() {

                                                }

                                                @Override
                                                public void onNext(HttpResult<com.beldavia.bean.GroupInfo> groupInfoHttpResult) {
                                                    // Only code 0 counts as success; the avatars list is
                                                    // stored as its Gson JSON text.
                                                    if (groupInfoHttpResult.getCode() == 0) {
                                                        GroupInfo groupInfo = new GroupInfo();
                                                        groupInfo.setName(groupInfoHttpResult.getData().getName());
                                                        groupInfo.setAvatars(new Gson().toJson(groupInfoHttpResult.getData().getAvatars()));
                                                        groupInfo.setChId(groupInfoHttpResult.getData().getChId());
                                                        groupInfo.setGroupId(groupInfoHttpResult.getData().getId());
                                                        mGroupInfoDao.insertOrReplace(groupInfo);
                                                        // The reload that follows finds this group in the
                                                        // local table and takes the cached branch.
                                                        loadAllMessage();
                                                    }
                                                }
                                            });
                                        }
                                        message.setSummary(conversation.getSummary());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // Type 1 is the one-to-one case; name and avatar come from the
                                    // batched friend list and stay unset when the partner is not
                                    // in it.
                                    message.setChatType(1);
                                    message.setSummary(conversation.getSummary());
                                    if (friends != null) {
                                        for (Friend friend : friends) {
                                            if (friend != null && conversation.getUserId().equals(friend.getUid())) {
                                                message.setUserName(friend.getUsername());
                                                message.setUserHeader(friend.getIconImg());
                                            }
                                        }
                                    }
                                }
                                messages.add(message);
                            }
                        }
                    }
                    MessageEvent event = new MessageEvent();
                    event.messageList = messages;
                    // Posted from the io thread that runs this block, not from the main thread.
                    de.greenrobot.event.EventBus.getDefault().post(event);
                }
            }
        });
        // subscribe() with no callbacks only starts the work on an io thread.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Pages backwards through one partner's history: it returns up to number messages strictly
     * older than last.
     */
    public void loadChat(final String friendId, final long last, final int number) {
        rx.Observable observable = rx.Observable.create(new rx.Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                synchronized (ChatModel.class) {
                    List<ChatItem> chatItems = new ArrayList<>();
                    QueryBuilder queryBuilder = mChatDao.queryBuilder();
                    // With last = 5000 and number = 20, this selects the 20 newest rows whose time
                    // is below 5000; passing the oldest time already shown fetches the previous
                    // page.
                    queryBuilder.where(Chat2Dao.Properties.FriendId.eq((Object) friendId), Chat2Dao.Properties.Time.lt(last));
                    queryBuilder.orderDesc(Chat2Dao.Properties.Time);
                    queryBuilder.limit(number);
                    List<Chat2> chats = queryBuilder.build().forCurrentThread().list();
                    Friend friend = mFriendModel.getFriend(friendId);
                    Friend owner = mFriendModel.getFriend(SettingManager.getInstance().getUserId());
                    if (chats != null) {
                        // The query returns newest first; reversing gives ascending time, so the
                        // page is already in display order.
                        Collections.reverse(chats);
                        for (Chat2 chat : chats) {
                            ChatItem item;
                            // A row whose sender equals the partner id came from the partner; any
                            // other sender is shown with the own user's name and avatar, and a
                            // null extra1 or extra2 becomes 0.
                            if (chat.getUserId().equals(friendId)) {
                                item = new ChatItem(chat.getId(), chat.getUserId(), friend != null ? friend.getUsername() : null,
                                        friend != null ? friend.getIconImg() : null, chat.getType(), chat.getContent(), chat.getImgUrl(),
                                        chat.getSmallImgUrl(), chat.getExtra3(), chat.getTime(), chat.getExtra4(), chat.getExtra1() == null ? 0 : chat.getExtra1(),
                                        chat.getExtra2() == null ? 0 : chat.getExtra2(), chat.getComment(), chat.getFeedId());
                            } else {
                                item = new ChatItem(chat.getId(), chat.getUserId(), owner != null ? owner.getUsername() : null,
                                        owner != null ? owner.getIconImg() : null, chat.getType(), chat.getContent(), chat.getImgUrl(),
                                        chat.getSmallImgUrl(), chat.getExtra3(), chat.getTime(), chat.getExtra4(), chat.getExtra1() == null ? 0 : chat.getExtra1(),
                                        chat.getExtra2() == null ? 0 : chat.getExtra2(), chat.getComment(), chat.getFeedId());
                            }
                            chatItems.add(item);
                        }
                    }
                    // The event echoes friendId, start time and count, so listeners can tell which
                    // request a page answers.
                    LoadChatEvent loadChatEvent = new LoadChatEvent();
                    loadChatEvent.chatItemList = chatItems;
                    loadChatEvent.friendId = friendId;
                    loadChatEvent.startTime = last;
                    loadChatEvent.count = number;
                    de.greenrobot.event.EventBus.getDefault().post(loadChatEvent);
                }
            }
        });
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * A sent message: the partner is friendId and the sender is the own user id, so it never
     * raises the unread count.
     */
    public synchronized void sendChat(final String friendId, PCPacketExtension packetExtension) {
        handleNewChat(friendId, SettingManager.getInstance().getUserId(), packetExtension);
        // Runs after the store, so the message just sent is already the latest of the two rows
        // that receiveBubuMsg compares.
        receiveBubuMsg(friendId);
    }


    /**
     * A received message: sender and partner are the same id, which is what handleNewChat uses to
     * count it as unread.
     */
    public synchronized void receiveChat(String userId, PCPacketExtension packetExtension) {
        handleNewChat(userId, userId, packetExtension);
    }

    /**
     * Stores one message and updates its conversation row; an empty id or a null packet is dropped
     * without any event.
     */
    private synchronized void handleNewChat(final String friendId, String userId, PCPacketExtension packetExtension) {
        if (TextUtils.isEmpty(friendId) || TextUtils.isEmpty(userId) || packetExtension == null) {
            return;
        }
        // Everything from the first '#' on is dropped from the content
        if (packetExtension.content != null) {
            int markIndex = packetExtension.content.indexOf("#");
            if (markIndex >= 0) {
                // For example, "hi#x#y" becomes "hi"; the packet object itself is changed, so the
                // caller sees the cut content too.
                packetExtension.content = packetExtension.content.substring(0, markIndex);
            }
        }
        Chat2 chat = new Chat2();
        chat.setFriendId(friendId);
        chat.setUserId(userId);
        chat.setContent(packetExtension.content);
        chat.setType(packetExtension.type);
        chat.setImgUrl(packetExtension.imageUrlRaw);
        chat.setSmallImgUrl(packetExtension.imageUrlThumbnail);
        // extra3 gets the sound JSON for every message, voice or not.
        chat.setExtra3(getSoundInfo(packetExtension));
        // A positive delay stamp keeps the sender's time for a message delivered late; otherwise
        // the local clock is used.
        if (packetExtension.delayStamp > 0) {
            chat.setTime(packetExtension.delayStamp);
        } else {
            chat.setTime(System.currentTimeMillis());
        }
        if (packetExtension.pcData != null) {
            // extra4 holds pcData's tId, which updateChatListRose matches on later.
            chat.setExtra4(packetExtension.pcData.tId);
            if (!TextUtils.isEmpty(packetExtension.pcData.roseCount)) {
                // extra1 holds the rose count and extra2 the accept flag; both are parsed from
                // strings with Integer.valueOf.
                chat.setExtra1(Integer.valueOf(packetExtension.pcData.roseCount));
                // With a positive count the content becomes the leave message: roseCount "3"
                // replaces the text, while "0" keeps it.
                if (Integer.valueOf(packetExtension.pcData.roseCount) > 0) {
                    chat.setContent(packetExtension.pcData.leaveMessage);
                }
            }
            if (!TextUtils.isEmpty(packetExtension.pcData.hadAccept)) {
                chat.setExtra2(Integer.valueOf(packetExtension.pcData.hadAccept));
            }


            if (packetExtension.pcData.comment != null && !TextUtils.isEmpty(packetExtension.pcData.comment)) {
                chat.setComment(packetExtension.pcData.comment);
            }

            // A feed-linked message takes the feed's image as its thumbnail and the feed's text as
            // its content when they are present.
            if (packetExtension.pcData.feedId != null && !TextUtils.isEmpty(packetExtension.pcData.feedId)) {
                chat.setFeedId(packetExtension.pcData.feedId);
                if (packetExtension.pcData.imgUrl != null && !TextUtils.isEmpty(packetExtension.pcData.imgUrl)) {
                    chat.setSmallImgUrl(packetExtension.pcData.imgUrl);
                }
                if (packetExtension.pcData.content != null && !TextUtils.isEmpty(packetExtension.pcData.content)) {
                    chat.setContent(packetExtension.pcData.content);
                }
            }


            // The content overrides run in this order and the last match wins; a type "9" packet
            // with a group name ends up with pcData.toJson(), not the Gson form.
            if (!TextUtils.isEmpty(packetExtension.pcData.rcmUid)) {
                chat.setContent(packetExtension.pcData.toJson());
            }
            if (!TextUtils.isEmpty(packetExtension.pcData.groupName)) {
                chat.setContent(new Gson().toJson(packetExtension.pcData));
            }
            if ("9".equals(packetExtension.type)) {
                chat.setContent(packetExtension.pcData.toJson());
            }
        }
        // The conversation below is keyed by friendId, so each partner has at most one
        // conversation row.
        mChatDao.insertOrReplace(chat);

        Conversation conversation = new Conversation();
        conversation.setUserId(friendId);
        conversation.setTime(chat.getTime());
        String summary;
        // The list summary depends on the type: text types use the cut content, media and special
        // types use a fixed label or a pcData field, and unknown types use a fallback label.
        if ("0".equals(packetExtension.type)) {
            summary = packetExtension.content;
        } else if ("3".equals(packetExtension.type)) {
            summary = "[骰子" + packetExtension.content + "]";
        } else if ("2".equals(packetExtension.type)) {
            summary = "[图片]";
        } else if ("1".equals(packetExtension.type)) {
            summary = "[语音]";
        } else if ("5".equals(packetExtension.type)) {
            summary = "[神秘礼物]";
        } else if ("6".equals(packetExtension.type)) {
            summary = packetExtension.content;
        } else if ("4".equals(packetExtension.type)) {
            summary = packetExtension.pcData.comment;
        } else if ("7".equals(packetExtension.type)) {
            summary = "推荐了" + packetExtension.pcData.rcmName + "的名片";
        } else if ("8".equals(packetExtension.type)) {
            summary = "[群聊邀请]";
        } else if ("9".equals(packetExtension.type)) {
            summary = packetExtension.pcData.gameInfoText;
        } else {
            summary = "[未支持消息类型]";
        }
        Log.d(TAG, "type : " + packetExtension.type);
        conversation.setSummary(summary);
        // extra3 records who sent the latest message.
        conversation.setExtra3(userId);
        // The unread count and pin flag are copied from the existing row, because insertOrReplace
        // writes the whole new row and would otherwise reset them.
        Conversation conversationNow = mConversationDao.load(friendId);
        if (conversationNow != null && conversationNow.getUnread() != null) {
            conversation.setUnread(conversationNow.getUnread());
        } else {
            conversation.setUnread(0);
        }
        if (conversationNow != null && conversationNow.getExtra2() != null) {
            conversation.setExtra2(conversationNow.getExtra2());
        }
        // Only received messages are counted, and not while friendId equals
        // AppRuntimeUtils.lastUrl; a stored count of 2 becomes 3.
        if (userId.equals(friendId)) {
            if (!friendId.equals(AppRuntimeUtils.lastUrl)) {
                conversation.setUnread(conversation.getUnread() + 1);
            }
        }
        mConversationDao.insertOrReplace(conversation);
        // Reloads the full list on an io thread, so the MessageEvent arrives after this method
        // returns.
        loadAllMessage();

        // Name and avatar belong to the sender, which for a sent message is the own user.
        Friend friend = mFriendModel.getFriend(userId);
        ChatItem item = new ChatItem(chat.getId(), chat.getUserId(), friend != null ? friend.getUsername() : null,
                friend != null ? friend.getIconImg() : null, chat.getType(), chat.getContent(), chat.getImgUrl(),
                chat.getSmallImgUrl(), chat.getExtra3(), chat.getTime(), chat.getExtra4(), chat.getExtra1() != null ? chat.getExtra1() : 0,
                chat.getExtra2() != null ? chat.getExtra2() : 0, chat.getComment(), chat.getFeedId());
        NewChatEvent event = new NewChatEvent();
        event.friendId = friendId;
        event.chatItem = item;
        de.greenrobot.event.EventBus.getDefault().post(event);
        // An unknown partner, or an unknown sender of a received message, triggers a friend info
        // refresh; on success the list is reloaded with names filled in, and a failure is ignored.
        if ((friend == null && userId.equals(friendId)) || mFriendModel.getFriend(friendId) == null) {
            List<String> userList = new ArrayList<>();
            userList.add(friendId);
            mFriendModel.refreshFriendInfo(userList, new FriendModel.RefreshFriendListener() {
                @Override
                public void onSuccess(List<Friend> userList) {
                    loadAllMessage();
                }

                @Override
                public void onFailed() {

                }
            });
        }
    }

    public void msgReaded(String friendId, boolean isMulti) {

    }

    /**
     * Zeros a partner's unread count off the main thread and reloads the list only if the count
     * was above zero, so repeated calls cost just one read.
     */
    public void clearUnRead(final String friendId) {
        if (TextUtils.isEmpty(friendId)) {
            return;
        }
        Observable observable = rx.Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Locks on the instance, which is the same monitor that the synchronized methods
                // here use.
                synchronized (ChatModel.this) {
                    Conversation conversation = mConversationDao.load(friendId);
                    if (conversation != null && conversation.getUnread() != null && conversation.getUnread() > 0) {
                        conversation.setUnread(0);
                        mConversationDao.insertOrReplace(conversation);
                        loadAllMessage();
                    }
                }
            }
        });
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Marks a gift message with item's accepted state; it matches the chat by tId in extra4, by
     * partner uid and by sender, and updates only the first match.
     */
    public synchronized void updateChatListRose(ChatListItem item, String userId) {
        QueryBuilder queryBuilder = mChatDao.queryBuilder();
        queryBuilder.where(Chat2Dao.Properties.Extra4.eq((Object) item.tId), Chat2Dao.Properties.FriendId.eq((Object) item.uid),
                Chat2Dao.Properties.UserId.eq((Object) userId));
        List<Chat2> list = queryBuilder.build().forCurrentThread().list();
        if (list == null || list.isEmpty()) {
            return;
        }
        Chat2 next = list.get(0);
        next.setExtra2(item.hadAccept);
        mChatDao.update(next);
    }

    /**
     * Sets extra2 to MSG_STATE_READED on the chat with this id; an unknown id does nothing.
     */
    public synchronized void msgReaded(long id) {
        QueryBuilder queryBuilder = mChatDao.queryBuilder();
        queryBuilder.where(Chat2Dao.Properties.Id.eq(id));
        Chat2 next = (Chat2) queryBuilder.build().unique();
        if (next == null) {
            return;
        }
        next.setExtra2(1);
        mChatDao.update(next);
        // Reads the row back and logs its extra2.
        Timber.d("update:" + (mChatDao.queryBuilder().where(Chat2Dao.Properties.Id.eq(id)).build().unique()).getExtra2());
    }

    /**
     * Removes only the conversation summary; the partner's message rows stay until
     * deleteAllSomeoneChat runs.
     */
    public synchronized void deleteConversation(String friendId) {
        Conversation conversation = mConversationDao.load(friendId);
        if (conversation != null) {
            mConversationDao.delete(conversation);
        }
    }

    /**
     * Writes the pin flag that loadAllMessage reads as setFirst, where 1 pins; nothing happens
     * when the partner has no conversation row.
     */
    public synchronized void upData(String friendId, int isSetFirst) {
        Conversation conversation = mConversationDao.load(friendId);
        if (conversation != null) {
            conversation.setExtra2(isSetFirst);
            mConversationDao.update(conversation);
        }
    }

    /**
     * Deletes every message row with this partner one at a time; the conversation row is left in
     * place.
     */
    public synchronized void deleteAllSomeoneChat(String friendId) {
        QueryBuilder queryBuilder = mChatDao.queryBuilder();
        queryBuilder.where(Chat2Dao.Properties.FriendId.eq((Object) friendId));
        List<Chat2> list = queryBuilder.build().forCurrentThread().list();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            mChatDao.delete(list.get(i));
        }
    }

    /**
     * Packs the voice fields into JSON for extra3; org.json leaves out a key whose value is null.
     */
    private String getSoundInfo(PCPacketExtension packetExtension) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("soundUrl", packetExtension.soundUrl);
            jsonObject.put("soundLength", packetExtension.soundLength);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    // When chatting with the helper account, it answers with a help message unless the
    // user's previous message to it was sent less than an hour ago
    private void receiveBubuMsg(String friendId) {
        if (!TextUtils.equals(friendId, SettingManager.getInstance().getUserId())) {
            // Only the fixed helper id gets the automatic reply; sending to one's own id is
            // excluded first.
            if (TextUtils.equals(friendId, "11053170")) {
                QueryBuilder queryBuilder = mChatDao.queryBuilder();
                queryBuilder.where(Chat2Dao.Properties.FriendId.eq((Object) friendId), Chat2Dao.Properties.UserId.eq((Object) SettingManager.getInstance().getUserId()));
                queryBuilder.orderDesc(Chat2Dao.Properties.Time);
                queryBuilder.limit(2);
                List<Chat2> list = queryBuilder.build().list();
                // Example: if the latest two own messages were at 5,000,000 and 1,000,000 ms, the
                // gap of 4,000,000 is at least 3,600,000, so the help text is added; when only the
                // message just sent exists, the size is 1 and the text is added too.
                if (list.size() != 2 || (list.get(0).getTime() - list.get(1).getTime()) >= 1000 * 60 * 60) {
                    PCPacketExtension packetExtension = new PCPacketExtension();
                    packetExtension.content = mContext.getString(R.string.bubu_help_msg);
                    packetExtension.type = "0";
                    // Goes through receiveChat, so the reply is stored as coming from the helper
                    // and raises its unread count unless the lastUrl check applies.
                    getInstance().receiveChat("11053170", packetExtension);
                }
            }
        }
    }
}
