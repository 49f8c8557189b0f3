package com.zalvotec.who.nativegame.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.psm.msgpanel.sendpanel.NativeGameSendPanel;
import com.zalvotec.core.danmu.WBDanmakuView;
import com.zalvotec.core.danmu.bean.DanmuConfig;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gift.GiftPanelManager;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.mqtt.event.ConnectStatusEvent;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.nativegame.bean.ColorConfigBean;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintFragment;
import com.zalvotec.who.nativegame.fragment.NativeGameRuleFragment;
import com.zalvotec.who.nativegame.fragment.NativeGuessFragment;
import com.zalvotec.who.nativegame.fragment.NativePaintAnswerFragment;
import com.zalvotec.who.nativegame.fragment.NativePaintQuitFragment;
import com.zalvotec.who.nativegame.fragment.NativePaintUserPanelFragment;
import com.zalvotec.who.nativegame.fragment.dialog.NativeGameAnswerDialogFragment;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGamePlayerInfoView;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import com.zalvotec.who.nativegame.widget.NativeGuessWatchUsersView;
import com.zalvotec.who.nativegame.widget.NativePaintView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ClassRetainedMarker;
import unnamed.GameActivityListener;
import unnamed.GameChatListener;
import unnamed.GameConfigChecker;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameLifecycleListener2;
import unnamed.GameManager;
import unnamed.GameStateListener2;
import unnamed.DialogCallback2;
import unnamed.GsonHolder;
import unnamed.MqttCommand;
import unnamed.MqttKeyBuilder;
import unnamed.SystemBarUtil;
import unnamed.ToastUtil2;
import unnamed.UserSession;

