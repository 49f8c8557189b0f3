package com.zalvotec.who.nativegame.activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.psm.game.bean.ChatMessage;
import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.psm.msgpanel.bean.InputPanelStatus;
import com.zalvotec.common.psm.msgpanel.sendpanel.NativeGameSendPanel;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.gamestart.api.bean.SkinConfigBean;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.ColorConfigBean;
import com.zalvotec.who.nativegame.bean.ExpreessionBeanWrapper;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.bean.NativeGameGuessResult;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.bean.NativePaintSaveInfo;
import com.zalvotec.who.nativegame.bean.StoryInputContent;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintFragment;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintSelectFragment;
import com.zalvotec.who.nativegame.fragment.NativeGamePerpareFragment;
import com.zalvotec.who.nativegame.fragment.NativeGuessFragment;
import com.zalvotec.who.nativegame.fragment.NativePaintUserPanelFragment;
import com.zalvotec.who.nativegame.fragment.StoryChainFragment;
import com.zalvotec.who.nativegame.fragment.dialog.NativeGameChoiceWordDialogFragment;
import com.zalvotec.who.nativegame.manager.SoundPoolManager;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGamePlayerInfoView;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import com.zalvotec.who.nativegame.widget.NativeGuessWatchUsersView;
import com.zalvotec.who.nativegame.widget.NativeThrowEggView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ClassRetainedMarker;
import unnamed.DialogCallback2;
import unnamed.EventReporter2;
import unnamed.GameActivityListener;
import unnamed.GameChatListener;
import unnamed.GameConfigChecker;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameLifecycleListener2;
import unnamed.GameManager;
import unnamed.GameStateListener2;
import unnamed.GameTimerManager;
import unnamed.GsonHolder;
import unnamed.AppInfoSpManager;
import unnamed.Base64Encoder;
import unnamed.DownloadManager;
import unnamed.MqttCommand;
import unnamed.RouteNavigator;
import unnamed.ToastUtil2;
import unnamed.UserSession;

