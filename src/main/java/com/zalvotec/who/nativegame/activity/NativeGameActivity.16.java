package com.zalvotec.who.nativegame.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.activity.KTVActivity;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.psm.msgpanel.sendpanel.NativeGameSendPanel;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintFragment;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintPrepareFragment;
import com.zalvotec.who.nativegame.fragment.NativeGamePerpareFragment;
import com.zalvotec.who.nativegame.fragment.StoryChainFragment;
import com.zalvotec.who.nativegame.fragment.StoryChainPrepareFragment;
import com.zalvotec.who.nativegame.manager.SoundPoolManager;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGamePlayerInfoView;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DraftCache;
import unnamed.DialogCallback2;
import unnamed.GameActivityListener;
import unnamed.GameChatListener;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameLifecycleListener2;
import unnamed.GameStateListener2;
import unnamed.GameTypeReset;
import unnamed.GsonHolder;
import unnamed.MediaSaver;
import unnamed.MqttCommand;
import unnamed.MusicController;
import unnamed.RtcManager;
import unnamed.SoundEffectHelper;
import unnamed.FragmentPage;
import unnamed.ToastUtil2;
import unnamed.UserSession;

/**
 * 自建原生游戏
 * */
@FragmentPage
@Route(path = "/nativegame/enter")
public class NativeGameActivity extends NativeGameKeyboardActivity
        implements GameActivityListener, NativeGameWatchUsersView.WatchUserActionListener
        , GameEventListener, DialogFragmentCallback
        , GameEventListener2, GameChatListener, GameLifecycleListener2, GameStateListener2
        , DialogCallback2, EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.IMusicEventListener
        , EventInterfaceContract.ITimeLimitEventListener,EventInterfaceContract.IGameInviteEventListener
        , EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IChooseImgListener, OnResendImage{

    /**
     * The status values used here are 0 and 1 for not prepared and prepared, 2 and above for
     * in-game, and 6, which is treated like a pre-game state.
     */
    private int currentStatue = 0;
    public NativeGamePaintFragment nativePaintFragment;
    public HashMap<String, UserInfo> userInfoMap = new HashMap<>();
    long channelId;

    int expressionHeight;

    /**
     * 解析服务器下发的房间内的玩家信息
     */
    @MqttCommand(cmd = "playerPanel")
    public void parserPlayerPanel(MqttRevMessage message) {
        try {
            JSONObject jsonObject = new JSONObject(message.getBodyString());
            String uid = jsonObject.getString("uid");
            String honor = "0";
            if (jsonObject.has("honor")) {
                honor = jsonObject.getString("honor");
            }
            int gameScore = 0;
            if (jsonObject.has("gameScore")) {
                gameScore = jsonObject.getInt("gameScore");
            }
            int gameLevel = 0;
            if (jsonObject.has("gameLevel")) {
                gameLevel = jsonObject.getInt("gameLevel");
            }
            int curScore = 0;
            if (jsonObject.has("curScore")) {
                curScore = jsonObject.getInt("curScore");
            }
            int nextScore = 0;
            if (jsonObject.has("nextScore")) {
                nextScore = jsonObject.getInt("nextScore");
            }
            int gamePlayed = 0;
            if (jsonObject.has("gamePlayed")) {
                gamePlayed = jsonObject.getInt("gamePlayed");
            }
            int userLikeCount = 0;
            if (jsonObject.has("userLikeCount")) {
                userLikeCount = jsonObject.getInt("userLikeCount");
            }
            int level = 0;
            if (jsonObject.has("level")) {
                level = jsonObject.getInt("level");
            }
            // optInt reads a missing or unparseable haveCp as 0. The fields above use
            // has()/getInt, so a present but non-numeric value there throws JSONException and
            // aborts the whole update.
            int cp = jsonObject.optInt("haveCp", 0);

            String icon = jsonObject.optString("icon", "");
            String relationIcon = jsonObject.optString("relationIcon", "");
            String keepsakeIcon = jsonObject.optString("keepsakeIcon", "");
            String relationLevel = jsonObject.optString("relationLevel", "");
            String showText = jsonObject.optString("showText", "");
            String dynamicRelationIcon = jsonObject.optString("dynamicRelationIcon", "");
            String dynamicKeepsakeIcon = jsonObject.optString("dynamicKeepsakeIcon", "");
            String repIcon = jsonObject.optString("repIcon", "");

            if (userInfoMap != null) {
                Set<String> uids = userInfoMap.keySet();
                if (uids != null) {
                    // A uid can be stored under any key, so the whole map is scanned and every
                    // entry with a matching uid is updated. The user panel and gift panel open
                    // once for each match.
                    for (String key : uids) {
                        UserInfo tempUserInfo = userInfoMap.get(key);
                        if (tempUserInfo != null) {
                            if (uid.equals(tempUserInfo.uid)) {
                                // This throws NumberFormatException when honor is not an integer
                                // string, and the catch below handles only JSONException. A
                                // missing honor defaults to "0", which parses.
                                tempUserInfo.honor = Integer.parseInt(honor);
                                tempUserInfo.gameScore = gameScore;
                                tempUserInfo.nextScore = nextScore;
                                tempUserInfo.gameLevel = gameLevel;
                                tempUserInfo.curScore = curScore;
                                tempUserInfo.gamePlayed = gamePlayed;
                                tempUserInfo.userLikeCount = userLikeCount;
                                // level is stored as a string on UserInfo.
                                tempUserInfo.level = "" + level;
                                tempUserInfo.haveCp = cp;
                                tempUserInfo.icon = icon;
                                tempUserInfo.relationIcon = relationIcon;
                                tempUserInfo.keepsakeIcon = keepsakeIcon;
                                tempUserInfo.relationLevel = relationLevel;
                                tempUserInfo.showText = showText;
                                tempUserInfo.dynamicRelationIcon = dynamicRelationIcon;
                                tempUserInfo.dynamicKeepsakeIcon = dynamicKeepsakeIcon;
                                tempUserInfo.creditIcon = repIcon;

                                paintShowUserPanelFragment(tempUserInfo);
                                openGiftPanel(tempUserInfo);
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
     * 解析服务器下发的房间信息
     */
    public void parserRoomInfo(MqttRevMessage message) {
        String body = message.getBodyString();
        NativeGameRoomInfo nativeGameRoomInfo = gson.fromJson(body, NativeGameRoomInfo.class);
        this.roomInfo = nativeGameRoomInfo;
        this.gameInfoText.setText(nativeGameRoomInfo.title);
        //游戏评分
        if (roomInfo.gameModel == 1) {
            isHasScore = true;
        } else {
            isHasScore = false;
        }
        if (isGuessVoice() || isPaintVoice()) {
            if (nativeGamePerpareFragment != null) {
                nativeGamePerpareFragment.setLocked(true);
            }
            // joiningChannel keeps a second room-info message from requesting RTC config again
            // while a join is already in progress.
            if (!RtcManager.getInstance().isInChannel()
                    && !joiningChannel) {
                joiningChannel = true;
                getRtcConfig();
            }
        }

        //设置输入框提示语
        if (roomInfo.observerList.contains(UserSession.getUid())) {
            sendPanel.setHintText("\u5728\u6b64\u8f93\u5165\u804a\u5929\u5185\u5bb9");
        } else if (currentStatue >= 2 && currentStatue != 6) {
            sendPanel.setHintText("\u5728\u6b64\u8f93\u5165\u7b54\u9898\u5185\u5bb9");
        } else {
            sendPanel.setHintText("\u5728\u6b64\u8f93\u5165\u804a\u5929\u5185\u5bb9");
        }
        showGuidePopuWindowForNewer();
    }

    @MqttCommand(cmd = "startNewGame")
    public void parserStartnewGame(MqttRevMessage message) {
        String body = message.getBodyString();
        if (!TextUtils.isEmpty(body)) {
            try {
                JSONArray jsonArray = new JSONObject(body).getJSONArray("agreeRestartSidList");
                for (int i = 0; i < jsonArray.length(); i++) {
                    int sid = jsonArray.getInt(i);
                    // A sid is marked prepared only if it is below 6 and the seat exists; other
                    // values in the list are ignored.
                    if (sid >= 0 && sid < 6 && isSeatInRange(sid)) {
                        players[sid].setIsPrepare(true);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @MqttCommand(cmd = "tip")
    public void parserTip(MqttRevMessage message) {
        try {
            String text = new JSONObject(message.getBodyString()).getString("text");
            ToastUtil2.showToast(text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @MqttCommand(cmd = "voteSentence")
    public void parserVoteSentence(MqttRevMessage message) {
        String body = message.getBodyString();
        if (!TextUtils.isEmpty(body)) {
            try {
                // The sound is muted while paused, but the vote list is still applied so the state
                // stays current.
                if (!isPause) {
                    mSoundPoolManager.storyGameGreenLight();
                }
                JSONArray jsonArray = new JSONObject(body).getJSONArray("newVoteOrderList");
                ArrayList<Integer> votedIdList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    votedIdList.add(jsonArray.getInt(i));
                }
                // The update is dropped when the story fragment is missing or detached, and it is
                // not replayed later.
                if (storyChainFragment != null && storyChainFragment.isAdded()) {
                    storyChainFragment.setVotedIds(votedIdList);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void parseruserInfos(MqttRevMessage message) {
        try {
            JSONObject jsonObject = new JSONObject(message.getBodyString());
            String userInfosStr = jsonObject.getString("userInfos");
            Type type = new TypeToken<HashMap<String, UserInfo>>() {
            }.getType();
            // This parses the nested JSON string inside the body a second time.
            HashMap<String, UserInfo> userInfoMapServicer = gson.fromJson(userInfosStr, type);//解析服务器下发的用户信息

            // Server entries are merged into the local map and overwrite existing keys; local-only
            // entries are kept. A body whose userInfos is "null" leaves the map null and the loop
            // throws.
            for (String key : userInfoMapServicer.keySet()) {
                userInfoMap.put(key, userInfoMapServicer.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    SoundEffectHelper soundPoolHelper;

    @MqttCommand(cmd = "teaseuse")
    public void playExpressionAnimation(MqttRevMessage message) {
        // isPassBack is set once the room is being left; later animations are ignored.
        if (isPassBack) {
            return;
        }
        String body = message.getBodyString();
        ExpressionBean expressionBean = GsonHolder.getGson().fromJson(body, ExpressionBean.class);
        if (expressionBean == null) return;
        if (UserSession.getUid().equals(expressionBean.getFromUid())) {
            hidePanitUserPanelFragment();
        }
        if (!TextUtils.isEmpty(expressionBean.getVoice())){
            // Only the last path segment is used as the cache key and local file name, so two
            // voice URLs that end in the same file name share one cached sound.
            String[] split = expressionBean.getVoice().split("/");
            String voiceName = split[split.length - 1];
            if (soundPoolHelper == null) {
                soundPoolHelper = new SoundEffectHelper(100, 1, gameTypeId);
            }
            if (soundPoolHelper != null){
                Map<String, Integer> loadedSounds = soundPoolHelper.loadedSounds;
                // The clip is loaded when the cache is empty, has no entry for this file name, or
                // maps it to sound id 0, which is treated as "not loaded".
                if (loadedSounds == null || loadedSounds.size() == 0 || soundPoolHelper.loadedSounds.get(voiceName) == null || soundPoolHelper.loadedSounds.get(voiceName).intValue() == 0) {
                    String privateDownloadExpreesionFilePath = WBStorageDirectoryManager.getPrivateDownloadExpreesionFilePath(voiceName);
                    soundPoolHelper.load(NativeGameActivity.this, voiceName, privateDownloadExpreesionFilePath);
                }
            }
        }
        // This runs after the sound preload on purpose: the voice clip is still cached even when a
        // seat index is out of range and the flight animation is skipped.
        if (!isSeatInRange(expressionBean.getUidSid()) || !isSeatInRange(expressionBean.getToUidSid())) {
            return;
        }
        int[] startXY = new int[2];
        int[] endXY = new int[2];
        players[expressionBean.getUidSid()].getLocationInWindow(startXY);
        players[expressionBean.getToUidSid()].getLocationInWindow(endXY);
        // The span covers the horizontal distance between the two seats plus one seat width, so
        // the image can travel from edge to edge. For example, seats 300px apart with a 100px seat
        // width give a width of 400.
        int width = Math.abs(endXY[0] - startXY[0]) + players[0].getWidth();
        // The height is three quarters of the width but never less than three seat widths. With
        // width 400 and seat width 100, scaleHeight is 300, which is below 300? No, equal, so 300
        // is kept; with width 200 the 150 is raised to 300.
        int scaleHeight = (int) (width * 0.75);
        if (scaleHeight < players[0].getWidth()*3){
            expressionHeight = players[0].getWidth()*3;
        } else {
            expressionHeight = scaleHeight;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) expressionViewLayout.getLayoutParams();
        // The layout uses only half of the computed height.
        layoutParams.height = expressionHeight / 2;
        expressionViewLayout.setLayoutParams(layoutParams);
        // This splits the voice path again without the empty check made above, so an expression
        // that reaches here with a null voice would throw.
        String[] split = expressionBean.getVoice().split("/");
        String voiceName = split[split.length - 1];

        // Each expression adds a child view to this layout; clearing at 100 keeps repeated
        // expressions from growing the view tree without bound.
        if (expressionViewLayout.getChildCount() >= 100){
            expressionViewLayout.removeAllViews();
        }

        expressionViewTarget = new ExpressionImageTarget(NativeGameActivity.this, expressionBean, width, startXY, endXY, voiceName);

        // 图片加载成功后由 expressionViewTarget 展示
        Glide.with(NativeGameActivity.this)
                .asBitmap().load(expressionBean.getImage())
                .into(expressionViewTarget);

    }

    @Override
    public void playMusic() {
        Intent intent = new Intent(this, KTVActivity.class);
        // Without a game config, KTVActivity starts with no extras at all, including no channel.
        if (v2GameConfig != null) {
            intent.putExtra("config", v2GameConfig);
            intent.putExtra("channel",channelId);
        }
        startActivity(intent);
    }

    @MqttCommand(cmd = "song")
    public void playSong(MqttRevMessage message) {
        // Only messages with cd "0" start playback; other codes are ignored silently.
        if (TextUtils.equals(message.cd, "0")) {
            try {
                JSONObject jsonObject = new JSONObject(message.getBodyString());
                String songUrl = jsonObject.getString("songUrl");
                roomContainer.playMusic(this, songUrl, true, new MusicController.ProgressCallback() {
                    @Override
                    public void onProgress(int value) {
                        getPlayMusicBtn(NativeGameActivity.this).setProgress(value);
                    }

                    @Override
                    public void onStart() {
                        setMusicBtnCanClick(NativeGameActivity.this,false);
                        if (objectAnimator != null) objectAnimator.end();
                        getPlayMusicBtn(NativeGameActivity.this).setVisibility(View.VISIBLE);
                        getPlayMusicBtn(NativeGameActivity.this).setImageResource(com.zalvotec.business.base.R.drawable.music_stop);
                        getPlayMusicBtn(NativeGameActivity.this).setTag(com.zalvotec.business.base.R.drawable.music_stop);
                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @MqttCommand(cmd = "flower")
    public void receiveFlower(MqttRevMessage message) {
        String body = message.getBodyString();

        if (!isPause) {
            if (isStory()) {
                mSoundPoolManager.storyGameRose();
            }
        }

        if (!TextUtils.isEmpty(body)) {
            try {
                JSONObject jsonObject = new JSONObject(body);
                String fileName = jsonObject.getString("fileName");
                // birthrate arrives as a string and is parsed by hand; a non-numeric value throws
                // NumberFormatException, which the JSONException catch does not cover.
                int rate = Integer.parseInt(jsonObject.getString("birthrate"));
                roomContainer.showFlowerByType(this, rootView, fileName, rate);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @MqttCommand(cmd = "useGameEmoji")
    public void receiveMagicEmoji(MqttRevMessage message) {
        if (isFinishing() || isDestroyed() || isPassBack) {
            return;
        }
        String body = message.getBodyString();
        try {
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.has("usePosition") && jsonObject.has("effect")) {
                int position = jsonObject.getInt("usePosition");
                String effect = jsonObject.getString("effect");
                if (isSeatInRange(position)) {
                    players[position].playSvga(effect);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @MqttCommand(cmd = "roomChannelId")
    public void receiveRoomChannel(MqttRevMessage message) {
        String body = message.getBodyString();
        // The channel id is updated only when cd is "0", so a failed response keeps the previous
        // id, which starts at 0.
        if (TextUtils.equals(message.cd, "0")){
            try {
                JSONObject jsonObject = new JSONObject(body);
                this.channelId = jsonObject.getLong("chId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void selectWord(String word){
        // The word-choice panel and keyboard are dismissed only for game type 101. Other types go
        // straight to choiceWord.
        if ("101".equals(gameTypeId)){
            hidePaintChoiceWordFragment();
            hideKeyBoard();
        }
        choiceWord(word);
        // The newcomer guide step 2 closes after any word is picked.
        dismissNewerGuideByStep(2);
    }

    /**游戏准备***/
    public void prepare() {
        if (v2GameConfig != null)
            sendMqttPtMessage("prepare", RoomUtils.mqttRoomMessage(v2GameConfig.roomInfo.roomId), v2GameConfig, null);
    }

    public void prepareFragmentSetIsPrepare(NativeGameRoomInfo.NativeGamePostion prepared) {
        // Type 100 updates the prepare state only for the local user's own seat. Types 101 and
        // story chain apply any seat's prepared flag to currentStatue.
        if (TextUtils.equals(gameTypeId, "100")) {
            if (nativeGamePerpareFragment != null && nativeGamePerpareFragment.isAdded()) {
                if (prepared.uid != null && TextUtils.equals(prepared.uid, UserSession.getUid())) {//是自己  改变自己准备状态
                    // The status changes only before a game or at status 6, so prepare messages
                    // during a round cannot reset it to 0 or 1.
                    if (currentStatue < 2 || currentStatue == 6) {// 非游戏状态改变准备状态
                        currentStatue = prepared.prepared
                                ? 1
                                : 0;
                        // The superclass keeps its own copy of the status, which is assigned here
                        // so both stay equal.
                        this.currentStaueSuper = currentStatue;
                        nativeGamePerpareFragment.updatePrepareState(prepared.prepared);
                    }
                }
            }
        } else if ("101".equals(gameTypeId)) {
            if (nativePaintPrepareFragment != null && nativePaintPrepareFragment.isAdded()) {
                if (currentStatue < 2 || currentStatue == 6) {// 非游戏状态改变准备状态
                    currentStatue = prepared.prepared
                            ? 1
                            : 0;
                    this.currentStaueSuper = currentStatue;
                }
            }
        } else {
            // setPrepare is called even when the fragment is not attached, unlike the
            // attached-only update below.
            if (storyChainPrepareFragment != null && (currentStatue < 2
                    || currentStatue == 6)) {
                storyChainPrepareFragment.setPrepare(prepared.prepared);
            }
            if (storyChainPrepareFragment != null && storyChainPrepareFragment.isAdded()) {
                if (currentStatue < 2 || currentStatue == 6) {// 非游戏状态改变准备状态
                    currentStatue = prepared.prepared
                            ? 1
                            : 0;
                    this.currentStaueSuper = currentStatue;
                    storyChainPrepareFragment.updatePrepareState(prepared.prepared);
                }
            }
        }
    }

    public void prepareFragmentSetIsWatch(boolean isWatch) {
        if (nativeGamePerpareFragment != null && nativeGamePerpareFragment.isAdded()) {
            nativeGamePerpareFragment.setIsWatch(isWatch);
        }
    }

    public void resetGuessSendPanel() {
        if (isGuessVoice() || isPaintVoice()) {
            // Observers keep their chat panel; only seated players switch to the game-type panel.
            if (!roomInfo.observerList.contains(UserSession.getUid())) {
                setSendPanelGameType();
            }
        }
    }

    public void resetPlayerLayout(int status) {
        // The stored currentStatue is applied to each seat, not the status argument; the argument
        // only gates the status-4 score reset.
        for (int i = 0; i < players.length; i++) {
            players[i].applyPositionState(currentStatue);
            // At status 4, each seated user's state is set to 0 and the total score is hidden and
            // reset to "0".
            if (status == 4){
                UserInfo userInfo = players[i].userInfo;
                if (userInfo != null) {
                    userInfo.state = 0;
                }
                players[i].setTotalScore("0");
                players[i].setTotalScoreVisibility(View.GONE);
            }
        }
    }

    public void recycleBitmap() {
        // The field is nulled after recycle so the recycled bitmap is never used again and recycle
        // is not called twice.
        if (screenShotImg != null) {
            screenShotImg.recycle();
            screenShotImg = null;
        }
    }

    public void resetPaintFragment(boolean isAnimation) {
    }

    public void requstUserInfo(ArrayList<String> unknownIdsList) {
        if (v2GameConfig != null) {
            sendMqttPtMessage("userInfo", RoomUtils.requestUserInfo(unknownIdsList, gameTypeId),
                    v2GameConfig, null);
        }
    }

    @Override
    public void quitGameAndStartNewPage(String uri) {
        super.quitGameAndStartNewPage(uri);
        paintQuiteYes();
    }

    /**
     * When called a first time without isPassBack, only local caches are cleared and isPassBack is
     * set. The exit message, unsubscribe and MQTT release run only when isPassBack was already
     * true on entry.
     */
    public void release() {
        userInfoMap.clear();
        if (isPassBack) {
            if (v2GameConfig != null)
                sendMqttPtMessage("exit", RoomUtils.exitRoom(roomId, getPlayerPositionId()), v2GameConfig, null);
            if (v2GameConfig != null)
                unsubscribeGame(v2GameConfig);

            //退出房间，释放MQTT资源
            releaseRustMqtt();
        } else {
            // Caches are kept when the system killed the activity, so the room can be restored.
            if (!isKillBySystem()) {
                UserInfoSPManager.getInstance().clearUserCache(null);
                UserInfoSPManager.getInstance().setCurrentRoom(null, null);
                UserInfoSPManager.getInstance().clearGameCache(null);
                UserInfoSPManager.getInstance().clearRecentCache(null);
                UserInfoSPManager.getInstance().clearLocalCache(null);
            }
            isPassBack = true;
        }
        // RTC is torn down only for the voice game modes that joined a channel in parserRoomInfo.
        if (isGuessVoice() || isPaintVoice()) {
            RtcManager.getInstance().removeEventHandler(this.iRtcEngineEventHandler);
            RtcManager.getInstance().leaveChannel();
            RtcManager.getInstance().destroy();
        }

        GameTypeReset.resetGameType();
        DraftCache.getInstance().clearDraft(UserSession.getUid());
    }

    /**
     * 保存图片到相册
     */
    public void saveBitmap(String type, String paintName, String paintWordType){
        if (nativePaintFragment != null && nativePaintFragment.isAdded()) {
            // API 30+ uses saveToAlbum, API 29 uses MediaStore, and older versions write to the
            // public directory; nothing is saved unless the paint fragment is attached.
            if(Build.VERSION.SDK_INT >= 30){
                saveToAlbum(type, paintName, paintWordType);
            }else if (Build.VERSION.SDK_INT >= 29){
                MediaSaver.saveWithMediaStore(NativeGameActivity.this, type, paintName, paintWordType);
            }else {
                MediaSaver.saveToPublicDirectory(NativeGameActivity.this, type, paintName, paintWordType);
            }
        }
    }

    private V2GameConfig v2GameConfig;
    private FrameLayout expressionViewLayout;
    private ExpressionImageTarget expressionViewTarget;
    /**
     * 我画我猜相关
     */
    NativeGamePaintPrepareFragment nativePaintPrepareFragment;

    ViewGroup rootView;
    NativeGameRoomInfo roomInfo;
    private String roomId;
    private boolean isHasScore = false;
    /**
     * When no other type is set, the game type is 101, the paint-game type that selectWord and the
     * 101 prepare branch check.
     */
    private String gameTypeId = "101";
    /**
     * 故事接龙相关
     */
    StoryChainFragment storyChainFragment;
    StoryChainPrepareFragment storyChainPrepareFragment;
    NativeGamePerpareFragment nativeGamePerpareFragment;
    private TextView gameInfoText;

    boolean isPause = false;
    boolean isPassBack = false;
    private SoundPoolManager mSoundPoolManager;
    MusicController roomContainer;
    ObjectAnimator objectAnimator;
    private boolean joiningChannel;
    NativeGamePlayerInfoView[] players;//用户信息

    /**
     * 截取当前页面的图片
     */
    private Bitmap screenShotImg;

    private NativeGameSendPanel sendPanel;

    /**
     * Seat lookups go through this check so that a server-sent seat index outside the players
     * array, or an empty slot, is dropped instead of throwing. It is false while players is still
     * null.
     */
    private boolean isSeatInRange(int sid) {
        return players != null && sid >= 0 && sid < players.length && players[sid] != null;
    }
}
