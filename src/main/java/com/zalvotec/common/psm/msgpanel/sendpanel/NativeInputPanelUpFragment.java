/*
 * Hosts the upper input bar of an in-game chat panel: a text box with a send button, a
 * hold-to-record voice button, a live voice button, a smiley toggle, a plugin opener and a row of
 * configurable function icons. Text leaves through the throttled send button to whichever
 * ChatActionCallback receivers are present. Recorded clips go through SoundRecorder, are uploaded
 * by ImageUrlUtil and are then sent as voice, while live speech only switches RtcAudioManager's
 * local audio on and off. The NativeGameSendPanel found by view id in the activity shows the
 * plugin or smiley fragment, and the shared InputPanelStatus is updated and passed to the activity
 * on mode changes. initWithStatus or setChatArgs must supply the chat id and status before the
 * view handlers run, and onStart and onStop restore and save the per-chat draft and voice mode.
 */
package com.zalvotec.common.psm.msgpanel.sendpanel;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.common.util.sound.SoundRecorder;
import com.zalvotec.common.psm.msgpanel.InputType;
import com.zalvotec.common.psm.msgpanel.PluginsFragment;
import com.zalvotec.common.psm.msgpanel.bean.InputPanelStatus;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

import unnamed.AtMentionUtils;
import unnamed.ChatActionCallback;
import unnamed.ChatPanelHost;
import unnamed.ClassRetainedMarker;
import rx.functions.Action1;
import unnamed.ConfirmCallback;
import unnamed.DensityUtils;
import unnamed.InputStatusCallback;
import unnamed.DraftCache;
import unnamed.EditableChangeListener;
import unnamed.TrackEventReporter;
import unnamed.ImageUrlUtil;
import unnamed.KeyboardStateListener;
import unnamed.MusicEvent;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import com.zalvotec.common.util.WeakHandler;
import unnamed.PermissionHelper;
import unnamed.PluginItem;
import unnamed.PluginRegistry;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider;
import unnamed.SimpleSubscriber;
import rx.Subscription;
import unnamed.Suspendable;
import unnamed.TextInputTarget;
import unnamed.ToastUtil;
import unnamed.RealVoiceEvent;
import unnamed.VoiceStateCache;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.GameSpeakListener;
import unnamed.RtcAudioManager;

/**
 * One instance serves as click handler, text watcher, recorder listener and text target for the
 * smiley and plugin panels; the sensor callbacks do nothing.
 */
@ClassRetainedMarker
public class NativeInputPanelUpFragment extends Fragment implements View.OnClickListener, ChatPanelHost, TextWatcher, TextInputTarget, SoundRecorder.RecordListener, SensorEventListener, KeyboardStateListener {

    /**
     * Same values as the take count and initial delay written into countdownObservable and the 10
     * used in its onNext.
     */
    public static final int COUNTDOWN_SECONDS = 10;
    public static final long COUNTDOWN_DELAY = 50L;
    /**
     * Selects the plugin filter in onClick: 0 and 2, 1, 3 and 9999 each keep a different set, and
     * any other value shows no plugins. Saved and restored under the key "type".
     */
    public int chatType;
    public String uid;
    public EditText inputEdit;
    public FrameLayout inputLayout;
    public FrameLayout paintVoiceContainer;
    public LinearLayout sendRoot;
    public LinearLayout functionBtnLayout;
    public LinearLayout recordBtn;
    public TextView sendButton;
    public TextView voiceSendButton;
    public ImageView smileyButton;
    public ImageButton changeInputModeBtn;
    public TextView tips;
    /**
     * Read by the send button's click handler; afterTextChanged keeps it in step with the text box
     * through setSendEnabled.
     */
    public boolean sendEnabled;
    /**
     * Current bar mode; updateInputMode is the main writer, and onStop saves per chat whether it
     * is VOICE.
     */
    public InputType inputType = InputType.INIT;
    /**
     * 1 means idle and 2 means a hold-to-record take is in progress; handleRecordTouch moves
     * between them and every stop path returns it to 1.
     */
    public int recordState = 1;
    /**
     * Start and added length of the latest edit, copied from onTextChanged.
     */
    public int changeStart;
    public int changeCount;
    public int inputLength;
    public EditableChangeListener pluginCallback;
    public final WeakHandler handler = new WeakHandler();
    public ChatActionCallback messageSender;
    public boolean isInGame;
    /**
     * Shared status object that is also handed to the activity through InputStatusCallback; it
     * must be set by initWithStatus before clicks or touches on the bar arrive, because those
     * handlers write into it directly.
     */
    public InputPanelStatus inputStatus;
    public RelativeLayout coverLayout;
    public TextView coverText;
    public ImageView coverPlugIcon;
    /**
     * Indices into PluginRegistry.factories allowed in the plugin panel; null allows every index.
     */
    public List<Integer> pluginTypes;
    /**
     * Set to false for msg_interval seconds after a text send or a kept voice clip; while it is
     * false, presses on the record button only show the interval toast.
     */
    public volatile boolean voiceAllowed = true;
    /**
     * True when the last take was stopped by a limit-stop task rather than a release;
     * onRecordFinished then shows the too-long warning before sending. A new press clears it.
     */
    public boolean recordLimitEnabled;
    /**
     * Called from onRecordAudioGranted once the microphone permission is held.
     */
    public RecordAudioCallback permissionCallback;

    /**
     * Whether the icon tagged with the special function URL, checked in onViewCreated and
     * setFunctionVisible, is shown.
     */
    public boolean functionVisible;
    /**
     * Background colour of the cover. onCreate sets the default, showCoverWithImage replaces it,
     * and setCoverVisible applies it.
     */
    public int highlightColor;
    /**
     * 0 keeps the classic record button. 7 and 9 make updateInputMode keep the text box in voice
     * mode, and 9 also restyles the voice send button in setVoiceGameType.
     */
    public int voiceGameType = 0;
    public boolean paintVoiceMode = false; // 是否是画同款语音模式
    public int voiceToggleCount = 0; // 录制次数，奇数是录制中，偶数是可以录制状态
    public SVGAPlayerImageView voiceAnimView;//画同款语音动画
    public ImageView paintVoiceImage;//画同款语音图片


    /**
     * Record button backgrounds for the pressed and released states; setPressedBackground and
     * setNormalBackground replace them and handleRecordTouch reads them on each take.
     */
    public int pressedBgRes = R.drawable.btn_voice_pressed_light;
    public int normalBgRes = R.drawable.btn_voice_normal;
    /**
     * Subscription to the final-seconds countdown of a take; it is cancelled on release and in
     * onDestroy.
     */
    public Subscription countdownSubscription;
    /**
     * Built when the countdown completes and removed on release, so a take ended by hand is not
     * stopped a second time.
     */
    private Runnable limitStopTask;
    /**
     * Posted one second after a too-short take. It hides the warning and the popup and re-enables
     * the record button that handleRecordTouch disabled; setVisibility(8) is View.GONE.
     */
    public Runnable hideRecordPopupTask = new Runnable() {
        public void run() {
            (getActivity().findViewById(R.id.record_warn)).setVisibility(8);
            (getActivity().findViewById(com.zalvotec.sdk.base.R.id.basic_base_record_popup))
                    .setVisibility(8);
            recordBtn.setEnabled(true);
        }
    };

    /**
     * Stops the current take as if the time limit had been reached: it resets the button and tips,
     * sets recordLimitEnabled, stops SoundRecorder and resumes RTC audio that a take paused.
     * Unlike limitStopTask, it leaves the volume and countdown views as they are.
     */
    public Runnable recordStopTask = new Runnable() {
        public void run() {
            if (getActivity() != null) {
                if (recordBtn != null) {
                    recordBtn.setBackgroundResource(R.drawable.btn_voice_normal);
                    tips.setText(R.string.voice_record_btn);
                }
                recordState = 1;
                recordLimitEnabled = true;
                SoundRecorder.getInstance().stop();
                boolean isPlayingVoice = isPlayingGuessVoice() || isRecordingVoice();
                if (isPlayingVoice) {
                    RtcAudioManager.getInstance().resume();
                }
            }
        }
    };

