package com.zalvotec.who.nativegame.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.psm.game.bean.PaintLocalBean;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintFragment;
import com.zalvotec.who.nativegame.fragment.NativeGuessFragment;
import com.zalvotec.who.nativegame.fragment.StoryChainFragment;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.ExpressionView;
import com.zalvotec.who.nativegame.widget.NativeGamePlayerInfoView;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import com.zalvotec.who.nativegame.widget.NativeGuessWatchUsersView;
import com.zalvotec.who.nativegame.widget.NativePaintView;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import unnamed.ChatClient;
import unnamed.ClassRetainedMarker;
import unnamed.DensityUtils;
import unnamed.GameActivityListener;
import unnamed.GameChatListener;
import unnamed.GameConfigChecker;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameLifecycleListener2;
import unnamed.GameStateListener2;
import unnamed.ImageTransition;
import unnamed.DialogCallback2;
import unnamed.GsonHolder;
import unnamed.BitmapTarget;
import unnamed.MqttCommand;
import unnamed.PaintLocalManager;
import unnamed.RustLogger;
import unnamed.SystemBarUtil;
import unnamed.TimeFormatUtil;
import unnamed.UserSession;
import unnamed.ViewAnimator;
import unnamed.TimeLimitEvent;
import unnamed.SoundPoolHelper;

