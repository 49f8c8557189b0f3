/*
 * Runs a six-seat draw-and-guess game room. It turns MQTT commands and app events into changes to
 * a seat list and calls on the TelestrationsView, and it turns user clicks into MQTT requests.
 * Server "actions" messages move the game through numbered stages in handleStage, and each stage
 * resets timers, seat statuses and panels. Later timer ticks use the current stage to pick the
 * clock style and countdown sounds. The userPlayers list is indexed by seat number and is shared
 * by most handlers, so onFragmentCreated must fill it before any seat data is applied; listeners
 * registered there are removed in onFragmentDestroyed.
 */
package com.zalvotec.who.nativegame.nativegame.presenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.psm.game.bean.ChatMessage;
import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.psm.game.bean.RoseAndSoundInfo;
import com.zalvotec.common.psm.msgpanel.InputType;
import com.zalvotec.common.psm.redpacket.bean.RedPackageBean;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.danmu.DanmuDebugLog;
import com.zalvotec.core.danmu.bean.Danmu;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.hybrid.view.activity.BrowserNSPActivity;
import com.zalvotec.core.hybrid.view.activity.BrowserSPActivity;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.mqtt.event.ConnectStatusEvent;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.core.storage.file.WBStoragePhotoAlbumManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.nativegame.bean.ColorListBean;
import com.zalvotec.who.nativegame.bean.GameNativeEmojiBean;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.nativegame.event.EventClickTelestration;
import com.zalvotec.who.nativegame.nativegame.event.EventLongClick;
import com.zalvotec.who.nativegame.nativegame.event.EventPublishFeed;
import com.zalvotec.who.nativegame.nativegame.event.EventRefreshChatListHeight;
import com.zalvotec.who.nativegame.nativegame.event.EventUpdateScore;
import com.zalvotec.who.nativegame.nativegame.event.SelectWord;
import com.zalvotec.who.nativegame.nativegame.model.DanmuClickBean;
import com.zalvotec.who.nativegame.nativegame.model.TelestrationAnswerChatBean;
import com.zalvotec.who.nativegame.nativegame.model.UserPlayerBean;
import com.zalvotec.who.nativegame.nativegame.view.TelestrationsView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

import unnamed.GameStatsTracker;
import unnamed.AppInfoSpManager;
import rx.Subscriber;
import unnamed.RtcAudioManager;
import unnamed.AudioVolumeInfo;
import unnamed.Base64Encoder;
import rx.functions.Action1;
import com.zalvotec.who.nativegame.nativegame.event.EventClickTelestration;
import unnamed.TimeLimitEvent;
import unnamed.DownloadManager;
import unnamed.TrackEventReporter;
import com.zalvotec.who.event.GameInviteEvent;
import unnamed.GameManager;
import unnamed.InviteHelper;
import unnamed.GameStatReporter;
import unnamed.GameTimerManager;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import unnamed.ImageUrlUtil;
import unnamed.InviteEventBase;
import unnamed.IoScheduler;
import unnamed.MqttCommand;
import unnamed.RealVoiceEvent;
import unnamed.ProfileEvent;
import com.zalvotec.who.nativegame.nativegame.event.EventPublishFeed;
import com.zalvotec.who.nativegame.nativegame.event.EventRefreshChatListHeight;
import unnamed.ReportDataHolder;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvotec.who.nativegame.nativegame.event.EventUpdateScore;
import unnamed.SchedulerProvider;
import unnamed.SentinelMarker;
import unnamed.SoundPlayer;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import android.app.Activity;

/**
 * Presenter for the drawing game. It implements the app-level listener interfaces so that
 * AppEventObserveManager can deliver clicks, voice, score, invite and feed events to it. MQTT
 * commands reach it through the methods marked with MqttCommand, and broadcast bus messages
 * through the methods marked with Subscribe.
 */
