package com.zalvotec.who.nativegame.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.bean.NativeGameGuessResult;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.bean.StoryInputContent;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintFragment;
import com.zalvotec.who.nativegame.fragment.NativeGameRuleFragment;
import com.zalvotec.who.nativegame.fragment.NativeGuessFragment;
import com.zalvotec.who.nativegame.fragment.NativeGuessQuiteDialogFragment;
import com.zalvotec.who.nativegame.fragment.NativePaintAnswerFragment;
import com.zalvotec.who.nativegame.fragment.NativePaintQuitFragment;
import com.zalvotec.who.nativegame.fragment.PaintAddGoodFriendFragment;
import com.zalvotec.who.nativegame.fragment.StoryChainFragment;
import com.zalvotec.who.nativegame.fragment.StoryEditeFragment;
import com.zalvotec.who.nativegame.fragment.dialog.NativePaintResultDialogFragment;
import com.zalvotec.who.nativegame.fragment.dialog.NativePaintUpLevelDialogFragment;
import com.zalvotec.who.nativegame.manager.SoundPoolManager;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGamePlayerInfoView;
import com.zalvotec.who.nativegame.widget.NativeGameSelectingLayout;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import java.util.HashMap;

import unnamed.AppInfoSpManager;
import unnamed.AudioManager2;
import unnamed.ChatClient;
import unnamed.ClassRetainedMarker;
import unnamed.ConfirmCallback;
import unnamed.CustomAlertDialog;
import unnamed.DensityUtils;
import unnamed.DialogCallback2;
import unnamed.GameActivityListener;
import unnamed.GameChatListener;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameLifecycleListener2;
import unnamed.GameStateListener2;
import unnamed.MqttCommand;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.PermissionUtils;
import unnamed.RustLogger;
import unnamed.ToastUtil2;
import unnamed.UserSession;

