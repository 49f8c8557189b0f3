package com.zalvotec.who.nativegame.activity;
import android.Manifest;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.core.protocol.mqtt.chat.MqttChatModel;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils;
import com.zalvotec.common.psm.game.bean.ChatMessage;
import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.psm.msgpanel.bean.InputPanelStatus;
import com.zalvotec.common.psm.msgpanel.sendpanel.NativeGameSendPanel;
import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.NativeGameChatAdapter;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintFragment;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintPrepareFragment;
import com.zalvotec.who.nativegame.fragment.NativeGamePerpareFragment;
import com.zalvotec.who.nativegame.fragment.NativePaintAnswerFragment;
import com.zalvotec.who.nativegame.fragment.NativePaintUserPanelFragment;
import com.zalvotec.who.nativegame.fragment.PaintAddGoodFriendFragment;
import com.zalvotec.who.nativegame.fragment.StoryChainPrepareFragment;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGamePlayerInfoView;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppInfoSpManager;
import unnamed.ClassRetainedMarker;
import unnamed.DensityUtils;
import unnamed.GameActivityListener;
import unnamed.GameChatListener;
import unnamed.GameConfigChecker;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameLifecycleListener2;
import unnamed.GameStateListener2;
import unnamed.GsonHolder2;
import unnamed.HttpResultCallback2;
import unnamed.DialogCallback2;
import unnamed.OnPermissionGranted;
import unnamed.SchedulerProvider2;
import unnamed.ToastUtil2;
import unnamed.UserSession;

