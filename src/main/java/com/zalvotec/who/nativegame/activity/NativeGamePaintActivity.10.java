package com.zalvotec.who.nativegame.activity;
import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.psm.game.bean.ChatMessage;
import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.danmu.WBDanmakuView;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.NativeGamePaintChatAdapter;
import com.zalvotec.who.nativegame.bean.ColorConfigBean;
import com.zalvotec.who.nativegame.bean.ExpreessionBeanWrapper;
import com.zalvotec.who.nativegame.bean.GameNativeEmojiBean;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.bean.UserCreateCard;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintFragment;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintSelectFragment;
import com.zalvotec.who.nativegame.fragment.NativePaintUserPanelFragment;
import com.zalvotec.who.nativegame.fragment.dialog.NativePaintSaveTipsSwitchDialog;
import com.zalvotec.who.nativegame.fragment.dialog.PaintResultDialogFragment;
import com.zalvotec.who.nativegame.manager.SoundPoolManager;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGamePaintWatcherView;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.ClassRetainedMarker;
import unnamed.DensityUtils;
import unnamed.DismissListenerRegistry;
import unnamed.DownloadManager;
import unnamed.EventReporter2;
import unnamed.GameActionListener2;
import unnamed.GameActivityListener;
import unnamed.GameConfigChecker;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameLifecycleListener2;
import unnamed.GameManager;
import unnamed.GameStateListener2;
import unnamed.GameStatReporter;
import unnamed.GsonHolder;
import unnamed.ImageUrlUtil;
import unnamed.MqttCommand;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnPermissionNeverAskAgain;
import unnamed.PermissionHelper2;
import unnamed.ShareParams2;
import unnamed.ToastUtil2;
import unnamed.UrlBuilder;
import unnamed.UserSession;

@Route(path = "/nativegame/paint", name = "你画我猜")
 @ClassRetainedMarker
