package com.zalvotec.who.model;

import android.content.Context;
import android.text.TextUtils;

import com.michael.corelib.coreutils.CustomThreadPool;
import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import com.zalvotec.who.Event.LoadChatEvent;
import com.zalvotec.who.Event.MessageEvent;
import com.zalvotec.who.Event.NewChatEvent;
import com.zalvotec.protocol.db.dao.Chat2;
import com.zalvotec.protocol.db.dao.Chat2Dao;
import com.zalvotec.protocol.db.dao.Conversation;
import com.zalvotec.protocol.db.dao.ConversationDao;
import com.zalvotec.protocol.db.dao.DaoSession;
import com.zalvotec.who.dao.DaoUtil;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.who.xmpp.message.message.PCPacketExtension;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Singleton holding the chat and conversation tables; every database read and write runs under the
 * ChatModel.class lock or this instance's monitor, and results reach the UI only as EventBus
 * posts.
 */
public class ChatModel implements SingleInstanceManager.SingleInstanceBase{

	private Chat2Dao mChatDao;
	private ConversationDao mConversationDao;
	private FriendModel mFriendModel;

    /**
     * Recomputed on each loadAllMessage pass: cleared first, then set if any conversation has a
     * positive unread count.
     */
    private AtomicBoolean mHasUnRead = new AtomicBoolean(false);

    /**
     * Protected so that instances come from SingleInstanceManager; init must run before any other
     * method, since the DAOs stay null until then.
     */
    protected ChatModel() {
	}

	public static ChatModel getInstance(){
		return SingleInstanceManager.getSingleInstanceByClass(ChatModel.class);
	}

	@Override
	public void init(Context context) {
		DaoSession daoSession = DaoUtil.getDaoSession(context);
		mChatDao = daoSession.getChat2Dao();
		mConversationDao = daoSession.getConversationDao();
		mFriendModel = FriendModel.getInstance(context);
	}

    public boolean hasUnRead(){
        return mHasUnRead.get();
    }

	/**
	 * Rebuilds the whole conversation list, newest first, off the calling thread and posts it as a
	 * MessageEvent; an empty table still posts an empty list.
	 */
	public void loadAllMessage(){
		CustomThreadPool.asyncWork(new Runnable() {
			@Override
			public void run() {
				// Serialises with loadChat; clearUnRead and new chats lock the instance, so their
				// load-modify-store of a conversation row excludes each other.
				synchronized (ChatModel.class){
                    mHasUnRead.set(false);
					List<Message> messageList = new ArrayList<>();
					List<Conversation> conversationList = mConversationDao
							.queryBuilder()
							.orderDesc(ConversationDao.Properties.Time)
							.build()
							.forCurrentThread()
							.list();
					if (conversationList != null && !conversationList.isEmpty()){
						List<String> userIdList = new ArrayList<>();
						for(Conversation conversation: conversationList){
							if (conversation != null){
								userIdList.add(conversation.getUserId());
							}
						}
						// One batched friend lookup for all conversations rather than one query
						// per row.
						List<Friend> friendList = mFriendModel.getFriends(userIdList);
						for(Conversation conversation: conversationList){
							if (conversation == null){
								continue;
							}
							Message m = new Message();
							m.setUserId(conversation.getUserId());
							m.setSummary(conversation.getSummary());
							m.setTime(conversation.getTime());
                            // A null unread count is treated as zero.
                            m.setUnread(conversation.getUnread()!=null && conversation.getUnread()>0);
                            if (m.isUnread()){
                                // Only ever sets true here; the reset to false happens at the top
                                // of the pass.
                                mHasUnRead.set(m.isUnread());
                            }
							if (friendList != null){
								for(Friend friend: friendList){
									if (friend != null && conversation.getUserId().equals(friend.getUid())){
										m.setUserName(friend.getUsername());
										m.setUserHeader(friend.getIconImg());
									}
								}
							}
							messageList.add(m);
						}
					}
					MessageEvent event = new MessageEvent();
					event.messageList = messageList;
					EventBus.getDefault().post(event);
				}
			}
		});
	}

	/**
	 * Pages backward through one friend's history: up to count messages strictly older than
	 * startTime, taken newest first and then reversed so the posted list runs oldest to newest.
	 */
	public void loadChat(final String friendId, final long startTime, final int count){
		CustomThreadPool.asyncWork(new Runnable() {
			@Override
			public void run() {
				synchronized (ChatModel.class){
					List<ChatItem> chatItemList = new ArrayList<>();
					List<Chat2> chatList = mChatDao
							.queryBuilder()
							.where(Chat2Dao.Properties.FriendId.eq(friendId)
									,Chat2Dao.Properties.Time.lt(startTime))
							.orderDesc(Chat2Dao.Properties.Time)
							.limit(count)
							.build()
							.forCurrentThread()
							.list();

					Friend friend = mFriendModel.getFriend(friendId);
					// The sender is compared with friendId, so any message not from the friend is
					// shown with this user's own name and avatar.
					Friend me = mFriendModel.getFriend(SettingManager.getInstance().getUserId());

					if (chatList != null){
						Collections.reverse(chatList);
						for(Chat2 chat: chatList){
							ChatItem item;
							if (chat.getUserId().equals(friendId)){
								item = new ChatItem(
										chat.getUserId(),
										friend != null ? friend.getUsername() : null,
										friend != null ? friend.getIconImg() : null,
										chat.getType(),
										chat.getContent(),
										chat.getImgUrl(),
										chat.getSmallImgUrl(),
										chat.getExtra3(),
										chat.getTime());
							}else {
								item = new ChatItem(
										chat.getUserId(),
										me != null ? me.getUsername() : null,
										me != null ? me.getIconImg() : null,
										chat.getType(),
										chat.getContent(),
										chat.getImgUrl(),
										chat.getSmallImgUrl(),
										chat.getExtra3(),
										chat.getTime());
							}
							chatItemList.add(item);
						}
					}

					LoadChatEvent event = new LoadChatEvent();
					event.chatItemList = chatItemList;
					event.friendId = friendId;
					event.startTime = startTime;
					event.count = count;
					EventBus.getDefault().post(event);
				}
			}
		});
	}

