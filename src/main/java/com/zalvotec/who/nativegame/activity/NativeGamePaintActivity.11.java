package com.zalvotec.who.nativegame.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.activity.KTVActivity;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.psm.game.bean.ChatMessage;
import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.psm.state.StateInfo;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.nativegame.bean.ColorConfigBean;
import com.zalvotec.who.nativegame.bean.NativeGameDrawGuessBomModel;
import com.zalvotec.who.nativegame.bean.NativeGameGuessResult;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.bean.NativePaintSaveInfo;
import com.zalvotec.who.nativegame.bean.UserCreateCard;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintFragment;
import com.zalvotec.who.nativegame.fragment.NativePaintAnswerFragment;
import com.zalvotec.who.nativegame.fragment.NativePaintUserPanelFragment;
import com.zalvotec.who.nativegame.fragment.PaintAddGoodFriendFragment;
import com.zalvotec.who.nativegame.manager.SoundPoolManager;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGamePaintPlayerView;
import com.zalvotec.who.nativegame.widget.NativeGamePaintSendPanel;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import com.zalvotec.who.nativegame.widget.NativeThrowShitView;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.ClassRetainedMarker;
import unnamed.CreateCardViewer;
import unnamed.DismissListenerRegistry;
import unnamed.EventReporter2;
import unnamed.GameActionListener2;
import unnamed.GameActivityListener;
import unnamed.GameConfigChecker;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameLifecycleListener2;
import unnamed.GameManager;
import unnamed.GameStateListener2;
import unnamed.GameTimerManager;
import unnamed.GsonHolder2;
import unnamed.MqttCommand;
import unnamed.MusicController;
import unnamed.PermissionHelper2;
import unnamed.RecordEvent;
import unnamed.ToastUtil2;
import unnamed.UserSession;

