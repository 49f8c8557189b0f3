package com.zalvotec.who.nativegame.activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.psm.game.bean.SendRoseInfo;
import com.zalvotec.common.psm.redpacket.bean.RedPackageBean;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.bean.RoomInfo;
import com.zalvotec.core.gift.core.bean.GiftReceiverInfo;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.ColorConfigBean;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.bean.PaintTheme;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintFragment;
import com.zalvotec.who.nativegame.manager.PaintThemeManager;
import com.zalvotec.who.nativegame.manager.SoundPoolManager;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGamePaintChatWrapperView;
import com.zalvotec.who.nativegame.widget.NativeGamePaintConstraintLayout;
import com.zalvotec.who.nativegame.widget.NativeGamePaintPlayerView;
import com.zalvotec.who.nativegame.widget.NativeGamePaintSendPanel;
import com.zalvotec.who.nativegame.widget.NativeGamePaintWatcherView;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import org.json.JSONObject;
import unnamed.Action2;
import unnamed.BitmapTarget;
import unnamed.ClassRetainedMarker;
import unnamed.DismissListenerRegistry;
import unnamed.GameActionListener2;
import unnamed.GameActivityListener;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameLifecycleListener2;
import unnamed.GameStateListener2;
import unnamed.HttpResultCallback2;
import unnamed.ImageTransition;
import unnamed.SchedulerProvider2;
import unnamed.ServiceHelper;
import unnamed.ToastUtil2;
import unnamed.UserSession;

