package com.zalvotec.who.nativegame.activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonSyntaxException;
import com.zalvotec.common.core.base.fragment.dialog.SendFlowerFragment;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils;
import com.zalvotec.common.psm.game.bean.ChatMessage;
import com.zalvotec.common.psm.game.dialog.PlayGameSettingDialog;
import com.zalvotec.common.psm.msgpanel.bean.InputPanelStatus;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.bean.RoomInfo;
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.NativeGameChatAdapter;
import com.zalvotec.who.nativegame.bean.NativeGameGuessResult;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.bean.NativePaintSaveInfo;
import com.zalvotec.who.nativegame.bean.UserLikeInfo;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintFragment;
import com.zalvotec.who.nativegame.fragment.NativePaintAnswerFragment;
import com.zalvotec.who.nativegame.fragment.NativePaintUserPanelFragment;
import com.zalvotec.who.nativegame.fragment.PaintTipsDialogFragment;
import com.zalvotec.who.nativegame.fragment.dialog.NativeGameAnswerDialogFragment;
import com.zalvotec.who.nativegame.manager.SoundPoolManager;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import java.util.ArrayList;
import java.util.List;

import unnamed.GsonHolder;
import unnamed.MenuPopupWindow;
import unnamed.MqttCallback;
import unnamed.MqttChannel;
import unnamed.MqttCommand;
import unnamed.MqttMessage2;
import unnamed.MqttMessageCallback;
import unnamed.MqttMessageHandler;
import unnamed.MusicChooser;
import unnamed.RustLogger;
import unnamed.ResultSubscriber;
import unnamed.GameActivityListener;
import unnamed.GameChatListener;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameLifecycleListener2;
import unnamed.GameStateListener2;
import unnamed.DialogCallback2;
import unnamed.UserSession;
import unnamed.ClassRetainedMarker;

