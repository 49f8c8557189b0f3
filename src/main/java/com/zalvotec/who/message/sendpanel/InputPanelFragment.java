/*
 * Runs the input bar of a chat screen: the user types text or holds a button to record voice, and
 * the result goes to a one-to-one chat, a group chat or a game room, chosen by the target from
 * setTarget or setTargetWithMetaData and by the host activity. Text goes out on a throttled send
 * click through XMPPCmdHelper or MQTT, or is handed to an activity that implements
 * OnSendClickListener. Voice is recorded by the shared SoundMeterImpl singleton, which calls back
 * onStrengthChanged and onRecordFinished; the file is then uploaded and its URL sent. The plugin
 * and smiley buttons open extra fragments in the activity's SendPanel. The draft and the
 * voice/text mode are stored per uid when the view is destroyed and restored in onResume, and an
 * optional "msg_interval" argument blocks voice recording until a Timer task sets canSend back to
 * true.
 */
package com.zalvotec.who.message.sendpanel;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.beldavia.bean.V2GameConfig;
import com.jakewharton.rxbinding.view.RxView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.zalvotec.common.util.QiniuUtils;
import com.zalvotec.common.util.SoundMeterImpl;
import com.zalvotec.common.util.WeakHandler;
import com.zalvotec.common.util.XMPPCmdHelper;
import com.zalvotec.common.util.sound.AMRSoundUtils;
import com.zalvotec.common.widget.emoji.EmojisFilter;
import com.zalvotec.common.widget.emoji.utils.EmojiFilter;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.config.AppModule;
import com.zalvotec.config.Config;
import com.zalvotec.model.MqttChatModel;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.mqtt.MqttUtils;
import com.zalvotec.protocol.mqtt.exception.MqttInitException;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.ChatActivity;
import com.zalvotec.who.activity.GroupChatActivity;
import com.zalvotec.who.container.RoomUtils;
import com.zalvotec.who.message.InputType;
import com.zalvotec.who.message.PluginsFragment;
import com.zalvotec.who.message.SPMetaData;
import com.zalvotec.who.message.interfaces.InputTextInteract;
import com.zalvotec.who.message.interfaces.MessageVoiceOnTouchEvent;
import com.zalvotec.who.message.interfaces.PluginInteract;
import com.zalvotec.who.message.utils.EditLeaveStringStorage;
import com.zalvotec.who.message.utils.VoiceModeStorage;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

/**
 * The fragment is itself every listener it registers: the text watcher of the edit box, the click
 * listener of the panel buttons and the sound-strength listener of the meter.
 */