public class TelestrationsPresenter extends AbsGameNativePresenter<TelestrationsView>
    implements EventInterfaceContract.IEventRealVoiceListener,
    EventInterfaceContract.IEventClickTelestrationListener,
    EventInterfaceContract.IExpressionBeanListener,
    EventInterfaceContract.IEventRefreshChatListHeightListener,
    EventInterfaceContract.IGameInviteEventListener,
    EventInterfaceContract.IUserPlayerBeanListener,
    EventInterfaceContract.IEventLongClickListener,
    EventInterfaceContract.IEventPublishFeedListener,
    EventInterfaceContract.IEventUpdateScoreListener,
    EventInterfaceContract.IH5DialogOpenMemberListener {
    private static final String TAG = "TelestrationsPresenter";
    public static final int NATIVE_TIMER = 7;

    /**
     * Sent as bizSign in both the room report and the user report parameter maps, so both kinds of
     * report share one business tag.
     */
    public static final String REPORT_SIGN = "GameUserReport-103";

    public static final String SOUND_BG = "https://cdn.example/deawbgm.mp3";
    /**
     * The four names below are asset file names and also the keys under which loadSoundFromAssets
     * registers them in soundPoolHelper. play, pause and stop then refer to them by the same
     * strings.
     */
    public static final String SOUND_LIKE = "teles_like.amr";
    public static final String SOUND_BOOM = "teles_boom.amr";
    public static final String SOUND_BANLANCE = "teles_banlance.amr";
    public static final String SOUND_COUNTDOWN = "teles_countdown.amr";

    /**
     * Set when a guess result arrives with guessStage 1 and cleared when the paint or
     * public-answer stage begins.
     */
    boolean isStartCountDown;
    /**
     * True once the server has asked for the painting in uploadPic. While it is true, stage-2
     * ticks no longer play the countdown sound. Entering stage 2 resets it.
     */
    boolean isUploadImg;
    private MediaPlayer mediaPlayer;
    /**
     * Fixed seat count. The seat list below is created with exactly this many entries, at
     * positions 0 to 5.
     */
    int playerSize = 6;
    List<UserPlayerBean> userPlayers = new ArrayList<>(playerSize);
    /**
     * Counts presses on the stand-up icon while the player is seated out of game. It is reset to 0
     * when a round returns to the prepare stage.
     */
    int standUpCount = 0;
    /**
     * Counts prepare presses, but not cancels. Once it reaches 3, prepare stops sending requests
     * until the player sits down again, which sets it back to 0.
     */
    int prepareCount = 0;
    /**
     * Maps a fragment key to the first chat-list height reported for it. Later reports for the
     * same key are ignored.
     */
    Map<String, Integer> cacheHeight = new HashMap<>();

    /**
     * Maps a remote uid to whether its audio is allowed. It holds the opposite of the mute flag
     * last passed to voiceSwitchButton.
     */
    private HashMap<String, Boolean> allowSpeakersMap = new HashMap<>();

    /**
     * Static accessor that the prepared callback in playSound uses. It reads the field at call
     * time, so it returns whichever player is current at that moment.
     */
    public static MediaPlayer getMediaPlayer(TelestrationsPresenter telestrationsPresenter) {
        return telestrationsPresenter.mediaPlayer;
    }

    // Uploads the painted image once it has been written to a file.
    public static void publishPhotoFor(TelestrationsPresenter telestrationsPresenter, String filePath, int stageValue) {
        telestrationsPresenter.publishPhoto(filePath, stageValue);
    }


    /**
     * Sounds load right after super returns. gameView and soundPoolHelper must already be usable
     * at that point, because loadSoundFromAssets dereferences both.
     */
    public TelestrationsPresenter(V2GameConfig roomInfos, TelestrationsView baseView) {
        super(roomInfos, baseView);

        loadSoundFromAssets();
        loadBgMusic();
    }

    /**
     * Opens each bundled sound as an asset descriptor and registers it under its file name, in the
     * order like, boom, balance, countdown. The catch wraps all four, so an IOException on one
     * asset skips every asset after it. For example, a missing boom file leaves balance and
     * countdown unloaded.
     */
    private void loadSoundFromAssets() {
        AssetManager am = gameView.getContext().getAssets();
        try {
            AssetFileDescriptor likeAfd = am.openFd(SOUND_LIKE);
            soundPoolHelper.loadDescriptor(SOUND_LIKE, likeAfd);

            AssetFileDescriptor boomAfd = am.openFd(SOUND_BOOM);
            soundPoolHelper.loadDescriptor(SOUND_BOOM, boomAfd);

            AssetFileDescriptor banlanceAfd = am.openFd(SOUND_BANLANCE);
            soundPoolHelper.loadDescriptor(SOUND_BANLANCE, banlanceAfd);

            AssetFileDescriptor countdownAfd = am.openFd(SOUND_COUNTDOWN);
            soundPoolHelper.loadDescriptor(SOUND_COUNTDOWN, countdownAfd);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Drives the looping countdown sound on each timer tick. It sounds only when game sound is on
     * and the stage is 3, or is 2 before the upload request. Only the last five seconds count. For
     * example, a tick of 6 stops the sound and a tick of 5 starts it. On each later tick from 4 to
     * 1, it starts the sound if isPlaying reports false and pauses it otherwise. A tick of 0 stops
     * it.
     */
    @Override
    public void timeLimitEventListener(TimeLimitEvent clockEvent) {
        super.timeLimitEventListener(clockEvent);

        if (UserInfoSPManager.getInstance().isGameSoundState()) {
            if (gameNativeDataCenter.getGameStage() == 3 || (gameNativeDataCenter.getGameStage() == 2 && !isUploadImg)) {
                if (clockEvent.seconds <= 5 && clockEvent.seconds > 0) {
                    if (!soundPoolHelper.isPlaying(SOUND_COUNTDOWN)) {
                        soundPoolHelper.play(SOUND_COUNTDOWN, true);
                    } else {
                        soundPoolHelper.pause(SOUND_COUNTDOWN);
                    }
                } else {
                    soundPoolHelper.stop(SOUND_COUNTDOWN);
                }
            } else {
                soundPoolHelper.stop(SOUND_COUNTDOWN);
            }
        } else {
            soundPoolHelper.stop(SOUND_COUNTDOWN);
        }
    }

    /**
     * Builds the six seat beans first so that later messages can index userPlayers by seat number.
     * Each bean gets its position and, when present, the room skin. Afterwards the presenter
     * registers for every app event it implements.
     */
    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        super.onFragmentCreated(fm, f, savedInstanceState);

        for (int i = 0; i < playerSize; i++) {
            UserPlayerBean userBean = new UserPlayerBean();
            userBean.setPosition(i);
            if (gameNativeDataCenter.getV2GameConfig() != null) {
                userBean.setSkinConfigBean(gameNativeDataCenter.getV2GameConfig().skinConfigBean);
            }
            userPlayers.add(userBean);
        }

        // Each registration here has a matching unregister in onFragmentDestroyed. Adding a
        // listener interface therefore needs changes in both places.
        AppEventObserveManager.getInstance().registerIEventRealVoiceListener(this);
        AppEventObserveManager.getInstance().registerIEventClickTelestrationListener(this);
        AppEventObserveManager.getInstance().registerIExpressionBeanListener(this);
        AppEventObserveManager.getInstance().registerIEventRefreshChatListHeightListener(this);
        AppEventObserveManager.getInstance().registerIGameInviteEventListener(this);
        AppEventObserveManager.getInstance().registerIUserPlayerBeanListener(this);
        AppEventObserveManager.getInstance().registerIEventLongClickListener(this);
        AppEventObserveManager.getInstance().registerIEventPublishFeedListener(this);
        AppEventObserveManager.getInstance().registerIEventUpdateScoreListener(this);
        AppEventObserveManager.getInstance().registerWebDialogOpenMember(this);
    }

    /**
     * Tears down in the reverse direction. It leaves and destroys the voice channel, clears the
     * answer view, drops every listener, and releases the media player before handing over to the
     * base class.
     */
    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        RtcAudioManager.getInstance().leaveChannel();
        RtcAudioManager.getInstance().destroy();
        gameView.clearPublishAnswerView();
        AppEventObserveManager.getInstance().unregisterIEventRealVoiceListener(this);
        AppEventObserveManager.getInstance().unregisterIEventClickTelestrationListener(this);
        AppEventObserveManager.getInstance().unregisterIExpressionBeanListener(this);
        AppEventObserveManager.getInstance().unregisterIEventRefreshChatListHeightListener(this);
        AppEventObserveManager.getInstance().unregisterIGameInviteEventListener(this);
        AppEventObserveManager.getInstance().unregisterIUserPlayerBeanListener(this);
        AppEventObserveManager.getInstance().unregisterIEventLongClickListener(this);
        AppEventObserveManager.getInstance().unregisterIEventPublishFeedListener(this);
        AppEventObserveManager.getInstance().unregisterIEventUpdateScoreListener(this);
        AppEventObserveManager.getInstance().unRegisterWebDialogOpenMember(this);
        // The field is nulled after release so that a late playSound call builds a fresh player
        // instead of reusing a released one.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onFragmentDestroyed(fm, f);
    }

    /**
     * Shows the prepare UI, binds the seat list to the player view, and asks the server for the
     * palette. The reply arrives in getColorList.
     */
    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onFragmentViewCreated(fm, f, v, savedInstanceState);
        gameView.addPrepareUI();
        gameView.setTitle("准备阶段");
        if (gameView.getPlayerView() != null) {
            gameView.getPlayerView().setData(userPlayers);
        }
        gameNativeMqttModel.getColorList();

    }


    /**
     * Starts downloads of the five configured sounds that are not yet on disk. playSound plays
     * only files that already exist, so a sound whose download has not finished is silently
     * skipped.
     */
    @Override
    public void loadSound() {
        if (gameConfig != null) {
            checkAndDownloadAudioFile(gameConfig.getStartSound());
            checkAndDownloadAudioFile(gameConfig.getCountDownSound());
            checkAndDownloadAudioFile(gameConfig.getTurnGuessSound());
            checkAndDownloadAudioFile(gameConfig.getTurnDrawSound());
            checkAndDownloadAudioFile(gameConfig.getEndSound());
        }
    }


    @Override
    public void loadGameBg() {
        if (gameConfig != null) {
            gameView.loadChatBackGroundBg(gameConfig.getChatBackGround());
            gameView.loadDrawBackGroundBg(gameConfig.getDrawBackGround());
            gameView.loadInputPanelBg(gameConfig.getBottomBackGround());
            gameView.loadTopBg(gameConfig.getFullBackGround());
            // This runs only when gameConfig is set, inside the guarded block.
            gameNativeDataCenter.getV2GameConfig().roomInfo.prepareImgUrl = gameConfig.getReadyImageUrl();
            gameView.loadPrepareImg(gameConfig.getReadyImageUrl());
        }
    }

    /**
     * The local path is derived from the URL. An existing file is reused, and an empty or null URL
     * is ignored.
     */
    private void checkAndDownloadAudioFile(String url) {
        if (!TextUtils.isEmpty(url)) {
            String mp3Path = WBStorageDirectoryManager.getPrivateDownloadAudioFilePathMP3(url);
            File mp3File = new File(mp3Path);
            if (!mp3File.exists()) {
                DownloadManager.getInstance().create(url).setPath(mp3Path).start();
            }
        }
    }

    /**
     * Plays a downloaded sound through a fresh MediaPlayer each time, releasing any earlier one
     * first, so only one such sound plays at once. Nothing happens if game sound is off, the URL
     * is empty, or the file has not been downloaded. Errors from setting the data source are
     * printed and dropped.
     */
    private void playSound(String url) {
        if (UserInfoSPManager.getInstance().isGameSoundState()) {
            if (!TextUtils.isEmpty(url)) {
                String mp3Path = WBStorageDirectoryManager.getPrivateDownloadAudioFilePathMP3(url);
                File mp3File = new File(mp3Path);
                if (mp3File.exists()) {
                    try {
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                            mediaPlayer = null;
                            mediaPlayer = new MediaPlayer();
                        } else {
                            mediaPlayer = new MediaPlayer();
                        }

                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.setDataSource(mp3Path);
                        // Preparation runs asynchronously and playback starts in the prepared
                        // callback. The callback starts the player held in the field at that
                        // moment, not the mp argument.
                        mediaPlayer.prepareAsync();
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                getMediaPlayer(TelestrationsPresenter.this).start();
                            }
                        });
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Plays a preloaded pool sound by key, once and without looping, when game sound is on. Unlike
     * playSound, it needs no downloaded file.
     */
    public void playSoundLocal(String url) {
        if (UserInfoSPManager.getInstance().isGameSoundState()) {
            if (soundPoolHelper != null) {
                soundPoolHelper.play(url, false);
            }
        }
    }




    /**
     * Applies per-user states from the server. The "userState" value is a JSON string mapping each
     * uid to an integer. A value of 1 sets that seat's state to 1, and any other value sets it to
     * 0. Only seats whose uid matches a key are updated. For example, {"42":1} updates just the
     * seat holding uid 42 and redraws that position.
     */
    @MqttCommand(cmd = "userState")
    public void userState(MqttRevMessage mqttRevMessage) {
        try {
            JSONObject jsonObject = new JSONObject(mqttRevMessage.getBodyString());
            if (jsonObject.has("userState")) {
                String userStates = jsonObject.getString("userState");
                // The anonymous TypeToken subclass keeps the generic type HashMap<String, Integer>
                // at runtime, so Gson builds integer values instead of doubles.
                Type type = new TypeToken<HashMap<String, Integer>>() {
                }.getType();
                HashMap<String, Integer> map = GsonHolder.getGson().fromJson(userStates, type);
                if (map != null) {
                    Set<String> userStatesKeys = map.keySet();
                    if (userStatesKeys != null && !userStatesKeys.isEmpty()) {
                        for (String key : userStatesKeys) {
                            for (UserPlayerBean userPlayerBean : userPlayers) {
                                if (TextUtils.equals(key, userPlayerBean.getUid())) {
                                    Integer state = map.get(key);
                                    if (state == 1) {
                                        userPlayerBean.setUserState(1);
                                    } else {
                                        userPlayerBean.setUserState(0);
                                    }
                                    gameView.updateUserState(userPlayerBean.getPosition());
                                }
                            }

                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }



    /**
     * Plays a magic emoji effect at the seat given by usePosition. A message missing either field
     * is ignored.
     */
    @MqttCommand(cmd = "useGameEmoji")
    public void receiveMagicEmoji(MqttRevMessage mqttRevMessage) {
        String emoji = mqttRevMessage.getBodyString();
        try {
            JSONObject jsonObject = new JSONObject(emoji);
            if (jsonObject.has("usePosition") && jsonObject.has("effect")) {
                int usePosition = jsonObject.getInt("usePosition");
                String effect = jsonObject.getString("effect");
                gameView.getPlayerView().playMagicEmoji(effect, usePosition);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the room as in game, starts the shared timer with limitTime, and hides scores while
     * setting every seat to empty status 1.
     */
    @MqttCommand(cmd = "residueTime")
    public void residueTime(MqttRevMessage mqttRevMessage) {
        gameNativeDataCenter.setInGame(true);
        NativeGameAction.NativeGameStage stage = GsonHolder.getGson().fromJson(mqttRevMessage.getBodyString(), NativeGameAction.NativeGameStage.class);
        gameView.showResidueTime(stage.limitTime);
        GameTimerManager.getInstance().start(stage.limitTime);
        resetUserSeatEmpty(0);
    }

    @MqttCommand(cmd = "changeWord")
    public void parserChangeWord(MqttRevMessage mqttRevMessage) {
        NativeGameAction.NativeGameStage stage = GsonHolder.getGson().fromJson(mqttRevMessage.getBodyString(), NativeGameAction.NativeGameStage.class);
        if (stage.words != null && !stage.words.isEmpty()) {
            gameView.refreshSelectWord(stage.words, stage.price);
        }
    }

    /**
     * A guessStage of 1 shows the word this client last submitted in the guess box. That word is
     * stored in guessWord by the edit_guess_word click.
     */
    @MqttCommand(cmd = "guess")
    public void parserGuess(MqttRevMessage mqttRevMessage) {
        NativeGameAction.NativeGameStage stage = GsonHolder.getGson().fromJson(mqttRevMessage.getBodyString(), NativeGameAction.NativeGameStage.class);
        if (stage.guessStage == 1) {
            isStartCountDown = true;
            showGuessedWord(guessWord);
        }
    }

    /**
     * Replaces the palette with the server's list, converts its color strings, and then redraws
     * the palette UI.
     */
    @MqttCommand(cmd = "getColorList")
    public void getColorList(MqttRevMessage mqttRevMessage) {
        String response = mqttRevMessage.getBodyString();
        colorListBean = GsonHolder.getGson().fromJson(response, ColorListBean.class);
        convertColor();
        gameView.refreshColorList();
    }

    /**
     * Drops the loading indicator on every reply, even an empty one. It then opens the room report
     * page at the URL in the body, if there is one.
     */
    @MqttCommand(cmd = "reportUrl")
    public void getReportUrl(MqttRevMessage message) {
        gameView.dismissLoading();
        if (!TextUtils.isEmpty(message.getBodyString())) {
            try {
                JSONObject jsonObject = new JSONObject(message.getBodyString());
                String url = jsonObject.getString("url");
                gotoRoomReportPage(url);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Converts each hex color string to a decimal int string and keeps the hex form in
     * originColor. For example, "#FF0000" goes through Color.parseColor to -65536 and is stored as
     * "-65536". Each freshly parsed bean must go through this only once, because a second pass
     * would give parseColor a decimal string, which it rejects with an IllegalArgumentException.
     */
    public void convertColor() {
        for (ColorListBean.ColorList itemCol : colorListBean.getColorList()) {
            if (!TextUtils.isEmpty(itemCol.getColor())) {
                itemCol.setOriginColor(itemCol.getColor());
                String temp = itemCol.getColor();
                itemCol.setColor(Color.parseColor(temp) + "");
            }
        }

        for (ColorListBean.ColorList itemCol : colorListBean.getCanvasList()) {
            if (!TextUtils.isEmpty(itemCol.getColor())) {
                itemCol.setOriginColor(itemCol.getColor());
                String temp = itemCol.getColor();
                itemCol.setColor(Color.parseColor(temp) + "");
            }
        }
    }

    /**
     * Bomb request for the answer message msgId. Watchers get a toast, a code of 1 shows the like
     * error, and otherwise count is sent to the server.
     */
    public void clickBomb(int code, String msgId, int count) {
        if (isWatcher(selfUid)) {
            AppToastUtil.show("旁观模式下不能点哦");
            return;
        } else if (code == 1) {
            gameView.showLikeError();
            return;
        }
        gameNativeMqttModel.clickBomb(msgId, count);

    }

    /**
     * Like request with the same checks as clickBomb: watchers are refused first, then a code of 1
     * shows the like error.
     */
    public void clickLove(int code, String msgId, int count) {
        if (isWatcher(selfUid)) {
            AppToastUtil.show("旁观模式下不能点赞哦");
            return;
        }
        if (code == 1) {
            gameView.showLikeError();
            return;
        }
        gameNativeMqttModel.clickLike(msgId, count);
    }

    /**
     * Stores the report parameters in the shared web-view argument holder before navigating, so
     * they are in place when the route opens. An empty URL does nothing.
     */
    public void gotoRoomReportPage(String url) {
        if (!TextUtils.isEmpty(url)) {
            Map<String, Object> param = buildRoomReportParams();
            WebViewArgumentsManager.getInstance().setWebViewArgs(param);
            RouteNavigator.navigate(gameView.getContext(), url);
            WBLogger.Local.tag(TAG).d("===gotoRoomReportPage:" + param);
        }
    }

    /**
     * The URL comes from stored app info, not from the server. The type "profile" posts a
     * ProfileEvent carrying the URL on the bus instead of navigating. Any other type opens the URL
     * directly.
     */
    public void gotoUserReportPage(String uid, String type) {
        String url = AppInfoSpManager.getInstance().getReportUrl();
        if (!TextUtils.isEmpty(url)) {
            Map<String, Object> param = buildUserReportParams(uid, type);
            WebViewArgumentsManager.getInstance().setWebViewArgs(param);
            if (TextUtils.equals("profile", type)) {
                ProfileEvent event = new ProfileEvent(url);
                RxBus.get().post(event);
            } else {
                RouteNavigator.navigate(gameView.getContext(), url);
            }
            WBLogger.Local.tag(TAG).d("===gotoUserReportPage:" + param);
        }
    }

    /**
     * Room report parameters. The evidence and the role map are each Base64 encoded from their
     * JSON text, encoded as bytes in the platform default charset. The location is fixed to
     * "game".
     */
    private Map<String, Object> buildRoomReportParams() {
        Map<String, Object> params = new HashMap<>();

        params.put("bizSign", REPORT_SIGN);
        params.put("type", "gameRoom");
        params.put("reportBizEvidence", Base64Encoder.encode(buildReportBizEvidence("game").getBytes()));
        params.put("userRoleMap", Base64Encoder.encode(buildCampInfoForRoomReport().toString().getBytes()));
        params.put("relationId", gameNativeModel.getGameNativeDataCenter().roomId());

        return params;
    }

    /**
     * User report parameters. Unlike the room report, the evidence JSON goes in as plain text, and
     * the accused uid goes under reportAccusedToken.
     */
    private Map<String, Object> buildUserReportParams(String uid, String location) {
        Map<String, Object> params = new HashMap<>();

        params.put("bizSign", REPORT_SIGN);
        params.put("reportAccusedToken", uid);
        params.put("reportBizEvidence", buildReportBizEvidence(location));
        params.put("relationId", gameNativeModel.getGameNativeDataCenter().roomId());

        return params;
    }

    /**
     * Builds one JSON object per room position, in position order. An occupied seat gets its uid
     * and a role label chosen by master == 1. An empty seat still adds an empty object, so the
     * array length always equals the number of positions.
     */
    private JsonArray buildCampInfoForRoomReport() {
        JsonArray campInfo = new JsonArray();
        ArrayList<NativeGameRoomInfo.NativeGamePostion> postions = gameNativeModel.getGameNativeDataCenter().getGameRoomInfo().positions;

        if (postions != null && !postions.isEmpty()) {
            for (NativeGameRoomInfo.NativeGamePostion teamPlayerInfo : postions) {
                JsonObject jsonObject = new JsonObject();
                if (!TextUtils.isEmpty(teamPlayerInfo.uid)) {
                    jsonObject.addProperty("uid", teamPlayerInfo.uid);
                    jsonObject.addProperty("role", (teamPlayerInfo.master == 1) ? "房主" : "落座");
                }
                campInfo.add(jsonObject);
            }
        }
        return campInfo;
    }

    /**
     * Builds the evidence as a JSON object string with the given location, the game type and
     * subtype, the current time in milliseconds as a string, and an in-game or not-started status.
     */
    private String buildReportBizEvidence(String location) {
        Map<String, Object> info = new HashMap<>();

        info.put("location", location);
        info.put("gameType", gameNativeModel.getGameNativeDataCenter().gameType());
        info.put("subType", gameNativeModel.getGameNativeDataCenter().gameSubType());
        info.put("reportTime", System.currentTimeMillis() + "");
        info.put("bizStatus", gameNativeModel.getGameNativeDataCenter().isInGame() ? "游戏中" : "未开始");

        JSONObject object = new JSONObject(info);
        return object.toString();
    }


    /**
     * The clock shows plain seconds, so 45 becomes "45".
     */
    @Override
    public String getLimitTime(int clockEvent) {
        return clockEvent + "";
    }

    /**
     * Passes only the red packets not yet grabbed to the view. Failures, exceptions and a null
     * list are ignored.
     */
    @Override
    public void getRedPackageList() {
        gameNativeNetModel.getRedPackageList(new HttpResultCallback<RedPackageBean>() {
            @Override
            public void onFail(int code, String msg, RedPackageBean redPackageBean) {
            }

            @Override
            public void onSuccess(RedPackageBean redPackageBean, String msg) {
                if (redPackageBean != null) {
                    ArrayList<RedPackageBean.RedPackage> notRobList = redPackageBean.notRobList;
                    if (notRobList != null) {
                        gameView.addRedPackageData(notRobList);
                    }
                }
            }

            @Override
            public void onException(Throwable e) {
            }
        });
    }

    /**
     * Sends the prepare request for both prepare and cancel, because the same model call is used
     * either way. Only prepares increase prepareCount. For example, after prepare, cancel and
     * prepare again, the count is 2. After a third prepare it is 3, and from then on every press,
     * including cancels, only shows a toast. A missing palette is also requested here, and each
     * press is reported with its describe label.
     */
    @Override
    public void prepare(boolean isPrepare) {
        if (isPrepare) {
            prepareCount++;
        }
        if (prepareCount >= 3) {
            AppToastUtil.show("每局游戏只能取消两次");
        } else {
            gameNativeMqttModel.prepare();
        }

        if (paintColors == null) {
            gameNativeMqttModel.sendColorList();
        }

        String describe = isPrepare ? "prepare" : "prepare_cancel";
        GameStatReporter.reportInGameButtonClick(gameView.getContext(), gameNativeDataCenter.gameType(), describe, gameNativeDataCenter.getV2GameConfig().gameConf.subType);
    }

    /**
     * Shows an expression animation. It first closes the gift panel and the user panel. When the
     * expression carries a voice URL, the last path segment is used as the sound key. For example,
     * a/b/c.mp3 gives "c.mp3".
     */
    @MqttCommand(cmd = "teaseuse")
    public void playExpressionAnimation(MqttRevMessage mqttRevMessage) {
        gameView.closeGiftPanel();
        gameView.hideUserPanel();
        ExpressionBean expressionmsgBean = GsonHolder.getGson().fromJson(mqttRevMessage.getBodyString(), ExpressionBean.class);
        if (expressionmsgBean == null) {
            return;
        }
        if (isSelf(expressionmsgBean.getFromUid())) {
            gameView.hideUserPanel();
        }

        if (!TextUtils.isEmpty(expressionmsgBean.getVoice())) {
            String[] urls = expressionmsgBean.getVoice().split("/");
            String fileName = urls[urls.length - 1];

            if (soundPoolHelper == null) {
                soundPoolHelper = new SoundPlayer(100, 1, gameNativeDataCenter.gameType());
            }
            if (soundPoolHelper != null) {
                // Loads the sound from the private expression folder only when the pool has no
                // usable id for that file: the map is missing or empty, or the entry is null or 0.
                // Sounds that are already loaded are not reloaded on every expression.
                if (soundPoolHelper.loadedSounds == null || soundPoolHelper.loadedSounds.size() == 0
                    || soundPoolHelper.loadedSounds.get(fileName) == null || soundPoolHelper.loadedSounds.get(fileName) == 0) {
                    String path = WBStorageDirectoryManager.getPrivateDownloadExpreesionFilePath(fileName);
                    soundPoolHelper.loadFile(gameView.getContext(), fileName, path);
                }
            }
        }
        gameView.playExpression(expressionmsgBean, soundPoolHelper);
    }

    /**
     * Bus handler for every MqttRevMessage. Type-1 messages in format 10000 carry rose and sound
     * commands. Other messages are read as raw JSON, and each entry in the body's displayType
     * array picks a path: 2 for chat, 5 for gifts, 1 for bullet comments.
     */
    @Subscribe
    public void handleChatMessage(MqttRevMessage mqttRevMessage) {
        WBLogger.Local.tag(TAG).d("====handleChatMessage====" + mqttRevMessage.toString());
        String content = mqttRevMessage.getBodyString();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        WBMessage wbMessage = MqttUtils.createWBMessage(content);
        // Command 1107 shows one flower effect per rose entry, using that entry's file name and
        // rate. Command 1115 plays the music URL through the room container. Other commands are
        // ignored.
        if (wbMessage.getMsgType() == 1) {
            if (wbMessage.getFormat() == 10000) {
                if (TextUtils.isEmpty(wbMessage.getBody())) {
                    return;
                }
                RoseAndSoundInfo roseAndSoundBean = GsonHolder.getGson().fromJson(wbMessage.getBody(), RoseAndSoundInfo.class);
                if (roseAndSoundBean != null) {
                    switch (roseAndSoundBean.cmd) {
                        case 1107:
                            if (roseAndSoundBean.roseInfoList != null && roseAndSoundBean.roseInfoList.size() > 0) {
                                for (int i = 0; i < roseAndSoundBean.roseInfoList.size(); i++) {
                                    roomContainer.showFlowerByType(gameView.getContext(), gameView.getRootView(), roseAndSoundBean.roseInfoList.get(i).fileName, roseAndSoundBean.roseInfoList.get(i).birthrate);
                                }
                            }

                            break;
                        case 1115:
                            if (!TextUtils.isEmpty(roseAndSoundBean.url)) {
                                roomContainer.playMusic(gameView.getContext(), roseAndSoundBean.url, true, musicDownloadCallback);
                            }

                            break;
                        default:
                            break;
                    }
                }
            }
        } else {
            try {
                String content1 = mqttRevMessage.getBodyString();
                if (TextUtils.isEmpty(content1)) {
                    return;
                }
                JSONObject jsonObject = new JSONObject(content1);
                JSONObject body = jsonObject.optJSONObject("body");
                if (body != null) {
                    JSONArray displayTypes = body.optJSONArray("displayType");
                    if (displayTypes != null) {
                        for (int i = 0; i < displayTypes.length(); i++) {
                            int type = displayTypes.getInt(i);

                            // Chat is added only when the sender is in userInfoMap. The sender's
                            // own non-emoji text in format 1 is skipped, so it is not added a
                            // second time from the echo. A non-numeric vipLevel throws
                            // NumberFormatException, which the outer catch swallows, and the
                            // remaining display types are then skipped.
                            if (type == 2) {
                                JSONObject bodyInfo = new JSONObject(wbMessage.getBody());
                                String content2 = bodyInfo.getString("content");
                                String from = wbMessage.getFrom();
                                int format = wbMessage.getFormat();
                                if (userInfoMap != null && userInfoMap.get(from) != null) {
                                    ChatMessage chatMessage = GsonHolder.getGson().fromJson(content2, ChatMessage.class);
                                    if ((UserInfoSPManager.getInstance().isSelf(from)) && (format == 1) && (TextUtils.equals(chatMessage.getIsEmoji(), "0"))) {
                                        return;
                                    }
                                    chatMessage.setMsgType(String.valueOf(wbMessage.getFormat()));
                                    chatMessage.setAvatarUrl(userInfoMap.get(from).avatarUrl);
                                    chatMessage.setUsername(userInfoMap.get(from).name);
                                    chatMessage.uploadServerStatus = true;
                                    chatMessage.setUid(from);
                                    chatMessage.setVipLevel(Integer.parseInt(userInfoMap.get(from).vipLevel));
                                    chatMessage.setMemberLevel(userInfoMap.get(from).memberLevel);
                                    addChatMessage(chatMessage);

                                }
                            } else if (type == 5) {
                                // Gift messages reach the view only while the stored gift switch
                                // equals 1.
                                int giftSwitch = UserInfoSPManager.getInstance().getGiftSwitch();
                                if (giftSwitch == 1) {
                                    String content2 = jsonObject.optJSONObject("body").optString("content");
                                    GiftBean giftBean = GsonHolder.getGson().fromJson(content2, GiftBean.class);
                                    gameView.sendGiftMessage(giftBean);
                                }
                            } else if (type == 1) {
                                String content2 = jsonObject.optJSONObject("body").optString("content");
                                Danmu danmu = GsonHolder.getGson().fromJson(content2, Danmu.class);
                                // A top-level bizType replaces the one parsed from the content.
                                // The bullet comment is shown and tracked only if it matches this
                                // room's bizType; otherwise it is logged as blocked.
                                if (jsonObject.has("bizType")) {
                                    danmu.bizType = jsonObject.getInt("bizType");
                                }
                                if (gameNativeDataCenter.bizType() == danmu.bizType) {
                                    gameView.receiveDanmu(danmu);
                                    if (gameNativeDataCenter != null) {
                                        String chatMsgSendToTypeEnum = "";
                                        if (body.has("chatMsgSendToTypeEnum")) {
                                            chatMsgSendToTypeEnum = body.optString("chatMsgSendToTypeEnum");
                                        }
                                        GameStatsTracker.reportBarrage(danmu.barrageId, gameNativeDataCenter.roomId(), gameNativeDataCenter.gameType(), String.valueOf(gameNativeDataCenter.gameSubType()), danmu.styleId, chatMsgSendToTypeEnum);
                                    }
                                } else {
                                    DanmuDebugLog.INSTANCE.logBlocked(gameNativeDataCenter.bizType(), danmu.bizType);
                                }

                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies each server action in order. "start" records the match id. "changeStage" runs the
     * stage handler. "gameOver" zeroes every stage field and shows the prepare UI. "sync" resumes
     * the timer when time is left. "notice" handles notice types 5, 6 and 7.
     */
    @MqttCommand(cmd = "actions")
    public void parserActions(MqttRevMessage message) {
        NativeGameAction mRealAction = GsonHolder.getGson().fromJson(message.getBodyString(), NativeGameAction.class);

        if (mRealAction.actions == null || mRealAction.actions.isEmpty()) {
            return;
        }

        for (NativeGameAction.NativeGameStage report : mRealAction.actions) {
            if (report.type.equals("start")) {
                handleStart(report);
            }

            // handleStage runs before the stage history moves on. The last stage then takes the
            // old current stage. For example, with current stage 2 and a report for stage 3, the
            // last stage becomes 2 and the current stage becomes 3.
            if (report.type.equals("changeStage")) {
                handleStage(report);
                gameNativeDataCenter.setLastGameStage(gameNativeDataCenter.getCurrentGameStage());
                gameNativeDataCenter.setCurrentGameStage(report.clientStageType);
            }

            if ("gameOver".equals(report.type)) {
                gameNativeDataCenter.setInGame(false);
                gameNativeDataCenter.setLastGameStage(0);
                gameNativeDataCenter.setCurrentGameStage(0);
                gameNativeDataCenter.setGameStage(0);
                gameView.addPrepareUI();
            }

            if (report.type.equals("sync")) {
                gameNativeDataCenter.setInGame(true);
                if (report.residueTime > 0) {
                    GameTimerManager.getInstance().start(report.residueTime);
                    gameView.showResidueTime(report.residueTime);
                    resetUserSeatEmpty(0);



                }

            }
            // Notice 5 keeps the stage for showUpLevelDialog. Notice 6 shows a single fixed word
            // to paint, using its price and time. Notice 7 plays the top like or dislike effect on
            // the player view.
            if (TextUtils.equals("notice", report.type)) {
                if (report.noticeType == 5) {
                    paintUpLevelStage = report;
                }

                if (report.noticeType == 6) {
                    List<String> words = new ArrayList<>();
                    words.add(report.word);
                    gameView.showSelectWord(words, report.word, gameView.getContext().getResources().getString(com.zalvotec.who.nativegame.R.string.telestration_stage_paint), report.price,
                        gameView.getContext().getResources().getString(com.zalvotec.who.nativegame.R.string.telestration_stage_paint_sub_title), report.time, 0);
                }


                if (report.noticeType == 7) {
                    gameView.getPlayerView().playTopLoveAndHate(report.headEffect);
                }
            }
        }

    }

    /**
     * Updates the bomb count on the answer only when the sender is known, with an empty target
     * name if the target is unknown. The seat effect plays whenever the player view exists. A code
     * of 1 shows a toast.
     */
    @MqttCommand(cmd = "bomb")
    public void receiveBombMsg(MqttRevMessage mqttRevMessage) {
        NativeGameAction.NativeGameStage stage = GsonHolder.getGson().fromJson(mqttRevMessage.getBodyString(), NativeGameAction.NativeGameStage.class);
        UserInfo userInfo = userInfoMap.get(stage.fromUid);
        UserInfo toUserInfo = userInfoMap.get(stage.toUid);
        if (userInfo != null) {
            gameView.updateBombCount(stage.msgId, stage.bombCount, userInfo.name, userInfo.avatarUrl, toUserInfo != null ? toUserInfo.name : "", gameConfig.getBombEffectUrl(), stage.showToast);
        }
        if (gameView.getPlayerView() != null) {
            gameView.getPlayerView().playLoveAndHate(stage.effectUrl, stage.toUid, stage.count);
        }
        if (stage.code == 1) {
            AppToastUtil.show("你已经赞过啦");
        }

    }

    /**
     * Same flow as receiveBombMsg but for likes, using the like count and the configured like
     * effect.
     */
    @MqttCommand(cmd = "like")
    public void receiveLikeMsg(MqttRevMessage mqttRevMessage) {
        NativeGameAction.NativeGameStage stage = GsonHolder.getGson().fromJson(mqttRevMessage.getBodyString(), NativeGameAction.NativeGameStage.class);
        UserInfo userInfo = userInfoMap.get(stage.fromUid);
        UserInfo toUserInfo = userInfoMap.get(stage.toUid);
        if (userInfo != null) {
            gameView.updateLikeCount(stage.msgId, stage.likeCount, userInfo.name, userInfo.avatarUrl, toUserInfo != null ? toUserInfo.name : "", gameConfig.getLikeEffectUrl(), stage.showToast);
        }
        if (gameView.getPlayerView() != null) {
            gameView.getPlayerView().playLoveAndHate(stage.effectUrl, stage.toUid, stage.count);
        }
        if (stage.code == 1) {
            AppToastUtil.show("你已经赞过啦");
        }
    }

    @MqttCommand(cmd = "showNext")
    public void showNext(MqttRevMessage mqttRevMessage) {
        NativeGameAction.NativeGameStage stage = GsonHolder.getGson().fromJson(mqttRevMessage.getBodyString(), NativeGameAction.NativeGameStage.class);
        gameView.voteCount(stage.nextCount);
    }

    /**
     * Clears the stored upgrade notice, so showUpLevelDialog shows nothing until another notice 5
     * arrives.
     */
    public void setPaintUpLevelStage() {
        paintUpLevelStage = null;
    }

    /**
     * The body is ignored. It redraws the answer footer, whether that is the last answer or the
     * next one, with closeSwitch true.
     */
    @MqttCommand(cmd = "showNextCountdownTime")
    public void showNextCountDownTime(MqttRevMessage mqttRevMessage) {
        refreshAnswerLastOne(true);
    }

    /**
     * For seated players only, marks the seat in sid as drawing when the stage is 1 and as
     * guessing when the stage is 3.
     */
    @MqttCommand(cmd = "syncStatus")
    public void syncStatus(MqttRevMessage mqttRevMessage) {
        NativeGameAction.NativeGameStage stage = GsonHolder.getGson().fromJson(mqttRevMessage.getBodyString(), NativeGameAction.NativeGameStage.class);
        if (!isWatcher(selfUid)) {
            updatePlayerPaint(stage.clientStageType, stage.sid);
        }


    }

    /**
     * Starts the timer for the upload window, using limitTime or 2 seconds when it is 0 or
     * negative. It sets isUploadImg, which silences the stage-2 countdown, even when there is no
     * bitmap to send.
     */
    @MqttCommand(cmd = "uploadPic")
    public void uploadPic(MqttRevMessage mqttRevMessage) {
        final NativeGameAction.NativeGameStage stage = GsonHolder.getGson().fromJson(mqttRevMessage.getBodyString(), NativeGameAction.NativeGameStage.class);
        int time;
        if (stage.limitTime <= 0) {
            time = 2;
        } else {
            time = stage.limitTime;
        }
        GameTimerManager.getInstance().start(time);
        isUploadImg = true;
        final Bitmap screenShotImg = gameView.getPaintBitmap();
        if (screenShotImg != null) {

            // The file name is the current uid, a hyphen, and the time in milliseconds, so uploads
            // from one user do not overwrite each other.
            final String imgName = UserSession.getUid() + "-" + System.currentTimeMillis();
            // The PNG is written on the IO scheduler. The upload then starts on the main thread,
            // because publishPhoto touches the view from its callbacks.
            Observable.create(new Observable.OnSubscribe<File>() {
                @Override
                public void call(Subscriber<? super File> subscriber) {
                    File file = WBStoragePhotoAlbumManager.getPNGBitmapFile(screenShotImg, imgName);
                    subscriber.onNext(file);
                    subscriber.onCompleted();
                }
            }).subscribeOn(IoScheduler.io()).observeOn(SchedulerProvider.main()).subscribe(new Action1<File>() {
                @Override
                public void call(File file) {
                    publishPhotoFor(TelestrationsPresenter.this, file.getAbsolutePath(), stage.stageValue);
                }
            });


        }
    }

    /**
     * Uploads the file, turns the returned key into a full URL, and reports it with the stage
     * value that came with the request. The loading view is dismissed on both outcomes, and an
     * empty path does nothing.
     */
    private void publishPhoto(String filePath, final int stageValue) {
        if (!TextUtils.isEmpty(filePath)) {
            ImageUrlUtil.uploadImage(filePath, new ImageUrlUtil.UploadCallback() {
                @Override
                public void success(String url) {
                    gameView.dismissLoading();
                    final String finalUrl = ImageUrlUtil.toFullUrl(url);
                    if (gameNativeMqttModel != null) {
                        gameNativeMqttModel.uploadPic(stageValue, finalUrl);
                    }

                }

                @Override
                public void fail(ResponseInfo info) {
                    gameView.dismissLoading();
                    AppToastUtil.show("上传图片失败");
                }
            });
        }
    }


    /**
     * isLastOne comes from the stage-4 report. A value of 1 shows the finished footer; any other
     * value shows the next-answer footer. Both get the seconds left on the clock.
     */
    private void refreshAnswerLastOne(boolean closeSwitch) {
        if (isLastOne == 1) {
            gameView.publishAnswerOver(leftTime, closeSwitch);
        } else {
            gameView.publishNextAnswer(leftTime, closeSwitch);
        }
    }


    /**
     * A new match starts at stage 0 under the new match id, and the matching view is hidden.
     */
    private void handleStart(NativeGameAction.NativeGameStage report) {
        gameNativeDataCenter.setGameStage(0);
        gameNativeDataCenter.setMatchId(report.matchId);
        gameView.hideMatch();
    }

    /**
     * Set when scores are shown in stage 4. While it is true, every clock tick in stage 4 redraws
     * the answer footer. Stages 4 and 5 clear it on entry.
     */
    private boolean refreshLastAnswer;
    /**
     * Copied from the stage-4 report and read by refreshAnswerLastOne.
     */
    private int isLastOne;


    /**
     * The stage is stored before the switch so that clock ticks and sound checks see the new value
     * at once. Stage 6 returns to preparing, 1 is word choice, 2 is drawing, 3 is guessing, 4
     * shows all answers, and 5 shows the final tally. Other values only reset the clock style.
     */
    private void handleStage(NativeGameAction.NativeGameStage report) {
        gameNativeDataCenter.setGameStage(report.clientStageType);
        gameView.setClockStyleNormal();
        switch (report.clientStageType) {
            // Back to preparing. Seats are fully reset, the stand-up counter is cleared, and a
            // fresh palette is requested for the next round.
            case 6:
                gameNativeDataCenter.setInGame(false);
                gameView.addPrepareUI();
                gameNativeDataCenter.setInGame(false);
                gameView.setTitle("准备阶段");
                resetUserData();
                standUpCount = 0;
                gameNativeMqttModel.getColorList();
                break;
            case 1:
                gameNativeDataCenter.setInGame(true);
                GameTimerManager.getInstance().start(report.stageTime);
                gameView.showSelectWord(report.wordList, report.stageName, report.stageName, report.price, "", 0, 0);
                updatePlayerStatusInRole(2);
                break;
            // Drawing starts with no guess recorded, the palette selection reset and the word
            // panels hidden. The draw view opens with the palette, the word and any strokes
            // already drawn. Both the countdown and the upload flags are cleared.
            case 2:
                gameNativeDataCenter.setInGame(true);
                gameNativeDataCenter.setIsGuessed(0);
                GameTimerManager.getInstance().start(report.stageTime);
                resetColor();
                gameView.hideSelectWord();
                gameView.hideGuessPaint();
                gameView.closeKeyBoard();

                gameView.showPaintView(paintColors, report.word, report.drawStrokeList);
                updatePlayerStatusInRole(3);
                isStartCountDown = false;
                isUploadImg = false;
                break;
            // If this client has already guessed, its word is shown. Otherwise the picture is
            // shown with the author's profile, looked up through the seat at picAuthorSid, which
            // must hold a uid that is present in userInfoMap. characterNum sets the length a typed
            // guess must match.
            case 3:
                gameNativeDataCenter.setInGame(true);
                GameTimerManager.getInstance().start(report.stageTime);
                if (report.isGuessed == 1) {
                    showGuessedWord(report.guessedWord);
                } else {
                    gameView.guessPaint(report, userInfoMap.get(userPlayers.get(report.picAuthorSid).getUid()));
                }
                guessCharLength = report.characterNum;
                updatePlayerStatusInRole(4);
                break;

            // Answers are shown with scores visible on the seats. The seat scores themselves are
            // stored in sidScoreLists and applied later by the score event. Seated players switch
            // to voice input.
            case 4:
                gameNativeDataCenter.setInGame(true);
                gameNativeDataCenter.setIsGuessed(0);
                GameTimerManager.getInstance().start(report.stageTime);
                gameView.clearPublishAnswerView();
                gameView.hideSelectWord();
                gameView.hideGuessPaint();
                List<TelestrationAnswerChatBean> answerList = getAnswerList(report.drawShowResults);
                gameView.showPublicAnswer(report, isWatcher(selfUid), answerList, playerNumber);
                sidScoreLists = report.sidSorceList;
                resetUserSeatEmpty(SHOW_SCORE);
                if (!isWatcher(selfUid)) {
                    gameView.switchInput2Voice(true);
                    gameView.getSendPanel().setTelesSendPanelText(gameView.getContext().getResources().getString(R.string.guess_send_voice_press));
                }
                gameView.closeKeyBoard();
                isStartCountDown = false;
                refreshLastAnswer = false;
                isLastOne = report.isLastOne;
                break;

            // The final tally resets the seats, restores text input, and plays both the downloaded
            // end sound and the bundled balance sound.
            case 5:
                GameTimerManager.getInstance().start(report.stageTime);
                gameView.switchInput2Voice(false);
                gameView.getSendPanel().setInputType(InputType.TEXT);
                gameView.showBalance(userInfoMap, report.list, report.stageTime, report.stageName, isWatcher(selfUid));

                resetUserData();
                gameView.getSendPanel().setTelesSendPanelText("按住说话");
                playSound(gameConfig.getEndSound());
                playSoundLocal(SOUND_BANLANCE);
                gameView.clearPublishAnswerView();
                refreshLastAnswer = false;
                break;

        }


    }

    /**
     * Countdown audio applies only while drawing or guessing, meaning stages 2 and 3.
     */
    @Override
    public void playCountDownSound() {
        if ((gameNativeDataCenter.getGameStage() == 2) || (gameNativeDataCenter.getGameStage() == 3)) {
            if (gameConfig != null) {
                playSound(gameConfig.getCountDownSound());
            }
        }
    }

    public void sendPaintDescribe(String paintDescribe) {
        if (paintDescribs == null) {
            paintDescribs = new ArrayList<>();
        }

        // Every new path is appended and a drain is started, so paths left over from a
        // disconnect are sent first.
        paintDescribs.add(paintDescribe);
        handleSendPaintDescrib();


    }

    private void handleSendPaintDescrib() {
        if (paintDescribs.size() > 0) {
            // When disconnected, draining stops with the items left in the queue; the next
            // sendPaintDescribe call appends and restarts the drain.
            if (isConnected()) {
                String path = paintDescribs.remove(0);
                gameNativeMqttModel.sendPaintPath(path);
                handleSendPaintDescrib();
            }
        }

    }

    /**
     * Builds one answer row per result and uses its index as the position. Every uid must be in
     * userInfoMap. The uid 10000001 is flagged as the judge. Like and bomb icons and the click
     * limit come from the game config. A null or empty input returns null rather than an empty
     * list.
     */
    private List<TelestrationAnswerChatBean> getAnswerList(List<NativeGameAction.DrawShowResult> drawShowResults) {
        List<TelestrationAnswerChatBean> answerList = new ArrayList<>();
        String self = UserSession.getUid();
        if (drawShowResults != null && !drawShowResults.isEmpty()) {
            for (int i = 0; i < drawShowResults.size(); i++) {
                int position = i;
                NativeGameAction.DrawShowResult drawShowResult = drawShowResults.get(position);
                TelestrationAnswerChatBean bean = new TelestrationAnswerChatBean();
                String uid = drawShowResult.getUid();

                bean.setPosition(position);
                bean.setMsgId(drawShowResult.getMsgId());
                bean.setName(userInfoMap.get(uid).getUsername());
                bean.setSex(userInfoMap.get(uid).sex);
                bean.setIsSelf(self.equals(uid) ? 1 : 0);
                bean.setIsWatcher(isWatcher(self) ? 1 : 0);

                bean.setMessageText(drawShowResult.getContent());
                bean.setIcon(userInfoMap.get(uid).avatarUrl);
                bean.setMessageImg(drawShowResult.getContent());
                bean.setShowType(drawShowResult.getShowType());
                bean.setIsjudge(String.valueOf(10000001).equals(uid) ? 1 : 0);
                bean.setCanLike(drawShowResult.getCanLike());
                bean.setHeadDressList(userInfoMap.get(uid).getHeadDressList());

                // The special statement is optional. Without it, the row keeps no key content,
                // color or size.
                if (drawShowResult.getSpecialStatement() != null) {
                    bean.setKeyContent(drawShowResult.getSpecialStatement().getContent());
                    bean.setColor(drawShowResult.getSpecialStatement().getColor());
                    bean.setSize(drawShowResult.getSpecialStatement().getSize());
                }

                bean.setFrameUrl(drawShowResult.getFrameUrl());
                bean.setLikeUrl(gameConfig.getLikeUrl());
                bean.setNoLikeUrl(gameConfig.getNoLikeUrl());
                bean.setNoBombUrl(gameConfig.getNoBombUrl());
                bean.setBombUrl(gameConfig.getBombUrl());
                bean.setAllowClickCount(gameConfig.getLikeMaxCount());
                answerList.add(bean);
            }
            return answerList;
        }
        return null;
    }

    /**
     * Unchecks every palette and canvas entry and then checks the first entry of the color list.
     * The color list must hold at least one entry whenever it is non-null.
     */
    private void resetColor() {
        if (colorListBean != null) {
            if (colorListBean.getColorList() != null) {
                for (ColorListBean.ColorList list : colorListBean.getColorList()) {
                    list.setChecked(false);
                }

                colorListBean.getColorList().get(0).setChecked(true);
            }

            if (colorListBean != null) {
                if (colorListBean.getCanvasList() != null) {
                    for (ColorListBean.ColorList list : colorListBean.getCanvasList()) {
                        list.setChecked(false);
                    }

                    colorListBean.getColorList().get(0).setChecked(true);
                }
            }
        }
    }

    /**
     * Hides seat statuses and then, for each entry, writes the total score into the seat numbered
     * by sid and marks it as visible. Each sid must be a valid seat index from 0 to 5.
     */
    private void updatePlayerScore(List<NativeGameAction.SidSorceList> sidSorceList) {
        if (userPlayers != null && !userPlayers.isEmpty()) {
            for (UserPlayerBean userPlayerBean : userPlayers) {
                userPlayerBean.setStatus(0);
            }
        }

        if (sidSorceList != null && !sidSorceList.isEmpty()) {
            for (NativeGameAction.SidSorceList sidScore : sidSorceList) {
                userPlayers.get(sidScore.getSid()).setTotalScore(sidScore.getSorce());
                userPlayers.get(sidScore.getSid()).setShowScore(1);
            }
        }

        gameView.getPlayerView().notifyDataSetChanged();
    }

    /**
     * Score visibility flag passed to resetUserSeatEmpty when stage 4 begins.
     */
    private static final int SHOW_SCORE = 1;

    /**
     * Watcher form of updatePlayerScore. It also sets every seat's empty status to 1 before
     * writing scores.
     */
    private void updateWatcherScore(List<NativeGameAction.SidSorceList> sidSorceList) {
        if (userPlayers != null && !userPlayers.isEmpty()) {
            for (UserPlayerBean userPlayerBean : userPlayers) {
                userPlayerBean.setStatus(0);
                userPlayerBean.setIsEmptyStatus(1);
            }
        }

        if (sidSorceList != null && !sidSorceList.isEmpty()) {
            for (NativeGameAction.SidSorceList sidScore : sidSorceList) {
                userPlayers.get(sidScore.getSid()).setTotalScore(sidScore.getSorce());
                userPlayers.get(sidScore.getSid()).setShowScore(1);
            }
        }

        gameView.getPlayerView().notifyDataSetChanged();
    }

    /**
     * A sid past the end of the list is ignored. For example, with six seats, sid 6 returns early.
     * Stages other than 1 and 3 leave the status as it is but still redraw the seat.
     */
    private void updatePlayerPaint(int stage, int sid) {
        if (userPlayers != null && !userPlayers.isEmpty()) {
            if (userPlayers.size() - 1 < sid) {
                return;
            }

            switch (stage) {
                case 1:
                    userPlayers.get(sid).setStatus(3);
                    break;

                case 3:
                    userPlayers.get(sid).setStatus(5);
                    break;
            }
            gameView.getPlayerView().updateItem(sid);

        }
    }

    /**
     * Sets the same status on every seat and then redraws the whole list.
     */
    private void updatePlayerStatus(int status) {
        if (userPlayers != null && !userPlayers.isEmpty()) {
            for (UserPlayerBean userPlayerBean : userPlayers) {
                userPlayerBean.setStatus(status);
            }
        }
        gameView.getPlayerView().notifyDataSetChanged();
    }

    /**
     * Watchers see empty-status seats with scores hidden instead of a role status.
     */
    private void updatePlayerStatusInRole(int status) {
        if (isWatcher(selfUid)) {
            resetUserSeatEmpty(0);
        } else {
            updatePlayerStatus(status);
        }
    }

    /**
     * Returns every seat to its pre-game look. Status, score, empty flag, user state and both like
     * highlights are cleared, and the score is set to 0. Names and uids are kept.
     */
    private void resetUserData() {
        if (userPlayers != null && !userPlayers.isEmpty()) {
            for (UserPlayerBean userPlayerBean : userPlayers) {
                userPlayerBean.setStatus(0);
                userPlayerBean.setShowScore(0);
                userPlayerBean.setIsEmptyStatus(0);
                userPlayerBean.setUserState(0);
                userPlayerBean.setTopLoveSvgaShow(false);
                userPlayerBean.setTopLoveShow(false);
                userPlayerBean.setTotalScore(0);
            }
        }
        gameView.getPlayerView().notifyDataSetChanged();
    }

    /**
     * Clears every status, sets score visibility to the given flag and sets the empty status to 1
     * before a full redraw.
     */
    private void resetUserSeatEmpty(int isShowScore) {
        if (userPlayers != null && !userPlayers.isEmpty()) {
            for (UserPlayerBean userPlayerBean : userPlayers) {
                userPlayerBean.setStatus(0);
                userPlayerBean.setShowScore(isShowScore);
                userPlayerBean.setIsEmptyStatus(1);
            }
        }

        gameView.getPlayerView().notifyDataSetChanged();
    }

    /**
     * Sets the empty status to 0 on seats with no uid and leaves occupied seats as they are.
     */
    private void setSeatSitDown() {
        if (userPlayers != null && userPlayers.size() > 0) {
            for (UserPlayerBean userPlayerBean : userPlayers) {
                if (TextUtils.isEmpty(userPlayerBean.getUid())) {
                    userPlayerBean.setIsEmptyStatus(0);
                }

            }

            gameView.getPlayerView().notifyDataSetChanged();
        }

    }

    /**
     * Number of characters the current guess must have. It is set when stage 3 begins.
     */
    int guessCharLength;

    /**
     * Marks this client as having guessed and shows the word in the word panel with the seconds
     * left on the clock.
     */
    public void showGuessedWord(String guessWord) {
        gameNativeDataCenter.setIsGuessed(1);
        List<String> words = new ArrayList<>();
        words.add(guessWord);
        gameView.showSelectWord(words, "猜词阶段", "你的猜词", "0", "", 0, leftTime);
        gameView.closeKeyBoard();
    }

    /**
     * The palette from the last getColorList reply, with colors already converted to decimal
     * strings.
     */
    private ColorListBean colorListBean;


    String guessWord;


    /**
     * Number of occupied seats with known profiles, counted in transformUserInfo and passed to the
     * answer view.
     */
    int playerNumber;


    long startTime;

    /**
     * Value 0 marks the start of speaking. Values 1 and 3 end it and report the whole seconds
     * since then, truncated. For example, a start at 10000 ms and an end at 12500 ms reports 2.
     */
    @Override
    public void EventRealVoiceListener(RealVoiceEvent event) {
        if (event.getValue() == 0) {
            startTime = System.currentTimeMillis();
        }

        if ((event.getValue() == 1) || (event.getValue() == 3)) {
            int times = (int) ((System.currentTimeMillis() - startTime) / 1000);
            sensorsAnalySpeakTime(times);
        }
    }

    /**
     * Queue of paint path strings waiting to be sent. It is created on first use.
     */
    private ArrayList<String> paintDescribs;

    /**
     * Score entries saved from the stage-4 report until the score event applies them.
     */
    List<NativeGameAction.SidSorceList> sidScoreLists;

    public ColorListBean getColorListBean() {
        return colorListBean;
    }

    public void getGameEmoji() {
        gameNativeMqttModel.getGameEmoji();
        if (gameView.getSendPanel() != null) {
            gameView.getSendPanel().refreshUpInputFragment();
        }
    }

    /**
     * Every tick updates leftTime. While drawing or guessing, the clock switches to countdown
     * style at exactly 5 seconds and back to normal at 0 or below, and the guess stage also
     * redraws its countdown. In stage 4, once scores are shown, the answer footer is redrawn with
     * closeSwitch false.
     */
    @Override
    public void setClockStyle(TimeLimitEvent clockEvent) {
        leftTime = clockEvent.seconds;
        if ((gameNativeDataCenter.getGameStage() == 2) || (gameNativeDataCenter.getGameStage() == 3)) {
            if (clockEvent.seconds == 5) {
                gameView.setClockStyleCountDown();
            }
            if (clockEvent.seconds <= 0) {
                gameView.setClockStyleNormal();
            }
            if (gameNativeDataCenter.getGameStage() == 3) {
                gameView.showCountDownUI(leftTime);
            }
        }

        if (gameNativeDataCenter.getGameStage() == 4) {
            if (refreshLastAnswer) {
                refreshAnswerLastOne(false);
            }

        }
    }

    /**
     * Seconds left on the shared timer as of the last tick. It is passed to the answer footer and
     * the guessed-word panel.
     */
    private int leftTime;

    @Override
    public void onClickPlayer(String uid) {
        gameNativeMqttModel.sendPlayerPanel(uid);
    }

    /**
     * Routes view clicks by view id. Most ids send a request or open a panel. The payload type in
     * clickEvent.object depends on the id: an index holder for word_layout, a UserInfo for
     * watch_user_icon, a String for edit_guess_word, a Boolean for prepare and an int for yes.
     */
    @Override
    public void notifyEventClickTelestrationListener(EventClickTelestration clickEventBase) {
        EventClickTelestration clickEvent = clickEventBase;
        UserInfo userInfo;
        if (clickEvent.clickId == com.zalvotec.who.nativegame.R.id.word_layout) {
            int index = ((SelectWord) (clickEvent.object)).index;
            gameNativeMqttModel.choiceWord(index);
        } else if (clickEvent.clickId == com.zalvotec.who.nativegame.R.id.change_word) {
            gameNativeMqttModel.changeWords();
        } else if (clickEvent.clickId == com.zalvotec.who.nativegame.R.id.vote) {
            gameNativeMqttModel.vote();
            gameNativeBuriedpointUtil.clickVoteButton();
        } else if (clickEvent.clickId == com.zalvotec.who.nativegame.R.id.save) {
            gameView.shotChatScreen(gameConfig.getShowSaveFeedTime());
        } else if (clickEvent.clickId == com.zalvotec.who.nativegame.R.id.menu) {
            gameView.showMenu(settingBean, dataRoomInfo);
            gameNativeBuriedpointUtil.clickSetting();
        } else if (clickEvent.clickId == com.zalvotec.who.nativegame.R.id.watch_group) {
            gameView.openWatcherUI(watcherInfoMap, gameNativeDataCenter.isInGame());
        } else if (clickEvent.clickId == com.zalvotec.who.nativegame.R.id.back_out) {
            // During a game a seated player must confirm leaving through dialog 1. A watcher, or
            // anyone outside a game, leaves at once.
            if (gameNativeDataCenter.isInGame() && !isWatcher(selfUid)) {
                gameView.showQuitDialog(1);
            } else if (isWatcher(selfUid) || !gameNativeDataCenter.isInGame()) {
                GameManager.getInstance().exit(null);
                gameView.releaseData();
                gameView.finish();
            }
        } else if (clickEvent.clickId == com.zalvotec.who.nativegame.R.id.watch_user_icon) {
            userInfo = ((UserInfo) clickEvent.object);
            // A null user outside a game means standing up. When isCanUp is false, the third press
            // onward shows a toast and returns without standing up. For example, a count of 3
            // stops there. When isCanUp is true, a toast is shown but the stand-up still goes
            // ahead.
            if (userInfo == null && !gameNativeDataCenter.isInGame()) {
                standUpCount++;
                if (isCanUp) {
                    AppToastUtil.show("请不要频繁站起坐下");
                } else {
                    if (standUpCount < 3) {
                        AppToastUtil.show("请选择位置");
                    } else {
                        AppToastUtil.show("请不要频繁站起坐下");
                        return;
                    }
                }
                // Standing up, sent as seat -1, also resets the prepare limit.
                prepareCount = 0;
                gameNativeMqttModel.sitDown(-1);
            } else if (userInfo != null) {
                gameNativeMqttModel.sendPlayerPanel(userInfo.uid);
            }
        } else if (clickEvent.clickId == com.zalvotec.who.nativegame.R.id.edit_guess_word) {
            guessWord = (String) clickEvent.object;
            // Length is counted in Java chars. For example, a two-character entry against a
            // three-character hint only shows a toast.
            if (guessWord.length() == guessCharLength) {
                gameNativeMqttModel.guessWord(guessWord);
            } else {
                AppToastUtil.show("输入字数与提示字数不一致");
            }
        } else if (clickEvent.clickId == com.zalvotec.who.nativegame.R.id.prepare) {
            if (isWatcher(selfUid)) {
                AppToastUtil.show("请先选择位置");
            }

            // Only a player whose uid is on a seat sends a prepare. The payload is negated, so a
            // true payload leads to a cancel. Watchers get a toast and send nothing.
            for (UserPlayerBean user : userPlayers) {
                if (TextUtils.equals(user.getUid(), UserSession.getUid())) {
                    prepare(!((Boolean) clickEvent.object));
                    return;
                }
            }
        } else if (clickEvent.clickId == com.zalvotec.who.nativegame.R.id.clear) {
            gameView.showQuitDialog(2);
        } else if (clickEvent.clickId == com.zalvotec.who.nativegame.R.id.yes) {
            gameView.hideQuitDialog();
            // The payload tells which dialog was confirmed. 1 leaves the game and 2 clears the
            // canvas, matching the showQuitDialog(2) call from the clear button.
            int yes = (int) clickEvent.object;
            if (yes == 1) {
                GameManager.getInstance().exit(null);
                gameView.releaseData();
                quitGame();
            }

            if (yes == 2) {
                gameView.clearCanvas();
            }
        } else if (clickEvent.clickId == com.zalvotec.who.nativegame.R.id.no) {
            gameView.hideQuitDialog();
        } else if (clickEvent.clickId == com.zalvotec.who.nativegame.R.id.paint_panel_at) {
            String at = (String) clickEvent.object;
            hanldeAt(at);
        } else if (clickEvent.clickId == com.zalvotec.who.nativegame.R.id.paint_panel_rose) {

            String content = (String) clickEvent.object;
            gameView.sendRose(content);
        } else if (clickEvent.clickId == com.zalvotec.who.nativegame.R.id.dan_mu) {
            DanmuClickBean clickBean = (DanmuClickBean) clickEvent.object;
            UserInfo toUserInfo = userInfoMap.get(clickBean.getToUid());
            gameNativeBuriedpointUtil.clickBarrage(clickBean.getBarrageId());
            // A bullet comment opens the target's user and gift panels only when its jump type is
            // 2 and the target is in userInfoMap.
            if ((clickBean.getIsJump() == 2) && (toUserInfo != null)) {
                gameView.openUserPanel(toUserInfo, expreessionBean, isShowExpression(clickBean.getToUid()));
                gameView.openGiftPanel(toUserInfo);
            }
        } else if (clickEvent.clickId == R.id.rl_rule) {
            if (gameNativeDataCenter.getV2GameConfig() == null) {
                return;
            }

            if (!TextUtils.isEmpty(gameNativeDataCenter.roomId())) {
                WebViewArgumentsManager.getInstance().setWebViewArg("roomId", gameNativeDataCenter.roomId());
            }
            // The help page opens in one of two browser activities, chosen by the stored isNsp
            // flag. The room id is stored as a web-view argument first when present.
            Intent intent = new Intent(gameView.getContext(), AppInfoSpManager.getInstance().isNsp() ? BrowserNSPActivity.class : BrowserSPActivity.class);
            intent.putExtra("jmpUrl", gameNativeDataCenter.getV2GameConfig().gameConf.gameHelpUrl);
            if (!TextUtils.isEmpty(gameNativeDataCenter.getV2GameConfig().gameConf.gameHelpTitle)) {
                intent.putExtra("title", gameNativeDataCenter.getV2GameConfig().gameConf.gameHelpTitle);
            }
            gameView.getContext().startActivity(intent);
        } else if (clickEvent.clickId == R.id.vip_room_info) {
            ARouter.getInstance().build("/vipRoom/enter").withString("roomId", gameNativeDataCenter.roomId())
                .withBoolean("follower", isFollower)
                .navigation(gameView.getContext());
        } else if (clickEvent.clickId == com.zalvotec.who.nativegame.R.id.watch_user_icon_layout) {
            String uid = (String) clickEvent.object;
            gameNativeMqttModel.sendPlayerPanel(uid);
        } else if (clickEvent.clickId == com.zalvotec.who.nativegame.R.id.match) {
            gameView.showMatch();
            gameNativeMqttModel.startMatch();
        }
    }


    /**
     * Starts a mention. It switches the panel to text, inserts "@", the nickname and a space,
     * opens the keyboard, and closes the gift and user panels.
     */
    private void hanldeAt(String nickname) {
        gameView.getInputPanelStatus().setClickId(com.zalvotec.who.nativegame.R.id.edit_chat);
        gameView.getSendPanel().insertText("@" + nickname + " ");
        gameView.getSendPanel().setInputType(InputType.TEXT);
        gameView.showKeyboard();
        gameView.closeGiftPanel();
        gameView.hideUserPanel();
    }


    /**
     * Expressions sent from or to a watcher are dropped without being sent.
     */
    @Override
    public void notifyExpressionBeanListener(ExpressionBean expressionBean) {
        if (isWatcher(expressionBean.getFromUid()) || isWatcher(expressionBean.getToUid())) {
            return;
        }
        gameNativeMqttModel.sendExpressionMessage(expressionBean);
    }

    @Override
    public void notifyEventRefreshChatListHeightListener(EventRefreshChatListHeight refreshEventBase) {
        EventRefreshChatListHeight heightEvent = refreshEventBase;
        if (!cacheHeight.containsKey(heightEvent.getFragment())) {
            cacheHeight.put(heightEvent.getFragment(), heightEvent.getHeight());
        }
    }

    /**
     * Clicking an empty seat sits down there only when this client is a watcher and no game is
     * running. Clicking an occupied seat opens that player's panel. A seated player clicking an
     * empty seat does nothing.
     */
    @Override
    public void notifyUserPlayerBeanListener(SentinelMarker sentinelMarker) {
        UserPlayerBean userPlayerBean = (UserPlayerBean) sentinelMarker;

        if (TextUtils.isEmpty(userPlayerBean.getUid()) && isWatcher(selfUid) && !gameNativeDataCenter.isInGame()) {
            gameNativeMqttModel.sitDown(userPlayerBean.getPosition());
        } else if (!TextUtils.isEmpty(userPlayerBean.getUid())) {
            gameNativeMqttModel.sendPlayerPanel(userPlayerBean.getUid());
        }
    }

    @Override
    public void notifyEventLongClickListener(EventLongClick eventLongClick) {
        hanldeAt(eventLongClick.name);
    }

    /**
     * With saveFeed equal to 1 and an image path, the image is uploaded and its full URL is shared
     * to the feed. The choice is recorded as yes or cancel either way.
     */
    @Override
    public void notifyEventPublishFeedListener(EventPublishFeed eventPublishFeed) {
        EventPublishFeed publishFeed = eventPublishFeed;
        if (publishFeed.saveFeed == 1) {
            if (!TextUtils.isEmpty(publishFeed.imgUri)) {
                String imgPath = publishFeed.imgUri;
                final int saveFeed = publishFeed.saveFeed;
                ImageUrlUtil.uploadImage(imgPath, new ImageUrlUtil.UploadCallback() {
                    @Override
                    public void success(String url) {
                        gameView.dismissLoading();
                        final String finalUrl = ImageUrlUtil.toFullUrl(url);
                        if (gameNativeMqttModel != null) {
                            gameNativeMqttModel.shareToFeed(finalUrl, saveFeed);
                        }
                        AppToastUtil.show("成功保存到相册和画友朋友圈");

                    }

                    @Override
                    public void fail(ResponseInfo info) {
                        AppToastUtil.show("上传图片失败");
                        gameView.dismissLoading();
                    }
                });


            }

        }

        if (publishFeed.saveFeed == 1) {
            gameNativeBuriedpointUtil.saveFeedYes();
        } else {
            gameNativeBuriedpointUtil.saveFeedCancel();
        }
    }


    /**
     * Ignored outside stage 4. Otherwise the scores saved from the stage-4 report go onto the
     * seats, and the answer footer is refreshed now and on every later tick.
     */
    @Override
    public void notifyEventUpdateScoreListener(EventUpdateScore eventUpdateScore) {
        EventUpdateScore updateScore = eventUpdateScore;
        if (gameNativeDataCenter.getGameStage() == 4) {
            if (isWatcher(selfUid)) {
                updateWatcherScore(sidScoreLists);
            } else {
                updatePlayerScore(sidScoreLists);
            }
            refreshLastAnswer = true;
            refreshAnswerLastOne(true);
        }
    }

    /**
     * Only invite type 2 is handled. Followers of the room open the friend invite, and everyone
     * else gets a dialog with a single dismiss button.
     */
    @Override
    public void notifyGameInviteEventListener(InviteEventBase gameInviteEventBase) {
        if (((GameInviteEvent) gameInviteEventBase).inviteType == 2) {
            if (isFollower) {
                InviteHelper.inviteFriends((Activity) gameView.getContext(), gameNativeDataCenter.roomId());
            } else {
                new AlertDialog.Builder(gameView.getContext()).setTitle("只有粉丝才能邀请同房好友").setMessage("你可以点击右上角设置-关注房间").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            }
        }
    }

    /**
     * Receives every bus MqttRevMessage but acts only on the "kick" command. It parses the kick
     * and then calls the game manager's kickOut.
     */
    @Subscribe
    public void onKickAndClose(MqttRevMessage mqttRevMessage) {
        if (TextUtils.equals("kick", mqttRevMessage.cmd)) {
            WBLogger.Local.tag(TAG).i("GameNative onKickAndClose");
            parserKick(mqttRevMessage);
            GameManager.getInstance().kickOut();
        }
    }

    @Override
    public void senMora(int i) {

    }

    public void sendEmoji(GameNativeEmojiBean.GameEmojiBean emojiBean) {
        gameNativeMqttModel.useMagicEmoji(emojiBean.getId());
    }

    public void sendReportCmd() {
        gameNativeMqttModel.sendReportCmd();
    }

    /**
     * Matches each speaker to a seat, where uid 0 stands for the local user, and animates that
     * seat only when its volume is above 0.
     */
    @Override
    public void onAudioVolume(AudioVolumeInfo[] speakers, int totalVolume) {
        for (AudioVolumeInfo speaker : speakers) {
            for (int i = 0; i < userPlayers.size(); i++) {
                UserPlayerBean userPlayer = userPlayers.get(i);
                if (((speaker.uid == 0) && isSelf(userPlayer.getUid())) || (TextUtils.equals(String.valueOf(speaker.uid), userPlayer.getUid()))) {
                    if (speaker.volume > 0) {
                        gameView.updatePlayerVoiceAnimation(i);
                    }
                }
            }
        }
    }

    @Override
    public void onAudioImgSend() {
    }


    @Override
    public void onUserMute(int uid, boolean muted) {
    }


    /**
     * Becoming a member reloads the palette.
     */
    @Override
    public void openMember(boolean isMember) {
        if (isMember) {
            gameNativeMqttModel.getColorList();
        }
    }

    @Override
    public void onMessageArrived(String sid, MqttRevMessage message, String topic) {
        super.onMessageArrived(sid, message, topic);


    }

    @Override
    @Subscribe
    public void connectStatusEventListener(ConnectStatusEvent event) {
        super.connectStatusEventListener(event);
    }

    /**
     * A settings-page report with a non-empty uid opens the user report in profile mode.
     */
    @Subscribe
    public void handleUserSettingPageReportMsg(ReportDataHolder reportData) {
        if (reportData != null) {
            String uid = reportData.reportData != null ? reportData.reportData.getUid() : null;
            if (reportData.reportData != null && !TextUtils.isEmpty(uid)) {
                gotoUserReportPage(uid, "profile");
            }
        }
    }

    @Override
    public void initInputSendPanelStyle() {
        if (gameView.getSendPanel() != null) {
            gameView.getSendPanel().setTelesInputStyle(com.zalvotec.who.nativegame.R.drawable.teles_send_input_panel_bg, com.zalvotec.who.nativegame.R.drawable.teles_send_input_panel_voice_select_bg, com.zalvotec.who.nativegame.R.drawable.teles_send_input_panel_voice_unselect_bg,
                com.zalvotec.who.nativegame.R.drawable.teles_send_panel_bg);
        }
    }

    /**
     * Seat data is rebuilt from the room info only while no game is running, so rebuilds outside a
     * game do not overwrite seats set up by stage messages.
     */
    @Override
    public void initPlayer() {
        if (!gameNativeDataCenter.isInGame()) {
            transformUserInfo();
        }
    }

    @Override
    public void uploadUserDanmuAutoOpen() {

    }

    /**
     * Makes the automatic prepare for a private-room master happen at most once per presenter.
     */
    private boolean autoPreparedOnlyOnceWhenMasterAndPrivate = false;// 只准备一次

    /**
     * Copies room positions onto seats, using positionId parsed as the seat index, and counts
     * occupied seats. For example, four filled positions with one unknown profile give
     * playerNumber 3. A seat whose uid has no profile is skipped entirely, so it keeps its old
     * data and is not redrawn.
     */
    private void transformUserInfo() {
        playerNumber = 0;
        for (NativeGameRoomInfo.NativeGamePostion userRealPlayer : gameNativeDataCenter.getGameRoomInfo().positions) {
            int index = Integer.parseInt(userRealPlayer.positionId);
            UserPlayerBean userPlayerBean = userPlayers.get(index);
            // An empty uid, or the judge uid 10000001, clears the seat. Its empty status is 0 for
            // a watcher and 1 for a seated player.
            if (TextUtils.isEmpty(userRealPlayer.uid) || userRealPlayer.uid.equals("10000001")) {
                userPlayerBean.setUid("");
                userPlayerBean.setName("");
                userPlayerBean.setIcon("");
                userPlayerBean.setSex(0);
                userPlayerBean.setStatus(0);
                userPlayerBean.setMemberLevel(0);
                userPlayerBean.setIsSelf(0);
                userPlayerBean.setHeadDressList(null);

                if (isWatcher(selfUid)) {
                    userPlayerBean.setIsEmptyStatus(0);
                } else {
                    userPlayerBean.setIsEmptyStatus(1);
                }

            } else {
                UserInfo info = userInfoMap.get(userRealPlayer.uid);
                if (info == null) {
                    continue;
                }
                // A prepared player shows status 1, except to watchers during a game. For this
                // client, the match button appears only for the master of a private room.
                if (userRealPlayer.prepared) {
                    if (isWatcher(selfUid) && gameNativeDataCenter.isInGame()) {
                        userPlayerBean.setStatus(0);
                    } else {
                        userPlayerBean.setStatus(1);
                    }

                    if (isSelf(userRealPlayer.uid)) {
                        gameView.setPrepare(true);
                        gameView.setShowMatch((userRealPlayer.master == 1) && (gameNativeDataCenter.getGameRoomInfo().privateRoom));
                    }
                } else {
                    userPlayerBean.setStatus(0);
                    if (isSelf(userRealPlayer.uid)) {
                        gameView.setPrepare(false);
                        gameView.setShowMatch(false);
                        // An unprepared master of a private room is prepared automatically, but
                        // only once.
                        if ( (userRealPlayer.master == 1) && (gameNativeDataCenter.getGameRoomInfo().privateRoom)
                            && (!autoPreparedOnlyOnceWhenMasterAndPrivate)) {
                            autoPreparedOnlyOnceWhenMasterAndPrivate = true;
                            gameNativeMqttModel.prepare();
                        }
                    }
                }

                userPlayerBean.setName(info.name);
                userPlayerBean.setIcon(info.avatarUrl);
                userPlayerBean.setSex(info.sex);
                userPlayerBean.setUid(info.uid);
                userPlayerBean.setMemberLevel(info.memberLevel);
                userPlayerBean.setHeadDressList(info.headDressList);
                userPlayerBean.setShowNameColor(info.showNameColor);
                if (isSelf(info.uid)) {
                    userPlayerBean.setIsSelf(1);
                }
                playerNumber++;

            }
            gameView.getPlayerView().updateItem(index);
        }
    }

    /**
     * Empty seats get empty status 0 when this user is in the watcher map and 1 otherwise.
     * Occupied seats are left as they are.
     */
    private void updateSeat() {
        Set<String> keySet = watcherInfoMap.keySet();

        for (UserPlayerBean userPlayerBean : userPlayers) {
            if (TextUtils.isEmpty(userPlayerBean.getUid())) {
                if ((keySet != null) && keySet.contains(UserSession.getUid())) {
                    userPlayerBean.setIsEmptyStatus(0);
                } else {
                    userPlayerBean.setIsEmptyStatus(1);
                }

            }

        }
    }

    /**
     * Opens the upgrade dialog with the stage stored from notice 5. Nothing happens if there is
     * none.
     */
    public void showUpLevelDialog() {
        if (paintUpLevelStage != null) {
            gameView.showPaintUpLevelDialogFragment(paintUpLevelStage, gameNativeDataCenter.gameType());
        }
    }

    /**
     * uid must be a decimal integer for the voice engine. The allow map stores the opposite of
     * isClosed.
     */
    public void voiceSwitchButton(String uid, boolean isClosed) {
        RtcAudioManager.getInstance().muteRemoteAudio(Integer.parseInt(uid), isClosed);
        allowSpeakersMap.put(uid, !isClosed);
    }


    /**
     * Set by notice 5 and cleared by setPaintUpLevelStage.
     */
    public NativeGameAction.NativeGameStage paintUpLevelStage;
}
