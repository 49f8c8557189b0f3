/*
 * Pulls roaming message history from the server one page at a time and stores each page locally,
 * keeping all progress in static fields shared through the singleton. startSync resets the cursor
 * and calls syncMsg, which requests the page after lastSeqId. On success, syncMuteState fetches
 * mute flags for sessions not yet cached and applies them, then handleRoamMsgs stores the
 * messages. Its callback posts syncMsg again on the main thread, so the loop runs until
 * isPullComplete. Every state change is persisted through setSyncState and delivered to listeners
 * on the main thread.
 */
package com.zalvotec.common.core.storage.db.service;

import android.os.Handler;
import android.os.Looper;

import com.zalvotec.common.core.protocol.http.service.ApiServiceProvider;
import com.zalvotec.common.psm.common.bean.BatchMuteBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.dcs.DcsEvent;
import com.zalvotec.dcs.DcsScene;
import com.zalvotec.feat.uniffi.im.ScimChangest;
import com.zalvotec.feat.uniffi.im.ScimChatType;
import com.zalvotec.feat.uniffi.im.ScimSessionChangest;
import com.zalvotec.platform.im.config.ChatType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppInfoSpManager;
import unnamed.DcsLogHelper;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import unnamed.OfflineSaveCallback;
import unnamed.SchedulerProvider2;
import unnamed.SessionRouter;
import unnamed.AppToastUtil;
import unnamed.UserSession;

public final class RoamMessageSyncService implements IRoamMessageSync {
    public static final RoamMessageSyncService INSTANCE = new RoamMessageSyncService();
    /**
     * Registered observers, iterated on the main thread whenever the sync state changes.
     */
    private static final List<OnSyncStateChangeListener> listeners = new ArrayList();
    /**
     * Newest sequence id, taken from the first page of a run and saved per user when the run
     * finishes, so a later run can stop once it reaches data already synced.
     */
    static long latestSeqId;
    /**
     * Set once the server reports no earlier page, or once nothing newer than the saved cutoff
     * remains; the next syncMsg call then finishes the run.
     */
    static boolean isPullComplete;
    /**
     * Paging cursor sent with each pull; 0 means the first page of a run.
     */
    static long lastSeqId;
    /**
     * In-memory enable flag; getSyncEnable also accepts a persisted flag, so this alone does not
     * decide whether sync runs.
     */
    private static boolean syncEnable;
    private static int syncState;

    /**
     * Main-thread handler, used to restart the pull loop and to deliver state notifications off
     * background callbacks.
     */
    static Handler handler = new Handler(Looper.getMainLooper());

    // Cached mute state per session, keyed by "boundId_chatType".
    static Map<String, Integer> sessionMap = new LinkedHashMap();

    private static final String TOAST = "消息同步失败，重启APP后可再次进行同步";

    /**
     * Preferences key for a flag set while a sync is running or has failed, and cleared on finish
     * or clear.
     */
    private static final String KAY_SYNC_STATUS = "SyncMessageStatus";

    private RoamMessageSyncService() {
    }

    
    @Override
    public void addOnSyncStateChangeListener(
        OnSyncStateChangeListener onSyncStateChangeListener
    ) {
        // Skips duplicates so one listener is not notified twice per change.
        if (!RoamMessageSyncService.listeners.contains(onSyncStateChangeListener)) {
            RoamMessageSyncService.listeners.add(onSyncStateChangeListener);
        }
    }

    
    @Override
    public void clearSyncState() {
        RoamMessageSyncService.syncEnable = false;
        // State -1 also clears the persisted flag, so getSyncEnable turns false.
        setSyncState(-1);
    }

    public final void setSyncEnable(
        boolean enabled
    ) {
        RoamMessageSyncService.syncEnable = enabled;
    }

    
    @Override
    public void enableSync(
        boolean enabled
    ) {
        RoamMessageSyncService.syncEnable = enabled;
    }

    
    @Override
    public int getSessionMute(
        long boundId,
        int i
    ) {
        // Key format matches the one written in syncMuteState, e.g. boundId 42 and chat type 1
        // give "42_1"; -1 means the mute state is not cached.
        Integer num = RoamMessageSyncService.sessionMap.get(boundId + "_" + i);
        return num != null ? num.intValue() : -1;
    }