    // 倒计时：延迟后每秒发射一次，共 10 次
    public Observable<Long> countdownObservable = Observable
            .interval(50L, 1L, TimeUnit.SECONDS)
            .take(10);
    public boolean voiceSendEnabled;

    /**
     * Starts with an empty argument Bundle so that getArguments().getInt for "msg_interval" and
     * "room_func_switch" reads 0 when the host sets nothing.
     */
    public NativeInputPanelUpFragment() {
        this.setArguments(new Bundle());
    }

    private void updateVoiceState(boolean visible) {
    }

    /**
     * Shown when a record press arrives while voiceAllowed is false.
     */
    private void showSendIntervalToast() {
        if (getActivity() != null) {
            ToastUtil.show(R.string.str_send_msg_interval);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * open_plugins and cover_open_plug open or re-show the plugin panel, and change_input_mode and
     * open_smiley are handled in the first branch. Other views that share this listener, such as
     * the cover and input_panel, fall through with no action.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.open_plugins && v.getId() != R.id.cover_open_plug) {
            if (v.getId() == R.id.change_input_mode) {
                switchToTextInput();

            } else if (v.getId() == R.id.open_smiley) {
                inputEdit.clearFocus();
                // Only acts when the activity listens for input status; otherwise the smiley panel
                // is not toggled at all.
                if (getActivity() instanceof InputStatusCallback) {
                    inputStatus.setClickId(R.id.open_smiley);
                    // Reports the state about to be entered: 4 when the smiley panel will open and
                    // 3 when it will close back to text, the same codes initWithStatus maps to
                    // PLUGIN_SMILE and TEXT.
                    inputStatus.setInputType(inputType != InputType.PLUGIN_SMILE ? 4 : 3);
                    ((InputStatusCallback) getActivity()).onInputStatus(inputStatus);
                    toggleSmileyPanel();
                }
            }
        } else {

            updateInputMode(InputType.PLUGIN);
            NativeGameSendPanel panel = getSendPanel();
            Fragment extra = panel.getExtra();
            // If the plugin panel is already shown, a second press brings the keyboard back and
            // fires the guide event afterwards instead of rebuilding the list.
            if (extra != null && extra instanceof PluginsFragment) {
                KeyboardUtils.showKeyboard(inputEdit, getActivity(), ()-> {
                    panel.dispatchDanmakuGuideEvent();
                });
            } else {
                List<PluginItem> items = new ArrayList<>();

                // Walks every registered plugin index and keeps the ones pluginTypes allows. It
                // finds the already-added fragment by its tag, first in this fragment manager and
                // then in the parent's child manager.
                for (int i = 0; i < PluginRegistry.factories.size(); ++i) {
                    if (pluginTypes == null || containsType(pluginTypes, i)) {
                        String tag = NativeGameSendPanel.pluginTag(i);
                        Fragment f = getFragmentManager().findFragmentByTag(tag);
                        if (f == null && getParentFragment() != null) {
                            f = getParentFragment().getChildFragmentManager()
                                    .findFragmentByTag(tag);
                        }
                        // Duplicates are skipped, and each kept item is given its registry index
                        // before the chatType filter runs.
                        if (f instanceof PluginItem && !items.contains(f)) {
                            PluginItem pluginItem = (PluginItem) f;
                            pluginItem.setIndex(i);
                            // chatType 0 and 2 drop type 1 items. 1 drops type 0 items and the one
                            // titled as the game entry. 3 keeps only five fixed titles, two of
                            // them only while isInGame is false. 9999 keeps all.
                            switch (chatType) {
                                case 0:
                                case 2:
                                    if (pluginItem.getType() != 1) {
                                        items.add(pluginItem);
                                    }
                                    break;
                                case 1:
                                    if (pluginItem.getType() != 0 && (!pluginItem.getTitle().equals(getString(R.string.str_game)))) {
                                        items.add(pluginItem);
                                    }
                                    break;
                                case 3:
                                    if (pluginItem.getTitle().equals(getString(R.string.str_shaizi)) || pluginItem.getTitle().equals(getString(R.string.str_xiangce)) || pluginItem.getTitle().equals(getString(R.string.str_paizhao)) || (pluginItem.getTitle().equals(getString(R.string.str_rcmd_card)) && !isInGame) || (pluginItem.getTitle().equals(getString(R.string.str_game)) && !isInGame)) {
                                        items.add(pluginItem);
                                    }
                                    break;
                                case 9999:
                                    items.add(pluginItem);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }

                // The plugin panel gets the same message interval and room switch values this
                // fragment was given; missing keys arrive as 0.
                Bundle bundle = new Bundle();
                bundle.putInt("msg_interval", getArguments().getInt("msg_interval"));
                bundle.putInt("room_func_switch", getArguments().getInt("room_func_switch"));
                PluginsFragment pluginsFragment = new PluginsFragment();
                pluginsFragment.setSource(uid, chatType, bundle);
                pluginsFragment.setPlugins(items);
                panel.showExtraPanel(pluginsFragment);
                inputStatus.setClickId(R.id.open_plugins);
                KeyboardUtils.closeKeyboard(getActivity());
            }

            // The status is reported in both cases; in the re-show case clickId keeps whatever the
            // last handler wrote.
            if (getActivity() instanceof InputStatusCallback) {
                ((InputStatusCallback) getActivity()).onInputStatus(inputStatus);
            }
        }
    }

    /**
     * Unboxes each element and compares it with type; linear in the list size.
     */
    private boolean containsType(List<Integer> pluginTypes, int type) {
        for (int i = 0; i < pluginTypes.size(); i++) {
            if (type == pluginTypes.get(i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up the NativeGameSendPanel view by id in the host activity and returns null when
     * detached; callers that dereference it assume the activity layout contains that view.
     */
    private NativeGameSendPanel getSendPanel() {
        if (getActivity() == null) {
            return null;
        }
        return getActivity().findViewById(R.id.send_panel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the chat id and type saved by onSaveInstanceState; on a fresh start they come
        // from initWithStatus or setChatArgs.
        if (savedInstanceState != null) {
            uid = savedInstanceState.getString("uid");
            chatType = savedInstanceState.getInt("type");
        }
        highlightColor = getResources().getColor(R.color.color_80FAB550);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.native_game_input_panel_layout_up, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        updateVoiceState(false);
        // Drops a pending popup hide and the countdown subscription so their callbacks no longer
        // touch this fragment's views after destruction.
        handler.removeCallbacks(hideRecordPopupTask);
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing discards any take in progress and stops receiving recorder callbacks; onResume
        // registers the listener again.
        SoundRecorder.getInstance().cancel();
        SoundRecorder.getInstance().setListener(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.dispatchPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVoiceState(true);
        SoundRecorder.getInstance().setListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys match the ones read back in onCreate.
        outState.putString("uid", uid);
        outState.putInt("type", chatType);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restores the draft saved for this chat in onStop and puts the cursor at its end. The
        // send button is enabled directly because the text watcher is only attached afterwards, so
        // afterTextChanged does not run for this setText.
        if (uid != null && !TextUtils.isEmpty(DraftCache.getInstance().get(uid))) {
            inputEdit.setText(DraftCache.getInstance().get(uid));
            inputEdit.setSelection(inputEdit.getText().length());
            setSendEnabled(true);
        }
        if (smileyButton != null) {
            smileyButton.setImageResource(inputType == InputType.PLUGIN_SMILE ? R.drawable.chat_keyboard_new_light : R.drawable.keyboard_emoji_new_light);
        }
        // Attached here and removed in onStop, so each start/stop cycle registers the watcher
        // exactly once.
        inputEdit.addTextChangedListener(this);

        // Touching the text box marks text mode (status code 3, clickId edit_chat) without
        // consuming the touch, so the EditText still handles it.
        inputEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                inputType = InputType.TEXT;
                inputStatus.setInputType(3);
                inputStatus.setClickId(R.id.edit_chat);
                return false;
            }
        });
        // Without a voice game, the chat returns to voice mode if onStop saved it that way and
        // otherwise keeps the current mode; any voice game starts in text mode.
        InputType type = voiceGameType == 0 ? (VoiceStateCache.getInstance().contains(uid) ? InputType.VOICE : inputType) : InputType.TEXT;
        updateInputMode(type);
    }

    @Override
    public void onStop() {
        // Saves the trimmed text as this chat's draft and records whether voice mode was active;
        // onStart reads both back.
        inputEdit.removeTextChangedListener(this);
        if (uid != null) {
            DraftCache.getInstance().put(uid, inputEdit.getText().toString().trim());
            if (inputType == InputType.VOICE) {
                VoiceStateCache.getInstance().add(uid);
            } else {
                VoiceStateCache.getInstance().remove(uid);
            }
        }
        // A paint-voice transmission that is still running is ended, which closes local audio. The
        // toggle count returns to 0 so the next tap starts a new transmission.
        if (isPlayingPaintVoice()) {
            endVoiceSend(voiceSendButton);
            if (paintVoiceMode) {
                showPaintVoiceImage();
            }
            voiceToggleCount = 0;
        }
        super.onStop();
    }

    /**
     * Not an override; it always reports the event as unhandled.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inputEdit = view.findViewById(R.id.edit_chat);
        sendButton = view.findViewById(R.id.send);
        view.findViewById(R.id.open_plugins).setOnClickListener(this);
        smileyButton = view.findViewById(R.id.open_smiley);
        smileyButton.setOnClickListener(this);

        // The smiley button shows the keyboard glyph while the smiley panel is open and the emoji
        // glyph otherwise; onStart repeats this choice.
        int smileyIcon = R.drawable.keyboard_emoji_new_light;
        if (inputType == InputType.PLUGIN_SMILE) {
            smileyIcon = R.drawable.chat_keyboard_new_light;
        }
        smileyButton.setImageResource(smileyIcon);
        inputLayout = view.findViewById(R.id.input_layout);
        paintVoiceContainer = view.findViewById(R.id.paint_voice_anim);
        changeInputModeBtn = view.findViewById(R.id.change_input_mode);
        sendRoot = view.findViewById(R.id.send_root);
        recordBtn = view.findViewById(R.id.record_btn);
        changeInputModeBtn.setOnClickListener(this);
        view.findViewById(R.id.input_panel).setOnClickListener(this);
        coverLayout = view.findViewById(R.id.cover);
        coverText = view.findViewById(R.id.cover_image);
        coverPlugIcon = view.findViewById(R.id.cover_open_plug);
        functionBtnLayout = view.findViewById(R.id.function_btn_layout);

        coverPlugIcon.setOnClickListener(this);
        coverLayout.setOnClickListener(this);
        inputEdit.setOnFocusChangeListener((v, hasFocus)-> {
            onInputFocusChanged(v, hasFocus);
        });

        tips = view.findViewById(R.id.tips);
        // A click that comes within 500 ms of an accepted one is dropped, so a quick double tap
        // sends once.
        RxView
                .clicks(sendButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Nothing is sent while the box is empty. The untrimmed text goes to each
                        // receiver present: the activity, messageSender and the first fragment of
                        // the activity's fragment manager, and each one that applies gets the same
                        // content.
                        if (sendEnabled) {
                            String content = inputEdit.getText().toString();
                            if (getActivity() instanceof InputStatusCallback) {
                                inputStatus.setInputType(0);
                                inputStatus.setClickId(R.id.send);
                                ((InputStatusCallback) getActivity()).onInputStatus(inputStatus);
                            }
                            if (getActivity() instanceof ChatActionCallback) {
                                ((ChatActionCallback) getActivity()).sendText(content, null);
                            }
                            if (messageSender != null) {
                                messageSender.sendText(content, null);
                            }
                            if (isMessageHostAttached()) {
                                ((ChatActionCallback) getActivity().getSupportFragmentManager().getFragments().get(0)).sendText(content, null);
                            }
                            DraftCache.getInstance().remove(uid);
                            // Clearing the box fires afterTextChanged, which disables the send
                            // button again.
                            inputEdit.setText(null);
                            // A positive msg_interval blocks voice recording for that many
                            // seconds. For example, 3 posts the re-enable after 3000 ms.
                            if (getArguments().getInt("msg_interval") > 0) {
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        voiceAllowed = true;
                                    }
                                }, getArguments().getInt("msg_interval") * 1000);
                                voiceAllowed = false;
                            }
                            KeyboardUtils.hideKeyboard(inputEdit, WBContext.getContext());
                        }
                    }
                });
        // The button works in three ways. With voiceSendEnabled it is push-to-talk for live audio:
        // it joins the RTC room if needed and posts a RealVoiceEvent on press and release.
        // Otherwise it records a clip, and inside the message interval it only shows a toast and
        // leaves the touch unconsumed.
        recordBtn.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (voiceSendEnabled) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        tips.setText(getResources().getString(R.string.guess_send_voice_over));
                        if (!RtcAudioManager.getInstance().isInRoom()) {
                            RtcAudioManager.getInstance().install();
                        }
                        RtcAudioManager.getInstance().enableLocalAudio(true);
                        AppEventObserveManager.getInstance().notifyEventRealVoiceListener(new RealVoiceEvent(event.getAction()));
                    }
                    else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        tips.setText(getResources().getString(R.string.guess_send_voice_press));
                        RtcAudioManager.getInstance().enableLocalAudio(false);
                        AppEventObserveManager.getInstance().notifyEventRealVoiceListener(new RealVoiceEvent(event.getAction()));
                    }
                    return true;
                }
                if (voiceAllowed) {
                    return handleRecordTouch(event);
                }
                showSendIntervalToast();
                return false;
            }
        });
        voiceSendButton = view.findViewById(R.id.native_voice_send);
        voiceSendButton.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_DOWN asks for the microphone permission before either mode acts on the
                // same event.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    PermissionHelper.checkRecordPermission(NativeInputPanelUpFragment.this);
                }
                // In paint-voice mode each release toggles: odd counts start transmitting with the
                // animation and even counts stop and show the still image. The first tap makes the
                // count 1 and starts; the second makes it 2 and stops.
                if (paintVoiceMode) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        voiceToggleCount++;
                        boolean isSingular = voiceToggleCount % 2 == 0 ? false : true;
                        if(isSingular){
                            startVoiceSend(v);
                            showVoiceAnimation();
                        }else{
                            endVoiceSend(v);
                            showPaintVoiceImage();
                        }
                    }
                } else {
                    // Otherwise the button is hold-to-talk, and a cancelled gesture ends
                    // transmission the same way a release does.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        startVoiceSend(v);
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        endVoiceSend(v);
                    }
                }
                return true;
            }
        });
        // 功能按钮
        if (inputStatus != null) {
            // Rebuilds the icon row from the status config, skipping the special function URL
            // while functionVisible is false. Each icon is 24 dp square with 8 dp on either side
            // and is tagged with its URL so setFunctionVisible can find it later.
            if (inputStatus.getFunctionIconConfig() != null && !inputStatus.getFunctionIconConfig().isEmpty()) {
                functionBtnLayout.removeAllViews();
                int imgMargin = DensityUtils.dp2px(getContext(), 8);
                for (V2GameConfig.GameConf.FunctionIconConfig config : inputStatus.getFunctionIconConfig()) {
                    if (!functionVisible && TextUtils.equals(config.functionUrl, "cyrabex://nativegame/showmagicexpression")) {
                        continue;
                    }
                    LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(DensityUtils.dp2px(getContext(), 24), DensityUtils.dp2px(getContext(), 24));
                    imgLp.leftMargin = imgMargin;
                    imgLp.rightMargin = imgMargin;
                    ImageView imgView = new ImageView(getContext());
                    imgView.setLayoutParams(imgLp);
                    ImageLoader.loadUrl(getContext(), config.icon, imgView);
                    // Tapping an icon fires the guide event, hides the keyboard, opens the icon's
                    // route and reports input type 0 with clickId close_bottom_btn. Taps within
                    // 500 ms of the last accepted one are ignored.
                    RxView.clicks(imgView).throttleFirst(500L, TimeUnit.MILLISECONDS)
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void aVoid) {
                                    if (getActivity() != null) {
                                        getSendPanel().dispatchDanmakuGuideEvent();
                                    }

                                    KeyboardUtils.hideKeyboard(inputEdit, WBContext.getContext());
                                    RouteNavigator.navigate(getContext(), config.functionUrl);
                                    inputStatus.setInputType(0);
                                    if (getActivity() instanceof InputStatusCallback) {
                                        inputStatus.setClickId(R.id.close_bottom_btn);
                                        ((InputStatusCallback) getActivity()).onInputStatus(inputStatus);
                                    }
                                }
                            });
                    imgView.setTag(config.functionUrl);
                    functionBtnLayout.addView(imgView);
                }
            }
            // If the panel was opened by tapping the text box, focus goes straight to it, and
            // onInputFocusChanged then shows the keyboard.
            if (inputStatus.getClickId() == R.id.edit_chat) {
                inputEdit.setFocusable(true);
                inputEdit.requestFocus();
            }
        }

        // Consumes touches that reach the bar's root so they do not fall through to views behind
        // it.
        sendRoot.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Marks the button selected, sets its label for the current mode, joins the RTC room if not
     * already in it, opens local audio and tells a GameSpeakListener activity that speaking
     * started. endVoiceSend reverses the label, the audio and the notice but leaves the room.
     */
    private void startVoiceSend(View view) {
        view.setSelected(true);
        if (paintVoiceMode) {
            ((TextView) view).setText(getResources().getString(R.string.paint_voice_send_over));
        } else {
            ((TextView) view).setText(getResources().getString(R.string.guess_send_voice_over));
        }
        if (!RtcAudioManager.getInstance().isInRoom()) {
            RtcAudioManager.getInstance().install();
        }
        RtcAudioManager.getInstance().enableLocalAudio(true);
        if(getActivity() instanceof GameSpeakListener){
            ((GameSpeakListener)getActivity()).userStartSpeak();
        }
    }

    private void endVoiceSend(View view) {
        view.setSelected(false);
        if (paintVoiceMode) {
            ((TextView) view).setText(getResources().getString(R.string.paint_voice_send_press));
        } else {
            ((TextView) view).setText(getResources().getString(R.string.guess_send_voice_press));
        }
        RtcAudioManager.getInstance().enableLocalAudio(false);
        if(getActivity() instanceof GameSpeakListener){
            ((GameSpeakListener)getActivity()).userEndSpeak();
        }
    }

    /**
     * Uploads the recorded file. On success, the activity (if it is a ChatActionCallback) and
     * messageSender each receive the URL converted by ImageUrlUtil.toUrl together with the local
     * path.
     */
    private void uploadAndSendVoice(String file) {
        ImageUrlUtil.upload(file,new ImageUrlUtil.UploadCallback(){

            @Override
            public void success(String url) {
                if (getActivity() instanceof ChatActionCallback) {
                    ((ChatActionCallback)getActivity()).sendVoice(ImageUrlUtil.toUrl(url),file);
                }
                if (messageSender != null) {
                    messageSender.sendVoice(ImageUrlUtil.toUrl(url),file);
                }
            }

            @Override
            public void fail(ResponseInfo info) {

            }
        });
    }

    /**
     * 静止画同款语音
     */
    private void showPaintVoiceImage() {
        // The image is created once and reused; swapping it into the container replaces the
        // animation, which is also stopped.
        if(paintVoiceImage == null){
            FrameLayout.LayoutParams imgLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            paintVoiceImage = new ImageView(getContext());
            paintVoiceImage.setLayoutParams(imgLp);
            paintVoiceImage.setImageResource(R.drawable.paint_voice_send_panel);
        }
        paintVoiceContainer.removeAllViews();
        paintVoiceContainer.addView(paintVoiceImage);
        if(voiceAnimView != null){
            voiceAnimView.stopAnimation(true);
        }
    }

    /**
     * 画同款语音动画
     */
    private void showVoiceAnimation(){
        // Created once at 30 x 20 dp with its asset loaded; later calls only restart it and put it
        // back in the container.
        if(voiceAnimView == null){
            FrameLayout.LayoutParams imgLp = new FrameLayout.LayoutParams(DensityUtils.dp2px(getContext(),30), DensityUtils.dp2px(getContext(),20));
            voiceAnimView = new SVGAPlayerImageView(getContext());
            voiceAnimView.setLayoutParams(imgLp);
            voiceAnimView.loadAsset("draw_voice_animation.svga");
        }
        voiceAnimView.startAnimation();
        paintVoiceContainer.removeAllViews();
        paintVoiceContainer.addView(voiceAnimView);
    }

    /**
     * Turning live voice off also closes local audio, so a button that is still held does not keep
     * transmitting.
     */
    public void setVoiceSendEnabled(boolean enabled) {
        voiceSendEnabled = enabled;
        if (!enabled) {
            RtcAudioManager.getInstance().enableLocalAudio(false);
        }
    }

    /**
     * Only changes the flag and the button's look; it does not check the text.
     */
    public final void setSendEnabled(boolean sendEnabled) {
        if(sendEnabled){
            this.sendEnabled = true;
            sendButton.setTextColor(ContextCompat.getColor(getContext(), R.color.base_color_333333));
            sendButton.setBackgroundResource(R.drawable.follow_room_bg);
        }else{
            this.sendEnabled = false;
            sendButton.setTextColor(ContextCompat.getColor(getContext(), R.color.color_40333333));
            sendButton.setBackgroundResource(R.drawable.unable_click_follow_room_bg);
        }
    }

    private void insertMention(String id, String name, boolean noAtSign) {
        String tag = id + " ";
        SpannableString span = new SpannableString(name + " ");
        int start = inputEdit.getSelectionStart();
        if (start >= 0 && start < inputEdit.length()) {
            inputEdit.getEditableText().insert(start, tag);
        } else {
            inputEdit.append(tag);
        }
        Spannable text = inputEdit.getText();
        String prefix = "@";
        int removeLeftLength = 0;
        int len = tag.length();
        if (!noAtSign && start > 0) {
            removeLeftLength = 1;
            ++len;
        }
        text.setSpan(AtMentionUtils.createTextImage(prefix + span, inputEdit.getTextSize(), inputEdit.getMeasuredWidth()),
                Math.max(0, start - removeLeftLength), start + len - removeLeftLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Drives the hold-to-record button. A press inside the button while idle starts a take. While
     * recording, moving above the button's top edge shows the cancel hint and moving below it
     * shows the volume meter. Release or cancel stops the take and drops it when the finger ended
     * above the button. The popup views belong to the activity layout.
     */
    private boolean handleRecordTouch(final MotionEvent event) {
        final View popup = getActivity().findViewById(com.zalvotec.sdk.base.R.id.basic_base_record_popup);
        final View warn = getActivity().findViewById(R.id.record_warn);
        final View cancel = getActivity().findViewById(R.id.record_cancel);
        final View volume = getActivity().findViewById(R.id.record_volume);
        final TextView countDown = getActivity().findViewById(R.id.txt_count_down);
        // x and y are the touch point relative to the button's on-screen position; they are tested
        // against its hit rect below.
        int[] holder = new int[2];
        recordBtn.getLocationOnScreen(holder);
        int x = (int) event.getRawX() - holder[0];
        int y = (int) event.getRawY() - holder[1];
        Rect r = new Rect();
        recordBtn.getHitRect(r);
        // Reached for every event except a press while idle.
        if (event.getAction() != MotionEvent.ACTION_DOWN || recordState != 1) {
            // Moves, and any event while not recording, only update the hint. A release or cancel
            // while recording ends the take in the else branch.
            if (event.getAction() != MotionEvent.ACTION_CANCEL && event.getAction() != MotionEvent.ACTION_UP || recordState != 2) {
                if (recordState == 2) {
                    if (event.getRawY() < holder[1]) {
                        warn.setVisibility(View.GONE);
                        volume.setVisibility(View.INVISIBLE);
                        cancel.setVisibility(View.VISIBLE);
                    } else {
                        warn.setVisibility(View.GONE);
                        cancel.setVisibility(View.INVISIBLE);
                        volume.setVisibility(View.VISIBLE);
                    }
                }
                return true;
            } else {
                // Posts MusicEvent(1) with source 1 at the end of a take; the start of a take
                // posts MusicEvent(2).
                MusicEvent musicEvent = new MusicEvent(1);
                musicEvent.source = 1;
                AppEventObserveManager.getInstance().notifyMusicEventListenerListener(musicEvent);
                recordBtn.setBackgroundResource(normalBgRes);
                countDown.setVisibility(View.GONE);
                getActivity().findViewById(R.id.volume).setVisibility(View.VISIBLE);
                tips.setTextColor(getActivity().getResources().getColor(R.color.black));
                tips.setText(R.string.voice_record_btn);
                // Stopping the countdown and any pending limit stop here keeps the time-limit path
                // from stopping this take again and from marking it too long.
                if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
                    countdownSubscription.unsubscribe();
                }
                if (limitStopTask != null) {
                    handler.removeCallbacks(limitStopTask);
                }
                recordState = 1;
                // A release above the button's top edge discards the recording; any other release
                // stops and keeps it.
                if (event.getRawY() < holder[1]) {
                    popup.setVisibility(View.GONE);
                    SoundRecorder.getInstance().cancel();
                    if (isPlayingGuessVoice() || isRecordingVoice()) {
                        RtcAudioManager.getInstance().resume();
                    }
                } else {
                    SoundRecorder.getInstance().stop();
                    if (isPlayingGuessVoice() || isRecordingVoice()) {
                        RtcAudioManager.getInstance().resume();
                    }
                    long time = SoundRecorder.getInstance().getTime();
                    // The time is in whole seconds, so 999 ms gives 0 and counts as too short. The
                    // button stays disabled until hideRecordPopupTask runs a second later.
                    int recordTimeSeconds = (int) (time / 1000L);
                    if (recordTimeSeconds < 1) {
                        volume.setVisibility(View.GONE);
                        cancel.setVisibility(View.GONE);
                        warn.setVisibility(View.VISIBLE);
                        ((TextView) getActivity()
                                .findViewById(R.id.warn_tips))
                                .setText(R.string.voice_recording_too_short);
                        recordBtn.setEnabled(false);
                        handler.postDelayed(hideRecordPopupTask, 1000L);
                    }

                    // The same interval lock as after a text send; it applies only to kept takes,
                    // and cancelled ones skip it.
                    if (getArguments().getInt("msg_interval") > 0) {
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                voiceAllowed = true;
                            }
                        }, getArguments().getInt("msg_interval") * 1000);
                        voiceAllowed = false;
                    }
                }
                return true;
            }
        } else {
            // A GameSpeakListener is told that speaking started on any idle press, before the hit
            // test.
            if (getActivity() instanceof GameSpeakListener) {
                ((GameSpeakListener) getActivity()).userStartSpeak();
            }
            if (r.contains(x, y)) {
                // A suspended activity refuses to start a take, and the press is left unconsumed.
                if (getActivity() instanceof Suspendable && ((Suspendable) getActivity()).isSuspended()) {
                    return false;
                }
                MusicEvent musicEvent = new MusicEvent(2);
                musicEvent.source = 1;
                AppEventObserveManager.getInstance().notifyMusicEventListenerListener(musicEvent);
                // Removing a pending hide keeps the popup from being hidden just after this take
                // shows it.
                handler.removeCallbacks(hideRecordPopupTask);
                recordBtn.setBackgroundResource(pressedBgRes);
                tips.setTextColor(Color.parseColor("#FF666666"));
                tips.setText(R.string.guess_send_voice_over);
                recordState = 2;
                // Cleared so a release by hand is not reported as too long; only the limit-stop
                // tasks set it again.
                recordLimitEnabled = false;
                popup.setVisibility(View.VISIBLE);
                warn.setVisibility(View.GONE);
                cancel.setVisibility(View.INVISIBLE);
                volume.setVisibility(View.VISIBLE);
                // RTC audio is paused during the take when a guess voice is playing or the RTC
                // room is joined, and every stop path resumes it under the same test.
                if (isPlayingGuessVoice() || isRecordingVoice()) {
                    RtcAudioManager.getInstance().pause();
                }
                SoundRecorder.getInstance().start();

                // countdownObservable waits 50 s and then ticks once a second ten times. onNext
                // shows 10 minus the tick, so 10 at 50 s down to 1 at 59 s. On completion
                // limitStopTask is posted one second later, so an unreleased take stops at about
                // 60 s with recordLimitEnabled set.
                countdownSubscription = countdownObservable.observeOn(SchedulerProvider.mainThread())
                        .subscribe(new SimpleSubscriber<Long>() {
                            @Override
                            public void onNext(Long number) {
                                // For the last ten seconds the countdown text replaces the volume
                                // meter.
                                getActivity().findViewById(R.id.volume).setVisibility(View.GONE);
                                countDown.setVisibility(View.VISIBLE);
                                long remaining = 10L - number;
                                countDown.setText(String.valueOf(remaining));
                            }

                            @Override
                            public void onCompleted() {
                                if (getActivity() != null) {
                                    // The same reset as recordStopTask plus restoring the volume
                                    // meter; it is kept in limitStopTask so that a release can
                                    // cancel it.
                                    limitStopTask = new Runnable() {
                                        public void run() {
                                            getActivity().findViewById(R.id.volume).setVisibility(View.VISIBLE);
                                            countDown.setVisibility(View.GONE);
                                            recordBtn.setBackgroundResource(R.drawable.btn_voice_normal);
                                            tips.setText(R.string.voice_record_btn);
                                            recordState = 1;
                                            recordLimitEnabled = true;
                                            SoundRecorder.getInstance().stop();
                                            boolean isPlayingVoice = isPlayingGuessVoice() || isRecordingVoice();
                                            if (isPlayingVoice) {
                                                RtcAudioManager.getInstance().resume();
                                            }
                                        }
                                    };
                                    handler.postDelayed(limitStopTask, 1000L);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
            }
            // Right after starting, the hint matches where the finger is; a press that failed the
            // hit test leaves the state idle and skips this.
            if (recordState == 2) {
                if (event.getRawY() < holder[1]) {
                    warn.setVisibility(View.GONE);
                    volume.setVisibility(View.INVISIBLE);
                    cancel.setVisibility(View.VISIBLE);
                } else {
                    warn.setVisibility(View.GONE);
                    cancel.setVisibility(View.INVISIBLE);
                    volume.setVisibility(View.VISIBLE);
                }
            }
        }
        return true;
    }

    @Override
    public void onRecordFinished(SoundRecorder.RecordResult rec) {
        final View popup = getActivity().findViewById(com.zalvotec.sdk.base.R.id.basic_base_record_popup);
        final View warn = getActivity().findViewById(R.id.record_warn);
        if (rec != null) {
            final long time = SoundRecorder.getInstance().getTime();
            int recordTimeSeconds = (int) (time / 1000L);
            if (recordTimeSeconds >= 1) {
                final TextView warnTips = getActivity().findViewById(R.id.warn_tips);
                final View volume = getActivity().findViewById(R.id.record_volume);
                final View cancel = getActivity().findViewById(R.id.record_cancel);
                if (recordLimitEnabled) {
                    volume.setVisibility(View.GONE);
                    cancel.setVisibility(View.GONE);
                    warn.setVisibility(View.VISIBLE);
                    warnTips.setText(R.string.voice_recording_too_long);
                    recordBtn.setEnabled(false);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            warn.setVisibility(View.GONE);
                            popup.setVisibility(View.GONE);
                            recordBtn.setEnabled(true);
                            String file = rec.file.getAbsolutePath();
                            uploadAndSendVoice(file);
                        }
                    }, 1000L);
                } else {
                    popup.setVisibility(View.GONE);
                    String file = rec.file.getAbsolutePath();
                    uploadAndSendVoice(file);
                }
            }
        } else {
            if (warn != null) {
                if (warn.getVisibility() == View.VISIBLE) {
                    warn.setVisibility(View.GONE);
                }
            }

            if (popup != null) {
                popup.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reports RtcAudioManager's in-room state; together with isPlayingGuessVoice it decides
     * whether RTC audio is paused for a take.
     */
    public boolean isRecordingVoice() {
        return RtcAudioManager.getInstance().isInRoom();
    }

    /**
     * Acts only when focus is gained while the fragment is attached. The send panel is looked up
     * before the keyboard opens and, if present, gets the guide event once the keyboard is shown.
     */
    public final void onInputFocusChanged(View v, boolean hasFocus) {
        if (isAdded() && hasFocus) {
            FragmentActivity act = getActivity();
            NativeGameSendPanel sendPanel = getSendPanel();
            KeyboardUtils.showKeyboard(inputEdit, act, ()-> {
                if (sendPanel != null) {
                    sendPanel.dispatchDanmakuGuideEvent();
                }
            });
        }
    }

    public void setInputBackground(int id) {
        inputEdit.setBackgroundResource(id);
    }

    public void setInputHint(String inputHint) {
        inputEdit.setHint(inputHint);
    }

    /**
     * Before the view exists only the flag is stored, and onViewCreated reads it when building the
     * row. When the tagged icon is already left out (one child fewer than configs) and the call
     * hides it, nothing changes. When every icon is present, the tagged one is set visible or
     * GONE, and any other count rebuilds the full row through addFunctionIcon. Example: 3 configs
     * built hidden give 2 children, so setFunctionVisible(true) rebuilds all 3, and a later false
     * hides the tagged icon.
     */
    public void setFunctionVisible(boolean visible) {
        this.functionVisible = visible;
        if (functionBtnLayout == null ) {
            return;
        }
        if (inputStatus.getFunctionIconConfig() == null || inputStatus.getFunctionIconConfig().isEmpty()) {
            return;
        }
        int childMaxCount = inputStatus.getFunctionIconConfig().size();
        if (!functionVisible && functionBtnLayout.getChildCount() == childMaxCount - 1) {
            return;
        }
        if (functionBtnLayout.getChildCount() == childMaxCount) {
            for (int i = 0; i < functionBtnLayout.getChildCount(); i++) {
                ImageView iv = (ImageView) functionBtnLayout.getChildAt(i);
                if (iv.getTag() == null) {
                    continue;
                }
                if (TextUtils.equals((String) iv.getTag(), "cyrabex://nativegame/showmagicexpression")){
                    iv.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            }
        } else {
            functionBtnLayout.removeAllViews();
            int imgMargin = DensityUtils.dp2px(getContext(), 8);
            for (V2GameConfig.GameConf.FunctionIconConfig conf : this.inputStatus.getFunctionIconConfig()) {
                addFunctionIcon(imgMargin, conf);
            }
        }
    }

    public void setMessageSender(ChatActionCallback messageSender) {
        this.messageSender = messageSender;
    }

    /**
     * Voice mode hides the switch button, text box and smiley icon and shows the voice send button
     * with a 14 dp left margin; text mode reverses this with no margin.
     */
    public void setVoiceMode(boolean voiceMode) {
        changeInputModeBtn.setVisibility(voiceMode ? View.GONE : View.VISIBLE);// 输入切换按钮
        inputLayout.setVisibility(voiceMode ? View.GONE : View.VISIBLE);// 输入框
        smileyButton.setVisibility(voiceMode ? View.GONE : View.VISIBLE);// 表情图标
        voiceSendButton.setVisibility(voiceMode ? View.VISIBLE : View.GONE);// 语音按钮
        LinearLayout.LayoutParams voiceLp = (LinearLayout.LayoutParams) voiceSendButton.getLayoutParams();
        if(voiceMode){
            voiceLp.leftMargin = DensityUtils.dp2px(getContext(), 14);
        }else{
            voiceLp.leftMargin = DensityUtils.dp2px(getContext(), 0);
        }
        voiceSendButton.setLayoutParams(voiceLp);
    }

    /**
     * Also stores the type in the shared status. Type 9 restyles the voice send button, and type 0
     * closes local audio and returns the bar to text mode; other values change only the stored
     * type and the switch button.
     */
    public void setVoiceGameType(int voiceGameType) {
        if (inputStatus != null) {
            inputStatus.setVoiceGameType(voiceGameType);
        }
        changeInputModeBtn.setVisibility(View.VISIBLE);// 输入切换按钮
        changeInputModeBtn.setImageLevel(InputType.TEXT.value());
        this.voiceGameType = voiceGameType;
        if (voiceGameType == 9) { // 画同款
            voiceSendButton.setBackgroundResource(R.drawable.native_game_paint_voice_but);
            voiceSendButton.setTextColor(getResources().getColor(R.color.color_333333));
        } else if (voiceGameType == 0) {
            disableVoiceRecording();
            updateInputMode(InputType.TEXT);
            setVoiceMode(false);
        }
        // The left margin is 0 dp while the switch button is visible and 14 dp when it is hidden.
        LinearLayout.LayoutParams voiceLp = (LinearLayout.LayoutParams) voiceSendButton.getLayoutParams();
        if (changeInputModeBtn.getVisibility() == View.VISIBLE) {
            voiceLp.leftMargin = DensityUtils.dp2px(getContext(), 0);
        } else {
            voiceLp.leftMargin = DensityUtils.dp2px(getContext(), 14);
        }
        voiceSendButton.setLayoutParams(voiceLp);
    }

    /**
     * Switching on restores what the toggle count says: an odd count resumes transmission with the
     * animation, and an even one shows the still image and closes audio. Switching off resets the
     * count, stops and clears the animation and brings back the text controls.
     */
    public void setPaintVoiceMode(boolean voiceMode) {
        paintVoiceMode = voiceMode;
        if (!paintVoiceMode) {
            voiceToggleCount = 0;
        }
        LinearLayout.LayoutParams voiceLp = (LinearLayout.LayoutParams) voiceSendButton.getLayoutParams();
        if (voiceMode) {
            voiceSendButton.setBackgroundResource(R.drawable.native_game_paint_voice_but_in_game);
            paintVoiceContainer.setVisibility(View.VISIBLE);
            showPaintVoiceImage();
            smileyButton.setVisibility(View.GONE);// 表情图标
            voiceSendButton.setVisibility(View.VISIBLE);// 语音按钮
            inputLayout.setVisibility(View.GONE);// 输入框
            voiceSendButton.setTextColor(getResources().getColor(R.color.color_333333));
            voiceSendButton.setText(getResources().getString(R.string.paint_voice_send_press));
            voiceLp.leftMargin = DensityUtils.dp2px(getContext(), 14);
            changeInputModeBtn.setVisibility(View.GONE);
            boolean isRealed = voiceToggleCount % 2 == 0 ? false : true;
            if(isRealed){
                startVoiceSend(voiceSendButton);
                showVoiceAnimation();
            }else{
                endVoiceSend(voiceSendButton);
                showPaintVoiceImage();
            }
        } else {
            voiceSendButton.setBackgroundResource(R.drawable.native_game_paint_voice_but);
            paintVoiceContainer.setVisibility(View.GONE);
            if(voiceAnimView != null){
                voiceAnimView.stopAnimation(true);
            }
            paintVoiceContainer.removeAllViews();
            smileyButton.setVisibility(View.VISIBLE);// 表情图标
            voiceSendButton.setVisibility(View.GONE);// 语音按钮
            inputLayout.setVisibility(View.VISIBLE);// 输入框
            voiceSendButton.setText(getResources().getString(R.string.guess_send_voice_press));
            changeInputModeBtn.setVisibility(View.VISIBLE);
            voiceLp.leftMargin = 0;
        }
    }

    /**
     * Main setup call from the host. It stores the chat id, type, game flag, plugin filter and
     * status, copies the voice game type from the status and marks the status with UI type 1. It
     * maps status input type 3 to TEXT and 4 to PLUGIN_SMILE, and other codes keep the current
     * mode. When called before onViewCreated, setFunctionVisible only records the flag.
     */
    public void initWithStatus(String id, int chatType, boolean isInGame, List<Integer> pluginTypes, InputPanelStatus inputPanelStatus) {
        this.uid = id;
        this.chatType = chatType;
        this.isInGame = isInGame;
        this.pluginTypes = pluginTypes;
        this.inputStatus = inputPanelStatus;
        if (inputPanelStatus != null) {
            voiceGameType = inputPanelStatus.getVoiceGameType();
            inputStatus.setUiType(1);
            if (inputStatus.getInputType() == 3) {
                inputType = InputType.TEXT;
            } else if (inputStatus.getInputType() == 4) {
                inputType = InputType.PLUGIN_SMILE;
            }
            setFunctionVisible(inputPanelStatus.isFunctionVisible());
        }
    }

    /**
     * Shows the R.id.cover view with the given text, or hides it; does nothing while there is no
     * view.
     */
    public void showCover(boolean show, @Nullable String content) {
        if (getView() == null) {
            return;
        }
        View cover = getView().findViewById(R.id.cover);
        if (show) {
            cover.setVisibility(View.VISIBLE);
            ((TextView)cover.findViewById(R.id.cover_txt)).setText(content);
        } else {
            cover.setVisibility(View.GONE);
        }
    }

    /**
     * Changes the colour setCoverVisible applies next time and sets the fixed label and the given
     * icon; does nothing before the cover views are bound.
     */
    public void showCoverWithImage(int text, int resID) {
        if (coverText != null ) {
            highlightColor = getResources().getColor(R.color.color_64508efc);
            coverText.setText("创作中不能发言");
            coverPlugIcon.setImageResource(resID);
        }
    }

    /**
     * Showing applies highlightColor and makes the label and icon visible; hiding only hides the
     * layout.
     */
    public void setCoverVisible(boolean show) {
        if (getView() == null) {
            return;
        }
        if (show) {
            coverLayout.setVisibility(View.VISIBLE);
            coverLayout.setBackgroundColor(highlightColor);
            coverText.setVisibility(View.VISIBLE);
            coverPlugIcon.setVisibility(View.VISIBLE);
        } else {
            coverLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one 24 dp icon tagged with its URL, like the row built in onViewCreated, but its click
     * only opens the route and reports the status without changing it.
     */
    public void addFunctionIcon(int imgMargin, V2GameConfig.GameConf.FunctionIconConfig config) {
        LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(DensityUtils.dp2px(getContext(), 24), DensityUtils.dp2px(getContext(), 24));
        imgLp.leftMargin = imgMargin;
        imgLp.rightMargin = imgMargin;
        ImageView imgView = new ImageView(getContext());
        imgView.setLayoutParams(imgLp);
        ImageLoader.loadUrl(getContext(), config.icon, imgView);
        RxView.clicks(imgView).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    public void call(Void aVoid) {
                        RouteNavigator.navigate(getContext(), config.functionUrl);
                        if (getActivity() instanceof InputStatusCallback) {
                            ((InputStatusCallback) getActivity()).onInputStatus(inputStatus);
                        }
                    }
                });
        imgView.setTag(config.functionUrl);
        functionBtnLayout.addView(imgView);
    }

    public void setInputHintRes(int res) {
        if (inputEdit != null) {
            inputEdit.setHint(getContext().getResources().getString(res));
        }
    }

    /**
     * Both this and isPlayingPaintVoice return false unless the activity is a GameSpeakListener.
     */
    public boolean isPlayingGuessVoice() {
        return getActivity() instanceof GameSpeakListener && ((GameSpeakListener)getActivity()).isPlayGuessVoice();
    }

    public boolean isPlayingPaintVoice(){
        return getActivity() instanceof GameSpeakListener && ((GameSpeakListener)getActivity()).isPlayPaintVoice();
    }

    /**
     * Send is enabled for any non-empty text, including text made only of spaces.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s != null && !TextUtils.isEmpty(s.toString())) {
            setSendEnabled(true);
        } else {
            setSendEnabled(false);
        }
    }

    /**
     * Keeps the length before the edit. When text is being inserted at position 0, for example the
     * first character typed into an empty box (start 0, after 1), it asks a Suspendable activity
     * to suspend.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (s != null) {
            inputLength = s.length();
        }

        if (start == 0 && after != 0 && getActivity() instanceof Suspendable) {
            ((Suspendable) getActivity()).suspend();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Records where the latest change started and how many characters it added.
        changeStart = start;
        changeCount = count;
        int length = 0;
        if (s != null) {
            length = s.length();
        }
    }

    /**
     * Replaces the selection, or inserts at the cursor when the selection is collapsed; min and
     * max handle a backwards selection, so start 5 and end 2 replace the range 2 to 5.
     */
    @Override
    public void insertText(CharSequence text) {
        int start = inputEdit.getSelectionStart();
        int end = inputEdit.getSelectionEnd();
        inputEdit.getText().replace(Math.min(start, end), Math.max(start, end), text, 0, text.length());
    }

    @Override
    public void appendText(CharSequence content) {
        // The cursor moves to the end after appending.
        inputEdit.append(content);
        inputEdit.setSelection(inputEdit.getText().length());
    }

    @Override
    public void onGroupMember(GroupMemeber member) {
        // Inserts a mention that also takes in the character just before the cursor.
        insertMention(member.getUid(), member.getNickname(), false);
    }

    @Override
    public void deleteBackward() {
        // Sends a key-down event with action 0 and keycode 67, KeyEvent.KEYCODE_DEL, so the
        // EditText deletes as it does for a backspace key.
        inputEdit.dispatchKeyEvent(new KeyEvent(0, 67));
    }

    /**
     * Reports input type 1 with clickId change_input_mode to the activity and leaves the bar
     * itself unchanged.
     */
    public void switchToTextInput() {
        inputStatus.setInputType(1);
        inputStatus.setClickId(R.id.change_input_mode);
        if (getActivity() instanceof InputStatusCallback) {
            ((InputStatusCallback) getActivity()).onInputStatus(inputStatus);
        }
    }

    public void resetInputState() {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void setPluginCallback(EditableChangeListener onPluginCallback) {
        this.pluginCallback = onPluginCallback;
    }

    /**
     * This and disableVoiceRecording open or close local RTC audio without touching any button
     * state.
     */
    public void enableVoiceRecording() {
        RtcAudioManager.getInstance().enableLocalAudio(true);
    }

    public void disableVoiceRecording() {
        RtcAudioManager.getInstance().enableLocalAudio(false);
    }

    /**
     * Sets inputType and lays out the bar for it; the view must exist, because views are looked up
     * through getView(). Plugin modes keep the text box visible but unfocused and hide the record
     * button. Voice mode shows the record button in place of the text box, except in voice games 7
     * and 9, where it keeps the text box, opens the keyboard and sets the switch icon level to
     * VOICE. Text mode shows the text box, and in games 7 and 9 it also shows the plugin opener.
     */
    public void updateInputMode(InputType type) {
        inputType = type;
        final ImageView changeInputModeBtn = getView().findViewById(R.id.change_input_mode);
        switch (type) {
            case PLUGIN:
            case PLUGIN_SMILE:
                inputEdit.clearFocus();
                inputEdit.setVisibility(View.VISIBLE);
                recordBtn.setVisibility(View.GONE);
                break;
            case VOICE:
                changeInputModeBtn.setImageLevel(InputType.TEXT.value());

                if (voiceGameType == 7 || voiceGameType == 9) {
                    inputLayout.setVisibility(View.VISIBLE);
                    inputEdit.setVisibility(View.VISIBLE);
                    voiceSendButton.setVisibility(View.GONE);
                    recordBtn.setVisibility(View.GONE);
                    smileyButton.setVisibility(View.VISIBLE);
                    changeInputModeBtn.setImageLevel(InputType.VOICE.value());
                    KeyboardUtils.openKeyboard(getActivity());
                } else {
                    inputEdit.setVisibility(View.GONE);
                    recordBtn.setVisibility(View.VISIBLE);
                    inputLayout.setVisibility(View.VISIBLE);
                    voiceSendButton.setVisibility(View.GONE);
                }
                break;
            case INIT:
            case TEXT:
            default:
                if (voiceGameType == 7 || voiceGameType == 9) {
                    changeInputModeBtn.setImageLevel(InputType.TEXT.value());
                    inputLayout.setVisibility(View.VISIBLE);
                    recordBtn.setVisibility(View.GONE);
                    voiceSendButton.setVisibility(View.GONE);
                    getView().findViewById(R.id.open_plugins).setVisibility(View.VISIBLE);
                } else {
                    changeInputModeBtn.setImageLevel(InputType.VOICE.value());
                    inputEdit.setVisibility(View.VISIBLE);
                    recordBtn.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Toggles between the smiley panel and the keyboard. Closing returns to text mode, shows the
     * emoji icon, sets the switch icon level to 1 and reopens the keyboard; the send panel must
     * exist here, because the method reference evaluates getSendPanel() immediately. Opening shows
     * a new SmileysContainerFragment in the send panel with the same interval arguments and this
     * fragment as its listener, then closes the keyboard; without a panel it stops after changing
     * the icon.
     */
    public void toggleSmileyPanel() {
        if (inputType == InputType.PLUGIN_SMILE) {
            updateInputMode(InputType.TEXT);
            int iconRes = R.drawable.keyboard_emoji_new_light ;
            smileyButton.setImageResource(iconRes);
            changeInputModeBtn.setImageLevel(1);
            KeyboardUtils.showKeyboard(inputEdit, getActivity(), getSendPanel()::dispatchDanmakuGuideEvent);
        } else {
            updateInputMode(InputType.PLUGIN_SMILE);
            int iconRes =  R.drawable.chat_keyboard_new_light;
            smileyButton.setImageResource(iconRes);
            NativeGameSendPanel panel = getSendPanel();
            if (panel == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("msg_interval", getArguments().getInt("msg_interval"));
            bundle.putInt("room_func_switch", getArguments().getInt("room_func_switch"));

            SmileysContainerFragment fragmentSmileys = SmileysContainerFragment.newInstance(bundle);

            fragmentSmileys.setListener(this);
            panel.showExtraPanel(fragmentSmileys);
            KeyboardUtils.closeKeyboard(getActivity());
        }
    }

    /**
     * Rectangle of the bar's root in its parent's coordinates; the top comes from getY, so a
     * translation on the root counts for the top but not for the left.
     */
    public Rect getSendRootRect() {
        int left = sendRoot.getLeft();
        int top = (int) sendRoot.getY();
        Rect r = new Rect();
        r.set(left, top, left + sendRoot.getWidth(), top + sendRoot.getHeight());
        return r;
    }

    public void setSendRootBackground(int id) {
        sendRoot.setBackgroundResource(id);
    }

    public void setInputHintText(String inputHint) {
        if (inputEdit != null) {
            inputEdit.setHint(inputHint);
        }
    }

    @Override
    public CharSequence getText() {
        return inputEdit.getText().toString();
    }

    @Override
    public void setText(CharSequence text) {
        // The cursor moves to the end of the new text.
        inputEdit.setText(text);
        inputEdit.setSelection(inputEdit.getText().length());
    }

    public void setRecordBackground(int id) {
        recordBtn.setBackgroundResource(id);
    }

    /**
     * A lighter alternative to initWithStatus that leaves the status, the game flag and the voice
     * settings as they are.
     */
    public void setChatArgs(String uid, int chatType, List<Integer> pluginTypes) {
        this.uid = uid;
        this.chatType = chatType;
        this.pluginTypes = pluginTypes;
    }

    public void setTipsText(String text) {
        tips.setText(text);
    }

    /**
     * Runs once RECORD_AUDIO is granted: it starts recording through permissionCallback when one
     * is set and reports the grant.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    public void onRecordAudioGranted() {
        if (permissionCallback != null) {
            permissionCallback.onStartRecord();
        }
        TrackEventReporter.reportPermission(getActivity(), "mic","normal","allow","");
    }

    /**
     * Rationale, denial and never-ask-again all show the same microphone guide dialog; the last
     * two report a rejection and flag never-ask-again with "yes".
     */
    @OnShowRationale(Manifest.permission.RECORD_AUDIO)
    public void onRecordAudioRationale(ConfirmCallback confirmCallback) {
        showPermissionDialog();
    }

    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    public void onRecordAudioDenied() {
        showPermissionDialog();
        TrackEventReporter.reportPermission(getActivity(), "mic","normal","reject","");
    }

    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO)
    public void onRecordAudioNeverAskAgain() {
        showPermissionDialog();
        TrackEventReporter.reportPermission(getActivity(), "mic","normal","reject","yes");
    }

    /**
     * Builds a single microphone permission group and hands it to PermissionGuard.
     */
    private void showPermissionDialog() {
        List<PermissionGroup> permissionGroups = new ArrayList<>();
        permissionGroups.add(new PermissionGroup(R.drawable.icon_permission_mp,
                getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_mp),
                getResources().getString(R.string.str_permission_mp_desc)));
        PermissionGuard.requestPermissionsSimple(getActivity(), permissionGroups);
    }

    public interface RecordAudioCallback {
        void onStartRecord();
    }

    /**
     * Uses the recorder's amplitude as the level of the volume meter image.
     */
    @Override
    public void onVolumeChanged(int amplitude) {
        ((ImageView)getActivity().findViewById(R.id.volume)).setImageLevel(amplitude);
    }

    public void setPressedBackground(int resId) {
        pressedBgRes = resId;
    }

    public void setNormalBackground(int resId) {
        normalBgRes = resId;
    }

    /**
     * True when the first fragment in the activity's fragment manager is a ChatActionCallback;
     * that fragment then also receives sent text.
     */
    private boolean isMessageHostAttached() {
        return getActivity() != null && getActivity().getSupportFragmentManager() != null && getActivity().getSupportFragmentManager().getFragments() != null && !getActivity().getSupportFragmentManager().getFragments().isEmpty() && getActivity().getSupportFragmentManager().getFragments().get(0) instanceof ChatActionCallback;
    }

    public void clearInput() {
    }

    public boolean isVoiceButtonVisible() {
        return voiceSendButton.getVisibility() == View.VISIBLE;
    }

    // TextInputTarget's and ChatPanelHost's names for insertText and deleteBackward.
    @Override
    public void replaceSelection(CharSequence text) {
        insertText(text);
    }

    @Override
    public void hideText() {
        deleteBackward();
    }

    /** The send panel shows this fragment again; nothing to refresh here. */
    public void onPanelDisplayed() {
    }
}
