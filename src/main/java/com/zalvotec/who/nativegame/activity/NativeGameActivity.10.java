package com.zalvotec.who.nativegame.activity;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.psm.game.bean.ChatMessage;
import com.zalvotec.common.psm.game.bean.PaintLocalBean;
import com.zalvotec.common.psm.game.bean.RoseAndSoundInfo;
import com.zalvotec.common.psm.msgpanel.InputType;
import com.zalvotec.common.psm.msgpanel.bean.InputPanelStatus;
import com.zalvotec.common.psm.msgpanel.sendpanel.NativeGameSendPanel;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.danmu.WBDanmakuView;
import com.zalvotec.core.danmu.bean.Danmu;
import com.zalvotec.core.danmu.DanmuDebugLog;
import com.zalvotec.core.gamestart.api.bean.SkinConfigBean;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gift.GiftPanelManager;
import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintFragment;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGamePlayerInfoView;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import com.zalvotec.who.nativegame.widget.NativeGuessWatchUsersView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GameActivityListener;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameChatListener;
import unnamed.GameLifecycleListener2;
import unnamed.GameStateListener2;
import unnamed.GameTypeReset;
import unnamed.DialogCallback2;
import unnamed.ClassRetainedMarker;
import unnamed.EventReporter2;
import unnamed.GsonHolder;
import unnamed.MqttCommand;
import unnamed.MqttConfigManager;
import unnamed.MusicController;
import unnamed.UserSession;

@ClassRetainedMarker
@Route(path = "/nativegame/enter")
public class NativeGameActivity extends NativeGameKeyboardActivity implements GameActivityListener, NativeGameWatchUsersView.WatchUserActionListener, GameEventListener, DialogFragmentCallback, GameEventListener2, GameChatListener, GameLifecycleListener2, GameStateListener2, DialogCallback2, EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.IMusicEventListener, EventInterfaceContract.ITimeLimitEventListener, EventInterfaceContract.IGameInviteEventListener, EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IChooseImgListener, OnResendImage {

