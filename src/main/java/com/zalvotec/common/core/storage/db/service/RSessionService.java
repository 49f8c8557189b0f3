/*
 * Implements ISessionService by translating between the dao Session and the IM store's
 * SessionInfo. Reads go through IMFfi; transSessions filters the results by chat type and fills in
 * names from the friend and group repositories, and deliver then posts them to the subscriber.
 * Writes build an IMSessionChangest holding the session id, the chat type and only the fields
 * being changed, through changes and update. When a completion callback is given, the
 * AbstractSubject observers are told once the store finishes. Save errors are dropped.
 * getSessionBySessionId and getSessionNotify read the store synchronously on the caller's thread.
 */
package com.zalvotec.common.core.storage.db.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zalvotec.common.core.protocol.http.bean.NeedStatusBean;
import com.zalvotec.common.core.storage.db.observer.AbstractSubject;
import com.zalvotec.common.core.storage.db.repository.RFriendRepository;
import com.zalvotec.common.core.storage.db.repository.RGroupRepository;
import com.zalvotec.platform.im.bean.SessionInfo;
import com.zalvotec.platform.im.config.ChatType;
import com.zalvotec.platform.im.config.MessageState;
import com.zalvotec.platform.im.ffi.IMFfi;
import com.zalvotec.proto.im.IMSessionChangest;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.Session;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import unnamed.FetchResultCallback;
import unnamed.OfflineSaveCallback;
import unnamed.ResultSubscriber;
import unnamed.SessionListCallback;

/**
 * Session service on the IM core's session store (IMFfi), the counterpart of RMessageService for
 * messages. Sessions come back as dao Sessions with the friend's or group's name and avatar from
 * the local repositories; list and count results reach the subscriber on the main thread. The
 * relation (intimacy) values are not kept by the store: they are set on the session and handed
 * to the session observers only.
 */
public class RSessionService extends AbstractSubject implements ISessionService {

    /**
     * Made lazily by getInstance under the class lock.
     */
    private static RSessionService instance;

    /**
     * deliver and deliverError post every result through this main-looper handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RSessionService getInstance() {
        if (null == instance) {
            synchronized (RSessionService.class) {
                if (null == instance) {
                    instance = new RSessionService();
                }
            }
        }
        return instance;
    }

    /**
     * Nothing to set up; the store is reached through static IMFfi calls.
     */
    @Override
    public void init(Context context) {
    }

