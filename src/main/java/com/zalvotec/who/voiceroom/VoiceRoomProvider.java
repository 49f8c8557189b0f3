/*
 * Serves as the ARouter-registered IVoiceroomProvider for the voice-room module. Most calls are
 * forwarded to shared singletons such as AudioRoomManager, AppConfig, the theme in ThemeHolder and
 * OpDoubleAudioRoom, or to the AudioRoomActivity found in ActivityChecker's stack. The entry path
 * is joinRoom: a successful status check leads to requestLiveState, which joins the room directly
 * when the live state is 1 and otherwise hands over to enterLiveRoom, which either opens the
 * content through RouteNavigator or first shows a float-close dialog. A status failure with code
 * 33001 goes to handleCertificationStatus, which either navigates to a button's jump URL or shows
 * a real-name verification dialog. The only mutable field, pendingEnter, links that dialog to
 * enterRoom: once set, the next enterRoom call repeats the live-state request and clears the flag.
 */
package com.zalvotec.who.voiceroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.psm.common.dialog.AudioFloatCloseDialogHelper;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.dialog.PushDialogBean;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.bean.GameConfVoiceRoom;
import com.zalvotec.core.hybrid.view.dialog.NewWebViewFragmentDialog;
import com.zalvotec.core.pay.bean.CertificationMsg;
import com.zalvotec.core.pay.bean.StatusModel;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;
import com.zalvotec.who.voiceroom.activity.AudioRoomCloseTipActivity;
import com.zalvotec.who.voiceroom.bean.LiveStateBean;
import com.zalvotec.who.voiceroom.bean.RoomCloseTip;
import com.zalvotec.who.voiceroom.feature.message.OnlineMessageModule;
import com.zalvotec.who.voiceroom.feature.pvp.PVPManager;
import com.zalvotec.who.voiceroom.fragment.AudioRoomFragment;
import com.zalvotec.who.voiceroom.openplatform.OpCreateRoomParams;
import com.zalvotec.who.voiceroom.openplatform.OpDoubleAudioRoom;
import com.zalvotec.who.voiceroom.openplatform.OpEnterRoomParams;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.AppConfig;
import unnamed.AppEnvironment;
import unnamed.ActivityChecker;
import unnamed.ActivityUtils;
import unnamed.AudioRoomManager;
import unnamed.AudioRoomModulePool;
import unnamed.AudioRoomView;
import unnamed.IBridgeWebView;
import unnamed.BaseView;
import unnamed.DanmakuGuideHost;
import unnamed.PushDialogManager;
import unnamed.FeatureGate;
import unnamed.FeatureSwitch;
import unnamed.DebugLog;
import unnamed.GameStatsReporter;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import unnamed.RealNameUrls;
import unnamed.RoomModeManager;
import unnamed.AudioRoomProcessReceiver;
import unnamed.RoomOpenOptions;
import unnamed.RoomVisibilityProvider;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SchedulerProvider2;
import unnamed.LiveServiceLocator;
import rx.subscriptions.CompositeSubscription;
import unnamed.ThemeHolder;
import unnamed.UserInfoCache;
import unnamed.UserSession;
import unnamed.VoiceRoomUserCallback;

/**
 * showFloatingRoom resolves this same path through ARouter to reach an IVoiceroomProvider, instead
 * of calling this object directly.
 */
@Route(
        path = "/voiceRoom/provider"
)
public class VoiceRoomProvider implements IVoiceroomProvider {
    public static final int FLAG_ENABLED = 1;

    // Set when the real-name dialog allows skipping; the next enterRoom call then retries the live-state request.
    public boolean pendingEnter;

