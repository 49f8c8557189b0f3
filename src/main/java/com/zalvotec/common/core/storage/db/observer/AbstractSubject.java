/*
 * Keeps the observer registries for chat storage and delivers message and session events to them
 * on the main thread. Message observers are held in a global list and in a map keyed by session id
 * plus chat type; session listeners are kept in their own list, and room chat observers in a map
 * keyed by room id. Each notify method posts a Runnable to a main-looper Handler, so callers
 * return at once and observers run later on the UI thread. New messages go to the matching session
 * observers, then to every global observer, then to ChatForGameMgrInMain. Subclasses supply
 * init(Context).
 */
package com.zalvotec.common.core.storage.db.observer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.openplatform.process.chat.ChatForGameMgrInMain;
import com.zalvotec.sdk.core.storage.db.dao.Session;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.OptionalMarker;
import unnamed.SessionListener;
import unnamed.SessionObserver;

public abstract class AbstractSubject implements MessageSubject, SessionObserver {
    protected List<MessageObserver> messageObservers = new CopyOnWriteArrayList<>();  //消息观察者列表
    protected Map<String ,CopyOnWriteArrayList<MessageObserver>> messageObserversMap = new ConcurrentHashMap<>(); //根据会话id 和 会话类型 使用一定的规则 分割
    protected List<SessionListener> sessionObservers = new CopyOnWriteArrayList<>();  // 会话观察者列表
    /**
     * Keyed by the raw roomId with no chat-type suffix, unlike messageObserversMap, which uses
     * formatKey.
     */
    protected Map<String, CopyOnWriteArrayList<MessageObserver>> roomChatMessageObserversMap = new ConcurrentHashMap<>();
    private Handler mHandler;

    /**
     * The Handler is bound to the main looper, so every notification is delivered on the main
     * thread no matter which thread calls notify.
     */
    public AbstractSubject() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    abstract public void init(Context context);

    /**
     * One object can implement both MessageObserver and SessionListener, in which case it is added
     * to both lists; the contains checks (by equals) keep each list free of duplicates.
     */
    public void registerObserver(OptionalMarker optionalMarker) {
        if (optionalMarker instanceof MessageObserver && !messageObservers.contains(optionalMarker)) {
            messageObservers.add((MessageObserver) optionalMarker);
        }
        if (optionalMarker instanceof SessionListener && !sessionObservers.contains(optionalMarker)) {
            sessionObservers.add((SessionListener) optionalMarker);
        }
    }

    /**
     * Removes the object from every list it is in; an object that was never registered leaves both
     * lists unchanged.
     */
    public void removeObserver(OptionalMarker optionalMarker) {
        if (optionalMarker instanceof MessageObserver && messageObservers.contains(optionalMarker)) {
            messageObservers.remove(optionalMarker);
        }
        if (optionalMarker instanceof SessionListener && sessionObservers.contains(optionalMarker)) {
            sessionObservers.remove(optionalMarker);
        }
    }

    /**
     * An empty sessionId or a null observer is silently ignored. For sessionId "abc" and chatType
     * 2, the observer lands in the list stored under "abc_2".
     */
    public synchronized void registerObserver(String sessionId, int chatType, MessageObserver messageObserver) {
        if (!TextUtils.isEmpty(sessionId) && null != messageObserver) {
            // containsKey and then put is not atomic, so this method is synchronized. Two threads
            // registering the first observer for the same key cannot each put a new list.
            if (messageObserversMap.containsKey(formatKey(sessionId, chatType))) {
                List<MessageObserver> messageObserverList = messageObserversMap.get(formatKey(sessionId, chatType));
                if (null != messageObserverList && !messageObserverList.contains(messageObserver)) {
                    messageObserverList.add(messageObserver);
                }
            } else {
                CopyOnWriteArrayList<MessageObserver> messageObserverList = new CopyOnWriteArrayList<>();
                messageObserverList.add(messageObserver);
                messageObserversMap.put(formatKey(sessionId, chatType), messageObserverList);
            }
        }
    }

    /**
     * When the last observer for a key is removed, the key itself is dropped, so the map never
     * keeps empty lists and its size reflects live session registrations.
     */
    public void removeObserver(String sessionId, int chatType, MessageObserver messageObserver) {
        if (!TextUtils.isEmpty(sessionId) && null != messageObserver && messageObserversMap.containsKey(formatKey(sessionId, chatType))) {
            List<MessageObserver> messageObserverList = messageObserversMap.get(formatKey(sessionId, chatType));
            if (null != messageObserverList && messageObserverList.contains(messageObserver)) {
                messageObserverList.remove(messageObserver);
            }
            if (null != messageObserverList && messageObserverList.size() <= 0) {
                messageObserversMap.remove(formatKey(sessionId, chatType));
            }
        }
    }