public class NativeGamePaintActivity extends BaseNativeGameActivity implements GameActivityListener, NativeGameWatchUsersView.WatchUserActionListener, GameEventListener,
        DialogFragmentCallback,
        GameEventListener2,
        GameActionListener2,
        GameLifecycleListener2,
        GameStateListener2,
        EventInterfaceContract.ISelfAddFriendEventListener,
        EventInterfaceContract.IMusicEventListener,
        EventInterfaceContract.ITimeLimitEventListener,
        EventInterfaceContract.IGameInviteEventListener,
        EventInterfaceContract.IFollowEventListener,
        EventInterfaceContract.IChooseImgListener ,
        OnResendImage, DismissListenerRegistry.DismissListener, EventInterfaceContract.OnPaintPackageListener, EventInterfaceContract.OnNewShareCompResultListener {
    private String roomId;

    //房间信息
    private NativeGameRoomInfo roomInfo;

    private V2GameConfig v2GameConfig;

    private int currentStage = 0;

    public NativeGamePaintFragment nativeGamePaintFragment;

    //聊天列表
    private List<ChatMessage> chatMessageList = new ArrayList<>();
    private NativeGamePaintChatAdapter groupChatAdapter;

    //cocos聊天气泡窗
    private CocosChatBubble mCocosChatBubble;

    String userName;

    private NativePaintUserPanelFragment nativePaintUserPanelFragment;
    //选词
    private NativeGamePaintSelectFragment nativeGamePaintSelectFragment;

    private TimeHandler timeHandler;
    private boolean canNotUp;
    private int upCount = 0; // 累计连续上麦按钮点击次数

    public boolean selfIsWatch;

    //选色配置
    private ColorConfigBean colorConfigBean;

    private SoundPoolManager mSoundPoolManager;
    private int soundPlayId = -1;

    //弹幕
    private WBDanmakuView wbDanmakuView;

    private String currentDescribeUid;
    private int currentDescribeSid = -1;
    private int disConnectSid = -1;

    private ExpreessionBeanWrapper expreessionBeanWrapper;

    private Queue<NativeGameAction.NativeGameStage> actionArrayList;

    private LinearLayout llWatcher;
    private ImageView ivWatcherTip;
    private NativeGamePaintWatcherView nativeGamePaintWatcherView;
    private ImageView ivShopTip;

    /**
     * 是否再来一局
     */
    private boolean oneMoreGame;


    private UserCreateCard userCreateCard = null;

    //举报位置
    private String reportLoacation;

    private boolean isJumpPermissionSettingPage;

    private String shareSource = "";

    //区分请求画作id之后要做的事
    private int getPaintIdPurpose;

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the describer sid that was active when the activity was paused.
        disConnectSid = currentDescribeSid;
        // A soundPlayId of -1 means nothing is playing. It is reset so a later pause does not stop
        // a stale id.
        if (soundPlayId != -1) {
            mSoundPoolManager.stop(soundPlayId);
            soundPlayId = -1;
        }
        // The danmaku view is paused and resumed only on API 33 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (wbDanmakuView != null && wbDanmakuView.m()) {
                wbDanmakuView.pause();
            }
        }
    }

    @Override
    public void onPaySuccess() {
        releasePaintPackageView();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Pending share parameters are consumed once. The finally block clears them even when the
        // JSON fails to parse, so a bad entry is not retried on every resume.
        String paramsStr = UserInfoSPManager.getInstance().getPendingShareParams();
        if (!TextUtils.isEmpty(paramsStr)) {
            try {
                JSONObject params = new JSONObject(paramsStr);
                // A payload with both groupId and chId is sent as a group share of type 3. A
                // payload with only invite_uid is sent as a user invite of type 1. Any other
                // payload is dropped.
                if (params.has("groupId") && params.has("chId")) {
                    // 选择群

                    Group group = new Group();
                    group.setId(params.getLong("groupId"));
                    group.setChId(params.getLong("chId"));

                    AppEventObserveManager.getInstance().notifyISelectUserEventListener(new ShareParams2(3, group, v2GameConfig.roomInfo.roomId, v2GameConfig.roomInfo.gameType + "", v2GameConfig.roomInfo.subType + ""));
                } else if (params.has("invite_uid")) {
                    String inviteTargetUid = params.getString("invite_uid");

                    AppEventObserveManager.getInstance().notifyISelectUserEventListener(new ShareParams2(1, inviteTargetUid, v2GameConfig.roomInfo.roomId, v2GameConfig.roomInfo.gameType + "", v2GameConfig.roomInfo.subType + ""));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                UserInfoSPManager.getInstance().setPendingShareParams(null);
            }
        }

    }

    @Override
    public void onPrepare(boolean isPrepared) {
        // The prepare message is sent for both prepare and cancel. Only the tracked label depends
        // on isPrepared.
        String msg = RoomUtils.mqttRoomMessage(v2GameConfig.roomInfo.roomId);
        sendMqttPtMessage("prepare", msg, v2GameConfig, null);
        // The colour configuration is requested once, on the first prepare after it is still
        // missing.
        if (colorConfigBean == null) {
            sendColorConfig();
        }

        GameStatReporter.trackPrepare(this, "101", isPrepared ? "prepare" : "prepare_cancel", v2GameConfig.gameConf.subType);
    }

    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    public void onRecordAudioDenied() {
        if (!showAudioPermissionDialog()) {
            EventReporter2.reportPermission(this, "mic", "normal", "reject", "");
        }
    }

    @OnPermissionNeverAskAgain(Manifest.permission.RECORD_AUDIO)
    public void onRecordAudioNeverAskAgain() {
        if (!showAudioPermissionDialog()) {
            EventReporter2.reportPermission(this, "mic", "normal", "reject", "yes");
        }
    }

    @Override
    public void onReportBlack(String toUid, String entryFrom) {
        userName = entryFrom;
        // getPaintIdPurpose tells the paint-id response what to do next: 10 is save, 30 and 31 are
        // reports, and 40 is share. It must be set before sendRequestPaintId.
        getPaintIdPurpose = 31;
        sendRequestPaintId();

        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "game_room");
        map.put("module_name", "drawing_panel");
        map.put("button_name", "report");
        map.put("gameTypeId", "101");
        map.put("gameSubType", getGameSubType());
        map.put("room_id", roomId);
        map.put("to_uid", toUid);
        EventReporter2.reportEvent(map);
    }

    @Override
    public void onReportClick(String touid) {
        if (TextUtils.isEmpty(touid)){
            return;
        }

        // Clears any earlier report location before this report starts.
        reportLoacation = null;

        // In stage 4, reporting the current describer goes through a paint-id request instead of
        // the panel report page.
        if (currentStage == 4) {
            if (touid.equals(currentDescribeUid)) {
                getPaintIdPurpose = 30;
                sendRequestPaintId();
                return;
            }
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", "game_room");
        map.put("module_name", "panel");
        map.put("button_name", "report");
        map.put("gameTypeId", "101");
        map.put("gameSubType", getGameSubType());
        map.put("room_id", roomId);
        map.put("to_uid", touid);
        EventReporter2.reportEvent(map);

        joinReportPage("-1", touid, "panel");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper2.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onResendImg(String uri, int position) {
        // The position is checked against the list before it is used. The same check is repeated
        // in each callback because the list can change while the upload runs.
        if (!chatMessageList.isEmpty() && chatMessageList.size() > position) {
            chatMessageList.get(position).isUploadComplete = false;
            chatMessageList.get(position).isSendFail = false;
            groupChatAdapter.notifyItemChanged(position);
        }
        // The upload starts even when the position is out of range. In that case only the list
        // update is skipped.
        ImageUrlUtil.uploadImage(uri, new ImageUrlUtil.UploadCallback() {
            @Override
            public void fail(ResponseInfo responseInfo) {
                if (!chatMessageList.isEmpty() && chatMessageList.size() > position) {
                    chatMessageList.get(position).isUploadComplete = true;
                    chatMessageList.get(position).isSendFail = true;
                    chatMessageList.get(position).uploadServerStatus = false;
                    groupChatAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void success(String url) {

                if (!chatMessageList.isEmpty() && chatMessageList.size() > position) {
                    chatMessageList.get(position).isUploadComplete = true;
                    chatMessageList.get(position).isSendFail = false;
                    chatMessageList.get(position).uploadServerStatus = true;
                    String thumbnailUrl = ImageUrlUtil.getThumbnailUrl(url);
                    String largeUrl = ImageUrlUtil.getLargeUrl(url);
                    chatMessageList.get(position).setUrlLarge(largeUrl);
                    chatMessageList.get(position).setThumbnailUrl(thumbnailUrl);
                    groupChatAdapter.notifyItemChanged(position);
                    // The image is sent only after the upload succeeds, using the thumbnail and
                    // large URLs built from the returned URL.
                    sendImage(thumbnailUrl, largeUrl, false);
                }
            }
        });
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The voice view is shown again only when the app returns from the permission settings
        // page. The flag is cleared either way.
        if (isJumpPermissionSettingPage) {
            showVoice();
        }
        isJumpPermissionSettingPage = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (wbDanmakuView != null && wbDanmakuView.m()) {
                wbDanmakuView.resume();
            }
        }
        // The bubble is enabled only when the stored switch equals 1.
        mCocosChatBubble.setBubbleEnable(UserInfoSPManager.getInstance().getChatBubbleSwitch() == 1);
    }

    @Override
    public void onSaveTimeLine(boolean isSaveOver) {
        getPaintIdPurpose = 10;

        GameStatReporter.trackSaveShare(this, "101",
                isSaveOver ? "saveover" : "savebottom",
                "feed",
                "PIC",
                "" + v2GameConfig.roomInfo.subType);

        sendRequestPaintId();

        // The save-tips dialog is shown at most once, because the flag is stored right after it is
        // shown.
        if (!UserInfoSPManager.getInstance().isSaveTipsShown()) {
            NativePaintSaveTipsSwitchDialog dialog = new NativePaintSaveTipsSwitchDialog();
            dialog.show(getSupportFragmentManager(), "");

            UserInfoSPManager.getInstance().setSaveTipsShown(true);
        }
    }

    @Override
    public void onSendEmoji(GameNativeEmojiBean.GameEmojiBean bean) {
        Map<String, String> params = new HashMap<>();
        params.put("emojiId", "" + bean.getId());
        String msg = GsonHolder.getGson().toJson(params);
        // The emoji message is sent only when the game configuration passes GameConfigChecker.
        if (GameConfigChecker.isValid(
                v2GameConfig)) {
            sendMqttPtMessage("useGameEmoji", msg, v2GameConfig, null);
        }
    }

    @Override
    public void onSendRoseClick(String uid, boolean fromUserPanel) {
        // A rose sent from the user panel carries the extra source value "3".
        if (fromUserPanel) {
            sendRose(uid, "3");
        } else {
            sendRose(uid);
        }
        hidePaintUserPanelFragment();
        closeGiftPanel();
    }

    @Override
    public void onShare(@Nullable String source) {
        // Sharing needs the paint fragment to be attached. Otherwise the request is ignored and
        // shareSource keeps its old value.
        if (nativeGamePaintFragment == null || !nativeGamePaintFragment.isAdded()){
            return;
        }
        getPaintIdPurpose = 40;
        this.shareSource = source;
        sendRequestPaintId();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The two-permission handlers delegate to the READ_EXTERNAL_STORAGE handlers, so both paths
     * show the same dialog and report.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageDenied() {
        onStorageDeniedAndroid10();
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void onStorageDeniedAndroid10() {
        showExternalStoragePermissionDialog();
        EventReporter2.reportPermission(this, "storage", "critical", "reject", "");
    }

    @OnPermissionNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNeverAskAgain() {
        onStorageNeverAskAgainAndroid10();
    }

    @OnPermissionNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void onStorageNeverAskAgainAndroid10() {
        showExternalStoragePermissionDialog();
        EventReporter2.reportPermission(this, "storage", "critical", "reject", "yes");
    }

    @Override
    public void onUp(String pos) {
        if (currentStage >= 2 && currentStage != 6) {
            return;
        }

        // Every accepted click counts, including ones refused because of canNotUp. For example,
        // clicks one to four are all sent, and the fourth also sets canNotUp. Message 1000 is then
        // posted to timeHandler after 3000 ms.
        upCount++;

        // While canNotUp is set, the click only shows a toast and no selectPosition message is
        // sent.
        if (canNotUp) {
            ToastUtil2.show(getResources().getString(R.string.guess_up_tip_text));
        } else {
            // A position of "-1" is the watcher seat. Any other value is sent only when the user
            // is currently watching.
            if (TextUtils.equals("-1", pos)) {
                ToastUtil2.showWithGravity(getResources().getString(R.string.paint_up_tips), 16, DensityUtils.dp2px(this, 90.0F));
                sendMqttPtMessage("selectPosition", RoomUtils.selectObsrPosition(roomId), v2GameConfig, null);
            } else {
                if (selfIsWatch) {
                    sendMqttPtMessage("selectPosition", RoomUtils.selectPosition(pos, roomId), v2GameConfig, null);
                }
            }

            //"-1"表示为观战
            if ("-1".equals(pos)) {
                llWatcher.setSelected(true);
                if (nativeGamePaintWatcherView.getVisibility() == View.VISIBLE) {
                    ivWatcherTip.setVisibility(View.INVISIBLE);
                    if (ivShopTip.getVisibility() == View.INVISIBLE) {
                        ivShopTip.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivWatcherTip.setVisibility(View.VISIBLE);
                    if (ivShopTip.getVisibility() == View.VISIBLE) {
                        ivShopTip.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                llWatcher.setSelected(false);
                ivWatcherTip.setVisibility(View.INVISIBLE);
                if (ivShopTip.getVisibility() == View.INVISIBLE) {
                    ivShopTip.setVisibility(View.VISIBLE);
                }
            }
        }

        // This check runs after the click is handled, so the click that crosses the limit still
        // goes through.
        if (upCount > 3) {
            canNotUp = true;
            timeHandler.sendEmptyMessageDelayed(1000, 3000L);
        }
    }

    @Override
    public void onUploadFail() {
        // The chat list and adapter are updated on the UI thread. Only the user's own messages of
        // type "1" that the server has not accepted are marked as failed.
        runOnUiThread(() -> {
            if (chatMessageList != null) {
                if(!chatMessageList.isEmpty()) {
                    for (int i = 0; i < chatMessageList.size(); i++) {
                        ChatMessage base = chatMessageList.get(i);
                        if (!base.uploadServerStatus && UserInfoSPManager.getInstance().isSelf(base.getUid())) {
                            if (TextUtils.equals(String.valueOf(1), base.getMsgType())) {
                                base.isSendFail = true;
                                base.isUploadComplete = true;
                                groupChatAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onUserAvatarClick(String uid) {

    }

    @Override
    public void onWebDialogDismiss(@Nullable Context context, @Nullable String url) {
        // The card is bound only when the dismissed dialog belongs to this activity and its URL
        // matches the url parameter inside the card's dynamicUrl. If parsing that URL fails, the
        // result dialog is not updated.
        if (userCreateCard != null) {
            UserCreateCard.CardInfo map = userCreateCard.cardInfo;
            if (map != null) {
                String dynamicUrl = "";
                try {
                    dynamicUrl = new JSONObject(UrlBuilder.decodeParams(Uri.parse(map.dynamicUrl))).optString("url");
                } catch (Exception ignored) {

                }
                if (context == this && TextUtils.equals(dynamicUrl, url)) {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("PaintResultDialogFragment");
                    // The result dialog is looked up by tag and updated only while it is attached.
                    if (fragment instanceof PaintResultDialogFragment) {
                        if (fragment.isAdded()) {
                            ((PaintResultDialogFragment) fragment).bindCard(userCreateCard);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void oneMoreGame() {
        oneMoreGame = true;
    }

    @Override
    public void paintAddTime() {
        sendMqttPtMessage("useDelayCard", RoomUtils.delayCard(1), v2GameConfig, null);
    }

    @Override
    public void paintQuiteNo() {

    }

    @Override
    public void paintQuiteYes() {
        // The game is exited before leaving the screen.
        GameManager.getInstance().exitGame();
        onBack();
    }

    @MqttCommand(cmd = "teasecfg")
    public void parseExpression(MqttRevMessage msg) {
        expreessionBeanWrapper = GsonHolder.getGson().fromJson(msg.getBodyString(), ExpreessionBeanWrapper.class);
        List<ExpressionBean> teases = expreessionBeanWrapper.getTeases();
        for (ExpressionBean bean : teases) {
            if (!TextUtils.isEmpty(bean.getVoice())) {
                // Each voice file is saved under the last path segment of its URL.
                String[] split = bean.getVoice().split("/");
                DownloadManager.getInstance()
                        .newRequest(bean.getVoice())
                        .setPath(WBStorageDirectoryManager.getPrivateDownloadExpreesionFilePath(split[split.length - 1]))
                        .start();
            }
        }

        if (nativePaintUserPanelFragment != null) {
            if (getObserverList() != null) {
                // Expressions are shown only when the user is a player and the panel's user is
                // neither an observer nor the user themself. Otherwise an empty list is passed.
                boolean isSximeTease = !selfIsWatch;
                //玩家且点击头像为观众，则表情栏为空
                if (!selfIsWatch) {
                    for (String uid : getObserverList()) {
                        if (nativePaintUserPanelFragment.userInfo != null && uid.equals(nativePaintUserPanelFragment.userInfo.uid)) {
                            isSximeTease = false;
                            break;
                        }
                    }
                }
                //点击头像为自己，则表情栏为空
                if (isSximeTease && nativePaintUserPanelFragment.userInfo != null && UserSession.getUid().equals(nativePaintUserPanelFragment.userInfo.uid)) {
                    isSximeTease = false;
                }
                //表情处根据逻辑判断是否显示
                if (isSximeTease) {
                    nativePaintUserPanelFragment.updateExpressions(expreessionBeanWrapper);
                } else {
                    nativePaintUserPanelFragment.updateExpressions(null);
                }
            }
        }
        loadExpressionVoice();
    }

    @MqttCommand(cmd = "actions")
    public void parserActions(MqttRevMessage message) {
        NativeGameAction nativeGameAction = gson.fromJson(message.getBodyString(), NativeGameAction.class);
        if (nativeGameAction != null && nativeGameAction.actions != null) {
            if (actionArrayList == null) {
                actionArrayList = new LinkedList<>();
            }
            // This size check must come before addAll. Adding first would make the queue look busy
            // and handleActions would never start.
            if (actionArrayList.size() == 0) {
                actionArrayList.addAll(nativeGameAction.actions);
                handleActions();
            } else {
                actionArrayList.addAll(nativeGameAction.actions);
            }
        }
    }

    @MqttCommand(cmd = "changeWord")
    public void parserChangeWord(MqttRevMessage message) {
        NativeGameAction.NativeGameStage nativeGameStage = gson.fromJson(message.getBodyString(), NativeGameAction.NativeGameStage.class);
        // A word change is ignored when the word-select fragment is not attached.
        if (nativeGamePaintSelectFragment != null && nativeGamePaintSelectFragment.isAdded()) {
            nativeGamePaintSelectFragment.setWordData(nativeGameStage.words, nativeGameStage.priceV1);
        }
    }

}
