/*
 * Runs the send bar of a game chat screen: typed text with per-conversation drafts, hold-to-record
 * voice messages that are uploaded and handed to a ChatActionCallback, live RTC voice through
 * press-to-talk or a paint-mode tap toggle, and extra panels (plugins, smileys) hosted by the
 * activity's NativeGameSendPanel. setPanelParams or setPluginParams is expected before the view
 * exists; onViewCreated binds views and listeners; onStart restores the draft and the last mode;
 * onStop saves them again. onResume registers the fragment as the SoundRecorder listener and
 * onPause cancels any recording and unregisters it. The fields inputType, recordState,
 * voiceGameType, paintToggleCount and msgIntervalPassed are shared by the touch handlers, the mode
 * switcher and the lifecycle callbacks, and each of them reads what the others wrote.
 */
package com.zalvotec.common.psm.msgpanel.sendpanel;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.common.util.sound.SoundRecorder;
import com.zalvotec.common.psm.msgpanel.InputType;
import com.zalvotec.common.psm.msgpanel.PluginsFragment;
import com.zalvotec.common.psm.msgpanel.bean.InputPanelStatus;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;
import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

import rx.functions.Action0;
import unnamed.AtMentionUtils;
import unnamed.ChatActionCallback;
import unnamed.ChatPanelHost;
import unnamed.ClassRetainedMarker;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.DraftCache;
import unnamed.EditableChangeListener;
import unnamed.TrackEventReporter;
import unnamed.FeatureSwitch;
import unnamed.GameSpeakListener;
import unnamed.ImageUrlUtil;
import unnamed.KeyboardStateListener;
import unnamed.MusicEvent;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnNeverAskAgain;
import com.zalvotec.common.util.WeakHandler;
import unnamed.PermissionGuideWindow;
import unnamed.PermissionHelper;
import unnamed.PluginItem;
import unnamed.PluginRegistry;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SchedulerProvider;
import unnamed.SendPanelCallback;
import unnamed.SimpleSubscriber;
import rx.Subscription;
import unnamed.Suspendable;
import unnamed.TextInputTarget;
import unnamed.AppToastUtil;
import unnamed.RealVoiceEvent;
import unnamed.VoiceStateCache;
import unnamed.ConfirmCallback;
import unnamed.RtcAudioManager;
import unnamed.InputStatusCallback;
import com.jakewharton.rxbinding.view.RxView;

/**
 * 发送消息面板，支持语音，文字，以及界面切换
 */