    @Subscribe
    public void handleChatMessage(final MqttRevMessage message) {
        // Only MQTT messages whose cmd is "chat" are handled; every other cmd is ignored here.
        WBLogger.Local.tag("你说我猜").d("====handleChatMessage====" + message.toString());
        if (TextUtils.equals(message.cmd, "chat")) {
            WBMessage wbMessage = MqttUtils.createWBMessage(message.getBodyString());
            // Messages with the "match" business type are dropped. If that config or its fields
            // are missing, the NullPointerException is swallowed and the message is processed as
            // usual.
            try {
                if (wbMessage.getBizType() == MqttConfigManager.getInstance().getConfig("match").bizType)
                    return;
            } catch (NullPointerException e) {
            }
            // msgType 1 carries room effects (format 10000 with a RoseAndSoundInfo body). All
            // other msgTypes are routed by the displayType list in the raw body.
            if (wbMessage.getMsgType() == 1) {
                if (wbMessage.getFormat() == 10000 && !TextUtils.isEmpty(wbMessage.getBody())) {
                    RoseAndSoundInfo roseAndSoundInfo = gson.fromJson(wbMessage.getBody(), RoseAndSoundInfo.class);
                    if (roseAndSoundInfo != null) {
                        int cmd = roseAndSoundInfo.cmd;
                        switch (cmd) {
                            // rose effect
                            case 1107:
                                // A null or empty roseInfoList shows nothing. Each entry starts
                                // its own flower effect with its own file and birthrate.
                                if (roseAndSoundInfo.roseInfoList != null && roseAndSoundInfo.roseInfoList.size() > 0) {
                                    for (int i = 0; i < roseAndSoundInfo.roseInfoList.size(); i++) {
                                        roomContainer.showFlowerByType(NativeGameActivity.this, rootView, roseAndSoundInfo.roseInfoList.get(i).fileName, roseAndSoundInfo.roseInfoList.get(i).birthrate);
                                    }
                                }
                                break;
                            // sound playback
                            case 1115:
                                // An empty url plays nothing, so the play button keeps its current
                                // state.
                                if (!TextUtils.isEmpty(roseAndSoundInfo.url)) {
                                    roomContainer.playMusic(NativeGameActivity.this, roseAndSoundInfo.url, true, new MusicController.ProgressCallback() {

                                        @Override
                                        public void onProgress(int progress) {
                                            getPlayMusicBtn(NativeGameActivity.this).setProgress(progress);
                                        }

                                        @Override
                                        public void onStart() {
                                            // When playback starts, the button stops taking clicks
                                            // and any running button animation is ended. The stop
                                            // icon is set and also stored as the tag, so the
                                            // button's state can be read back from the tag.
                                            setMusicBtnCanClick(NativeGameActivity.this, false);
                                            if (objectAnimator != null) {
                                                objectAnimator.end();
                                            }
                                            getPlayMusicBtn(NativeGameActivity.this).setVisibility(View.VISIBLE);
                                            getPlayMusicBtn(NativeGameActivity.this).setImageResource(com.zalvotec.business.base.R.drawable.music_stop);
                                            getPlayMusicBtn(NativeGameActivity.this).setTag(com.zalvotec.business.base.R.drawable.music_stop);
                                        }
                                    });
                                }
                                break;
                        }
                    }
                }
            } else {
                // One message can carry several displayType entries, and each is handled in array
                // order. Any exception ends processing of the rest of the message, because the
                // catch blocks sit outside the loop.
                String messageContent;
                try {
                    String str = message.getBodyString();
                    if (!TextUtils.isEmpty(str)) {
                        JSONObject jsonObject = new JSONObject(str);
                        JSONObject body = jsonObject.optJSONObject("body");
                        if (body != null) {
                            JSONArray displayTypes = body.optJSONArray("displayType");
                            int displayType;
                            if (displayTypes != null) {
                                for (int i = 0; i < displayTypes.length(); i++) {
                                    displayType = displayTypes.getInt(i);
                                    switch (displayType) {
                                        // chat message
                                        case 2:
                                            // The chat payload is the "content" string inside the
                                            // WBMessage body, and that string is itself JSON for a
                                            // ChatMessage.
                                            messageContent = new JSONObject(wbMessage.getBody()).getString("content");
                                            String from = wbMessage.getFrom();
                                            int format = wbMessage.getFormat();
                                            // Chat from a sender missing from userInfoMap is
                                            // dropped, since avatar, name and levels all come from
                                            // that map.
                                            if (userInfoMap != null && userInfoMap.get(from) != null) {
                                                ChatMessage chatMessage = gson.fromJson(messageContent, ChatMessage.class);
                                                chatMessage.setMsgType(String.valueOf(format));
                                                // The user's own plain-text chat (format 1, isEmoji
                                                // "0") ends the whole handler. This also skips any
                                                // displayType entries that follow in the same
                                                // message.
                                                if (UserInfoSPManager.getInstance().isSelf(from) && format == 1 && TextUtils.equals(chatMessage.getIsEmoji(), String.valueOf(0))) {
                                                    return;
                                                }
                                                // For sender "10000001", an empty avatar or name
                                                // falls back to the judge_url resource or judgeName.
                                                // Other senders keep whatever the map holds, even
                                                // when it is empty.
                                                chatMessage.setAvatarUrl(TextUtils.equals(from, "10000001") && TextUtils.isEmpty(userInfoMap.get(from).avatarUrl) ? getString(R.string.judge_url) : userInfoMap.get(from).avatarUrl);
                                                chatMessage.setUsername(TextUtils.equals(from, "10000001") && TextUtils.isEmpty(userInfoMap.get(from).name) ? judgeName : userInfoMap.get(from).name);
                                                chatMessage.setUid(from);
                                                chatMessage.uploadServerStatus = true;
                                                // vipLevel is stored as a string. If it is not
                                                // numeric, parseInt throws, the generic catch drops
                                                // the message, and no chat line is added.
                                                chatMessage.setVipLevel(Integer.parseInt(userInfoMap.get(from).vipLevel));
                                                chatMessage.setMemberLevel(userInfoMap.get(from).memberLevel);
                                                addChatMessage(chatMessage);
                                            }
                                            break;
                                        // large gift effect
                                        case 5:
                                            // Large gift effects play only when the stored show
                                            // flag equals 1.
                                            if (UserInfoSPManager.getInstance().getLargeGiftShowFlag() == 1) {
                                                JSONObject content = jsonObject.optJSONObject("body");
                                                GiftBean giftBean = GsonHolder.getGson().fromJson(content.optString("content"), GiftBean.class);
                                                giftManager.showGiftEffect(giftBean);
                                            }
                                            break;
                                        // room barrage
                                        case 1:
                                            // If "body" is missing, content is null here and the
                                            // resulting exception is caught below.
                                            JSONObject content = jsonObject.optJSONObject("body");
                                            Danmu danmu = GsonHolder.getGson().fromJson(content.optString("content"), Danmu.class);
                                            // A top-level "bizType" overrides any bizType parsed
                                            // from the danmu content.
                                            if (jsonObject.has("bizType")) {
                                                danmu.bizType = jsonObject.getInt("bizType");
                                            }
                                            // Barrage is shown only when its bizType matches this
                                            // room's bizType. Because bizType starts at -1, danmu
                                            // is filtered out until bizType is assigned.
                                            if (bizType != danmu.bizType) {
                                                // barrage of another business type is only logged
                                                DanmuDebugLog.logBlocked(bizType, danmu.bizType);
                                                break;
                                            }
                                            wbDanmakuView.enqueueDanmu(danmu);
                                            // Reporting needs the game config.
                                            // chatMsgSendToTypeEnum stays "" when content lacks
                                            // that key.
                                            if (v2GameConfig != null && v2GameConfig.gameConf != null) {
                                                String chatMsgSendToTypeEnum = "";
                                                if (content.has("chatMsgSendToTypeEnum")) {
                                                    chatMsgSendToTypeEnum = content.optString("chatMsgSendToTypeEnum");
                                                }
                                                EventReporter2.reportHighPricedGift(danmu.barrageId, roomId, v2GameConfig.gameConf.gameTypeId, v2GameConfig.gameConf.subType, danmu.styleId, chatMsgSendToTypeEnum);
                                            }
                                            break;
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
    }

    @MqttCommand(cmd = "gameReady")
    public void handleGameReady() {
        isNotCanUp = false;
        upCount = 0;
        currentStatue = 0;
        currentStaueSuper = currentStatue;
        nativeTip.setVisibility(View.GONE);
        currentDescribeUid = null;
        isSelfDescrobe = false;
        isGuessDescrobe = false;
        currentSid = -1;
        currentSidSuper = currentSid;
        isShowAnswerTip = false;
        hidePaintChoiceWordFragment();
        hideSelectDescLayout();
        // Guess and paint games use guessWatchUsersView, and all other games use watchLayout. Only
        // the view matching the game type gets the stage.
        if (isGuess() || isPaint()) {
            guessWatchUsersView.setCurrentGameStatge(currentStatue);
            guessWatchUsersView.setCurrentGameStatge(currentStatue);
        } else {
            watchLayout.setCurrentGameStatge(currentStatue);
            watchLayout.setCurrentGameStatge(currentStatue);
        }
        dimissAnswerDialog();
        resetPlayerLayout(4);
        addPrepareFragment();
    }

    /**
     * Stage 4 is the describe/draw stage. stage.sid must be a key present in roomInfo.positions,
     * or the uid lookup throws.
     */
    public void handleGuess(NativeGameAction.NativeGameStage stage) {
        currentStatue = 4;
        currentStaueSuper = currentStatue;
        currentSid = stage.sid;
        currentSidSuper = currentSid;
        currentDescribeUid = roomInfo.positions.get(currentSid).uid;
        // The hint image is cleared on every round, and only the describer's paint branch sets it
        // again from stage.hintPic.
        hintImg = "";
        paintbrushEffect = stage.paintbrushEffect;
        loadGameStartBg();
        if (isPaint()) {
            selfIsDraw = UserInfoSPManager.getInstance().isSelf(roomInfo.positions.get(stage.sid).uid);
            if (selfIsDraw) {
                isSaved = false;
                if (paintLocalBean != null) {
                    paintLocalBean.setAnswer(stage.word);
                    // If shareDesc is empty, the hint is built from the word length. For example,
                    // length 3 gives "3个字;".
                    paintLocalBean.setHint(TextUtils.isEmpty(stage.shareDesc) ? stage.length + "个字;" : stage.shareDesc);
                    if (nativePaintFragment != null && nativePaintFragment.isAdded()) {
                        nativePaintFragment.onDrawStart(paintLocalBean);
                    }
                }
                // The second argument is true unless hasStrokes equals 1.
                addPaintFragment(selfIsDraw, hasStrokes != 1);
            } else {
                addPaintFragment(selfIsDraw);
            }
            // The round's stroke timer restarts when the stage arrives, not at the first actual
            // stroke.
            firstStrokeTime = System.currentTimeMillis();
            players[stage.sid].setDescPlayerImageResource(R.drawable.paint_painting_icon);
        } else if (isGuess()) {
            addGuessFragment();
            // Room level 2 is the voice variant. It uses a different describer icon here and
            // switches the send panel to voice mode below.
            if (roomInfo.level == 2) {
                players[stage.sid].setDescPlayerImageResource(R.drawable.guess_voice_desc_icon);
            } else {
                players[stage.sid].setDescPlayerImageResource(R.drawable.guess_desc_icon);
            }
            loadSvgaBg(stage.dynamicBackgroundUrl);
        }
        hideSelectDescLayout();
        if (isGuess() || isPaint()) {
            guessWatchUsersView.setCurrentGameStatge(currentStatue);
        } else {
            watchLayout.setCurrentGameStatge(currentStatue);
        }

        describeSid = stage.sid;

        // The branches differ for the describer and for everyone else. Each describer branch
        // returns early, so the shared code after it runs only for non-describers.
        if (UserInfoSPManager.getInstance().isSelf(roomInfo.positions.get(stage.sid).uid)) {
            isSelfPlaying = true;
            // Game type "100" has its own describer flow and skips the paint and story handling
            // below.
            if ("100".equals(gameTypeId)) {
                nativeTip.setVisibility(View.VISIBLE);
                nativeTip.setText(getResources().getString(R.string.guess_choice_tip_text));
                showNewerGuideByStep(3);
                if (roomInfo.level == 2) {
                    if (sendPanel != null) {
                        sendPanel.setText("");
                        sendPanel.setIsVoiceMode(true);
                    }
                } else {
                    if (sendPanel != null) {
                        sendPanel.setMaxInputLength(R.string.guess_describe_hint_text);
                    }
                }
                handleSeletedWord(stage);
                return;
            }
            if (isPaint()) {
                // A non-numeric startAt leaves guessStartTime at its previous value.
                if (!TextUtils.isEmpty(stage.startAt)) {
                    try {
                        guessStartTime = Long.parseLong(stage.startAt);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                showTipsView();
                // Drawing is enabled only after all pending paths have been replayed, and only
                // when the fragment is attached.
                if (nativePaintFragment.pendingPaths.isEmpty()) {
                    if (nativePaintFragment.isAdded())
                        nativePaintFragment.setCanDraw(true, selfIsDraw);
                }
                if (isPaintVoice()) {
                    // In voice paint, the drawer loses the text input and gets the voice panel
                    // style. Guessers keep the function icons but have the keyboard hidden.
                    if (selfIsDraw) {
                        inputPanelStatus.setFunctionVisible(false);
                        sendPanel.setInputPanelFlag(false);
                        sendPanel.setPaintVoiceSendPanelStyle(true);
                    } else {
                        inputPanelStatus.setFunctionVisible(true);
                        sendPanel.hideInputKeyboard();
                    }
                } else {
                    sendPanel.setInputPanelFlag(true);
                }
                handleSeletedWord(stage);
                handleSendPaintDescrib();
                // hintImg is assigned inside the condition, so the stored value and the icon's
                // visibility always match stage.hintPic.
                if (TextUtils.isEmpty(hintImg = stage.hintPic)) {
                    paintImgTips.setVisibility(View.GONE);
                } else {
                    paintImgTips.setVisibility(View.VISIBLE);
                }
            } else if (isStory()) {
                showStoryVoteFragment(stage, true);
            }
            return;
        }
        isSelfPlaying = false;
        if (isStory()) {
            stopCutDownSound();
            showStoryVoteFragment(stage, false);
            return;
        }
        if ("100".equals(gameTypeId)) {
            showNewerGuideByStep(4);
            if (isGuessVoice()) {
                sendPanel.setEnableKeybord(0);
                sendPanel.setInputType(InputType.TEXT);
            }
            nativeTip.setVisibility(View.VISIBLE);
            nativeTip.setText(roomInfo.observerList.contains(UserSession.getCurrentUid()) ?
                    getResources().getString(R.string.paint_observer_stage) :
                    getResources().getText(R.string.guess_tip_text));
        } else {
            if (isPaint()) {
                // disConnectSid stays -1 until it is set elsewhere. When it is set and differs
                // from the new describer, the canvas is reset and the new describer's sid is
                // recorded.
                if (currentSid != disConnectSid && disConnectSid != -1) {
                    resetPaintFragment(false);
                    disConnectSid = currentSid;
                }
                if (nativePaintFragment != null && nativePaintFragment.isAdded()) {
                    nativePaintFragment.setCanDraw(false, selfIsDraw);
                }
                showSaveAndShareIv();
                sendPanel.setInputPanelFlag(false);
                // Descriptions from the previous round are cleared before the next ones arrive.
                paintDescribs.clear();
                if (isPaintVoice()) {
                    sendPanel.setPaintVoiceSendPanelStyle(false);
                    setVoiceGameSendPanelRecord();
                }
                paintImgTips.setVisibility(View.GONE);
            }
        }
        // Spectators keep their current input length limit, and only players get the answer hint
        // limit.
        if (sendPanel != null && !selfIsWatch) {
            sendPanel.setMaxInputLength(R.string.guess_answer_hint_text);
        }
        handleSeletedWord(stage);
    }

    public void handleIntent() {
        // Without a "native_game_config" extra, or with JSON that does not parse to a config, none
        // of the room setup below runs.
        String intentConfigStr = getIntent().getStringExtra("native_game_config");
        WBLogger.Local.tag("你说我猜").d("===handleIntent=" + intentConfigStr);
        v2GameConfig = gson.fromJson(intentConfigStr, V2GameConfig.class);
        if (v2GameConfig != null) {
            // gameTypeIdSuper is assigned together with gameTypeId so the base class sees the same
            // type.
            gameTypeIdSuper = gameTypeId = v2GameConfig.gameConf.gameTypeId;
            roomId = v2GameConfig.roomInfo.roomId;
            UserInfoSPManager.getInstance().setLastRoomId(roomId);
            UserInfoSPManager.getInstance().setCurrentRoom(roomId, "native");
            UserInfoSPManager.getInstance().setGameRoomId(roomId);
            UserInfoSPManager.getInstance().setGameRoomType("native");
            UserInfoSPManager.getInstance().setGameTypeId(gameTypeId);
            UserInfoSPManager.getInstance().setGameSubType(getGameSubType());
            UserInfoSPManager.getInstance().setLastGameTypeId(gameTypeId);
            roomText.setText(roomId + "房");
            setPlayerViewsGameTypeId();
            watchLayout.setGameTypeId(gameTypeId);
            guessWatchUsersView.setGameTypeId(gameTypeId);
            getRoomInfo(roomId);
            // A non-numeric type or subtype skips GameTypeReset, and setup continues anyway.
            try {
                GameTypeReset.setGameType(Integer.parseInt(getGameTypeId()), Integer.parseInt(getGameSubType()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            inputPanelStatus.setFunctionIconConfig(v2GameConfig.gameConf.inputBoxConfig.functionIconConfig);
            skinConfigBean = v2GameConfig.skinConfigBean;

            // The stored value is a JSON list of integer game types. When the current type is in
            // the list, filterBubble is set. Parse errors are ignored and leave filterBubble
            // false.
            String s = UserInfoSPManager.getInstance().getFilterBubbleGameTypes();
            if (!TextUtils.isEmpty(s)) {
                try {
                    List<Integer> gameTypeList = GsonHolder.getGson().fromJson(s, new TypeToken<List<Integer>>() {
                    }.getType());
                    if (gameTypeList != null && gameTypeList.contains(Integer.parseInt(gameTypeId))) {
                        filterBubble = true;
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    public String currentDescribeUid;
    private GiftPanelManager giftManager;
    int hasStrokes;
    boolean isShowAnswerTip;
    public NativeGamePaintFragment nativePaintFragment;
    private ArrayList<String> paintDescribs;
    private PaintLocalBean paintLocalBean;
    NativeGamePlayerInfoView[] players;
    NativeGameRoomInfo roomInfo;
    ViewGroup rootView;
    private NativeGameSendPanel sendPanel;
    private WBDanmakuView wbDanmakuView;
    /**
     * 0 is the ready stage and 4 the describe stage, as set by handleGameReady and handleGuess.
     */
    private int currentStatue = 0;
    int bizType = -1;
    private long firstStrokeTime = -1L;
    private long guessStartTime = -1L;

    MusicController roomContainer;
    private SkinConfigBean skinConfigBean;
    public boolean isSelfDescrobe = false;
    public boolean isGuessDescrobe = false;
    public boolean isSelfPlaying = false;
    private V2GameConfig v2GameConfig;
    private String roomId;
    public HashMap<String, UserInfo> userInfoMap = new HashMap<>();
    ObjectAnimator objectAnimator;
    private NativeGameWatchUsersView watchLayout;
    public boolean selfIsWatch = false;
    public boolean selfIsDraw = false;

    /**
     * -1 means no describer has been assigned for the round.
     */
    int currentSid = -1;
    int disConnectSid = -1;
    private int describeSid = -1;
    private int upCount = 0;
    private boolean isNotCanUp = false;
    /**
     * This stays "101" until handleIntent reads a config. The "100" checks in handleGuess depend
     * on this value.
     */
    private String gameTypeId = "101";
    private TextView nativeTip;
    private ImageView paintImgTips;
    private String paintbrushEffect;
    private NativeGuessWatchUsersView guessWatchUsersView;
    private TextView roomText;
    private String hintImg;

    private String judgeName = "小总管";

    private boolean isSaved = false;

    private boolean filterBubble = false;
    private InputPanelStatus inputPanelStatus = new InputPanelStatus();
}