@ClassRetainedMarker
@Route(path = "/nativegame/enter")
public class NativeGameActivity
        extends NativeGameKeyboardActivity
        implements GameActivityListener,
        NativeGameWatchUsersView.WatchUserActionListener, GameEventListener,
        DialogFragmentCallback,
        GameEventListener2, GameChatListener, GameLifecycleListener2,
        GameStateListener2,
        DialogCallback2,
        EventInterfaceContract.ISelfAddFriendEventListener,
        EventInterfaceContract.IMusicEventListener,
        EventInterfaceContract.ITimeLimitEventListener,
        EventInterfaceContract.IGameInviteEventListener,
        EventInterfaceContract.IFollowEventListener,
        EventInterfaceContract.IChooseImgListener,
        OnResendImage {

    long channelId;
    NativeGamePerpareFragment nativeGamePerpareFragment;
    NativePaintAnswerFragment nativePaintAnswerFragment;
    public NativeGamePaintFragment nativePaintFragment;
    NativeGamePaintPrepareFragment nativePaintPrepareFragment;
    NativePaintUserPanelFragment nativePaintUserPanelFragment;
    private PaintAddGoodFriendFragment paintAddGoodFriendFragment;
    NativeGamePlayerInfoView[] players;
    private String roomId;
    NativeGameRoomInfo roomInfo;
    private NativeGameSendPanel sendPanel;
    StoryChainPrepareFragment storyChainPrepareFragment;
    NativeGameRoomInfo tempRoomInfo;
    private V2GameConfig v2GameConfig;
    /**
     * The round state is compared against 2, 4 and 6 across this class. State 4 is when describe
     * and guess commands are sent, and share is only allowed from 4 upward.
     */
    private int currentStatue = 0;
    int bizType = -1;
    public boolean isSelfDescrobe = false;
    private CocosChatBubble mCocosChatBubble;
    /**
     * This is the expected answer length. Text in state 4 is treated as a guess only when its
     * length matches exactly.
     */
    int guessLength;
    private boolean isJumpPermissionSettingPage;
    public void selectionPostion(String position) {
        if (v2GameConfig != null) {
            // The position "-1" means standing up into the observer list. A tip is shown and an
            // observer-position request is sent whether or not the sender is currently watching.
            if (TextUtils.equals("-1", position)) {
                ToastUtil2.showWithGravity(getResources().getString(R.string.paint_up_tips), 16, DensityUtils.dip2px(NativeGameActivity.this, 90));
                sendMqttPtMessage("selectPosition", RoomUtils.selectObsrPosition(roomId), v2GameConfig, null);
            } else if (selfIsWatch) {
                if (isPaint()) {
                    if (nativePaintPrepareFragment!=null&&nativePaintPrepareFragment.isAdded()){
                    }
                } else if (isGuess()) {
                    if (nativeGamePerpareFragment!=null&&nativeGamePerpareFragment.isAdded())
                        nativeGamePerpareFragment.resetPrepareCount();
                } else if (isStory()) {
                    if (storyChainPrepareFragment!=null&&storyChainPrepareFragment.isAdded())
                        storyChainPrepareFragment.resetGuessCount();
                }
                // Watchers only: for a seated player this branch is skipped, so picking a numbered
                // seat sends nothing. The prepare counters are reset before the request goes out
                // so the view does not keep counts from the previous seat layout.
                sendMqttPtMessage("selectPosition", RoomUtils.selectPosition(position, roomId), v2GameConfig, null);
            }
        }
    }
    @Override
    public void selfAddFriendEventListener(SelfAddFriendEvent selfAddFriendEvent) {
        if (selfAddFriendEvent.success) {
            if (this.mCocosChatBubble!=null) {
                Friend friend = selfAddFriendEvent.friend;
                if (friend == null) {
                    return;
                }
                this.mCocosChatBubble.setUpdateMsg(friend);
            }
            if (this.nativePaintUserPanelFragment!=null&&nativePaintUserPanelFragment.isAdded())
                this.nativePaintUserPanelFragment.hideAddFriendLayout();
            if (this.paintAddGoodFriendFragment!=null&&paintAddGoodFriendFragment.isAdded())
                this.paintAddGoodFriendFragment.refreshFriendState();
        }
    }

    @Override
    public void senMora(int mora) {
    }

    public void sendColorConfig() {
        // The colour config request uses GameConfigChecker, while the other sends in this class
        // only check v2GameConfig for null.
        if (GameConfigChecker.isConfigAvailable(v2GameConfig)) {
            sendMqttPtMessage("getColorConfig", RoomUtils.mqttRoomMessage(roomId), v2GameConfig, null);
        }
    }

    public void sendColorList() {
        if (v2GameConfig != null) {
            sendMqttPtMessage("colorList",
                    RoomUtils.mqttRoomMessage(roomId), v2GameConfig,
                    null);
        }

    }

    public void sendComeOn() {
        if (v2GameConfig != null) {
            sendMqttPtMessage("comeOn",
                    RoomUtils.mqttRoomMessage(roomId),
                    v2GameConfig, null);
        }

    }

    @Override
    public boolean sendDanmuText(String s) {
        return true;
    }

    private NativeGameChatAdapter groupChatAdapter;

    @Override
    public void sendDice(int inValue) {
        HttpBaseApiServiceProvider.apiService().diceNum(UserSession.getUid(), String.valueOf(channelId), "room")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback2<JsonElement>() {
                    @Override
                    public void onFail(int i, String s, JsonElement jsonElement) {
                        NativeGameActivity.this.dismissLoadingDialog();
                        ToastUtil2.show(s);
                    }

                    @Override
                    public void onSuccess(JsonElement element, String message) {
                        NativeGameActivity.this.dismissLoadingDialog();
                        JsonObject object = element.getAsJsonObject();
                        if (object != null) {
                            // This assumes the response object has a "num" field. If the field is
                            // absent, get returns null and the call throws inside onSuccess.
                            int dice = object.get("num").getAsInt();
                            // A dice roll made by the describer during state 4 of a text-describe
                            // guess game goes out as a "describe" command with type 6. Otherwise
                            // it is posted to chat as an ordinary dice message on the channel.
                            if (isGuess() && !isGuessVoice() && isSelfDescrobe && getCurrentStatue(NativeGameActivity.this) == 4) {
                                doSendMqttPtMessage(NativeGameActivity.this, "describe", RoomUtils.guessDescribe(UserSession.getUid(), null, getRoomId(NativeGameActivity.this), String.valueOf(6), null, String.valueOf(dice), null, null, null, null), getV2GameConfig(NativeGameActivity.this), null);
                            } else {
                                MqttChatModel.getInstance().sendNativeGameDiceMessage(String.valueOf(dice)
                                        , channelId
                                        , getRoomId(NativeGameActivity.this)
                                        , bizType
                                        , 2
                                        , null);
                            }
                        }
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        NativeGameActivity.this.dismissLoadingDialog();

                    }
                });
    }

    private NativeGameAction.Egg mEgg;

    @Override
    public void sendEgg() {
        throwEggCmd(mEgg, "1");
    }

    public void sendExpressionCmd(String teaseId) {
        if (v2GameConfig != null) {
            sendMqttPtMessage("teasecfg", RoomUtils.mqttRoomSendPlayerPanelMessage(roomId, teaseId), v2GameConfig, null);
        }
    }

    public void sendExpressionMessage(ExpressionBean expressionBean) {
        if (v2GameConfig != null) {
            sendMqttPtMessage("teaseuse", GsonHolder2.getGson().toJson(expressionBean), v2GameConfig, null);
        }
    }

    public void sendHistorySentences() {
        // This is the only sender here with no v2GameConfig null check, so it passes whatever
        // config is currently set.
        sendMqttPtMessage("historySentences", RoomUtils.getHistorySentences(), v2GameConfig, null);
    }

    private List<ChatMessage> chatMessageList = new ArrayList<>();

    @Override
    public void sendImage(String photo, String url_lage, boolean fullImg) {
        // 将自己尚未上传完成的图片消息标记为已上传
        if (chatMessageList != null && !chatMessageList.isEmpty()) {
            for (int i = 0; i < chatMessageList.size(); i++) {
                ChatMessage message = chatMessageList.get(i);
                if (!message.uploadServerStatus && UserInfoSPManager.getInstance().isSelf(message.getUid()) && TextUtils.equals(String.valueOf(1), message.getMsgType())) {
                    message.uploadServerStatus = true;
                    message.isUploadComplete = true;
                    message.setUrlLarge(url_lage);
                    message.setThumbnailUrl(photo);
                    groupChatAdapter.notifyItemChanged(i);
                }
            }
        }
        // The describer in state 4 of a non-voice guess game sends the image as a "describe"
        // command with type 1. The chat rows above are still updated first either way.
        if (isGuess() && !isGuessVoice() && currentStatue == 4 && isSelfDescrobe) {
            sendMqttPtMessage("describe", RoomUtils.guessDescribe(UserSession.getUid(), null, roomId, String.valueOf(1), null, null, photo, url_lage, photo, null), v2GameConfig, null);
        } else {
            MqttChatModel.getInstance()
                    .sendNativeGameImageMessage(url_lage
                            , photo
                            , photo
                            , channelId
                            , roomId
                            , bizType
                            , 2
                            , fullImg
                            , null);
        }
    }

    public void sendInputCMD(int paraminfo, int action) {
        if (v2GameConfig != null) {
            sendMqttPtMessage("input",
                    RoomUtils.inputCmd(paraminfo, action), v2GameConfig,
                    null);
        }
    }


    public void sendInputContent(String content) {
        if (v2GameConfig != null) {
            sendMqttPtMessage("inputContent",
                    RoomUtils.inputContent(content), v2GameConfig,
                    null);
        }
    }

    private ArrayList<String> paintDescribs;
    public String currentDescribeUid;

    boolean isRepaint = false;

    @Override
    public void sendPaintDescribe(String s) {
        // Descriptions are queued. Only the call that finds the queue empty starts
        // handleSendPaintDescrib. Later calls just append and rely on that run to drain the queue,
        // so the queue must be emptied as items are handled or later descriptions never start.
        isRepaint = false;
        if (paintDescribs == null) {
            paintDescribs = new ArrayList<>();
        }
        if (paintDescribs.size() == 0) {
            paintDescribs.add(s);
            handleSendPaintDescrib();
        } else {
            paintDescribs.add(s);
        }

    }


    public void sendPlayerPanel(String content) {
        if (v2GameConfig != null) {
            sendMqttPtMessage("playerPanel", RoomUtils.mqttRoomSendPlayerPanelMessage(roomId, content), v2GameConfig, null);
        }
    }

    public void sendRequestPaintId() {
        // Sharing is refused before state 4, and also when no describer uid is known, because the
        // paint-id request needs both. The loading dialog is only shown after these checks pass.
        if (currentStatue < 4) {
            ToastUtil2.show(getResources().getString(R.string.paint_share_tip));
            return;
        }
        if (TextUtils.isEmpty(currentDescribeUid)) {
            ToastUtil2.show("保存失败");
            return;
        }
        showLoading();
        // The bitmap capture is started before the paint-id request is sent. This line assumes
        // nativePaintFragment is already set once the state has reached 4.
        getCyrabexBitmap(nativePaintFragment.getPaintBitmap(), "", "");
        if (v2GameConfig != null) {
            sendMqttPtMessage("getPaintId", RoomUtils.requestPaintId(UserSession.getUid(), roomId, currentDescribeUid), v2GameConfig,
                    null);
        }
    }

    public void sendSaveDraw(String paintId, String drawId) {
        if (v2GameConfig != null) {
            sendMqttPtMessage("saveDrawShare", RoomUtils.saveDrawNew(UserSession.getUid(), roomId, drawId, currentDescribeUid, paintId), v2GameConfig, null);
        }
    }

    @Override
    public void sendText(String content, Serializable serializable) {
        // Empty or whitespace-only input sends nothing. It only closes the keyboard and hides the
        // input panel.
        if (!TextUtils.isEmpty(content)) {
            content = content.trim();
            if (TextUtils.isEmpty(content)) {
                closeSoftKeyboardAndSendPanelExtra();
                sendPanel.showInputPanel(false, inputPanelStatus);
            } else {
                // In state 4 the describer's text becomes a "describe" command with type 0 and is
                // not echoed to chat. A guesser's text counts as a guess only when its trimmed
                // length equals guessLength, and it is still posted to chat afterwards.
                if (currentStatue == 4) {
                    if (isSelfDescrobe && isGuess()) {
                        sendMqttPtMessage("describe", RoomUtils.guessDescribe(UserSession.getUid(), content, roomId, String.valueOf(0), null, null, null, null, null, null), v2GameConfig, null);
                        return;
                    } else if (guessLength == content.length()) {
                        sendMqttPtMessage("guess", RoomUtils.guess(content, roomId), v2GameConfig, null);
                    }
                }
                // Without a channel id the message is dropped. getChanelId is called so that a
                // later send can go through, and the current text is not retried.
                if (channelId > 0) {
                    MqttChatModel.getInstance().sendNativeGameTextMessage(content, channelId, roomId, bizType,
                            2, null);
                } else {
                    getChanelId();
                }
            }
        } else {
            closeSoftKeyboardAndSendPanelExtra();
            sendPanel.showInputPanel(false, inputPanelStatus);
        }

    }

    @Override
    public void sendVoice(String url, String path) {
        // A voice clip from the describer goes out as a "describe" command with type 2 and its AMR
        // duration. Everyone else posts it to the channel, which needs channelId > 0 in the same
        // way as text.
        if (isGuess() && !isGuessVoice() && currentStatue == 4 && isSelfDescrobe) {
            sendMqttPtMessage("describe", RoomUtils.guessDescribe(UserSession.getUid(), null, roomId, String.valueOf(2), url, null, null, null, null, AMRSoundUtils.getInstance().getAudioDuration(path)), v2GameConfig, null);
        } else {
            if (channelId > 0) {
                MqttChatModel.getInstance().sendVoiceGuessMessage(url, AMRSoundUtils.getInstance().getAudioDuration(path), channelId,
                        roomId, bizType, 2, null);
            } else {
                getChanelId();
            }
        }
    }

    public void setGuessVoiceMode() {
        // The send panel only switches in voice guess or voice paint games, and only in states
        // below 2 or in state 6.
        if ((isGuessVoice() || isPaintVoice()) && (currentStatue < 2 || currentStatue == 6)) {
            if (roomInfo != null && roomInfo.observerList != null) {

                // If the observer status is the same in roomInfo and tempRoomInfo, nothing is
                // done. The panel is rebuilt only when the user has moved between seat and
                // audience.
                if (roomInfo.observerList.contains(UserSession.getUid())) {
                    if (tempRoomInfo != null && tempRoomInfo.observerList != null && tempRoomInfo.observerList.contains(UserSession.getUid())) {
                        return;
                    }
                }
                if (!roomInfo.observerList.contains(UserSession.getUid())) {
                    if (tempRoomInfo != null && tempRoomInfo.observerList != null && !tempRoomInfo.observerList.contains(UserSession.getUid())) {
                        return;
                    }
                }
            }


            // This dereferences roomInfo.observerList without the null check above, so it assumes
            // roomInfo has been loaded by the time a voice-mode state is reached. Observers get
            // the record panel and seated players get the game-type panel.
            if (roomInfo.observerList.contains(UserSession.getUid())) {
                setVoiceGameSendPanelRecord();
            } else {
                setSendPanelGameType();
            }
        }
    }

    public void setHide() {
        // The share and save buttons are hidden only when the stored flag equals 1.
        if (1 == AppInfoSpManager.getInstance().getYouDrawMeGuessHide()) {
            if (nativePaintAnswerFragment != null&&nativePaintAnswerFragment.isAdded()){
                nativePaintAnswerFragment.hideShareAndSave();
            }
        }
    }

    public void setJumpPermissionSettingPage(boolean jumpPermissionSettingPage) {
        isJumpPermissionSettingPage = jumpPermissionSettingPage;
    }

    public void setPLayersBg(int res) {
        // This assumes players has been filled in. A null array or a null element throws here.
        for (NativeGamePlayerInfoView player : players) {
            player.setPlayerIconBackgroundResource(res);
        }
    }
    /**
     * The storage-permission variant just forwards to setPaintInfoAndroid10, which also asks only
     * for read permission before saving to the album.
     */
    @OnPermissionGranted({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void setPaintInfo(String url, String title, String drawId) {
        setPaintInfoAndroid10(url, title, drawId);
    }
    @OnPermissionGranted({
            Manifest.permission.READ_EXTERNAL_STORAGE})
    public void setPaintInfoAndroid10(String url, String title, String drawId) {
        saveToAlbum(url, title, drawId);
    }

    public boolean selfIsWatch = false;

    /**
     * This defaults to "101" until it is replaced. setPlayerViewsGameTypeId pushes the current
     * value to every player view.
     */
    private String gameTypeId = "101";

    public void setPlayerViewsGameTypeId() {
        for (NativeGamePlayerInfoView player : players) {
            player.setGameTypeId(gameTypeId);
        }
    }

    private InputPanelStatus inputPanelStatus = new InputPanelStatus();
}