@ClassRetainedMarker
@Route(name = "你画我猜", path = "/nativegame/paint")
public class NativeGamePaintActivity extends BaseNativeGameActivity implements GameActivityListener,
        NativeGameWatchUsersView.WatchUserActionListener, GameEventListener, DialogFragmentCallback,
        GameEventListener2, GameActionListener2, GameLifecycleListener2, GameStateListener2, EventInterfaceContract.ISelfAddFriendEventListener,
        EventInterfaceContract.IMusicEventListener, EventInterfaceContract.ITimeLimitEventListener, EventInterfaceContract.IGameInviteEventListener,
        EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IChooseImgListener, OnResendImage, DismissListenerRegistry.DismissListener,
        EventInterfaceContract.OnPaintPackageListener,EventInterfaceContract.OnNewShareCompResultListener {

    private TimeHandler timeHandler;
    private FrameLayout flRoot;
    private LinearLayout llWatcher;
    private boolean canNotUp;
    private PaintHandler handler;
    private Queue<NativeGameAction.NativeGameStage> actionArrayList;
    private int delayCount;
    private PaintTheme paintTheme = PaintThemeManager.getDefaultTheme();
    private NativeGamePaintChatWrapperView chatRecyclerViewWrapper;
    public NativeGamePaintFragment nativeGamePaintFragment;
    private ImageView ivScreenshotAvatar;
    private TextView tvScreenshotTimeDuration;
    private TextView tvScreenshotPaintId;
    private View layoutScreenshot;
    NativeGamePaintPlayerView[] players;
    private boolean isSelfDescribe;
    private boolean isFollower;
    private int currentStage = 0;
    private ColorConfigBean colorConfigBean;
    private String roomId;
    private V2GameConfig v2GameConfig;
    private NativeGameRoomInfo roomInfo;
    private boolean isVip;
    private SoundPoolManager mSoundPoolManager;
    private RectF tempRectF = new RectF();
    private int[] tempPosition = new int[2];
    private HashMap<String, UserInfo> userInfoMap = new HashMap<>();
    private String paintUserId;
    private int upCount = 0;
    private String paintAvatarUrl;
    private String answerId = "";
    private String paintShareDesc = "";
    private int guessLength;
    private String currentDescribeUid;
    private NativeGamePaintWatcherView nativeGamePaintWatcherView;
    private int currentDescribeSid = -1;
    public boolean selfIsDraw;
    private BaseDialogFragment<?> shareDialog;

    private NativeGamePaintSendPanel sendPanel;

    private NativeGamePaintConstraintLayout rlWindowInsetBottom;


    /**
     * This sets currentStage on the watcher view and on every player view, and only the player at
     * index sid is marked as the active one. Any open share dialog is dismissed on each stage
     * change, using the allow-state-loss variant, so it also works after the state is saved.
     */
    private void dispatchStage(int sid) {
        nativeGamePaintWatcherView.setStage(currentStage);
        for (int i = 0; i < players.length; i++) {
            players[i].setStage(currentStage, sid == i);
        }
        if (shareDialog != null) {
            shareDialog.dismissAllowingStateLoss();
        }
    }

    public static NativeGamePaintConstraintLayout getRlWindowInsetBottom(NativeGamePaintActivity activity) {
        return activity.rlWindowInsetBottom;
    }

    public static void callShowVoicePermission(NativeGamePaintActivity activity) {
        activity.showVoicePermission();
    }

    public static String getRoomId(NativeGamePaintActivity activity) {
        return activity.roomId;
    }

    public static void callSync(NativeGamePaintActivity activity) {
        activity.sync();
    }

    public static NativeGameRoomInfo getNativeGameRoomInfo(NativeGamePaintActivity activity) {
        return activity.roomInfo;
    }

    public static void callTriggerOnUserClick(NativeGamePaintActivity activity, String userId, String nickname, String avatarUrl) {
        activity.triggerOnUserClick(userId, nickname, avatarUrl);
    }

    private List<GiftReceiverInfo> getAllPlayers() {
        List<UserInfo> userInfos = new ArrayList<>();
        // Empty seats, where userInfo is null, are left out, so the receiver list may be shorter
        // than players.
        for (NativeGamePaintPlayerView player : players) {
            UserInfo info = player.userInfo;
            if (info != null) {
                userInfos.add(info);
            }
        }
        List<GiftReceiverInfo> receivers = new ArrayList<>();
        for (UserInfo info : userInfos) {
            receivers.add(getGiftUserInfoBean(info));
        }
        return receivers;
    }

    private int getChatRecyclerViewTop() {
        // The window position is written into the shared tempPosition array, so the value must be
        // read before another position call overwrites it.
        chatRecyclerViewWrapper.getLocationInWindow(tempPosition);
        return tempPosition[1];
    }

    private void getConfig() {
        sendMqttPtMessage("getConfig", RoomUtils.mqttRoomMessage(roomId), v2GameConfig, null);
    }

    private String getGameSubType() {
        V2GameConfig.GameConf gameConf = v2GameConfig.gameConf;
        if (gameConf != null) {
            return gameConf.subType;
        }
        // An empty string is returned when the config has no gameConf. v2GameConfig itself must
        // not be null.
        return "";
    }

    @NonNull
    private GiftReceiverInfo getGiftUserInfoBean(UserInfo info) {
        GiftReceiverInfo receiverInfo = new GiftReceiverInfo();
        receiverInfo.setAvatarUrl(info.avatarUrl);
        receiverInfo.setHeadDressList(info.headDressList);
        receiverInfo.setToMemberLevel(info.memberLevel);
        receiverInfo.setUid(info.uid);
        receiverInfo.setName(info.name);
        return receiverInfo;
    }

    private RectF getGuessWatchLayoutPosition() {
        nativeGamePaintWatcherView.getLocationInWindow(tempPosition);
        // The shared tempRectF is returned, so callers must copy it before the next position query
        // overwrites it.
        tempRectF.set(tempPosition[0], tempPosition[1], tempPosition[0] + nativeGamePaintWatcherView.getWidth(), tempPosition[1] + nativeGamePaintWatcherView.getHeight());
        return tempRectF;
    }

    private int getMinutes(long millis) {
        // This rounds up to whole minutes and caps the value at 9999. For example, 0 ms gives 1,
        // 59999 ms gives 1, 60000 ms gives 2, and any very long duration shows as 9999.
        return Math.min((int) (millis / 1000L / 60L + 1L), 9999);
    }

    private void getMoneyCount(final String paintId, final String targetUserId) {
        mCompositeSubscription.a(ServiceHelper.getNnService().getSendRoseInfo(UserSession.getUid(), targetUserId, getGameTypeId())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback2<SendRoseInfo>() {

                    @Override
                    public void onFail(int error_code, String error_desc, SendRoseInfo obj) {
                    }

                    @Override
                    public void onSuccess(SendRoseInfo info, String desc) {
                        if (info != null) {
                            // canSend 1 sends the rose directly, and 0 shows the confirmation
                            // dialog with the server message. Any other value only shows that
                            // message as a toast. A null response does nothing.
                            if (info.canSend == 1) {
                                invokeSendRose(NativeGamePaintActivity.this, paintId, targetUserId);
                                return;
                            }
                            if (info.canSend == 0) {
                                invokeShowRoseDialog(NativeGamePaintActivity.this, info.msg, paintId, targetUserId);
                                return;
                            }
                            ToastUtil2.show(info.msg);
                        }
                    }

                    @Override
                    public void onException(Throwable ex) {
                    }

                }));
    }

    private NativeGameRoomInfo.NativeGamePostion getPlayerPosition() {
        NativeGameRoomInfo.NativeGamePostion position = null;
        if (roomInfo != null && roomInfo.positions != null) {
            for (int i = 0; i < roomInfo.positions.size(); i++) {
                if (!TextUtils.isEmpty(roomInfo.positions.get(i).uid)) {
                    // This returns the first seat whose uid matches the local user. Empty uids are
                    // skipped.
                    if (TextUtils.equals(UserSession.getUid(), roomInfo.positions.get(i).uid)) {
                        position = roomInfo.positions.get(i);
                        break;
                    }
                }
            }
        }
        return position;
    }

    private String getPlayerPositionId() {
        String positionId = null;
        if (roomInfo != null && roomInfo.positions != null) {
            for (int i = 0; i < roomInfo.positions.size(); i++) {
                if (!TextUtils.isEmpty(roomInfo.positions.get(i).uid)) {
                    if (TextUtils.equals(UserSession.getUid(), roomInfo.positions.get(i).uid)) {
                        // Unlike getPlayerPosition there is no break, so if the user appears in
                        // several seats, the last match wins.
                        positionId = roomInfo.positions.get(i).positionId;
                    }
                }
            }
        }
        return positionId;
    }

    private void getRedPackageList() {
        mCompositeSubscription.a(ServiceHelper.getNnService().getRedPackageList(UserSession.getUid(), roomId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback2<RedPackageBean>() {

                    @Override
                    public void onFail(int error_code, String error_desc, RedPackageBean obj) {
                    }

                    @Override
                    public void onSuccess(RedPackageBean bean, String desc) {
                        // The red-package list is updated only when the response carries a
                        // non-null notRobList. Failures are silently ignored.
                        if (bean != null && bean.notRobList != null) {
                            getRedPackageLayout(NativeGamePaintActivity.this).setRedPackageList(bean.notRobList);
                        }
                    }

                    @Override
                    public void onException(Throwable ex) {
                    }

                }));
    }

    private void getRoomChanelId() {
        try {
            JSONObject object = new JSONObject();
            object.put("bizType", v2GameConfig.roomInfo.gameType);
            String message = object.toString();
            sendMqttPtMessage("roomChannelId", message, v2GameConfig, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询房间信息
     */
    private void getRoomInfo() {
        // The room channel request is sent over MQTT before the HTTP room-info query, independent
        // of its result.
        getRoomChanelId();
        mCompositeSubscription.a(ServiceHelper.getNnService().getRoomInfoV2(roomId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback2<RoomInfo>() {

                    @Override
                    public void onSuccess(RoomInfo roomInfo, String desc) {
                        setDataRoomInfo(NativeGamePaintActivity.this, roomInfo);
                        setVip(NativeGamePaintActivity.this, roomInfo.isVip);
                        setIsFollower(NativeGamePaintActivity.this, roomInfo.isFollower);

                        // The owner flag is true only when owner_id is present and equals the
                        // local uid.
                        setOwner(NativeGamePaintActivity.this, roomInfo.owner_id != null && TextUtils.equals(roomInfo.owner_id, UserSession.getUid()));
                        // The server may send "false" instead of a number for these fields. Any
                        // other non-numeric value would make parseInt throw inside the success
                        // callback.
                        if (!TextUtils.isEmpty(roomInfo.sendMsgFrequence) && !"false".equals(roomInfo.sendMsgFrequence)) {
                            int frequence = Integer.parseInt(roomInfo.sendMsgFrequence);
                            getSendPanel(NativeGamePaintActivity.this).setMsgFrequence(frequence);
                        }
                        if (!TextUtils.isEmpty(roomInfo.roomFuncSwitch) && !"false".equals(roomInfo.roomFuncSwitch)) {
                            int roomFuncSwitch = Integer.parseInt(roomInfo.roomFuncSwitch);
                            getSendPanel(NativeGamePaintActivity.this).setRoomFuncSwitch(roomFuncSwitch);
                        }
                    }

                    @Override
                    public void onFail(int error_code, String error_desc, RoomInfo obj) {
                        ToastUtil2.show(error_desc);
                    }

                    @Override
                    public void onException(Throwable ex) {
                    }

                }));
    }

    private void getCyrabexBitmap(Bitmap bitmap, boolean scaleSmall, final Action2 action2) {
        // A new screenshot layout is inflated on every call, replacing the previous reference. The
        // Glide callbacks check getLayoutScreenshot before they touch the background view.
        layoutScreenshot = LayoutInflater.from(this).inflate(R.layout.layout_native_game_paint_screenshot, flRoot, false);
        if (!isFinishing()) {
            final ImageView background = layoutScreenshot.findViewById(R.id.iv_bg);
            // When isPaintingReport is true, the application context is used instead of this
            // activity, so the load is not tied to the activity lifecycle. The target size comes
            // from the background view's layout params.
            com.bumptech.glide.a.E(isPaintingReport() ? BaseApplication.getApplication() : this)
                    .d(paintTheme.getF2())
                    .k()
                    .A0(background.getLayoutParams().width, background.getLayoutParams().height)
                    .n1(new BitmapTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                            if (background != null && getLayoutScreenshot(NativeGamePaintActivity.this) != null) {
                                background.setImageDrawable(resource);
                            }
                            // action2 runs on both success and failure, so the waiting stage
                            // always continues. It does not run when the load is cleared.
                            if (action2 != null) {
                                action2.call();
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            if (background != null && getLayoutScreenshot(NativeGamePaintActivity.this) != null) {
                                background.setImageDrawable(null);
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            if (background != null && getLayoutScreenshot(NativeGamePaintActivity.this) != null) {
                                // If the theme background fails to load, a flat color is used in
                                // its place and the screenshot still goes ahead.
                                background.setImageDrawable(new ColorDrawable(Color.parseColor("#F6F8FA")));
                            }
                            if (action2 != null) {
                                action2.call();
                            }
                        }
                    });

        }
        final ImageView iv_pic = layoutScreenshot.findViewById(R.id.iv_draw_image);
        ivScreenshotAvatar = layoutScreenshot.findViewById(R.id.iv_avatar);
        final TextView tv_paint_tip = layoutScreenshot.findViewById(R.id.tv_paint_tip);
        final TextView tv_paint_author = layoutScreenshot.findViewById(R.id.tv_paint_author);
        tvScreenshotTimeDuration = layoutScreenshot.findViewById(R.id.tv_paint_duration);
        tvScreenshotPaintId = layoutScreenshot.findViewById(R.id.tv_paint_id);
        tv_paint_tip.setTextColor(paintTheme.getF1());
        tv_paint_author.setTextColor(paintTheme.getF1());
        tvScreenshotTimeDuration.setTextColor(paintTheme.getF1());
        tvScreenshotPaintId.setTextColor(paintTheme.getF1());
        if (bitmap != null && !bitmap.isRecycled()) {
            iv_pic.setImageBitmap(bitmap);
            // When the brush is visible, the picture is enlarged by 10% on both axes.
            if (scaleSmall) {
                iv_pic.setScaleX(1.1f);
                iv_pic.setScaleY(1.1f);
            }
        }
        if (UserInfoSPManager.getInstance().isPaintTipEnabled()) {
            tv_paint_tip.setVisibility(View.VISIBLE);
            tv_paint_tip.setText("提示：" + guessLength + "个字");
            if (!TextUtils.isEmpty(paintShareDesc)) {
                tv_paint_tip.append(" " + paintShareDesc);
            }
        } else {
            tv_paint_tip.setVisibility(View.GONE);
        }
        // The duration and the paint id are written as placeholders here, using the fields kept
        // for later filling.
        tvScreenshotTimeDuration.setText("用时: " + 0 + "秒");
        // The screenshot is credited to the current describer. If that uid is not in userInfoMap,
        // the author text and avatar URL are left unchanged.
        paintUserId = currentDescribeUid;
        UserInfo info = userInfoMap.get(currentDescribeUid);
        if (info != null) {
            paintAvatarUrl = info.avatarUrl;
            tv_paint_author.setText("By: " + info.getUsername());
        }
        tvScreenshotPaintId.setText(getResources().getString(R.string.str_paint_id) + ": ");
    }

    private RectF getWatchButLayoutPosition() {
        llWatcher.getLocationInWindow(tempPosition);
        tempRectF.set(tempPosition[0], tempPosition[1], tempPosition[0] + llWatcher.getWidth(), tempPosition[1] + llWatcher.getHeight());
        return tempRectF;
    }

    public static NativeGamePaintSendPanel getSendPanel(NativeGamePaintActivity activity) {
        return activity.sendPanel;
    }

    // Takes queued actions one by one; a notice with a time holds the queue until that time has passed
    private void handleActions() {
        if (roomInfo != null) {
            // Only one queued action is taken per pass, and none while message 1001 is pending, so
            // a timed notice blocks every later action until its delay runs out. A null roomInfo
            // leaves the queue untouched until room data arrives.
            if (actionArrayList != null && !actionArrayList.isEmpty() && !timeHandler.hasMessages(1001)) {
                NativeGameAction.NativeGameStage stage = actionArrayList.poll();
                if (stage != null) {
                    switch (stage.type) {
                        case "notice":
                            handlePaintNotice(stage);
                            if (stage.time > 0) {
                                // The stage time is in seconds: a notice with time 3 holds the
                                // queue for 3000 ms. Returning here skips the recursive call, so
                                // the queue resumes only when message 1001 is handled.
                                timeHandler.sendEmptyMessageDelayed(1001, stage.time * 1000);
                                return;
                            }
                            break;
                        case "sync":
                            handleSync(stage);
                            break;
                        case "stage":
                            handleStage(stage);
                            break;
                        case "start":
                            handleStart(stage);
                            break;
                        default:
                            break;
                    }
                }
                // This recursion drains the queue in order until it is empty or a timed notice
                // stops it. Each pass consumes one element, so the depth grows with the number of
                // queued actions.
                handleActions();
            }
        }
    }

    private void handleAnswer(final NativeGameAction.NativeGameStage obj) {
        // Stage 5 is the answer-reveal stage. The drawer uid is looked up by obj.sid, which must
        // be a valid index into roomInfo.positions.
        currentStage = 5;
        currentDescribeUid = roomInfo.positions.get(obj.sid).uid;
        answerId = obj.wordId;
        // Voice or text describing is stopped only if this client was the describer. The flag is
        // cleared right after, so later code sees it as false.
        if (isSelfDescribe) {
            if (isPaintVoice()) {
                sendPanel.stopVoice();
            } else {
                sendPanel.setDescribing(false);
            }
        }
        isSelfDescribe = false;
        dispatchStage(obj.sid);
        hidePaintAnswerFragment(); //关闭抢答结果窗口
        delayCount = 0;

        PaintTheme temp = PaintThemeManager.getTheme(obj.suitId);
        // The theme is reapplied only when the suit yields a different theme instance. The send
        // panel is always given the new theme.
        if (paintTheme != temp) {
            paintTheme = temp;
            suitUp();
        }
        sendPanel.setPaintTheme(temp);
        showPaintAnswerImage(obj);
        //绘画板不可绘画
        if (nativeGamePaintFragment != null && nativeGamePaintFragment.isAdded()) {
            nativeGamePaintFragment.setCanDraw(false, selfIsDraw);
            nativeGamePaintFragment.resetBrushPosition();
        }
        // The drawer must capture the canvas first, and the result stage continues only from
        // LoadStageAction once the screenshot background has loaded or failed. Other clients
        // trigger the result directly through message 100.
        if (selfIsDraw) {
            // 正在绘画的要截图，等待截图回来之后才能得到结果
            // 绘画截取
            if (nativeGamePaintFragment != null) {
                nativeGamePaintFragment.resetToolSelection();
            }
            if (nativeGamePaintFragment != null) {
                getCyrabexBitmap(nativeGamePaintFragment.getPaintBitmap(), nativeGamePaintFragment.isBrushVisible(), new LoadStageAction(this, obj));
            }

        } else {
            // 让结果显示
            handler.sendEmptyMessage(100);
        }

        // Only the client seated at the previous describer position sends the input command with 0
        // for that seat. A sid of -1 means no describer was set, so nothing is sent.
        if (currentDescribeSid != -1 && UserInfoSPManager.getInstance().isSelf(roomInfo.positions.get(currentDescribeSid).uid)) {
            String text = RoomUtils.inputCmd(currentDescribeSid, 0);
            sendMqttPtMessage("input", text, v2GameConfig, null);
        }
    }

    private void handleBalance(final NativeGameAction.NativeGameStage obj) {
        // Stage 6 is the settlement stage. The per-round counters and describer state are reset
        // here, so the next round starts with no describer (sid -1, uid null).
        canNotUp = false;
        upCount = 0;
        currentStage = 6;
        dispatchStage(obj.sid);
        hidePaintAnswerFragment();
        // The game-over sound plays only while the activity is at least RESUMED, so a backgrounded
        // screen stays silent.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            mSoundPoolManager.paintGameOver();
        }
        if (colorConfigBean != null) {
            colorConfigBean = null;
        }
        currentDescribeUid = null;
        currentDescribeSid = -1;
        isSelfDescribe = false;
        handleSelectedWord(obj);
        if (sendPanel != null) {
            sendPanel.setInputHint("在此输入聊天内容");
        }
        showResultDialog(obj);
    }
}