@ClassRetainedMarker
@Route(path = "/nativegame/enter")
public class NativeGameActivity extends NativeGameKeyboardActivity implements GameActivityListener, NativeGameWatchUsersView.WatchUserActionListener,
        GameEventListener, DialogFragmentCallback, GameEventListener2, GameChatListener, GameLifecycleListener2, GameStateListener2,
        DialogCallback2, EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.IMusicEventListener,
        EventInterfaceContract.ITimeLimitEventListener, EventInterfaceContract.IGameInviteEventListener, EventInterfaceContract.IFollowEventListener,
        EventInterfaceContract.IChooseImgListener, OnResendImage {
    //猜词界面
    NativeGuessFragment nativeGuessFragment;
    //画图界面
    public NativeGamePaintFragment nativePaintFragment;
    //猜词规则
    NativeGameRuleFragment nativeGameRuleFragment;

    //填词界面
    StoryEditeFragment storyEditeFragment;
    //填词世界
    StoryChainFragment storyChainFragment;

    NativePaintAnswerFragment nativePaintAnswerFragment;
    NativePaintQuitFragment nativePaintQuitFragment;
    NativeGuessQuiteDialogFragment nativeGuessQuiteDialogFragment;
    private PaintAddGoodFriendFragment paintAddGoodFriendFragment;
    FragmentManager fragmentManager;

    //选词显示布局
    NativeGameSelectingLayout nativeGameSelectingLayout;

    NativeGamePlayerInfoView[] players;
    NativeGameRoomInfo roomInfo;
    private ChatClient channel;
    private String roomId;
    private FrameLayout dialogContent;
    private LinearLayout sendEggIv, sendRoseIv;
    private int currentStatue = 0;

    //定义一个用户信息缓存
    public HashMap<String, UserInfo> userInfoMap = new HashMap<>();

    //用于标记观战
    public boolean selfIsWatch = false;

    int currentSid = -1;

    private SoundPoolManager mSoundPoolManager;
    private int soundPlayId = -1;
    private V2GameConfig v2GameConfig;
    private String gameTypeId = "101";

    int maxEditCount;
    int currentBuyConsumeMoney;
    int isDelayMaxTime;
    int inputRate;   //控制输入速率

    boolean isShowStoryEdit = false;
    public String currentDescribeUid;

    private boolean isHasScore = false;

    public NativeGameAction.NativeGameStage paintUpLevelStage, goodsFriendsStageInfo;

    //显示是否友善度和添加好友弹窗
    public void showGoodFriendDialog() {
        // The second null test inside the parentheses is always false once the first test passed,
        // so the dialog opens exactly when stage info exists and tacitUserId is not already a
        // friend.
        if (goodsFriendsStageInfo != null && (goodsFriendsStageInfo == null || !FriendService.getInstance().isFriend(goodsFriendsStageInfo.tacitUserId))) {
            FragmentTransaction goodFriendTransaction = getSupportFragmentManager().beginTransaction();
            paintAddGoodFriendFragment = new PaintAddGoodFriendFragment();
            Bundle goodFriendBundle = new Bundle();
            goodFriendBundle.putSerializable("data", goodsFriendsStageInfo);
            paintAddGoodFriendFragment.setArguments(goodFriendBundle);
            goodFriendTransaction.add(paintAddGoodFriendFragment, "paintAddGoodFriendFragment");
            // commitAllowingStateLoss lets the dialog be added even after onSaveInstanceState, at
            // the cost of it not being restored if the activity is recreated.
            goodFriendTransaction.commitAllowingStateLoss();
        }
    }

    public void showGuessQuiteFragment(int quiteType) {
        if (fragmentManager != null && !fragmentManager.isDestroyed()) {
            // The quit dialog is created once and reused; its listener is set only on creation, so
            // later calls keep the first listener.
            if (nativeGuessQuiteDialogFragment == null) {
                nativeGuessQuiteDialogFragment = new NativeGuessQuiteDialogFragment();
                nativeGuessQuiteDialogFragment.setPaintListener(this);
            }
            // Arguments are replaced only while the fragment is not added, so a second call while
            // the dialog is showing keeps the first quiteType.
            if (!nativeGuessQuiteDialogFragment.isAdded()) {
                Bundle bundle = new Bundle();
                bundle.putInt("quite_type", quiteType);
                nativeGuessQuiteDialogFragment.setArguments(bundle);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(nativeGuessQuiteDialogFragment, "nativeGuessQuiteDialogFragment");
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // toggleSoftInput flips the keyboard state, so calling this while the keyboard is
            // already visible hides it instead of showing it.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void showMagicEmoji() {
        getGameEmoji();
    }

    public void showPaintAnswerImage(final NativeGameAction.NativeGameStage data) {
        // The gift panel is closed first so it does not stay on top of the answer view.
        closeGiftPanel();
        if (fragmentManager != null && !fragmentManager.isDestroyed()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (nativePaintAnswerFragment == null) {
                nativePaintAnswerFragment = new NativePaintAnswerFragment();
                nativePaintAnswerFragment.setListener(this);
                nativePaintAnswerFragment.setWatchUsersListener(this);
            }
            if (!nativePaintAnswerFragment.isAdded()) {
                Bundle bundle = new Bundle();
                bundle.putString("answer", data.answer);
                bundle.putString("drawFrameUrl", data.frameIcon);
                bundle.putString("toUid", data.painter);
                // The user info is looked up only for a non-empty painter; an unknown painter
                // still puts a null "user_info" into the bundle.
                if(!TextUtils.isEmpty(data.painter)){
                    bundle.putSerializable("user_info", userInfoMap.get(data.painter));
                }
                nativePaintAnswerFragment.setArguments(bundle);
                // The like state is reset to 0 before each showing because the fragment instance
                // is reused across rounds.
                nativePaintAnswerFragment.setLikeState(0);
                transaction.replace(com.zalvotec.who.nativegame.R.id.story_content, nativePaintAnswerFragment);
                transaction.commitAllowingStateLoss();

                if(!TextUtils.isEmpty(data.newUserMsg)){
                    ToastUtil2.show(data.newUserMsg);
                }
            }
            // setHide runs even when the answer fragment was already added, so the hide step
            // happens on every call.
            setHide();
        }
    }

    //显示进阶弹窗
    public void showPaintUpLevelDialogFragment() {
        if (paintUpLevelStage != null) {
            // The answer dialog is dismissed before the level-up dialog is added so the two do not
            // stack.
            dimissAnswerDialog();
            // fragmentManager is not null-checked here, unlike showQuiteFragment; this path
            // assumes it was set up earlier.
            if (fragmentManager.isDestroyed()) {
                return;
            }
            // A new level-up fragment is made on every call, so repeated calls add several dialogs
            // under the same tag.
            Fragment dummyResultFragment = new NativePaintUpLevelDialogFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putSerializable("up_notice_stage", paintUpLevelStage);
            bundle.putString("native_game_type", gameTypeId);
            dummyResultFragment.setArguments(bundle);
            transaction.add(dummyResultFragment, "paintUpLevelDialogFragment");
            transaction.commitAllowingStateLoss();
        }
    }

    public void showQuiteFragment(int quiteType, String submitContent) {
        if (fragmentManager != null && !fragmentManager.isDestroyed()) {
            if (nativePaintQuitFragment == null) {
                nativePaintQuitFragment = new NativePaintQuitFragment();
                nativePaintQuitFragment.setCancelable(false);
                nativePaintQuitFragment.setListener(this);
            }
            if (!nativePaintQuitFragment.isAdded()) {
                Bundle bundle = new Bundle();
                bundle.putInt("quite_type", quiteType);
                // The quit dialog receives the current stage and score flag as they are at the
                // moment it is added.
                bundle.putInt("current_stage", currentStatue);
                bundle.putString("game_type", gameTypeId);
                bundle.putBoolean("is_score", isHasScore);
                bundle.putString("submit_content", submitContent);
                nativePaintQuitFragment.setArguments(bundle);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Unlike the other dialogs, this one is placed into the quit_content container
                // rather than added without a view.
                transaction.add(com.zalvotec.who.nativegame.R.id.quit_content, nativePaintQuitFragment);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showRationaleForStorage(final ConfirmCallback callback) {
        showRationaleForStorageAndroid10(callback);
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void showRationaleForStorageAndroid10(final ConfirmCallback callback) {
        showExternalStoragePermissionDialog();
    }

    public void showResult(NativeGameGuessResult result) {
        if (roomInfo != null) {
            // result.sid indexes both roomInfo.positions and players, so it must be a valid seat
            // index in both.
            UserInfo user = userInfoMap.get(roomInfo.positions.get(result.sid).uid);
            // The describing user is matched by uid; a missing cache entry counts as not the
            // describer.
            boolean isDescUser = user != null && user.uid.equals(currentDescribeUid);
            players[result.sid].setGuessresult(result, isDescUser);
            // 0 is passed as the resource id, which clears the describer image for this seat.
            players[result.sid].setDescPlayerImageResource(0);
        }
    }

    public void showResultDialog(NativeGameAction.NativeGameStage data) {
        hidePanitUserPanelFragment();
        if (fragmentManager.isDestroyed()) {
            return;
        }
        // A new result dialog is created on every call; the balance listener is attached before it
        // is added.
        Fragment dummyResultFragment = new NativePaintResultDialogFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        ((NativePaintResultDialogFragment) dummyResultFragment).setBalanceListener(this);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_watch", selfIsWatch);
        bundle.putString("game_type", gameTypeId);
        bundle.putBoolean("is_paint", isPaint());
        // The whole user cache is passed by Serializable, so every UserInfo in it has to be
        // serializable.
        bundle.putSerializable("users", userInfoMap);
        bundle.putSerializable("room_info", roomInfo);
        bundle.putSerializable("game_stage", data);
        dummyResultFragment.setArguments(bundle);

        transaction.add(dummyResultFragment, "nativePaintResultDialogFragment");
        transaction.commitAllowingStateLoss();
    }

    public void showRoseDialog(String desc, final String uid, final String roseId) {
        CustomAlertDialog dialog = new CustomAlertDialog(this, "", desc);
        dialog.setAcceptClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendRose(uid, roseId);
            }
        });
        dialog.show();
    }


    //显示保存和分享
    public void showSaveAndShareIv() {
        if (nativePaintFragment != null && nativePaintFragment.isAdded()) {
            AppInfoSpManager.getInstance().getYouDrawMeGuessHide();
        }
    }

    public void showSelectDescLayout(NativeGameAction.NativeGameStage data) {
        // Leaving early when the layout already has a parent avoids adding the same view twice,
        // which would throw IllegalStateException.
        if (nativeGameSelectingLayout == null || nativeGameSelectingLayout.getParent() != null) {
            return;
        }
        // Game type "100" uses its own background and text color and leaves the user icon styling
        // as it is.
        if("100".equals(gameTypeId)) {
            nativeGameSelectingLayout.setBackground(com.zalvotec.who.nativegame.R.drawable.guess_select_world_desc,true);
            nativeGameSelectingLayout.setTextColor(com.zalvotec.business.base.R.color.color_006057);
            dialogContent.addView(nativeGameSelectingLayout);
        }else {
            dialogContent.addView(nativeGameSelectingLayout);
            nativeGameSelectingLayout.setBackground(com.zalvotec.who.nativegame.R.drawable.native_game_selecting_yellow_bg, false);
            nativeGameSelectingLayout.setTextColor(com.zalvotec.business.base.R.color.white);
            nativeGameSelectingLayout.setUserIconBg(com.zalvotec.who.nativegame.R.drawable.paint_circle_user_white_bg);
            nativeGameSelectingLayout.setUserIconPadding();
        }

        FrameLayout.LayoutParams wordLayoutParams = (FrameLayout.LayoutParams) nativeGameSelectingLayout.wordLayout.getLayoutParams();
        // The word layout is centered from the screen width for both axes: on a 1080 px wide
        // screen at 3x density, top = 540 - 165/2 = 458 px and left = 540 - 465/2 = 308 px.
        wordLayoutParams.topMargin = DensityUtils.getScreenWidth(this) / 2 - DensityUtils.dip2px(this, 55.0F) / 2;
        wordLayoutParams.leftMargin = DensityUtils.getScreenWidth(this) / 2 - DensityUtils.dip2px(this, 155.0F) / 2;
        // data.sid must be a valid index in roomInfo.positions, and roomInfo must be set by this
        // point.
        UserInfo userInfo = userInfoMap.get(roomInfo.positions.get(data.sid).uid);
        nativeGameSelectingLayout.bindUser(userInfo);
    }

    //显示画画中的送花以及砸蛋
    public void showSendEggAndRose() {
        if (!isPaint()) {
            sendEggIv.setVisibility(View.VISIBLE);
            sendRoseIv.setVisibility(View.VISIBLE);
        } else {
            if (nativePaintFragment != null && nativePaintFragment.isAdded()) {
                AppInfoSpManager.getInstance().getYouDrawMeGuessHide();
            }
        }
    }

    @Override
    public void showStoryEditFragment() {
        hidePanitUserPanelFragment();
        // The chain view is padded first so it leaves room for the edit panel that follows.
        if (storyChainFragment != null && storyChainFragment.isAdded()) {
            storyChainFragment.updatePadding(true);
        }
        if (fragmentManager != null && !fragmentManager.isDestroyed()) {
            if (storyEditeFragment == null) {
                storyEditeFragment = new StoryEditeFragment();
                storyEditeFragment.setListener(this);
            }
            if (!storyEditeFragment.isAdded()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                Bundle data = new Bundle();
                // The edit fragment reads its limits from these fields; they must be set before
                // this call or it gets their zero defaults.
                data.putInt("is_max_delay", isDelayMaxTime);
                data.putInt("add_time_price", currentBuyConsumeMoney);
                data.putInt("max_edit_length", maxEditCount);
                data.putInt("input_rate", inputRate);  //控制输入速率

                storyEditeFragment.setArguments(data);
                transaction.replace(com.zalvotec.who.nativegame.R.id.story_content, storyEditeFragment);
                // The flag is set before commit so later code treats the edit panel as shown even
                // while the commit is still pending.
                isShowStoryEdit = true;
                transaction.commitAllowingStateLoss();
            }
        }
    }

    public void showStoryReslut(NativeGameAction.NativeGameStage data) {
        // Scores are shown only when a total score map is present; per-sid added scores take
        // priority over setStoryScore.
        if (data.sidScoreMap != null) {
            if (data.sidAddScoreMap != null) {
                for (String sid : data.sidAddScoreMap.keySet()) {
                    NativeGameGuessResult result = new NativeGameGuessResult();
                    // Map keys are seat ids stored as strings; a non-numeric key throws
                    // NumberFormatException.
                    result.sid = Integer.parseInt(sid);
                    result.score = data.sidAddScoreMap.get(sid);
                    if (data.sidScoreMap != null && data.sidScoreMap.containsKey(sid)) {
                        result.totalScore = data.sidScoreMap.get(sid);
                    }
                    // Every story score is shown as result 1 and never as first.
                    result.result = 1;
                    result.isFirst = 0;
                    showResult(result);
                }
            } else {
                setStoryScore(data);
            }
        }
    }


    public void showStoryRuleFragment() {
        // fragmentManager must already be set; this method does not null-check it.
        if (!fragmentManager.isDestroyed()) {
            if (nativeGameRuleFragment == null) {
                nativeGameRuleFragment = new NativeGameRuleFragment();
            }
            if (!nativeGameRuleFragment.isAdded()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_score", isHasScore);
                nativeGameRuleFragment.setArguments(bundle);
                // Replacing into dialog_content under a fixed tag keeps at most one rule fragment
                // in that container.
                transaction.replace(com.zalvotec.who.nativegame.R.id.dialog_content, nativeGameRuleFragment, "nativeGameRuleFragment");
                transaction.commitAllowingStateLoss();
            }
        }
    }

    public void showStoryVoteFragment(NativeGameAction.NativeGameStage data, boolean isShowAgree) {
        hidePanitUserPanelFragment();

        if (storyChainFragment != null && storyChainFragment.isAdded()) {
            // The voted sentence is rebuilt as a StoryInputContent so the chain view can update
            // its last entry by sentenceId.
            StoryInputContent inputContent = new StoryInputContent();
            inputContent.inputContent = data.content;
            inputContent.sid = data.sid;
            inputContent.sentenceId = data.sentenceId;
            storyChainFragment.updateLastSentence(inputContent, true, isShowAgree);
            storyChainFragment.scrollToBottomDelayed();
        }
    }

    public void showTipsView() {
    }

    private static final String[] PERMISSION_SHOWVOICE = new String[]{
            Manifest.permission.RECORD_AUDIO
    };

    public void showVoice() {
        // Voice is enabled only when RECORD_AUDIO is already granted; otherwise this call does
        // nothing.
        if (PermissionUtils.hasSelfPermissions(this, PERMISSION_SHOWVOICE)) {
            AudioManager2.getInstance().setRecorderType(1);
            AudioManager2.getInstance().setMuted(false);
        }
    }

    public void subscirbeGame(V2GameConfig config) {
        subscirbeGameRust(config);
        RustLogger.d("===>[Rust] Class=NGA subscirbeGame......gameTopicCrossRust");
    }

    public void subscirbeGameRust(V2GameConfig config) {
        // No subscription happens before the chat channel exists or when the config has no MQTT
        // settings.
        if (channel == null) {
            return;
        }
        V2GameConfig.MqttConf mqttConf = config.mqttConf;
        if (mqttConf == null) {
            return;
        }
        String topic = MqttUtils.getTopicGameS2C(mqttConf.topic);
        RustLogger.d("===>[Rust] Class = NGA subscirbeGameRust topic = " + topic);
        channel.subscribe(topic);
    }

    @Override
    public void startMatch() {

    }

    @Override
    public void startNewGame() {
        if (v2GameConfig != null) {
            sendMqttPtMessage("startNewGame", RoomUtils.startNewGame(UserSession.getUid()), v2GameConfig, null);
        }
    }

    @Override
    public void startSpeak() {
        dismissNewerGuideByStep(3);
        dismissNewerGuideByStep(4);
    }

    @Override
    public void startSpeaking() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (nativeGuessFragment != null && nativeGuessFragment.isAdded() && nativeGuessFragment.getView() != null) {
                    nativeGuessFragment.startSpeaking();
                }
            }
        });
    }

    public void stopCutDownSound() {
        // -1 marks that no countdown sound is playing, so stop is called only for a live id, which
        // is then reset.
        if (soundPlayId != -1) {
            mSoundPoolManager.stop(soundPlayId);
            soundPlayId = -1;
        }
    }

    public void stopTipsView() {

    }

    @MqttCommand(cmd = "jumpEdit")
    public void storyJump() {
        if (storyChainFragment != null && storyChainFragment.isAdded()) {
            // A jump means the pending last sentence is dropped from the chain view.
            storyChainFragment.removeLastSentence();
        }
    }

    //提交句子
    @Override
    public void submitSentence(String sentence) {
        // Submitting first opens the quit dialog with type 3 to confirm; the sentence is sent only
        // from submitSentenceSure.
        showQuiteFragment(3, sentence);
    }

    @Override
    public void submitSentenceSure(String sentence) {
        hideKeyBoard();
        // The input is cleared before the empty check, so an empty submit still leaves the field
        // blank.
        if (storyEditeFragment != null && storyEditeFragment.isAdded()) {
            storyEditeFragment.clearInput();
        }

        if (v2GameConfig != null) {
            // An empty sentence is never sent; the edit panel stays open and the user is asked to
            // type.
            if(!TextUtils.isEmpty(sentence)) {
                hideStoryEditFragment();
                sendMqttPtMessage("submitSentence", RoomUtils.submitSentence(sentence, currentSid), v2GameConfig, null);
            }else{
                ToastUtil2.show("请输入");
            }
        }
    }

    public void sync() {
        if (v2GameConfig != null) {
            // sync and getConfig go out back to back with the same room message, asking for both
            // state and config.
            sendMqttPtMessage("sync", RoomUtils.mqttRoomMessage(roomId), v2GameConfig, null);
            sendMqttPtMessage("getConfig", RoomUtils.mqttRoomMessage(roomId), v2GameConfig, null);
        }
    }

    /**
     * 砸蛋
     *
     * @param toUid 对谁砸蛋
     */
    public void throwEggCmd(NativeGameAction.Egg egg, String toUid) {
        // Nothing is sent without an egg or a game config.
        if (egg == null || v2GameConfig == null) {
            return;
        }
        sendMqttPtMessage("egg", RoomUtils.mqttRoomThrowEgg(roomId, egg.teaseId, egg.priceId, toUid), v2GameConfig, null);
    }
}
