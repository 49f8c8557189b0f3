/*
 * Pages chat messages for one conversation into a LiveData, keeping a queue of pre-fetched pages
 * so that a request for another page can usually be answered at once. cursorTime is the shared
 * position: every query is made at it, and most non-empty results move it to the first message's
 * time. pendingLoad marks a caller still owed a page, and the next cacheMessages result is then
 * published directly; loadingCache marks a refill in flight, and refills chain until
 * cacheThreshold pages are queued or a query returns nothing. getOfflineMessages may pull pending
 * group history from the server before refilling, and after release() the callbacks return without
 * publishing.
 */
package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.service.MessageService;
import com.zalvotec.common.core.storage.db.service.RMessageService;
import com.zalvotec.core.storage.sp.UserInfoSPManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class MessageSource {
    /**
     * Pages waiting to be handed out; loadMessages takes from the head and cacheMessages appends
     * at the tail.
     */
    public List<List<MsgItem>> messageListCache = new ArrayList<>();
    /**
     * chatType is passed to MessageService and compared with 2 before fetching group history;
     * pageSize is the count for each cache refill and pageCount the count for getMessages and the
     * unread start.
     */
    public int chatType,pageSize = 20,pageCount = 10;
    /**
     * Starts at Long.MAX_VALUE and is replaced after non-empty results; startTime is only stored
     * by setStartTime here.
     */
    public long cursorTime = Long.MAX_VALUE,startTime=0;
    /**
     * Set once a cache query returns nothing; after that loadMessages answers with an empty list
     * instead of querying.
     */
    public boolean noMoreCache = false;
    public int cacheThreshold = 3;
    /**
     * sidLoaded, once set by loadMessagesBySid, makes getOfflineMessages skip the group-history
     * fetch for the life of this source.
     */
    public boolean pendingLoad = false,loadingCache = false,released = false,sidLoaded = false;
    public MutableLiveData<List<MsgItem>> messageLiveData,sidMessages;
    public String conversationId;

    public MessageSource(MutableLiveData<List<MsgItem>> messageLiveData) {
        this.messageLiveData = messageLiveData;
    }

    public void loadMessages(String cid,boolean loadNew) {
        if (TextUtils.isEmpty(cid))
            return;
        if(released)
            return;
        this.conversationId = cid;
        OfflineMsgLogger.info("loadMessages " + loadNew + " messageListCache " + messageListCache.size() + " pending "
            + pendingLoad + " loadCacheing " + loadingCache, "MessageSource");
        // A page is already owed, so a second request is dropped rather than queued.
        if (pendingLoad)
            return;
        // Loading new messages bypasses the queue and publishes straight from a query at the
        // current cursor.
        if (loadNew) {
            getMessages(cid,cursorTime);
            return;
        }
        if (messageListCache.size() > 0) {
            List<MsgItem> messages = messageListCache.remove(0);
            if (messageLiveData != null) {
                messageLiveData.setValue(messages);
            }
            // Refill only when no query is in flight, so two refills don't both append pages from
            // the same cursor.
            if (!loadingCache && !noMoreCache) {
                cacheMessages(cid,cursorTime, pageSize);
            }
            return;
        }
        if (noMoreCache) {
            if (messageLiveData != null) {
                messageLiveData.setValue(new ArrayList<>());
            }
            return;
        }
        // Queue empty and more may exist: the caller is marked as owed, and cacheMessages
        // publishes its first page directly instead of queueing it.
        pendingLoad = true;
        if (!loadingCache) {
            cacheMessages(cid,cursorTime, pageSize);
        }
    }

    public void loadMessagesUnreadStart(String cid,long sid, boolean sentFailMsg) {
        this.conversationId = cid;
        // sid is used as a time here; cursorTime is set to it before the query so a refill started
        // from the callback begins at that point.
        pendingLoad = true;
        cursorTime = sid;
        loadMessagesAfterTime(cid, sid, pageCount, new ResultSubscriber<List<MsgItem>>() {
            @Override
            public void onNext(List<MsgItem> messages) {
                super.onNext(messages);
                if (released) {
                    return;
                }
                pendingLoad = false;
                // Nothing after sid: fall back to a cache refill with pendingLoad set, so its
                // first page becomes the answer.
                if (messages == null || messages.size() == 0) {
                    pendingLoad = true;
                    getOfflineMessages(cid);
                    return;
                }
                cursorTime = messages.get(0).getTime();
                // First message time, else the first positive time in the list, else 1. Example:
                // times [0, 0, 5000] give 5000; [0, 0] give 1.
                if (cursorTime <= 0) {
                    for (MsgItem messageItem : messages) {
                        if (messageItem.getTime() > 0) {
                            cursorTime = messageItem.getTime();
                            break;
                        }
                    }
                }
                if (cursorTime <= 0) {
                    cursorTime = (long) 1;
                }
                if (messageLiveData != null) {
                    // pendingLoad is already false, so the refill started here only fills the
                    // queue while this page is published.
                    getOfflineMessages(cid);
                    if (sentFailMsg) {
                        // The placeholder from buildLocalMsg goes first, stamped with the cursor
                        // time.
                        messages.add(0, buildLocalMsg(cid,cursorTime));
                    }
                    messageLiveData.setValue(messages);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Cleared before the released check, so it is reset even after release.
                pendingLoad = false;
                if (released) {
                    return;
                }
                OfflineMsgLogger.error("loadMessagesUnreadStart-onError " + e.getMessage(), "MessageSource");
                if (messageLiveData != null) {
                    // null tells observers the query failed, as opposed to an empty list meaning
                    // no more messages.
                    messageLiveData.setValue(null);
                }
            }
        });
    }

    public void loadMessagesBySid(String cid,String sid) {
        if (TextUtils.isEmpty(cid)) {
            return;
        }
        if(released)
            return;
        // Set before the query, so group history is skipped even if this load fails.
        sidLoaded = true;
        this.conversationId = cid;
        MessageService.getInstance().loadMessagesBySid(cid,chatType ,sid,0,9 , new ResultSubscriber<List<MsgItem>>() {
            @Override
            public void onNext(List<MsgItem> messages) {
                super.onNext(messages);
                if (released)
                    return;
                if (messages != null && messages.size() > 0) {
                    // Unlike the other loaders, the cursor takes the first message's time with no
                    // fallback for non-positive times.
                    cursorTime = messages.get(0).getTime();
                    getOfflineMessages(cid);
                }
                // Results go to sidMessages, not messageLiveData, and are published even when
                // empty.
                if(sidMessages != null) {
                    sidMessages.setValue(messages);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (released)
                    return;
                OfflineMsgLogger.error("loadMessagesBySid-onError " + e.getMessage(), "MessageSource");
                if(sidMessages != null) {
                    sidMessages.setValue(null);
                }
            }
        });
    }

    /**
     * @param cid   会话id
     * @param count 获取条数
     */
    public final void cacheMessages(String cid,long millSec, int count) {
        // Marked before the query starts, so loadMessages won't start a second refill meanwhile.
        loadingCache = true;
        OfflineMsgLogger.info("cacheMessages", "MessageSource");
        queryMessages(cid,millSec, 0, count, new ResultSubscriber<List<MsgItem>>() {
            @Override
            public void onNext(List<MsgItem> messages) {
                super.onNext(messages);
                if (released)
                    return;
                loadingCache = false;
                // Only a caller still owed a page receives the empty list; otherwise the flag just
                // stops future refills.
                if (messages == null || messages.size() == 0) {
                    noMoreCache = true;
                    if (pendingLoad) {
                        if (messageLiveData != null) {
                            messageLiveData.setValue(new ArrayList<>());
                        }
                    }
                } else {
                    cursorTime = messages.get(0).getTime();
                    if (cursorTime <= 0) {
                        for (MsgItem messageItem : messages) {
                            if (messageItem.getTime() > 0) {
                                cursorTime = messageItem.getTime();
                                break;
                            }
                        }
                    }
                    if (cursorTime <= 0) {
                        cursorTime = (long) 1;
                    }
                    messageListCache.add(messages);
                    if (pendingLoad && messageLiveData != null) {
                        // With an owed caller and an empty queue, the page just added is handed
                        // out at once.
                        messageLiveData.setValue(messageListCache.remove(0));
                    }
                    // Chains refills until cacheThreshold pages wait. Example with 3 and a caller
                    // owed: add then hand out (0 queued), query; 1, query; 2, query; 3, stop, four
                    // queries in all.
                    if (messageListCache.size() < cacheThreshold) {
                        cacheMessages(cid,cursorTime, pageSize);
                    }
                }
                // Cleared after either branch, so an owed caller is answered exactly once per
                // refill result.
                pendingLoad = false;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (released)
                    return;
                OfflineMsgLogger.error("cacheMessages-onError " + e.getMessage(), "MessageSource");
                // An owed caller gets null; both flags are cleared so the next loadMessages can
                // retry.
                if (pendingLoad && messageLiveData != null) {
                    messageLiveData.setValue(null);
                }
                pendingLoad = false;
                loadingCache = false;
            }
        });
    }

    /**
     * 根据会话id获取更多消息
     * 存在于本地DB就读取本地，不存在就从服务器拉取
     */
    public final void getMessages(String cid,long millSec) {
        OfflineMsgLogger.info("getMessages", "MessageSource");
        // Publishes the query result directly instead of queueing it; moreType is 0 as in
        // cacheMessages.
        queryMessages(cid,millSec, 0, pageCount, new ResultSubscriber<List<MsgItem>>() {
            @Override
            public void onNext(List<MsgItem> messages) {
                super.onNext(messages);
                if (released)
                    return;
                if (messages == null || messages.size() == 0) {
                    // Empty result: the caller stays owed, and the first page of the following
                    // refill answers it.
                    pendingLoad = true;
                    getOfflineMessages(cid);
                } else {
                    cursorTime = messages.get(0).getTime();
                    if (cursorTime <= 0) {
                        for (MsgItem messageItem : messages) {
                            if (messageItem.getTime() > 0) {
                                cursorTime = messageItem.getTime();
                                break;
                            }
                        }
                    }
                    if (cursorTime <= 0) {
                        cursorTime = (long) 1;
                    }
                    if (messageLiveData != null) {
                        // The background refill is started from the updated cursor before this
                        // page is published.
                        getOfflineMessages(cid);
                        messageLiveData.setValue(messages);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (released)
                    return;
                OfflineMsgLogger.error("getMessages-onError " + e.getMessage(), "MessageSource");
                if (messageLiveData != null) {
                    messageLiveData.setValue(null);
                }
            }
        });
    }

    public void loadMessagesAfterTime(String cid,long millSec, int count,
                                         ResultSubscriber<List<MsgItem>> resultSubscriber) {
        // Passes this source's chatType along with the caller's subscriber.
        MessageService.getInstance().loadMessagesByAfterTime(cid, chatType, millSec, count, resultSubscriber);
    }

    /**
     * Supplied by subclasses; cacheMessages and getMessages both pass moreType 0 and consume the
     * result on the same subscriber pattern.
     */
    public abstract void queryMessages(String cid,long millSec, long moreType, int count,
                                          ResultSubscriber<List<MsgItem>> resultSubscriber);

    // 群聊有待拉取的历史消息时，先从服务器拉取，完成后再读取缓存
    public final void getOfflineMessages(String cid) {
        OfflineMsgLogger.info("getOfflineMessages", "MessageSource");
        // Set before the possible network round trip so loadMessages doesn't start its own refill
        // while history is being fetched.
        loadingCache = true;
        // cid must parse as a long here; history is fetched only for chat type 2, before any sid
        // load, and while the stored pending flag is set.
        if (chatType == 2 && !sidLoaded
                && UserInfoSPManager.getInstance().isGroupHistoryPending(Long.parseLong(cid))) {
            fetchHistory(Long.parseLong(cid), new OfflineSaveCallback() {
                @Override
                public void completed() {
                    if(released)
                        return;
                    // Success and failure both continue with the refill at whatever cursorTime
                    // holds when history handling finishes.
                    cacheMessages(cid,cursorTime, pageSize);
                }

                @Override
                public void error(String e) {
                    if(released)
                        return;
                    cacheMessages(cid,cursorTime, pageSize);
                }
            });
            return;
        }
        cacheMessages(cid,cursorTime, pageSize);
    }

    public final void fetchHistory(final long chatId, OfflineSaveCallback callback) {
        // The request runs on IoScheduler.computation() and its callbacks run on
        // SchedulerProvider's scheduler.
        FriendChatApiClient.getInstance().getHistoryMessages(UserSession.getUserId(), chatId)
            .subscribeOn(IoScheduler.computation())
            .observeOn(SchedulerProvider.getScheduler())
            .subscribe(new HttpResultCallback<JsonElement>() {
                @Override
                public void onSuccess(JsonElement result, final String msg) {
                    // The pending flag is cleared on any successful response, so a later
                    // getOfflineMessages goes straight to the cache.
                    UserInfoSPManager.getInstance().setGroupHistoryPending(chatId,false);
                    if (result == null || result.isJsonNull()) {
                        callback.completed();
                        return;
                    }
                    // A non-null result is handed to RMessageService together with the caller's
                    // callback.
                    RMessageService.getInstance().handleHistoryMsgs(result.toString(), callback);
                }

                @Override
                public void onFail(int code, String msg, JsonElement result) {
                    // Failures leave the pending flag set, so the next getOfflineMessages tries
                    // the history fetch again.
                    callback.error("");
                }

                @Override
                public void onException(Throwable throwable) {
                    callback.error("");
                }
            });
    }

    /**
     * Builds an unsaved placeholder from the current user to toId with a random UUID as its sid.
     */
    public final MsgItem buildLocalMsg(String toId,long time) {
        MsgItem msgItem = new MsgItem();
        msgItem.setTime(time);
        msgItem.setBody(null);
        msgItem.setFormat(100100);
        msgItem.setSid(UUID.randomUUID().toString());
        msgItem.setAckFlg(0);
        msgItem.setMsgType(100100);
        msgItem.setChatType(3);
        msgItem.setInsertTime(System.currentTimeMillis());
        msgItem.setFromId(UserSession.getUserId());
        msgItem.setToId(toId);
        return msgItem;
    }

    public void release(){
        // Queries already running still finish; their callbacks check this flag and return without
        // publishing.
        released = true;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSidLiveData(MutableLiveData<List<MsgItem>> sidLiveData) {
        this.sidMessages = sidLiveData;
    }

    public void setCursorTime(long cursorTime) {
        this.cursorTime = cursorTime;
    }
}