    public VoiceRoomProvider() {
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void sendCustomMessage(String content, JsonElement msgData, Object target) {
        // Content, payload and target are passed unchanged to the PVPManager singleton, which
        // handles the message.
        PVPManager.instance.receiveMessage(content, msgData, target);
    }

    @Override
    public void closeRoom() {
        // Walks the whole stack, so every AudioRoomActivity present has its panels closed, not
        // only the top one. A null or empty list ends the call early.
        List<Activity> activities = ActivityChecker.getStack().getActivities();
        if (activities == null || activities.isEmpty()) {
            return;
        }
        for (Activity activity : activities) {
            if (activity instanceof AudioRoomActivity) {
                ((AudioRoomActivity) activity).closePanels();
            }
        }
    }

    @Override
    public void enterRoom(CompositeSubscription client, FragmentActivity activity, String content) {
        // Does nothing unless handleCertificationStatus set the flag. The flag is cleared even
        // when requestLiveState returns early because of a null client or activity.
        if (this.pendingEnter) {
            this.requestLiveState(client, activity, content);
            this.pendingEnter = false;
        }
    }

    @Override
    public void setRoomMute(String content, boolean bl) {
        // Content is expected to be RoomCloseTip JSON. Nothing happens for empty content, for
        // content that parses to null or for any location other than 1, and parse errors are
        // caught and printed.
        if (!TextUtils.isEmpty(content)) {
            try {
                RoomCloseTip recommendList = GsonHolder.getGson().fromJson(content, RoomCloseTip.class);
                if (recommendList != null && recommendList.location == 1) {
                    Activity activity = ActivityUtils.getTopActivity();
                    // Falls back to the application context from WBContext when no activity is on
                    // top. The intent carries the parsed tip, its room id and the boolean under
                    // "pre" to AudioRoomCloseTipActivity.
                    Context context = activity != null ? activity : WBContext.getContext();
                    Intent intent = new Intent(context, AudioRoomCloseTipActivity.class);
                    intent.addFlags(268435456);
                    intent.putExtra("recommend_list", recommendList);
                    intent.putExtra("roomId", recommendList.roomId);
                    intent.putExtra("pre", bl);
                    context.startActivity(intent);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public boolean isRoomMember(String roomId) {
        return AppConfig.INSTANCE.isRoomMember(roomId);
    }

    @Override
    public void setAudioEnabled(boolean status) {
        // Acts only when FeatureGate allows it for the application context. Only the first
        // matching activity that implements AudioRoomView is told to show "LIVEROOM_PVP", and the
        // loop stops there.
        if (FeatureGate.isEnabled(WBContext.getContext())) {
            for (Activity activity : ActivityChecker.getStack().getActivities()) {
                // Matching is by simple class name, so a subclass with a different name is
                // skipped. The instanceof check that follows still requires the AudioRoomView
                // interface.
                if (TextUtils.equals(activity.getClass().getSimpleName(), AudioRoomActivity.class.getSimpleName())) {
                    if (activity instanceof AudioRoomView) {
                        ((AudioRoomView) activity).showMessage("LIVEROOM_PVP");
                        break;
                    }
                }
            }
        }
    }

    @Override
    public boolean createRoom(String host, String info, String desc, boolean flag, Function0<Void> callback) {
        // Returns true as soon as any AudioRoomActivity is on the stack, whether or not the seat
        // request could be sent. It returns false for a null or empty stack, or when no such
        // activity is found.
        List<Activity> activities = ActivityChecker.getStack().getActivities();
        if (activities == null || activities.isEmpty()) {
            return false;
        }
        for (Activity activity : activities) {
            if (activity instanceof AudioRoomActivity) {
                // The module comes from the shared AudioRoomModulePool under the key
                // "AudioRoomUserModule", not from the activity just found. All five arguments go
                // unchanged to requestSeat.
                BaseView baseView = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomUserModule");
                if (baseView instanceof VoiceRoomUserCallback) {
                    ((VoiceRoomUserCallback) baseView).requestSeat(host, info, desc, flag, callback);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void showRoomDialog(Context context, int type, int position) {
        // Does nothing unless AppEnvironment.isDebug() is true. Once a matching AudioRoomView
        // activity is found, the method returns whether or not the seat update ran. The gift
        // command is sent only when no such activity is found.
        if (AppEnvironment.isDebug()) {
            for (Activity activity : ActivityChecker.getStack().getActivities()) {
                if (TextUtils.equals(activity.getClass().getSimpleName(), AudioRoomActivity.class.getSimpleName())) {
                    if (activity instanceof AudioRoomView) {
                        AudioRoomView audioRoomView = (AudioRoomView) activity;
                        AppConfig appInfo = AppConfig.INSTANCE;
                        // Both conditions must hold: the room info must exist and its owner must
                        // be cached in UserInfoCache. For example, owner "u1" with a cached entry
                        // leads to updateSeatUser(thatUser, true, type, position), while an owner
                        // with no cached entry leads to no update.
                        if (appInfo.getRoomInfo() != null &&
                                UserInfoCache.INSTANCE.getUserInfoMap().get(appInfo.getRoomInfo().owner) != null) {
                            UserInfo userInfo = UserInfoCache.INSTANCE.getUserInfoMap().get(appInfo.getRoomInfo().owner);
                            audioRoomView.updateSeatUser(userInfo, true, type, position);
                        }
                        return;
                    }
                }
            }
            AudioRoomManager.getInstance().sendGiftCommand(context, type, position);
        }
    }

    @Override
    public boolean isInRoom() {
        return AppConfig.INSTANCE.isInRoom();
    }

    @Override
    public void quitRoom() {
        // Acts only on the first matching activity that implements DanmakuGuideHost. Its gift
        // panel is closed only when the room owner's UserInfo is cached, and the loop stops at
        // that activity either way.
        for (Activity activity : ActivityChecker.getStack().getActivities()) {
            if (TextUtils.equals(activity.getClass().getSimpleName(), AudioRoomActivity.class.getSimpleName())) {
                if (activity instanceof DanmakuGuideHost) {
                    DanmakuGuideHost danmakuGuideHost = (DanmakuGuideHost) activity;
                    if (AppConfig.INSTANCE.getRoomInfo() != null &&
                            UserInfoCache.INSTANCE.getUserInfoMap().get(AppConfig.INSTANCE.getRoomInfo().owner) != null) {
                        danmakuGuideHost.closeGiftPanel();
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void joinRoom(CompositeSubscription client, FragmentActivity activity, String content) {
        // Both the subscription holder and the activity are required; without either, nothing is
        // requested. The status check runs on the io scheduler and its callbacks run on the main
        // thread, and the subscription is added to client so the caller controls its lifetime.
        if (client == null || activity == null) {
            return;
        }
        client.add(HttpBaseApiServiceProvider.apiService().checkStatus("groupChatCreateVoiceRoom")
                .subscribeOn(SchedulerProvider2.io())
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<StatusModel>() {
                    @Override
                    public void onSuccess(StatusModel resModel, String resMsg) {
                        // Any success moves on to the live-state request with the same client,
                        // activity and content.
                        VoiceRoomProvider.this.requestLiveState(client, activity, content);
                    }

                    @Override
                    public void onFail(int code, String resMsg, StatusModel resModel) {
                        // Only this fail code is acted on, by passing the returned StatusModel to
                        // handleCertificationStatus. Other codes and exceptions end the flow
                        // without any effect.
                        if (code == 33001) {
                            VoiceRoomProvider.this.handleCertificationStatus(resModel);
                        }
                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                }));
    }

    @Override
    public boolean checkRoomPermission(Context context) {
        // The answer comes only from FeatureSwitch's check on the audio float service.
        return FeatureSwitch.instance.isAudioFloatServiceRunning();
    }

    @Override
    @Nullable
    public IBridgeWebView getRoomInfo(Context context, String roomInfo) {
        // Returns the bridge web view whose getWebViewId equals roomInfo. Only
        // NewWebViewFragmentDialog children of an AudioRoomFragment inside an AudioRoomActivity
        // context are searched. Null is returned for any other context, a finishing activity, no
        // fragments or no match, and any exception is logged and also gives null.
        try {
            if (context instanceof AudioRoomActivity) {
                if (((AudioRoomActivity) context).isFinishing()) {
                    return null;
                }
                List<Fragment> fragments = ((AudioRoomActivity) context).getSupportFragmentManager().getFragments();
                if (fragments.isEmpty()) {
                    return null;
                }
                for (Fragment roomFragment : fragments) {
                    if (roomFragment instanceof AudioRoomFragment) {
                        // The first AudioRoomFragment decides the result. If it is not added, or
                        // has no child fragments, the method returns null without looking at later
                        // fragments.
                        if (roomFragment.isAdded()) {
                            List<Fragment> childFragments = roomFragment.getChildFragmentManager().getFragments();
                            if (childFragments.isEmpty()) {
                                return null;
                            }
                            for (Fragment fragment : childFragments) {
                                if (fragment instanceof NewWebViewFragmentDialog) {
                                    if (fragment.isAdded()) {
                                        NewWebViewFragmentDialog newWebViewFragmentDialog = (NewWebViewFragmentDialog) fragment;
                                        IBridgeWebView webView = newWebViewFragmentDialog.getWebView();
                                        // Only a diagnostic log for when the PVP config is ready
                                        // but a dialog has no web view yet; the search goes on.
                                        if (PVPManager.instance.isConfigReady() && webView == null) {
                                            DebugLog.log("PVPOpen and webView is null");
                                        }
                                        // TextUtils.equals treats two nulls as equal, so a null
                                        // roomInfo matches a web view whose id is also null.
                                        if (webView != null && TextUtils.equals(webView.getWebViewId(), roomInfo)) {
                                            return webView;
                                        }
                                    }
                                }
                            }
                        } else {
                            return null;
                        }
                    }
                }
                return null;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.log("getWebView error " + Log.getStackTraceString(e));
            return null;
        }
    }

    @Override
    public void pauseRoom() {
        AudioRoomManager.getInstance().onPauseService();
    }

    @Override
    public void resumeRoom() {
        AudioRoomManager.getInstance().pauseMusic();
    }

    @Override
    public void openRoomPage(Context context, String content, boolean isSpecial) {
        // isSpecial selects checkSpecialOperation and otherwise closeAudioRoom is used. Both get a
        // null callback, unlike openRoomWithOptions, which wraps its callback.
        if (isSpecial) {
            AudioRoomManager.getInstance().checkSpecialOperation(null, content);
            return;
        }
        AudioRoomManager.getInstance().closeAudioRoom(null, content);
    }

    @Override
    public void destroyRoom() {
        AudioRoomManager.getInstance().resumeMusic();
    }

    @Override
    public AudioRoomProcessReceiver getRoomRepository() {
        return AudioRoomProcessReceiver.INSTANCE;
    }

    @Override
    public void setRoomInfo(@Nullable CompositeSubscription client, @Nullable String roomId, @Nullable String roomInfo) {
        // roomId and roomInfo are wrapped into OpCreateRoomParams for OpDoubleAudioRoom's
        // create-room check. client may be null, as its annotation allows.
        OpDoubleAudioRoom.INSTANCE.checkCreateVoiceRoom(client, new OpCreateRoomParams(roomId, roomInfo));
    }

    @Override
    public void setRoomTitle(String content) {
        // The online-message module is looked up in the shared pool by key. If it is absent or is
        // not an OnlineMessageModule, the content is dropped.
        BaseView baseView = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomOnlineMessageModule");
        if (baseView instanceof OnlineMessageModule) {
            ((OnlineMessageModule) baseView).receiveMessage(content);
        }
    }

    @Override
    public String getRoomName() {
        // Returns the same AppConfig room id as getRoomId.
        return AppConfig.INSTANCE.getRoomId();
    }

    @Override
    public int getRoomType() {
        return RoomModeManager.getRoomMode();
    }

    @Override
    public boolean isRoomOwner() {
        // The answer is AudioRoomManager's service-recording state.
        return AudioRoomManager.getInstance().isServiceRecording();
    }

    @Override
    public void initRoom() {
        ThemeHolder.INSTANCE.getTheme().quitGame();
    }

    @Override
    public void resetRoom() {
        AudioRoomManager.getInstance().notifyOnBackground();
    }

    @Override
    public void clearRoomState() {
        // Prefers the top activity as the context for the stop command and falls back to the
        // application context when none is on top.
        Context context = ActivityUtils.getTopActivity();
        if (context == null) {
            context = WBContext.getContext();
        }
        AudioRoomManager.getInstance().sendStopCommand(context);
    }

    @Override
    public void cleanupRoom() {
        ThemeHolder.INSTANCE.getTheme().switchToAudioRoom();
    }

    @Override
    public void openRoomWithOptions(RoomOpenOptions callback, String roomId, boolean isSpecial) {
        if (isSpecial) {
            // Both branches wrap the callback in a lambda that checks for null, so callers may
            // pass null options. The roomId string goes where AudioRoomManager takes it;
            // showFloatingRoom passes the tag "floating_click_room" here.
            AudioRoomManager.getInstance().checkSpecialOperation(() -> {
                if (callback != null) {
                    callback.onResult();
                }
            }, roomId);
            return;
        }
        AudioRoomManager.getInstance().closeAudioRoom(() -> {
            if (callback != null) {
                callback.onResult();
            }
        }, roomId);
    }

    @Override
    public void setRoomVisible(boolean isVisible) {
        AudioRoomManager.getInstance().setExitPending(isVisible);
    }

    @Override
    public void openRoom(RoomOpenOptions callback, String msg) {
        // After the secondary close finishes, the callback (if any) runs first and initRootModule
        // is called afterwards, even when the callback is null.
        AudioRoomManager.getInstance().closeAudioRoomSecondary(new AudioRoomManager.CloseCallback() {
            @Override
            public void onClosed() {
                if (callback != null) {
                    callback.onResult();
                }
                AudioRoomManager.getInstance().initRootModule();
            }
        }, msg);
    }

    @Override
    public void setRoomLocked(boolean locked) {
        ThemeHolder.INSTANCE.getTheme().switchVoice(locked);
    }

    @Override
    public String getRoomId() {
        return AppConfig.INSTANCE.getRoomId();
    }

    @Override
    public void stopRoom() {
        ThemeHolder.INSTANCE.getTheme().pauseAudioRecordByVolume();
    }

    @Override
    public boolean isRoomActive() {
        return AppConfig.INSTANCE.isRoomActive();
    }

    @Override
    public boolean isAudioRoomPlaying() {
        return ThemeHolder.INSTANCE.getTheme().isAudioRoomPlaying();
    }

    @Override
    public void setMicEnabled(boolean status) {
        ThemeHolder.INSTANCE.getTheme().switchMic(status);
    }

    @Override
    public void addRoomListener(RoomVisibilityProvider listener) {
        ThemeHolder.INSTANCE.getTheme().addObserver(listener);
    }

    @Override
    public void closeRoomDialog() {
        ThemeHolder.INSTANCE.getTheme().closeRoom();
    }

    @Override
    public void startRoomGame(V2GameConfig config, String roomId) {
        // The context falls back to the application context. setReady(true) is called before
        // startAudioRoom, and liveType and rtcTokenConfig are read from config, so config and its
        // gameConf must not be null.
        Activity activity = ActivityUtils.getTopActivity();
        Context context = activity;
        if (activity == null) {
            context = WBContext.getContext();
        }
        AudioRoomManager.getInstance().setReady(true);
        AudioRoomManager.getInstance().startAudioRoom(context, config, roomId, config.gameConf.liveType, config.rtcTokenConfig);

    }

    @Override
    public void releaseRoom() {
        ThemeHolder.INSTANCE.getTheme().pauseAudioRecordByPlayAudio();
    }

    @Override
    public void setRoomCallback(Function1<Boolean, Unit> callback) {
        ThemeHolder.INSTANCE.getTheme().peekUpImmediately(callback);
    }

    @Override
    public boolean isRoomLoaded() {
        return AppConfig.INSTANCE.isRoomLoaded();
    }

    @Override
    public void refreshRoom() {
        AudioRoomManager.getInstance().resumeAudioRoom();
    }

    @Override
    public void requestRoomData(Function0<Unit> callback) {
        ThemeHolder.INSTANCE.getTheme().peekUpImmediatelyCallback(callback);

    }

    @Override
    public void setRoomOwner(@Nullable CompositeSubscription client, @Nullable String nickname) {
        // The nickname is wrapped into OpEnterRoomParams for OpDoubleAudioRoom's enter-room check.
        // client may be null.
        OpDoubleAudioRoom.INSTANCE.checkEnterRoom(client, new OpEnterRoomParams(nickname));
    }

    /**
     * Handles a live state other than 1. A float-close dialog is shown only when FeatureSwitch is
     * enabled, the room uid differs from the stored uid and the top activity is a
     * FragmentActivity. For example, with the switch on, room uid "A", stored uid "B" and a
     * FragmentActivity on top, the dialog appears, while room uid "B" goes straight to openWebUrl.
     * Every other path also calls openWebUrl directly.
     */
    public final void enterLiveRoom(FragmentActivity activity, LiveStateBean bean, String content) {
        if (activity == null || bean == null) {
            return;
        }
        if (FeatureSwitch.instance.isEnabled()) {
            if (!TextUtils.equals(bean.roomUid, UserInfoSPManager.getInstance().getUid())) {
                final Activity topActivity = ActivityUtils.getTopActivity();
                if (topActivity instanceof FragmentActivity) {
                    // The dialog is attached to the current top activity, but its second action
                    // passes the original activity argument to showFloatingRoom. The other three
                    // actions do nothing and return null.
                    AudioFloatCloseDialogHelper.showAudioRoomFloatCloseDialog(topActivity, bean.roomUid, null,
                            () -> {
                                return null;
                            },
                            () -> {
                                return showFloatingRoom(activity, content);
                            },
                            () -> {
                                return null;
                            },
                            () -> {
                                return null;
                            });
                } else {
                    openWebUrl(activity, content);
                }
            } else {
                openWebUrl(activity, content);
            }
        } else {
            openWebUrl(activity, content);
        }
    }

    /**
     * Fetches the live state for UserSession's uid on io and handles it on the main thread. The
     * subscription is owned by client. Failures and exceptions are ignored, so the caller gets no
     * signal from them.
     */
    public final void requestLiveState(CompositeSubscription client, FragmentActivity activity, String content) {
        if (client == null || activity == null) {
            return;
        }
        client.add(LiveServiceLocator.getLiveService().getLiveState(UserSession.getUid())
                .subscribeOn(SchedulerProvider2.io())
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<LiveStateBean>() {
                    @Override
                    public void onSuccess(LiveStateBean bean, String resMsg) {
                        // State 1 builds a GameConfVoiceRoom from the bean, sets isOpenRoom and
                        // isVoiceMaster to "1" and turns gameTypeId into its decimal string (7
                        // gives "7"). It reports the entry and then joins through
                        // AudioRoomManager. Any other state goes to enterLiveRoom.
                        if (bean.state == 1) {
                            GameStatsReporter.reportEnterRoom(null, bean.gameTypeId, bean.roomId, -1);
                            GameConfVoiceRoom room = new GameConfVoiceRoom();
                            room.gameType = String.valueOf(bean.gameTypeId);
                            room.roomId = bean.roomId;
                            room.isOpenRoom = "1";
                            room.isVoiceMaster = "1";
                            room.ext = bean.ext;
                            room.roomUid = bean.roomUid;

                            AudioRoomManager.getInstance().joinRoom(activity, room);
                        } else {
                            VoiceRoomProvider.this.enterLiveRoom(activity, bean, content);
                        }
                    }

                    @Override
                    public void onFail(int code, String resMsg, LiveStateBean resModel) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                }));
    }

    public final void openWebUrl(FragmentActivity activity, String content) {
        // The content string is handed to RouteNavigator as the route to open from activity.
        // RoomReturnCallback also reaches this method after a floating-room close.
        RouteNavigator.navigate(activity, content);
    }

    @Override
    public void setRoomSpeaking(boolean speaking) {
        RoomModeManager.INSTANCE.setOwnerSpeaking(speaking);
    }

    @Override
    public void startVoiceGame(Activity activity, GameConfVoiceRoom room) {
        // Uses the same join call as requestLiveState's state-1 branch, but with a room config
        // from the caller.
        AudioRoomManager.getInstance().joinRoom(activity, room);
    }

    /**
     * Looks up the provider at "/voiceRoom/provider" through ARouter and opens it with a
     * RoomReturnCallback bound to this instance, so this object's openWebUrl opens url once the
     * close step finishes. Returns null as the value of the dialog action.
     */
    public final Unit showFloatingRoom(FragmentActivity activity, String url) {
        ((IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation())
                .openRoomWithOptions(new RoomReturnCallback(this, activity, url), "floating_click_room", false);
        return null;
    }

    /**
     * Nothing happens without alterData. When redirectWebview is 1, only a button jump can happen
     * and no dialog is shown. In every other case, the first type "1" button decides pendingEnter
     * and the verification dialog is then shown.
     */
    public final void handleCertificationStatus(StatusModel resModel) {
        CertificationMsg alterData = resModel.alterData;
        if (alterData == null) {
            return;
        }
        if (alterData.getRedirectWebview() == 1) {
            if (alterData.getButtonList() != null && !alterData.getButtonList().isEmpty()) {
                Iterator iterator = alterData.getButtonList().iterator();

                while (iterator.hasNext()) {
                    CertificationMsg.MsgButton button = (CertificationMsg.MsgButton) iterator.next();
                    if (TextUtils.equals(button.getButtonType(), "2") && !TextUtils.isEmpty(button.getJumpUrl())
                            && ActivityUtils.getTopActivity() != null) {
                        RouteNavigator.navigate(ActivityUtils.getTopActivity(), button.getJumpUrl());
                        break;
                    }
                }
            }
        } else {
            // A null button list is treated as empty, so the dialog is still shown.
            Iterator iterator = alterData.getButtonList() != null
                    ? alterData.getButtonList().iterator() : Collections.emptyIterator();

            while (iterator.hasNext()) {
                CertificationMsg.MsgButton button = (CertificationMsg.MsgButton) iterator.next();
                // Only the first type "1" button counts. pendingEnter becomes true when its skip
                // is 0 and is left unchanged otherwise, so an earlier true value survives.
                if (TextUtils.equals("1", button.getButtonType())) {
                    if (button.getSkip() == 0) {
                        this.pendingEnter = true;
                    }
                    break;
                }
            }
            // The whole alert payload is serialised as JSON, URL-encoded, into the dialogArgs query
            // parameter of the verification page.
            String url = RealNameUrls.REAL_NAME_VERIFY_URL + "?dialogArgs=" + Uri.encode(GsonHolder.getGson().toJson(alterData));
            // The dialog is built from the encoded verification URL together with the fixed key
            // and numbers given here, then handed to PushDialogManager for display.
            PushDialogBean dialogBean = (new PushDialogBean.Builder())
                    .ofUriDefault(url, "n_realNameVerifyCode", 20,
                            Integer.valueOf("2004"));
            PushDialogManager.getInstance().show(dialogBean);
        }
    }

    @Override
    public void showRoomTips() {
        ThemeHolder.INSTANCE.getTheme().resumeAudioRecordByVolume();
    }

    @Override
    public void hideRoomTips() {
        // Fire-and-forget request: it is subscribed on io without observeOn, the subscription is
        // not kept, and all three callbacks are empty, so the response has no effect here.
        LiveServiceLocator.getLiveService().checkClickFeed(UserSession.getUid())
                .subscribeOn(SchedulerProvider2.io())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int code, @Nullable String resMsg, @Nullable JsonElement resModel) {

                    }

                    @Override
                    public void onSuccess(@Nullable JsonElement resModel, @Nullable String resMsg) {

                    }

                    @Override
                    public void onException(@NonNull Throwable throwable) {

                    }
                });
    }

    @Override
    public void removeRoomListener(RoomVisibilityProvider listener) {
        ThemeHolder.INSTANCE.getTheme().removeObserver(listener);
    }

    @Override
    public void destroyRoomView(Context context) {
        // The given context is passed unchanged to AudioRoomManager.restoreRoom.
        AudioRoomManager.getInstance().restoreRoom(context);
    }
}
