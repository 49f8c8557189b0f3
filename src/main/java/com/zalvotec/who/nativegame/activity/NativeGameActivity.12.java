package com.zalvotec.who.nativegame.activity;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.psm.msgpanel.sendpanel.NativeGameSendPanel;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.mqtt.wrapper.RMqttManager;
import com.zalvotec.core.widget.DragView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.utils.image.ImageUtils;
import com.zalvotec.who.nativegame.bean.GameLikeConfig;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintFragment;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintSelectFragment;
import com.zalvotec.who.nativegame.fragment.NativeGameRuleFragment;
import com.zalvotec.who.nativegame.fragment.NativeGuessQuiteDialogFragment;
import com.zalvotec.who.nativegame.fragment.NativePaintAnswerFragment;
import com.zalvotec.who.nativegame.fragment.NativePaintQuitFragment;
import com.zalvotec.who.nativegame.fragment.StoryChainFragment;
import com.zalvotec.who.nativegame.fragment.StoryEditeFragment;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGamePlayerInfoView;
import com.zalvotec.who.nativegame.widget.NativeGameSelectingLayout;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import java.util.HashMap;
import java.util.Map;

import unnamed.AppInfoSpManager;
import unnamed.BaseEvent2;
import unnamed.BitmapTarget;
import unnamed.ChatClient;
import unnamed.ClassRetainedMarker;
import unnamed.DialogCallback2;
import unnamed.FollowEvent;
import unnamed.GameActivityListener;
import unnamed.GameChatListener;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameInviteEvent;
import unnamed.GameLifecycleListener2;
import unnamed.GameRouter;
import unnamed.GameStateListener2;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageTransition;
import unnamed.InviteEventBase;
import unnamed.MusicController;
import unnamed.MusicEvent;
import unnamed.RustLogger;
import unnamed.StringUtils6;
import unnamed.UserSession;

/**
 * Routed at "/nativegame/enter". One activity hosts the guess ("100"), paint ("101") and story
 * ("102") games, picked by gameTypeId, and takes events from many listener interfaces.
 */
