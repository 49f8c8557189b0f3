package com.zalvotec.who.nativegame.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.protocol.mqtt.service.MqttGameSendManager;
import com.zalvotec.common.psm.game.bean.ChatMessage;
import com.zalvotec.common.psm.game.dialog.PlayGameSettingDialog;
import com.zalvotec.common.psm.msgpanel.sendpanel.NativeGameSendPanel;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.bean.RoomInfo;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.hybrid.view.activity.BrowserNSPActivity;
import com.zalvotec.core.hybrid.view.activity.BrowserSPActivity;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.NativeGameChatAdapter;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.bean.NativeGameGuessResult;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintPrepareFragment;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintSelectFragment;
import com.zalvotec.who.nativegame.fragment.NativeGamePerpareFragment;
import com.zalvotec.who.nativegame.fragment.NativeGuessFragment;
import com.zalvotec.who.nativegame.fragment.StoryChainPrepareFragment;
import com.zalvotec.who.nativegame.fragment.dialog.NativeGameChoiceWordDialogFragment;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGamePlayerInfoView;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AudioVolumeInfo;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvotec.common.util.WeakHandler;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.AppInfoSpManager;
import unnamed.ClassRetainedMarker;
import unnamed.GameStateListener2;
import unnamed.GameActivityListener;
import unnamed.UserSession;
import unnamed.GameChatListener;
import unnamed.DensityUtils;
import unnamed.DialogCallback2;
import unnamed.GameLifecycleListener2;