public class InputPanelFragment extends Fragment
        implements SensorEventListener, TextWatcher, View.OnClickListener, SoundMeterImpl.SoundStrengthListener, InputTextInteract, MessageVoiceOnTouchEvent {
    private static final String TAG = InputPanelFragment.class.getSimpleName();

    /**
     * Target conversation id, also the key for draft and voice-mode storage. It stays null until a
     * setTarget call or a state restore, and while it is null no draft or mode is saved or
     * restored.
     */
    private String uid;
    /**
     * Target kind. For text, 9999 picks the game-room path (sendMessage case 1) and every other
     * value picks case 0. The plugin list is filtered by 0, 1, 3 and 9999.
     */
    private int type;
    /**
     * Optional room config, null when set through setTarget. Game-room sends happen only when it
     * is non-null with serverType 1, and it is passed as "config" to the plugin and smiley panels.
     */
    private SPMetaData metaData;
    private EditText editText;

    /**
     * Current mode, changed only through setInputType. onDestroyView reads it to persist whether
     * voice mode was on.
     */
    private InputType inputType = InputType.INIT;
    // 1: 未录音, 2: 录音中
    private int recordState = 1;

    /**
     * Created in onViewCreated and cancelled in onDestroy, so it outlives view recreation. It runs
     * IntervalTask after each send when an interval is set.
     */
    private Timer intervalTimer;
    /**
     * Set by recordTimeoutRunnable after 60 s and cleared on each new press. onRecordFinished
     * reads it to show the too-long warning for 1 s before uploading.
     */
    private boolean recordTooLong;
    /**
     * Posts the delayed UI runnables: the 60 s record timeout, the 1 s reset after a too-short
     * recording and the 1 s delayed upload.
     */
    private final WeakHandler handler = new WeakHandler();

    /**
     * Created in the constructor and released in onDestroy. It is stopped when a recording starts,
     * if it is playing.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Makes sure the saved draft is loaded into the edit box once per view rather than on every
     * onResume, so text typed later is not overwritten.
     */
    private boolean draftRestored;

    /**
     * Applied in order to each text insertion in onTextChanged; filled in onViewCreated.
     */
    private List<EmojiFilter> emojiFilters;

    /**
     * Volatile because IntervalTask writes it on the Timer's thread while the record button's
     * touch listener reads it on the UI thread.
     */
    private volatile boolean canSend;

    /**
     * An empty argument bundle is set here, so the getArguments().getInt("msg_interval") calls
     * never see a null bundle. A missing key reads as 0, which means no send interval.
     */
    public InputPanelFragment() {
        mediaPlayer = new MediaPlayer();
        emojiFilters = new ArrayList<>();
        canSend = true;
        setArguments(new Bundle());
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Target uid and type come back from the state onSaveInstanceState saved.
        if (savedInstanceState != null) {
            uid = savedInstanceState.getString("uid");
            type = savedInstanceState.getInt("type");
        }
    }

    /**
     * uid and type are saved so that a recreated fragment can still send and filter plugins
     * without setTarget being called again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("uid", uid);
        outState.putInt("type", type);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.input_panel_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The filter goes into the fragment-level list, which persists across views.
        emojiFilters.add(new EmojisFilter());

        editText = (EditText) view.findViewById(R.id.edit_chat);
        // onClick has no case for the send button; the RxView.clicks subscription below does the
        // sending.
        view.findViewById(R.id.send).setOnClickListener(this);
        view.findViewById(R.id.open_plugins).setOnClickListener(this);
        view.findViewById(R.id.open_smiley).setOnClickListener(this);
        view.findViewById(R.id.change_input_mode).setOnClickListener(this);
        view.findViewById(R.id.input_panel).setOnClickListener(this);
        view.findViewById(R.id.cover).setOnClickListener(this);
        editText.setOnClickListener(this);

        // throttleFirst passes only the first tap in each 500 ms window, so a double tap sends
        // once. For example, taps at 0, 200 and 600 ms deliver events at 0 and 600.
        RxView.clicks(view.findViewById(R.id.send)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onSendClick(aVoid);
            }

            public void onSendClick(Void aVoid) {
                String msg = editText.getText().toString();
                // An activity that implements OnSendClickListener gets the raw text, untrimmed and
                // possibly empty. In that branch the fragment only clears the box; it does not
                // touch the draft or the send interval.
                if (getActivity() instanceof OnSendClickListener) {
                    ((OnSendClickListener) getActivity()).onSend(msg);
                    editText.setText(null);
                } else {
                    // Example: type 9999 calls sendMessage(msg, uid, 1); types 0, 1 and 3 all call
                    // sendMessage(msg, uid, 0).
                    if (9999 == type) {
                        sendMessage(msg, uid, 1);
                    } else {
                        sendMessage(msg, uid, 0);
                    }
                    // 发送后，清空草稿
                    EditLeaveStringStorage.getInstance().removeDraft(uid);
                    editText.setText(null);

                    // The argument is in seconds. A value of 5 schedules IntervalTask after 5000
                    // ms, and until then canSend is false, so pressing the record button shows the
                    // interval toast.
                    if (getArguments().getInt("msg_interval") > 0) {
                        // 设置延时
                        intervalTimer.schedule(new IntervalTask(), getArguments().getInt("msg_interval") * 1000);
                        canSend = false;
                    }
                }
            }

        });

        // While canSend is false the listener returns false, so the record button does not consume
        // the touch.
        view.findViewById(R.id.record_btn).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                boolean result = false;
                if (canSend) {
                    result = handleRecordTouch(event);
                } else {
                    // 发送间隔未到，提示稍后再发
                    showIntervalToast();
                }
                return result;
            }
        });

        // The Timer is created only once per fragment instance, so an earlier Timer and its
        // pending task survive a new view.
        if (intervalTimer == null) {
            intervalTimer = new Timer("Message Interval");
        }
        // Reset for every new view, so onResume loads the stored draft into the new edit box.
        draftRestored = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The draft is restored only if it was not restored yet for this view, a target is set and
        // the stored draft is non-empty. The cursor is then placed at its end.
        if (!draftRestored && uid != null && !TextUtils.isEmpty(EditLeaveStringStorage.getInstance().getDraft(uid))) {
            draftRestored = true;
            editText.setText(EditLeaveStringStorage.getInstance().getDraft(uid));
            editText.setSelection(editText.getText().length());
        }

        // The watcher is removed and added again, so repeated onResume calls register it only
        // once.
        editText.removeTextChangedListener(this);
        editText.addTextChangedListener(this);
        // On ACTION_DOWN the SendPanel extra area is hidden and the mode switches to TEXT.
        // Returning false lets the EditText still handle the touch itself.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((SendPanel) getActivity().findViewById(R.id.send_panel)).hidePanel();
                    setInputType(InputType.TEXT);
                }
                return false;
            }
        });

        // A voice mode stored for this uid wins. Otherwise the current mode is applied again so
        // the views match it.
        setInputType(VoiceModeStorage.getInstance().isVoiceMode(uid) ? InputType.VOICE : inputType);

    }

    @Override
    public void onStart() {
        super.onStart();
        // The meter is a process-wide singleton, and this fragment is its listener only between
        // onStart and onStop.
        SoundMeterImpl.getInstance().setListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The meter is reset and its listener cleared, so no strength or finish callback reaches
        // this fragment while it is stopped.
        SoundMeterImpl.getInstance().reset();
        SoundMeterImpl.getInstance().setListener((SoundMeterImpl.SoundStrengthListener) null);
    }

    @Override
    public void onDestroyView() {

        // The watcher is detached here and attached again in the next onResume. The draft is saved
        // even when it is empty, and onResume ignores an empty draft.
        editText.removeTextChangedListener(this);
        if (uid != null) {
            EditLeaveStringStorage.getInstance().saveDraft(uid, editText.getText().toString());

            // Only VOICE counts as voice mode; TEXT, PLUGIN and INIT all store it as disabled.
            if (inputType == InputType.VOICE) {
                VoiceModeStorage.getInstance().enableVoiceMode(uid);
            } else {
                VoiceModeStorage.getInstance().disableVoiceMode(uid);
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Cancelling the Timer drops any pending IntervalTask.
        if (intervalTimer != null) {
            intervalTimer.cancel();
        }
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * metaData becomes null, so neither game-room sends nor chat-item filtering of plugins apply.
     */
    public void setTarget(String uid, int type) {
        setTargetWithMetaData(uid, type, null);
    }

    public void setTargetWithMetaData(String uid, int type, SPMetaData metaData) {
        this.uid = uid;
        this.type = type;
        this.metaData = metaData;
    }

    /**
     * Needs a created view, because getView() is dereferenced. The toggle icon shows the mode it
     * would switch to: the VOICE level in text and plugin modes, the TEXT level in voice mode.
     */
    public void setInputType(InputType inputType) {
        this.inputType = inputType;
        ImageView iv = (ImageView) getView().findViewById(R.id.change_input_mode);
        View editView = getView().findViewById(R.id.edit_chat);
        View recordView = getView().findViewById(R.id.record_btn);

        switch (inputType) {
            case PLUGIN:
                // The edit box stays visible and focused but the soft keyboard is hidden, leaving
                // room for the extra panel.
                iv.setImageLevel(InputType.VOICE.getValue());
                editView.setVisibility(View.VISIBLE);
                recordView.setVisibility(View.GONE);

                editText.requestFocus();

                KeyboardUtils.hideSoftKeyboard(getActivity());
                break;
            case VOICE:
                iv.setImageLevel(InputType.TEXT.getValue());
                editView.setVisibility(View.GONE);
                recordView.setVisibility(View.VISIBLE);

                KeyboardUtils.hideSoftKeyboard(getActivity());
                break;
            case TEXT:
            case INIT:
            default:
                iv.setImageLevel(InputType.VOICE.getValue());
                editView.setVisibility(View.VISIBLE);
                recordView.setVisibility(View.GONE);

                // INIT leaves focus unchanged; TEXT and the default case give the edit box focus.
                if (inputType != InputType.INIT) {
                    editText.requestFocus();
                }
        }
    }

    /**
     * Does nothing before the view exists. The cover has a click listener set in onViewCreated, so
     * it is clickable and takes taps meant for the views beneath it.
     */
    public void showCover(boolean visible, String hint) {
        if (getView() != null) {
            View view = getView().findViewById(R.id.cover);
            if (visible) {
                view.setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.cover_txt)).setText(hint);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The text is trimmed first, and whitespace-only input sends nothing. For example, "  hi " is
     * sent as "hi" and "   " is dropped. The type parameter shadows the field.
     */
    private void sendMessage(String content, String uid, int type) {
        content = content.trim();
        if (!TextUtils.isEmpty(content)) {
            switch (type) {
                case 0:
                    // Inside ChatActivity the message is addressed to uid; in any other activity
                    // sendChatMessage is called without a uid.
                    if (getActivity() instanceof ChatActivity) {
                        XMPPCmdHelper.sendChat(getActivity().getApplicationContext(), uid, "0", content, null, null, null);
                    } else {
                        XMPPCmdHelper.sendChatMessage(getActivity().getApplicationContext(), content, "0");
                    }
                    break;
                case 1:
                    // Sends only when metaData is set and serverType is 1. The topic path comes
                    // from the MQTT config, and the message body is built with the game name.
                    if (metaData != null) {
                        if (1 == metaData.serverType)
                            MqttUtils.sendGzipGameMessage(RoomUtils.buildC2sPath(metaData.gameConfig.getMqttConf().getTopic()),
                                    "gChat",
                                    RoomUtils.buildTextMessage(metaData.gameConfig.getGameConf().getGameName(), content), metaData.gameConfig);
                    }
                    break;

            }

        }
    }

    /**
     * Replaces the current selection with the text, or inserts it at the cursor when start equals
     * end. min and max handle backward selections: a selection from 5 back to 2 replaces
     * characters 2 to 5.
     */
    @Override
    public void appendText(CharSequence text) {
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        Editable editable = editText.getText();
        editable.replace(Math.min(start, end), Math.max(start, end), text, 0, text.length());
    }

    /**
     * Appends at the end rather than replacing anything, then moves the cursor after the new text.
     */
    @Override
    public void replaceText(CharSequence text) {
        editText.append(text);
        editText.setSelection(editText.getText().length());
    }

    @Override
    public void clearText() {
        // A single DEL key-down acts like one backspace: it removes one character before the
        // cursor, or the selection, not the whole text.
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    @Override
    public CharSequence getText() {
        return editText.getText().toString();
    }

    @Override
    public void setText(CharSequence text) {
        editText.setText(text);
        editText.setSelection(editText.getText().length());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_input_mode:
                // Any mode other than VOICE switches to VOICE, and VOICE switches to TEXT. The
                // extra panel is then hidden.
                InputType temp = inputType == InputType.VOICE ? InputType.TEXT : InputType.VOICE;
                setInputType(temp);
                ((SendPanel) getActivity().findViewById(R.id.send_panel)).hidePanel();
                break;
            case R.id.open_plugins: {
                setInputType(InputType.PLUGIN);
                SendPanel sendPanel = (SendPanel) getActivity().findViewById(R.id.send_panel);
                Fragment fragment = sendPanel.getExtra();
                // A second tap while the plugins panel is shown closes it instead of rebuilding
                // it.
                if (fragment != null && fragment instanceof PluginsFragment) {
                    sendPanel.hidePanel();
                    break;
                }
                List<PluginInteract> plugins = new ArrayList<>();

                // Each index of AppModule.factories is a plugin slot. It is both the request code
                // and the source of the fragment tag from SendPanel.getPluginTag.
                for (int i = 0; i < AppModule.factories.size(); i++) {
                    V2GameConfig.GameConf gameConf;
                    // With no metaData, or no chat-item list, every slot is allowed; otherwise
                    // only slots whose index is in the list. The null check short-circuits, so
                    // gameConfig is never read when metaData is null.
                    if (metaData == null || (gameConf = metaData.gameConfig.getGameConf()).getInputBoxConfig().getChatItems() == null
                            || containsId(gameConf.getInputBoxConfig().getChatItems(), i)) {
                        String tag = SendPanel.getPluginTag(i);
                        Fragment f = getFragmentManager().findFragmentByTag(tag);

                        // Only fragments already in the fragment manager that implement
                        // PluginInteract are used. Missing tags are skipped, and the contains
                        // check keeps duplicates out.
                        if (f instanceof PluginInteract && !plugins.contains(f)) {
                            PluginInteract plugin = (PluginInteract) f;

                            plugin.setRequestCode(i);

                            // Target type 0 excludes plugin type 1, and target type 1 excludes
                            // plugin type 0. Type 3 keeps only the four titled plugins, 9999 keeps
                            // all of them, and any other type adds none.
                            switch (type) {
                                case 0:
                                    if (plugin.getType() != 1) {
                                        plugins.add(plugin);
                                    }
                                    break;
                                case 1:
                                    if (plugin.getType() != 0) {
                                        plugins.add(plugin);
                                    }
                                    break;
                                case 3:
                                    if (plugin.getTitle().equals(getString(R.string.str_shaizi)) ||
                                            plugin.getTitle().equals(getString(R.string.str_xiangce)) ||
                                            plugin.getTitle().equals(getString(R.string.str_paizhao)) ||
                                            plugin.getTitle().equals(getString(R.string.str_rcmd_card))) {
                                        plugins.add(plugin);
                                    }
                                    break;
                                case 9999:
                                    plugins.add(plugin);
                                    break;
                            }
                        }
                    }
                }
                // Forwards the interval and room switch arguments (0 when absent) and metaData to
                // the new panel.
                Bundle bundle = new Bundle();
                bundle.putInt("msg_interval", getArguments().getInt("msg_interval"));
                bundle.putInt("room_func_switch", getArguments().getInt("room_func_switch"));
                bundle.putSerializable("config", metaData);
                PluginsFragment pluginsFragment = new PluginsFragment();
                pluginsFragment.setConfig(uid, type, bundle);

                pluginsFragment.setPlugins(plugins);
                sendPanel.showExtraFragment(pluginsFragment);
                break;
            }
            case R.id.open_smiley: {
                setInputType(InputType.PLUGIN);
                SendPanel sendPanel = (SendPanel) getActivity().findViewById(R.id.send_panel);
                Fragment fragment = sendPanel.getExtra();
                // A second tap while the smiley panel is shown closes it.
                if (null != fragment && fragment instanceof SmileysContainerFragment) {
                    sendPanel.hidePanel();
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("msg_interval", getArguments().getInt("msg_interval"));
                bundle.putInt("room_func_switch", getArguments().getInt("room_func_switch"));
                bundle.putSerializable("config", metaData);
                sendPanel.showExtraFragment(SmileysContainerFragment.newInstance(uid, bundle));
                break;
            }
            // Taps on the panel background and the edit box are accepted with no action; the edit
            // box's touch listener from onResume switches the mode.
            case R.id.input_panel:
            case R.id.edit_chat:

                break;
        }
    }

    /**
     * Linear scan that unboxes each Integer for the comparison. An empty list returns false.
     */
    private boolean containsId(List<Integer> idList, int id) {
        boolean result = false;
        for (int i = 0; i < idList.size(); i++) {
            if (id == idList.get(i)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Length before the current edit, written in beforeTextChanged and read in onTextChanged.
     */
    int textLength = 0;// 变化前的文本长度

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (s != null)
            textLength = s.length();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filters run only when the text did not shrink, so deletions skip them. For example,
        // "abc" to "ab" gives 3 > 2 and returns early.
        if (s == null || textLength > s.length())
            return;
        for (EmojiFilter filter : emojiFilters) {
            filter.apply(editText, s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {


        // Any non-empty text, whitespace included, swaps the plugin button for the send button.
        if (s.toString().length() > 0) {
            getView().findViewById(R.id.open_plugins).setVisibility(View.GONE);
            getView().findViewById(R.id.send).setVisibility(View.VISIBLE);
        } else {
            getView().findViewById(R.id.send).setVisibility(View.GONE);
            getView().findViewById(R.id.open_plugins).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    @Override
    public void onStrengthChanged(int strength) {
        // The strength from the meter is used directly as the image level of the volume view.
        ImageView iv = (ImageView) getActivity().findViewById(R.id.volume);
        iv.setImageLevel(strength);
    }

    /**
     * A null recorder only hides the popup and warning. Otherwise the elapsed time is truncated to
     * whole seconds, and only recordings of at least 1 s are uploaded. For example, 1999 ms gives
     * 1 and is uploaded, while 999 ms gives 0.
     */
    @Override
    public void onRecordFinished(final SoundMeterImpl.Recorder recorder) {
        final View recordPopup = getActivity().findViewById(R.id.record_popup);
        final View recordWarn = getActivity().findViewById(R.id.record_warn);

        if (recorder != null) {
            int duration = (int) (SoundMeterImpl.getInstance().getElapsedTime() / 1000);
            if (duration >= 1) {
                final View recordBtn = getActivity().findViewById(R.id.record_btn);
                TextView tips = (TextView) getActivity().findViewById(R.id.warn_tips);
                View recordVolume = getActivity().findViewById(R.id.record_volume);
                View cancelBar = getActivity().findViewById(R.id.record_cancel);

                // After the 60 s timeout the too-long warning is shown and the button disabled for
                // 1 s, then the views are hidden, the button enabled again and the file uploaded.
                if (recordTooLong) {
                    recordVolume.setVisibility(View.GONE);
                    cancelBar.setVisibility(View.GONE);
                    recordWarn.setVisibility(View.VISIBLE);

                    tips.setText(R.string.voice_recording_too_long);
                    recordBtn.setEnabled(false);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recordWarn.setVisibility(View.GONE);
                            recordPopup.setVisibility(View.GONE);
                            recordBtn.setEnabled(true);

                            String filePath = recorder.file.getAbsolutePath();
                            uploadVoice(filePath);
                        }
                    }, 1000);
                } else {
                    recordPopup.setVisibility(View.GONE);

                    String filePath = recorder.file.getAbsolutePath();
                    uploadVoice(filePath);
                }
            }
        } else {
            if (recordWarn != null && recordWarn.getVisibility() == View.VISIBLE) {
                recordWarn.setVisibility(View.GONE);
            }
            if (recordPopup != null) {
                recordPopup.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each call uses a new UploadManager, a token from SettingManager and a fresh key. On success
     * the URL built from the key and the file's audio duration are sent.
     */
    private void uploadVoice(final String filePath) {
        Config.log("[[ChatActivity::uploadAMRToQiniu]] >>>>>>>>>>>>");

        UploadManager uploadManager = new UploadManager();
        String token = SettingManager.getInstance().getQiniuToken();
        String key = QiniuUtils.generateKey();
        UploadOptions options = new UploadOptions(null, null, false,
                null, null);

        uploadManager.put(filePath, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // On a failed upload nothing is sent and nothing is shown.
                if (info != null && info.isOK()) {
                    // For type 9999 the voice goes to the game room only when metaData has
                    // serverType 1. Otherwise the host activity decides: XMPP to uid in
                    // ChatActivity, MQTT with its channel and group ids in GroupChatActivity, and
                    // XMPP without a uid elsewhere.
                    if (9999 == type) {
                        if (metaData != null) {
                            if (1 == metaData.serverType) {
                                MqttUtils.sendGzipGameMessage(RoomUtils.buildC2sPath(metaData.gameConfig.getMqttConf().getTopic()),
                                        "gChat",
                                        RoomUtils.buildVoiceMessage(metaData.gameConfig.getGameConf().getGameName(),
                                                QiniuUtils.getUrl(key), AMRSoundUtils.getInstance().getAudioDuration(filePath)), metaData.gameConfig);
                            }
                        }
                    } else {
                        // The completion may come after the fragment is detached; then nothing is
                        // sent.
                        if (getActivity() != null) {
                            if (getActivity() instanceof ChatActivity) {
                                XMPPCmdHelper.sendSoundChat(getActivity().getApplicationContext(), uid, "1", null, QiniuUtils.getUrl(key), AMRSoundUtils.getInstance().getAudioDuration(filePath));
                            } else if (getActivity() instanceof GroupChatActivity) {
                                // Exceptions are only printed; the voice message is not retried.
                                try {
                                    MqttChatModel.getInstance().sendVoiceMessage(QiniuUtils.getUrl(key), AMRSoundUtils.getInstance().getAudioDuration(filePath),
                                            ((GroupChatActivity) getActivity()).channelId,
                                            ((GroupChatActivity) getActivity()).groupId,
                                            2);
                                } catch (JSONException ignored) {
                                    ignored.printStackTrace();
                                } catch (MqttInitException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                XMPPCmdHelper.sendSoundMessage(getActivity().getApplicationContext(),
                                        QiniuUtils.getUrl(key), AMRSoundUtils.getInstance().getAudioDuration(filePath));
                            }
                        }
                    }
                }
            }
        }, options);
    }

    /**
     * Drives recordState: it goes from 1 to 2 on ACTION_DOWN inside the button and back to 1 on
     * ACTION_UP. Returning true for every event keeps the gesture on the record button.
     */
    private boolean handleRecordTouch(MotionEvent event) {
        final View recordBtn = getActivity().findViewById(R.id.record_btn);
        TextView tips = (TextView) recordBtn.findViewById(R.id.tips);
        View recordPopup = getActivity().findViewById(R.id.record_popup);
        View recordWarn = getActivity().findViewById(R.id.record_warn);
        View recordVolume = getActivity().findViewById(R.id.record_volume);
        View recordCancel = getActivity().findViewById(R.id.record_cancel);

        // Touch coordinates are turned into button-relative ones for the hit test, and the hit
        // rect is moved from parent coordinates to the button's own origin so both use one frame.
        int[] xy = new int[2];
        recordBtn.getLocationOnScreen(xy);
        int x = ((int) event.getRawX()) - xy[0];
        int y = ((int) event.getRawY()) - xy[1];

        Rect recordBtnRect = new Rect();
        recordBtn.getHitRect(recordBtnRect);
        recordBtnRect.offsetTo(0, 0);

        // An ACTION_DOWN outside the button's hit area starts nothing.
        if (event.getAction() == MotionEvent.ACTION_DOWN && recordState == 1) {
            if (recordBtnRect.contains(x, y)) {
                // Cancels a pending reset from an earlier too-short recording, so it cannot hide
                // the popup of the new one.
                handler.removeCallbacks(resetRecordViewRunnable);
                recordBtn.setBackgroundResource(R.drawable.btn_voice_pressed);
                tips.setTextColor(Color.parseColor("#FF666666"));

                tips.setText(R.string.voice_record_btn_cancel);
                recordState = 2;
                recordTooLong = false;

                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                recordPopup.setVisibility(View.VISIBLE);
                recordWarn.setVisibility(View.GONE);
                recordCancel.setVisibility(View.INVISIBLE);
                recordVolume.setVisibility(View.VISIBLE);

                SoundMeterImpl.getInstance().start();
                // recordTimeoutRunnable ends the recording after 60 s unless ACTION_UP removes it
                // first.
                handler.postDelayed(recordTimeoutRunnable, 60 * 1000);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP && recordState == 2) {
            recordBtn.setBackgroundResource(R.drawable.btn_voice_normal);
            tips.setTextColor(getActivity().getResources().getColor(R.color.black));

            tips.setText(R.string.voice_record_btn);
            handler.removeCallbacks(recordTimeoutRunnable);

            // State 1 is set before the branch, so a release both cancels and finishes the
            // recording.
            recordState = 1;

            // 手指移出按钮上方松开，取消录音
            if (event.getRawY() < xy[1]) {
                recordPopup.setVisibility(View.GONE);
                SoundMeterImpl.getInstance().reset();
            } else {
                // Uses the same whole-second truncation as onRecordFinished, which uploads only
                // when the result is at least 1. Under 1 s the warning shows and the button is
                // disabled until resetRecordViewRunnable runs 1 s later.
                SoundMeterImpl.getInstance().stop();

                int duration = (int) (SoundMeterImpl.getInstance().getElapsedTime() / 1000);
                if (duration < 1) {
                    recordVolume.setVisibility(View.GONE);
                    recordCancel.setVisibility(View.GONE);
                    recordWarn.setVisibility(View.VISIBLE);

                    TextView tvTips = (TextView) getActivity().findViewById(R.id.warn_tips);
                    tvTips.setText(R.string.voice_recording_too_short);
                    recordBtn.setEnabled(false);
                    handler.postDelayed(resetRecordViewRunnable, 1000);
                }
                // The interval starts after any release that is not a cancel, including one that
                // is too short.
                if (getArguments().getInt("msg_interval") > 0) {
                    // 设置延时
                    intervalTimer.schedule(new IntervalTask(), getArguments().getInt("msg_interval") * 1000);
                    canSend = false;
                }

            }

            return true;
        }

        // While recording, any other event updates the hint: a finger above the button's top edge
        // shows the cancel bar, otherwise the volume meter.
        if (recordState == 2) {
            if (event.getRawY() < xy[1]) {
                recordWarn.setVisibility(View.GONE);
                recordVolume.setVisibility(View.INVISIBLE);
                recordCancel.setVisibility(View.VISIBLE);
            } else {
                recordWarn.setVisibility(View.GONE);
                recordCancel.setVisibility(View.INVISIBLE);
                recordVolume.setVisibility(View.VISIBLE);
            }
        }
        return true;
    }

    /**
     * Kept in a field so that the next press can remove it with removeCallbacks.
     */
    private Runnable resetRecordViewRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs 1 s after a too-short recording; nothing is done once the activity is detached.
            if (getActivity() == null) {
                return;
            }
            getActivity().findViewById(R.id.record_warn).setVisibility(View.GONE);
            getActivity().findViewById(R.id.record_popup).setVisibility(View.GONE);
            getActivity().findViewById(R.id.record_btn).setEnabled(true);
        }
    };

    /**
     * After 60 s it restores the button's look, returns recordState to 1 so the later ACTION_UP is
     * ignored, sets recordTooLong and stops the meter.
     */
    private Runnable recordTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (getActivity() != null) {
                View recordBtn = getActivity().findViewById(R.id.record_btn);

                if (recordBtn != null) {
                    recordBtn.setBackgroundResource(R.drawable.btn_voice_normal);
                    ((TextView) recordBtn.findViewById(R.id.tips)).setText(R.string.voice_record_btn);
                }

                recordState = 1;
                recordTooLong = true;
                SoundMeterImpl.getInstance().stop();
            }
        }
    };

    @Override
    public boolean onVoiceTouch(MotionEvent event) {
        return false;
    }

    /**
     * Implemented by a host activity that takes over text sending, as handled in the send click.
     */
    public interface OnSendClickListener {
        void onSend(String content);

    }

    /**
     * 展示发送间隔Toast提示
     */
    private void showIntervalToast() {
        // A Toast needs the activity as context, so nothing is shown once the fragment is
        // detached.
        if (getActivity() != null)
            Toast.makeText(getActivity(), getResources().getString(R.string.str_send_msg_interval), Toast.LENGTH_SHORT).show();
    }

    /**
     * 倒计时任务
     */
    private class IntervalTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer's thread after the interval and allows recording again.
            canSend = true;
        }
    }
}