@ClassRetainedMarker
@Route(path = "/nativegame/enter")
public class NativeGameActivity extends NativeGameKeyboardActivity implements GameActivityListener, NativeGameWatchUsersView.WatchUserActionListener
        , GameEventListener, DialogFragmentCallback, GameEventListener2, GameChatListener, GameLifecycleListener2, GameStateListener2,
        DialogCallback2, EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.IMusicEventListener,
        EventInterfaceContract.ITimeLimitEventListener, EventInterfaceContract.IGameInviteEventListener,
        EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IChooseImgListener, OnResendImage {
    private ChatClient channel;
    /**
     * Compared against 1 and 4 elsewhere in this class, to choose timer layouts and chat
     * background alpha.
     */
    private int currentStatue = 0;
    StoryChainFragment storyChainFragment;
    private FrameLayout guessWoldLayout;
    private LinearLayout timeLayout;
    boolean isPassBack = false;
    /**
     * With the default "101", the "101" branch of the countdown handling runs.
     */
    private String gameTypeId = "101";
    private LinearLayout paintTimeLayout;
    private TextView paintTimeTv;
    private FrameLayout timeLayoutFrameLayout;
    private TextView timeText;
    private boolean isAlFixLiuhai = false;
    public boolean isLiuhaiScreeen = false;
    /**
     * -1 means no guess start time has been recorded.
     */
    private long guessStartTime = -1;
    private NativeGuessWatchUsersView guessWatchUsersView;
    private NativeGameWatchUsersView watchLayout;
    private PaintLocalBean paintLocalBean;
    private V2GameConfig v2GameConfig;
    private ImageView imgWatcher;

    NativeGuessFragment nativeGuessFragment;
    public NativeGamePaintFragment nativePaintFragment;
    NativeGamePlayerInfoView[] players;

    int expressionHeight;
    SoundPoolHelper soundPoolHelper;
    ExpressionView expressionView;

    // Posts the staggered expression animations on the main thread
    Handler expreesionHandle = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
        }
    };

    @Override
    public void timeLimitEventListener(TimeLimitEvent event) {
        // Game types other than "100" and "101" leave the timer views untouched.
        switch (gameTypeId) {
            case "100":
                if (event.running && event.seconds >= 0) {
                    timeLayout.setVisibility(View.VISIBLE);
                    // Status 0 or 1 shows the paint timer row; any higher status shows the guess
                    // word layout.
                    if (currentStatue <= 1) {
                        guessWoldLayout.setVisibility(View.GONE);
                        paintTimeLayout.setVisibility(View.VISIBLE);
                        timeLayoutFrameLayout.setVisibility(View.GONE);
                    } else {
                        guessWoldLayout.setVisibility(View.VISIBLE);
                        paintTimeLayout.setVisibility(View.GONE);
                        timeLayout.setVisibility(View.VISIBLE);
                        timeLayoutFrameLayout.setVisibility(View.GONE);
                    }
                    // The top margin gets the status bar height added on notch screens. This
                    // branch runs on every tick while isAlFixLiuhai stays false.
                    if (isAlFixLiuhai == false) {
                        if (isLiuhaiScreeen == false) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) paintTimeLayout.getLayoutParams();
                            layoutParams.topMargin = DensityUtils.dp2px(this, 5.0F);
                        } else {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) paintTimeLayout.getLayoutParams();
                            layoutParams.topMargin = SystemBarUtil.getStatusBarHeight() + DensityUtils.dp2px(this, 5.0F);
                        }

                    }
                    timeText.setText(event.seconds + "s");
                    // At 10 seconds or less the countdown switches to the highlight colour and
                    // bounces on every tick.
                    if (event.seconds <= 10) {
                        timeText.setTextColor(getResources().getColor(com.zalvotec.who.nativegame.R.color.color_ffd200));
                        ViewAnimator.bounceScale(timeText).start();
                    } else {
                        timeText.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
                    }
                } else {
                    // A stopped or negative countdown shows a placeholder instead of a number.
                    timeText.setText("- -");
                }
                break;
            case "101":

                // The download control shows only once 30000 ms (30 s) have passed since
                // guessStartTime. A value of -1 means no start time is recorded, so it stays
                // hidden.
                if (guessStartTime != -1) {
                    if (System.currentTimeMillis() - guessStartTime >= 30000) {

                        if (nativePaintFragment != null && nativePaintFragment.isAdded())
                            nativePaintFragment.setDownloadMasterVisibility(View.VISIBLE);
                    } else {
                        if (nativePaintFragment != null && nativePaintFragment.isAdded())
                            nativePaintFragment.setDownloadMasterVisibility(View.GONE);
                    }
                } else {

                    if (nativePaintFragment != null && nativePaintFragment.isAdded())
                        nativePaintFragment.setDownloadMasterVisibility(View.GONE);
                }

                if (event.running && event.seconds >= 0) {
                    timeLayoutFrameLayout.setVisibility(View.VISIBLE);
                    String timeText = TimeFormatUtil.formatTime(event.seconds);
                    // Formatted times of four or more characters drop to text size 10 so they fit;
                    // shorter ones use 12.
                    if (timeText.length() >= 4) {
                        paintTimeTv.setTextSize(10);
                    } else {
                        paintTimeTv.setTextSize(12);
                    }
                    paintTimeTv.setText(timeText);
                    // Below 5 seconds the text bounces on each tick. The colour is white in both
                    // branches.
                    if (event.seconds < 5) {
                        paintTimeTv.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
                        ViewAnimator.bounceScale(paintTimeTv).start();
                    } else {
                        paintTimeTv.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
                    }

                } else {
                    paintTimeTv.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
                    paintTimeTv.setText("- -");
                }
                break;
        }
    }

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

    public static class ActionHandle extends Handler {

        private WeakReference<NativeGameActivity> weakReference;

        public ActionHandle(NativeGameActivity activity) {
            weakReference = new WeakReference<NativeGameActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only a weak reference is held, so a queued message cannot keep a finished activity
            // alive; in that case the message is ignored.
            NativeGameActivity activity = weakReference.get();
            if (activity != null) {
                // The notice flag is cleared before handleActions runs.
                NativeGameActivity.setHandleNotice(activity, false);
                activity.handleActions();
            }
        }
    }

    /**
     * Counts up once a second (message 7) and keeps the "not can up" flag set for the first three ticks.
     */
    public static class TimeHandle extends Handler {

        private WeakReference<NativeGameActivity> nativeGameActivityWeakReference;

        public TimeHandle(NativeGameActivity activity) {
            nativeGameActivityWeakReference = new WeakReference<NativeGameActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            NativeGameActivity activity = nativeGameActivityWeakReference.get();
            // Returning here also ends the chain, because no further message 7 gets posted once
            // the activity is gone or destroyed.
            if (activity == null || NativeGameActivity.isDestory(activity)) {
                return;
            }
            switch (msg.what) {
                case 7:
                    // The tick count goes up before the check, and a new message 7 is posted only
                    // while the count is below 3. Starting from 0, the first two ticks keep the
                    // flag set and post again one second later. The third tick reaches 3, clears
                    // the flag and posts nothing more, so the chain stops.
                    NativeGameActivity.setNativeTime(activity, NativeGameActivity.getNativeTime(activity) + 1);
                    if (NativeGameActivity.getNativeTime(activity) < 3) {
                        NativeGameActivity.setNotCanUp(activity, true);
                        sendEmptyMessageDelayed(7, 1000);
                    } else {
                        NativeGameActivity.setNotCanUp(activity, false);
                    }
                    break;
            }
        }
    }

    public static class PaintHandler extends Handler {
        public WeakReference<NativeGameActivity> activityRef;

        public PaintHandler(Looper looper, NativeGameActivity activity) {
            super(looper);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            NativeGameActivity activity = activityRef.get();
            switch (msg.what) {
                case 100:
                    // The cancelled flag is a static field on PlayThread, so this stops playback
                    // for every play thread, not just one view's. After that, the paths still
                    // queued in the fragment are cleared.
                    if (NativePaintView.PlayThread.cancelled == false) {
                        NativePaintView.PlayThread.cancelled = true;
                    }
                    if (activity != null && activity.nativePaintFragment != null) {
                        activity.nativePaintFragment.clearPendingPaths();
                    }
                    break;
                case 101:
                    // Message 101 is dropped unless msg.obj is a stage and the paint fragment
                    // exists, so a stage that arrives before the fragment is set is lost.
                    if ((msg.obj instanceof NativeGameAction.NativeGameStage)) {
                        if (activity != null && activity.nativePaintFragment != null) {
                            NativeGameAction.NativeGameStage stage = (NativeGameAction.NativeGameStage) msg.obj;
                            // When the stage has stroke type -1, that value is copied onto each
                            // stroke before the strokes are queued, because the fragment receives
                            // only the stroke list.
                            if (stage.strokeType == -1) {
                                for (int i = 0; i < stage.drawStrokes.size(); i++) {
                                    stage.drawStrokes.get(i).strokeType = -1;
                                }
                            }
                            activity.nativePaintFragment.addPendingPaths(stage.drawStrokes);
                        }
                    }
                    break;
            }
        }
    }

    @MqttCommand(cmd = "saveDrawInfo")
    public void toastShareFeed() {
        showToast(com.zalvotec.business.base.R.string.share_to_feed_s);
        // The paint record is passed as it is, including when it is null.
        PaintLocalManager.getInstance().deleteAndSave(paintLocalBean);
    }

    public void toggleWatchLayout() {
        if (isGuess() || isPaint()) {
            if (guessWatchUsersView.getVisibility() == View.VISIBLE) {
                guessWatchUsersView.setVisibility(View.GONE);
                // The watcher icon comes back only in paint mode, and only when the current uid is
                // in the observer list.
                if (isPaint() && getObserverList() != null && getObserverList().contains(UserSession.getUid())) {
                    imgWatcher.setVisibility(View.VISIBLE);
                }
            } else {
                guessWatchUsersView.setVisibility(View.VISIBLE);
                // Showing the watch list always hides the watcher icon.
                imgWatcher.setVisibility(View.GONE);
            }
        } else {
            if (watchLayout.getVisibility() == View.VISIBLE) {
                watchLayout.setVisibility(View.GONE);
            } else {
                watchLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void unsubscribeGame(V2GameConfig v2GameConfig) {
        RustLogger.d("===>[Rust] Class=NGA unsubscribeGame......gameTopicCrossRust");
        unsubscribeGameRust(v2GameConfig);
    }

    public void unsubscribeGameRust(V2GameConfig v2GameConfig) {
        // Nothing is unsubscribed without a channel or an MQTT config. v2GameConfig itself must
        // not be null.
        if (channel != null && v2GameConfig.mqttConf != null) {
            String topic = MqttUtils.getTopicS2C(v2GameConfig.mqttConf.topic);
            RustLogger.d("===>[Rust] Class = NGA unsubscribeGameRust topic = " + topic);
            channel.unsubscribe(topic);
        }
    }

    @Override
    public void uploadUserDanmuAutoOpen() {

    }

    public void useMagicEmoji(int emojiId) {
        // The emoji id is sent as a string, e.g. {"emojiId":"12"} for id 12.
        Map<String, String> body = new HashMap<String, String>();
        body.put("emojiId", "" + emojiId);
        String content = GsonHolder.getGson().toJson(body);
        // The message is built first but sent only when the config passes the validity check;
        // otherwise it is silently dropped.
        if (GameConfigChecker.isValid(v2GameConfig)) {
            sendMqttPtMessage("useGameEmoji", content, v2GameConfig, null);
        }
    }

    @Override
    public void userEndSpeak() {
        endSpeak();
    }

    @Override
    public void userStartSpeak() {
        startSpeaking();
    }

    @Override
    public void voiceVolumeIndication(int volume) {
        if (nativeGuessFragment != null && nativeGuessFragment.isAdded()) {
            nativeGuessFragment.updateVoiceLevel(volume);
        }
    }

    public static class ExpressionImageTarget extends BitmapTarget<Bitmap> {
        public NativeGameActivity activity;
        public ExpressionBean expressionBean;
        public int expressionWidth;
        public int[] startPoints;
        public int[] endPoints;
        public String soundName;

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }

        public ExpressionImageTarget(NativeGameActivity activity, ExpressionBean expressionBean, int expressionWidth, int[] startPoints, int[] endPoints, String soundName) {
            this.activity = activity;
            this.expressionBean = expressionBean;
            this.expressionWidth = expressionWidth;
            this.startPoints = startPoints;
            this.endPoints = endPoints;
            this.soundName = soundName;
        }

        @Override
        public void onResourceReady(@NonNull final Bitmap bitmap, @Nullable ImageTransition<? super Bitmap> glideAnimation) {
            // Results are ignored once the activity is finishing or destroyed, or after isPassBack
            // is set. The same check is repeated when the animation ends.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && !activity.isPassBack) {
                // One flying expression per count, started 150 ms apart
                for (int j = 0; j < expressionBean.getCount(); j++) {
                    // This copies the loop index so each runnable keeps its own value. Views start
                    // i * 150 ms after posting, so a count of 3 starts them at 0, 150 and 300 ms.
                    final int i = j;
                    activity.expreesionHandle.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(expressionWidth, activity.expressionHeight);
                            // The left margin uses the smaller x of the start and end points. The
                            // flight direction is passed separately as whether the end point lies
                            // to the right of the start.
                            layoutParams.leftMargin = Math.min(startPoints[0], endPoints[0]);
                            // The size and pivot come from the width of players[0], so every
                            // player view is treated as that width.
                            activity.expressionView = new ExpressionView(activity, expressionWidth, activity.expressionHeight, bitmap, activity.players[0].getWidth(), endPoints[0] > startPoints[0], expressionBean.getRotate(), activity.players[0].getWidth() / 2);
                            activity.expressionView.setLayoutParams(layoutParams);
                            // Only the last view of a batch gets an end listener. It plays the
                            // target player's animation, then empties the layout if no child is
                            // still animating.
                            if (i == expressionBean.getCount() - 1) {
                                activity.expressionView.setOnAnimationEndListener(new ExpressionView.OnAnimationEndListener() {
                                    @Override
                                    public void onAnimationEnd() {
                                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && !activity.isPassBack) {
                                            // getToUidSid is used directly as an index into
                                            // players.
                                            NativeGamePlayerInfoView view = activity.players[expressionBean.getToUidSid()];
                                            view.playSvga(expressionBean.getAnimation());
                                            boolean isHide = true;
                                            // Every child of the expression layout is cast to
                                            // ExpressionView, so that layout must hold nothing
                                            // else.
                                            for (int i = 0; i < NativeGameActivity.getExpressionViewLayout(activity).getChildCount(); i++) {
                                                if (((ExpressionView) NativeGameActivity.getExpressionViewLayout(activity).getChildAt(i)).animating) {
                                                    isHide = false;
                                                }
                                            }
                                            if (isHide) {
                                                NativeGameActivity.getExpressionViewLayout(activity).removeAllViews();
                                            }
                                        }
                                    }
                                });
                            }
                            // With several expressions, each view plays the sound as it is added.
                            // With a count of 1, the separate runnable below plays it once, 100 ms
                            // after posting.
                            if (activity.soundPoolHelper != null && expressionBean.getCount() != 1) {
                                activity.soundPoolHelper.play(soundName, false);
                            }
                            NativeGameActivity.getExpressionViewLayout(activity).addView(activity.expressionView);
                        }
                    }, i * 150);
                    if (expressionBean.getCount() == 1) {
                        activity.expreesionHandle.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (activity.soundPoolHelper != null) {
                                    activity.soundPoolHelper.play(soundName, false);
                                }
                            }
                        }, 100);
                    }
                }
            }
        }
    }

    public static class BackgroundImageTarget extends BitmapTarget<Drawable> {
        public View targetView;

        public BackgroundImageTarget(View targetView) {
            this.targetView = targetView;
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
            // A null target view makes both callbacks do nothing.
            if (targetView != null) {
                targetView.setBackground(resource);
            }
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
            if (targetView != null) {
                // When the load is cleared, the background is removed so the view no longer shows
                // the released drawable.
                targetView.setBackground(null);
            }
        }
    }

    @Override
    public void voteSententce(int sentenceId, int sentenceIndex) {
        // The vote is sent only when a config exists, but the story list is refreshed either way.
        if (v2GameConfig != null) {
            String content = RoomUtils.voteSentence(UserSession.getUid(), sentenceId, sentenceIndex);
            sendMqttPtMessage("voteSentence", content, v2GameConfig, null);
        }
        if (storyChainFragment != null && storyChainFragment.isAdded()) {
            storyChainFragment.refreshAndScrollToBottom();
        }
    }

    /**
     * 视图改变监听
     */
    public class BottomChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            // This applies only in paint mode when the chat list has a background. Alpha 204 (80%
            // of 255) is used when status is 4 and the chat list's top rises above the content
            // layout's bottom; otherwise the background is fully opaque.
            if (NativeGameActivity.this.isPaint() && NativeGameActivity.getChatRecyclerView(NativeGameActivity.this).getBackground() != null) {
                if (NativeGameActivity.getCurrentStatue(NativeGameActivity.this) == 4
                        && NativeGameActivity.getChatRecyclerView(NativeGameActivity.this).getTop() < NativeGameActivity.getContentLayout(NativeGameActivity.this).getBottom()) {
                    NativeGameActivity.getChatRecyclerView(NativeGameActivity.this).getBackground().setAlpha(204);
                } else {
                    NativeGameActivity.getChatRecyclerView(NativeGameActivity.this).getBackground().setAlpha(255);
                }
            }
        }
    }

    public interface OnDrawListener {
        void onDrawEnd(boolean success);

        void onDrawStart(PaintLocalBean paintLocalBean);
    }
}
