package com.zalvotec.who.nativegame.activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.psm.game.bean.PaintLocalBean;
import com.zalvotec.common.psm.msgpanel.InputType;
import com.zalvotec.common.psm.msgpanel.sendpanel.NativeGameSendPanel;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.nativegame.bean.ColorConfigBean;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.bean.Sentence;
import com.zalvotec.who.nativegame.bean.UserLikeInfo;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintFragment;
import com.zalvotec.who.nativegame.fragment.NativeGuessFragment;
import com.zalvotec.who.nativegame.fragment.StoryChainFragment;
import com.zalvotec.who.nativegame.fragment.StoryChainPrepareFragment;
import com.zalvotec.who.nativegame.fragment.StoryEditeFragment;
import com.zalvotec.who.nativegame.fragment.dialog.NativeGameChoiceWordDialogFragment;
import com.zalvotec.who.nativegame.manager.SoundPoolManager;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGamePlayerInfoView;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import com.zalvotec.who.nativegame.widget.NativeGuessWatchUsersView;
import com.zalvotec.who.nativegame.widget.NativePaintView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AudioManager2;
import unnamed.ClassRetainedMarker;
import unnamed.GameActivityListener;
import unnamed.GameChatListener;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameLifecycleListener2;
import unnamed.GameStateListener2;
import unnamed.GameTimerManager;
import unnamed.MqttCommand;
import unnamed.DialogCallback2;