    public final boolean getSyncEnable() {
        // True when either the in-memory flag or the persisted flag is set, and the remote switch
        // is on; the persisted flag lets a sync that was left syncing or failed start again.
        return (RoamMessageSyncService.syncEnable || UserInfoSPManager.getInstance().getBooleanValue(RoamMessageSyncService.KAY_SYNC_STATUS, false)) && isRoamMessageSwitchOpen();
    }

    
    @Override
    public boolean isRoamMessageSwitchOpen() {
        return AppInfoSpManager.getInstance().getRoamMessageSwitch() == 1;
    }

    @Override
    public boolean isSyncing() {
        return RoamMessageSyncService.syncState == 1;
    }

    @Override
    public void removeOnSyncStateChangeListener(
        OnSyncStateChangeListener onSyncStateChangeListener
    ) {
        RoamMessageSyncService.listeners.remove(onSyncStateChangeListener);
    }

    
    @Override
    public void startSync() {
        // Each run begins again from the first page.
        RoamMessageSyncService.lastSeqId = 0L;
        RoamMessageSyncService.isPullComplete = false;
        if (!getSyncEnable()) {
            setSyncState(-1);
        }
        else if (RoamMessageSyncService.syncState != 1) {
            setSyncState(1);
            syncMsg();
        }
    }

    final void handleRoamMsgs(
        String roamMsgs
    ) {
        // Checked again because the sync may have been cleared while the page was in flight.
        if (getSyncEnable()) {
            RMessageService.getInstance().handleRoamMsgs(
                roamMsgs,
                new OfflineSaveCallback() {
                    
                    @Override
                    public void completed() {
                        // Posting back to the main thread continues the loop; syncMsg then pulls
                        // the next page or finishes.
                        RoamMessageSyncService.handler.post(
                            () -> RoamMessageSyncService.INSTANCE.syncMsg()
                        );
                    }

                    
                    @Override
                    public void error(
                        String msg
                    ) {
                        // A storage error still moves on to the next page; it is only logged.
                        RoamMessageSyncService.handler.post(
                            () -> RoamMessageSyncService.INSTANCE.syncMsg()
                        );
                        RoamMessageSyncService roamMessageSyncService = RoamMessageSyncService.INSTANCE;
                        if (msg == null) {
                            msg = "";
                        }
                        roamMessageSyncService.logRemote(msg);
                    }
                }
            );
        }
    }

    private static final void notifyListeners(
        int i
    ) {
        for (OnSyncStateChangeListener listener : RoamMessageSyncService.listeners) {
            listener.onSyncStateChanged(i);
        }
    }