    /**
     * Every registration, removal and lookup builds its key here, so the session id and chat type
     * joined by an underscore must be formed the same way on both sides; for example ("abc", 2)
     * gives "abc_2".
     */
    public String formatKey(String sessionId, int chatType) {
        return String.format(Locale.getDefault(), "%1$s_%2$d", sessionId, chatType);
    }

    @Override
    public void notifyObserversNewMessage(final MsgItem msgItem) {
        // The null check runs inside the posted task, so a null message still queues a no-op. An
        // observer registered both globally and for the message's session receives the same
        // message twice.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null == msgItem) {
                    return;
                }
                // The size check skips building a key when no session-scoped observers exist.
                if (messageObserversMap.size() > 0) {
                    String key = formatKey(msgItem.getSessionId(), msgItem.getChatType());
                    List<MessageObserver> messageObserverList = messageObserversMap.get(key);
                    if (null != messageObserverList && !messageObserverList.isEmpty()) {
                        for (MessageObserver obs : messageObserverList) {
                            obs.notifyNewMessage(msgItem);
                        }
                    }
                }
                // Global observers get every new message regardless of session; after them, the
                // message is also forwarded to ChatForGameMgrInMain.
                for (MessageObserver obs : messageObservers) {
                    obs.notifyNewMessage(msgItem);
                }
                //发送消息到Chat Manager
                ChatForGameMgrInMain.getInstance().sendChatMessageToEngine(msgItem);
            }
        });
    }


    @Override
    public void notifyObserversUpdateMessage(final MsgItem msgItem) {
        // Follows the same order as the new-message path (session observers first, then global
        // ones) but does not forward updates to ChatForGameMgrInMain.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null == msgItem) {
                    return;
                }
                if (messageObserversMap.size() > 0) {
                    String key = formatKey(msgItem.getSessionId(), msgItem.getChatType());
                    List<MessageObserver> messageObserverList = messageObserversMap.get(key);
                    if (null != messageObserverList && !messageObserverList.isEmpty()) {
                        for (MessageObserver obs : messageObserverList) {
                            obs.notifyUpdateMessage(msgItem);
                        }
                    }
                }
                for (MessageObserver obs : messageObservers) {
                    obs.notifyUpdateMessage(msgItem);
                }
            }
        });
    }

    @Override
    public void notifyObserversNewSession(final Session session) {
        // A null session is ignored; otherwise each session listener is told the session opened,
        // on the main thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != session) {
                    for (SessionListener obs : sessionObservers) {
                        obs.onSessionOpened(session);
                    }
                }
            }
        });
    }

    @Override
    public void notifyObserversDeleteSession(final Session session) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != session) {
                    for (SessionListener obs : sessionObservers) {
                        obs.onSessionClosed(session);
                    }
                }
            }
        });
    }

    @Override
    public void notifyObserversBatchSession() {
        // Carries no session argument; every listener receives onReset instead of per-session open
        // or close calls.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (SessionListener obs : sessionObservers) {
                    obs.onReset();
                }
            }
        });
    }

    /**
     * On ConcurrentHashMap, get can return null after containsKey returned true if another thread
     * removed the key in between; that case installs a fresh list so the observer is not lost.
     */
    public void registerRoomChatObserver(String roomId, MessageObserver messageObserver) {
        if (!TextUtils.isEmpty(roomId) && null != messageObserver) {
            if (roomChatMessageObserversMap.containsKey(roomId)) {
                CopyOnWriteArrayList<MessageObserver> observers = roomChatMessageObserversMap.get(roomId);
                if (observers == null) {
                    observers = new CopyOnWriteArrayList<>();
                    roomChatMessageObserversMap.put(roomId, observers);
                }
                if (!observers.contains(messageObserver)) {
                    observers.add(messageObserver);
                }
            } else {
                CopyOnWriteArrayList<MessageObserver> observers = new CopyOnWriteArrayList<>();
                observers.add(messageObserver);
                roomChatMessageObserversMap.put(roomId, observers);
            }
        }

    }

    /**
     * The removal is attempted without a contains check, and the room key is dropped once its list
     * is empty.
     */
    public void removeRoomChatObserver(String roomId, MessageObserver messageObserver) {
        if (!TextUtils.isEmpty(roomId) && null != messageObserver && roomChatMessageObserversMap.containsKey(roomId)) {
            List<MessageObserver> observers = roomChatMessageObserversMap.get(roomId);
            if (observers != null) {
                observers.remove(messageObserver);
                if(observers.size() ==0){
                    roomChatMessageObserversMap.remove(roomId);
                }
            }

        }
    }
}