@ClassRetainedMarker
@Route(path = "/nativegame/enter")
public class NativeGameActivity extends NativeGameKeyboardActivity implements
        GameActivityListener,
        NativeGameWatchUsersView.WatchUserActionListener,
        GameEventListener, DialogFragmentCallback,
        GameEventListener2, GameChatListener,
        GameLifecycleListener2,
        GameStateListener2, DialogCallback2,
        EventInterfaceContract.ISelfAddFriendEventListener,
        EventInterfaceContract.IMusicEventListener,
        EventInterfaceContract.ITimeLimitEventListener, EventInterfaceContract.IGameInviteEventListener,
        EventInterfaceContract.IFollowEventListener,
        EventInterfaceContract.IChooseImgListener,OnResendImage{

    MusicController roomContainer;
    NativeGamePlayerInfoView[] players;
    private DragView playMusicBtn;
    ObjectAnimator objectAnimator;
    private int musicStatus;
    private boolean isMusicBtnCanClick = true;
    private ImageView newGameBg;
    private LinearLayout sendEggIv;
    private LinearLayout sendRoseIv;
    private SVGAPlayerImageView nativeGameBgSvga;
    public boolean selfIsWatch = false;
    public boolean selfIsDraw = false;
    /**
     * 当前游戏TypeId
     */
    private String gameTypeId = "101";
    NativeGameRoomInfo roomInfo;
    private String roomId;

    NativeGameSelectingLayout nativeGameSelectingLayout;
    private FrameLayout dialogContent;
    private NativeGameSendPanel sendPanel;

    //游戏界面fragment S
    NativePaintAnswerFragment nativePaintAnswerFragment;
    public NativeGamePaintFragment nativePaintFragment;
    NativePaintQuitFragment nativePaintQuitFragment;

    NativeGuessQuiteDialogFragment nativeGuessQuiteDialogFragment;
    StoryEditeFragment storyEditeFragment;
    StoryChainFragment storyChainFragment;
    NativeGameRuleFragment nativeGameRuleFragment;
    NativeGamePaintSelectFragment nativePaintChoiceWordFragment;
    //游戏界面fragment E
    private ChatClient channel;

    private String subMessageReceiverTopic;
    private V2GameConfig v2GameConfig;
    private boolean needRejoin;
    private boolean isFollower;

    FragmentManager fragmentManager;
    private int currentStatue = 0;
    int bizType = -1;
    private HashMap<Integer, Integer> bizTypeByGameType;
    public GameLikeConfig gameLikeConfig;
    private boolean isLoad;

    private RelativeLayout gameBackground;
    private RecyclerView chatRecyclerView;
    boolean isShowStoryEdit = false;
    private boolean isSaved = false;

    public void hideSaveAndShareIv() {
        if (!selfIsWatch) {
            if (nativePaintFragment != null) {
                nativePaintFragment.isAdded();
            }
        }
    }

    public void hideSendEggAndRose() {
        if (isPaint()) {
            if (nativePaintFragment != null) {
                nativePaintFragment.isAdded();
            }
        }

        sendRoseIv.setVisibility(View.INVISIBLE);
        sendEggIv.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns true only when the paint or story quit fragment was removed. Dismissing the guess
     * quit dialog still returns false.
     */
    public boolean hideQuiteFragment() {
        if (isPaint() || isStory()) {
            if (nativePaintQuitFragment != null && nativePaintQuitFragment.isAdded()) {
                if (fragmentManager != null && !fragmentManager.isDestroyed()) {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.remove(nativePaintQuitFragment);
                    // commitAllowingStateLoss lets the removal go through even after state has
                    // been saved, instead of throwing.
                    fragmentTransaction.commitAllowingStateLoss();
                    return true;
                }
            }
        }else {
            if (nativeGuessQuiteDialogFragment != null && nativeGuessQuiteDialogFragment.isAdded()) {
                if (fragmentManager != null && !fragmentManager.isDestroyed()) {
                    nativeGuessQuiteDialogFragment.dismissAllowingStateLoss();

                }
            }
        }
        return false;
    }

    public void hideTipsView() {

    }


    @Override
    public void hidePanel() {
        hidePanitUserPanelFragment();
    }

    @Override
    public void historySentences(boolean usedKeyEnter) {
        sendHistorySentences();
    }

    public void hidePaintChoiceWordFragment() {
        if (nativePaintChoiceWordFragment != null && nativePaintChoiceWordFragment.isAdded()) {
            if (fragmentManager == null || fragmentManager.isDestroyed()) {
                return;
            }
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(nativePaintChoiceWordFragment);
            // Synchronous removal, so a choice-word fragment shown right after does not race with
            // this removal.
            fragmentTransaction.commitNowAllowingStateLoss();
        }

    }

    public void hidePaintAnswerFragment() {
        if (nativePaintAnswerFragment != null && nativePaintAnswerFragment.isAdded()) {
            if (fragmentManager == null || fragmentManager.isDestroyed()) {
                return;
            }
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(nativePaintAnswerFragment);
            // commitNow removes the fragment synchronously, so it is gone before the field is
            // cleared and before onDrawEnd runs.
            fragmentTransaction.commitNowAllowingStateLoss();

            nativePaintAnswerFragment = null;

            // Only the drawer ends the drawing, and only while the status is 5 or 6 (play). The
            // flag passed is true when the drawing has not been saved.
            if (selfIsDraw) {
                if (nativePaintFragment != null && nativePaintFragment.isAdded()) {
                    boolean currentStatueIsPlay = (currentStatue == 5 || currentStatue == 6);
                    if (currentStatueIsPlay) {
                        nativePaintFragment.onDrawEnd(!isSaved);
                    }
                }
            }
        }
    }

    public void hideSelectDescLayout() {
        if (nativeGameSelectingLayout != null) {
            if (nativeGameSelectingLayout.getParent() != null) {
                // This clears every child of dialogContent, not only the selecting layout.
                dialogContent.removeAllViews();
            }
        }
    }

    public void hideStoryVoteFragment() {
        if (storyChainFragment != null && storyChainFragment.isAdded()) {
            storyChainFragment.removeUnpassedSentence();

        }
    }

    public void hideStoryEditFragment() {
        // The keyboard and story padding are reset even when the fragment manager is gone. Only
        // the fragment removal is skipped.
        hideKeyBoard();
        if (storyChainFragment != null && storyChainFragment.isAdded()) {
            storyChainFragment.updatePadding(false);
        }
        if (fragmentManager == null || fragmentManager.isDestroyed()) {
            return;
        }
        if (storyEditeFragment != null && storyEditeFragment.isAdded()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(storyEditeFragment);
            isShowStoryEdit = false;
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public void hideStoryRuleFragment() {
        // Assumes fragmentManager is non-null. Unlike the other hide methods, this one has no null
        // check.
        if (fragmentManager.isDestroyed()) {
            return;
        }
        if (nativeGameRuleFragment != null && nativeGameRuleFragment.isAdded()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(nativeGameRuleFragment);
            fragmentTransaction.commitAllowingStateLoss();

        }
    }
    public boolean isGuess() {
        return TextUtils.equals(gameTypeId, "100");
    }
    public boolean isGuessVoice(){
        // Level 2 marks a voice guess room; roomInfo may be null, which gives false.
        return isGuess()  && roomInfo != null && roomInfo.level == 2;
    }

    public boolean isPaint() {
        return "101".equals(gameTypeId);
    }

    public boolean isPaintVoice(){
        // subType 1 in the config's room info marks a voice paint room.
        return isPaint() && v2GameConfig!=null && v2GameConfig.roomInfo !=null && v2GameConfig.roomInfo.subType == 1 ;
    }
    @Override
    public boolean isPlayGuessVoice() {
        return  isGuess() && isGuessVoice();
    }
    @Override
    public boolean isPlayPaintVoice(){
        return isPaintVoice();
    }
    /**
     * roomInfo must be non-null. A null or empty observer list means not a watcher.
     */
    public boolean isSelfWatcher(){//判断自己是否为观察者
        if (roomInfo.observerList == null||roomInfo.observerList.isEmpty()){
            return false;
        }else {
            return roomInfo.observerList.contains(UserSession.getUserId());
        }
    }

    @Override
    public boolean isStory() {
        return TextUtils.equals(gameTypeId, "102");
    }


    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void musicEventListener(MusicEvent musicEvent) {
        musicStatus = musicEvent.getStatus();
        // The status codes set the button state: 4 shows the play icon and spins it, 6 shows the
        // stop icon and stops spinning, 7 and 9 hide the button, and 10 re-enables clicks and
        // resets progress to 0.
        switch (musicEvent.getStatus()) {
            case 4:
                playMusicBtn.setImageResource(R.drawable.music_player);
                // The tag stores the drawable id so musicOperation can tell which state the button
                // is in; setImageResource alone cannot be read back.
                playMusicBtn.setTag(R.drawable.music_player);
                playMusicBtn.setVisibility(View.VISIBLE);
                if (!objectAnimator.isRunning()) {
                    objectAnimator.start();
                }
                break;
            case 6:
                playMusicBtn.setImageResource(R.drawable.music_stop);
                playMusicBtn.setTag(R.drawable.music_stop);
                // end() snaps the rotation to its end value before pause(); the next start() in
                // case 4 begins a fresh turn.
                objectAnimator.end();
                objectAnimator.pause();
                break;
            case 7:
            case 9:
                playMusicBtn.setVisibility(View.GONE);
                objectAnimator.end();
                objectAnimator.pause();
                break;
            case 10:
                isMusicBtnCanClick = true;
                playMusicBtn.setProgress(0);
                break;
        }
    }

    @Override
    public void inputContent(String content) {
        sendInputContent(content);
    }

    /**
     * The animator is built once: one full turn every 5000 ms, linear, repeating forever.
     * musicEventListener needs it to be non-null.
     */
    public void initAnim() {
        if (objectAnimator == null) {
            objectAnimator = ObjectAnimator.ofFloat(playMusicBtn, "rotation", 0.0f, 360.0f);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimator.setDuration(5000);
            objectAnimator.setInterpolator(new LinearInterpolator());
        }
    }

    public void initConnection() {
        RustLogger.d("===>[Rust] Class=NGA initConnection......gameTopicCrossRust");
        initConnectionRust();
    }
    public void initConnectionRust() {
        // Without an MQTT config there is nothing to connect to, so channel stays unset.
        if (v2GameConfig == null || v2GameConfig.mqttConf == null) {
            return;
        }
        RustLogger.d("===>[Rust] Class=NGA initConnectionRust......");

        //CREATE
        V2GameConfig.MqttConf mqttConf = v2GameConfig.mqttConf;
        // The channel is subscribed before the connection check, so the observer is already
        // registered whenever the channel is connected.
        channel = RMqttManager.getInstance().getChannelNoUuid(mqttConf.host, mqttConf.port, mqttConf.keepAlive);
        //PASS OBSERVER
        subMessageReceiverTopic = MqttUtils.getTopicGameS2C(mqttConf.topic);
        channel.subscribe(subMessageReceiverTopic, channelMsgObserver);
        //CHECK
        if (!channel.isConnected()) {
            RustLogger.d("===>[Rust] Class=NGA RustMqtt Not Connect......");
            needRejoin = true;
            finish();
            return;
        }
        getChanelId();

    }

    /**
     * Order matters: subscribe to the game, create the music controller, send "join", then set up
     * the send panel, which reads the same config.
     */
    public void initRoom() {
        if (v2GameConfig == null) {
            return;
        }
        subscirbeGame(v2GameConfig);
        roomContainer = new MusicController();
        joinRoom();
        initSendPanel();
    }


    public void initSendPanel() {
        // Needs v2GameConfig, gameConf and inputBoxConfig to be non-null. initRoom checks only
        // v2GameConfig.
        sendPanel.setSpMetaData(v2GameConfig.gameConf.inputBoxConfig.chatItems);
        if (isGuessVoice()||isPaintVoice()) {
            setSendPanelGameType();
        }

        // New configs carry bizType in the MQTT config; -1 means none.
        if (v2GameConfig.isNew) {
            V2GameConfig.MqttConf mqttConf = v2GameConfig.mqttConf;
            bizType = mqttConf != null ? mqttConf.biztype : -1;
        } else {
            // old configs look the bizType up in the stored gameType -> bizType map
            String bizTypeJson = AppInfoSpManager.getInstance().getGameTypeToBizTypeMap();
            if (bizTypeJson != null) {
                bizTypeByGameType = new Gson().fromJson(bizTypeJson, new TypeToken<Map<Integer, Integer>>() {
                }.getType());
                // Integer.parseInt throws NumberFormatException if gameTypeId is not numeric.
                if (bizTypeByGameType.containsKey(Integer.parseInt(gameTypeId))) {
                    bizType = bizTypeByGameType.get(Integer.parseInt(gameTypeId));
                } else {
                    bizType = -1;
                }
            } else {
                bizType = -1;
            }
        }
    }

    public void initUserInfos() {
        // players must be filled before this is called. Each view gets the fragment manager and
        // this activity as its listeners.
        for (int i = 0; i < players.length; i++) {
            players[i].setFragmentManager(fragmentManager);
            players[i].setOnUpListener(this);
            players[i].setOptionListener(this);
        }
    }

    public void joinRoom() {
        if (v2GameConfig != null) {
            // The join message is built from roomId, so roomId must be set before this call.
            sendMqttPtMessage("join", RoomUtils.mqttRoomMessage(roomId), v2GameConfig, null);
        }
    }

    /**
     * -1 means there is no room owner. Only the guess game uses the owner's avatar as a blurred
     * background.
     */
    public void loadBgImage(int roomOwnerPosition) {
        if (roomOwnerPosition == -1) {
            return;
        }
        if(isFinishing()){
            return;
        }

        if (!TextUtils.isEmpty(gameTypeId) && gameTypeId.equals("100")) {
            // The owner seat may be empty; then the current background stays.
            if (roomInfo.positions.get(roomOwnerPosition).userInfo == null){

                return;
            }
            // Level 2 (voice guess) downsizes the avatar to 500x500 before blurring with radius
            // 10.
            if (roomInfo.level == 2) {
                RequestBuilder<Bitmap> bitmapImageRequestBuilder =  Glide.with( NativeGameActivity.this)
                        .asBitmap()
                        .load(roomInfo.positions.get(roomOwnerPosition).userInfo.avatarUrl).override(500, 500);
                bitmapImageRequestBuilder.into(new BitmapTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                        Bitmap newBitmap =ImageUtils.blurBitmap(resource,10);
                        getNativeGameBg(NativeGameActivity.this).setImageBitmap(newBitmap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Clearing the image when Glide releases the bitmap keeps the view from
                        // drawing a recycled bitmap.
                        getNativeGameBg(NativeGameActivity.this).setImageDrawable(null);
                    }
                });
                return;
            }
            Glide.with( this)
                    .asBitmap()
                    .load(roomInfo.positions.get(roomOwnerPosition).userInfo.avatarUrl)
                    .into(new BitmapTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                            Bitmap newBitmap =ImageUtils.blurBitmap(resource,10);
                            getNativeGameBg(NativeGameActivity.this).setImageBitmap(newBitmap);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            getNativeGameBg(NativeGameActivity.this).setImageDrawable(null);
                        }
                    });
        }
    }

    public void loadGameStartBg() {
        // isLoad makes this run at most once. A missing config leaves isLoad false, so a later
        // call can still load.
        if (gameLikeConfig == null || gameLikeConfig.getLayoutGameStartConfig() == null||isLoad) {
            return;
        }
        loadBgImg(gameLikeConfig.getLayoutGameStartConfig().getBackgroundIcon(), newGameBg);
        loadBgImg(gameLikeConfig.getLayoutGameStartConfig().getScreenIcon(), chatRecyclerView);
        loadBgImg(gameLikeConfig.getLayoutGameStartConfig().getInputBoxIcon(), sendPanel.getInputPanel());
        loadBgImg(gameLikeConfig.getLayoutGameStartConfig().getTopIcon(), gameBackground);

        isLoad = true;
    }

    public void loadSvgaBg(String url) {
        // An empty URL stops and hides the SVGA background instead of loading it.
        if (StringUtils6.isNotEmpty(url)) {
            nativeGameBgSvga.setVisibility(View.VISIBLE);
            nativeGameBgSvga.loadUrl(url).startAnimation();
        }else {
            nativeGameBgSvga.stopAnimation();
            nativeGameBgSvga.setVisibility(View.GONE);
        }
    }

    public void musicOperation() {
        // The button's tag decides the request. Play icon sends MusicEvent(2), stop icon sends
        // MusicEvent(1). With no tag yet (no status 4 or 6 received), a click does nothing.
        if (playMusicBtn.getTag() != null) {
            int musicTag = (int) playMusicBtn.getTag();
            if (musicTag == R.drawable.music_player) {
                MusicEvent musicEvent = new MusicEvent(2);
                // fromType 1 marks the event as coming from this button.
                musicEvent.fromType = 1;
                AppEventObserveManager.getInstance().notifyMusicEventListenerListener(musicEvent);
            } else if (musicTag == R.drawable.music_stop) {
                MusicEvent musicEvent = new MusicEvent(1);
                musicEvent.fromType = 1;
                AppEventObserveManager.getInstance().notifyMusicEventListenerListener(musicEvent);
            }
        }
    }

    @Override
    public void notifyFollowEventListener(BaseEvent2 event) {
        // Assumes every follow event delivered here is a FollowEvent. The cached flag decides
        // invite access below.
        FollowEvent followInvite = (FollowEvent) event;
        isFollower = followInvite.isFollow();
    }

    @Override
    public void notifyGameInviteEventListener(InviteEventBase inviteEventBase) {
        GameInviteEvent gameInvite = (GameInviteEvent) inviteEventBase;
        int type = gameInvite.type;
        // Only type 2 (invite friends) is handled. Followers go straight to the invite screen;
        // others get a dialog telling them to follow the room first.
        switch (type) {
            case 2:
                if (isFollower) {
                    GameRouter.openInviteFriends(this, roomId);
                    return;
                }
                new AlertDialog.Builder(this)
                        .setTitle("只有粉丝才能邀请同房好友")
                        .setMessage("你可以点击右上角设置-关注房间")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                break;
        }
    }

}