    private final void notifySyncStateChanged(int i) {
        // Called directly on the main thread, otherwise posted, so listeners always run on the
        // main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            for (OnSyncStateChangeListener listener : RoamMessageSyncService.listeners) {
                listener.onSyncStateChanged(i);
            }
            return;
        }
        RoamMessageSyncService.handler.post(() -> notifyListeners(i));
    }

    // States: 1 syncing, 2 finished, 3 failed, -1 cleared or disabled.
    final void setSyncState(
        int i
    ) {
        RoamMessageSyncService.syncState = i;
        // States 1 and 3 keep the persisted flag true so sync stays enabled for a retry; states 2
        // and -1 clear both flags.
        if (RoamMessageSyncService.syncState == 1 || RoamMessageSyncService.syncState == 3) {
            UserInfoSPManager.getInstance().setBooleanValue(RoamMessageSyncService.KAY_SYNC_STATUS, true);
        }
        else if (RoamMessageSyncService.syncState == 2) {
            RoamMessageSyncService.syncEnable = false;
            UserInfoSPManager.getInstance().setBooleanValue(RoamMessageSyncService.KAY_SYNC_STATUS, false);
        }
        else if (RoamMessageSyncService.syncState == -1) {
            RoamMessageSyncService.syncEnable = false;
            UserInfoSPManager.getInstance().setBooleanValue(RoamMessageSyncService.KAY_SYNC_STATUS, false);
        }
        notifySyncStateChanged(i);
    }

    public final void logRemote(String message) {
        DcsLogHelper.errorSceneEvent(DcsScene.Chat, DcsEvent.Biz, "RoamMessageSync", message == null ? "" : message, "RoamMessageSyncService.kt", "RoamMessageSyncService");
    }

    final void syncMsg() {
        if (!getSyncEnable()) {
            return;
        }
        // Set by the previous page; this call only closes the run.
        if (RoamMessageSyncService.isPullComplete) {
            setSyncState(2);
            String c = UserSession.getUserId();
            // The newest id of this run becomes the per-user cutoff for later runs.
            AppInfoSpManager.getInstance().setRoamLatestSeqId(c, RoamMessageSyncService.latestSeqId);
            return;
        }
        RMessageService.getInstance().pullMsg(RoamMessageSyncService.lastSeqId, new HttpResultCallback<RoamMsgs>() {
            
            @Override
            public void onFail(
                int code,
                String msg,
                RoamMsgs data
            ) {
                // Any failure stops the loop in state 3; the persisted flag stays true, so
                // startSync can run again.
                AppToastUtil.show(RoamMessageSyncService.TOAST);
                RoamMessageSyncService roamMessageSyncService = RoamMessageSyncService.INSTANCE;
                roamMessageSyncService.setSyncState(3);
                roamMessageSyncService.logRemote("code:" + code + ", msg:" + (msg == null ? "" : msg) + " ");
            }

            
            @Override
            public void onSuccess(
                RoamMsgs data,
                String msg
            ) {
                if (data == null || data.getRoamMsgs() == null) {
                    AppToastUtil.show(RoamMessageSyncService.TOAST);
                    RoamMessageSyncService roamMessageSyncService = RoamMessageSyncService.INSTANCE;
                    roamMessageSyncService.setSyncState(3);
                    roamMessageSyncService.logRemote("data.roamMsgs is null");
                    return;
                }
                // Only the first page of a run defines latestSeqId.
                if (RoamMessageSyncService.lastSeqId == 0) {
                    RoamMessageSyncService.latestSeqId = data.getLatestSeqId();
                }
                String c = UserSession.getUserId();
                long savedLatestSeqId = AppInfoSpManager.getInstance().getRoamLatestSeqId(c);
                // Continues when the server gives no latest id (0) or one newer than the saved
                // cutoff. For example, saved 500 and server 620 continues, while server 500 ends
                // the run.
                if (data.getLatestSeqId() == 0 || data.getLatestSeqId() > savedLatestSeqId) {
                    RoamMessageSyncService roamMessageSyncService = RoamMessageSyncService.INSTANCE;
                    // Cursor for the next pull.
                    RoamMessageSyncService.lastSeqId = data.getLastSeqId();
                    // No earlier page exists, so the run ends after this page is stored.
                    if (data.getHasPre() == 0) {
                        RoamMessageSyncService.isPullComplete = true;
                    }
                    roamMessageSyncService.syncMuteState(data);
                    return;
                }
                // Nothing newer than the cutoff remains, so the run finishes without storing this
                // page.
                RoamMessageSyncService roamMessageSyncService = RoamMessageSyncService.INSTANCE;
                RoamMessageSyncService.isPullComplete = true;
                roamMessageSyncService.setSyncState(2);
                AppInfoSpManager.getInstance().setRoamLatestSeqId(c, RoamMessageSyncService.latestSeqId);
            }

            
            @Override
            public void onException(
                Throwable th
            ) {
                AppToastUtil.show(RoamMessageSyncService.TOAST);
                RoamMessageSyncService roamMessageSyncService = RoamMessageSyncService.INSTANCE;
                roamMessageSyncService.setSyncState(3);
                roamMessageSyncService.logRemote(th.getMessage());
            }
        });
    }

    // Queries the mute state only for sessions not yet cached, then stores the roaming messages.
    final void syncMuteState(
        RoamMsgs roamMsgs
    ) {
        List<SessionInfo> sessionInfoList;
        Collection<SessionInfo> collection;
        // Keeps only sessions whose mute state is not yet cached; null data or a null session list
        // yields null.
        if (roamMsgs != null && (sessionInfoList = roamMsgs.getSessionInfoList()) != null) {
            collection = new ArrayList<>();
            for (SessionInfo info : sessionInfoList) {
                if (!RoamMessageSyncService.sessionMap.containsKey(info.getBoundId() + "_" + info.getChatType())) {
                    collection.add(info);
                }
            }
        } else {
            collection = null;
        }
        // Nothing to query, so the messages are stored directly.
        if (collection == null || collection.isEmpty()) {
            if (roamMsgs != null) {
                handleRoamMsgs(String.valueOf(roamMsgs.getRoamMsgs()));
            }
            return;
        }
        // Sends the uncached sessions as JSON; the callback runs on the schedulers set by
        // SchedulerProvider2.
        ApiServiceProvider.getInstance().providerDbApiService().findBatch(UserSession.getUserId(), GsonHolder.getGson().toJson(collection)).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<List<BatchMuteBean>>() {

            
            @Override
            public void onFail(
                int code,
                String msg,
                List<BatchMuteBean> data
            ) {
                RoamMessageSyncService roamMessageSyncService = RoamMessageSyncService.INSTANCE;
                // A mute query failure does not block storing the page; it is only logged.
                roamMessageSyncService.handleRoamMsgs(String.valueOf(roamMsgs.getRoamMsgs()));
                roamMessageSyncService.logRemote("code:" + code + ", msg:" + (msg == null ? "" : msg) + " ");
            }

            
            @Override
            public void onSuccess(
                List<BatchMuteBean> data,
                String msg
            ) {
                // An empty answer caches nothing, so the same sessions are queried again for later
                // pages.
                if (data == null || data.isEmpty()) {
                    RoamMessageSyncService.INSTANCE.handleRoamMsgs(String.valueOf(roamMsgs.getRoamMsgs()));
                    return;
                }
                List<ScimSessionChangest> arrayList = new ArrayList<>();
                Iterator<? extends BatchMuteBean> it = data
                    .iterator();
                while (it.hasNext()) {
                    BatchMuteBean next = it.next();
                    // Caching the answer makes later pages skip these sessions.
                    RoamMessageSyncService.sessionMap.put(next.boundId + "_" + next.chatType, Integer.valueOf(next.mute));
                    long boundId = next.boundId;
                    ScimChatType transform = ChatType.getType(next.chatType).transform();
                    // The notify change is true only when mute equals 1.
                    arrayList.add(new ScimSessionChangest(boundId, transform, new ScimChangest.Notify(next.mute == 1)));
                }
                SessionRouter router = SessionRouter.getInstance();
                // The page is stored whether or not applying the mute changes succeeds.
                router.applyChanges(arrayList, new OfflineSaveCallback() {
                    @Override
                    public void completed() {
                        RoamMessageSyncService.INSTANCE.handleRoamMsgs(String.valueOf(roamMsgs.getRoamMsgs()));
                    }

                    @Override
                    public void error(String msg) {
                        RoamMessageSyncService.INSTANCE.handleRoamMsgs(String.valueOf(roamMsgs.getRoamMsgs()));
                    }
                });
            }

            
            @Override
            public void onException(
                Throwable th
            ) {
                RoamMessageSyncService roamMessageSyncService = RoamMessageSyncService.INSTANCE;
                roamMessageSyncService.handleRoamMsgs(String.valueOf(roamMsgs.getRoamMsgs()));
                roamMessageSyncService.logRemote(th.getMessage());
            }
        });
    }

    
}