    /**
     * Non-numeric input, null included, becomes 0; for example "abc" gives 0, and the store is
     * then asked about session 0.
     */
    private static long parseId(String sessionId) {
        try {
            return Long.parseLong(sessionId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The IM session with the name and avatar of the friend (personal chat) or group it belongs to.
     */
    public static Session transSession(SessionInfo info) {
        // Null in gives null out, which getSessionBySessionId passes on when the store has no such
        // session.
        if (info == null) {
            return null;
        }
        Session session = new Session();
        String sessionId = String.valueOf(info.sessionId);
        // A missing chat type becomes 0, which takes the friend branch below.
        int chatType = info.chatType == null ? 0 : info.chatType.getType();
        session.setSessionId(sessionId);
        session.setChatType(chatType);
        session.setTop(info.top ? 1 : 0);
        session.setNotify(info.notify ? 1 : 0);
        session.setHasAt(info.hasAt ? 1 : 0);
        session.setHasRedDot(info.hasRedDot ? 1 : 0);
        // Both count fields carry the store's unread count.
        session.setCount(info.unreadCount);
        session.setUnreadNumber(info.unreadCount);
        session.setSummary(info.summary);
        session.setTime(info.time);
        session.setLastTime(info.lastMessageTime);
        session.setDraft(info.draft);
        session.setMessageValidType(info.temporarilyValid);
        // Left unset when the store has no state.
        if (info.state != null) {
            session.setState(info.state.getType());
        }
        // Groups are looked up by numeric id. Every other type, not only personal chats, is looked
        // up as a friend by the string id. Without a match, name and avatar stay unset.
        if (chatType == ChatType.CHAT_TYPE_GROUP.getType()) {
            session.setGroupId(info.sessionId);
            Group group = RGroupRepository.getInstance().getGroup(info.sessionId);
            if (group != null) {
                session.setName(group.getName());
                session.setAvatar(group.getAvatar());
            }
        } else {
            Friend friend = RFriendRepository.getInstance().getFriend(sessionId);
            if (friend != null) {
                session.setName(friend.getUsername());
                session.setRemarkName(friend.getRemark());
                session.setAvatar(friend.getIconImg());
                session.setNicknameEffect(friend.getNicknameEffect());
            }
        }
        return session;
    }

    /**
     * The store's form of a dao Session, for creating or replacing it.
     */
    public static SessionInfo transSessionInfo(Session session) {
        // Only the fields set below go to the store; name, avatar and relation values on the
        // Session are not written.
        SessionInfo info = new SessionInfo();
        info.sessionId = parseId(session.getSessionId());
        info.chatType = ChatType.getType(session.getChatType());
        // Null flags read as false; only the value 1 counts as on.
        info.top = session.getTop() != null && session.getTop() == 1;
        info.notify = session.getNotify() != null && session.getNotify() == 1;
        info.hasAt = session.getHasAt() != null && session.getHasAt() == 1;
        info.hasRedDot = session.getHasRedDot() != null && session.getHasRedDot() == 1;
        info.unreadCount = session.getCount() == null ? 0 : session.getCount();
        info.summary = session.getSummary();
        info.time = session.getTime() == null ? 0 : session.getTime();
        // A missing last time falls back to time; for example, time 1700 with no last time gives
        // lastMessageTime 1700.
        info.lastMessageTime = session.getLastTime() == null ? info.time : session.getLastTime();
        info.draft = session.getDraft();
        info.temporarilyValid = session.getMessageValidType();
        if (session.getState() != null) {
            info.state = MessageState.getType(session.getState());
        }
        return info;
    }

    private List<Session> transSessions(List<SessionInfo> list, boolean friendAndGroupOnly, int mask) {
        List<Session> sessions = new ArrayList<>();
        if (list == null) {
            return sessions;
        }
        for (SessionInfo info : list) {
            // Entries without a chat type are dropped, since no type test can be made on them.
            if (info == null || info.chatType == null) {
                continue;
            }
            int chatType = info.chatType.getType();
            // With friendAndGroupOnly set, every type other than personal and group is dropped.
            if (friendAndGroupOnly && chatType != ChatType.CHAT_TYPE_PERSONAL.getType()
                    && chatType != ChatType.CHAT_TYPE_GROUP.getType()) {
                continue;
            }
            // mask holds chat type bits (1 personal, 2 group); 0 keeps every type.
            if (mask != 0 && (mask & chatType) == 0) {
                // Example with those bits: a mask of 1 drops a group session, since 1 & 2 is 0.
                continue;
            }
            // The repository lookups run here, on whatever thread the store calls back on, before
            // the result is posted.
            sessions.add(transSession(info));
        }
        return sessions;
    }

    /**
     * A null subscriber means no result is wanted; otherwise onNext and then onCompleted run on
     * the main thread.
     */
    private <T> void deliver(final Subscriber<T> callback, final T result) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onNext(result);
                callback.onCompleted();
            }
        });
    }

    /**
     * The store's message is wrapped in a plain Throwable, and onCompleted is not called
     * afterwards.
     */
    private <T> void deliverError(final Subscriber<T> callback, final String message) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(new Throwable(message));
            }
        });
    }

    private static IMSessionChangest.Builder changes(long sessionId, int chatType) {
        return IMSessionChangest.newBuilder().setSessionId(sessionId).setChatTypeValue(chatType);
    }

    /**
     * A null callback means the write is not followed by any observer notification.
     */
    private static void update(long sessionId, int chatType, IMSessionChangest.Builder changes, OfflineSaveCallback callback) {
        IMFfi.updateSession(sessionId, ChatType.getType(chatType), changes.build(), callback);
    }

    @Override
    public void getLimitFilterSessions(int size, final ResultSubscriber<List<Session>> callback) {
        // Limited to size entries, with every chat type kept.
        IMFfi.get_sessions_filter(size, null, null, false, false, new SessionListCallback() {
            @Override
            public void sessions(List<SessionInfo> sessions) {
                deliver(callback, transSessions(sessions, false, 0));
            }
        });
    }

    @Override
    public void getFilterSessions(final int mask, int size, List<Long> blackIds, final ResultSubscriber<List<Session>> callback) {
        // blackIds goes to the store; the mask is applied afterwards, in transSessions.
        IMFfi.get_sessions_filter(size, blackIds, null, false, false, new SessionListCallback() {
            @Override
            public void sessions(List<SessionInfo> sessions) {
                deliver(callback, transSessions(sessions, false, mask));
            }
        });
    }

    @Override
    public void getAllFriendAndGroupSessions(final ResultSubscriber<List<Session>> callback) {
        // An unlimited read, of which transSessions keeps only personal and group sessions.
        IMFfi.getSessions(new SessionListCallback() {
            @Override
            public void sessions(List<SessionInfo> sessions) {
                deliver(callback, transSessions(sessions, true, 0));
            }
        });
    }

    @Override
    public void getAllSessions(final ResultSubscriber<List<Session>> callback) {
        // The same read with no type filtering.
        IMFfi.getSessions(new SessionListCallback() {
            @Override
            public void sessions(List<SessionInfo> sessions) {
                deliver(callback, transSessions(sessions, false, 0));
            }
        });
    }

    @Override
    public void updateSessionLastTime(String sessionId, int chatType, long time) {
        long id = parseId(sessionId);
        // No callback is given, so the session list is not told of the new time.
        update(id, chatType, changes(id, chatType).setLastMessageTime(time), null);
    }

    /**
     * Called with the peer's relation: type, name, icon, dynamic icon, score and level.
     */
    @Override
    public void updateSessionIntimacy(String sessionId, int chatType, String subConfig, String intimacyGuess, String intimacyStarValue, int intimacyStar, int intimacyOpen) {
        // Looked up as a personal session whatever chatType holds. The chatType argument is then
        // stored as the relation type, and the remaining arguments, in order, as name, icon,
        // dynamic icon, score and level.
        Session session = getSessionBySessionId(sessionId, ChatType.CHAT_TYPE_PERSONAL.getType());
        if (session == null) {
            return;
        }
        session.setRelationType(chatType);
        session.setRelationName(subConfig);
        session.setRelationIcon(intimacyGuess);
        session.setDynamicRelationIcon(intimacyStarValue);
        session.setScore(intimacyStar);
        session.setRelationLevel(intimacyOpen);
        // The values live only on this Session object and reach the observers; nothing is written
        // to the store, so a later read of the session lacks them.
        notifyObserversNewSession(session);
    }

    /**
     * Called with one peer's relation as the native relation lookup returns it (uid, relation type,
     * name, icons, score); the session's relation level is left as it is (the record has none).
     */
    public void updateSessionIntimacy(com.zalvotec.feat.uniffi.information.DbUserInfoRecord relation) {
        Session session = getSessionBySessionId(String.valueOf(relation.getUid()), ChatType.CHAT_TYPE_PERSONAL.getType());
        if (session == null) {
            return;
        }
        // A null relation type or score leaves the session's value unchanged, while null name and
        // icons are copied as null.
        if (relation.getRelationType() != null) session.setRelationType(relation.getRelationType());
        session.setRelationName(relation.getRelationName());
        session.setRelationIcon(relation.getRelationIcon());
        session.setDynamicRelationIcon(relation.getDynamicRelationIcon());
        if (relation.getScore() != null) session.setScore(relation.getScore());
        notifyObserversNewSession(session);
    }

    /**
     * Called with the peer's relation type and score.
     */
    @Override
    public void updateSessionIntimacyScore(String sessionId, int chatType, int intimacyStar) {
        Session session = getSessionBySessionId(sessionId, ChatType.CHAT_TYPE_PERSONAL.getType());
        if (session == null) {
            return;
        }
        session.setRelationType(chatType);
        // As in updateSessionIntimacy, these values are not stored; they are only sent to the
        // observers.
        session.setScore(intimacyStar);
        notifyObserversNewSession(session);
    }

    /**
     * nofify 1 turns do-not-disturb on, 0 off.
     */
    @Override
    public void updateSessionNofify(String sessionId, int chatType, int nofify) {
        long id = parseId(sessionId);
        // Any value other than 1 turns do-not-disturb off; for example, 2 gives false. Observers
        // get a batch reload once the write completes, and a failed write tells no one.
        update(id, chatType, changes(id, chatType).setNotify(nofify == 1), new OfflineSaveCallback() {
            @Override
            public void completed() {
                notifyObserversBatchSession();
            }

            @Override
            public void error(String msg) {
            }
        });
    }

    /**
     * group: the session list is told to reload once the session is marked read.
     */
    @Override
    public void clearSessionUnread(String sessionId, int chatType, boolean group) {
        long id = parseId(sessionId);
        // Marks the session read and sets the last watch time to now. Only group calls get a
        // completion callback, so personal sessions are not followed by a notification.
        update(id, chatType, changes(id, chatType).setDidread(true).setLastWatchTime(System.currentTimeMillis()),
                !group ? null : new OfflineSaveCallback() {
                    @Override
                    public void completed() {
                        notifyObserversBatchSession();
                    }

                    @Override
                    public void error(String msg) {
                    }
                });
    }

    @Override
    public void clearSessionUnreadOnly(String sessionId, int chatType) {
        // The same write as the non-group path, with no notification.
        clearSessionUnread(sessionId, chatType, false);
    }

    @Override
    public void clearSessionUnreadAsync(String sessionId, int chatType) {
        // The same write as clearSessionUnreadOnly, with no notification.
        clearSessionUnread(sessionId, chatType, false);
    }

    @Override
    public void deleteSession(final Session session) {
        if (session == null) {
            return;
        }
        // Observers hear of the deletion only after the store confirms it; on error nothing is
        // notified.
        IMFfi.removeSession(parseId(session.getSessionId()), ChatType.getType(session.getChatType()), new OfflineSaveCallback() {
            @Override
            public void completed() {
                notifyObserversDeleteSession(session);
            }

            @Override
            public void error(String msg) {
            }
        });
    }

    @Override
    public void deleteSessionByGroupId(long targetId) {
        // A bare session holding just the ids; the delete observers receive this object, without
        // name or avatar.
        Session session = new Session();
        session.setSessionId(String.valueOf(targetId));
        session.setChatType(ChatType.CHAT_TYPE_GROUP.getType());
        session.setGroupId(targetId);
        deleteSession(session);
    }

    @Override
    public void saveSessionDraft(String sessionId, int type, String draft) {
        long id = parseId(sessionId);
        // A null draft is stored as an empty string.
        update(id, type, changes(id, type).setDraft(draft == null ? "" : draft), null);
    }

    @Override
    public void saveSessionDraftAsync(String sessionId, int type, String draft) {
        saveSessionDraft(sessionId, type, draft);
    }

    /**
     * Synchronous read of the store; null when there is no such session.
     */
    @Override
    public Session getSessionBySessionId(String sessionId, int type) {
        // A null or empty id gives null without calling the store.
        if (TextUtils.isEmpty(sessionId)) {
            return null;
        }
        return transSession(IMFfi.getSession(parseId(sessionId), type));
    }

    /**
     * Creates the session or replaces the stored one, then tells the observers.
     */
    @Override
    public void updateSession(final Session session) {
        if (session == null) {
            return;
        }
        // Observers receive the caller's Session, which still holds the name, avatar and relation
        // fields that transSessionInfo does not write.
        IMFfi.upsertSession(transSessionInfo(session), new OfflineSaveCallback() {
            @Override
            public void completed() {
                notifyObserversNewSession(session);
            }

            @Override
            public void error(String msg) {
            }
        });
    }

    /**
     * Friend and group sessions, with the uids of the personal ones (whose online state the page
     * asks for).
     */
    @Override
    public void getRecentContacts(final ResultSubscriber<NeedStatusBean> callback) {
        IMFfi.getSessions(new SessionListCallback() {
            @Override
            public void sessions(List<SessionInfo> sessions) {
                // needStatus pairs the list with the ids of its personal sessions.
                deliver(callback, needStatus(transSessions(sessions, true, 0)));
            }
        });
    }

    /**
     * Personal sessions only, strangers included.
     */
    @Override
    public void getRecentPrivateChatContacts(final ResultSubscriber<NeedStatusBean> callback) {
        IMFfi.getSessions(new SessionListCallback() {
            @Override
            public void sessions(List<SessionInfo> sessions) {
                // Uses the personal mask without friendAndGroupOnly, so only personal sessions
                // reach the result.
                deliver(callback, needStatus(transSessions(sessions, false, ChatType.CHAT_TYPE_PERSONAL.getType())));
            }
        });
    }

    private static NeedStatusBean needStatus(List<Session> sessions) {
        List<String> uids = new ArrayList<>();
        for (Session session : sessions) {
            // Example: a personal session "1001" and a group session "55" give uids ["1001"],
            // while the session list still holds both.
            if (session.getChatType() == ChatType.CHAT_TYPE_PERSONAL.getType()) {
                uids.add(session.getSessionId());
            }
        }
        NeedStatusBean bean = new NeedStatusBean();
        bean.setSessionList(sessions);
        bean.setUidList(uids);
        return bean;
    }

    @Override
    public void getUnReadMsgCount(final ResultSubscriber<Integer> callback) {
        IMFfi.getUnreadCount(countCallback(callback));
    }

    /**
     * Unread total leaving out the given personal and group sessions.
     */
    public void getUnReadMsgCountFilter(List<Long> ignorePersonalIds, List<Long> ignoreGroupIds, final Subscriber<Integer> callback) {
        // Takes a plain Subscriber, unlike getUnReadMsgCount; the store does the filtering.
        IMFfi.getUnreadCountFilter(ignorePersonalIds, ignoreGroupIds, countCallback(callback));
    }

    private FetchResultCallback<Integer> countCallback(final Subscriber<Integer> callback) {
        // Both outcomes are moved to the main thread, and a store error reaches onError.
        return new FetchResultCallback<Integer>() {
            @Override
            public void completed(Integer count) {
                deliver(callback, count);
            }

            @Override
            public void error(String msg) {
                deliverError(callback, msg);
            }
        };
    }

    /**
     * 1 when do-not-disturb is on, 0 when off, null without a session.
     */
    @Override
    public Integer getSessionNotify(String sessionId, int chatType) {
        if (TextUtils.isEmpty(sessionId)) {
            return null;
        }
        SessionInfo info = IMFfi.getSession(parseId(sessionId), chatType);
        // For example, a session with notify set gives 1.
        return info == null ? null : (info.notify ? 1 : 0);
    }

    @Override
    public void topSession(final Session session) {
        if (session == null) {
            return;
        }
        long id = parseId(session.getSessionId());
        // Only a top value of exactly 1 pins the session; null or any other value unpins it.
        // Observers reload once the write completes.
        update(id, session.getChatType(), changes(id, session.getChatType()).setTop(session.getTop() != null && session.getTop() == 1),
                new OfflineSaveCallback() {
                    @Override
                    public void completed() {
                        notifyObserversBatchSession();
                    }

                    @Override
                    public void error(String msg) {
                    }
                });
    }
}