@Route(path = "/nativegame/enter")
@ClassRetainedMarker
public class NativeGameActivity extends NativeGameKeyboardActivity implements GameActivityListener,
        NativeGameWatchUsersView.WatchUserActionListener, GameEventListener, DialogFragmentCallback,
        GameEventListener2, GameChatListener, GameLifecycleListener2, GameStateListener2, DialogCallback2,
        EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.IMusicEventListener,
        EventInterfaceContract.ITimeLimitEventListener, EventInterfaceContract.IGameInviteEventListener,
        EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IChooseImgListener, OnResendImage {
    FragmentManager fragmentManager;
    NativeGamePlayerInfoView[] players;
    NativeGameRoomInfo roomInfo;

    StoryChainPrepareFragment storyChainPrepareFragment;
    NativeGamePerpareFragment nativeGamePerpareFragment;
    NativeGuessFragment nativeGuessFragment;
    private boolean isKeyboardVisible;
    private boolean isLoad;
    private LinearLayout paintTimeLayout;
    private TextView tipsWorldTv;

    private FrameLayout timeLayoutFrameLayout;
    private LinearLayout timeLayout;
    private NativeGameChatAdapter groupChatAdapter;
    private LinearLayoutManager linearManager;
    private List<ChatMessage> chatMessageList = new ArrayList<>();
    private ImageView nativeGameBg;
    private SVGAPlayerImageView nativeGameBgSvga;
    private ImageView nativeGameFg;
    private MqttGameSendManager mqttSendUtils;
    /**
     * 自己是不是观察者
     */
    public boolean selfIsWatch = false;
    private TextView paintSelectWorld;
    NativeGameChoiceWordDialogFragment nativeGameChoiceWordDialogFragment;
    NativeGamePaintSelectFragment nativePaintChoiceWordFragment;
    NativeGamePaintPrepareFragment nativePaintPrepareFragment;
    private NativeGameSendPanel sendPanel;
    private List<NewerGuide> newerGuides;
    int currentSid = -1;

    private boolean isOwner = false;

    private boolean isNotCanUp = false;

    private String gameTypeId = "101";
    private V2GameConfig v2GameConfig;

    private PlayGameSettingDialog.Builder commonBuilder;
    private RoomInfo dataRoomInfo;
    private String roomId;
    private boolean isFollower;
    private String voiceEffectsUrl;
    private String chatBubbleUrl;
    private String chatBubbleFontColor;
    private TextView tvGuessGuide;

    private boolean isHandleNotice = false;

    public String currentDescribeUid;
    public NativeGameAction.NativeGameStage goodsFriendsStageInfo;
    private int newerGuideCurrentStep = 0;
    private int currentStatue = 0;
    public boolean isSelfDescrobe = false;
    private boolean isMusicBtnCanClick = true;
    public HashMap<String, UserInfo> userInfoMap = new HashMap<>();

    public class NewerGuide {
        public static final int STEP_0 = 0;
        public static final int STEP_1 = 1;
        public static final int STEP_2 = 2;
        public static final int STEP_3 = 3;
        public static final int STEP_4 = 4;
        public boolean completed = false;
        public boolean shown = false;

        public NewerGuide() {
        }
    }

    /**
     * Shows the newer-player guide bubble for one step, positioned relative to that step's target
     * view; it does nothing outside the guess game, while typing, or once the step was shown or
     * completed.
     */
    private void showNewerGuideByStep(int step) {

        if (isFinishing()) {
            return;
        }
        if (!isGuess()) {
            return;
        }
        if (newerGuides == null) {
            return;
        }
        //观察者时直接返回并清除引导气泡
        if (isSelfWatcher()) {
            clearAllNewerGuides();
            return;
        }

        // The step is used directly as an index, so newerGuides must hold an entry for every step
        // from STEP_0 to STEP_4.
        NewerGuide guide = newerGuides.get(step);


        if (guide.completed) {
            return;
        }
        if (guide.shown) {
            return;
        }
        //正在输入不弹气泡
        if (keyBoardIsShowing) {
            return;
        }
        String guideString = "";
        int location[] = new int[2];
        View targetView = null;
        int globalHeight = 0;
        int xOffset = 0;
        switch (step) {
            case NewerGuide.STEP_0:
                guideString = getString(R.string.native_game_newer_guide_1);
                int index = guideString.indexOf(" ");
                SpannableStringBuilder styleForegroundSpan = new SpannableStringBuilder(guideString);
                // The highlight covers the four characters right after the first space; if the
                // string has no space, indexOf gives -1 and the span starts at 0, so the text must
                // be at least four characters past that point or setSpan throws.
                styleForegroundSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#03F9EF")), index + 1, index + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                targetView = findViewById(R.id.prepare_but_layout);
                if (targetView == null) {
                    return;
                }

                targetView.getLocationOnScreen(location);
                // The prepare layout's Y position is remembered here on the first step only.
                prepareLayoutY = (int) targetView.getY();
                setNewerGuideInfo(styleForegroundSpan, 1, NewerGuide.STEP_0);
                // Step 0 places the bubble 50dp above the prepare button, step 1 places it 70dp
                // above it, and step 2 places it 10dp below the word layout.
                globalHeight = location[1] - DensityUtils.dpToPx(this, 50f);
                break;
            case NewerGuide.STEP_1:
                guideString = getString(R.string.native_game_newer_guide_2);
                int index2 = guideString.indexOf("...");
                SpannableStringBuilder styleForegroundSpan1 = new SpannableStringBuilder(guideString);
                // Everything after the first "..." is highlighted; with no "..." in the text,
                // indexOf gives -1 and the span starts at 2, colouring almost the whole string.
                styleForegroundSpan1.setSpan(new ForegroundColorSpan(Color.parseColor("#03F9EF")), index2 + 3, guideString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                targetView = findViewById(R.id.prepare_but_layout);
                if (targetView == null) {
                    return;
                }
                targetView.getLocationOnScreen(location);
                setNewerGuideInfo(styleForegroundSpan1, 1, NewerGuide.STEP_1);
                globalHeight = location[1] - DensityUtils.dpToPx(this, 70f);
                break;
            case NewerGuide.STEP_2:

                guideString = getString(R.string.native_game_newer_guide_3);
                // This step needs the word dialog fragment to exist and have a view; getView() is
                // called without a null check, so the dialog must be shown before step 2 is
                // requested.
                targetView = nativeGameChoiceWordDialogFragment.getView().findViewById(R.id.word_layout);
                if (targetView == null) {
                    return;
                }
                targetView.getLocationOnScreen(location);
                setNewerGuideInfo(guideString, 2, NewerGuide.STEP_2);
                globalHeight = location[1] + targetView.getHeight() + DensityUtils.dpToPx(this, 10f);
                break;
            case NewerGuide.STEP_3:
            case NewerGuide.STEP_4:
                guideString = (step == NewerGuide.STEP_3 ?
                        getString(R.string.native_game_newer_guide_4) :
                        getString(R.string.native_game_newer_guide_5));
                // Steps 3 and 4 share a target and shift the bubble 10dp left, and they are
                // skipped quietly when the send panel has no input layout.
                xOffset = -DensityUtils.dpToPx(this, 10f);
                targetView = sendPanel.findViewById(R.id.input_layout);

                if (targetView != null) {
                    targetView.getLocationOnScreen(location);
                    setNewerGuideInfo(guideString, 1, step);
                    globalHeight = location[1] - targetView.getHeight();
                }
                break;
        }
        if (targetView != null) {
            // Only one guide bubble is shown at a time, so any earlier one is cleared before this
            // one is placed.
            clearAllNewerGuides();
            // Centres the guide bubble horizontally over the target: for a target at x=100 and 200
            // wide with a 300-wide bubble and no offset, x = 100 - (300 - 200) / 2 = 50.
            float x = location[0] + xOffset - (tvGuessGuide.getWidth() - targetView.getWidth()) / 2f;
            tvGuessGuide.setTranslationX(x);
            tvGuessGuide.setTranslationY(globalHeight);
            tvGuessGuide.setVisibility(View.VISIBLE);
            // Marking the step as shown keeps it from popping up again on later calls, even if it
            // is never completed.
            guide.shown = true;
            newerGuideCurrentStep = step;
        }
    }


    //显示画画主题
    private void showPaintChoiceWord(NativeGameAction.NativeGameStage nativeGameStage) {
        // The fragment is created once and reused; it is only placed into story_content when it is
        // not already added and the manager is still alive.
        if (nativePaintChoiceWordFragment == null) {
            nativePaintChoiceWordFragment = new NativeGamePaintSelectFragment();
            nativePaintChoiceWordFragment.setListener(this);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        if (!nativePaintChoiceWordFragment.isAdded() && !fragmentManager.isDestroyed()) {
            nativePaintChoiceWordFragment.setArguments(bundle);
            transaction.replace(R.id.story_content, nativePaintChoiceWordFragment, "nativePaintChoiceWordFragment");
            transaction.commitAllowingStateLoss();
        }
    }

    private void showResultSocre(NativeGameAction.NativeGameStage gameStage) {
        // noticeType 1 shows a fixed correct-guess result, and noticeType 7 only stores the stage
        // for later use.
        if (gameStage.noticeType == 1) {
            NativeGameGuessResult guessResult = new NativeGameGuessResult();
            guessResult.sid = gameStage.sid;
            guessResult.score = gameStage.score;
            guessResult.totalScore = gameStage.totalScore;
            guessResult.result = 1;
            guessResult.isFirst = 0;
            showResult(guessResult);
        }

        if (gameStage.noticeType == 7) {
            goodsFriendsStageInfo = gameStage;
        }

    }

    /**
     * Starts the speaking ripple for each player whose uid has positive volume, and schedules it
     * to stop one second later; every new volume report pushes that stop back by another second.
     */
    private void speakingUser(AudioVolumeInfo[] audioVolumeInfos) {
        for (AudioVolumeInfo audioVolumeInfo : audioVolumeInfos) {
            long uid = audioVolumeInfo.uid;
            int audioVolumeStrenth = audioVolumeInfo.volume;
            for (int i = 0; i < players.length; i++) {
                NativeGamePlayerInfoView playerInfoView = players[i];
                if (playerInfoView.userInfo == null) {
                    continue;
                }
                // A sound from the current describer marks the round as speaking, whatever the
                // seat loop is looking at.
                if (!TextUtils.isEmpty(currentDescribeUid) && currentDescribeUid.equals(String.valueOf(uid)) && audioVolumeStrenth > 0) {
                    startSpeaking();
                    Message message = Message.obtain();
                    message.what = i;
                    // Each seat has its own message code, its index, so removing earlier messages
                    // for that seat only restarts that seat's one-second stop timer.
                    viewTimeHandle.removeMessages(i);
                    viewTimeHandle.sendMessageDelayed(message, 1000);
                }
                // In voice guessing, the describer's own seat gets no ripple.
                if (!TextUtils.isEmpty(currentDescribeUid) && currentDescribeUid.equals(String.valueOf(uid)) && isGuessVoice()) {
                    continue;
                }
                if (playerInfoView.userInfo.uid.equals(String.valueOf(uid)) && audioVolumeStrenth > 0) {
                    Message message = Message.obtain();
                    message.what = i;
                    viewTimeHandle.removeMessages(i);
                    viewTimeHandle.sendMessageDelayed(message, 1000);
                    playerInfoView.ensureRippleStarted();
                } else if (uid == 0 && playerInfoView.userInfo.uid.equals(UserSession.getUid()) && !(isGuessVoice() && isSelfDescrobe)) {
                    if (audioVolumeStrenth > 0) {
                        Message message = Message.obtain();
                        message.what = i;
                        viewTimeHandle.removeMessages(i);
                        viewTimeHandle.sendMessageDelayed(message, 1000);
                        playerInfoView.ensureRippleStarted();
                    }
                }
            }
        }
    }

    WeakHandler viewTimeHandle = new WeakHandler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // msg.what is the seat index, so it must stay within players.length.
            int index = msg.what;
            players[index].stopRipple();
            endSpeak();
            return false;
        }
    });

    private boolean keyBoardIsShowing = false;

    private int prepareLayoutY = 0;

    public static void setFollower(NativeGameActivity pageActivity, boolean follower) {
        pageActivity.isFollower = follower;
    }

    public static void setDataRoomInfo(NativeGameActivity pageActivity, RoomInfo dataRoomInfo) {
        pageActivity.dataRoomInfo = dataRoomInfo;
    }

    public static void setHandleNotice(NativeGameActivity pageActivity, boolean handleNotice) {
        pageActivity.isHandleNotice = handleNotice;
    }

    public static void setKeyboardVisible(NativeGameActivity pageActivity, boolean keyboardVisible) {
        pageActivity.isKeyboardVisible = keyboardVisible;
    }

    public static void setMusicBtnCanClick(NativeGameActivity pageActivity, boolean musicBtnCanClick) {
        pageActivity.isMusicBtnCanClick = musicBtnCanClick;
    }

    public static void setNotCanUp(NativeGameActivity pageActivity, boolean notCanUp) {
        pageActivity.isNotCanUp = notCanUp;
    }

    public static void setOwner(NativeGameActivity pageActivity, boolean owner) {
        pageActivity.isOwner = owner;
    }

    @Override
    public void OnDialogViewClick(View view, Bundle bundle) {
        int id = view.getId();
        // The rule entry opens the help page, using the NSP browser when the app setting asks for
        // it; roomId is handed over as a web argument only when there is one.
        if (id == com.zalvotec.business.base.R.id.rl_rule) {
            if (v2GameConfig != null) {
                if (!TextUtils.isEmpty(roomId)) {
                    WebViewArgumentsManager.getInstance().setWebViewArg("roomId", roomId);
                }
                Intent intent = new Intent(this, AppInfoSpManager.getInstance().isUseNSPBrowser()
                        ? BrowserNSPActivity.class : BrowserSPActivity.class);
                intent.putExtra("jmpUrl", v2GameConfig.gameConf.gameHelpUrl);
                if (!TextUtils.isEmpty(v2GameConfig.gameConf.gameHelpTitle)) {
                    intent.putExtra("title", v2GameConfig.gameConf.gameHelpTitle);
                }
                startActivity(intent);
            }
        } else if (id == com.zalvotec.business.base.R.id.vip_room_info) {
            ARouter.getInstance().build("/vipRoom/enter").withString("roomId", roomId)
                    .withBoolean("follower", isFollower).navigation(this, 201);
            if (commonBuilder != null) {
                commonBuilder.dismiss();
            }
        }
    }

    @Override
    public void acceptCallback(String value, String extra, Bundle bundle) {
        // An empty value just closes the paint user panel, with no money request made.
        if (!TextUtils.isEmpty(value)) {
            getMoneyCount(bundle.getString("uid"), value);
            KeyboardUtils.hideKeyboard(this);
        }
        if (isPaint()) {
            hidePanitUserPanelFragment();
        }
    }

    public void addChatMessage(ChatMessage message) {
        chatMessageList.add(message);
        // Inserted at the end and then scrolled there, so the adapter count has to match
        // chatMessageList.
        groupChatAdapter.notifyItemInserted(chatMessageList.size() - 1);
        linearManager.scrollToPositionWithOffset(groupChatAdapter.getItemCount() - 1, 0);
    }

    public void addFriendWithoutDialog(String uid, String name, String avatar) {
        addFriendInner(uid, name, avatar, 0);
    }

    public void addGuessFragment() {
        showSendEggAndRose();
        nativeGameFg.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (nativeGuessFragment == null) {
            nativeGuessFragment = new NativeGuessFragment();
            nativeGuessFragment.setListener(this);
        }
        // Once the fragment manager is destroyed, no fragment work is done; the guess fragment may
        // still have been created above.
        if (fragmentManager.isDestroyed()) {
            return;
        }
        if (!nativeGuessFragment.isAdded()) {
            Bundle bundle = new Bundle();
            // currentSid of -1 means there is no describer yet, so no describer is passed or
            // updated; otherwise it must be a valid key for roomInfo.positions.
            if (currentSid != -1) {
                UserInfo describeUser = userInfoMap.get(roomInfo.positions.get(currentSid).uid);
                if (describeUser != null) {
                    bundle.putSerializable("describe_user", describeUser);
                }
            }
            bundle.putInt("current_statue", currentStatue);
            bundle.putInt("level", roomInfo.level);
            bundle.putString("androidChatBubbleUrl", chatBubbleUrl);
            bundle.putString("androidChatBubbleFontColor", chatBubbleFontColor);
            bundle.putString("voiceEffectsUrl", voiceEffectsUrl);
            nativeGuessFragment.setArguments(bundle);
            transaction.replace(R.id.content_layout, nativeGuessFragment, "nativeGuessFragment");
            // The commit runs now, so the guess fragment is attached before this method returns.
            transaction.commitNowAllowingStateLoss();
            return;
        }
        // If the fragment is already added, only the describer details are refreshed instead of
        // replacing it.
        if (currentSid != -1) {
            UserInfo describeUser = userInfoMap.get(roomInfo.positions.get(currentSid).uid);
            if (describeUser != null) {
                nativeGuessFragment.updateDescribeUser(describeUser, currentStatue, voiceEffectsUrl, chatBubbleUrl,
                        chatBubbleFontColor, isGuessVoice());
            }
        }
    }

    /**
     * 增加准备阶段
     */
    public void addPrepareFragment() {
        // Resets the loaded flag and picks the prepare screen by gameTypeId: "100" is
        // speak-and-guess, "101" is paint, and "102" is story chain. Any other id only requests
        // the config and hides views.
        isLoad = false;
        hideSendEggAndRose();
        switch (gameTypeId) {
            case "100":
                nativeGameFg.setVisibility(View.GONE);
                nativeGameBgSvga.setVisibility(View.GONE);
                if (!fragmentManager.isDestroyed()) {
                    if (nativeGamePerpareFragment == null) {
                        nativeGamePerpareFragment = NativeGamePerpareFragment.newInstance(v2GameConfig);
                        nativeGamePerpareFragment.setPrepareListener(this);
                        nativeGamePerpareFragment.setWatchUsersCallback(this);
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.add(R.id.content_layout, nativeGamePerpareFragment, "nativeGamePerpareFragment");
                        transaction.commitAllowingStateLoss();
                    } else {
                        // This check always holds inside the "100" branch; the background is only
                        // reset when the fragment is reused.
                        if (!TextUtils.isEmpty(gameTypeId) && gameTypeId.equals("100")) {
                            nativeGameBg.setImageResource(R.drawable.native_speak_guess_bg);
                        }
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.content_layout, nativeGamePerpareFragment, "nativeGamePerpareFragment");
                        transaction.commitAllowingStateLoss();
                    }
                }
                break;
            case "101":
                sendPanel.setInputPanelFlag(false);
                paintSelectWorld.setTextSize(16);
                if (selfIsWatch) {
                    paintSelectWorld.setText(getResources().getString(R.string.paint_observer_stage));
                } else {
                    paintSelectWorld.setText(getResources().getString(R.string.paint_prepare_stage));
                }
                tipsWorldTv.setVisibility(View.GONE);
                if (!fragmentManager.isDestroyed()) {
                    if (nativePaintPrepareFragment == null) {
                        nativePaintPrepareFragment = new NativeGamePaintPrepareFragment();
                        nativePaintPrepareFragment.setGameConfig(v2GameConfig);
                        nativePaintPrepareFragment.setListener(this);
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.add(R.id.content_layout, nativePaintPrepareFragment, "nativePaintPrepareFragment");
                        transaction.commitAllowingStateLoss();
                    } else {
                        // For paint and story chain, a reused fragment is only replaced back in
                        // when it is not already attached, so a second call does not stack
                        // transactions.
                        if (!nativePaintPrepareFragment.isAdded()) {
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.content_layout, nativePaintPrepareFragment, "nativePaintPrepareFragment");
                            transaction.commitAllowingStateLoss();
                        }
                    }
                }
                break;
            case "102":
                paintTimeLayout.setVisibility(View.GONE);
                timeLayoutFrameLayout.setVisibility(View.GONE);
                timeLayout.setVisibility(View.VISIBLE);
                if (!fragmentManager.isDestroyed()) {
                    if (storyChainPrepareFragment == null) {
                        storyChainPrepareFragment = new StoryChainPrepareFragment();
                        storyChainPrepareFragment.setListener(this);
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.add(R.id.content_layout, storyChainPrepareFragment, "storyChainPrepareFragment");
                        transaction.commitAllowingStateLoss();
                    } else {
                        if (!storyChainPrepareFragment.isAdded()) {
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.content_layout, storyChainPrepareFragment, "storyChainPrepareFragment");
                            transaction.commitAllowingStateLoss();
                        }
                    }
                }
                break;
        }

        if (mqttSendUtils != null) {
            // The config is requested again from the server on every entry into the prepare stage.
            mqttSendUtils.sendGameMessageForGame("getConfig", "", null);
        }
        setHide();
    }
}