	/**
	 * Outgoing message: the conversation is keyed by the peer, the sender is this user, so the
	 * unread count never grows.
	 */
	public synchronized void sendChat(final String userId, PCPacketExtension pcPacketExtension) {
		handleNewChat(userId, SettingManager.getInstance().getUserId(), pcPacketExtension);
    }

	/**
	 * Incoming message: the peer is both conversation key and sender.
	 */
	public synchronized void receiveChat(final String userId, PCPacketExtension pcPacketExtension) {
		handleNewChat(userId, userId, pcPacketExtension);
    }

	/**
	 * Stores the chat, updates the conversation summary and unread count, triggers a list reload
	 * and posts a NewChatEvent; does nothing if either id is empty or the packet is null.
	 */
	private synchronized void handleNewChat(final String userId, final String senderId, PCPacketExtension pcPacketExtension){
		if (!TextUtils.isEmpty(userId)
				&& !TextUtils.isEmpty(senderId)
				&& pcPacketExtension != null){
			if (pcPacketExtension.content != null) {
				// Drops everything from the first '#' on, and writes the result back into the
				// caller's packet. For example, "hi#abc" becomes "hi".
				int index = pcPacketExtension.content.indexOf("#");
				if (index >= 0) {
					pcPacketExtension.content = pcPacketExtension.content.substring(0, index);
				}
			}
			Chat2 chat = new Chat2();
			chat.setFriendId(userId);
			chat.setUserId(senderId);
			chat.setContent(pcPacketExtension.content);
			chat.setType(pcPacketExtension.type);
			chat.setImgUrl(pcPacketExtension.imageUrlRaw);
			chat.setSmallImgUrl(pcPacketExtension.imageUrlThumbnail);
			chat.setExtra3(pcPacketExtension.soundUrl);
			// A positive delay stamp keeps the original send time for messages delivered late;
			// otherwise local time is used.
			if (pcPacketExtension.delayStamp > 0){
				chat.setTime(pcPacketExtension.delayStamp);
			}else {
				chat.setTime(System.currentTimeMillis());
			}

			mChatDao.insertOrReplace(chat);

			Conversation conversation = new Conversation();
			conversation.setUserId(userId);
			conversation.setTime(chat.getTime());

			String summary = "";
			// Types "0" and "3" show their text; "2" and "1" get fixed placeholder labels; any
			// other type gets a generic label.
			if ("0".equals(pcPacketExtension.type) || "3".equals(pcPacketExtension.type)){
				summary = pcPacketExtension.content;
			}else if ("2".equals(pcPacketExtension.type)){
				summary = "[图片]";
			}else if ("1".equals(pcPacketExtension.type)){
				summary = "[语音]";
			}else {
				summary = "[未支持消息类型]";
			}
			conversation.setSummary(summary);

			// Carries the previous unread count forward, because insertOrReplace below overwrites
			// the whole row.
			Conversation old = mConversationDao.load(userId);
			if (old != null && old.getUnread() != null){
				conversation.setUnread(old.getUnread());
			}else {
				conversation.setUnread(0);
			}

			// Counts up only for incoming messages whose sender is not the chat currently open.
			if (senderId.equals(userId) && !userId.equals(AppRuntimeUtils.sChattingUserId)){
				conversation.setUnread(conversation.getUnread()+1);
			}

			mConversationDao.insertOrReplace(conversation);

			loadAllMessage();

			Friend friend = mFriendModel.getFriend(senderId);
			ChatItem item = new ChatItem(
					chat.getUserId(),
					friend != null ? friend.getUsername() : null,
					friend != null ? friend.getIconImg() : null,
					chat.getType(),
					chat.getContent(),
					chat.getImgUrl(),
					chat.getSmallImgUrl(),
					chat.getExtra3(),
					chat.getTime());
			NewChatEvent newChatEvent = new NewChatEvent();
			newChatEvent.friendId = userId;
			newChatEvent.chatItem = item;
			EventBus.getDefault().post(newChatEvent);

			// && binds tighter than ||, so this runs when the sender is unknown on an incoming
			// message, or whenever the peer is unknown; either way the peer is refreshed.
			if (friend == null && senderId.equals(userId) || mFriendModel.getFriend(userId) == null){
				List<String> userIdList = new ArrayList<>();
				userIdList.add(userId);
				mFriendModel.refreshFriendInfo(userIdList, new FriendModel.RefreshFriendListener() {
					@Override
					public void onSuccess(List<Friend> friendList) {
						loadAllMessage();
					}

					@Override
					public void onFailed() {

					}
				});
			}
		}
	}

    /**
     * Zeroes a conversation's unread count and reloads the list, but only if it was positive, so
     * repeated calls do not trigger extra reloads.
     */
    public void clearUnRead(final String friendId){
        if (!TextUtils.isEmpty(friendId)){
            CustomThreadPool.asyncWork(new Runnable() {
                @Override
                public void run() {
                    synchronized (ChatModel.this){
                        Conversation conversation = mConversationDao.load(friendId);
                        if (conversation != null && conversation.getUnread() != null && conversation.getUnread() > 0){
                            conversation.setUnread(0);
                            mConversationDao.insertOrReplace(conversation);
                            loadAllMessage();
                        }
                    }
                }
            });
        }
    }

}