@ClassRetainedMarker
public class NativeInputPanelFragment extends Fragment implements View.OnClickListener,
        ChatPanelHost, TextWatcher, TextInputTarget, SoundRecorder.RecordListener, SensorEventListener, KeyboardStateListener {

    /**
     * View references bound in onViewCreated; they stay null until then, so the setters that touch
     * them need the view to be created first.
     */
    public EditText inputEditText;
    public LinearLayout recordButton;
    public ImageButton changeInputModeButton;
    public LinearLayout sendRoot;
    public LinearLayout inputPanel;
    public TextView tipsText;

    /**
     * Supplied by setPanelParams. Click handlers write a click id, the voice game type or an input
     * type into it before passing it to an InputStatusCallback activity.
     */
    @Nullable
    public InputPanelStatus inputStatus;
    /**
     * Cover state that setCoverVisible applies. onViewCreated reapplies it so that a value
     * assigned before the view existed takes effect.
     */
    public boolean coverVisible;
    public boolean reservedFlag;
    public TextView nativeVoiceSend;
    public ImageView openSmiley;
    public FrameLayout inputLayout;
    public RelativeLayout coverLayout;
    public TextView coverImageText;
    public ImageView coverOpenPlug;
    public ImageView magicEmoji;
    public LinearLayout functionBtnLayout;
    //创作房专用图标颜色
    public int tipColor;

    public EditableChangeListener editableChangeListener;
    public SVGAPlayerImageView drawVoiceAnim;
    public FrameLayout paintVoiceAnim;
    public ImageView paintVoiceImage;
    public static final long TIMER_INITIAL_DELAY = 50L;
    //最长时间
    public static final int COUNTDOWN_START = 10;
    /**
     * 会话标识，用于草稿缓存
     */
    public String uid;

    /**
     * 插件类型，影响插件的显示
     */
    public int pluginType;

    /**
     * 插件panel可用插件列表
     */
    public List<Integer> allowedPluginTypes;

    /**
     * Current mode of the bar. onStop reads it to decide whether the conversation reopens in voice
     * mode.
     */
    public InputType inputType = InputType.INIT;

    /**
     * 1 means idle and 2 means a voice message is being recorded. handleRecordTouch moves between
     * them, and onPause checks for 2 to abort a recording in progress.
     */
    public int recordState = 1;

    /**
     * Only read by the pluginType 3 filter in onClick, which hides the card and game plugins while
     * this is true.
     */
    public boolean inGame;
    /**
     * Holds every delayed task of this fragment: hiding the recording warning, reopening the
     * message interval, the too-long send and the end of the countdown.
     */
    public final WeakHandler paintHandler = new WeakHandler();
    /**
     * Run from onRecordAudioGranted. The field below runs from the settings dialog's callback.
     * Both are set through setVoiceCallbacks.
     */
    public Action0 recordGrantedCallback;
    public Action0 recordPermissionCallback;
    public PermissionGuideWindow guideWindow;
    /**
     * Subscription to the countdown of the current recording. It is unsubscribed on release so
     * that a stale countdown does not stop a later recording.
     */
    public Subscription countdownSubscription;
    /**
     * Cold observable built in the constructor. Each subscription in handleRecordTouch starts its
     * own countdown.
     */
    public Observable<Long> countdownTimer;
    public Action0 clickCallback;

    /**
     * Set to true when a recording is stopped by the countdown rather than by the user.
     * onRecordFinished then shows the too-long warning for a second before sending.
     */
    public boolean recordAutoSend;
    //语音间隔限制
    public volatile boolean msgIntervalPassed = true;

    /**
     * Game variant code. Values 7 and 9 switch setInputType to the voice-send button layout, 9
     * also applies the paint background, and 0 turns voice off in setVoiceGameType.
     */
    public int voiceGameType = 0;
    /**
     * Start and count of the last edit, saved by onTextChanged so that afterTextChanged can
     * forward them. TextWatcher calls onTextChanged before afterTextChanged.
     */
    public int changeStart;
    public int changeCount;
    public boolean paintVoiceMode = false;
    /**
     * Counts ACTION_UP taps on the voice-send button in paint mode. An odd value means speaking
     * and an even value means silent. It is reset to 0 when paint mode is left and in onStop.
     */
    public int paintToggleCount = 0;
    /**
     * Backgrounds for the record button while pressed and after release in handleRecordTouch. The
     * countdown path and recordTimeoutTask use the fixed normal drawable instead.
     */
    public int pressDrawable = R.drawable.btn_voice_press;
    public int normalDrawable = R.drawable.btn_voice_normal;
    //是否可用语音
    public boolean voiceEnabled;
    /**
     * Text length before the latest edit, stored by beforeTextChanged.
     */
    public int inputLength;
    /**
     * When false, the magic-expression icon is left out of the function icon row. setPanelParams
     * may store it before the view exists so that onViewCreated can honour it.
     */
    public boolean functionIconsVisible = true;

    /**
     * Posted 1 second after a too-short recording. It hides the warning and the popup and
     * re-enables the record button that was disabled so the warning could be read. onDestroy and
     * the next recording start remove it.
     */
    public Runnable hideRecordWarnTask = new Runnable() {
        public void run() {
            getActivity().findViewById(R.id.record_warn).setVisibility(View.GONE);
            getActivity().findViewById(com.zalvotec.sdk.base.R.id.basic_base_record_popup).setVisibility(View.GONE);
            recordButton.setEnabled(true);
        }
    };

    /**
     * Returns the record button to idle and stops the recorder with recordAutoSend set, so
     * onRecordFinished treats the result as an over-long recording. It then resumes RTC audio that
     * recording had paused.
     */
    public Runnable recordTimeoutTask = new Runnable() {
        @Override
        public void run() {
            // Returns when detached, because the task may run after the fragment has left its
            // activity.
            if (getActivity() == null) {
                return;
            }
            if (recordButton != null) {
                recordButton.setBackgroundResource(R.drawable.btn_voice_normal);
                tipsText.setText(R.string.voice_record_btn);
            }
            recordState = 1;
            recordAutoSend = true;
            SoundRecorder.getInstance().stop();
            if (isGuessVoicePlaying() || isAudioActive()) {
                RtcAudioManager.getInstance().resume();
            }
        }
    };

    /**
     * Builds the countdown and an empty arguments bundle, so getArguments() is non-null and
     * getInt("msg_interval") falls back to 0, which turns the send interval off.
     */
    public NativeInputPanelFragment() {
        // The first tick comes after 50 seconds and the next nine follow one second apart,
        // emitting 0 through 9. The stream then completes at about 59 seconds into the recording.
        countdownTimer = Observable.interval(TIMER_INITIAL_DELAY, 1L, TimeUnit.SECONDS).take(COUNTDOWN_START);
        setArguments(new Bundle());
    }

    /**
     * Stores the game type on both the fragment and inputStatus. The mode button is made visible
     * with the TEXT level, so a tap on it switches to text.
     */
    public void setVoiceGameType(int voiceGameType) {
        if (inputStatus != null) {
            inputStatus.setVoiceGameType(voiceGameType);
        }
        changeInputModeButton.setVisibility(View.VISIBLE);
        changeInputModeButton.setImageLevel(InputType.TEXT.value());
        this.voiceGameType = voiceGameType;
        // Type 9 gets the paint-style button. Type 0 turns local audio off and forces the text
        // layout with the toolbar hidden.
        if (voiceGameType == 9) {
            nativeVoiceSend.setBackgroundResource(R.drawable.native_game_paint_voice_but);
            nativeVoiceSend.setTextColor(getResources().getColor(R.color.color_333333));
        } else if (voiceGameType == 0) {
            setVoiceDisabled();
            setInputType(InputType.TEXT);

            setToolbarVisible(false);
        }
        // Neither branch above hides the mode button after it was made visible, so the 0 dp margin
        // is the one applied on these paths.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) nativeVoiceSend.getLayoutParams();
        if (changeInputModeButton.getVisibility() == View.VISIBLE) {
            layoutParams.leftMargin = DensityUtils.dp(getContext(), 0);
        } else {
            layoutParams.leftMargin = DensityUtils.dp(getContext(), 14);
        }
        nativeVoiceSend.setLayoutParams(layoutParams);
    }

    /**
     * Sets a fixed "can't speak while creating" text and the given image on the cover. It only
     * stores tipColor, and does nothing before the cover views are bound.
     */
    public void showCreatingTip(int voiceGameType, int res) {
        if (coverImageText != null) {
            tipColor = getResources().getColor(R.color.color_64508efc);
            coverImageText.setText("创作中不能发言");
            coverOpenPlug.setImageResource(res);
        }
    }

    public void setInputBackground(int inputBackground) {
        inputEditText.setBackgroundResource(inputBackground);
    }

    public void setInputHint(String inputHint) {
        inputEditText.setHint(inputHint);
    }

    /**
     * Stores the flag first, so a call made before the view exists still affects onViewCreated. It
     * then returns unless the row and a non-empty icon config are both available.
     */
    public void setFunctionIconsVisible(boolean functionIconsVisible) {
        this.functionIconsVisible = functionIconsVisible;
        if (functionBtnLayout == null || inputStatus == null || inputStatus.getFunctionIconConfig() == null || inputStatus.getFunctionIconConfig().isEmpty()) {
            return;
        }
        int childCount = inputStatus.getFunctionIconConfig().size();
        // The row already holds every icon except the magic one (for example 2 children for 3
        // configs), so hiding it again needs no work.
        if (!this.functionIconsVisible && functionBtnLayout.getChildCount() == childCount - 1) {
            return;
        }
        // With all icons present, only the icon whose tag is the magic-expression URL has its
        // visibility changed. With any other child count the row is rebuilt from the full config.
        if (functionBtnLayout.getChildCount() == childCount) {
            //图标都已添加时，只切换魔法表情图标的可见性
            for (int i = 0; i < functionBtnLayout.getChildCount(); i++) {
                ImageView imageView = (ImageView) functionBtnLayout.getChildAt(i);
                if (imageView.getTag() != null && TextUtils.equals((String) imageView.getTag(), "cyrabex://nativegame/showmagicexpression")) {
                    imageView.setVisibility(functionIconsVisible ? View.VISIBLE : View.GONE);
                }
            }
        } else {
            functionBtnLayout.removeAllViews();
            int dp8 = DensityUtils.dp(getContext(), 8);
            for (V2GameConfig.GameConf.FunctionIconConfig config : inputStatus.getFunctionIconConfig()) {
                addFunctionIcon(dp8, config);
            }
        }
    }

    /**
     * true shows only the voice-send button with a 14 dp left margin. false restores the mode
     * button, the input field and the smiley button, and hides voice-send.
     */
    public void setToolbarVisible(boolean visible) {
        changeInputModeButton.setVisibility(visible ? View.GONE : View.VISIBLE);
        inputLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        openSmiley.setVisibility(visible ? View.GONE : View.VISIBLE);
        nativeVoiceSend.setVisibility(visible ? View.VISIBLE : View.GONE);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) nativeVoiceSend.getLayoutParams();
        if (visible) {
            layoutParams.leftMargin = DensityUtils.dp(getContext(), 14);
        } else {
            layoutParams.leftMargin = DensityUtils.dp(getContext(), 0);
        }
        nativeVoiceSend.setLayoutParams(layoutParams);
    }

    public void setClickCallback(Action0 clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    public void deleteBackward() {
        // EditText deletes the character before the cursor on key down, so no ACTION_UP is sent.
        inputEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    public void setRecordButtonBackground(int res) {
        recordButton.setBackgroundResource(res);
    }

    public void setSendRootBackground(int res) {
        sendRoot.setBackgroundResource(res);
    }

    public void setTipsText(String text) {
        tipsText.setText(text);
    }

    /**
     * Turning voice off also mutes the local RTC microphone. Turning it on only sets the flag,
     * which the record button's touch listener reads to pick live voice over recorded messages.
     */
    public void setVoiceEnabled(boolean voiceEnabled) {
        this.voiceEnabled = voiceEnabled;
        if (!voiceEnabled) {
            RtcAudioManager.getInstance().enableLocalAudio(false);
        }
    }

    public void setPressDrawable(int pressDrawable) {
        this.pressDrawable = pressDrawable;
    }

    public void setNormalDrawable(int normalDrawable) {
        this.normalDrawable = normalDrawable;
    }

    /**
     * The static methods from here down are one-line pass-throughs that the anonymous listeners of
     * this class call to reach its fields and private methods.
     */
    public static boolean isPaintVoiceMode(NativeInputPanelFragment nativeInputPanelFragment) {
        return nativeInputPanelFragment.paintVoiceMode;
    }

    public static WeakHandler getHandler(NativeInputPanelFragment nativeInputPanelFragment) {
        return nativeInputPanelFragment.paintHandler;
    }

    public static Action0 getRecordPermissionCallback(NativeInputPanelFragment nativeInputPanelFragment) {
        return nativeInputPanelFragment.recordPermissionCallback;
    }

    public static boolean isMsgIntervalPassed(NativeInputPanelFragment nativeInputPanelFragment) {
        return nativeInputPanelFragment.msgIntervalPassed;
    }

    public static EditText getInputEditText(NativeInputPanelFragment nativeInputPanelFragment) {
        return nativeInputPanelFragment.inputEditText;
    }

    public static boolean isSupportFragmentActiveOf(NativeInputPanelFragment nativeInputPanelFragment) {
        return nativeInputPanelFragment.hasSupportFragment();
    }

    public static String getUid(NativeInputPanelFragment nativeInputPanelFragment) {
        return nativeInputPanelFragment.uid;
    }

    public static InputPanelStatus getInputStatus(NativeInputPanelFragment nativeInputPanelFragment) {
        return nativeInputPanelFragment.inputStatus;
    }

    public static void setMsgIntervalPassed(NativeInputPanelFragment nativeInputPanelFragment, boolean isPassed) {
        nativeInputPanelFragment.msgIntervalPassed = isPassed;
    }

    public static void showIntervalToastOf(NativeInputPanelFragment nativeInputPanelFragment) {
        nativeInputPanelFragment.showRecordIntervalToast();
    }

    public static void showPermissionGuideOf(NativeInputPanelFragment nativeInputPanelFragment) {
        nativeInputPanelFragment.showPermissionGuide();
    }

    public static void sendVoiceFileOf(NativeInputPanelFragment nativeInputPanelFragment, String soundFilePath) {
        nativeInputPanelFragment.sendVoiceFile(soundFilePath);
    }

    public static boolean handleRecordTouchOf(NativeInputPanelFragment nativeInputPanelFragment, MotionEvent event) {
        return nativeInputPanelFragment.handleRecordTouch(event);
    }

    public static void setRecordState(NativeInputPanelFragment nativeInputPanelFragment, int voiceState) {
        nativeInputPanelFragment.recordState = voiceState;
    }

    public static void setRecordAutoSend(NativeInputPanelFragment nativeInputPanelFragment, boolean autoSend) {
        nativeInputPanelFragment.recordAutoSend = autoSend;
    }

    public static NativeGameSendPanel getSendPanelOf(NativeInputPanelFragment nativeInputPanelFragment) {
        return nativeInputPanelFragment.getSendPanel();
    }

    public static void startSpeakingOf(NativeInputPanelFragment nativeInputPanelFragment, View view) {
        nativeInputPanelFragment.startSpeaking(view);
    }

    public static void endSpeakingOf(NativeInputPanelFragment nativeInputPanelFragment, View view) {
        nativeInputPanelFragment.endSpeaking(view);
    }

    public static void startVoiceAnimationOf(NativeInputPanelFragment nativeInputPanelFragment) {
        nativeInputPanelFragment.startVoiceAnimation();
    }

    public static void showPaintSendIconOf(NativeInputPanelFragment nativeInputPanelFragment) {
        nativeInputPanelFragment.showPaintSendIcon();
    }

    /**
     * The toast needs an attached activity, so it is skipped once the fragment is detached.
     */
    private void showRecordIntervalToast() {
        if (getActivity() != null) {
            AppToastUtil.show(R.string.str_send_msg_interval);
        }
    }

    /**
     * Drives hold-to-record voice messages. A press inside the button starts recording and a
     * countdown; a move above the button top shows the cancel hint. On release above the top the
     * recording is cancelled, otherwise it is stopped and kept. It returns false only when the
     * activity is suspended at press time.
     */
    private boolean handleRecordTouch(MotionEvent event) {
        // 这里的行为和录音相关
        View popupView = getActivity().findViewById(com.zalvotec.sdk.base.R.id.basic_base_record_popup);
        final View warnView = getActivity().findViewById(R.id.record_warn);
        View volumeView = getActivity().findViewById(R.id.record_volume);
        View cancelView = getActivity().findViewById(R.id.record_cancel);
        final TextView countdownText = getActivity().findViewById(R.id.txt_count_down);

        // Screen position of the button, used to turn raw touch coordinates into button-local ones
        // and as the cancel line. A raw Y below location[1] means the finger slid above the
        // button.
        final int[] location = new int[2];
        recordButton.getLocationOnScreen(location);
        int touchedX = (int) event.getRawX() - location[0];
        int touchedY = (int) event.getRawY() - location[1];
        Rect mTouchButtonRect = new Rect();
        mTouchButtonRect.set(0, 0, recordButton.getWidth(), recordButton.getHeight());

        // A press only starts a recording from the idle state, so a second finger down during a
        // recording falls through to the move handling below.
        if (event.getAction() == MotionEvent.ACTION_DOWN && recordState == 1) {
            if (getActivity() instanceof GameSpeakListener) {
                ((GameSpeakListener) getActivity()).startSpeak();
            }
            // The rect covers the button's own bounds, in the same frame as touchedX and touchedY.
            if (mTouchButtonRect.contains(touchedX, touchedY)) {
                showPermissionGuide();
                PermissionHelper.checkRecordAudio(this);
                // Checked after the permission request, so a suspended activity still gets the
                // prompt but no recording starts and recordState stays 1.
                if (getActivity() instanceof Suspendable && ((Suspendable) getActivity()).isSuspended()) {
                    return false;
                }
                // Inside an audio room the room provider is refreshed. Elsewhere a level-1 music
                // event of kind 2 goes to the observers. The release path sends kind 1 or destroys
                // the room view.
                if (FeatureSwitch.instance.isInAudioRoom()) {
                    IVoiceroomProvider provider = (IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation();
                    provider.refreshRoom();
                } else {
                    MusicEvent musicEvent = new MusicEvent(2);
                    musicEvent.level = 1;
                    AppEventObserveManager.getInstance().notifyMusicEventListenerListener(musicEvent);
                }
                // Drops a pending warning hide from an earlier too-short recording, so it cannot
                // close the popup of this new one.
                paintHandler.removeCallbacks(hideRecordWarnTask);
                recordButton.setBackgroundResource(pressDrawable);
                tipsText.setText(R.string.guess_send_voice_over);
                recordState = 2;
                popupView.setVisibility(View.VISIBLE);
                warnView.setVisibility(View.GONE);
                cancelView.setVisibility(View.INVISIBLE);
                volumeView.setVisibility(View.VISIBLE);
                // Playing game voice or an active RTC room is paused while the microphone records.
                // Every end path (cancel, stop, countdown end) resumes it under the same test.
                if (isGuessVoicePlaying() || isAudioActive()) {
                    RtcAudioManager.getInstance().pause();
                }
                SoundRecorder.getInstance().start();
                // The countdown is observed on the main thread because both of its callbacks touch
                // views.
                countdownSubscription = countdownTimer.observeOn(SchedulerProvider.mainThread())
                        .subscribe(new SimpleSubscriber<Long>() {

                            @Override
                            public void onNext(Long countDown) {
                                getActivity().findViewById(R.id.volume).setVisibility(View.GONE);
                                countdownText.setVisibility(View.VISIBLE);
                                // countDown runs 0..9, so the text shows 10, 9 and so on down to
                                // 1, over the last ten seconds before the limit.
                                long time = COUNTDOWN_START - countDown;
                                countdownText.setText(String.valueOf(time));
                            }

                            @Override
                            public void onCompleted() {
                                if (getActivity() == null) {
                                    return;
                                }
                                // One second after the last number, the recording is stopped as if
                                // released. recordAutoSend marks it for the too-long path in
                                // onRecordFinished.
                                getHandler(NativeInputPanelFragment.this).postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        if (getActivity() == null || getActivity().isFinishing()) {
                                            return;
                                        }
                                        getActivity().findViewById(R.id.volume).setVisibility(View.VISIBLE);
                                        countdownText.setVisibility(View.GONE);
                                        recordButton.setBackgroundResource(R.drawable.btn_voice_normal);
                                        tipsText.setText(R.string.voice_record_btn);
                                        recordState = 1;
                                        recordAutoSend = true;
                                        SoundRecorder.getInstance().stop();
                                        if (isGuessVoicePlaying() || isAudioActive()) {
                                            RtcAudioManager.getInstance().resume();
                                        }
                                    }
                                }, 1000);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        });
            }
        } else if ((event.getAction() == MotionEvent.ACTION_CANCEL
                || event.getAction() == MotionEvent.ACTION_UP)
                && recordState == 2) {
            // Release or cancel during a recording. The UI is reset before deciding between
            // cancelling and sending.
            if (FeatureSwitch.instance.isInAudioRoom()) {
                IVoiceroomProvider provider = (IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation();
                provider.destroyRoomView(getContext());
            } else {
                MusicEvent musicEvent = new MusicEvent(1);
                musicEvent.level = 1;
                AppEventObserveManager.getInstance().notifyMusicEventListenerListener(musicEvent);
            }

            recordButton.setBackgroundResource(normalDrawable);
            countdownText.setVisibility(View.GONE);
            getActivity().findViewById(R.id.volume).setVisibility(View.VISIBLE);
            tipsText.setText(R.string.voice_record_btn);

            // Stops the countdown so it cannot later stop a recording that has already ended.
            if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
                countdownSubscription.unsubscribe();
            }
            recordState = 1;
            // Released above the button's top edge: the recording is discarded and only the popup
            // is hidden.
            if (event.getRawY() < location[1]) {
                popupView.setVisibility(View.GONE);
                SoundRecorder.getInstance().cancel();
                if (isGuessVoicePlaying() || isAudioActive()) {
                    RtcAudioManager.getInstance().resume();
                }
            } else {
                SoundRecorder.getInstance().stop();
                if (isGuessVoicePlaying() || isAudioActive()) {
                    RtcAudioManager.getInstance().resume();
                }
                //当录音时长小于1s
                if ((int) (SoundRecorder.getInstance().getTime() / 1000) < 1) {
                    volumeView.setVisibility(View.GONE);
                    cancelView.setVisibility(View.GONE);
                    warnView.setVisibility(View.VISIBLE);
                    ((TextView) getActivity().findViewById(R.id.warn_tips))
                            .setText(R.string.voice_recording_too_short);
                    recordButton.setEnabled(false);
                    paintHandler.postDelayed(hideRecordWarnTask, 1000L);
                }
                // msg_interval is in seconds. With 3, msgIntervalPassed stays false for 3000 ms
                // and the record button's listener shows the interval toast instead of recording.
                if (getArguments().getInt("msg_interval") > 0) {
                    paintHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            msgIntervalPassed = true;
                        }
                    }, getArguments().getInt("msg_interval") * 1000);
                    msgIntervalPassed = false;
                }
            }
            return true;
        }
        // Moves while recording switch between the cancel hint above the button and the volume
        // meter over it.
        if (recordState == 2) {
            if (event.getRawY() < location[1]) {
                warnView.setVisibility(View.GONE);
                volumeView.setVisibility(View.INVISIBLE);
                cancelView.setVisibility(View.VISIBLE);
            } else {
                warnView.setVisibility(View.GONE);
                cancelView.setVisibility(View.INVISIBLE);
                volumeView.setVisibility(View.VISIBLE);
            }
        }
        return true;
    }


    /**
     * Returns null once detached. Callers in onClick and the edit text's touch listener use the
     * result without a check.
     */
    private NativeGameSendPanel getSendPanel() {
        if (getActivity() == null) {
            return null;
        }
        return getActivity().findViewById(R.id.send_panel);
    }

    /**
     * Linear scan of the allowed list. onClick passes a registry index as pluginType, and a null
     * element in the list would throw on unboxing.
     */
    private boolean containsPluginType(List<Integer> allowedPluginTypes, int pluginType) {
        for (int type = 0; type < allowedPluginTypes.size(); type++) {
            if (pluginType == allowedPluginTypes.get(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A new guide window is created each time it can show. dismissGuideWindow closes the latest
     * one and clears the reference.
     */
    private void showPermissionGuide() {
        if (getActivity() != null && PermissionGuideWindow.Companion.canShow(this)) {
            guideWindow = new PermissionGuideWindow(getActivity());
            guideWindow.showDelayed(getActivity(), 8);
        }
    }

    private void dismissGuideWindow() {
        if (guideWindow != null) {
            guideWindow.dismiss();
            guideWindow = null;
        }
    }

    private void setVoiceActive(boolean active) {
    }

    private void insertAtMention(String uid, String nickName, boolean shouldUseAlt) {
        String identity = uid + " ";
        String displayName = nickName + " ";
        int selection = inputEditText.getSelectionStart();
        if (selection >= 0 && selection < inputEditText.length()) {
            inputEditText.getEditableText().insert(selection, identity);
        } else {
            inputEditText.append(identity);
        }
        final Spannable spannable = inputEditText.getText();
        String atName = "@" + displayName;
        int textLength = identity.length();
        // Widens the span one character to the left to swallow the character before the cursor.
        // For "hi@" with the cursor at 3 and uid "12", "12 " is appended and the span covers [2,6)
        // = "@12 ".
        if (!shouldUseAlt && selection > 0) {
            selection--;
            textLength++;
        }
        spannable.setSpan(AtMentionUtils.createTextImage(atName,
                inputEditText.getTextSize(), inputEditText.getMeasuredWidth()),
                Math.max(selection, 0), selection + textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Shows the settings dialog instead of a rationale, and only while the fragment is added,
     * since the dialog needs its activity and resources.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    public void onRecordAudioRationale(final ConfirmCallback callback) {
        if (!this.isAdded()) {
            return;
        }
        showPermissionDialog();
    }

    /**
     * Runs the caller's granted callback, closes the guide window and reports an allow event.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    public void onRecordAudioGranted() {
        if (recordGrantedCallback != null) {
            recordGrantedCallback.call();
        }
        dismissGuideWindow();
        TrackEventReporter.reportPermission(getActivity(), "mic", "normal", "allow", "");
    }

    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    public void onRecordAudioDenied() {
        if (!this.isAdded()) {
            return;
        }
        showPermissionDialog();
        TrackEventReporter.reportPermission(getActivity(), "mic", "normal", "reject", "");
    }

    /**
     * Unlike the denied path there is no isAdded check before the dialog is shown.
     */
    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO)
    public void onRecordAudioNeverAskAgain() {
        showPermissionDialog();
        TrackEventReporter.reportPermission(getActivity(), "mic", "normal", "reject", "yes");
    }

    /**
     * Closes the guide first so the two do not overlap. It then asks PermissionGuard to lead the
     * user to settings for the microphone. Its callback runs recordPermissionCallback when that is
     * set.
     */
    private void showPermissionDialog() {
        dismissGuideWindow();
        List<PermissionGroup> permissionItems = new ArrayList<>();
        permissionItems.add(new PermissionGroup(R.drawable.icon_permission_mp,
                getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_mp),
                getResources().getString(R.string.str_permission_mp_desc)));
        PermissionGuard.requestPermissionsOpenSettings(getActivity(),
                permissionItems, new PermissionGuard.GuardCallback() {
                    @Override
                    public void callback() {
                        if (getRecordPermissionCallback(NativeInputPanelFragment.this) != null) {
                            getRecordPermissionCallback(NativeInputPanelFragment.this).call();
                        }
                    }
                }, null);
    }

    /**
     * True only when the host activity is a GameSpeakListener and reports guess voice playing. The
     * recording paths pause and resume RTC audio around it.
     */
    public boolean isGuessVoicePlaying() {
        return getActivity() instanceof GameSpeakListener &&
                ((GameSpeakListener) getActivity()).isPlayGuessVoice();
    }

    public boolean isPlayPaintVoiceActive() { // 是否正在播放画猜中的语音
        return getActivity() instanceof GameSpeakListener &&
                ((GameSpeakListener) getActivity()).isPlayPaintVoice();
    }

    /**
     * An active RTC room counts as playing audio for the pause and resume around recording.
     */
    public boolean isAudioActive() {
        return RtcAudioManager.getInstance().isInRoom();
    }

    /**
     * Click on the edit text, forwarded to the callback set through setClickCallback.
     */
    public final void onInputClick(View view) {
        if (clickCallback != null) {
            clickCallback.call();
        }
    }

    /**
     * Sets what the plugin panel and draft cache key on, without touching views. setPanelParams
     * also sets these and inputStatus.
     */
    public void setPluginParams(String uid, int pluginType, List<Integer> allowedPluginTypes) {
        this.uid = uid;
        this.pluginType = pluginType;
        this.allowedPluginTypes = allowedPluginTypes;
    }

    /**
     * Group-member picks are inserted with the alternate flag off, so the span also covers the
     * character before the cursor.
     */
    @Override
    public void onGroupMember(GroupMemeber info) {
        insertAtMention(info.getUid(), info.getNickname(), false);
    }

    /**
     * Shows the soft keyboard for the input and runs the task through KeyboardUtils once it is
     * ready.
     */
    public void runAfterKeyboardReady(Runnable runnable) {
        KeyboardUtils.showSoftInput(inputEditText, getActivity(), runnable);
    }

    public void enableVoiceSend() {
        RtcAudioManager.getInstance().enableLocalAudio(true);
    }

    /**
     * Starts live voice: it marks the view selected, shows the release hint, joins RTC when not
     * yet in a room, unmutes the microphone and tells a GameSpeakListener activity. endSpeaking
     * reverses each step except leaving the room.
     */
    public final void startSpeaking(View view) {
        view.setSelected(true);
        if (paintVoiceMode) {
            ((TextView) view).setText(getResources().getString(R.string.paint_voice_send_over));
        } else {
            ((TextView) view).setText(getResources().getString(R.string.guess_send_voice_over));
        }
        // The RTC engine is installed only when outside a room, so repeated starts do not
        // reinstall it.
        if (!RtcAudioManager.getInstance().isInRoom()) {
            RtcAudioManager.getInstance().install();
        }
        RtcAudioManager.getInstance().enableLocalAudio(true);

        if (getActivity() instanceof GameSpeakListener) {
            ((GameSpeakListener) getActivity()).userStartSpeak();
        }
    }

    public final void endSpeaking(View view) {
        view.setSelected(false);
        if (paintVoiceMode) {
            ((TextView) view).setText(getResources().getString(R.string.paint_voice_send_press));
        } else {
            ((TextView) view).setText(getResources().getString(R.string.guess_send_voice_press));
        }

        RtcAudioManager.getInstance().enableLocalAudio(false);

        if (getActivity() instanceof GameSpeakListener) {
            ((GameSpeakListener) getActivity()).userEndSpeak();
        }
    }

    public void setVoiceDisabled() {
        RtcAudioManager.getInstance().enableLocalAudio(false);
    }

    /**
     * The mode button's image level always names the mode a tap will switch to. onClick reads it,
     * so every branch must leave it set, for example VOICE while text is shown.
     */
    public void setInputType(InputType inputType) {
        this.inputType = inputType;
        switch (inputType) {
            case PLUGIN:
                if (voiceGameType != 7
                        && voiceGameType != 9) {
                    changeInputModeButton.setImageLevel(InputType.VOICE.value());
                }

                inputEditText.setVisibility(View.VISIBLE);
                recordButton.setVisibility(View.GONE);
                break;
            // For game types 7 and 9 the VOICE request still shows the text field and hides the
            // keyboard, with the button pointing back to voice.
            case VOICE:
                changeInputModeButton.setImageLevel(InputType.TEXT.value());
                if (voiceGameType == 7
                        || voiceGameType == 9) {
                    inputLayout.setVisibility(View.VISIBLE);
                    inputEditText.setVisibility(View.VISIBLE);
                    nativeVoiceSend.setVisibility(View.GONE);
                    recordButton.setVisibility(View.GONE);
                    openSmiley.setVisibility(View.VISIBLE);
                    changeInputModeButton.setImageLevel(InputType.VOICE.value());
                    KeyboardUtils.hideSoftInput(getActivity());
                } else {
                    inputEditText.setVisibility(View.GONE);
                    recordButton.setVisibility(View.VISIBLE);
                    inputLayout.setVisibility(View.VISIBLE);
                    nativeVoiceSend.setVisibility(View.GONE);
                }
                break;
            // TEXT and INIT. Types 7 and 9 swap the text field for the voice-send button and the
            // plugins button. This needs getView(), so it must not run before onCreateView returns
            // a view.
            default:
                if (voiceGameType != 7
                        && voiceGameType != 9) {
                    changeInputModeButton.setImageLevel(InputType.VOICE.value());
                    inputEditText.setVisibility(View.VISIBLE);
                    recordButton.setVisibility(View.GONE);
                } else {
                    changeInputModeButton.setImageLevel(InputType.TEXT.value());
                    inputLayout.setVisibility(View.GONE);
                    nativeVoiceSend.setVisibility(View.VISIBLE);
                    openSmiley.setVisibility(View.GONE);
                    getView().findViewById(R.id.send).setVisibility(View.GONE);
                    getView().findViewById(R.id.open_plugins).setVisibility(View.VISIBLE);
                    if (voiceGameType == 9) {
                        nativeVoiceSend.setBackgroundResource(R.drawable.native_game_paint_voice_but);
                        nativeVoiceSend.setTextColor(getResources().getColor(R.color.color_333333));
                    }
                }
                break;
        }
    }

    /**
     * Both hint setters are no-ops until the edit text is bound.
     */
    public void setHintRes(int res) {
        if (inputEditText != null) {
            inputEditText.setHint(getContext().getResources().getString(res));
        }

    }

    public void setHintText(String hint) {
        if (inputEditText != null) {
            inputEditText.setHint(hint);
        }
    }

    /**
     * Returns before storing the flag when no view exists. A value set on coverVisible directly is
     * applied later by onViewCreated.
     */
    public void setCoverVisible(boolean visible) {
        if (getView() == null) {
            return;
        }
        coverVisible = visible;
        if (coverVisible) {
            coverLayout.setVisibility(View.VISIBLE);
            coverImageText.setVisibility(View.VISIBLE);
            coverOpenPlug.setVisibility(View.VISIBLE);
        } else {
            coverLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A non-empty text shows the send button in place of the plugins button, and an empty text
     * reverses it. The listener then receives the start and count saved by onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().length() > 0) {
            getView().findViewById(R.id.open_plugins).setVisibility(View.GONE);
            getView().findViewById(R.id.send).setVisibility(View.VISIBLE);
        } else {
            getView().findViewById(R.id.send).setVisibility(View.GONE);
            getView().findViewById(R.id.open_plugins).setVisibility(View.VISIBLE);
        }
        if (editableChangeListener != null) {
            editableChangeListener.onTextChanged(s, changeStart, changeCount);
        }
    }

    /**
     * Adds a 24 dp icon with the given side margins that opens the config's URL through
     * RouteNavigator and reports inputStatus to an InputStatusCallback activity.
     */
    public void addFunctionIcon(int dp8, V2GameConfig.GameConf.FunctionIconConfig config) {
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(DensityUtils.dp(getContext(), 24), DensityUtils.dp(getContext(), 24));
        layoutParams.leftMargin = dp8;
        layoutParams.rightMargin = dp8;
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(layoutParams);
        ImageLoader.loadUrl(getContext(), config.icon, imageView);
        // throttleFirst keeps the first click in each 500 ms window, so a double tap opens the
        // route once.
        RxView.clicks(imageView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                RouteNavigator.navigate(getContext(), config.functionUrl);
                if (getActivity() instanceof InputStatusCallback) {
                    ((InputStatusCallback) getActivity()).onInputStatus(getInputStatus(NativeInputPanelFragment.this));
                }
            }
        });
        // The URL tag lets setFunctionIconsVisible find the magic-expression icon among the
        // children later.
        imageView.setTag(config.functionUrl);
        functionBtnLayout.addView(imageView);
    }

    /**
     * Enters or leaves paint voice mode. Entering hides text input and shows the toggle button,
     * restoring speaking or silence from paintToggleCount. Leaving resets the count, stops the
     * animation and brings text input back.
     */
    public void setPaintVoiceMode(boolean paintVoiceMode) {
        this.paintVoiceMode = paintVoiceMode;
        if (!paintVoiceMode) {
            paintToggleCount = 0;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) nativeVoiceSend.getLayoutParams();
        if (paintVoiceMode) {
            nativeVoiceSend.setBackgroundResource(R.drawable.native_game_paint_voice_but_in_game);
            paintVoiceAnim.setVisibility(View.VISIBLE);
            showPaintSendIcon();
            openSmiley.setVisibility(View.GONE);
            nativeVoiceSend.setVisibility(View.VISIBLE);
            inputLayout.setVisibility(View.GONE);
            nativeVoiceSend.setTextColor(getResources().getColor(R.color.color_333333));
            nativeVoiceSend.setText(getResources().getString(R.string.paint_voice_send_press));
            layoutParams.leftMargin = DensityUtils.dp(getContext(), 14);
            changeInputModeButton.setVisibility(View.GONE);
            // Re-entering with an odd count (for example 1 after one tap) resumes speaking and its
            // animation. An even count stays silent with the send icon.
            if (paintToggleCount % 2 == 0) {
                endSpeaking(nativeVoiceSend);
                showPaintSendIcon();
            } else {
                startSpeaking(nativeVoiceSend);
                startVoiceAnimation();
            }
        } else {
            nativeVoiceSend.setBackgroundResource(R.drawable.native_game_paint_voice_but);
            paintVoiceAnim.setVisibility(View.GONE);
            if (drawVoiceAnim != null) {
                drawVoiceAnim.stopAnimation(true);
            }
            paintVoiceAnim.removeAllViews();
            openSmiley.setVisibility(View.VISIBLE);
            nativeVoiceSend.setVisibility(View.GONE);
            inputLayout.setVisibility(View.VISIBLE);
            nativeVoiceSend.setText(getResources().getString(R.string.guess_send_voice_press));
            changeInputModeButton.setVisibility(View.VISIBLE);
            layoutParams.leftMargin = 0;
        }
        // The row is rebuilt with only the magic-expression icon in paint mode and all icons
        // otherwise. inputStatus and its icon list must be non-null here, as both are
        // dereferenced.
        functionBtnLayout.removeAllViews();
        int dp = DensityUtils.dp(getContext(), 8);
        for (V2GameConfig.GameConf.FunctionIconConfig config : inputStatus.getFunctionIconConfig()) {
            if (paintVoiceMode) {
                if (TextUtils.equals(config.functionUrl, "cyrabex://nativegame/showmagicexpression")) {
                    addFunctionIcon(dp, config);
                }
            } else {
                addFunctionIcon(dp, config);
            }
        }
    }

    /**
     * Creates the 30x20 dp SVGA animation on first use and reuses it afterwards. It then plays it
     * and puts it in place of whatever the container held.
     */
    public final void startVoiceAnimation() {
        if (drawVoiceAnim == null) {
            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(DensityUtils.dp(getContext(), 30), DensityUtils.dp(getContext(), 20));
            drawVoiceAnim = new SVGAPlayerImageView(getContext());
            drawVoiceAnim.setLayoutParams(layoutParams);
            drawVoiceAnim.loadAsset("draw_voice_animation.svga");
        }
        drawVoiceAnim.play();
        paintVoiceAnim.removeAllViews();
        paintVoiceAnim.addView(drawVoiceAnim);
    }

    /**
     * Swaps the static send image into the container and stops the animation. The image is created
     * once and reused.
     */
    public final void showPaintSendIcon() {
        if (paintVoiceImage == null) {
            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            paintVoiceImage = new ImageView(getContext());
            paintVoiceImage.setLayoutParams(layoutParams);
            paintVoiceImage.setImageResource(R.drawable.paint_voice_send_panel);
        }
        paintVoiceAnim.removeAllViews();
        paintVoiceAnim.addView(paintVoiceImage);
        if (drawVoiceAnim != null) {
            drawVoiceAnim.stopAnimation(true);
        }
    }

    /**
     * Looks the cover up by id on every call and sets its text only when showing it. Does nothing
     * without a view.
     */
    public void setCoverVisibleWithText(boolean visible, String text) {
        if (getView() == null) {
            return;
        }
        View view = getView().findViewById(R.id.cover);
        if (visible) {
            view.setVisibility(View.VISIBLE);
            TextView tipText = (TextView) view.findViewById(R.id.cover_txt);
            tipText.setText(text);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public void refreshPanel() {
    }

    public boolean isSendVisible() {
        return nativeVoiceSend.getVisibility() == View.VISIBLE;
    }

    public LinearLayout getInputPanel() {
        return inputPanel;
    }

    /**
     * Records the old length and asks a Suspendable activity to suspend whenever text is inserted
     * at position 0, which includes typing the first character into an empty field.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (s != null) {
            inputLength = s.length();
        }
        if(start==0&&after!=0&&getActivity() instanceof Suspendable){
            ((Suspendable)getActivity()).suspend();
        }
    }

    /**
     * Saves where and how much text changed for afterTextChanged.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.changeStart = start;
        this.changeCount = count;
        if (s != null) {
            s.length();
        }
    }

    /**
     * Recorder volume is shown as the image level of the activity's volume view, which needs the
     * activity attached.
     */
    @Override
    public void onVolumeChanged(int volume) {
        ImageView imageView = (ImageView) getActivity().findViewById(R.id.volume);
        imageView.setImageLevel(volume);
    }

    /**
     * Returns a String copy, so later edits in the field do not change the returned value.
     */
    @Override
    public CharSequence getText() {
        return inputEditText.getText().toString();
    }

    /**
     * Puts the cursor at the end so typing continues after the new text.
     */
    @Override
    public void setText(CharSequence text) {
        inputEditText.setText(text);

        inputEditText.setSelection(inputEditText.getText().length());
    }

    @Override
    public void appendText(CharSequence text) {
        inputEditText.append(text);
        inputEditText.setSelection(inputEditText.getText().length());
    }

    /**
     * getSelectionStart can be after getSelectionEnd when the selection was dragged backwards. min
     * and max keep the replaced range in order.
     */
    @Override
    public void replaceSelection(CharSequence sequence) {
        int startSection = inputEditText.getSelectionStart();
        int endSection = inputEditText.getSelectionEnd();
        inputEditText.getText().replace(Math.min(startSection, endSection),
                Math.max(startSection, endSection), sequence, 0, sequence.length());
    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Sends finished recordings of at least one second. Shorter ones were already answered with
     * the too-short warning in handleRecordTouch. A null result only hides the warning and the
     * popup.
     */
    @Override
    public void onRecordFinished(SoundRecorder.RecordResult result) {
        View popupView = getActivity().findViewById(com.zalvotec.sdk.base.R.id.basic_base_record_popup);
        final View warnView = getActivity().findViewById(R.id.record_warn);
        if (result != null) {
            if ((int) (SoundRecorder.getInstance().getTime() / 1000) >= 1) {
                final TextView tipsView = (TextView) getActivity().findViewById(R.id.warn_tips);
                View volumeView = getActivity().findViewById(R.id.record_volume);
                View cancelView = getActivity().findViewById(R.id.record_cancel);
                // A countdown-stopped recording first shows the too-long warning with the button
                // disabled for a second, then hides it and sends the file.
                if (recordAutoSend) {
                    volumeView.setVisibility(View.GONE);
                    cancelView.setVisibility(View.GONE);
                    warnView.setVisibility(View.VISIBLE);
                    tipsView.setText(R.string.voice_recording_too_long);
                    recordButton.setEnabled(false);
                    paintHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            warnView.setVisibility(View.GONE);
                            popupView.setVisibility(View.GONE);
                            recordButton.setEnabled(true);
                            String soundFilePath = result.file.getAbsolutePath();
                            sendVoiceFileOf(NativeInputPanelFragment.this, soundFilePath);
                        }
                    }, 1000);

                } else {
                    popupView.setVisibility(View.GONE);
                    String soundFilePath = result.file.getAbsolutePath();
                    sendVoiceFile(soundFilePath);
                }
            }
        } else {
            if (warnView != null && warnView.getVisibility() == View.VISIBLE) {
                warnView.setVisibility(View.GONE);
            }
            if (popupView != null) {
                popupView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True only when the activity is attached and its first support fragment implements
     * ChatActionCallback. Sending then also goes to that fragment.
     */
    public final boolean hasSupportFragment() {
        return getActivity() != null
                && getActivity().getSupportFragmentManager() != null
                && getActivity().getSupportFragmentManager().getFragments() != null
                && !getActivity().getSupportFragmentManager().getFragments().isEmpty()
                && getActivity().getSupportFragmentManager().getFragments().get(0) instanceof ChatActionCallback;
    }

    /**
     * Uploads the local file through ImageUrlUtil and, on success, passes the built URL and the
     * local path to the ChatActionCallback receivers. A failed upload shows a network error toast.
     */
    private void sendVoiceFile(String soundFilePath) {
        ImageUrlUtil.upload(soundFilePath, new ImageUrlUtil.UploadCallback() {
            @Override
            public void success(String url) {
                if (getActivity() instanceof ChatActionCallback) {
                    ((ChatActionCallback) getActivity()).sendVoice(ImageUrlUtil.buildUrl(url),
                            soundFilePath);
                }
                // If both the activity and its first fragment implement ChatActionCallback, both
                // receive the voice message.
                if (hasSupportFragment()) {
                    ((ChatActionCallback) getActivity().getSupportFragmentManager().getFragments().get(0))
                            .sendVoice(ImageUrlUtil.buildUrl(url),
                                    soundFilePath);
                }
            }

            @Override
            public void fail(ResponseInfo info) {
                AppToastUtil.showRes(R.string.network_error);
            }
        });
    }

    /**
     * Only uid and pluginType are written here, and onCreate reads them back under the same keys.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("uid", uid);
        outState.putInt("type", pluginType);
    }

    /**
     * Passes results on to PermissionHelper so it can call the granted, denied or never-ask
     * handlers above.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            uid = savedInstanceState.getString("uid");
            pluginType = savedInstanceState.getInt("type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.native_game_input_panel_layout, container, false);
    }

    /**
     * Binds views and listeners, then applies inputStatus: initial mode, function icons and the
     * magic emoji button. Last, it lets a SendPanelCallback fragment style the panel and reapplies
     * the cover flag.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        inputEditText = (EditText) view.findViewById(R.id.edit_chat);
        view.findViewById(R.id.send).setOnClickListener(this);
        view.findViewById(R.id.open_plugins).setOnClickListener(this);
        openSmiley = (ImageView) view.findViewById(R.id.open_smiley);
        openSmiley.setOnClickListener(this);
        inputLayout = view.findViewById(R.id.input_layout);

        paintVoiceAnim = view.findViewById(R.id.paint_voice_anim);
        changeInputModeButton = (ImageButton) view.findViewById(R.id.change_input_mode);
        sendRoot = (LinearLayout) view.findViewById(R.id.send_root);
        recordButton = (LinearLayout) view.findViewById(R.id.record_btn);
        changeInputModeButton.setOnClickListener(this);
        inputPanel = (LinearLayout) view.findViewById(R.id.input_panel);

        coverLayout = view.findViewById(R.id.cover);
        coverImageText = view.findViewById(R.id.cover_image);
        coverOpenPlug = view.findViewById(R.id.cover_open_plug);
        magicEmoji = view.findViewById(R.id.magic_emoji);
        functionBtnLayout = view.findViewById(R.id.function_btn_layout);
        coverOpenPlug.setOnClickListener(this);
        coverLayout.setOnClickListener(this);
        inputEditText.setOnClickListener(this::onInputClick);
        inputPanel.setOnClickListener(this);
        tipsText = (TextView) view.findViewById(R.id.tips);
        // Subscribing installs RxView's own click listener on the send button, and onClick has no
        // branch for it. Taps within 500 ms of the last handled one are dropped.
        RxView.clicks(view.findViewById(R.id.send))
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        String text = inputEditText.getText().toString();
                        if (getActivity() instanceof ChatActionCallback) {
                            ((ChatActionCallback) getActivity()).sendText(text, null);
                        }
                        if (hasSupportFragment()) {
                            ((ChatActionCallback) getActivity().getSupportFragmentManager().getFragments().get(0)).sendText(text, null);
                        }
                        // A sent text clears this conversation's draft. setText(null) then empties
                        // the field, which fires afterTextChanged and brings the plugins button
                        // back.
                        DraftCache.getInstance().remove(uid);
                        inputEditText.setText(null);
                        // Same interval rule as voice: with msg_interval 2, msgIntervalPassed is
                        // false for 2000 ms after sending.
                        if (getArguments().getInt("msg_interval") > 0) {
                            getHandler(NativeInputPanelFragment.this).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    msgIntervalPassed = true;
                                }
                            }, getArguments().getInt("msg_interval") * 1000);
                            msgIntervalPassed = false;
                        }
                    }
                });
        // With voiceEnabled the button is live press-to-talk: down unmutes the RTC microphone and
        // up or cancel mutes it, with each step broadcast as a RealVoiceEvent. Otherwise it
        // records voice messages, but only once the send interval has passed.
        recordButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (voiceEnabled) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        showPermissionGuideOf(NativeInputPanelFragment.this);
                        PermissionHelper.checkRecordAudio(NativeInputPanelFragment.this);
                        tipsText.setText(getResources().getString(R.string.guess_send_voice_over));
                        if (!RtcAudioManager.getInstance().isInRoom()) {
                            RtcAudioManager.getInstance().install();
                        }
                        RtcAudioManager.getInstance().enableLocalAudio(true);
                        AppEventObserveManager.getInstance().notifyEventRealVoiceListener(new RealVoiceEvent(event.getAction()));
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        tipsText.setText(getResources().getString(R.string.guess_send_voice_press));
                        RtcAudioManager.getInstance().enableLocalAudio(false);
                        AppEventObserveManager.getInstance().notifyEventRealVoiceListener(new RealVoiceEvent(event.getAction()));
                    }
                    return true;
                }
                // While the interval is running the press is refused with a toast. Returning false
                // means this gesture's later events are not delivered here.
                if (isMsgIntervalPassed(NativeInputPanelFragment.this)) {
                    return handleRecordTouchOf(NativeInputPanelFragment.this, event);
                } else {
                    showIntervalToastOf(NativeInputPanelFragment.this);
                    return false;
                }
            }
        });
        nativeVoiceSend = view.findViewById(R.id.native_voice_send);
        // Every press first triggers the permission guide and check. In paint mode each release
        // toggles speaking; otherwise speech lasts while the button is held.
        nativeVoiceSend.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showPermissionGuideOf(NativeInputPanelFragment.this);
                    PermissionHelper.checkRecordAudio(NativeInputPanelFragment.this);
                }
                if (isPaintVoiceMode(NativeInputPanelFragment.this)) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Tap 1 makes the count 1 (odd) and starts speaking with the animation.
                        // Tap 2 makes it 2 and stops, showing the send icon.
                        paintToggleCount++;
                        if (paintToggleCount % 2 == 0) {
                            endSpeakingOf(NativeInputPanelFragment.this, v);
                            showPaintSendIconOf(NativeInputPanelFragment.this);
                        } else {
                            startSpeakingOf(NativeInputPanelFragment.this, v);
                            startVoiceAnimationOf(NativeInputPanelFragment.this);
                        }
                    }
                } else {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        startSpeakingOf(NativeInputPanelFragment.this, v);
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        endSpeakingOf(NativeInputPanelFragment.this, v);
                    }
                }
                // Consuming every event keeps the later move and up events coming to this
                // listener.
                return true;
            }
        });
        if (inputStatus != null) {
            // Input type 1 picks voice only for game type 0 and text for other game types. Other
            // values keep whatever onStart applies.
            if (inputStatus.getInputType() == 1) {
                if (voiceGameType == 0) {
                    setInputType(InputType.VOICE);
                } else {
                    setInputType(InputType.TEXT);
                }
            }
            if (inputStatus.getFunctionIconConfig() != null && !inputStatus.getFunctionIconConfig().isEmpty()) {
                functionBtnLayout.removeAllViews();
                int dp = DensityUtils.dp(getContext(), 8);
                for (V2GameConfig.GameConf.FunctionIconConfig config : inputStatus.getFunctionIconConfig()) {
                    // With icons hidden, only the magic-expression entry is left out of the row.
                    // The separate magicEmoji button is still wired to it below.
                    if (functionIconsVisible) {
                        addFunctionIcon(dp, config);
                    } else if (!TextUtils.equals(config.functionUrl, "cyrabex://nativegame/showmagicexpression")) {
                        addFunctionIcon(dp, config);
                    }
                    // The magic emoji button records its click id in inputStatus for the
                    // InputStatusCallback activity and then opens the same route as the row icon.
                    if (TextUtils.equals(config.functionUrl, "cyrabex://nativegame/showmagicexpression")) {
                        magicEmoji.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (getActivity() instanceof InputStatusCallback) {
                                    if (getInputStatus(NativeInputPanelFragment.this) != null) {
                                        getInputStatus(NativeInputPanelFragment.this).setClickId(R.id.magic_emoji);
                                        ((InputStatusCallback) getActivity()).onInputStatus(getInputStatus(NativeInputPanelFragment.this));
                                    }
                                }
                                RouteNavigator.navigate(getContext(), config.functionUrl);
                            }
                        });
                        ImageLoader.loadUrl(getContext(), config.icon, magicEmoji);
                    }
                }
            }
        }
        if (isSupportFragmentActiveOf(this)) {
            // The first fragment was only checked for ChatActionCallback, so it must also
            // implement SendPanelCallback or this cast throws.
            SendPanelCallback host = (SendPanelCallback) getActivity().getSupportFragmentManager().getFragments().get(0);
            host.initInputSendPanelStyle();
        }
        // Applies a cover flag assigned before the view existed.
        setCoverVisible(coverVisible);
    }

    @Override
    public void onResume() {
        super.onResume();
        setVoiceActive(true);
        // Makes this fragment the recorder's listener while resumed. onPause clears it.
        SoundRecorder.getInstance().setListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setVoiceActive(false);
        // Drops a pending warning hide so it cannot touch views after destruction.
        paintHandler.removeCallbacks(hideRecordWarnTask);
    }

    /**
     * Sets the conversation, plugin filter and input status. inputStatus gets ui type 0 and
     * supplies the icon visibility and game type. The game type is copied without the view changes
     * that setVoiceGameType makes.
     */
    public void setPanelParams(String uid, int sendPanelType, boolean inGame, List<Integer> allowedPluginTypes, InputPanelStatus inputStatus) {
        this.uid = uid;
        this.pluginType = sendPanelType;
        this.inGame = inGame;
        this.allowedPluginTypes = allowedPluginTypes;
        this.inputStatus = inputStatus;
        if (inputStatus != null) {
            inputStatus.setUiType(0);
            this.setFunctionIconsVisible(this.inputStatus.isFunctionVisible());
            this.voiceGameType = inputStatus.getVoiceGameType();
        }

    }

    /**
     * The first action runs on grant. The second runs from the settings dialog's callback.
     */
    public void setVoiceCallbacks(Action0 onSuccess, Action0 onPermissionDenied) {
        this.recordGrantedCallback = onSuccess;
        this.recordPermissionCallback = onPermissionDenied;
    }

    public void setEditableChangeListener(EditableChangeListener listener) {
        editableChangeListener = listener;
    }

    /**
     * Restores this conversation's draft, attaches the text watcher and the edit text's touch
     * handling, then picks the mode: voice if VoiceStateCache lists the uid, else the current
     * inputType.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (uid != null) {
            if (!TextUtils.isEmpty(DraftCache.getInstance().get(uid))) {
                // The draft is set before the watcher is added, so restoring it does not reach
                // afterTextChanged or the EditableChangeListener.
                inputEditText.setText(DraftCache.getInstance().get(uid));
                inputEditText.setSelection(inputEditText.getText().length());
            }
        }
        inputEditText.addTextChangedListener(this);
        // Touching the field closes any extra panel and, except for game types 7 and 9, switches
        // to text. It then reports the edit-text click to an InputStatusCallback activity.
        inputEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    getSendPanelOf(NativeInputPanelFragment.this).removeExtraPanel();
                    if (voiceGameType != 7
                            && voiceGameType != 9) {
                        setInputType(InputType.TEXT);
                    }
                    if (getActivity() instanceof InputStatusCallback) {
                        if (getInputStatus(NativeInputPanelFragment.this) != null) {
                            getInputStatus(NativeInputPanelFragment.this).setClickId(R.id.edit_chat);
                            ((InputStatusCallback) getActivity()).onInputStatus(getInputStatus(NativeInputPanelFragment.this));
                        }
                    }
                }
                // Returning false lets the EditText still take focus and place the cursor.
                return false;
            }
        });
        InputType initInput = VoiceStateCache.getInstance().contains(uid) ? InputType.VOICE : inputType;
        setInputType(initInput);
    }

    @Override
    public void onStop() {
        // Removing the watcher here pairs with adding it in onStart, so a restart does not
        // register it twice.
        inputEditText.removeTextChangedListener(this);
        if (uid != null) {
            DraftCache.getInstance().put(uid, inputEditText.getText().toString());
            // The voice state for this uid is set in voice mode only when the text is empty or has
            // no "@", so onStart reopens in voice mode. It is cleared in every other mode.
            if (inputType == InputType.VOICE) {
                if (TextUtils.isEmpty(inputEditText.getText()) || !inputEditText.getText().toString().contains("@")) {
                    VoiceStateCache.getInstance().add(uid);
                }
            } else {
                VoiceStateCache.getInstance().remove(uid);
            }
        }
        // If paint voice is playing, speech is ended and the toggle count reset, so the next start
        // in paint mode begins silent.
        if (isPlayPaintVoiceActive()) {
            endSpeaking(nativeVoiceSend);
            if (paintVoiceMode) {
                showPaintSendIcon();
            }
            paintToggleCount = 0;
        }
        super.onStop();
    }

    /**
     * A recording in progress is aborted when the fragment pauses. The recorder is then cancelled
     * and detached from this fragment.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (recordState == 2) {
            // A synthetic cancel at raw (0,0) lies above the button unless the button sits at the
            // very top of the screen. So it normally takes the discard branch and resets the UI
            // and recordState.
            MotionEvent cancelEvent = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
            handleRecordTouch(cancelEvent);
            cancelEvent.recycle();
        }
        SoundRecorder.getInstance().cancel();
        SoundRecorder.getInstance().setListener(null);
    }

    /**
     * Handles the plugins buttons, the mode toggle and the smiley button. Each of them switches
     * the mode, updates the send panel's extra area and, where inputStatus exists, reports the
     * click id.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cover_open_plug || id == R.id.open_plugins) {
            setInputType(InputType.PLUGIN);
            KeyboardUtils.hideSoftInput(getActivity());

            NativeGameSendPanel sendPanel = getSendPanel();
            Fragment extra = sendPanel.getExtra();
            // The plugin list is built and shown only when the extra area does not already hold a
            // PluginsFragment.
            if (extra == null || !(extra instanceof PluginsFragment)) {
                List<PluginItem> pluginItems = new ArrayList<>();
                // Walks every registry index, skipping indexes missing from allowedPluginTypes
                // when that list is set. A null list allows all.
                for (int index = 0; index < PluginRegistry.factories.size(); ++index) {
                    if (allowedPluginTypes != null &&
                            !containsPluginType(allowedPluginTypes, index)) {
                        continue;
                    }
                    String tag = NativeGameSendPanel.pluginTag(index);
                    // The plugin fragment is looked up by its tag in this fragment's manager
                    // first, then in the parent's child manager.
                    Fragment tagFragment = getFragmentManager().findFragmentByTag(tag);
                    if (tagFragment == null && getParentFragment() != null) {
                        tagFragment = getParentFragment().getChildFragmentManager().findFragmentByTag(tag);
                    }
                    if (!(tagFragment instanceof PluginItem)) {
                        continue;
                    }
                    // The same fragment found under two indexes is listed once.
                    if(pluginItems.contains(tagFragment)){
                        continue;
                    }
                    PluginItem item = (PluginItem) tagFragment;
                    item.setIndex(index);

                    // Type 1 drops type-0 items and the game plugin. Types 0 and 2 drop type-1
                    // items. Type 3 keeps dice, album, camera, and card and game only outside a
                    // game. 9999 keeps everything, and any other value yields an empty list.
                    if (pluginType == 1) {
                        if (item.getType() != 0 &&
                                !item.getTitle().equals(getString(R.string.str_game))) {
                            pluginItems.add(item);
                        }
                    } else if (pluginType == 0 || pluginType == 2) {
                        if (item.getType() != 1) {
                            pluginItems.add(item);
                        }
                    } else if (pluginType == 3) {
                        if (item.getTitle().equals(getString(R.string.str_shaizi)) ||
                                item.getTitle().equals(getString(R.string.str_xiangce)) ||
                                item.getTitle().equals(getString(R.string.str_paizhao)) ||
                                (item.getTitle().equals(getString(R.string.str_rcmd_card)) && !inGame) ||
                                (item.getTitle().equals(getString(R.string.str_game)) && !inGame)) {
                            pluginItems.add(item);
                        }
                    } else if (pluginType == 9999) {
                        pluginItems.add(item);
                    }
                }
                PluginsFragment fragment = new PluginsFragment();
                Bundle data = new Bundle();
                // The message interval and room function switch are passed on so the plugins
                // follow the same rules as this panel.
                data.putInt("msg_interval", getArguments().getInt("msg_interval"));
                data.putInt("room_func_switch", getArguments().getInt("room_func_switch"));
                fragment.setSource(uid, pluginType, data);
                fragment.setPlugins(pluginItems);
                sendPanel.showExtraPanel(fragment);
            }
            if (getActivity() instanceof InputStatusCallback) {
                if (inputStatus != null) {
                    inputStatus.setClickId(R.id.open_plugins);
                    inputStatus.setVoiceGameType(voiceGameType);
                    ((InputStatusCallback) getActivity()).onInputStatus(inputStatus);
                }
            }
        } else if (id == R.id.change_input_mode) {
            // The button's image level names the target mode, as set by setInputType. Going to
            // text also raises the send panel's input area.
            if (changeInputModeButton.getDrawable().getLevel() == InputType.TEXT.value()) {
                setInputType(InputType.TEXT);
                if (inputStatus != null) {
                    inputStatus.setClickId(R.id.edit_chat);
                }
                getSendPanel().showUpInputPanel(inputStatus);
            } else if (changeInputModeButton.getDrawable().getLevel() == InputType.VOICE.value()) {
                setInputType(InputType.VOICE);
                getSendPanel().removeExtraPanel();
            }
        } else if (id == R.id.open_smiley) {
            // The smiley button toggles. If the smiley panel is already shown, the keyboard is
            // brought back and the panel removed once it is ready; otherwise a new smiley panel is
            // shown.
            setInputType(InputType.PLUGIN);
            KeyboardUtils.hideSoftInput(getActivity());
            NativeGameSendPanel sendPanel = getSendPanel();
            Fragment extra = sendPanel.getExtra();
            if (getActivity() instanceof InputStatusCallback) {
                if (inputStatus != null) {
                    // Input type 4 is written into inputStatus before the activity is notified of
                    // the smiley click.
                    inputStatus.setInputType(4);
                    inputStatus.setClickId(R.id.open_smiley);
                    ((InputStatusCallback) getActivity()).onInputStatus(inputStatus);
                }
            }
            if (extra != null && extra instanceof SmileysContainerFragment) {

                runAfterKeyboardReady(sendPanel::removeExtraPanel);
            } else {
                Bundle data = new Bundle();
                data.putInt("msg_interval", getArguments().getInt("msg_interval"));
                data.putInt("room_func_switch", getArguments().getInt("room_func_switch"));
                SmileysContainerFragment fragment = SmileysContainerFragment.newInstance(data);
                //表情包面板 发送消息 业务入口
                ChatPanelHost host = sendPanel.getInputInputTextInteract();
                // The smiley panel's listener is the send panel's ChatPanelHost, and none is set
                // when that is null.
                if (host != null) {
                    fragment.setListener(host);
                }
                sendPanel.showExtraPanel(fragment);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

    }

    // ChatPanelHost's names (the emoji panels) for replaceSelection and deleteBackward, as in
    // InputPanelFragment.
    @Override
    public void insertText(CharSequence text) {
        // Emoji panels insert over the current selection, just as replaceSelection does.
        replaceSelection(text);
    }

    @Override
    public void hideText() {
        // The delete action of the emoji panels removes one character before the cursor, just as
        // deleteBackward does.
        deleteBackward();
    }

    /**
     * Hides the soft keyboard of the host activity.
     */
    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(getActivity());
    }
}
