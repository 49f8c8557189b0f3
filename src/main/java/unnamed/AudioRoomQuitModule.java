/*
 * Closes or minimizes the voice room and decides whether to show the quit dialog. Entry points are
 * close and retract from the room UI, plus the three dialog callbacks. Depending on the live
 * toggle, the user's role and an optional recommended-rooms request, the module ends in one of
 * three ways: it shows AudioRoomQuitDialog, it calls QuitCallback.onExit directly, or it runs
 * exitRoom. exitRoom clears the stored room data and then reaches onExitDialog through quitRoom.
 * quitReason and createInfo are the state the module shares between these calls.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AudioCreateInfo;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;
import com.zalvotec.who.voiceroom.fragment.AudioRoomQuitDialog;
import com.zalvotec.who.voiceroom.manager.playcontroller.AudioPlayControllerCenter;
import com.zalvotec.who.voiceroom.service.AudioMessageService;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * 负责关闭房间、显示退出弹窗
 */
@StabilityInferred(parameters = 0)
public final class AudioRoomQuitModule extends BaseRoomModule implements AudioRoomQuitContract,
        AudioRoomQuitDialog.QuitActionListener {
    public static final int $stable = 8;

    /**
     * 退出房间的回调
     */
    public interface QuitCallback {
        /**
         * Receives "" from retract or close when the live toggle is on, the current quitReason on
         * a direct exit, "exit_voice" when no room is current, or whatever type the dialog passes
         * to onCloseAction.
         */
        void onExit(@Nullable String exitType);
        /**
         * Raised only from quitRoom, with the cover and title taken from createInfo's liveroom, or
         * empty strings when either is absent.
         */
        void onExitDialog(@NotNull String coverImageSmall, boolean isCloseLive, @NotNull String title);
    }

    private static final String TAG = "AudioRoomQuitModule";

    @NotNull
    public final CompositeSubscription compositeSubscription;
    @NotNull
    public final QuitCallback callback;
    @NotNull
    public final Context context;
    @Nullable
    public AudioCreateInfo createInfo;
    @NotNull
    public String quitReason;

    public AudioRoomQuitModule(@NotNull Context context,
                               @NotNull CompositeSubscription compositeSubscription,
                               @NotNull QuitCallback callback) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(compositeSubscription, "compositeSubscription");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.compositeSubscription = compositeSubscription;
        this.callback = callback;
        logDebug("AudioRoomQuitModule 创建");
        quitReason = "";
    }

    @NotNull
    public final Context getContext() {
        return context;
    }

    private String getStringResource(int id) {
        String string = context.getResources().getString(id);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @NotNull
    @Override
    public String getName2() {
        return TAG;
    }

    @NotNull
    @Override
    public List<String> getCommandList() {
        // Returns an empty list on every call, so the module registers no command names.
        return CollectionsKt.emptyList();
    }

    //最小化关闭房间
    @Override
    public void retract(boolean isShowNormalPush) {
        // Collapsing is refused with a toast only while a video broadcast runs and the live toggle
        // is off; with the toggle on, this check never blocks.
        if (isVideoLiveActive() && !ToggleFlags.INSTANCE.isLiveEnabled()) {
            AppToastUtil.show("正在视频直播不能收起");
            return;
        }
        // A non-activity context ends here silently, before the tracking event is reported.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        TrackEventReporter.reportInviteGame(context, "retract_voice", "", "2000", "", "", "");
        // With the live toggle on, the host handles the exit through onExit with an empty type;
        // otherwise exitRoom runs here and clears the stored room data.
        if (ToggleFlags.INSTANCE.isLiveEnabled()) {
            notifyExit("");
            return;
        }
        exitRoom();
    }

    /**
     * Dialog callbacks, registered in showQuitDialog: collapse reuses retract, close forwards the
     * dialog's exit type unchanged, and an exit request runs the full exitRoom path.
     */
    @Override
    public void onCollapseAction(boolean isShowNormalPush) {
        retract(isShowNormalPush);
    }

    @Override
    public void onCloseAction(@Nullable String exitType) {
        notifyExit(exitType);
    }

    @Override
    public void onExitRequested() {
        exitRoom();
    }

    @Override
    public void setCreateInfo(@Nullable AudioCreateInfo createInfo) {
        this.createInfo = createInfo;
    }

    @Override
    public boolean isVideoLiveActive() {
        return VideoLiveManager.INSTANCE.isVideoStarted();
    }

    private void notifyExit(String exitType) {
        callback.onExit(exitType);
    }

    private void notifyExitDialog(String coverImageSmall, boolean isCloseLive, String title) {
        callback.onExitDialog(coverImageSmall, isCloseLive, title);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void close() {
        logDebug("点击右上角叉号 " +
                " ...... 当前对象： " + hashCode());

        // Same short-circuit as retract: with the live toggle on, the exit goes straight to the
        // callback with no dialog and no recommendation fetch.
        if (ToggleFlags.INSTANCE.isLiveEnabled()) {
            notifyExit("");
            return;
        }

        // 关闭按钮的弹框显示按钮状态
        int showRoomsBeforeExitStatus = ChatStatusHolder.getInstance().showRoomsBeforeExitStatus;
        // Only the exact value 1 enables the fetch; any other value, including the 0 written after
        // a failed or thin fetch, leads to the plain dialog.
        boolean isStatusSet = showRoomsBeforeExitStatus == 1;
        this.logDebug("showRoomsBeforeExitStatus = " + isStatusSet);

        // A compere never gets recommended rooms, even when the status is set.
        if (!isStatusSet || AppConfig.INSTANCE.isCompere()) {
            this.showQuitDialog(null);
        } else {
            this.logDebug("fetchRecommendRoomsBeforeExit,先获取推荐房间列表......");
            this.fetchRecommendRoomsBeforeExit();
        }
    }

    /**
     * Picks quitReason and whether confirmation is needed from the user's role, then shows the
     * dialog or exits. Example: outside live mode, a listener who is neither host nor manager,
     * called with null, keeps exitDirectly true and goes straight to onExit("exit_voice"). The
     * same listener given a recommendation list still sees the dialog.
     */
    public final void showQuitDialog(LiveRoomListBean liveRoomListBean) {
        boolean isHost = false;
        boolean exitDirectly = true;
        String tips = "";

        AppConfig config = AppConfig.INSTANCE;
        // In live mode both the compere and the host must confirm, but no tip is chosen there, so
        // tips stays empty.
        if (config.isLiveMode()) {
            if (config.isCompere()) {
                this.quitReason = "compere_close_room";
                exitDirectly = false;
            } else {
                RoomModeManager mode = RoomModeManager.INSTANCE;
                if (AppConfig.INSTANCE.isHost()) {
                    isHost = true;
                }
                if (isHost) {
                    quitReason = "exit_voice";
                    exitDirectly = false;
                } else {
                    quitReason = "exit_voice";
                }
            }
        } else {
            if (config.isCompere()) {
                this.quitReason = "compere_close_room";
                exitDirectly = false;
                // For the compere, a broadcast status of 1 takes priority over the
                // blind-in-progress check; with neither, tips stays empty.
                if (ChatStatusHolder.getInstance().liveStatus == 1) {
                    tips = "退出该房间，直播不会被关闭";
                } else if (AudioPlayControllerCenter.Companion.getInstance().isBlindInProgress()) {
                    tips = getStringResource(R.string.audio_out_room_pk_tips);
                }
            } else {
                this.quitReason = "exit_voice";
                RoomModeManager roomMode = RoomModeManager.INSTANCE;
                // Hosts and managers must confirm in the dialog; other listeners may leave without
                // one.
                boolean showNoDialog = AppConfig.INSTANCE.isHost() || AppConfig.INSTANCE.isManager();
                if (showNoDialog) exitDirectly = false;
            }
        }

        // A non-null recommendation list forces the dialog even when exitDirectly is true, so the
        // recommendations get shown.
        if (!exitDirectly || liveRoomListBean != null) {
            // Without an activity there is no fragment manager, so no dialog is shown and no exit
            // is notified either.
            if (context instanceof FragmentActivity) {
                FragmentManager fragmentManager = ((FragmentActivity)context).getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                AudioRoomQuitDialog dialog = AudioRoomQuitDialog.Companion.newInstance(
                        liveRoomListBean, tips, quitReason);
                // Making this module the listener routes the dialog's buttons back into retract,
                // notifyExit or exitRoom.
                dialog.setQuitActionListener(this);
                try {
                    // showNow commits the fragment at once; any exception it throws is caught and
                    // dropped, leaving neither a dialog nor an exit.
                    dialog.showNow(fragmentManager, "AudioRoomQuitDialog");
                } catch (Exception e) {
                }
            }
        } else {
            notifyExit(this.quitReason);
        }
    }

    /**
     * 调用后台接口,获取推荐房间列表
     */
    public final void fetchRecommendRoomsBeforeExit() {
        // Requests recommended rooms for the current room uid and delivers the result on the main
        // thread. Each of the three outcomes ends in showQuitDialog, with or without the list.
        rx.Subscription subscription = LiveServiceLocator.getLiveService()
                .getRecommendRoomsBeforeExit(AppConfig.INSTANCE.getRoomUid())
                .compose(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<LiveRoomListBean>() {
                    @Override
                    public void onException(Throwable throwable) {
                        Intrinsics.checkNotNullParameter(throwable, "throwable");
                        AudioRoomQuitModule.this.logDebug("fetchRecommendRoomsBeforeExit onException....");
                        // Resetting the status to 0 makes later close calls skip the fetch and
                        // open the plain dialog.
                        ChatStatusHolder.getInstance().showRoomsBeforeExitStatus = 0;
                        AudioRoomQuitModule.this.showQuitDialog(null);
                    }

                    @Override
                    public void onFail(int i, String s, LiveRoomListBean liveRoomListBean) {
                        AudioRoomQuitModule.this.logDebug("fetchRecommendRoomsBeforeExit onFail.......");
                        ChatStatusHolder.getInstance().showRoomsBeforeExitStatus = 0;
                        AudioRoomQuitModule.this.showQuitDialog(null);
                    }

                    @Override
                    public void onSuccess(LiveRoomListBean liveRoomListBean, String s) {
                        AudioRoomQuitModule.this.logDebug("fetchRecommendRoomsBeforeExit onSuccess, data.size: " +
                                (liveRoomListBean != null && liveRoomListBean.recommendList != null ?
                                        liveRoomListBean.recommendList.size() : null));

                        // At least two recommendations are required. With a null list, or with 0
                        // or 1 entries, the dialog opens without them and the status is reset as
                        // on failure.
                        if ((liveRoomListBean != null ? liveRoomListBean.recommendList : null) != null && liveRoomListBean.recommendList.size() >= 2) {
                            AudioRoomQuitModule.this.showQuitDialog(liveRoomListBean);
                        } else {
                            AudioRoomQuitModule.this.showQuitDialog(null);
                            ChatStatusHolder.getInstance().showRoomsBeforeExitStatus = 0;
                            if (AppEnvConfig.debugEnabled) {
                                AppToastUtil.show("debug信息：房间少于2个，不显示推荐弹窗");
                            }
                        }
                    }
                });
        // Adding the request to the shared CompositeSubscription lets its owner unsubscribe the
        // pending request together with its other subscriptions.
        compositeSubscription.add(subscription);
    }

    @Override
    public void quitRoom(boolean isCloseLive) {
        // Chat is cached only on a normal exit, not when closing the live. The chat module is
        // looked up by name in the pool and skipped if it is absent or of another type.
        if (!isCloseLive) {
            BaseView module = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomChatModule");
            ChatModuleContract chatModule = (module instanceof ChatModuleContract) ? (ChatModuleContract) module : null;
            if (chatModule != null) {
                chatModule.cacheChatMessages();
            }
        }

        String coverUrl = "";
        String roomTitle = "";
        AudioCreateInfo info = this.createInfo;
        // Cover and title stay empty unless createInfo and its liveroom both exist; once they do,
        // both fields must be non-null or the checks throw.
        if (info != null && info.liveroom != null) {
            AudioCreateInfo safeInfo = this.createInfo;
            Intrinsics.checkNotNull(safeInfo);
            coverUrl = safeInfo.liveroom.coverImageSmall;
            Intrinsics.checkNotNullExpressionValue(coverUrl, "coverImageSmall");
            AudioCreateInfo safeInfo2 = this.createInfo;
            Intrinsics.checkNotNull(safeInfo2);
            roomTitle = safeInfo2.liveroom.title;
            Intrinsics.checkNotNullExpressionValue(roomTitle, "title");
        }

        notifyExitDialog(coverUrl, isCloseLive, roomTitle);
    }

    /**
     * Does nothing for a non-activity context. Otherwise it first clears the stored room data. It
     * then reports "exit_voice" at once when no room is current, or starts AudioMessageService and
     * continues into quitRoom(false).
     */
    @Override
    public void exitRoom() {
        final Context context = this.context;
        if (!(context instanceof FragmentActivity)) {
            return;
        }

        this.clearUserInfoCache();
        if (AppConfig.INSTANCE.getCurrentRoom() == null) {
            notifyExit("exit_voice");
            return;
        }

        // A failure to start the service is printed and ignored, so quitRoom still runs.
        try {
            Intent service = new Intent(context, AudioMessageService.class);
            context.startService(service);
        } catch (Exception e) {
            e.printStackTrace();
        }
        quitRoom(false);
    }

    /**
     * Nulls the five stored room entries in UserInfoSPManager, then sends a "peakUpRoom" event
     * built from AppConfig's room data.
     */
    public final void clearUserInfoCache() {
        UserInfoSPManager.getInstance().setRoomInfo(null);
        UserInfoSPManager.getInstance().setCurrentRoom(null, null);
        UserInfoSPManager.getInstance().setRoomSetting(null);
        UserInfoSPManager.getInstance().setRoomExtra(null);
        UserInfoSPManager.getInstance().setRoomState(null);
        PkEventSender.INSTANCE.sendEvent("peakUpRoom", RoomUtils.peakUpRoom4Map(AppConfig.INSTANCE.getRoomData()), null);
    }

    @NotNull
    public final QuitCallback getCallback() {
        return callback;
    }

    @NotNull
    public final CompositeSubscription getCompositeSubscription() {
        return compositeSubscription;
    }

    /**
     * Null messages are skipped; all others go to Log.d under the class tag.
     */
    public final void logDebug(String string) {
        if (string != null) {
            Log.d(TAG, string);
        }
    }
}