@ClassRetainedMarker
@Route(path = "/nativegame/enter")
public class NativeGameActivity extends NativeGameKeyboardActivity
    implements GameActivityListener, NativeGameWatchUsersView.WatchUserActionListener, GameEventListener, DialogFragmentCallback, GameEventListener2, GameChatListener, GameLifecycleListener2, GameStateListener2, DialogCallback2, EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.IMusicEventListener, EventInterfaceContract.ITimeLimitEventListener, EventInterfaceContract.IGameInviteEventListener, EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IChooseImgListener, OnResendImage {
    private View bonusContainer;
    private TextView bonusCountDown;
    long channelId;
    private RecyclerView chatRecyclerView;
    private PlayGameSettingDialog.Builder commonBuilder;
    private FrameLayout contentLayout;
    public String currentDescribeUid;
    private FrameLayout expressionViewLayout;
    FragmentManager fragmentManager;
    private int getPaintIdPurpose;
    private NativeGameChatAdapter groupChatAdapter;
    private String hintImg;
    private boolean isFollower;
    private boolean isKeyboardVisible;
    private boolean isVIp;
    private ImageView iv;
    private boolean joiningChannel;
    private SoundPoolManager mSoundPoolManager;
    NativeGameAnswerDialogFragment nativeGameAnswerDialogFragment;
    private ImageView nativeGameBg;
    NativePaintAnswerFragment nativePaintAnswerFragment;
    public NativeGamePaintFragment nativePaintFragment;
    NativePaintUserPanelFragment nativePaintUserPanelFragment;
    private ImageView paintFrameIv;
    private String paintbrushEffect;
    private String roomId;
    NativeGameRoomInfo roomInfo;
    private String savedPaintFileName;
    private V2GameConfig v2GameConfig;
    private int newerGuideCurrentStep = 0;
    int bizType = -1;
    private List<ChatMessage> chatMessageList = new ArrayList<>();
    private boolean isOwner = false;
    private int describeSid = -1;
    private String gameTypeId = "101";
    private boolean isDestory = false;
    private boolean isSaved = false;
    private boolean isFirstIn = true;
    private InputPanelStatus inputPanelStatus = new InputPanelStatus();
    boolean isshow = false;
    private MqttMessageHandler mMqttMessageHandler = new MqttMessageHandler(this);
    private boolean keyBoardIsShowing = false;
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = null;
    private int prepareLayoutY = 0;

    private int currentStatue = 0;
    private int uploadTimes;

    private PaintTipsDialogFragment paintTipsDialogFragment;
    private int nativeTime = 0;

    private int retryCount;


    /**
     * 更多功能窗口
     */
    private MenuPopupWindow menuPopupWindow;


    /**
     * 房间详情
     */
    private RoomInfo dataRoomInfo;
    private RtcTokenConfig rtcConfig;
    /***
     * 打开发送鲜花界面
     */
    private void sendRose(String describeMemberId) {
        // A null or empty uid opens no dialog and leaves any existing "dialog" fragment in place.
        if (TextUtils.isEmpty(describeMemberId)) {
            return;
        }
        FragmentTransaction ft;
        ft = getSupportFragmentManager().beginTransaction();
        // Any fragment already tagged "dialog" is removed in the same transaction as the add, so
        // at most one fragment with that tag exists after the commit.
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        Bundle bundle = new Bundle();
        bundle.putString("uid", describeMemberId);
        SendFlowerFragment fragmentDialog = SendFlowerFragment.newInstance(bundle);
        fragmentDialog.setCallBack(this);
        // The transaction runs immediately and may run after state has been saved; if the activity
        // is later restored, that change can be lost.
        ft.add(fragmentDialog, "dialog").commitNowAllowingStateLoss();
    }



    /**
     * The handler body is empty, so an "addfriend" channel message does nothing here, even though
     * addFriendInner may send that command.
     */
    @MqttCommand(cmd = "addfriend")
    public void addFriend(MqttRevMessage revMessage) {

    }


    /**
     * 添加画画页面
     */
    public void addPaintFragment(boolean apologizeRemind) {
        // When the apology reminder is shown, the egg and rose buttons are hidden; otherwise they
        // are shown.
        if (!apologizeRemind) {
            showSendEggAndRose();
        } else {
            hideSendEggAndRose();
        }
        // The paint fragment is created once and reused. Its callback is set only on creation, so
        // a fragment assigned from elsewhere keeps the callback it already has.
        if (nativePaintFragment == null) {
            nativePaintFragment = new NativeGamePaintFragment();
            nativePaintFragment.setPaintCallback(this);
        }
        // The fragment is added only when not yet attached. It replaces whatever holds
        // content_layout and uses the tag "paintGameFragment".
        if (!nativePaintFragment.isAdded()) {
            // fragmentManager is not null-checked here, unlike the panel-hiding methods, so it
            // must be assigned before this method is called.
            if (!fragmentManager.isDestroyed()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Bundle args = new Bundle();
                if (!TextUtils.isEmpty(paintbrushEffect)) {
                    args.putString("paintbrushEffect", paintbrushEffect);
                }
                // New arguments are set on every add. The key is left out when paintbrushEffect is
                // empty, so the fragment sees no brush effect rather than an empty string.
                nativePaintFragment.setArguments(args);
                transaction.replace(R.id.content_layout, nativePaintFragment, "paintGameFragment");
                transaction.commitAllowingStateLoss();
            }
        }
        // The commit is asynchronous, so right after the first add isAdded() is still false and
        // setBrushUrl is skipped. The brush then reaches the fragment only through its arguments.
        if(nativePaintFragment!=null&&nativePaintFragment.isAdded()) {
            nativePaintFragment.setBrushUrl(paintbrushEffect);
        }
        // Only this overload calls setHide(); the two-argument version does not.
        setHide();
    }
    /**
     * 关闭画画用户面板
     */
    public void hidePanitUserPanelFragment(boolean ifArrayList) {
        // Nothing is removed and the guide step is not shown again when the manager is null or
        // destroyed, or the panel is not attached.
        if (fragmentManager != null&&!fragmentManager.isDestroyed()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (nativePaintUserPanelFragment != null && nativePaintUserPanelFragment.isAdded()) {
                transaction.remove(nativePaintUserPanelFragment);
                transaction.commitAllowingStateLoss();
                // The newbie guide step that was current is shown again once the panel is gone.
                // The ifArrayList argument is not used.
                showNewerGuideByStep(newerGuideCurrentStep);
            }
        }
    }



    /**
     * 是否为自己
     */
    public boolean isSelf(NativeGameGuessResult sid) {
        // sid.sid is used as an index into roomInfo.positions. Neither roomInfo nor the entry is
        // checked for null, unlike isSelf(int).
        return UserInfoSPManager.getInstance().isCurrentUser(roomInfo.positions.get(sid.sid).uid);
    }

    /**
     * 喜欢
     */
    @MqttCommand(cmd = "like")
    public void receiveLike(MqttRevMessage revMessage) {
        // gson comes from the parent activity. A malformed body throws from here because there is
        // no try/catch.
        UserLikeInfo userLikeInfo = gson.fromJson(revMessage.getBodyString(), UserLikeInfo.class);
        // In a paint round, an attached answer fragment takes the like and the answer dialog is
        // skipped. If that fragment is not attached, the like falls through to the dialog.
        if (isPaint()) {
            if (nativePaintAnswerFragment != null && nativePaintAnswerFragment.isAdded()) {
                nativePaintAnswerFragment.showLikeInfo(userLikeInfo);
                return;
            }
        }
        if ( nativeGameAnswerDialogFragment!= null && nativeGameAnswerDialogFragment.isAdded()) {
            nativeGameAnswerDialogFragment.showLikeInfo(userLikeInfo);
        }
    }
    public void addFriend(String friendUid, String friendNick) {
        // The remark is empty and the relation is 1.
        addFriendInner( friendUid,  friendNick, "", 1);
    }
    @Override
    public boolean isSelf(int sid) {
        // -1 means no seat, and a null roomInfo means no room data yet; both count as not self.
        if(sid==-1|| roomInfo==null){
            return false;
        }
        // This compares against UserSession's uid, while the other overload asks
        // UserInfoSPManager.
        return  TextUtils.equals(roomInfo.positions.get(sid).uid, UserSession.getUid());
    }
    public void hidePanitUserPanelFragment() {
        if (fragmentManager != null&&!fragmentManager.isDestroyed()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (nativePaintUserPanelFragment != null && nativePaintUserPanelFragment.isAdded()) {
                transaction.remove(nativePaintUserPanelFragment);
                transaction.commitAllowingStateLoss();
                // Unlike the overload that takes a flag, this one also closes the gift panel.
                closeGiftPanel();
                showNewerGuideByStep(newerGuideCurrentStep);
            }
        }
    }
    /**
     * Same routing as the MQTT "like" handler, for callers that already hold a parsed
     * UserLikeInfo.
     */
    private void receiveLike(UserLikeInfo userLikeInfo) {
        if (isPaint()) {
            if (nativePaintAnswerFragment != null && nativePaintAnswerFragment.isAdded()) {
                nativePaintAnswerFragment.showLikeInfo(userLikeInfo);
                return;
            }
        }
        if ( nativeGameAnswerDialogFragment!= null && nativeGameAnswerDialogFragment.isAdded()) {
            nativeGameAnswerDialogFragment.showLikeInfo(userLikeInfo);
        }
    }
    public void sendRose(String describeMemberId, String giftNumber) {
            // Without a game config, the flower is silently not sent.
            if (v2GameConfig != null) {
                // When the UGC action flag is 1, the flower goes through MusicChooser.sendFlower;
                // otherwise it is sent as a "flower" MQTT message with no callback.
                if (UserInfoSPManager.getInstance().getUgcAction() == 1) {
                    MusicChooser.sendFlower(describeMemberId, giftNumber, roomId, gameTypeId, v2GameConfig.roomInfo.subType, channelId, bizType, "game");
                } else {
                    String content = RoomUtils.mqttRoomSendRose(roomId, describeMemberId, giftNumber);
                    sendMqttPtMessage("flower", content, v2GameConfig, null);
                }

        }
    }
    @Override
    public void sendRose(){
        // The default gift number is "3", sent to the current describer. A null currentDescribeUid
        // is passed through unchecked.
        sendRose(currentDescribeUid, "3");
    }
    /**
     * 添加画画页面
     */
    public void addPaintFragment(boolean apologizeRemind,boolean batteryRemind) {
        if (!apologizeRemind) {
            showSendEggAndRose();
        } else {
            hideSendEggAndRose();
        }
        if (nativePaintFragment == null) {
            nativePaintFragment = new NativeGamePaintFragment();
            nativePaintFragment.setPaintCallback(this);
        }
        if (!nativePaintFragment.isAdded()) {
            if (!fragmentManager.isDestroyed()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Bundle args = new Bundle();
                if (!TextUtils.isEmpty(paintbrushEffect)) {
                    args.putString("paintbrushEffect", paintbrushEffect);
                }
                nativePaintFragment.setArguments(args);
                transaction.replace(R.id.content_layout, nativePaintFragment, "paintGameFragment");
                transaction.commitAllowingStateLoss();
            }
        }
        if(nativePaintFragment!=null&&nativePaintFragment.isAdded()) {
            nativePaintFragment.setBrushUrl(paintbrushEffect);
        }
    }



    /**
     * 接收频道消息，解析后交给主线程处理
     */
    private MqttMessageCallback channelMsgObserver = new MqttMessageCallback() {
        @Override
        public void msgReceive(MqttMessage2 channelMessage) {
            // Parsing runs on the MQTT callback thread. Only the handling is posted to the main
            // handler, so UI and fragments are touched on the main thread.
            try {
                // The payload is decoded with the platform default charset.
                String msgString = new String(channelMessage.payload);

                MqttRevMessage message=GsonHolder.getGson().fromJson(msgString,MqttRevMessage.class);
                // A JSON literal "null" parses to a null message, and this line would then throw a
                // NullPointerException that the JsonSyntaxException catch does not handle.
                RustLogger.d("===>[Rust] Class = NGA msgReceive topic = "+message.topic+" -> cmd = "+message.cmd);
                MqttChannel.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onMessageArrived(channelMessage.topic,message,channelMessage.channelName);
                    }
                });

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    };
    private void addFriendInner(String friendUid, String friendNick, String remark, int relation) {
        // Without a game config, no friend request is sent.
        if (v2GameConfig != null) {
            if (UserInfoSPManager.getInstance().getUgcAction() == 1) {
                ResultSubscriber<String> subscriber = AddFriendWithBlackNameUtils.createFailCallback(NativeGameActivity.this, friendUid);
                // The source "follow_room" is kept only when the room was entered that way; every
                // other source is reported as "game". The isEmpty check is redundant with equals.
                if (!TextUtils.isEmpty(v2GameConfig.enterSource) && TextUtils.equals("follow_room", v2GameConfig.enterSource)) {
                    FriendService.getInstance().addFriendNew(friendUid, v2GameConfig.enterSource, friendNick, roomId, gameTypeId, v2GameConfig.roomInfo.subType, channelId, bizType,
                            subscriber, remark, relation);
                } else {
                    FriendService.getInstance().addFriendNew(friendUid, "game", friendNick, roomId, gameTypeId, v2GameConfig.roomInfo.subType, channelId, bizType,
                            subscriber, remark, relation);
                }
            } else {
                // When the UGC action flag is not 1, the request goes as an "addfriend" MQTT
                // message, and the remark and relation are dropped.
                String content = RoomUtils.addFriend(friendUid, v2GameConfig.gameConf.gameName);
                sendMqttPtMessage("addfriend", content, v2GameConfig, null);
            }

        }
    }
    /**
     * Each call appends one new model, so adding the same platform twice gives duplicate entries.
     */
    private void addShareModel(ArrayList<WBShareModel> shareModels, WBShareModel.ShareContent content, int sharePlatform) {
        WBShareModel pYQModel1 = new WBShareModel();
        pYQModel1.setContent(content);
        pYQModel1.setSharePlatform(sharePlatform);
        shareModels.add(pYQModel1);
    }
    // 供内部类读写私有成员、调用私有方法的静态方法
    public static void accessSetSaved(NativeGameActivity activity, boolean isSaved) {
        activity.isSaved = isSaved;
    }

    public static View accessBonusContainer(NativeGameActivity activity) {
        return activity.bonusContainer;
    }

    public static void accessSetVip(NativeGameActivity activity, boolean isVIp) {
        activity.isVIp = isVIp;
    }

    public static TextView accessBonusCountDown(NativeGameActivity activity) {
        return activity.bonusCountDown;
    }

    public static void accessSetJoiningChannel(NativeGameActivity activity, boolean joiningChannel) {
        activity.joiningChannel = joiningChannel;
    }

    /**
     * This returns the live list, not a copy, so callers change the activity's chat history
     * directly.
     */
    public static List accessChatMessageList(NativeGameActivity activity) {
        return activity.chatMessageList;
    }

    public static void accessSetKeyBoardIsShowing(NativeGameActivity activity, boolean keyBoardIsShowing) {
        activity.keyBoardIsShowing = keyBoardIsShowing;
    }

    public static RecyclerView accessChatRecyclerView(NativeGameActivity activity) {
        return activity.chatRecyclerView;
    }

    public static void accessSetSoundPoolManager(NativeGameActivity activity, SoundPoolManager soundPoolManager) {
        activity.mSoundPoolManager = soundPoolManager;
    }

    public static PlayGameSettingDialog.Builder accessCommonBuilder(NativeGameActivity activity) {
        return activity.commonBuilder;
    }

    public static void accessSetNativeTime(NativeGameActivity activity, int nativeTime) {
        activity.nativeTime = nativeTime;
    }

    public static FrameLayout accessContentLayout(NativeGameActivity activity) {
        return activity.contentLayout;
    }

    public static void accessSetPaintTipsDialogFragment(NativeGameActivity activity, PaintTipsDialogFragment paintTipsDialogFragment) {
        activity.paintTipsDialogFragment = paintTipsDialogFragment;
    }

    public static int accessCurrentStatue(NativeGameActivity activity) {
        return activity.currentStatue;
    }

    public static void accessSetPrepareLayoutY(NativeGameActivity activity, int prepareLayoutY) {
        activity.prepareLayoutY = prepareLayoutY;
    }

    public static RoomInfo accessDataRoomInfo(NativeGameActivity activity) {
        return activity.dataRoomInfo;
    }

    public static void accessSetRetryCount(NativeGameActivity activity, int retryCount) {
        activity.retryCount = retryCount;
    }

    public static int accessDescribeSid(NativeGameActivity activity) {
        return activity.describeSid;
    }

    public static void accessSetRtcConfig(NativeGameActivity activity, RtcTokenConfig rtcConfig) {
        activity.rtcConfig = rtcConfig;
    }

    public static FrameLayout accessExpressionViewLayout(NativeGameActivity activity) {
        return activity.expressionViewLayout;
    }

    public static void accessSetSavedPaintFileName(NativeGameActivity activity, String savedPaintFileName) {
        activity.savedPaintFileName = savedPaintFileName;
    }

    public static String accessGameTypeId(NativeGameActivity activity) {
        return activity.gameTypeId;
    }

    public static void accessSetUploadTimes(NativeGameActivity activity, int uploadTimes) {
        activity.uploadTimes = uploadTimes;
    }

    public static int accessGetPaintIdPurpose(NativeGameActivity activity) {
        return activity.getPaintIdPurpose;
    }

    public static void accessCreateShareDialog(NativeGameActivity activity, NativePaintSaveInfo saveInfo, String fileName) {
        activity.createShareDialog(saveInfo, fileName);
    }

    public static NativeGameChatAdapter accessGroupChatAdapter(NativeGameActivity activity) {
        return activity.groupChatAdapter;
    }

    public static void accessDismissNewerGuideByStep(NativeGameActivity activity, int step) {
        activity.dismissNewerGuideByStep(step);
    }

    public static String accessHintImg(NativeGameActivity activity) {
        return activity.hintImg;
    }

    /**
     * Forwards to getMinutes; the unit of time is whatever getMinutes expects.
     */
    public static int accessGetMinutes(NativeGameActivity activity, long time) {
        return activity.getMinutes(time);
    }

    public static InputPanelStatus accessInputPanelStatus(NativeGameActivity activity) {
        return activity.inputPanelStatus;
    }

    public static void accessHideNewerGuideByStep(NativeGameActivity activity, int step) {
        activity.hideNewerGuideByStep(step);
    }

    public static boolean accessIsDestory(NativeGameActivity activity) {
        return activity.isDestory;
    }

    public static boolean accessInnerShare(NativeGameActivity activity, WBShareModel model) {
        return activity.innerShare(model);
    }

    public static boolean accessIsFollower(NativeGameActivity activity) {
        return activity.isFollower;
    }

    public static void accessInsertHintText(NativeGameActivity activity) {
        activity.insertHintText();
    }

    public static boolean accessIsKeyboardVisible(NativeGameActivity activity) {
        return activity.isKeyboardVisible;
    }

    public static void accessJoinSWChannel(NativeGameActivity activity) {
        activity.joinSWChannel();
    }

    public static boolean accessIsOwner(NativeGameActivity activity) {
        return activity.isOwner;
    }

    public static void accessOnKeyboardChanged(NativeGameActivity activity, boolean visible, int height) {
        activity.onKeyboardChanged(visible, height);
    }

    public static boolean accessIsVip(NativeGameActivity activity) {
        return activity.isVIp;
    }

    public static void accessPublishPhoto(NativeGameActivity activity, String first, String second, String third) {
        activity.publishPhoto(first, second, third);
    }

    public static ImageView accessIv(NativeGameActivity activity) {
        return activity.iv;
    }

    public static void accessReceiveLike(NativeGameActivity activity, UserLikeInfo userLikeInfo) {
        activity.receiveLike(userLikeInfo);
    }

    public static SoundPoolManager accessSoundPoolManager(NativeGameActivity activity) {
        return activity.mSoundPoolManager;
    }

    public static void accessSavePainting(NativeGameActivity activity, String fileName, boolean flag) {
        activity.savePainting(fileName, flag);
    }

    public static MenuPopupWindow accessMenuPopupWindow(NativeGameActivity activity) {
        return activity.menuPopupWindow;
    }

    public static void accessSendMqttPtMessage(NativeGameActivity activity, String type, String content, V2GameConfig config, MqttCallback callback) {
        activity.sendMqttPtMessage(type, content, config, callback);
    }

    public static ImageView accessNativeGameBg(NativeGameActivity activity) {
        return activity.nativeGameBg;
    }

    public static void accessSendReportCmd(NativeGameActivity activity) {
        activity.sendReportCmd();
    }

    public static int accessNativeTime(NativeGameActivity activity) {
        return activity.nativeTime;
    }

    public static void accessSetVoiceGameSendPanelRecord(NativeGameActivity activity) {
        activity.setVoiceGameSendPanelRecord();
    }

    public static int accessNewerGuideCurrentStep(NativeGameActivity activity) {
        return activity.newerGuideCurrentStep;
    }

    public static void accessShareAnalyze(NativeGameActivity activity, WBShareModel model) {
        activity.shareAnalyze(model);
    }

    public static ImageView accessPaintFrameIv(NativeGameActivity activity) {
        return activity.paintFrameIv;
    }

    public static void accessShareFail(NativeGameActivity activity, WBShareModel model, String reason) {
        activity.shareFail(model, reason);
    }
}