@ClassRetainedMarker
@Route(path = "/nativegame/enter")
public class NativeGameActivity extends NativeGameKeyboardActivity implements GameActivityListener, NativeGameWatchUsersView.WatchUserActionListener, GameEventListener, DialogFragmentCallback, GameEventListener2, GameChatListener, GameLifecycleListener2,
        GameStateListener2, DialogCallback2, EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.IMusicEventListener, EventInterfaceContract.ITimeLimitEventListener, EventInterfaceContract.IGameInviteEventListener, EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IChooseImgListener, OnResendImage {
    private final static String NATIVE_GAME_DELAY_CARD = "useDelayCard";
    private NativeThrowEggView rlEgg;
    private RelativeLayout gameBackground;
    private FrameLayout dialogContent;
    private FrameLayout userPanelContent;
    private TextView paintSelectWorld;
    private TextView observerNum;
    private ImageView watchIcon;
    private NativeGuessWatchUsersView guessWatchUsersView;
    private NativeGameSendPanel sendPanel;
    private NativeGameWatchUsersView watchLayout;
    public HashMap<String, UserInfo> userInfoMap = new HashMap<>();
    public NativeGamePaintFragment nativePaintFragment;
    public boolean selfIsWatch = false;
    NativePaintUserPanelFragment nativePaintUserPanelFragment;
    private int newerGuideCurrentStep = 0;
    NativeGamePlayerInfoView[] players;
    NativeGamePerpareFragment nativeGamePerpareFragment;
    NativeGamePaintSelectFragment nativePaintChoiceWordFragment;
    NativeGuessFragment nativeGuessFragment;
    NativeGameRoomInfo roomInfo;
    NativeGameChoiceWordDialogFragment nativeGameChoiceWordDialogFragment;
    StoryChainFragment storyChainFragment;
    FragmentManager fragmentManager;
    boolean isPause = false;
    boolean isPassBack = false;
    /**
     * 游戏音效池资源
     */
    private SoundPoolManager mSoundPoolManager;
    private int getPaintIdPurpose;
    private boolean isOwner = false;
    private String gameTypeId = "101";
    private int currentStatue = 0;
    private SkinConfigBean skinConfigBean;
    private ColorConfigBean colorConfigBean;
    private InputPanelStatus inputPanelStatus = new InputPanelStatus();
    private ArrayList<NativeGameAction.NativeGameStage> actionArrayList;
    private String roomId;
    private String paintId;
    private String paintUserId;
    private V2GameConfig v2GameConfig;
    private String judgeName = "小总管";
    private ExpreessionBeanWrapper expreessionBeanWrapper;

    @Override
    public void paintAddTime() {
        if (v2GameConfig != null) {
            // A delay card is sent with the value 1, and only once the game config is known.
            // Otherwise nothing is sent.
            sendMqttPtMessage(NATIVE_GAME_DELAY_CARD, RoomUtils.delayCard(1), v2GameConfig, null);
        }
    }

    @Override
    public void paintQuiteNo() {
        hideQuiteFragment();
    }

    @Override
    public void paintQuiteYes() {
        // The dialog is hidden before leaving the game, then onBack runs before finish.
        hideQuiteFragment();
        GameManager.getInstance().exitGame();
        onBack();
        finish();
    }

    public void paintShowUserPanelFragment(UserInfo userInfo) {
        closeSoftKeyboardAndSendPanelExtra();
        hideNewerGuideByStep(newerGuideCurrentStep);
        // Return after closing the keyboard and guide but before touching fragments, so no
        // transaction runs on a missing or destroyed FragmentManager.
        if (fragmentManager == null || fragmentManager.isDestroyed() || userInfo == null) {
            return;
        }
        if (nativePaintUserPanelFragment == null) {
            nativePaintUserPanelFragment = new NativePaintUserPanelFragment();
            nativePaintUserPanelFragment.setPanelListener(this);
            nativePaintUserPanelFragment.setWatchUsersListener(this);
            // Layout offsets are set only when the fragment is first created. The top margin
            // cancels the background's top padding, so the panel lines up with the screen top and
            // not the padded content.
            nativePaintUserPanelFragment.setExtraTopPadding(dialogContent.getTop());
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) userPanelContent.getLayoutParams();
            layoutParams.topMargin = -gameBackground.getPaddingTop();
            userPanelContent.requestLayout();
        }
        // Arguments are set only when the fragment is not attached. Opening the panel while it is
        // already shown keeps its old arguments, and only the expression request below runs.
        if (!nativePaintUserPanelFragment.isAdded()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putSerializable("user_info", userInfo);
            bundle.putString("game_type", gameTypeId);
            bundle.putString("room_id", this.roomId);
            bundle.putBoolean("is_owner", isOwner);
            if (skinConfigBean != null) {
                bundle.putSerializable("skinConfig", skinConfigBean);
            }
            nativePaintUserPanelFragment.setArguments(bundle);
            nativePaintUserPanelFragment.setExpressionWrapper(expreessionBeanWrapper);
            // Game types "100" and "101" use layout version 1; all others use 0.
            if (TextUtils.equals("100", gameTypeId) || TextUtils.equals(gameTypeId, "101")) {
                nativePaintUserPanelFragment.setLayoutVersion(1);
            } else {
                nativePaintUserPanelFragment.setLayoutVersion(0);
            }
            fragmentTransaction.replace(R.id.user_panel_content, nativePaintUserPanelFragment);
            // commitAllowingStateLoss lets the panel open even after state has been saved; the
            // transaction can be lost if the activity is recreated.
            fragmentTransaction.commitAllowingStateLoss();
        }
        int sendVisible = 1;
        //对方或自己在观察者列表中时，不请求表情
        if (getObserverList() != null) {
            // Expressions are hidden when either the viewed user or the local user is in the
            // observer list. One match is enough: sendVisible only ever moves from 1 to 0.
            for (String str : getObserverList()) {
                if (str.equals(userInfo.uid) || str.equals(UserSession.getUid())) {
                    sendVisible = 0;
                }
            }
            //对方不是自己时才请求表情
            if ((UserSession.getUid().equals(userInfo.uid) ? 0 : sendVisible) != 0) {
                sendExpressionCmd(userInfo.uid);
            } else {
                nativePaintUserPanelFragment.setExpressionWrapper(null);
                nativePaintUserPanelFragment.updateExpressions(null);
            }
        }


    }

    @MqttCommand(cmd = "teasecfg")
    public void parseExpression(MqttRevMessage message) {
        // Replies that arrive after isPassBack is set are dropped, so the wrapper and the open
        // panel are no longer updated.
        if (isPassBack) {
            return;
        }
        expreessionBeanWrapper = GsonHolder.getGson().fromJson(message.getBodyString(), ExpreessionBeanWrapper.class);
        for (ExpressionBean bean : expreessionBeanWrapper.getTeases()) {
            if (!TextUtils.isEmpty(bean.getVoice())) {
                // The voice is stored under the last path segment of its URL, so "a/b/c.mp3"
                // becomes "c.mp3". Two voices with the same file name write to the same path.
                String[] split = bean.getVoice().split("/");
                DownloadManager.getInstance().create(bean.getVoice())
                        .setPath(WBStorageDirectoryManager.getPrivateDownloadExpreesionFilePath(split[split.length - 1]))
                        .start();
            }
        }
        if (nativePaintUserPanelFragment != null && nativePaintUserPanelFragment.isAdded()) {
            boolean isNeedSend = true;
            if (getObserverList() != null) {
                for (String str : getObserverList()) {
                    //对方或自己在观察者列表中时，不展示表情
                    if ((nativePaintUserPanelFragment.userInfo != null && str.equals(nativePaintUserPanelFragment.userInfo.uid)) || str.equals(UserSession.getUid())) {
                        isNeedSend = false;
                    }
                }
                //对方不是自己时才展示表情
                if ((nativePaintUserPanelFragment.userInfo != null && UserSession.getUid().equals(nativePaintUserPanelFragment.userInfo.uid)) ? false : isNeedSend) {
                    nativePaintUserPanelFragment.updateExpressions(expreessionBeanWrapper);
                } else {
                    nativePaintUserPanelFragment.updateExpressions(null);
                }
            }
        }
        //把音频解析并下载下来
        loadExpreesionVoice();
    }

    public void parseWatchUsers() {
        ArrayList<UserInfo> observers = new ArrayList<>();
        UserInfo selfInfo = null;
        selfIsWatch = false;
        // A null or empty observer list shows a count of 0 and leaves selfIsWatch false.
        if (roomInfo != null && roomInfo.observerList != null && roomInfo.observerList.size() != 0) {
            observerNum.setText(String.valueOf(roomInfo.observerList.size()));
            ArrayList<String> userIdList = new ArrayList<>();
            for (int i = 0; i < roomInfo.observerList.size(); i++) {
                boolean isSelf = false;
                // Being an observer is decided from the uid alone, even if that user's info is not
                // loaded yet. selfInfo is set only when userInfoMap holds the entry.
                if (TextUtils.equals(UserSession.getUid(), roomInfo.observerList.get(i))) {
                    selfIsWatch = true;
                }
                if (userInfoMap != null) {
                    UserInfo userInfo = userInfoMap.get(roomInfo.observerList.get(i));
                    if (userInfo != null) {
                        if (TextUtils.equals(UserSession.getUid(), userInfo.uid)) {
                            selfIsWatch = true;
                            selfInfo = userInfo;
                            isSelf = true;
                        }
                        // The local user is kept apart as selfInfo and left out of the observer
                        // list. contains() stops the same UserInfo from being added twice when a
                        // uid repeats.
                        if (!observers.contains(userInfo) && !isSelf) {
                            observers.add(userInfo);
                        }

                    } else {
                        // Uids with no cached info are gathered and requested together in one
                        // call. They show up only on a later call, after userInfoMap has been
                        // filled.
                        userIdList.add(roomInfo.observerList.get(i));
                    }
                } else {
                    userIdList.add(roomInfo.observerList.get(i));
                }
            }
            if (userIdList.size() > 0) {
                requstUserInfo(userIdList);
            }
        } else {
            observerNum.setText("0");
        }

        // Guess and paint modes use their own watch view, which also takes the avatar and the
        // skin. Other modes use the plain watch layout.
        if (isGuess() || isPaint()) {
            String selfImage = "";
            if (userInfoMap != null && userInfoMap.get(UserSession.getUid()) != null) {
                selfImage = userInfoMap.get(UserSession.getUid()).avatarUrl;
            }
            guessWatchUsersView.setData(selfInfo, selfIsWatch, observers, selfImage, skinConfigBean);
            guessWatchUsersView.setCurrentGameStatge(currentStatue);
        } else {
            watchLayout.setData(selfInfo, selfIsWatch, observers);
            watchLayout.setCurrentGameStatge(currentStatue);
        }
        if (selfIsWatch) {
            if (isPaint()) {
                watchIcon.setImageResource(R.drawable.watcher_stand_up);
            } else {
                watchIcon.setImageResource(R.drawable.guess_watch_selected);
            }
        } else {
            if (isPaint()) {
                watchIcon.setImageResource(R.drawable.native_game_paint_watch_s);
            } else {
                watchIcon.setImageResource(R.drawable.guess_watch);
            }
        }
        prepareFragmentSetIsWatch(selfIsWatch);
        setPrepareFragmentIsWatch(selfIsWatch);
        setStoryPrepareFragmentIsWatch(selfIsWatch);
        // Observers cannot use the input panel functions, so the stored status and the send panel
        // are switched together.
        if (selfIsWatch) {
            inputPanelStatus.setFunctionVisible(false);
            sendPanel.setFunctionLayoutStatus(false);
        } else {
            inputPanelStatus.setFunctionVisible(true);
            sendPanel.setFunctionLayoutStatus(true);
        }
    }

    @MqttCommand(cmd = "actions")
    public void parserActions(MqttRevMessage message) {
        NativeGameAction action = gson.fromJson(message.getBodyString(), NativeGameAction.class);
        if (action != null && action.actions != null) {

            //保证这是一个队列，只有上一条消息处理完毕，才会处理下一条
            if (actionArrayList == null) {
                // Incoming actions form a queue. Only the batch that finds the list empty calls
                // handleActions; later batches are appended and wait until the current stages are
                // handled, so stages run in arrival order and are never processed twice at once.
                actionArrayList = new ArrayList<>();
            }
            // An empty list means no handling is in progress. Adding to a non-empty list must not
            // call handleActions again, or one stage could be started while another is still
            // running.
            if (actionArrayList.size() == 0) {
                actionArrayList.addAll(action.actions);
                handleActions();
            } else {
                actionArrayList.addAll(action.actions);
            }
        }
        if (selfIsWatch) {
            paintSelectWorld.setVisibility(View.VISIBLE);
            paintSelectWorld.setText(getResources().getString(R.string.paint_observer_stage));
            if (isPaint()) {
                watchIcon.setImageResource(R.drawable.watcher_stand_up);
            } else {
                watchIcon.setImageResource(R.drawable.guess_watch_selected);
            }
        } else {
            if (isPaint()) {
                watchIcon.setImageResource(R.drawable.native_game_paint_watch_s);
            } else {
                watchIcon.setImageResource(R.drawable.guess_watch);
            }
        }
    }

    @MqttCommand(cmd = "changeWord")
    public void parserChangeWord(MqttRevMessage message) {
        NativeGameAction.NativeGameStage stage = gson.fromJson(message.getBodyString(), NativeGameAction.NativeGameStage.class);
        if (isPaint()) {
            if (nativePaintChoiceWordFragment != null && nativePaintChoiceWordFragment.isAdded()) {

            }
        } else {
            if (nativeGameChoiceWordDialogFragment != null && nativeGameChoiceWordDialogFragment.isAdded()) {
                nativeGameChoiceWordDialogFragment.updateStage(stage);
            }
        }
    }

    public void parserChatMsg(String message) {
        ChatMessage msg = gson.fromJson(message, ChatMessage.class);
        addChatMessage(msg);
    }

    @MqttCommand(cmd = "countDown")
    public void parserCountDown(MqttRevMessage message) {
        try {
            JSONObject json = new JSONObject(message.getBodyString());
            // limitTime must be an integer field. If it is missing or the body is not valid JSON,
            // the countdown is not started.
            int remainingTime = json.getInt("limitTime");
            GameTimerManager.getInstance().startCountDown(remainingTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @MqttCommand(cmd = "describe")
    public void parserDescribe(MqttRevMessage message) {
        ChatMessage msg = gson.fromJson(message.getBodyString(), ChatMessage.class);
        // Cached user info overrides the sender fields in the message. Only guess mode without
        // voice shows the description.
        UserInfo userInfo = userInfoMap.get(msg.getUid());
        if (userInfo != null) {
            msg.setAvatarUrl(userInfo.avatarUrl);
            msg.setUsername(userInfo.name);
            msg.setUid(userInfo.uid);
            msg.setHeadDressList(userInfo.headDressList);
        }

        if (this.isGuess() && !isGuessVoice()) {
            if (nativeGuessFragment != null && nativeGuessFragment.isAdded()) {
                nativeGuessFragment.addMessage(msg);
            }
        }
    }

    @MqttCommand(cmd = "egg")
    public void parserEgg(MqttRevMessage message) {
        // The sound plays only for story games while the activity is not paused. The egg animation
        // runs either way.
        if (!isPause && isStory()) {
            mSoundPoolManager.storyGameEgg();
        }
        try {
            JSONObject json = new JSONObject(message.getBodyString());
            String sid = json.getString("sid");
            String count = json.getString("count");
            // A sid of "-1" aims the egg at the watch icon. Any other sid is parsed as an index
            // into players. A non-numeric sid, or one outside the array, throws an exception this
            // catch does not handle.
            if (sid.equals("-1")) {
                rlEgg.throwEgg(watchIcon);
            } else {
                rlEgg.throwEgg(players[Integer.parseInt(sid)].getPlayerIcon());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @MqttCommand(cmd = "guess")
    public void parserGuess(MqttRevMessage message) {
        NativeGameGuessResult result = gson.fromJson(message.getBodyString(), NativeGameGuessResult.class);
        // Any result other than 1 counts as a wrong guess. Sounds are skipped while paused, but
        // showResult always runs.
        if (result.result == 1) {
            if (isPaint()) {
                if (!isPause) {
                    mSoundPoolManager.playPaintRight();
                }
                //自己猜中，显示保存和分享按钮
                if (isSelf(result) && result.result == 1) {
                    showSaveAndShareIv();
                }
            } else {
                if (!isPause) {
                    mSoundPoolManager.playGuessSuccess();
                }
            }
        } else {
            if (isPaint()) {
                if (!isPause) {
                    mSoundPoolManager.playPaintFaliure();
                }
            } else {
                if (!isPause) {
                    mSoundPoolManager.playGuessFaliure();
                }
            }
        }
        showResult(result);
    }

    @MqttCommand(cmd = "inputContent")
    public void parserInputContent(MqttRevMessage message) {
        String messageStr = message.getBodyString();
        if (!TextUtils.isEmpty(messageStr)) {
            StoryInputContent inputContent = gson.fromJson(messageStr, StoryInputContent.class);
            if (storyChainFragment != null && storyChainFragment.isAdded()) {
                // The sender already shows its own sentence, so only other players' input is
                // applied. The story scrolls only if the reader was already at the bottom.
                if (!isSelf(inputContent.sid)) {
                    storyChainFragment.updateLastSentence(inputContent, false, false);
                    if (storyChainFragment.isScrolledToBottom()) {
                        storyChainFragment.scrollToBottomDelayed();
                    }
                }
            }
        }

    }

    @MqttCommand(cmd = "judgeMsg")
    public void parserJugeMsg(MqttRevMessage message) {
        ChatMessage msg = gson.fromJson(message.getBodyString(), ChatMessage.class);
        UserInfo userInfo = userInfoMap.get(msg.getUid());
        if (userInfo != null) {
            msg.setUsername(userInfo.name);
            msg.setAvatarUrl(userInfo.avatarUrl);
        }
        // The avatar and name fall back to the judge defaults only when neither the message nor
        // the cached user info supplied them.
        if (TextUtils.isEmpty(msg.getAvatarUrl())) {
            msg.setAvatarUrl(getString(R.string.judge_url));
        }
        if (TextUtils.isEmpty(msg.getUsername())) {
            msg.setUsername(judgeName);
        }
        addChatMessage(msg);

        // The judge text is not passed to the prepare fragment when currentStatue is 6.
        if (nativeGamePerpareFragment != null && nativeGamePerpareFragment.isAdded() && currentStatue != 6) {
            nativeGamePerpareFragment.setJudgeMessage(msg.getMessage());
        }
    }

    @MqttCommand(cmd = "kick")
    public void parserKick(MqttRevMessage message) {
        try {
            JSONObject json = new JSONObject(message.getBodyString());
            String desc = json.getString("desc");
            ToastUtil2.show(desc);
            GameManager.getInstance().exitGameByKick();
            onBack();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @MqttCommand(cmd = "getColorConfig")
    public void parserPaintColorConfig(MqttRevMessage message) {
        String body = message.getBodyString();
        // The body is parsed only when GameConfigChecker accepts it, so an invalid body leaves the
        // previous colorConfigBean in place.
        if (GameConfigChecker.isValid(body)) {
            colorConfigBean = gson.fromJson(body, ColorConfigBean.class);
            convertColor();

            if (nativePaintFragment != null && nativePaintFragment.isAdded()) {
            }
        }
    }

    @MqttCommand(cmd = "getPaintId")
    public void parserPaintId(MqttRevMessage message) {
        String str = message.getBodyString();
        NativePaintSaveInfo info = gson.fromJson(str, NativePaintSaveInfo.class);
        if (info != null) {
            paintId = info.paintId;
            saveBitmap(paintId, info.timeCost, info.feedIcon);
        }
    }

    @MqttCommand(cmd = "saveDrawShare")
    public void parserPaintShare(MqttRevMessage message) {
        String str = message.getBodyString();
        NativePaintSaveInfo info = gson.fromJson(str, NativePaintSaveInfo.class);
        if (info != null) {
            // getPaintIdPurpose 3 means the report path; any other value shares the painting.
            if (getPaintIdPurpose == 3) {//点击的是举报
                HashMap<String, Object> map = new HashMap<>();
                map.put("event_type", "click");
                map.put("page_name", "game_room");
                map.put("module_name", "panel");
                map.put("button_name", "report");
                //gameTypeId
                map.put("gameTypeId", gameTypeId);
                //gameSubType
                map.put("gameSubType", getGameSubType());
                //当前房间id
                map.put("room_id", roomId);
                //当前举报的uid
                map.put("to_uid", paintUserId);
                EventReporter2.reportRawClick(map);


                String feedbackUrl = AppInfoSpManager.getInstance().getReportUserWeex();
                if (!TextUtils.isEmpty(feedbackUrl)) {
                    Map<String, Object> bizParams = new HashMap<>();
                    bizParams.put("byUid", paintUserId);
                    bizParams.put("optionType", "profile101");
                    bizParams.put("scene", "gameType101");
                    bizParams.put("paintId", paintId);
                    // The report parameters are serialized to JSON, then Base64-encoded, and
                    // stored as a web view argument before navigating. Without a configured report
                    // URL, only the click event is reported.
                    WebViewArgumentsManager.getInstance().setWebViewArg("bizParams", Base64Encoder.encode(gson.toJson(bizParams).getBytes()));
                    RouteNavigator.navigate(this, feedbackUrl);
                }
            } else {//分享
                shareWeixin(info);
            }
        }
    }

}
