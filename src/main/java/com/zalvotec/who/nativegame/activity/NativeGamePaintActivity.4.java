package com.zalvotec.who.nativegame.activity;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.psm.game.bean.PaintLocalBean;
import com.zalvotec.common.psm.game.dialog.PaintGameStyleDialog;
import com.zalvotec.common.psm.game.dialog.PlayGameSettingDialog;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.DragView;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.ColorConfigBean;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.bean.NativeGameGuessResult;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.bean.PaintTheme;
import com.zalvotec.who.nativegame.bean.UserLikeInfo;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintFragment;
import com.zalvotec.who.nativegame.fragment.NativePaintAnswerFragment;
import com.zalvotec.who.nativegame.fragment.NativePaintUserPanelFragment;
import com.zalvotec.who.nativegame.manager.PaintThemeManager;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGamePaintPlayerView;
import com.zalvotec.who.nativegame.widget.NativeGamePaintSendPanel;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import com.zalvotec.who.nativegame.widget.NativePaintView;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Queue;
import unnamed.ClassRetainedMarker;
import unnamed.CountDownTimer2;
import unnamed.DismissListenerRegistry;
import unnamed.GameActionListener2;
import unnamed.GameActivityListener;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameLifecycleListener2;
import unnamed.GameStateListener2;
import unnamed.GameTimerManager;
import unnamed.HttpResultCallback2;
import unnamed.SchedulerProvider2;
import unnamed.ServiceHelper;
import unnamed.ToastUtil2;
import unnamed.ViewAnimator;

/**
 * Paint-and-guess game screen. Room stage messages move the screen through select, guess, answer
 * and balance phases. currentStage tracks the phase on this side, and the seat of the current
 * drawer decides which role this user plays.
 */
