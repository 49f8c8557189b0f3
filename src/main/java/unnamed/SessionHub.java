package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.util.Consumer;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.storage.db.event.HasChattedEvent;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.observer.MessageObserver;
import com.zalvotec.common.psm.netphone.PhoneActivity;
import com.zalvotec.common.psm.netphone.bean.RelationVoiceConfig;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.core.storage.db.dao.Session;
import com.zalvotec.socket.config.ConnectState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * The class is both the API that callers use and the MessageObserver/SessionListener that receives
 * events, so one object both relays requests out and fans events back in.
 */
public class SessionHub implements ChatApi, MessageObserver, SessionListener {

  /**
   * Pairs a listener with the UUID key sent over IPC. Equality and hashing look only at value, so
   * a probe built from the bare listener finds the stored entry, and its id, through
   * contains/indexOf.
   */
  public static class Subscription<T> {

    public T value;

    /**
     * Null on probe instances made with the one-argument constructor; only entries actually stored
     * in a list carry the key.
     */
    public String id;

    public Subscription(T value) {
      this.value = value;
    }

    public Subscription(T value, String id) {
      this.value = value;
      this.id = id;
    }

    @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Subscription<?> that = (Subscription<?>) o;
      return Objects.equals(value, that.value);
    }

    /**
     * Hashes only value so that it agrees with equals.
     */
    @Override public int hashCode() {
      return Objects.hash(value);
    }
  }

  /**
   * Keyed by sessionKey(sessionId, chatType); the map object itself is the lock for both the map
   * and the lists inside it.
   */
  public final Map<String, List<Subscription<MessageObserver>>> sessionObservers = new HashMap<>();

  /**
   * Observers here receive every new or updated message, whatever its session.
   */
  public final List<Subscription<MessageObserver>> globalObservers = new ArrayList<>();

  public final List<Subscription<SessionListener>> sessionListeners = new ArrayList<>();

  public final List<Subscription<ConnectStateListener>> connectListeners = new ArrayList<>();

  public final List<Subscription<TeamInviteListener>> inviteListeners = new ArrayList<>();

  /**
   * Holds the text after the colon of the current process name when the name has exactly one
   * colon; otherwise it holds the whole name.
   */
  public String processSuffix;

  /**
   * Single pending answer slot for checkVoiceCallActive; consumed and cleared by
   * onPhoneCallResult.
   */
  public Consumer<Boolean> phoneCallCallback;

  public static volatile SessionHub instance;

  public SessionHub() {
    processSuffix = ProcessUtils.getCurrentProcessName(WBContext.getContext());
    String[] list = processSuffix.split(":");
    // Example: "pkg:remote" splits into two parts and becomes "remote"; "pkg" (one part) or
    // "a:b:c" (three parts) stays unchanged.
    if (list.length == 2) {
      processSuffix = list[1];
    }
  }

  /**
   * Double-checked locking. The field is volatile, so the lazy creation here publishes the
   * instance safely across threads.
   */
  public static SessionHub getInstance() {
    if (instance == null) {
      synchronized (SessionHub.class) {
        if (instance == null) {
          instance = new SessionHub();
        }
      }
    }
    return instance;
  }

  /**
   * Delivers first to observers of the message's own session, then to every global observer; the
   * two locks are taken one after the other, never nested.
   */
  @Override public void notifyNewMessage(MsgItem msgItem) {
    if (msgItem == null) {
      return;
    }
    // 通知本地消息
    synchronized (sessionObservers) {
      // The lookup key is built from the message's session id and chat type, matching what
      // registerMessageObserver stored.
      List<Subscription<MessageObserver>> observers =
          sessionObservers.get(sessionKey(msgItem.getSessionId(), msgItem.getChatType()));
      if (observers != null && observers.size() > 0) {
        for (Subscription<MessageObserver> subscription : observers) {
          subscription.value.notifyNewMessage(msgItem);
        }
      }
    }
    synchronized (globalObservers) {
      // 通知全局聊天观察者
      if (globalObservers.size() > 0) {
        for (Subscription<MessageObserver> subscription : globalObservers) {
          subscription.value.notifyNewMessage(msgItem);
        }
      }
    }
  }

  @Override public void notifyUpdateMessage(MsgItem msgItem) {
    if (msgItem == null) {
      return;
    }
    // 通知本地消息
    synchronized (sessionObservers) {
      List<Subscription<MessageObserver>> observers =
          sessionObservers.get(sessionKey(msgItem.getToId(), msgItem.getChatType()));
      if (observers != null && observers.size() > 0) {
        for (Subscription<MessageObserver> subscription : observers) {
          subscription.value.notifyUpdateMessage(msgItem);
        }
      }
    }
    synchronized (globalObservers) {
      // 通知全局聊天观察者
      if (globalObservers.size() > 0) {
        for (Subscription<MessageObserver> subscription : globalObservers) {
          subscription.value.notifyUpdateMessage(msgItem);
        }
      }
    }
  }

  @Override public void unregisterRoomChatObserver(String sessionId, MessageObserver observer) {
  }

  /**
   * Nothing is kept locally; the draft goes to the other process with session id, chat type and
   * text.
   */
  @Override public void saveSessionDraft(String toId, int chatType, String content) {
    Bundle bundle = new Bundle();
    bundle.putString(IntentKeys.SESSION_ID, toId);
    bundle.putInt(IntentKeys.CHAT_TYPE, chatType);
    bundle.putString(IntentKeys.DATA, content);
    GameIpcClient.getInstance().sendBundle(60030, bundle);
  }

  @Override public void registerRoomChatObserver(String sessionId, MessageObserver observer) {
  }

  /**
   * A null session is dropped before taking the lock; otherwise every registered SessionListener
   * is told, in registration order.
   */
  @Override public void onSessionOpened(Session session) {
    if (session == null) {
      return;
    }
    synchronized (sessionListeners) {
      if (sessionListeners.size() > 0) {
        for (Subscription<SessionListener> subscription : sessionListeners) {
          subscription.value.onSessionOpened(session);
        }
      }
    }
  }

  @Override public void onSessionClosed(Session session) {
    if (session == null) {
      return;
    }
    synchronized (sessionListeners) {
      if (sessionListeners.size() > 0) {
        for (Subscription<SessionListener> subscription : sessionListeners) {
          subscription.value.onSessionClosed(session);
        }
      }
    }
  }

  /**
   * Sends the id under KEY_TAG with code 60037; attach below uses the same layout with 60036.
   */
  @Override public void detach(String sessionId) {
    Bundle bundle = new Bundle();
    bundle.putString(IntentKeys.KEY_TAG, sessionId);
    GameIpcClient.getInstance().sendBundle(60037, bundle);
  }

  @Override public void attach(String sessionId) {
    Bundle bundle = new Bundle();
    bundle.putString(IntentKeys.KEY_TAG, sessionId);
    GameIpcClient.getInstance().sendBundle(60036, bundle);
  }

  @Override public void onReset() {
    synchronized (sessionListeners) {
      if (sessionListeners.size() > 0) {
        for (Subscription<SessionListener> subscription : sessionListeners) {
          subscription.value.onReset();
        }
      }
    }
  }

  @Override public void onVoiceEnd() {

  }

  /**
   * Creates the session's list on first use, ignores an observer already present for that key, and
   * only then assigns a UUID. The IPC bundle carries the session id and key but not the chat type.
   */
  @Override public void registerMessageObserver(String sessionId, int chatType, MessageObserver observer) {
    synchronized (sessionObservers) {
      List<Subscription<MessageObserver>> list =
          sessionObservers.get(sessionKey(sessionId, chatType));
      if (list == null) {
        list = new ArrayList<>();
        sessionObservers.put(sessionKey(sessionId, chatType), list);
      }
      if (list.contains(new Subscription<>(observer))) {
        return;
      }
      // The key is generated only for new entries, so a duplicate call sends nothing over IPC.
      String key = UUID.randomUUID().toString();
      list.add(new Subscription<>(observer, key));
      Bundle bundle = new Bundle();
      bundle.putString(IntentKeys.SESSION_ID, sessionId);
      bundle.putString(IntentKeys.KEY_TAG, key);
      // Sent while the lock is held, so concurrent registrations reach the IPC client in the same
      // order they entered the list.
      GameIpcClient.getInstance().sendBundle(60002, bundle);
    }
  }

  @Override public void removeMessageObserver(String sessionId, int type, MessageObserver observer) {
    synchronized (sessionObservers) {
      List<Subscription<MessageObserver>> list = sessionObservers.get(sessionKey(sessionId, type));
      if (list == null) {
        return;
      }
      // Value-only equality finds the stored entry; the removed entry then supplies the key the
      // other side knows.
      int index = list.indexOf(new Subscription<>(observer));
      if (index != -1) {
        Subscription<MessageObserver> subscription = list.remove(index);
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.SESSION_ID, sessionId);
        bundle.putString(IntentKeys.KEY_TAG, subscription.id);
        GameIpcClient.getInstance().sendBundle(60003, bundle);
      }
    }
  }

  /**
   * Same pattern as the per-session version, but the bundle carries only the key (60004).
   */
  @Override public void registerMessageObserver(MessageObserver observer) {
    synchronized (globalObservers) {
      Subscription<MessageObserver> subscription = new Subscription<>(observer);
      if (globalObservers.contains(subscription)) {
        return;
      }
      String key = UUID.randomUUID().toString();
      globalObservers.add(new Subscription<MessageObserver>(observer, key));
      Bundle bundle = new Bundle();
      bundle.putString(IntentKeys.KEY_TAG, key);
      GameIpcClient.getInstance().sendBundle(60004, bundle);
    }
  }

  @Override public void unregisterMessageObserver(MessageObserver observer) {
    synchronized (globalObservers) {
      Subscription<MessageObserver> subscription = new Subscription<>(observer);
      int index = globalObservers.indexOf(subscription);
      if (index != -1) {
        Subscription<MessageObserver> remove = globalObservers.remove(index);
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.KEY_TAG, remove.id);
        GameIpcClient.getInstance().sendBundle(60005, bundle);
      }
    }
  }

  /**
   * Adds the listener only once; the new key goes out with 60011 and is sent again with 60012 on
   * removal.
   */
  @Override
  public void addChannelListener(ConnectStateListener connectListener) {
    synchronized (connectListeners) {
      Subscription<ConnectStateListener> subscription = new Subscription<>(connectListener);
      if (!connectListeners.contains(subscription)) {
        String key = UUID.randomUUID().toString();
        connectListeners.add(new Subscription<>(connectListener, key));
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.KEY_TAG, key);
        GameIpcClient.getInstance().sendBundle(60011, bundle);
      }
    }
  }

  @Override
  public void removeChannelListener(ConnectStateListener connectListener) {
    synchronized (connectListeners) {
      Subscription<ConnectStateListener> subscription = new Subscription<>(connectListener);
      int index = connectListeners.indexOf(subscription);
      if (index != -1) {
        Subscription<ConnectStateListener> removed = connectListeners.remove(index);
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.KEY_TAG, removed.id);
        GameIpcClient.getInstance().sendBundle(60012, bundle);
      }
    }
  }

  /**
   * One event object is built only when listeners exist and is shared by all of them.
   */
  public void notifyConnectState(ConnectState connectState) {
    if (connectState == null) {
      return;
    }
    synchronized (connectListeners) {
      if (connectListeners.size() > 0) {
        ConnectStateEvent event = new ConnectStateEvent();
        event.state = connectState;
        for (Subscription<ConnectStateListener> subscription : connectListeners) {
          subscription.value.connectState(event);
        }
      }
    }
  }

  /**
   * Despite its name, this registers a SessionListener, which then receives onSessionOpened,
   * onSessionClosed and onReset.
   */
  @Override
  public void registerNewMessageObserver(SessionListener sessionListener) {
    synchronized (sessionListeners) {
      Subscription<SessionListener> subscription = new Subscription<>(sessionListener);
      if (!sessionListeners.contains(subscription)) {
        String key = UUID.randomUUID().toString();
        sessionListeners.add(new Subscription<>(sessionListener, key));
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.KEY_TAG, key);
        GameIpcClient.getInstance().sendBundle(60017, bundle);
      }
    }
  }

  @Override
  public void unregisterNewMessageObserver(SessionListener sessionListener) {
    synchronized (sessionListeners) {
      Subscription<SessionListener> subscription = new Subscription<>(sessionListener);
      int index = sessionListeners.indexOf(subscription);
      if (index != -1) {
        Subscription<SessionListener> removed = sessionListeners.remove(index);
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.KEY_TAG, removed.id);
        GameIpcClient.getInstance().sendBundle(60018, bundle);
      }
    }
  }

  @Override public void clearUnread(String sessionId, int chatType) {
    Bundle bundle = new Bundle();
    bundle.putString(IntentKeys.SESSION_ID, sessionId);
    bundle.putInt(IntentKeys.CHAT_TYPE, chatType);
    GameIpcClient.getInstance().sendBundle(60026, bundle);
  }

  @Override public void inviteToVoice(Context context, String sessionId) {
    Bundle bundle = new Bundle();
    bundle.putString(IntentKeys.SESSION_ID, sessionId);
    GameIpcClient.getInstance().sendBundle(60031, bundle);
  }

  /**
   * Format 10000 and peers already chatted with skip the chatted-with bookkeeping (as the main
   * process's VoicePluginManager.sendMessage). The message is always forwarded over IPC, even when
   * it is null.
   */
  @Override public void sendMessage(WBMessage message) {
    if (message != null && message.getFormat() != 10000 && !UserInfoSPManager.getInstance().hasChattedWith(message.getTo())) {
      String toId = message.getTo();
      RxBus.get().post(new ChatSessionEvent(toId));
      RxBus.get().post(new HasChattedEvent(toId, true));
      // The flag and the RxBus events are written only on the first send to this id.
      if (!UserInfoSPManager.getInstance().hasChattedWith(toId)) {
        UserInfoSPManager.getInstance().setHasChattedWith(toId, true);
      }
    }
    Bundle bundle = new Bundle();
    bundle.putParcelable(IntentKeys.DATA, message);
    GameIpcClient.getInstance().sendBundle(60001, bundle);
  }

  @Override public void openChatRoom(Context context, MsgItem msgBean) {
    Bundle bundle = new Bundle();
    bundle.putSerializable(IntentKeys.MSG_ITEM, msgBean);
    GameIpcClient.getInstance().sendBundle(60027, bundle);
  }

  /**
   * Overwrites any callback still waiting, so if two checks overlap, only the latest caller is
   * answered.
   */
  @Override public void checkVoiceCallActive(Consumer<Boolean> callback) {
    this.phoneCallCallback = callback;
    GameIpcClient.getInstance().sendBundle(60040, new Bundle());
  }

  @Override public void sendStatus(int status) {

  }

  /**
   * The only call here that sends a bare request code rather than a bundle.
   */
  @Override public void refresh() {
    GameIpcClient.getInstance().sendRequest(60022);
  }

  @Override public void setMatchState(String sessionId, String content) {
  }

  @Override public void clearGameInvites() {
    Bundle bundle = new Bundle();
    // Passes the current notify count from GameInviteTeamManager along with the request.
    bundle.putInt(IntentKeys.NOTIFY_COUNT, GameInviteTeamManager.INSTANCE.getNotifyCount());
    GameIpcClient.getInstance().sendBundle(60024, bundle);
  }

  @Override public void addTeamInviteListener(TeamInviteListener listener) {
    synchronized (inviteListeners) {
      Subscription<TeamInviteListener> subscription = new Subscription<>(listener);
      if (!inviteListeners.contains(subscription)) {
        String key = UUID.randomUUID().toString();
        inviteListeners.add(new Subscription<>(listener, key));
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.KEY_TAG, key);
        GameIpcClient.getInstance().sendBundle(60033, bundle);
      }
    }
  }

  @Override public void removeTeamInviteListener(TeamInviteListener listener) {
    synchronized (inviteListeners) {
      Subscription<TeamInviteListener> subscription = new Subscription<>(listener);
      int index = inviteListeners.indexOf(subscription);
      if (index != -1) {
        Subscription<TeamInviteListener> removed = inviteListeners.remove(index);
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.KEY_TAG, removed.id);
        GameIpcClient.getInstance().sendBundle(60034, bundle);
      }
    }
  }

  /**
   * Returns silently when context is null. Shows the call's float (VoiceCallTask); tapping it opens
   * the call screen, as CommunicationService does in the main process.
   */
  @Override public void sendRelationInvite(Context context, String toUid, RelationVoiceConfig mRelationConfig) {
    if (context == null) {
      return;
    }
    // The listener captures only the application context, not the caller's.
    final Context appContext = context.getApplicationContext();
    new VoiceCallTask(appContext, mRelationConfig, toUid).setListener(new VoiceCallTask.VoiceCallCallback() {
      @Override public void onTapped() {
        Intent intent = new Intent(appContext, PhoneActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle ext = new Bundle();
        ext.putString("toId", toUid);
        ext.putSerializable("relation_config", mRelationConfig);
        ext.putInt("jump_type", 1);
        intent.putExtras(ext);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its
        // extras; FLAG_IMMUTABLE is the mutability flag that newer Android versions require.
        PendingIntent pi =
            PendingIntent.getActivity(appContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        try {
          // If the intent was cancelled, the failure is only printed and the tap does nothing.
          pi.send();
        } catch (PendingIntent.CanceledException e) {
          e.printStackTrace();
        }
      }
    });
  }

  @Override public boolean isMemberInAnyRoom(String sessionId) {
    return false;
  }

  /**
   * The uid list is posted on RxBus in this process before being sent on; the image string goes
   * under KEY_TAG.
   */
  @Override public void updateRoomMembers(String image, ArrayList<String> uids) {
    RxBus.get().post(new StringListBox(uids));
    Bundle bundle = new Bundle();
    bundle.putSerializable(IntentKeys.KEY_TAG, image);
    bundle.putSerializable(IntentKeys.DATA, uids);
    GameIpcClient.getInstance().sendBundle(60029, bundle);
  }

  /**
   * The main process quits the room's chat (60014, read there under "roomId").
   */
  @Override public void onRoomLeft(String voiceChannelId) {
    Bundle bundle = new Bundle();
    bundle.putString("roomId", voiceChannelId);
    GameIpcClient.getInstance().sendBundle(60014, bundle);
  }

  /**
   * The main process sends the weak message (60038: session id and content).
   */
  @Override public void sendWeakMessage(String message, String sessionId) {
    Bundle bundle = new Bundle();
    bundle.putString(IntentKeys.KEY_SESSION_ID, sessionId);
    bundle.putString(IntentKeys.KEY_DATA, message);
    GameIpcClient.getInstance().sendBundle(60038, bundle);
  }

  // Nothing to do in this process, as in the main process's VoicePluginManager.
  @Override public void onCallEnded() {
  }

  @Override public void onMemberLeft(String voiceChannelId) {
  }

  // The call is cancelled by the main process's GameInviteMonitor.
  @Override public void cancelCall() {
  }

  /**
   * Maps the event type to one listener callback: 1 paused, 2 reset, 3 finished, 4 error code, 5
   * progress, 6 resumed.
   */
  public void dispatchInviteEvent(Bundle bundle) {
    synchronized (inviteListeners) {
      if (inviteListeners.size() > 0) {
        // The type is read only when someone is listening; a missing key reads as 0, which matches
        // no case, so the event is ignored.
        int type = bundle.getInt(IntentKeys.EVENT_TYPE);
        switch (type) {
          case 4:
            // The error code arrives under COUNT, not under a separate key.
            int notifyCount = bundle.getInt(IntentKeys.COUNT);
            for (Subscription<TeamInviteListener> subscription : inviteListeners) {
              subscription.value.onErrorCode(notifyCount);
            }
            break;
          case 3:
            for (Subscription<TeamInviteListener> subscription : inviteListeners) {
              subscription.value.onFinished();
            }
            break;
          case 2:
            for (Subscription<TeamInviteListener> subscription : inviteListeners) {
              subscription.value.onReset();
            }
            break;
          case 6:
            for (Subscription<TeamInviteListener> subscription : inviteListeners) {
              subscription.value.onResumed();
            }
            break;
          case 1:
            for (Subscription<TeamInviteListener> subscription : inviteListeners) {
              subscription.value.onPaused();
            }
            break;
          case 5:
            // Progress carries two ints: the map id under DATA and the count under COUNT.
            int mapId = bundle.getInt(IntentKeys.DATA);
            int count = bundle.getInt(IntentKeys.COUNT);
            for (Subscription<TeamInviteListener> subscription : inviteListeners) {
              subscription.value.onProgressChanged(mapId, count);
            }
            break;
        }
      }
    }
  }

  /**
   * A null bundle or a missing "isOnThePhone" key answers false.
   */
  public void onPhoneCallResult(Bundle bundle) {
    if (phoneCallCallback != null) {
      if (bundle != null && bundle.getBoolean("isOnThePhone", false)) {
        phoneCallCallback.accept(true);
      } else {
        phoneCallCallback.accept(false);
      }
    }
    // Cleared even when no callback was pending, so a late second result answers nobody.
    phoneCallCallback = null;
  }

  /**
   * Example: sessionId "abc" with chatType 2 gives "abc_2"; a null id gives "null_2".
   */
  public String sessionKey(String sessionId, int chatType) {
    return String.format(Locale.getDefault(), "%1$s_%2$d", sessionId, chatType);
  }
}