@ClassRetainedMarker
@Route(path = "/nativegame/paint", name = "你画我猜")
public class NativeGamePaintActivity extends BaseNativeGameActivity implements
        GameActivityListener,
        NativeGameWatchUsersView.WatchUserActionListener,
        GameEventListener,
        DialogFragmentCallback,
        GameEventListener2,
        GameActionListener2,
        GameLifecycleListener2,
        GameStateListener2,
        EventInterfaceContract.ISelfAddFriendEventListener,
        EventInterfaceContract.IMusicEventListener,
        EventInterfaceContract.ITimeLimitEventListener,
        EventInterfaceContract.IGameInviteEventListener,
        EventInterfaceContract.IFollowEventListener,
        EventInterfaceContract.IChooseImgListener,
        OnResendImage,
        DismissListenerRegistry.DismissListener,
        EventInterfaceContract.OnPaintPackageListener,
        EventInterfaceContract.OnNewShareCompResultListener {

    private long channelId;
    private ColorConfigBean colorConfigBean;
    private int expressionHeight;
    private FrameLayout expressionViewLayout;
    private int getPaintIdPurpose;
    private ImageView ivWatcher;
    private CocosChatBubble mCocosChatBubble;
    private SoundPoolManager mSoundPoolManager;
    public NativeGamePaintFragment nativeGamePaintFragment;
    private NativePaintAnswerFragment nativePaintAnswerFragment;
    private NativePaintUserPanelFragment nativePaintUserPanelFragment;
    private PaintAddGoodFriendFragment paintAddGoodFriendFragment;
    private String paintId;
    private String paintUserId;
    NativeGamePaintPlayerView[] players;
    private String reportLoacation;
    private NativeThrowShitView rlShit;
    private MusicController roomContainer;
    private String roomId;
    private NativeGameRoomInfo roomInfo;
    private ViewGroup rootView;
    public boolean selfIsWatch;
    private NativeGamePaintSendPanel sendPanel;
    String toUid;
    private V2GameConfig v2GameConfig;
    private HashMap<String, UserInfo> userInfoMap = new HashMap<>();
    private UserCreateCard userCreateCard = null;

    @MqttCommand(cmd = "saveDrawShare")
    public void parserPaintShare(MqttRevMessage message) {
        String body = message.getBodyString();
        NativePaintSaveInfo saveInfo = gson.fromJson(body, NativePaintSaveInfo.class);
        if (saveInfo == null) {
            return;
        }
        // getPaintIdPurpose selects what a saved paint is for: 30 reports a click event and opens
        // the report page, 31 checks for a repeated report. Any other value does nothing.
        switch (getPaintIdPurpose) {
            case 30:
                HashMap<String, Object> argsMap = new HashMap<>();
                argsMap.put("event_type", "click");
                argsMap.put("page_name", "game_room");
                argsMap.put("module_name", "panel");
                argsMap.put("button_name", "report");
                argsMap.put("gameTypeId", "101");
                argsMap.put("gameSubType", getGameSubType());
                argsMap.put("room_id", roomId);
                argsMap.put("to_uid", paintUserId);
                EventReporter2.reportRawClick(argsMap);
                // The report page referrer falls back to "panel" when no report location was set.
                if (!TextUtils.isEmpty(reportLoacation)) {
                    String refer = reportLoacation;
                    joinReportPage(paintId, paintUserId, refer);
                } else {
                    String refer = "panel";
                    joinReportPage(paintId, paintUserId, refer);
                }
                break;
            case 31:
                judgeReportIsRepeat(0,paintId,paintUserId);
                break;
        }
    }

    @MqttCommand(cmd = "getColorConfig")
    public void parserPaintColorConfig(MqttRevMessage message) {
        String body = message.getBodyString();

        if (!GameConfigChecker.isValid(body)) {
            return;
        }
        colorConfigBean = gson.fromJson(body, ColorConfigBean.class);
        List<ColorConfigBean.ColorBean> paintbrushColorList = colorConfigBean.getPaintbrushColorList();

        // Each brush color arrives as a hex string such as "#FF0000"; the original string is kept
        // in originColor and color is replaced by the parsed ARGB int as decimal text, e.g.
        // "#FF0000" becomes "-65536".
        for (ColorConfigBean.ColorBean colorBean : paintbrushColorList) {
            if (TextUtils.isEmpty(colorBean.getColor())) {
                continue;
            }
            colorBean.setOriginColor(colorBean.getColor());
            int color = Color.parseColor(colorBean.getColor());
            colorBean.setColor(color + "");
        }
        List<ColorConfigBean.ColorBean> canvasColorConfig = colorConfigBean.getCanvasColorConfig().getCanvasConfig();
        // Canvas colors get the same conversion as brush colors, so both lists hold decimal ARGB
        // strings in color and hex in originColor afterwards.
        for (ColorConfigBean.ColorBean colorBean : canvasColorConfig) {
            if (TextUtils.isEmpty(colorBean.getColor())) continue;

            colorBean.setOriginColor(colorBean.getColor());
            int color = Color.parseColor(colorBean.getColor());
            colorBean.setColor(color + "");
        }
        // The fragment only receives the config if it already exists; the parsed config stays in
        // colorConfigBean either way.
        if (nativeGamePaintFragment != null) {
            nativeGamePaintFragment.setColorConfig(colorConfigBean);
        }
    }

    @MqttCommand(cmd = "getPaintId")
    public void parserPaintId(MqttRevMessage message) {
        String paintId = message.getBodyString();
        NativePaintSaveInfo saveInfo = gson.fromJson(paintId, NativePaintSaveInfo.class);
        if (saveInfo == null) {
            return;
        }
        // paintId and toUid are stored before the attachment check, so they update even when
        // nothing is saved.
        this.paintId = saveInfo.paintId;
        this.toUid = saveInfo.paintUid;
        // Saving only happens while the paint fragment is attached. API 30 and above saves
        // directly; API 29 and below go through the permission helper, with a separate path for
        // API 29.
        if (nativeGamePaintFragment != null && nativeGamePaintFragment.isAdded()) {
            if (Build.VERSION.SDK_INT >= 30) {
                saveToAlbum(saveInfo.paintId, saveInfo.timeCost, saveInfo.feedIcon);
                return;
            }
            if (Build.VERSION.SDK_INT >= 29) {
                PermissionHelper2.setPaintInfoForAndroid10(this, saveInfo.paintId, saveInfo.timeCost, saveInfo.feedIcon);
            } else {
                PermissionHelper2.setPaintInfoWithPermission(this, saveInfo.paintId, saveInfo.timeCost, saveInfo.feedIcon);
            }
        }

    }

    @MqttCommand(cmd = "guess")
    public void parserGuess(MqttRevMessage message) {
        String body = message.getBodyString();
        NativeGameGuessResult bean = gson.fromJson(body, NativeGameGuessResult.class);
        // 音效提示
        if (bean.result == 1) {
            // The success sound only plays while the screen is resumed, but a correct guess is
            // recorded either way; the seat is looked up by bean.sid in roomInfo.positions.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) mSoundPoolManager.playPaintRight();
            UserInfoSPManager.getInstance().recordGuessRight(roomInfo.positions.get(bean.sid).uid);
        } else {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) mSoundPoolManager.playPaintFaliure();
        }
        // 结果展示
        showResult(bean);
    }

    @MqttCommand(cmd = "roomChannelId")
    public void receiveRoomChannel(MqttRevMessage message) {
        String body = message.getBodyString();
        // The channel id is only taken when cd is "0"; otherwise the previous channelId stays and
        // is what playMusic passes on.
        if (TextUtils.equals(message.cd, 0 + "")) {
            try {
                JSONObject object = new JSONObject(body);
                channelId = object.getLong("chId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean sendDanmuText(String content) {
        return true;
    }

    @Override
    public void senMora(int sid) {
    }

    @Override
    public void playMusic() {
        Intent intent = new Intent(this, KTVActivity.class);
        intent.putExtra("config", v2GameConfig);
        intent.putExtra("channel", channelId);
        startActivity(intent);
    }

    @MqttCommand(cmd = "song")
    public void playSong(MqttRevMessage message) {
        // Only a cd of "0" starts playback; a body without songUrl is caught as JSONException and
        // nothing plays.
        if (TextUtils.equals(message.cd, "0")) {
            try {
                JSONObject jSONObject = new JSONObject(message.getBodyString());
                String url = jSONObject.getString("songUrl");

                MusicController.ProgressCallback callback = new MusicController.ProgressCallback() {
                    @Override
                    public void onStart() {
                        // When playback starts, the music button is disabled, any running animator
                        // is ended, and the button shows the stop icon with a matching tag so its
                        // state can be read back later.
                        setMusicBtnCanClick(NativeGamePaintActivity.this, false);
                        if (getObjectAnimator(NativeGamePaintActivity.this) != null) {
                            getObjectAnimator(NativeGamePaintActivity.this).end();
                        }
                        getPlayMusicBtn(NativeGamePaintActivity.this).setVisibility(View.VISIBLE);
                        getPlayMusicBtn(NativeGamePaintActivity.this).setImageResource(com.zalvotec.business.base.R.drawable.music_stop);
                        getPlayMusicBtn(NativeGamePaintActivity.this).setTag(com.zalvotec.business.base.R.drawable.music_stop);
                    }

                    @Override
                    public void onProgress(int progress) {
                        getPlayMusicBtn(NativeGamePaintActivity.this).setProgress(progress);
                    }

                };
                roomContainer.playMusic(this, url, true, callback);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void selectWord(String word) {
        sendPanel.onWordSelected();
        choiceWord(word);
    }

    @Override
    public void quitGameAndStartNewPage(String newGameType) {
        super.quitGameAndStartNewPage(newGameType);
        paintQuiteYes();
    }

    /**
     * Only a player, not a watcher, is switched back to voice guessing, and only in voice paint
     * mode.
     */
    public void resetGuessSendPanel() {
        if (isPaintVoice() && !selfIsWatch)
            sendPanel.switchToGuessVoice();
    }

    @MqttCommand(cmd = "userCreateCard")
    public void parserUserCreateCard(MqttRevMessage message) {
        try {
            userCreateCard = gson.fromJson(message.getBodyString(), UserCreateCard.class);
        } catch (Exception e) {
            // malformed card data is ignored
        }
        // A card is shown only when it parsed and has a non-empty dynamic url; the dismiss
        // listener is registered only for a shown card. A parse failure leaves the previous
        // userCreateCard in place.
        if (userCreateCard != null && userCreateCard.cardInfo != null
                && !TextUtils.isEmpty(userCreateCard.cardInfo.dynamicUrl)) {
            CreateCardViewer.show(this, userCreateCard.cardInfo.dynamicUrl);
            DismissListenerRegistry.register(this);
        }
    }

    @MqttCommand(cmd = "egg")
    public void parserEgg(MqttRevMessage message) {
        String sid ;
        try {
            JSONObject object = new JSONObject(message.getBodyString());
            sid = object.getString("sid");
            object.getString("count");
            // A sid of "-1" targets the watcher icon; any other value is used as a seat index into
            // players. The count field must be present or the whole message is dropped.
            if (sid.equals("-1")) {
                rlShit.throwEgg(ivWatcher);
            } else {
                rlShit.throwEgg(players[Integer.parseInt(sid)].getPlayerAvatarView());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 送花
    @MqttCommand(cmd = "flower")
    public void receiveFlower(MqttRevMessage message) {
        String body = message.getBodyString();
        if (TextUtils.isEmpty(body)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(body);
            String flowerResUrl = object.getString("fileName");
            String birthrate = object.getString("birthrate");
            // birthrate arrives as a string and is parsed to an int percentage; a non-numeric
            // value throws NumberFormatException, which is not caught here.
            int percent = Integer.parseInt(birthrate);
            roomContainer.showFlowerByType(NativeGamePaintActivity.this, rootView, flowerResUrl, percent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 送魔法表情
    @MqttCommand(cmd = "useGameEmoji")
    public void receiveMagicEmoji(MqttRevMessage message) {
        String body = message.getBodyString();
        try {
            JSONObject object = new JSONObject(body);
            // Both usePosition and effect must be present; usePosition is used directly as a seat
            // index into players.
            if (object.has("usePosition") && object.has("effect")) {
                int usePosition = object.getInt("usePosition");
                String res = object.getString("effect");
                players[usePosition].showBubble(res);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @MqttCommand(cmd = "bom")
    public void receiveBoom(MqttRevMessage message) {
        NativeGameDrawGuessBomModel bomModel = gson.fromJson(message.getBodyString(), NativeGameDrawGuessBomModel.class);
        // 播放动画
        if (nativePaintAnswerFragment != null && nativePaintAnswerFragment.isAdded()) {
            nativePaintAnswerFragment.postBoomView(bomModel);
            nativePaintAnswerFragment.onBoomReceived(bomModel);
        }
    }

    //展示玩家信息面板
    @MqttCommand(cmd = "playerPanel")
    public void parserPlayerPanel(MqttRevMessage message) {
        try {
            JSONObject jSONObject = new JSONObject(message.getBodyString());
            String uid = jSONObject.getString("uid");
            // Missing fields fall back to defaults: "0" for honor, 0 for scores and levels, -1 for
            // colorIndex, and an empty string for the icon and text fields.
            String honor = jSONObject.has("honor") ? jSONObject.getString("honor") : "0";
            int gameScore = jSONObject.has("gameScore") ? jSONObject.getInt("gameScore") : 0;
            int level = jSONObject.has("gameLevel") ? jSONObject.getInt("gameLevel") : 0;
            int curScore = jSONObject.has("curScore") ? jSONObject.getInt("curScore") : 0;
            int next = jSONObject.has("nextScore") ? jSONObject.getInt("nextScore") : 0;
            int gamePlayed = jSONObject.has("gamePlayed") ? jSONObject.getInt("gamePlayed") : 0;
            int userLikeCount = jSONObject.has("userLikeCount") ? jSONObject.getInt("userLikeCount") : 0;
            int paintLevel = jSONObject.has("level") ? jSONObject.getInt("level") : 0;
            String socialStatus = jSONObject.has("socialStatus") ? jSONObject.getString("socialStatus") : "";
            int colorIndex = jSONObject.has("colorIndex") ? jSONObject.getInt("colorIndex") : -1;
            int haveCp = jSONObject.optInt("haveCp", 0);
            String icon = jSONObject.optString("icon", "");
            String relationIcon = jSONObject.optString("relationIcon", "");
            String keepsakeIcon = jSONObject.optString("keepsakeIcon", "");
            String relationLevel = jSONObject.optString("relationLevel", "");
            String showText = jSONObject.optString("showText", "");
            String dynamicRelationIcon = jSONObject.optString("dynamicRelationIcon", "");
            String dynamicKeepsakeIcon = jSONObject.optString("dynamicKeepsakeIcon", "");
            String cpSpace = jSONObject.optString("cpSpace", "");
            String userState = jSONObject.optString("userState");
            String creditIcon = jSONObject.optString("repIcon", "");
            // Only the first entry whose uid matches is updated and shown; the method returns
            // right after, and an unknown uid changes nothing.
            if (userInfoMap != null) {
                Set<String> keys = userInfoMap.keySet();
                for (String key : keys) {
                    UserInfo userInfo = userInfoMap.get(key);
                    if (userInfo == null) {
                        continue;
                    }
                    if (uid.equals(userInfo.uid)) {
                        // honor is kept as a string from JSON and parsed here; a non-numeric value
                        // throws NumberFormatException.
                        userInfo.honor = Integer.parseInt(honor);
                        userInfo.gameScore = gameScore;
                        userInfo.nextScore = next;
                        userInfo.gameLevel = level;
                        userInfo.curScore = curScore;
                        userInfo.gamePlayed = gamePlayed;
                        userInfo.userLikeCount = userLikeCount;
                        userInfo.level = paintLevel + "";
                        userInfo.socialStatus = socialStatus;
                        userInfo.colorIndex = colorIndex;
                        userInfo.haveCp = haveCp;
                        userInfo.icon = icon;
                        userInfo.relationIcon = relationIcon;
                        userInfo.keepsakeIcon = keepsakeIcon;
                        userInfo.relationLevel = relationLevel;
                        userInfo.showText = showText;
                        userInfo.dynamicRelationIcon = dynamicRelationIcon;
                        userInfo.dynamicKeepsakeIcon = dynamicKeepsakeIcon;
                        userInfo.cpSpace = cpSpace;
                        userInfo.creditIcon = creditIcon;
                        // A state that fails to parse is skipped and the user's previous state is
                        // kept.
                        if (!TextUtils.isEmpty(userState)) {
                            try {
                                StateInfo state = gson.fromJson(userState, StateInfo.class);
                                userInfo.userState = state;
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                        paintShowUserPanelFragment(userInfo);
                        openGiftPanel(userInfo);
                        return;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @MqttCommand(cmd = "teaseuse")
    public void playExpressionAnimation(MqttRevMessage message) {
        String data = message.getBodyString();
        ExpressionBean bean = GsonHolder2.getGson().fromJson(data, ExpressionBean.class);
        //未收到消息
        if (bean == null) {
            return;
        }
        // When the current user sent the expression, their info panel and gift panel close before
        // the animation plays.
        if (UserSession.getUid().equals(bean.getFromUid())) {
            //隐藏玩家个人信息 UI
            hidePaintUserPanelFragment();
            //隐藏互动面板 UI
            closeGiftPanel();
        }
        //初始化音效
        if (!TextUtils.isEmpty(bean.getVoice())) {
            initSoundPoolIfNeed();
            playSound(bean);
        }

        int offsetX;

        int[] fromPosition = new int[2];
        int[] toPosition = new int[2];

        players[bean.getUidSid()].getLocationInWindow(fromPosition);
        players[bean.getToUidSid()].getLocationInWindow(toPosition);
        // The flight distance is the horizontal gap between the two seats plus one seat width. For
        // example, seats at x=100 and x=500 with width 120 give 520.
        offsetX = Math.abs(toPosition[0] - fromPosition[0]) + players[0].getWidth();

        // The height is three quarters of the distance but never less than three seat widths; for
        // example, 520 gives 390, raised to 360 only if that were larger. The layout then takes
        // half of that height.
        int height = (int) (offsetX * 0.75);
        int mul = 3; //基数
        expressionHeight = Math.max(height, players[0].getWidth() * mul);

        ViewGroup.LayoutParams layoutParams = expressionViewLayout.getLayoutParams();
        layoutParams.height = expressionHeight / 2;
        expressionViewLayout.setLayoutParams(layoutParams);

        // Only the last path segment of the voice url is used as the sound name. bean.getVoice()
        // is split here even when it was empty above.
        String[] strings = bean.getVoice().split("/");
        String voicePath = strings[strings.length - 1];
        // Once 100 or more expression views have built up, the container is cleared so children do
        // not keep accumulating.
        if (expressionViewLayout.getChildCount() >= 100) {
            expressionViewLayout.removeAllViews();
        }

        Glide.with(this).l().load(bean.getImage()).into(new ExpressionImageTarget(NativeGamePaintActivity.this, bean, offsetX, fromPosition, toPosition, voicePath));
    }

    @MqttCommand(cmd = "describe")
    public void parserDescribe(MqttRevMessage message) {
        ChatMessage bean = gson.fromJson(message.getBodyString(), ChatMessage.class);
        // Sender name, avatar, uid and headdress are filled from the local user map when the uid
        // is known.
        UserInfo userInfo = userInfoMap.get(bean.getUid());
        if (userInfo != null) {
            bean.setAvatarUrl(userInfo.avatarUrl);
            bean.setUsername(userInfo.name);
            bean.setUid(userInfo.uid);
            bean.setHeadDressList(userInfo.headDressList);
        }
    }
    @MqttCommand(cmd = "judgeMsg")
    public  void  parserJugeMsg(MqttRevMessage message){
        ChatMessage bean = gson.fromJson(message.getBodyString(), ChatMessage.class);
        UserInfo userInfo = userInfoMap.get(bean.getUid());
        if (userInfo != null) {
            bean.setUsername(userInfo.name);
            bean.setAvatarUrl(userInfo.avatarUrl);
        }
        // Judge messages fall back to the judge avatar resource and the fixed name when the sender
        // is unknown or has no name or avatar.
        if (TextUtils.isEmpty(bean.getAvatarUrl())) {
            bean.setAvatarUrl(getResources().getString(com.zalvotec.who.nativegame.R.string.judge_url));
        }
        if (TextUtils.isEmpty(bean.getUsername())) {
            bean.setUsername("小总管");
        }
        addChatMessage(bean);
    }

    @MqttCommand(cmd = "kick")
    public void parserKick(MqttRevMessage message) {
        try {
            // A kick shows the server text, quits the game, posts a record event and leaves the
            // page; a body without desc does none of this.
            JSONObject jSONObject = new JSONObject(message.getBodyString());
            String text = jSONObject.getString("desc");
            ToastUtil2.show(text);
            GameManager.getInstance().quitGame();
            RxBus.get().post(new RecordEvent());
            onBack();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @MqttCommand(cmd = "countDown")
    public void parserCountDown(MqttRevMessage message) {
        try {
            JSONObject jSONObject = new JSONObject(message.getBodyString());
            int limitTime = jSONObject.getInt("limitTime");
            GameTimerManager.getInstance().startCountDown(limitTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @MqttCommand(cmd = "tip")
    public void parserTip(MqttRevMessage message) {
        try {
            JSONObject jSONObject = new JSONObject(message.getBodyString());
            String text = jSONObject.getString("text");
            ToastUtil2.show(text);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void selfAddFriendEventListener(SelfAddFriendEvent event) {
        // The chat bubble update stops if event.friend is null, which returns before the panel and
        // friend fragment are updated.
        if (event.success) {
            if (mCocosChatBubble != null) {
                if (event.friend == null) {
                    return;
                }
                mCocosChatBubble.setUpdateMsg(event.friend);
            }
            if (nativePaintUserPanelFragment != null && nativePaintUserPanelFragment.isAdded()) {
                nativePaintUserPanelFragment.hideAddFriendLayout();
            }
            if (paintAddGoodFriendFragment != null && paintAddGoodFriendFragment.isAdded()) {
                paintAddGoodFriendFragment.onFriendAdded();
            }
        }
    }

    public void sendColorConfig() {
        // Requests the color config; the reply arrives through parserPaintColorConfig.
        sendMqttPtMessage("getColorConfig", RoomUtils.mqttRoomMessage(roomId), v2GameConfig,   null);
    }

}