@ClassRetainedMarker
@Route(path = "/nativegame/paint", name = "你画我猜")
public class NativeGamePaintActivity extends BaseNativeGameActivity
        implements GameActivityListener, NativeGameWatchUsersView.WatchUserActionListener, GameEventListener, DialogFragmentCallback, GameEventListener2, GameActionListener2, GameLifecycleListener2, GameStateListener2, EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.IMusicEventListener, EventInterfaceContract.ITimeLimitEventListener, EventInterfaceContract.IGameInviteEventListener, EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IChooseImgListener, OnResendImage, DismissListenerRegistry.DismissListener, EventInterfaceContract.OnPaintPackageListener, EventInterfaceContract.OnNewShareCompResultListener {

    /**
     * Indexed by seat id (sid). Server seat ids are bounds-checked against its length before use.
     */
    NativeGamePaintPlayerView players[];

    private int currentStage = 0;//当前游戏阶段
    private boolean isConnected = true;//是否已连接
    private boolean notShowTipView = true;//是否不显示提示

    //游戏信息
    private NativeGameRoomInfo roomInfo;//房间信息
    private String roomId;
    private String matchId;
    private boolean isSelfDescribe;//本玩家是否为描述者
    public boolean selfIsDraw;//本玩家是否为绘画者
    public boolean selfIsWatch;//本玩家是否为观众

    //游戏数据
    private Queue<String> paintDescribes = new LinkedList<>();
    private String paintShareDesc = "";
    private String paintDesc = "";
    /**
     * -1 means no drawer has been set yet in this round.
     */
    private int currentDescribeSid = -1;

    /**
     * -1 means unset. The watcher branch of handleGuess only acts on it once it holds a real seat.
     */
    private int disConnectSid = -1;
    private int guessLength; // 答案字数
    private String currentDescribeUid;// 当前绘画者的uid
    private int hasStrokes;// 画得的笔画
    private int delayCount;
    private boolean isSaved = false;

    //配置
    private V2GameConfig v2GameConfig;
    private ColorConfigBean colorConfigBean;

    //UI Fragment
    public NativeGamePaintFragment nativeGamePaintFragment;
    private NativePaintUserPanelFragment nativePaintUserPanelFragment;
    private NativePaintAnswerFragment nativePaintAnswerFragment;
    private NativeGameAction.Egg mShit;

    private NativeGamePaintSendPanel sendPanel;
    private PaintLocalBean paintLocalBean;
    private TimeHandler timeHandler;
    private PlayGameSettingDialog.SettingDialog settingDialog;

    private PaintTheme paintTheme = PaintThemeManager.getDefaultTheme();

    //动画
    private ObjectAnimator objectAnimator;
    private DragView playMusicBtn;
    private ImageView ivShop;

    //奖励卡
    private View bonusContainer;
    private TextView bonusCountDown;
    private TextView bonusPercentage;
    private CountDownTimer2 bonusTimber;

    //可升级的stage;
    public NativeGameAction.NativeGameStage paintUpLevelStage;

    //好感度
    public NativeGameAction.NativeGameStage goodsFriendsStageInfo;
    private HandlerThread handlerThread;
    private PaintHandler handler;

    /**
     * Holds the activity weakly so queued or delayed messages do not keep a finished screen alive.
     */
    public static class TimeHandler extends Handler {
        public WeakReference<NativeGamePaintActivity> activity;
        public TimeHandler(NativeGamePaintActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            NativeGamePaintActivity gamePaintActivity = activity.get();
            // Messages that arrive after the activity is gone or finishing are dropped.
            if (gamePaintActivity == null || gamePaintActivity.isFinishing()) {
                return;
            }
            int what = msg.what;
            switch (what) {
                case 1000:
                    setCanNotUp(gamePaintActivity, false);
                    break;
                case 1001:
                    invokeHandleActions(gamePaintActivity);
                    break;
            }
        }
    }

    /**
     * The stage type 2 message enters the drawing/guessing phase, which is stored locally as
     * currentStage 4. The drawer and watchers set up different panels.
     */
    private void handleGuess(NativeGameAction.NativeGameStage stage) {
        currentStage = 4;
        dispatchStage(stage.sid);
        currentDescribeSid = stage.sid;
        // Assumes the drawer seat is present in roomInfo.positions. A missing seat would throw
        // here.
        currentDescribeUid = roomInfo.positions.get(currentDescribeSid).uid;
        selfIsDraw = UserInfoSPManager.getInstance().isCurrentUser(currentDescribeUid);
        handleSelectedWord(stage);
        // Only themed rounds (suitId > 0) pulse the shop icon. The call passes 1000 and 3 as they
        // stand.
        if (stage.suitId > 0) ViewAnimator.pulseRepeat(ivShop,1000,3).start();
        PaintTheme theme = PaintThemeManager.getTheme(stage.suitId);
        // Themes are compared by reference, so suitUp runs only when the theme actually changes
        // and is not redone on every stage.
        if (paintTheme != theme) {
            paintTheme = theme;
            suitUp();
        }
        sendPanel.setPaintTheme(theme);
        if (selfIsDraw) {
            isSaved = false;
            // The first guess stage of a round creates the drawer fragment. A later stage, such as
            // one after a reconnect, reuses it.
            if (nativeGamePaintFragment == null) {
                addMasterPaintFragment(stage.paintbrushEffect, stage.frameIcon, theme);
                if (paintLocalBean != null) {
                    paintLocalBean.setAnswer(stage.word);
                    // When there is no share description, the hint falls back to the answer
                    // length. For example, a length of 3 gives "3个字;".
                    paintLocalBean.setHint(TextUtils.isEmpty(stage.shareDesc) ? (stage.length + "个字;") : stage.shareDesc);
                    nativeGamePaintFragment.onDrawStart(paintLocalBean);
                }
            } else if (nativeGamePaintFragment.pendingPaths.isEmpty()) {
                nativeGamePaintFragment.setCanDraw(true, true);
            }
            nativeGamePaintFragment.setTipHint(stage.word);
            if (!TextUtils.isEmpty(stage.startAt)) {
                // An unparsable startAt is ignored, and the time limit start is then not set.
                try {
                    nativeGamePaintFragment.setTimeLimitStart(Long.parseLong(stage.startAt));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (isPaintVoice()) {
                sendPanel.switchToPaintVoice();
            } else {
                sendPanel.setPainting(true);
            }
            nativeGamePaintFragment.setTipInfo(stage.hintPic, getGameSubType(), roomId);
            // Describes queued before this point are flushed now that the drawer is ready.
            handleSendPaintDescribe();
        } else {
            // After a disconnect, if the drawer seat has changed, the old canvas fragment is
            // dropped so the new drawer's picture starts clean.
            if(currentDescribeSid!=disConnectSid && disConnectSid!=-1){
                disConnectSid=currentDescribeSid;
                if (nativeGamePaintFragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(nativeGamePaintFragment).commitAllowingStateLoss();
                    nativeGamePaintFragment = null;
                }
            }
            if (nativeGamePaintFragment == null) {
                addWatcherPaintFragment(stage.paintbrushEffect, stage.frameIcon, theme);
            }
            // Watchers only see the answer length, for example "2个字". Case 4 of handlePaintNotice
            // can later append the word description.
            nativeGamePaintFragment.setTipHint(stage.length + "个字");
            nativeGamePaintFragment.setCanDraw(false, false);
            // Watchers never send describes, so anything queued is discarded.
            paintDescribes.clear();
            if (isPaintVoice()) {
                if (!selfIsWatch) {
                    sendPanel.switchToTextInput();
                }
            } else {
                sendPanel.setPainting(false);
            }
            if (!selfIsWatch) {
                sendPanel.setHintRes(R.string.guess_answer_hint_text);
            }
        }
    }
    private void handleSendPaintDescribe() {
        // Sends queued describes one per call and recurses until the queue is empty. Nothing is
        // sent while disconnected or when this user is not the describer, and the items stay
        // queued.
        if (paintDescribes.size() > 0) {
            //普通发送消息
            if (isConnected) {
                if (isSelfDescribe) {
                    sendMqttPtMessage("drawing", RoomUtils.paintDescribe(paintDescribes.poll()), v2GameConfig, null);
                    handleSendPaintDescribe();
                }
            }
        }
    }
    private void handlePaintNotice(NativeGameAction.NativeGameStage stage) {
        switch (stage.noticeType) {
            case 1:
                NativeGameGuessResult nativeGameGuessResult = new NativeGameGuessResult();
                nativeGameGuessResult.sid = stage.sid;
                nativeGameGuessResult.score = stage.score;
                nativeGameGuessResult.totalScore = stage.totalScore;
                nativeGameGuessResult.result = 1;
                nativeGameGuessResult.isFirst = 0;
                showResult(nativeGameGuessResult);
                break;
            case 2:
                if (nativeGamePaintFragment != null) {
                    // Any stroke type other than -1 turns the tip view back on.
                    if (stage.strokeType != -1) {
                        notShowTipView = false;
                    }
                    // Stroke notices are passed as what 101 to the background paint handler, so
                    // parsing and replay stay off the UI thread.
                    Message msg = Message.obtain();
                    msg.obj = stage;
                    msg.what = 101;
                    handler.sendMessage(msg);
                }
                break;
            case 3:
                // The stage timer is restarted with the extended timeout sent in the notice.
                GameTimerManager.getInstance().startTimer((int) stage.delayStageTimeout);
                break;
            case 4:
                // The drawer already knows the word, so its own word description is skipped.
                if (isSelf(stage.drawSid)) return;
                paintDesc = stage.wordDesc;
                if (!TextUtils.isEmpty(paintDesc) && nativeGamePaintFragment != null) {
                    // For example, a guessLength of 2 and the description "水果" give "2个字 水果".
                    nativeGamePaintFragment.setTipHint(guessLength+"个字 " +paintDesc);
                }
                break;
            case 5:
                paintUpLevelStage = stage;
                break;
            case 7:
                goodsFriendsStageInfo = stage;
                break;
            case 8:
                final UserLikeInfo likeInfo = new UserLikeInfo();
                likeInfo.setMsg(stage.msg);
                likeInfo.setAvatarUrl(stage.avatarUrl);
                likeInfo.setHasLike(stage.hasLike);
                likeInfo.setIsFullLike(stage.isFullLike);
                likeInfo.setLikeCount(stage.likeCount);
                // Each like is shown 800 ms after the previous one: the first at 800 ms, the third
                // at 2400 ms. This staggers bursts so the likes do not overlap. delayCount is not
                // reset in these methods.
                delayCount++;
                timeHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        invokeReceiveLike(NativeGamePaintActivity.this, likeInfo);
                    }
                }, 800 * delayCount);
                break;
            case 10:
                initBonusCard(stage);
                break;
        }
    }

    private void handleSync(NativeGameAction.NativeGameStage stage) {
        mShit = stage.shit;
        // The color configuration is requested once, on the first sync that finds it missing.
        if (colorConfigBean == null) {
            sendColorConfig();
        }
        currentStage = stage.stageType;
        hasStrokes = stage.hasStrokes;
        matchId = stage.matchId;
        dispatchStage( stage.sid);
        // The map keys are seat ids as strings. A non-numeric key makes parseInt throw. Ids beyond
        // the player array are skipped.
        if(stage.sidScoreMap!=null){
            // 如果拿到总分，就相应的数据更新
            for (String sidSString : stage.sidScoreMap.keySet()) {
                int sid = Integer.parseInt(sidSString);
                if(sid<players.length){
                    players[Integer.parseInt(sidSString)].setTotalScore(String.valueOf(stage.sidScoreMap.get(sidSString)));
                }
            }
        }
    }
    private void handleStart(NativeGameAction.NativeGameStage stage) {
        notShowTipView = false;
        currentStage = 2;
        dispatchStage(stage.sid);
        matchId = stage.matchId;
        mShit = stage.shit;
    }

    private void hidePaintUserPanelFragment() {
        // The fragment manager is checked first, because committing on a destroyed manager throws.
        if (!getSupportFragmentManager().isDestroyed() && nativePaintUserPanelFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(nativePaintUserPanelFragment).commitAllowingStateLoss();
            nativePaintUserPanelFragment = null;
        }
    }

    public static PlayGameSettingDialog.SettingDialog getSettingDialog(NativeGamePaintActivity activity) {
        return activity.settingDialog;
    }

    private void hidePaintAnswerFragment() {
        // Removal is skipped unless the answer fragment is attached and the fragment manager is
        // still alive.
        if (nativePaintAnswerFragment != null && nativePaintAnswerFragment.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            androidx.fragment.app.FragmentTransaction exitFragment = getSupportFragmentManager().beginTransaction();
            exitFragment.remove(nativePaintAnswerFragment);
            exitFragment.commitAllowingStateLoss();
            nativePaintAnswerFragment = null;
            if (selfIsDraw) {
                // The drawing is finalized only in stage 5 or 6. The argument is true when the
                // picture has not been saved yet.
                if (nativeGamePaintFragment != null && nativeGamePaintFragment.isAdded() && (currentStage == 5 || currentStage == 6)) {
                    nativeGamePaintFragment.onDrawEnd(!isSaved);
                }
            }
        }
    }

    private void handleSelectedWord(NativeGameAction.NativeGameStage stage) {
        guessLength = stage.length;
        paintDesc = stage.desc;
        paintShareDesc = stage.shareDesc;
    }
    private void handleRepeatReport(final String type, final String reportId) {
        // A reported player was reported again. The left button urges handling of the existing
        // report, and the right button files another report.
        PaintGameStyleDialog dialog = (PaintGameStyleDialog) PaintGameStyleDialog.createBuilder(this, getSupportFragmentManager())
                .setContent("该玩家已被举报，护卫队正在核实中，点击催促处理，获取处理结果").setLeftText("催一下").setRightText("继续举报").show();
        dialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WBLogger.Local.tag("你画我猜").d("====handleRepeatReport ====: 催一下");
                invokeHandleReportConcern(NativeGamePaintActivity.this, type, reportId);
                invokeTrackEvent(NativeGamePaintActivity.this, "repeat_report", "urge", reportId);
            }
        }).setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WBLogger.Local.tag("你画我猜").d("====handleRepeatReport ====: 继续举报");
                invokeReport(NativeGamePaintActivity.this, "", 0, getPaintId(NativeGamePaintActivity.this), reportId);
                invokeTrackEvent(NativeGamePaintActivity.this, "repeat_report", "continue_report", reportId);
            }
        });
    }
    private void handleReportConcern(final String type, String reportId) {
        // The report type string is sent unchanged. The onSuccess and onFail callbacks only show a
        // toast, and onException does nothing.
        ServiceHelper.getApi().urgeReport("GameUserReport-101", reportId, type).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback2<JsonElement>() {
            @Override
            public void onSuccess(@Nullable JsonElement jsonElement, @Nullable String s) {
                WBLogger.Local.tag("你画我猜").d("====handleRepeatReport ====: 催一下 成功");
                ToastUtil2.show("操作成功");
            }

            @Override
            public void onFail(int i, @Nullable String s, @Nullable JsonElement jsonElement) {
                WBLogger.Local.tag("你画我猜").d("====handleRepeatReport ====: 催一下 失败！！！");
                ToastUtil2.show("操作失败");
            }

            @Override
            public void onException(@NonNull Throwable e) {

            }
        });
    }

    private void handleStage(NativeGameAction.NativeGameStage stageInfo) {
        // Every stage restarts the countdown with that stage's timeout before the stage-specific
        // handling runs.
        GameTimerManager.getInstance().startTimer(stageInfo.stageTimeOut);
        // isSelfDescribe keeps its previous value when the stage seat is empty or has no uid.
        if (roomInfo.positions.get(stageInfo.sid) != null && !TextUtils.isEmpty(roomInfo.positions.get(stageInfo.sid).uid)) {
            isSelfDescribe = UserInfoSPManager.getInstance().isCurrentUser(roomInfo.positions.get(stageInfo.sid).uid);
        }
        // Server stage types 1–4 map to select, guess, answer and balance. Any other type only
        // restarts the timer.
        switch (stageInfo.stageType) {
            case 1:
                handleSelect(stageInfo);
                break;
            case 2:
                handleGuess(stageInfo);
                break;
            case 3:
                sendPanel.showInputOrUp();
                handleAnswer(stageInfo);
                break;
            case 4:
                // A result card is created only when the balance stage reports gameStatus.
                if (stageInfo.gameStatus) {
                    createCard();
                }
                sendPanel.showInputOrUp();
                handleBalance(stageInfo);
                break;
        }
    }

    private void handleSelect(NativeGameAction.NativeGameStage stageInfo) {
        // The stroke count and the previous answer panel are cleared before a new word is chosen.
        hasStrokes = 0;
        hidePaintAnswerFragment();
        currentStage = 3;
        currentDescribeSid = stageInfo.sid;
        currentDescribeUid = roomInfo.positions.get(currentDescribeSid).uid;
        dispatchStage( stageInfo.sid);
        hidePaintUserPanelFragment();
        // 如果当前在看礼物皮囊，则强制关闭
        closeGiftPanel();
        // 重新画之前的清理
        if (isSelf(currentDescribeSid)) {
            // Only the drawer keeps a local record of the round, tagged with the current matchId.
            // Everyone else holds null, which the drawer branch of handleGuess checks.
            paintLocalBean = new PaintLocalBean();
            paintLocalBean.setMatchId(matchId);
        } else paintLocalBean = null;
        // The replay cancel state is static and shared across instances, so it is reset before
        // each round. Otherwise a cancel from the last round would cut off the new replay.
        NativePaintView.PlayThread.cancelled = false;
        NativePaintView.PlayThread.cancelIndex = 0;
        NativePaintView.PlayThread.cancelPosition = 0;
        handleSelectedWord(stageInfo);
        PaintTheme theme = PaintThemeManager.getTheme(stageInfo.suitId);
        if (paintTheme != theme) {
            paintTheme = theme;
            suitUp();
        }
        addSelectFragment(stageInfo, theme);

        sendPanel.setPaintTheme(theme);
        if (isSelfDescribe) {
            if (isPaintVoice()) {
                sendPanel.switchToGuessVoice();
            } else {
                sendPanel.showInputOrUp();
                sendPanel.setPainting(true);
            }
        } else {
            if (!isPaintVoice() && !selfIsWatch) {
                sendPanel.setPainting(false);
            }
        }
    }

    private void initAfterRegisterMqttReceiver() {
        // The views must exist before the room is joined, because join and sync replies update
        // them. sync runs last so that it sees the configuration request already sent.
        initCacheInfo();
        initView();
        initAnim();
        initOthers();
        getRoomInfo();
        sendMqttPtMessage("join", RoomUtils.mqttRoomMessage(roomId), v2GameConfig, null);
        // This requires v2GameConfig and its gameConf to be loaded by initCacheInfo.
        sendMqttPtMessage("barrageClientConf", RoomUtils.voiceRoomDanmuConfig(v2GameConfig.gameConf.gameTypeId), v2GameConfig, null);
        getConfig();
        sync();
    }

    private void initAnim() {
        objectAnimator = ObjectAnimator.ofFloat(playMusicBtn, "rotation", 0f, 360f);
        // -1 is ValueAnimator.INFINITE, so the music button keeps rotating once per 5 s until the
        // animator is stopped.
        objectAnimator.setRepeatCount(-1);
        objectAnimator.setDuration(5000);
        objectAnimator.setInterpolator(new LinearInterpolator());
    }

    private void initBeforeRegisterMqttReceiver() {
        // The handlers are created before the MQTT receiver is registered, so early messages have
        // a handler to go to.
        timeHandler = new TimeHandler(this);
        NativePaintView.PlayThread.cancelled = false;
        NativePaintView.PlayThread.cancelIndex = 0;
        NativePaintView.PlayThread.cancelPosition = 0;
        handlerThread = new HandlerThread("native_game_paint");
        handlerThread.start();
        // The paint handler runs on its own HandlerThread, off the UI thread.
        handler = new PaintHandler(handlerThread.getLooper(), this);
    }

    private void initBonusCard(NativeGameAction.NativeGameStage stage) {
        int percent = stage.percent;
        long overCountDown = stage.overCountDown;
        // Any running bonus timer is cancelled first, so two timers never write to the same
        // countdown text.
        if (bonusTimber != null) {
            bonusTimber.cancel();
            bonusTimber = null;
        }
        // A zero percent or a zero countdown hides the bonus card.
        if (percent != 0 && overCountDown != 0) {
            bonusContainer.setVisibility(View.VISIBLE);
            bonusPercentage.setText(String.format(getResources().getString(R.string.bonus_percentage), percent) + "%");
            bonusCountDown.setText(String.format(getResources().getString(R.string.bonus_count_down), getMinutes(overCountDown)));
            // The tick interval is at most one minute. A 90 000 ms countdown ticks every 60 000
            // ms. A 30 000 ms countdown gets a single tick, because the interval equals the whole
            // duration.
            bonusTimber = new CountDownTimer2(overCountDown, Math.min(60000L, overCountDown)) {
                @Override
                public void onFinish() {
                    getBonusContainer(NativeGamePaintActivity.this).setVisibility(View.GONE);
                    setBonusTimber(NativeGamePaintActivity.this, null);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks that arrive after the activity starts finishing do not touch the
                    // views.
                    if (!isFinishing()) {
                        getBonusCountDown(NativeGamePaintActivity.this).setText(String.format(getResources().getString(R.string.bonus_count_down),
                                queryMinutes(NativeGamePaintActivity.this, millisUntilFinished)));
                    }
                }
            };
            bonusTimber.start();
            return;
        }
        bonusContainer.setVisibility(View.GONE);
    }
}