@ClassRetainedMarker
@Route(path = "/nativegame/enter")
public class NativeGameActivity extends NativeGameKeyboardActivity implements
        GameActivityListener,
        NativeGameWatchUsersView.WatchUserActionListener,
        GameEventListener,
        DialogFragmentCallback,
        GameEventListener2,
        GameChatListener,
        GameLifecycleListener2,
        GameStateListener2,
        DialogCallback2,
        EventInterfaceContract.ISelfAddFriendEventListener,
        EventInterfaceContract.IMusicEventListener,
        EventInterfaceContract.ITimeLimitEventListener,
        EventInterfaceContract.IGameInviteEventListener,
        EventInterfaceContract.IFollowEventListener,
        EventInterfaceContract.IChooseImgListener,
         OnResendImage
{

    public ArrayList<Integer> agreeRestartList;

    private ColorConfigBean colorConfigBean;

    private FrameLayout dialogContent;

    private RelativeLayout gameBackground;

    private GiftPanelManager giftManager;

    private NativeGuessWatchUsersView guessWatchUsersView;

    private FrameLayout guessWoldLayout;

    private PaintHandler handler;

    private HandlerThread handlerThread;

    private ImageView imgWatcher;

    private FrameLayout mSendPanelLayout;

    private ImageView nativeBack;

    NativeGameAnswerDialogFragment nativeGameAnswerDialogFragment;

    private ImageView nativeGameBg;

    NativeGameRuleFragment nativeGameRuleFragment;

    private TextView nativeGameTitle;

    NativeGuessFragment nativeGuessFragment;
    
    NativePaintAnswerFragment nativePaintAnswerFragment;
    
    public NativeGamePaintFragment nativePaintFragment;
    
    NativePaintQuitFragment nativePaintQuitFragment;

    NativePaintUserPanelFragment nativePaintUserPanelFragment;

    private ArrayList<String> paintDescribs;

    private ImageView paintImgTips;

    private TextView paintSelectWorld;

    private TextView paintTimeTv;

    NativeGamePlayerInfoView[] players;

    private String roomId;

    private NativeGameSendPanel sendPanel;

    private LinearLayout timeLayout;

    private RelativeLayout tipsWorldLayout;

    private V2GameConfig v2GameConfig;

    private ImageView watchIcon;

    private NativeGameWatchUsersView watchLayout;

    private WBDanmakuView wbDanmakuView;

    private int currentStatue = 0;// 当前游戏状态

    public boolean selfIsWatch = false;// 是否同意加入观战

    public boolean selfIsDraw = false;// 自己是否是画廊主

    int currentSid = -1;// 断网重连发送同步命令

    int disConnectSid = -1;// 断网重连发送同步命令

    private String gameTypeId = "101";// 游戏类型

    boolean isRepaint = false;

    private boolean isConnected = true;

    @Override
    public void addTime() {
        paintAddTime();
    }

    public void backOut() {
        int i = this.currentStatue;
        // Once the state is 2 or higher, and it is not 6 and the user is not watching, leaving
        // goes through a confirm fragment rather than leaving at once. In every other case the
        // game is left directly.
        if (i >= 2 && i != 6 && !this.selfIsWatch) {
            if (isPaint() || isStory()) {
                showQuiteFragment(1, "");
                return;
            } else {
                showGuessQuiteFragment(1);
                return;
            }
        }
        GameManager.getInstance().leaveGame();
        onBack();
    }

    @MqttCommand(cmd = "barrageClientConf")
    public void barrageConfig(MqttRevMessage message) {
        wbDanmakuView.setDanmuConfig((DanmuConfig) gson.fromJson(message.getBodyString(), DanmuConfig.class));
    }

    @Override
    public void cancelCallback() {

    }

    @Override
    public void changeWord() {
        changeWords();
        dismissNewerGuideByStep(2);
    }

    public void changeWords() {
        // When the config is null these senders do nothing.
        if (this.v2GameConfig != null) {
            sendMqttPtMessage("changeWord", RoomUtils.mqttRoomMessage(v2GameConfig.roomInfo.roomId), v2GameConfig, null);
        }
    }

    public void choiceWord(String str) {
        if (this.v2GameConfig != null) {
            sendMqttPtMessage("selectWord", RoomUtils.choiceWord(str, roomId), this.v2GameConfig, null);
        }
    }

    @Override
    public void clearCanvas() {
        hideQuiteFragment();
        if (this.nativePaintFragment != null) {
            this.nativePaintFragment.isAdded();
        }
    }

    public void clearDescribe() {
        if (this.nativeGuessFragment != null) {
            this.nativeGuessFragment.clearMessages();
        }
    }

    public void closeGiftPanel() {
        // The gift panel is closed only when the stored panel state is not 0 and a manager exists.
        if (UserInfoSPManager.getInstance().getGiftPanelState() != 0 && this.giftManager != null) {
            this.giftManager.closePanel();
        }
    }

    public void closeGiftPanelWithCheck() {
        if (UserInfoSPManager.getInstance().getGiftPanelState() != 0 && this.giftManager != null) {
            this.giftManager.closePanel();
        }
    }

    public void closeKeyboard() {
        // The keyboard is hidden only when some view has focus, because its window token is
        // needed.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    @Override
    public void comeOn() {
        // Cheering is allowed only in state 1; any other state shows a tip instead.
        if (this.currentStatue == 1) {
            sendComeOn();
        } else {
            ToastUtil2.showToast(getResources().getString(com.zalvotec.who.nativegame.R.string.paint_come_on_tips));
        }
    }

    public void configGameUI() {
        String str = gameTypeId;
        char c = 65535;
        // Java's switch on a String compiles to a switch on hashCode plus an equals check; 48625,
        // 48626 and 48627 are the hash codes of "100", "101" and "102". c stays 65535 (char -1)
        // for any other id, so no branch below runs and the UI keeps its defaults.
        switch (str.hashCode()) {
            case 48625:
                if (str.equals("100")) {
                    c = 0;
                    break;
                }
                break;
            case 48626:
                if (str.equals("101")) {
                    c = 1;
                    break;
                }
                break;
            case 48627:
                if (str.equals("102")) {
                    c = 2;
                    break;
                }
                break;
        }
        if (c == 0) {
            this.gameBackground.setBackgroundResource(com.zalvotec.who.nativegame.R.drawable.native_speak_guess_bg);
            this.tipsWorldLayout.setBackgroundResource(com.zalvotec.who.nativegame.R.drawable.native_guess_prepare_bg);
        } else if (c == 1) {
            this.paintDescribs = new ArrayList<>();
            this.handlerThread = new HandlerThread("native_game_paint");
            this.handlerThread.start();
            // These are static fields shared by every NativePaintView.PlayThread, so they are
            // reset here before a new paint session starts. Otherwise playback state left over
            // from an earlier activity would carry into this one.
            NativePaintView.PlayThread.cancelled = false;
            NativePaintView.PlayThread.cancelIndex = 0;
            NativePaintView.PlayThread.cancelPosition = 0;
            // The handler is bound to the worker thread's looper, so the thread must be started
            // before getLooper is called, as the line above does.
            this.handler = new PaintHandler(this.handlerThread.getLooper(), this);
            this.nativeBack.setImageResource(com.zalvotec.who.nativegame.R.drawable.native_game_paint_back_but);
            this.watchIcon.setImageResource(com.zalvotec.who.nativegame.R.drawable.native_game_paint_watch_s);
            // The ints passed to setVisibility are View constants: 8 is GONE and 0 is VISIBLE.
            this.timeLayout.setVisibility(8);
            this.nativeGameTitle.setVisibility(8);
            this.guessWoldLayout.setVisibility(8);
            this.paintSelectWorld.setVisibility(0);
            this.paintTimeTv.setVisibility(0);
            this.nativeGameBg.setImageResource(0);
            this.gameBackground.setBackgroundResource(com.zalvotec.who.nativegame.R.drawable.native_game_paint_bg);
            setPLayersBg(com.zalvotec.who.nativegame.R.drawable.paint_circle_user_bg);

        } else if (c == 2) {
            this.nativeGameBg.setImageResource(0);
            this.nativeGameBg.setBackgroundResource(com.zalvotec.who.nativegame.R.drawable.story_bg);
            this.nativeBack.setImageResource(com.zalvotec.who.nativegame.R.drawable.stroy_back);
            this.watchIcon.setImageResource(com.zalvotec.who.nativegame.R.drawable.story_watch_d);
            this.watchLayout.setData(null, this.selfIsWatch, null);
            setPLayersBg(com.zalvotec.who.nativegame.R.drawable.story_player_bg);
            this.tipsWorldLayout.setBackgroundResource(com.zalvotec.who.nativegame.R.drawable.story_prepare_selected_bg);
        }
    }

    @Override
    public void configTheme() {
        SystemBarUtil.setStatusBarTransparent(this, false);
        registerKeyBoardChangeListener();
    }

    @Override
    public void confirmPasteText(@NonNull String text) {

    }

    @Subscribe
    public void connectStatusEventListener(ConnectStatusEvent connectStatusEvent) {
        V2GameConfig v2GameConfig = this.v2GameConfig;
        if (v2GameConfig != null) {
            // Events from other MQTT connections are ignored, so only the host:port in this game's
            // config drives reconnect handling.
            if (TextUtils.equals(MqttKeyBuilder.buildKey(v2GameConfig.mqttConf.host, v2GameConfig.mqttConf.port), connectStatusEvent.getMessage())) {
                switch (connectStatusEvent.getStatus()) {
                    case RECONNECTED:
                        // A viewer who is not drawing resets the canvas on reconnect, because
                        // strokes sent while offline were missed and sync() will replay the state.
                        if (!this.selfIsDraw && this.nativePaintFragment != null && this.nativePaintFragment.isAdded()) {
                            resetPaintFragment(true);
                        }
                        ToastUtil2.showToast(getResources().getString(com.zalvotec.business.base.R.string.network_reconnection));
                        this.isRepaint = false;
                        WBLogger.Local.tag("\u4f60\u8bf4\u6211\u731c").d("==RECONNECTED==");
                        // Order matters: room info is requested first, then the reconnect is
                        // announced, then the local sync runs; isConnected is set back to true
                        // only after that.
                        sendMqttPtMessage("roominfo", RoomUtils.mqttRoomMessage(this.roomId), this.v2GameConfig, null);
                        sendMqttPtMessage("reConnect", null, this.v2GameConfig, null);
                        sync();
                        this.isConnected = true;
                        getRedPackageList();
                        return;
                    case DISCONNECT_ERROR:
                        this.isConnected = false;
                        // The sid at the moment of disconnect is saved so that the sync after
                        // reconnecting can tell how far this client had got.
                        this.disConnectSid = this.currentSid;
                        ToastUtil2.showToast(getResources().getString(com.zalvotec.business.base.R.string.network_error_reconnection));
                        return;
                    default:
                        return;
                }
            }
        }
    }

    public void convertColor() {
        // Each colour string, for example "#FF0000", is kept as originColor and replaced by its
        // parsed ARGB int written as decimal text, for example "-65536". Running this twice would
        // make Color.parseColor fail on the decimal string, so it must run once per config. Empty
        // colours are skipped.
        for (ColorConfigBean.ColorBean colorBean : this.colorConfigBean.getPaintbrushColorList()) {
            if (!TextUtils.isEmpty(colorBean.getColor())) {
                colorBean.setOriginColor(colorBean.getColor());
                colorBean.setColor(String.valueOf(Color.parseColor(colorBean.getColor())));
            }
        }
        for (ColorConfigBean.ColorBean colorBean2 : this.colorConfigBean.getCanvasColorConfig().getCanvasConfig()) {
            if (!TextUtils.isEmpty(colorBean2.getColor())) {
                colorBean2.setOriginColor(colorBean2.getColor());
                colorBean2.setColor(Color.parseColor(colorBean2.getColor()) + "");
            }
        }
    }

    public void dimissAnswerDialog() {
        if (isPaint()) {
            hidePaintAnswerFragment();
        } else if (this.nativeGameAnswerDialogFragment != null && this.nativeGameAnswerDialogFragment.isAdded()) {
            NativeGameAnswerDialogFragment nativeGameAnswerDialogFragment2 = this.nativeGameAnswerDialogFragment;
            // Dismissal is allowed only while the dismissed flag is true, and the flag is cleared
            // first so a repeated call does nothing. dismissAllowingStateLoss avoids a crash if
            // state has already been saved.
            if (nativeGameAnswerDialogFragment2.dismissed) {
                nativeGameAnswerDialogFragment2.dismissed = false;
                nativeGameAnswerDialogFragment2.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (isPaint()) {
            // Action 1 is ACTION_UP and 0 is ACTION_DOWN. On ACTION_UP, overlay hit areas are
            // checked in a fixed order; the first area that contains the touch passes the event
            // through, and a touch that lands in none of them closes the gift panel, user panel
            // and quit fragment.
            if (motionEvent.getAction() == 1) {
                // Fragment rectangles are relative to dialogContent, so the touch point is moved
                // into that container's coordinates first. The tips image is tested with raw
                // window coordinates instead.
                int x = (int) (motionEvent.getX() - this.dialogContent.getX());
                int y = (int) (motionEvent.getY() - this.dialogContent.getY());
                if (this.paintImgTips.getVisibility() == 0) {
                    Rect rect = new Rect();
                    View view = this.paintImgTips;
                    if (view != null) {
                        int left = view.getLeft();
                        int top = this.paintImgTips.getTop();
                        rect.set(left, top, this.paintImgTips.getWidth() + left, this.paintImgTips.getHeight() + top);
                    }
                    if (rect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                        return super.dispatchTouchEvent(motionEvent);
                    }
                }
                if (this.nativePaintQuitFragment != null && this.nativePaintQuitFragment.isAdded() && this.nativePaintQuitFragment.getHighlightRect().contains(x, y)) {
                    return super.dispatchTouchEvent(motionEvent);
                }
                if (this.nativePaintUserPanelFragment != null && this.nativePaintUserPanelFragment.isAdded() && this.nativePaintUserPanelFragment.getPanelRect().contains(x, y)) {
                    closeGiftPanelWithCheck();
                    return super.dispatchTouchEvent(motionEvent);
                }
                if (this.nativePaintAnswerFragment != null && this.nativePaintAnswerFragment.isAdded()) {
                    if (this.nativePaintAnswerFragment.getLikeRect().contains(x, y)) {
                        // Returning true here consumes a touch inside the like area, so it is not
                        // passed on to the views.
                        return true;
                    }
                    if (this.nativePaintAnswerFragment.getAnswerRect().contains(x, y)) {
                        return super.dispatchTouchEvent(motionEvent);
                    }
                }
                // A touch below the top of the gift panel belongs to the panel, so the panel is
                // kept open and only the user panel is hidden.
                if (this.giftManager != null && this.giftManager.isPanelShowing() && motionEvent.getY() > ((float) this.giftManager.getGiftPanelTop())) {
                    hidePanitUserPanelFragment(false);
                    return super.dispatchTouchEvent(motionEvent);
                }
                closeGiftPanelWithCheck();
                hidePanitUserPanelFragment();
                hideQuiteFragment();
            } else if (motionEvent.getAction() == 0) {
                hideTipsView();
                motionEvent.getX();
                this.dialogContent.getX();
                motionEvent.getY();
                this.dialogContent.getY();
                if (this.guessWatchUsersView != null) {
                    Rect guessWatchLayoutPosition = getGuessWatchLayoutPosition();
                    Rect watchButLayoutPosition = getWatchButLayoutPosition();
                    // A touch on the watcher list or on its button leaves the list open. Any other
                    // touch hides it and, when the user is an observer, shows the watcher icon
                    // again.
                    if (guessWatchLayoutPosition.contains((int) motionEvent.getX(), (int) motionEvent.getY()) || watchButLayoutPosition.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                        return super.dispatchTouchEvent(motionEvent);
                    } else if (this.guessWatchUsersView.getVisibility() == 0) {
                        this.guessWatchUsersView.setVisibility(8);
                        List<String> observerList = getObserverList();
                        if (observerList != null && observerList.contains(UserSession.getUid())) {
                            this.imgWatcher.setVisibility(0);
                        }
                    }
                }
                if (this.nativePaintFragment != null) {
                    this.nativePaintFragment.isAdded();
                }
            }
        } else if (isGuess()) {
            if (motionEvent.getAction() == 0) {
                if (this.guessWatchUsersView != null) {
                    Rect guessWatchLayoutPosition2 = getGuessWatchLayoutPosition();
                    Rect guessWatchButLayoutPosition2 = getGuessWatchButLayoutPosition();
                    if (guessWatchLayoutPosition2.contains((int) motionEvent.getX(), (int) motionEvent.getY()) || guessWatchButLayoutPosition2.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                        return super.dispatchTouchEvent(motionEvent);
                    } else if (this.guessWatchUsersView.getVisibility() == 0) {
                        this.guessWatchUsersView.setVisibility(8);
                    }
                }
            } else if (motionEvent.getAction() == 1) {
                // In guess mode the like rectangle is tested with raw screen coordinates rather
                // than ones relative to dialogContent.
                if (this.nativePaintUserPanelFragment != null && this.nativePaintUserPanelFragment.isAdded() && this.nativePaintUserPanelFragment.getLikeRect().contains(motionEvent.getRawX(), motionEvent.getRawY())) {
                    closeGiftPanelWithCheck();
                    return super.dispatchTouchEvent(motionEvent);
                } else if (this.giftManager != null && this.giftManager.isPanelShowing() && motionEvent.getY() > ((float) (this.giftManager.getGiftPanelTop() + this.gameBackground.getPaddingTop()))) {
                    hidePanitUserPanelFragment(false);
                    return super.dispatchTouchEvent(motionEvent);
                } else {
                    closeGiftPanelWithCheck();
                    hidePanitUserPanelFragment();
                }
            }
        } else if (isStory()) {
            if (motionEvent.getAction() == 0) {
                if (this.watchLayout != null) {
                    Rect watchLayoutPosition = getWatchLayoutPosition();
                    Rect watchButLayoutPosition = getWatchButLayoutPosition();
                    if (watchLayoutPosition.contains((int) motionEvent.getX(), (int) motionEvent.getY()) || watchButLayoutPosition.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                        return super.dispatchTouchEvent(motionEvent);
                    } else if (this.watchLayout.getVisibility() == 0) {
                        this.watchLayout.setVisibility(8);
                    }
                }
            } else if (motionEvent.getAction() == 1) {
                int x3 = (int) (motionEvent.getX() - this.dialogContent.getX());
                int y2 = (int) (motionEvent.getY() - this.dialogContent.getY());
                if (this.nativePaintQuitFragment != null && this.nativePaintQuitFragment.isAdded() && this.nativePaintQuitFragment.getHighlightRect().contains(x3, y2)) {
                    return super.dispatchTouchEvent(motionEvent);
                }
                hideQuiteFragment();
                if (this.nativePaintUserPanelFragment != null && this.nativePaintUserPanelFragment.isAdded() && this.nativePaintUserPanelFragment.getPanelRect().contains(x3, y2)) {
                    return super.dispatchTouchEvent(motionEvent);
                } else if (this.nativeGameRuleFragment != null && this.nativeGameRuleFragment.isAdded() && this.nativeGameRuleFragment.getRuleRect().contains(x3, y2)) {
                    return super.dispatchTouchEvent(motionEvent);
                } else if (this.giftManager != null && this.giftManager.isPanelShowing() && motionEvent.getY() > ((float) this.giftManager.getGiftPanelTop())) {
                    return super.dispatchTouchEvent(motionEvent);
                } else {
                    closeGiftPanelWithCheck();
                    hidePanitUserPanelFragment();
                    hideStoryRuleFragment();
                }
            }
        }
        if (this.mSendPanelLayout != null && motionEvent.getY() >= this.mSendPanelLayout.getY()) {
            return super.dispatchTouchEvent(motionEvent);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void endSpeak() {
        // This callback may arrive off the main thread, so the fragment is updated on the UI
        // thread and only while it is added and has a view.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (nativeGuessFragment != null && nativeGuessFragment.isAdded() && nativeGuessFragment.getView() != null) {
                    nativeGuessFragment.endSpeak();
                }
            }
        });
    }

    public void evaluateWord(int i, String str) {
        if (this.v2GameConfig != null) {
            sendMqttPtMessage("evaluate", RoomUtils.mqttRoomEvaluateMessage(roomId, str, String.valueOf(i)), v2GameConfig, null);
        }
    }

    public void gameStart() {
        // Players whose seat index is not in agreeRestartList have their description image cleared
        // when the game starts. A null list clears every seat.
        for (int i = 0; i < this.players.length; i++) {
            boolean z = false;
            if (this.agreeRestartList != null) {
                for (int i2 = 0; i2 < this.agreeRestartList.size(); i2++) {
                    if (i == this.agreeRestartList.get(i2).intValue()) {
                        z = true;
                    }
                }
            }
            if (!z) {
                this.players[i].setDescPlayerImageResource(0);
            }
        }
    }

    public void getChanelId() {
        JSONObject jSONObject = new JSONObject();
        try {
            // A null v2GameConfig causes an exception here; the catch below only prints it, so no
            // message is sent.
            jSONObject.put("bizType", v2GameConfig.roomInfo.gameType);
            sendMqttPtMessage("roomChannelId", jSONObject.toString(), v2GameConfig, null);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public ColorConfigBean getColorConfigBean() {
        return this.colorConfigBean;
    }

    public Rect getDialogContentPosition() {
        // The container's bounds are built from its translated position plus its size, in its
        // parent's coordinates.
        int x = (int) this.dialogContent.getX();
        int y = (int) this.dialogContent.getY();
        return new Rect(x, y, this.dialogContent.getWidth() + x, this.dialogContent.getHeight() + y);
    }

    public void getGameEmoji() {
        HashMap hashMap = new HashMap();
        hashMap.put("gameType", this.gameTypeId);
        String json = GsonHolder.getGson().toJson(hashMap);
        // The emoji request is sent only for a valid config, but the extra send panel is removed
        // either way.
        if (GameConfigChecker.isValid(this.v2GameConfig)) {
            sendMqttPtMessage("getGameEmoji", json, this.v2GameConfig, null);
        }
        NativeGameSendPanel nativeGameSendPanel = this.sendPanel;
        if (nativeGameSendPanel != null) {
            nativeGameSendPanel.removeExtraPanel();
        }
    }
}