@ClassRetainedMarker
@Route(path = "/nativegame/enter")
public class NativeGameActivity
        extends NativeGameKeyboardActivity
        implements GameActivityListener, NativeGameWatchUsersView.WatchUserActionListener, GameEventListener,
        DialogFragmentCallback, GameEventListener2, GameChatListener, GameLifecycleListener2, GameStateListener2,
        DialogCallback2, EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.IMusicEventListener,
        EventInterfaceContract.ITimeLimitEventListener, EventInterfaceContract.IGameInviteEventListener,
        EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IChooseImgListener, OnResendImage
{

    public ArrayList<Integer> agreeRestartList;
    private String chatBubbleFontColor;
    private String chatBubbleUrl;
    private ColorConfigBean colorConfigBean;
    int currentBuyConsumeMoney;
    public String currentDescribeUid;            // 当前平描的用户的uid
    private int delayCount;
    private TextView eggPrice;
    FragmentManager fragmentManager;
    public NativeGameAction.NativeGameStage goodsFriendsStageInfo;
    int guessLength;
    private NativeGuessWatchUsersView guessWatchUsersView;
    private FrameLayout guessWoldLayout;
    private PaintHandler handler;
    int hasStrokes;
    int isDelayMaxTime;
    private boolean isGameOverPlay;
    private ImageView levelAward;
    private String levelAwardJumpURL;
    private Handler likeHandle;
    private CocosChatBubble mCocosChatBubble;
    private NativeGameAction.Egg mEgg;
    private SoundPoolManager mSoundPoolManager;// 音效播放工具类
    private String matchId;
    NativeGameChoiceWordDialogFragment nativeGameChoiceWordDialogFragment;
    private TextView nativeGameTitle;
    NativeGuessFragment nativeGuessFragment;              // 你画我猜游戏过程
    public NativeGamePaintFragment nativePaintFragment;
    private TextView nativeTip;
    private ArrayList<String> paintDescribs;
    private ImageView paintImgTips;
    private PaintLocalBean paintLocalBean;       // 画画本地存储的结构体
    private TextView paintSelectWorld; // 画题的文字
    public NativeGameAction.NativeGameStage paintUpLevelStage;
    private LinearLayout playerInfoLayout;
    NativeGamePlayerInfoView[] players;
    NativeGameRoomInfo roomInfo;
    private NativeGameSendPanel sendPanel;
    StoryChainFragment storyChainFragment;                // 故事接龙游戏阶段
    StoryChainPrepareFragment storyChainPrepareFragment;  // 准备阶段
    StoryEditeFragment storyEditeFragment;                // 编写故事
    private String storyHead;                    // 故事接龙的头
    private NativeGameAction.Story storySync;
    private TextView tipsWorldTv;
    private V2GameConfig v2GameConfig;
    private String voiceEffectsUrl;
    private NativeGameWatchUsersView watchLayout;
    private int currentStatue = 0;// 当前状态
    public boolean isSelfDescrobe = false;     // 是否是自己平描述单词
    public boolean isGuessDescrobe = false;    // 是否是自己猜的描述
    public boolean isSelfPlaying = false;      // 自己在游戏中
    public boolean selfIsSelect = false;       // 判断自己是否选词
    public HashMap<String, UserInfo> userInfoMap = new HashMap<String, UserInfo>();     // 用于缓存roominfo的用户信息
    public boolean selfIsWatch = false;        // 判断自己是否是旁观者
    public boolean selfIsDraw = false;         // 判断是否是你画我猜问题时的画画的人
    boolean isPause = false;
    private int storyTotalRound = 0;           // 故事接龙总的轮次
    int currentSid = -1;
    private String gameTypeId = "101";          // 游戏类型id
    private String hint = "";                   // 可以猜的字符串（几个字）提示语
    private String hint1 = "";                  // 分享的字符串提示
    boolean isRepaint = false;                   // 区别用户重画时，笔刷类型变了
    String paintTips1 = "";                      // 记录要画画的题目
    String paintTips2 = "";                      // 记录要画画的描述
    private boolean isConnected = true;          // 判断长连接是否断开
    private long guessStartTime = -1L;
    private boolean filterBubble = false;
    private boolean keyBoardIsShowing = false;

    /**
     * 处理画画类协议中的notice
     * @param nativeGameStage
     */
    public void handlePaintNotice(NativeGameAction.NativeGameStage nativeGameStage) {
        int noticeType = nativeGameStage.noticeType;
        switch (noticeType) {
            case 1:       //游戏结束，弹出游戏结果
                showResultSocre(nativeGameStage);
                break;
            case 2:
                if (nativePaintFragment != null) {
                    // Strokes reach the handler when a repaint is in progress, when the notice
                    // carries a stroke type (not -1), or when the current user is not the
                    // describer. A plain stroke notice for the user's own drawing is dropped here.
                    if (isRepaint || nativeGameStage.strokeType != -1 || !isSelfDescrobe) {
                        if (nativeGameStage.strokeType != -1) {
                            // Only a notice with a stroke type ends the repaint state. Until one
                            // arrives, plain strokes for the user's own drawing still pass
                            // through; after it, they are dropped again.
                            isRepaint = false;
                        }
                        Message message = Message.obtain();
                        message.obj = nativeGameStage;
                        message.what = 101;
                        // Strokes go through the handler as message 101 rather than being drawn
                        // from this method, so they are applied in arrival order on the handler's
                        // thread.
                        handler.sendMessage(message);
                    }

                }
                break;
            case 3:
                // delayStageTimeout is narrowed to int, so values above Integer.MAX_VALUE would
                // wrap.
                GameTimerManager.getInstance().delayCountDown((int) nativeGameStage.delayStageTimeout);
                break;

            case 4:// 向猜题的玩家展示题目描述
                 // The description goes only to players who are neither the drawer nor watchers.
                 if (!isSelf(nativeGameStage.drawSid) && !this.selfIsWatch) {
                    paintTips2 = nativeGameStage.wordDesc;
                    // An empty description hides the tip instead of showing a blank line.
                    if (!TextUtils.isEmpty(paintTips2)) {
                        tipsWorldTv.setTextSize(16);
                        tipsWorldTv.setText(paintTips2);
                        tipsWorldTv.setVisibility(View.VISIBLE);
                    } else {
                        tipsWorldTv.setVisibility(View.GONE);
                    }

                }
                break;
            case 5:
                paintUpLevelStage = nativeGameStage;
                break;
            case 6:
                break;
            case 7:
                goodsFriendsStageInfo = nativeGameStage;
                break;
            case 8:
                UserLikeInfo userLikeInfo = new UserLikeInfo();
                userLikeInfo.setMsg(nativeGameStage.msg);
                userLikeInfo.setAvatarUrl(nativeGameStage.avatarUrl);
                userLikeInfo.setHasLike(nativeGameStage.hasLike);
                userLikeInfo.setIsFullLike(nativeGameStage.isFullLike);
                userLikeInfo.setLikeCount(nativeGameStage.likeCount);
                // The handler is created lazily on first use, on the thread that runs this method.
                if (likeHandle == null) {
                    likeHandle = new Handler();
                }
                // delayCount only grows here, so each like waits longer than the one before it.
                // The 1st like is shown after 800 ms, the 3rd after 2400 ms, and so on.
                delayCount++;
                // The final copy is needed so the delayed Runnable can capture it; each notice
                // gets its own UserLikeInfo.
                final UserLikeInfo likeInfo = userLikeInfo;
                likeHandle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doReceiveLike(NativeGameActivity.this, likeInfo);
                    }
                }, delayCount * 800);
                break;
            case 9:
                levelAward.setVisibility(View.VISIBLE);
                levelAwardJumpURL = nativeGameStage.openUrl;
                break;
            case 10:
                initBonusCard(nativeGameStage);
                break;
            default:
                break;
        }
    }

    @MqttCommand(cmd = "roominfo")
    public void handleRoomInfo(MqttRevMessage msg) {
        // Room info must be parsed first, because the watcher, player and action steps that follow
        // all read roomInfo and the user cache it fills.
        parserRoomInfo(msg);
        parseWatchUsers();
        setPlayersInfo();
        handleActions();
        setGuessVoiceMode();
        setTempRoomInfo();

        // When bubble filtering is on, the chat bubble is given the uids of all occupied seats.
        // Empty seats have no uid and are skipped.
        if (null!= roomInfo &&null != mCocosChatBubble && filterBubble) {
            List<String> filterUids = new ArrayList<>();
            // A room with no positions still produces an empty list, which clears any previous
            // filter.
            if (null != roomInfo.positions) {
                for (NativeGameRoomInfo.NativeGamePostion postion : roomInfo.positions) {
                    if (!TextUtils.isEmpty(postion.uid)) {
                        filterUids.add(postion.uid);
                    }
                }
            }
            mCocosChatBubble.setFilterUids(filterUids);
        }
    }

    // 处理选词阶段
    public void handleSelect(NativeGameAction.NativeGameStage stage) {
        hideSelectDescLayout();
        dimissAnswerDialog();
        currentStatue = 3;
        // The local stage and seat fields are mirrored into the superclass copies, and both must
        // change together.
        currentStaueSuper = 3;
        currentSid = stage.sid;
        // Keeps currentSidSuper equal to currentSid for the superclass.
        currentSidSuper = stage.sid;
        // Precondition: roomInfo and its positions must be set, and stage.sid must be a valid
        // index into positions; otherwise this throws.
        currentDescribeUid = roomInfo.positions.get(currentSid).uid;
        gameStart();
        loadGameStartBg();
        resetPlayerLayout(stage.stageType);

        if ("100".equals(gameTypeId)) {
            guessWoldLayout.setVisibility(View.VISIBLE);
            hideGamePrepare();
            addGuessFragment();
            clearDescribe();
            loadBgImage(stage.sid);
        } else if ("101".equals(gameTypeId)) {  // 画画
            // The paint user panel is hidden before the paint fragment is added for the selection
            // stage.
            hidePanitUserPanelFragment();
            paintSelectWorld.setText(getResources().getString(com.zalvotec.who.nativegame.R.string.paint_select_word_stage));
            tipsWorldTv.setVisibility(View.GONE);
            addPaintFragment(false);
            // The draw state is only pushed to the fragment once it is attached.
            if (null != nativePaintFragment && nativePaintFragment.isAdded()) {
                nativePaintFragment.updateDrawState(false, selfIsDraw);
            }
            if (isSelf(currentSid)) {
                // Only the drawer starts a fresh local paint record, tied to the current matchId.
                paintLocalBean = new PaintLocalBean();
                paintLocalBean.setMatchId(matchId);
            }
            // The shared static draw state is reset at every word selection, so a stroke left
            // half-finished in the last round cannot continue into the new one.
            NativePaintView.DrawState.isDrawing = false;
            NativePaintView.DrawState.lastX = 0;
            NativePaintView.DrawState.lastY = 0;
            handleSeletedWord(stage);
        }

        if (isGuess() || isPaint()) {
            guessWatchUsersView.setCurrentGameStatge(currentStatue);
        } else {
            watchLayout.setCurrentGameStatge(currentStatue);
        }

        // The current user is choosing the word. This branch returns early, so the watcher and
        // guesser UI below is never applied to the chooser.
        if (isSelf(stage.sid)) {
            isSelfPlaying = true;
            selfIsSelect = true;
            closeSoftKeyboardAndSendPanelExtra();
            if (isPaint()) {
                showPaintChoiceWord(stage);
                sendPanel.setSelfDrawState(true);
                resetPaintFragment(true);
            } else {
                keyBoardIsShowing = false;
                showGuessChoiceWord(stage);
                sendPanel.setText("");
            }
            return;
        }

        isSelfPlaying = false;
        selfIsSelect = false;
        sendPanel.setSelfDrawState(false);
        // Other players see the chosen word state right away. The chooser's own path calls
        // handleSeletedWord above only inside the paint branch.
        handleSeletedWord(stage);
        showSelectDescLayout(stage);
        if (isPaint()) {
            resetPaintFragment(false);
            if (isPaintVoice()) {
                sendPanel.setPaintVoiceSendPanelStyle(false);
                setVoiceGameSendPanelRecord();
            }
            paintImgTips.setVisibility(View.GONE);
            return;
        }
        if (isGuessVoice()) {
            // In voice guess mode, onlookers are switched to text input with the keyboard setting
            // at 0.
            sendPanel.setEnableKeybord(0);
            sendPanel.switchInputType(InputType.TEXT);
        }
        nativeTip.setVisibility(View.VISIBLE);
        // Watchers see the observer tip, and other guessers see the guessing prompt.
        if (isSelfWatcher()) {
            nativeTip.setText(getResources().getString(com.zalvotec.who.nativegame.R.string.paint_observer_stage));
        } else {
            nativeTip.setText(getResources().getText(com.zalvotec.who.nativegame.R.string.guess_desc));
        }
    }

    // 选词结束，展示选中的词
    public void handleSeletedWord(NativeGameAction.NativeGameStage stage) {
        if (isPaint()) {
            hidePaintChoiceWordFragment();
        } else {
            hideChoiceWordFragment();
        }
        // guessLength and the hint both come from stage.length. For a length of 4, hint becomes
        // "4个字".
        guessLength = stage.length;
        if ("100".equals(gameTypeId)) {
            nativeGameTitle.setText(stage.word);
        } else if ("101".equals(gameTypeId)) {
            paintTips1 = stage.word;
            paintTips2 = stage.desc;
            hint1 = stage.shareDesc;
            if (!TextUtils.isEmpty(paintTips1)) {
                paintSelectWorld.setText(stage.word);
            }
            // Watchers never see the word description.
            if (!TextUtils.isEmpty(paintTips2) && !selfIsWatch) {
                tipsWorldTv.setText(paintTips2);
                tipsWorldTv.setVisibility(View.VISIBLE);
            } else {
                tipsWorldTv.setVisibility(View.GONE);
            }
            hint = stage.length + "个字";
        }
    }

    /**
     * 手绘发送平描文字
     */
    public void handleSendPaintDescrib() {
        // This drains queued descriptions one at a time, recursing until the list is empty. It
        // stops early, leaving entries queued, once the connection drops or the user is no longer
        // the describer.
        if(paintDescribs.size() >0 &&isConnected&&isSelfDescrobe){
            // The entry is removed before the send check, so when v2GameConfig is null the text is
            // dropped without being sent.
            String text = paintDescribs.remove(0);
            if (v2GameConfig != null) {
                sendMqttPtMessage("drawing", RoomUtils.paintDescribe(text), v2GameConfig, null);
            }
            handleSendPaintDescrib();
        }
    }

    public void handleStage(NativeGameAction.NativeGameStage stage) {
        // If the seat at stage.sid is empty or has no uid, isSelfDescrobe keeps its value from the
        // previous stage.
        if (roomInfo.positions.get(stage.sid) != null && !TextUtils.isEmpty(roomInfo.positions.get(stage.sid).uid)) {
            isSelfDescrobe = UserInfoSPManager.getInstance().isCurrentUser(roomInfo.positions.get(stage.sid).uid);
        }
        // Likewise, isGuessDescrobe is only updated when the stage names a describer uid.
        if (!TextUtils.isEmpty(stage.descUid)) {
            isGuessDescrobe = UserInfoSPManager.getInstance().isCurrentUser(stage.descUid);
        }
        // Cleared on every stage change, so guess timing starts fresh.
        guessStartTime = -1L;
        goneUserPrepare();
        // Voice mode is switched off before dispatch; the stage handlers below switch it back on
        // where they need it.
        sendPanel.setIsVoiceMode(false);
        if (isGuess()) {
            AudioManager2.getInstance().setSpeakEnabled(false);
            endSpeak();
            clearAllNewerGuides();
        }
        if (isPaint() || isPaintVoice()) {
            playerInfoLayout.setBackgroundResource(com.zalvotec.business.base.R.color.color_F8D8A5);
        }
        // Effects and bubble are set up before the stage handlers run, because those handlers show
        // views that use them.
        initEffectsAndBubble(stage);
        switch (stage.stageType) {
            case 1:
                handleSelect(stage);
                break;
            case 2:
                handleGuess(stage);
                break;
            case 3:
                closeSoftKeyboardAndSendPanelExtra();
                handleAnswer(stage);
                break;
            case 4:
                closeSoftKeyboardAndSendPanelExtra();
                handleBalance(stage);
                break;
            default:
                break;
        }
    }

    public void handleStart(NativeGameAction.NativeGameStage nativeGameStage) {
        isRepaint = false;

        // Stage 2 marks the game as started. It is mirrored into currentStaueSuper like the other
        // stage changes.
        currentStatue = 2;
        currentStaueSuper = 2;
        this.gameStart();
        if (isGuess() || isPaint()) {
            guessWatchUsersView.setCurrentGameStatge(currentStatue);
            if (isGuess()) {
                clearAllNewerGuides();
            }
        } else {
            watchLayout.setCurrentGameStatge(currentStatue);
        }

        // 故事接龙保存游戏的总轮次
        matchId = nativeGameStage.matchId;
        // The total number of story turns is rounds times seated players. For example, 3 rounds
        // with 4 players gives 12.
        storyTotalRound = nativeGameStage.totalRound * getPlayerCount();

        NativeGameAction.Egg egg = nativeGameStage.egg;
        mEgg = egg;
        // Requires a non-null egg in the start stage; a missing egg throws here.
        eggPrice.setText(egg.price);

        switch (gameTypeId) {
            case "100":
                this.addGuessFragment();
                break;
            case "101":  // 画画
                this.addPaintFragment(selfIsDraw);
                break;
            case "102":
                // A new story game clears the game-over flag so the ending can play again.
                isGameOverPlay = false;
                storyHead = nativeGameStage.storyHead;
                break;
            default:
                break;
        }

        if (isPaint()) {
            playerInfoLayout.setBackgroundResource(com.zalvotec.business.base.R.color.color_F8D8A5);
            if (!selfIsWatch) {
                guessWatchUsersView.setStandUpShow(false);
            }
        }
    }

    public void handleStoryNotice(NativeGameAction.NativeGameStage nativeGameStage) {
        int noticeType = nativeGameStage.noticeType;
        switch (noticeType) {
            case 1:
                break;
            // 投票结果出来， 拼结果
            case 2:
                if (nativeGameStage.isPass == 1) {
                    if (null != storyChainFragment && storyChainFragment.isAdded()) {
                        if (null != nativeGameStage.sentence) {
                            Sentence sentence = nativeGameStage.sentence;
                            // The editor name is filled from the cached room users. If the editor
                            // is not cached, the sentence keeps whatever name it already had.
                            UserInfo editorInfo = userInfoMap.get(sentence.editor);
                            if (null != editorInfo) {
                                sentence.editorName = editorInfo.name;
                            }
                            nativeGameStage.sentence.isVote = true;
                            // passLevel is 2 when the sentence passed with every vote and 1 when
                            // it passed with a plain majority.
                            nativeGameStage.sentence.passLevel = nativeGameStage.fullTicketPass == 1 ? 2 : 1;
                            storyChainFragment.replaceLastSentence(nativeGameStage.sentence);
                        }
                        if (nativeGameStage.fullTicketPass == 1) {
                            // Sounds are skipped while the activity is paused.
                            if (!isPause) {
                                mSoundPoolManager.storyGameAllPass();
                            }
                        } else {
                            if (!isPause) {
                                mSoundPoolManager.storyGamePass();
                            }
                        }
                    }
                } else {
                    if (null != storyChainFragment && storyChainFragment.isAdded()) {
                        storyChainFragment.resetLastSentence();
                    }
                    if (!isPause) {
                        mSoundPoolManager.storyGameNotPass();
                    }
                }
                // The vote result is shown whether the sentence passed or failed.
                showStoryReslut(nativeGameStage);
                break;
            // 延长时间结果
            case 3:
                GameTimerManager.getInstance().delayCountDown((int) nativeGameStage.delayStageTimeout);
                if (!isPause) {
                    stopCutDownSound();
                }
                mSoundPoolManager.storyGameAddTime();
                if (null != storyEditeFragment && storyEditeFragment.isAdded()) {
                    // The next extension price and the max-extension flag only update while the
                    // edit fragment is attached. Otherwise the stored values keep their old
                    // values.
                    currentBuyConsumeMoney = nativeGameStage.nextBuyConsumeMoney;
                    isDelayMaxTime = nativeGameStage.isDelayMaxTime;
                    storyEditeFragment.updateAddTimeButton(currentBuyConsumeMoney, isDelayMaxTime);
                }
                break;
            case 4:
                if (null != storyEditeFragment) {
                    // Input is cleared even when the edit fragment is not attached, as long as it
                    // exists.
                    storyEditeFragment.clearInput();
                }
                storyJump();
                break;
            case 5:
                if (null != storyChainPrepareFragment && storyChainPrepareFragment.isAdded()) {
                    if (!isPause) {
                        mSoundPoolManager.storyGameStart();
                    }
                    storyChainPrepareFragment.setStage(nativeGameStage);
                }
                break;
            case 6:
                break;
            default:
                break;
        }
    }

    // 断线重连后同步游戏状态
    public void handleSync(NativeGameAction.NativeGameStage stage) {
        mEgg = stage.egg;
        resetPlayerLayout(stage.stageType);
        // Resync rebuilds the view state for the current game type from the server snapshot after
        // a reconnect.
        if (isGuess()) {
            loadBgImage(stage.descSid);
            loadSvgaBg(stage.dynamicBackgroundUrl);
            initEffectsAndBubble(stage);
            // currentSid is -1 until a word-selection stage has been seen, so the describer lookup
            // is skipped before then.
            if (null != nativeGuessFragment && nativeGuessFragment.isAdded() && currentSid != -1) {
                UserInfo info = userInfoMap.get(roomInfo.positions.get(currentSid).uid);
                if (null != info) {
                    nativeGuessFragment.setDescribeUserInfo(info, currentStatue, voiceEffectsUrl, chatBubbleUrl,
                            chatBubbleFontColor, isGuessVoice());
                }
            }
        } else if (isStory()) {
            NativeGameAction.Story story = stage.story;
            if (null != story && null != story.sentences) {
                // Editor names are resolved from the user cache before the story is stored for
                // later display.
                for (int i = 0; i < stage.story.sentences.size(); i++) {
                    UserInfo info = userInfoMap.get(stage.story.sentences.get(i).editor);
                    if (null != info) {
                        stage.story.sentences.get(i).editorName = info.name;
                    }
                }
                storySync = stage.story;
            }
            agreeRestartList = stage.agreeRestartList;
            if (null != agreeRestartList) {
                for (int i = 0; i < agreeRestartList.size(); i++) {
                    int sid = agreeRestartList.get(i).intValue();
                    // Only seats 0 to 5 are marked as ready; any other sid in the list is ignored.
                    if (sid < 6 && sid >= 0) {
                        players[sid].setIsPrepare(true);
                    }
                }
            }
            // Recomputed on resync with the same formula as at game start.
            storyTotalRound = stage.totalRound * getPlayerCount();
        } else if (isPaint()) {
            // The color config is requested only while none has been received.
            if (null == colorConfigBean) {
                sendColorConfig();
            }
            hasStrokes = stage.hasStrokes;
            matchId = stage.matchId;
        }
        setStoryScore(stage);
    }

    @MqttCommand(cmd = "userInfo")
    public void handleUserInfo(MqttRevMessage msg) {
        // Same order as room info: parse the users first, then refresh the watchers and seats.
        parseruserInfos(msg);
        parseWatchUsers();
        setPlayersInfo();
    }

    public void hideChoiceWordFragment() {
        if (null != nativeGameChoiceWordDialogFragment && nativeGameChoiceWordDialogFragment.isAdded()) {
            // Removal is skipped once the fragment manager is destroyed.
            if (null != fragmentManager && !fragmentManager.isDestroyed()) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.remove(nativeGameChoiceWordDialogFragment);
                // Removal runs synchronously and still succeeds after the instance state has been
                // saved, so the word-choice panel is gone before the next stage UI is shown.
                ft.commitNowAllowingStateLoss();
                // The newer-user guide for step 2 belongs to the word-choice panel, so it is
                // dismissed together with that panel.
                dismissNewerGuideByStep(2);
            }
        }
    }

    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // getSystemService can return null, so hiding is skipped in that case.
        if (null != imm) {
            // The decor view's token is used so the keyboard is hidden whichever view currently
            // has focus.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
