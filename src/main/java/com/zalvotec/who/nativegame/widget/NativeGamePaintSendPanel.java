/*
 * Implements a chat send bar for a drawing-and-guessing game. It swaps between a compact main bar
 * and an expanded upper bar with an editable field, and has a slot below for a smileys or plugins
 * fragment. Input modes choose between typed text, hold-to-record voice messages that are uploaded
 * and sent through the chat callback, and live voice through the RTC audio manager for guessing or
 * painting. Window insets and a keyboard-height listener track the soft keyboard: opening it
 * removes the extra panel, and a panel requested while it is up is shown once it has closed. When
 * the bars swap, text and hints are copied between them, and the paint theme is applied lazily to
 * whichever bar is visible. A lifecycle observer wires the shared recorder's result callbacks on
 * resume and clears them on pause.
 */
package com.zalvotec.who.nativegame.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LevelListDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.common.util.sound.SoundRecorder;
import com.zalvotec.common.psm.msgpanel.InputType;
import com.zalvotec.common.psm.msgpanel.PluginsFragment;
import com.zalvotec.common.psm.msgpanel.sendpanel.SmileysContainerFragment;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.PaintTheme;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import rx.Observable;

import rx.Subscriber;
import com.alibaba.android.arouter.launcher.ARouter;
import rx.functions.Action0;
import rx.functions.Action1;
import unnamed.ActivityHolder;
import unnamed.ChatActionCallback;
import unnamed.DensityUtils;
import unnamed.FeatureSwitch;
import unnamed.GameSpeakListener;
import unnamed.IoScheduler;
import unnamed.RouteNavigator;
import unnamed.KeyboardHeightListener;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.MusicEvent;
import unnamed.PermissionChecks;
import unnamed.PickerCallback;
import unnamed.PluginFactory;
import unnamed.PluginItem;
import unnamed.PluginRegistry;
import unnamed.RtcManager;
import unnamed.RtcAudioManager;
import unnamed.ActivityUtils;
import unnamed.ChatPanelHost;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.SimpleSubscriber;
import rx.Subscription;
import unnamed.ToastUtil;
import unnamed.UserSession;
import unnamed.ImageUrlUtil;

/**
 * Vertical layout whose first child, inputContainer, stacks both bars in one frame with only one
 * visible, and whose second child is the extra_panel frame that hosts fragments. The class also
 * serves as picker callback and panel host for the smileys and plugins fragments, and as click
 * listener for its own buttons.
 */
public class NativeGamePaintSendPanel extends LinearLayout implements PickerCallback, ChatPanelHost, View.OnClickListener {
    /**
     * Values of inputMode. Text and voice-message modes use the main bar's edit field and record
     * button. The guess and paint modes use nativeVoiceSendButton for live RTC audio instead of a
     * recorded message.
     */
    public static final int MODE_TEXT_INPUT = 0, MODE_VOICE_INPUT = 1, MODE_GUESS_VOICE = 2, MODE_PAINT_VOICE = 3;
    /**
     * Number of one-second countdown ticks shown before a recording is forced to stop.
     */
    public static final int COUNTDOWN_SECONDS = 10;
    public static final long HIDE_DELAY_MS = 50L;
    /**
     * Delay before the first countdown tick. With ten ticks, the ticks fall at 50 to 59 seconds
     * and the forced stop about one second after the last, near 60 seconds.
     */
    public static final int COUNTDOWN_DELAY_SECONDS = 50;
    public RelativeLayout mainPanel;
    public LinearLayout functionButtonLayout;
    public LinearLayout upFunctionButtonLayout;
    public TextView chatText, recordButton, nativeVoiceSendButton, sendButton;
    public ImageView emojiButton, changeInputModeButton, pluginsButton, upChangeInputModeButton, upEmojiButton, upPluginsButton;
    public View recordWarnView, recordVolumeView, recordCancelView;
    public FrameLayout inputContainer, paintVoiceAnimLayout;
    public TextView countDownText;
    public ImageView volumeImage;
    public TextView warnTipsText;
    public ImageView paintVoiceImage;
    public SVGAPlayerImageView voiceAnimView;
    /**
     * msgInterval is the minimum number of seconds between sends, and 0 or less turns the cooldown
     * off. Both values are passed as arguments to the smileys and plugins fragments.
     */
    public int msgInterval, roomFuncSwitch;
    /**
     * Created on the first permitted press of the record button, together with the record views,
     * countDownText, volumeImage and warnTipsText, so all of them are null until then.
     */
    public PopupWindow recordPopupWindow;
    /**
     * Set on every ACTION_DOWN from the permission check. While it is false, MOVE, UP and CANCEL
     * events of that gesture are ignored.
     */
    public boolean hasRecordPermission;
    /**
     * mainAppliedTheme and upAppliedTheme hold the theme last applied to each bar, compared by
     * reference. A bar is restyled only when paintTheme has changed since.
     */
    public PaintTheme paintTheme, mainAppliedTheme, upAppliedTheme;
    public View inputLayout;
    public RelativeLayout upPanel;
    public EditText upEditText;
    public StateChangeListener stateChangedListener;
    /**
     * Indices into PluginRegistry.factories allowed in the plugins panel. Null allows every
     * factory.
     */
    public List<Integer> spMetaData;
    public PluginsFragment pluginsFragment;
    public SmileysContainerFragment smileysFragment;
    public ChatActionCallback sendMessageListener;
    public List<V2GameConfig.GameConf.FunctionIconConfig> functionIconConfigs;
    public GameSpeakListener nativeInputPanelListener;
    public Action0 requestVoicePermissionListener;
    /**
     * keyboardShowing comes from window insets. pendingSmileys and pendingPlugins record a panel
     * request made while the keyboard was up, fulfilled once the insets show it closed. painting
     * locks the bar into text mode with input disabled.
     */
    public boolean keyboardShowing, pendingSmileys, pendingPlugins, painting;
    /**
     * canSend goes false after a send or a finished recording when msgInterval is positive, and a
     * posted task sets it true again msgInterval seconds later.
     */
    public boolean functionLayoutStatus = true, canSend = true;
    /**
     * Set when the countdown forces a stop, so the finished-recording callback shows the too-long
     * warning before sending and then clears the flag.
     */
    public boolean recordTooLong;
    /**
     * Keyboard state as reported by KeyboardVisibilityListener, kept apart from keyboardShowing,
     * which the insets listener maintains.
     */
    public boolean keyboardVisible;
    // 1 = idle, 2 = recording
    public int recordState = 1;
    public int inputMode = 0;
    /**
     * Counts releases of the live voice button in paint mode, where an odd count means speaking is
     * on. Reset to 0 on entering the guess or paint mode and when the activity stops during paint
     * voice.
     */
    public int pressCount;
    public KeyboardHeightListener keyboardHeightListener;
    /**
     * Countdown of the current recording. It is unsubscribed on release and on detach.
     */
    public Subscription countDownSubscription;
    /**
     * Headless plugin fragments added by the last opening of the plugins panel. The next opening
     * removes them before creating fresh ones.
     */
    private final List<Fragment> pluginFragments = new ArrayList<>();
    /**
     * Forced-stop task posted when the countdown completes. It is kept so a release that arrives
     * before it runs can remove it from the handler.
     */
    private Runnable forceStopTask;
    /**
     * Posted one second after a too-short release. It hides the warning, dismisses the popup and
     * re-enables the record button that was disabled while the warning showed.
     */
    public final Runnable hideRecordWarnTask = new Runnable() {
        @Override
        public void run() {
            recordWarnView.setVisibility(View.GONE);
            recordPopupWindow.dismiss();
            recordButton.setEnabled(true);
        }
    };
    /**
     * Handler on the looper of the constructing thread. Every delayed task in the panel runs on
     * it, and detaching removes them all.
     */
    public final Handler uiHandler = new Handler();
    /**
     * Removes whichever extra fragment is showing, restores the upper emoji icon and clears the
     * white main-bar background set while painting. It runs synchronously through
     * hideExtraPanelsNow, as the keyboard-shown callback, and from KeyboardVisibilityListener.
     */
    public final Runnable removeExtraPanelsTask = new Runnable() {
        @Override
        public void run() {
            boolean panelChanged = false;
            if (smileysFragment != null) {
                // With no usable manager the whole run stops at once, so the fragment fields stay
                // set and no listener is told.
                FragmentManager manager = getFragmentManager();
                if (manager == null) return;
                manager.beginTransaction().remove(smileysFragment).commitAllowingStateLoss();
                // Executes at once so the fragment is really gone before its field is cleared and
                // listeners are notified.
                manager.executePendingTransactions();
                smileysFragment = null;
                if (upEmojiButton != null) {
                    ImageLoader.loadObject(getContext(), paintTheme.getEmojiIcon(), upEmojiButton);
                }
                panelChanged = true;
            }
            if (pluginsFragment != null) {
                FragmentManager manager = getFragmentManager();
                if (manager == null) return;
                manager.beginTransaction().remove(pluginsFragment).commitAllowingStateLoss();
                manager.executePendingTransactions();
                pluginsFragment = null;
                panelChanged = true;
                if (upEmojiButton != null) {
                    ImageLoader.loadObject(getContext(), paintTheme.getEmojiIcon(), upEmojiButton);
                }
            }
            if (painting) {
                mainPanel.setBackground(null);
            }
            // Listeners hear only about an actual removal, with hasExtra false.
            if (panelChanged && stateChangedListener != null) {
                stateChangedListener.onStateChanged(NativeGamePaintSendPanel.this.isMainInputVisible(), false);
            }
        }
    };
    /**
     * Posted 50 ms after showUpInput(false) asks the keyboard to hide, and then performs the real
     * switch back to the main bar.
     */
    public final Runnable showMainInputTask = new Runnable() {
        @Override
        public void run() {
            showUpInput(true);
        }
    };

    /**
     * Inflates the main bar into inputContainer, adds the extra_panel frame below it, and hooks
     * window insets and the activity lifecycle. The upper bar is not created here;
     * showUpInputPanel inflates it on first use.
     */
    public NativeGamePaintSendPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        inputContainer = new FrameLayout(context);
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT constants.
        inputContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));

        mainPanel = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.fragment_native_game_paint_input_panel, inputContainer, false);
        inputContainer.addView(mainPanel);
        bindMainViews(mainPanel);
        addView(inputContainer);

        FrameLayout extraContainer = new FrameLayout(context);
        // Every smileys and plugins transaction replaces into this id, so it must stay unique
        // within the activity's view tree.
        extraContainer.setId(com.zalvotec.business.base.R.id.extra_panel);
        extraContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        // -1 is the ARGB int for opaque white, the background behind panel fragments.
        extraContainer.setBackgroundColor(-1);
        addView(extraContainer);

        setOnApplyWindowInsetsListener(new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // No extra bottom inset means the soft keyboard is hidden.
                int keyboardHeight = insets.getSystemWindowInsetBottom() - insets.getStableInsetBottom();
                // Keyboard closed: a deferred panel request is fulfilled now. Smileys take
                // precedence and return early, so a plugins request made at the same time stays
                // pending until the next closed-keyboard insets.
                if (keyboardHeight == 0) {
                    keyboardShowing = false;
                    if (pendingSmileys) {
                        showSmileys(true);
                        pendingSmileys = false;
                        return insets;
                    }
                    if (pendingPlugins) {
                        showPluginsFragment(true);
                        pendingPlugins = false;
                    }
                    return insets;
                }
                // Keyboard open: the extra panel is removed at once so the keyboard and panel do
                // not overlap.
                keyboardShowing = true;
                hideExtraPanelsNow();
                return insets;
            }
        });

        // The activity is resolved from this view during construction. If it is not a
        // LifecycleOwner, no VoicePlaybackObserver is added, and this path installs no recorder
        // listener.
        final Activity activity = ActivityUtils.findActivityFromView(this);
        if (activity instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) activity;
            owner.getLifecycle().addObserver(new VoicePlaybackObserver(this));
        }
    }

    /**
     * Starts live speaking. It marks the button selected, sets the release label for the current
     * mode, joins the RTC channel if not already in the room, unmutes local audio and tells the
     * game listener that the user started speaking.
     */
    private void pressVoiceButtonDown(View sender) {
        sender.setSelected(true);
        if (inputMode == MODE_PAINT_VOICE) {
            ((TextView) sender).setText(getResources().getString(com.zalvotec.business.base.R.string.paint_voice_send_over));
        } else {
            ((TextView) sender).setText(getResources().getString(com.zalvotec.business.base.R.string.guess_send_voice_over));
        }
        // Installing only when not in the room avoids joining twice when speech is toggled
        // repeatedly.
        if (!RtcAudioManager.getInstance().isInRoom()) {
            RtcAudioManager.getInstance().install();
        }
        RtcAudioManager.getInstance().enableLocalAudio(true);
        if (nativeInputPanelListener != null) {
            nativeInputPanelListener.userStartSpeak();
        }
    }

    /**
     * Reverse of pressVoiceButtonDown. It restores the press label for the current mode, mutes
     * local audio and reports the end of speaking, but stays in the RTC room.
     */
    private void resetRecordButton(View sender) {
        sender.setSelected(false);
        if (inputMode == MODE_PAINT_VOICE) {
            ((TextView) sender).setText(getResources().getString(com.zalvotec.business.base.R.string.paint_voice_send_press));
        } else {
            ((TextView) sender).setText(getResources().getString(com.zalvotec.business.base.R.string.guess_send_voice_press));
        }
        RtcAudioManager.getInstance().enableLocalAudio(false);
        if (nativeInputPanelListener != null) {
            nativeInputPanelListener.userEndSpeak();
        }
    }

    /**
     * Cancels a removal posted elsewhere and runs it synchronously, so the extra panel is gone
     * before the caller continues.
     */
    private void hideExtraPanelsNow() {
        uiHandler.removeCallbacks(removeExtraPanelsTask);
        removeExtraPanelsTask.run();
    }

    /**
     * With force true, opens the smileys fragment in the extra panel. If the keyboard is still up,
     * it only asks it to hide and sets pendingSmileys, and the insets listener calls back once it
     * has closed. With force false it closes the panel: directly when the keyboard is up,
     * otherwise by showing the keyboard with removeExtraPanelsTask passed as the callback.
     */
    public final void showSmileys(boolean force) {
        if (force) {
            if (smileysFragment != null) {
                return;
            }
            // The hide request comes first because keyboardShowing still reflects the last insets,
            // and the check below defers the opening if the keyboard was open.
            KeyboardUtils.hideSoftInput(this, WBContext.getContext());
            if (keyboardShowing) {
                pendingSmileys = true;
                return;
            }
            FragmentManager manager = getFragmentManager();
            if (manager == null) return;
            Bundle args = new Bundle();
            args.putInt("msg_interval", msgInterval);
            args.putInt("room_func_switch", roomFuncSwitch);
            smileysFragment = SmileysContainerFragment.newInstance(args);
            smileysFragment.setListener(this);
            // The fragment inserts smileys into the upper edit field and calls back into this host
            // through setListener.
            smileysFragment.setEditText(upEditText);
            manager.beginTransaction()
                    .setCustomAnimations(com.zalvotec.business.base.R.anim.anim_send_panel_extra_enter, com.zalvotec.business.base.R.anim.anim_send_panel_extra_exit)
                    .replace(com.zalvotec.business.base.R.id.extra_panel, smileysFragment)
                    .commitAllowingStateLoss();
            manager.executePendingTransactions();
            // replace() swapped smileys in place of any plugins fragment, so the plugins field is
            // cleared to match.
            pluginsFragment = null;
            if (upEmojiButton != null) {
                // While smileys are open, the upper emoji button shows the keyboard icon, and
                // tapping it closes the panel in favour of the keyboard.
                ImageLoader.loadResource(getContext(), com.zalvotec.business.base.R.drawable.chat_keyboard_new_light, upEmojiButton);
            }
            if (stateChangedListener != null) {
                stateChangedListener.onStateChanged(isMainInputVisible(), true);
            }
            return;
        }
        if (keyboardShowing) {
            hideExtraPanelsNow();
        } else {
            // Opening the keyboard with removeExtraPanelsTask passed as the callback closes the
            // panel as the keyboard appears.
            KeyboardUtils.showSoftInput(upEditText, ActivityHolder.getTopActivity(), removeExtraPanelsTask);
        }
    }

    /**
     * Uses the same force and deferral scheme as showSmileys, but every opening rebuilds the
     * plugins. Old headless fragments are removed, and each registry factory whose index passes
     * spMetaData is instantiated. The results that are PluginItem are added headless and handed to
     * a new PluginsFragment, which then replaces into extra_panel.
     */
    public final void showPluginsFragment(boolean force) {
        if (force) {
            FragmentManager fm = getFragmentManager();
            // No manager, or a panel already open, makes a forced open do nothing.
            if (fm == null || pluginsFragment != null) {
                return;
            }
            KeyboardUtils.hideSoftInput(this, WBContext.getContext());
            if (keyboardShowing) {
                pendingPlugins = true;
                return;
            }
            pluginsFragment = new PluginsFragment();
            Bundle args = new Bundle();
            args.putInt("msg_interval", msgInterval);
            args.putInt("room_func_switch", roomFuncSwitch);
            pluginsFragment.setSource(UserSession.getUserId(), 9999, args);
            FragmentTransaction transaction = fm.beginTransaction();
            List<PluginItem> items = new ArrayList<>();
            ArrayList<PluginFactory> factories = PluginRegistry.factories;
            for (Fragment old : pluginFragments) {
                transaction.remove(old);
            }
            pluginFragments.clear();
            // Example: spMetaData [0, 2] with three factories creates only factories 0 and 2, and
            // setIndex keeps their registry indices. A created fragment that is not a PluginItem
            // is neither added nor listed.
            for (int i = 0; i < factories.size(); i++) {
                if (spMetaData != null && !spMetaData.contains(i)) {
                    continue;
                }
                Fragment plugin = factories.get(i).create();
                if (plugin instanceof PluginItem) {
                    ((PluginItem) plugin).setIndex(i);
                    transaction.add(plugin, null);
                    pluginFragments.add(plugin);
                    items.add((PluginItem) plugin);
                }
            }
            // The plugin fragments are committed and executed before setPlugins and the replace,
            // so they are attached by the time the panel shows them.
            transaction.commitAllowingStateLoss();
            fm.executePendingTransactions();
            pluginsFragment.setPlugins(items);
            fm.beginTransaction()
                    .setCustomAnimations(com.zalvotec.business.base.R.anim.anim_send_panel_extra_enter, com.zalvotec.business.base.R.anim.anim_send_panel_extra_exit)
                    .replace(com.zalvotec.business.base.R.id.extra_panel, pluginsFragment)
                    .commitAllowingStateLoss();
            fm.executePendingTransactions();
            // The replace displaced any smileys fragment, so that field is cleared, and the emoji
            // icon goes back to its theme image.
            smileysFragment = null;
            if (upEmojiButton != null) {
                ImageLoader.loadObject(getContext(), paintTheme.getEmojiIcon(), upEmojiButton);
            }
            // While painting, the main bar gets a white background under the panel.
            // removeExtraPanelsTask and setPainting(false) clear it.
            if (painting) {
                mainPanel.setBackgroundColor(Color.WHITE);
            }
            if (stateChangedListener != null) {
                stateChangedListener.onStateChanged(isMainInputVisible(), true);
            }
            return;
        }
        // Closing: with the keyboard down and no painting, showing the keyboard closes the panel
        // through its callback. Otherwise the panel is removed directly without touching the
        // keyboard.
        if (!keyboardShowing && !painting) {
            KeyboardUtils.showSoftInput(upEditText, ActivityHolder.getTopActivity(), removeExtraPanelsTask);
            return;
        }
        hideExtraPanelsNow();
    }

    /**
     * Creates the 30 x 20 dp SVGA speaking animation once from its asset and reuses it. The
     * animation replaces whatever the animation layout held, such as paint mode's static image.
     */
    private void showVoiceAnimation() {
        if (voiceAnimView == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtils.dpToPx(getContext(), 30f), DensityUtils.dpToPx(getContext(), 20f));
            voiceAnimView = new SVGAPlayerImageView(getContext());
            voiceAnimView.setLayoutParams(params);
            voiceAnimView.loadAsset("draw_voice_animation.svga");
        }
        voiceAnimView.play();
        paintVoiceAnimLayout.removeAllViews();
        paintVoiceAnimLayout.addView(voiceAnimView);
    }

    /**
     * Support fragment manager of the hosting activity. It is null when the view is not in a
     * FragmentActivity or the manager is destroyed, and every caller skips its transaction on
     * null.
     */
    private FragmentManager getFragmentManager() {
        Activity activity = ActivityUtils.findActivityFromView(this);
        FragmentManager fm = null;
        if (activity instanceof FragmentActivity) {
            fm = ((FragmentActivity) activity).getSupportFragmentManager();
        }
        if (fm == null || fm.isDestroyed()) {
            return null;
        }
        return fm;
    }

    /**
     * Adds a 35 dp square icon with 5 dp padding and a 4 dp start margin to whichever bar is
     * visible. Clicks are throttled to one per 500 ms and return to the main bar before navigating
     * to the config's functionUrl. The same URL is stored as the tag that
     * updateMagicExpressionVisibility matches.
     */
    public void addFunctionIcon(final V2GameConfig.GameConf.FunctionIconConfig config) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dpToPx(getContext(), 35f), DensityUtils.dpToPx(getContext(), 35f));
        params.setMarginStart(DensityUtils.dpToPx(getContext(), 4f));
        ImageView icon = new ImageView(getContext());
        int padding = DensityUtils.dpToPx(getContext(), 5f);
        icon.setPadding(padding, padding, padding, padding);
        icon.setLayoutParams(params);
        ImageLoader.loadUrl(getContext(), config.icon, icon);
        RxView.clicks(icon).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                NativeGamePaintSendPanel.this.showUpInput(false);
                RouteNavigator.navigate(NativeGamePaintSendPanel.this.getContext(), config.functionUrl);
            }
        });
        icon.setTag(config.functionUrl);
        // The magic-expression icon starts hidden if the function layout was switched off before
        // the icon was added.
        if (!functionLayoutStatus && "cyrabex://nativegame/showmagicexpression".equals(config.functionUrl)) {
            icon.setVisibility(View.GONE);
        }
        // Icons go only into the visible bar. showUpInputPanel fills the upper bar from
        // functionIconConfigs when it finds that bar's layout empty.
        if (isMainInputVisible()) {
            functionButtonLayout.addView(icon);
        } else {
            upFunctionButtonLayout.addView(icon);
        }
    }

    /**
     * State machine for a voice message. DOWN checks permission and, if idle, starts the recorder,
     * popup and countdown. MOVE switches the popup between volume and cancel views by finger
     * position. UP or CANCEL cancels or stops the recording and returns to idle. Every event
     * returns true so the button keeps receiving the gesture.
     */
    private boolean processRecordTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Without permission the request callback runs, and hasRecordPermission false
                // makes the rest of this gesture a no-op.
                if (!PermissionChecks.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
                    hasRecordPermission = false;
                    if (requestVoicePermissionListener != null) {
                        requestVoicePermissionListener.call();
                    }
                    break;
                }
                hasRecordPermission = true;
                if (recordPopupWindow == null) {
                    View root = LayoutInflater.from(getContext()).inflate(com.zalvotec.business.base.R.layout.record_pop_window, this, false);
                    recordWarnView = root.findViewById(com.zalvotec.business.base.R.id.record_warn);
                    recordVolumeView = root.findViewById(com.zalvotec.business.base.R.id.record_volume);
                    recordCancelView = root.findViewById(com.zalvotec.business.base.R.id.record_cancel);
                    countDownText = root.findViewById(R.id.txt_count_down);
                    volumeImage = root.findViewById(com.zalvotec.business.base.R.id.volume);
                    warnTipsText = root.findViewById(com.zalvotec.business.base.R.id.warn_tips);
                    // -1, -1 makes the popup fill the window, and it is shown centred over this
                    // view.
                    recordPopupWindow = new PopupWindow(root, -1, -1);
                }
                // A DOWN while already recording (state 2) is ignored, so only one recording runs
                // at a time.
                if (recordState == 1) {
                    if (nativeInputPanelListener != null) {
                        nativeInputPanelListener.startSpeak();
                    }
                    // Other audio is paused during the recording: through the voice room provider
                    // when the unified switch is on, otherwise with a music event and by pausing
                    // RTC if in a room.
                    if (FeatureSwitch.INSTANCE.voiceRoomUnified) {
                        IVoiceroomProvider voiceroomProvider = (IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation();
                        voiceroomProvider.refreshRoom();
                    } else {
                        MusicEvent musicEvent = new MusicEvent(2);
                        musicEvent.state = 1;
                        AppEventObserveManager.getInstance().notifyMusicEventListenerListener(musicEvent);
                        if (RtcAudioManager.getInstance().isInRoom()) {
                            RtcAudioManager.getInstance().pause();
                        }
                    }
                    // A hide task left from a too-short recording would dismiss the popup about to
                    // be shown, so it is cancelled first.
                    uiHandler.removeCallbacks(hideRecordWarnTask);
                    recordButton.setText(com.zalvotec.business.base.R.string.guess_send_voice_over);
                    recordState = 2;
                    recordPopupWindow.showAtLocation(this, Gravity.CENTER, 0, 0);
                    recordWarnView.setVisibility(View.GONE);
                    recordCancelView.setVisibility(View.INVISIBLE);
                    recordVolumeView.setVisibility(View.VISIBLE);
                    SoundRecorder.getInstance().start();
                    // After the delay, count down the last seconds of the allowed recording time.
                    countDownSubscription = Observable.interval(COUNTDOWN_DELAY_SECONDS, 1, TimeUnit.SECONDS)
                            .take(COUNTDOWN_SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SimpleSubscriber<Long>() {
                                // Runs after the tenth tick, about 59 s in, and posts the forced
                                // stop one second later: idle state, recordTooLong set, recorder
                                // stopped and RTC resumed. That task leaves the popup up; the
                                // too-long branch of onRecordFinished dismisses it.
                                @Override
                                public void onCompleted() {
                                    uiHandler.postDelayed(forceStopTask = new Runnable() {
                                        @Override
                                        public void run() {
                                            volumeImage.setVisibility(View.VISIBLE);
                                            countDownText.setVisibility(View.GONE);
                                            recordButton.setText(com.zalvotec.business.base.R.string.voice_record_btn);
                                            recordState = 1;
                                            recordTooLong = true;
                                            SoundRecorder.getInstance().stop();
                                            if (RtcAudioManager.getInstance().isInRoom()) {
                                                RtcAudioManager.getInstance().resume();
                                            }
                                        }
                                    }, 1000L);
                                }

                                @Override
                                public void onError(Throwable error) {
                                }

                                // Ticks arrive as 0 to 9, so the label counts 10 down to 1. For
                                // example, tick 3 at 53 seconds shows 7. The volume image is
                                // hidden while the numbers show.
                                @Override
                                public void onNext(Long v) {
                                    volumeImage.setVisibility(View.GONE);
                                    countDownText.setVisibility(View.VISIBLE);
                                    long remaining = COUNTDOWN_SECONDS - v;
                                    countDownText.setText(String.valueOf(remaining));
                                }
                            });
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!hasRecordPermission) {
                    break;
                }
                if (recordState == 2) {
                    // A negative y means the finger is above the button's top edge, the cancel
                    // gesture.
                    if (event.getY() < 0) {
                        recordWarnView.setVisibility(View.GONE);
                        recordVolumeView.setVisibility(View.INVISIBLE);
                        recordCancelView.setVisibility(View.VISIBLE);
                    } else {
                        recordWarnView.setVisibility(View.GONE);
                        recordCancelView.setVisibility(View.INVISIBLE);
                        recordVolumeView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!hasRecordPermission) {
                    break;
                }
                // A release after the forced stop finds state 1 and does nothing more, since the
                // stop already reset everything.
                if (recordState != 2) {
                    break;
                }
                // Resumes other audio, mirroring the pause done on DOWN.
                if (FeatureSwitch.INSTANCE.voiceRoomUnified) {
                    IVoiceroomProvider voiceroomProvider = (IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation();
                    voiceroomProvider.destroyRoomView(getContext());
                } else {
                    MusicEvent musicEvent = new MusicEvent(1);
                    musicEvent.state = 1;
                    AppEventObserveManager.getInstance().notifyMusicEventListenerListener(musicEvent);
                    if (RtcAudioManager.getInstance().isInRoom()) {
                        RtcAudioManager.getInstance().resume();
                    }
                }
                countDownText.setVisibility(View.GONE);
                volumeImage.setVisibility(View.VISIBLE);
                recordButton.setText(com.zalvotec.business.base.R.string.voice_record_btn);
                // Stops the countdown and removes any posted forced stop, so neither fires after
                // this release.
                if (countDownSubscription != null && !countDownSubscription.isUnsubscribed()) {
                    countDownSubscription.unsubscribe();
                }
                if (forceStopTask != null) {
                    uiHandler.removeCallbacks(forceStopTask);
                }
                recordState = 1;
                // Releasing above the button cancels the recording.
                if (event.getY() < 0) {
                    // Cancelling dismisses the popup at once and sends nothing, and no cooldown
                    // starts.
                    recordPopupWindow.dismiss();
                    SoundRecorder.getInstance().cancel();
                } else {
                    SoundRecorder.getInstance().stop();
                    // Duration is truncated to whole seconds, so 900 ms gives 0 and shows the
                    // too-short warning. The popup stays up until hideRecordWarnTask dismisses it
                    // a second later.
                    final int timeInSeconds = (int) (SoundRecorder.getInstance().getTime() / 1000);
                    if (timeInSeconds < 1) {
                        recordVolumeView.setVisibility(View.GONE);
                        recordCancelView.setVisibility(View.GONE);
                        recordWarnView.setVisibility(View.VISIBLE);
                        warnTipsText.setText(com.zalvotec.business.base.R.string.voice_recording_too_short);
                        recordButton.setEnabled(false);
                        uiHandler.postDelayed(hideRecordWarnTask, 1000L);
                    }
                    // Any stopped recording, even a too-short one, starts the cooldown. For
                    // example, msgInterval 3 makes record presses show the interval toast for 3000
                    // ms.
                    if (msgInterval > 0) {
                        uiHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                canSend = true;
                            }
                        }, msgInterval * 1000);
                        canSend = false;
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Reads from whichever bar is visible. The upper field is only bound after showUpInputPanel
     * has inflated the upper bar.
     */
    @Override
    public CharSequence getText() {
        if (isMainInputVisible()) {
            return chatText.getText();
        }
        return upEditText.getText();
    }

    @Override
    public void setText(CharSequence text) {
        if (isMainInputVisible()) {
            chatText.setText(text);
        } else {
            upEditText.setText(text);
        }
    }

    /**
     * The main bar appends at the end. The upper field replaces the current selection, ordering
     * the bounds because the selection start can lie after its end.
     */
    @Override
    public void insertText(CharSequence text) {
        if (isMainInputVisible()) {
            chatText.append(text);
        } else {
            int start = upEditText.getSelectionStart();
            int end = upEditText.getSelectionEnd();
            Editable editable = upEditText.getText();
            editable.replace(Math.min(start, end), Math.max(start, end), text, 0, text.length());
        }
    }

    /**
     * After appending, the upper field moves its cursor to the end so the next insertion follows
     * the appended text.
     */
    @Override
    public void appendText(CharSequence text) {
        if (isMainInputVisible()) {
            chatText.append(text);
        } else {
            upEditText.append(text);
            upEditText.setSelection(upEditText.getText().length());
        }
    }

    /** The smileys panel's delete key (ChatPanelHost's name for deleteChar). */
    @Override
    public void hideText() {
        deleteChar();
    }

    /**
     * Dispatches a single DEL key-down so the visible view deletes one character as it would for a
     * backspace press.
     */
    @Override
    public void deleteChar() {
        if (isMainInputVisible()) {
            chatText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            upEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindMainViews(ViewGroup root) {
        changeInputModeButton = root.findViewById(R.id.change_input_mode);
        changeInputModeButton.setImageLevel(InputType.VOICE.value());
        changeInputModeButton.setOnClickListener(this);
        inputLayout = root.findViewById(R.id.input_layout);
        chatText = (TextView) root.findViewById(R.id.edit_chat);
        chatText.setOnClickListener(this);
        recordButton = (TextView) root.findViewById(R.id.record_btn);
        recordButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // During the cooldown a press shows the interval toast and returns false, so the
                // rest of the gesture does not reach processRecordTouch.
                if (!canSend) {
                    ToastUtil.show(getContext(), com.zalvotec.business.base.R.string.str_send_msg_interval);

                    return false;
                }
                return processRecordTouch(event);
            }
        });
        nativeVoiceSendButton = (TextView) root.findViewById(R.id.native_voice_send);
        // Live voice button for the guess and paint modes. It runs its own permission check on
        // DOWN, which its later events of the gesture rely on.
        nativeVoiceSendButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!PermissionChecks.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
                        hasRecordPermission = false;
                        if (requestVoicePermissionListener != null) {
                            requestVoicePermissionListener.call();
                        }
                        return true;
                    }
                    hasRecordPermission = true;
                } else if (!hasRecordPermission) {
                    return true;
                }
                // Example: first release gives pressCount 1, odd, so speaking starts with the
                // animation. The second release gives 2, even, so speaking stops and the animation
                // halts.
                if (inputMode == MODE_PAINT_VOICE) {
                    // While painting, each release toggles speaking on or off.
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        pressCount++;
                        if (pressCount % 2 == 0) {
                            resetRecordButton(v);
                            if (voiceAnimView != null) {
                                voiceAnimView.stopAnimation(true);
                            }
                        } else {
                            pressVoiceButtonDown(v);
                            showVoiceAnimation();
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    pressVoiceButtonDown(v);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    resetRecordButton(v);
                }
                return true;
            }
        });
        emojiButton = (ImageView) root.findViewById(R.id.iv_emoji);
        emojiButton.setOnClickListener(this);
        pluginsButton = (ImageView) root.findViewById(R.id.open_plugins);
        pluginsButton.setOnClickListener(this);
        functionButtonLayout = (LinearLayout) root.findViewById(R.id.function_btn_layout);
        paintVoiceAnimLayout = (FrameLayout) root.findViewById(R.id.paint_voice_anim);
    }

    /**
     * Binds the upper bar once it is inflated. Send stays disabled while the field is empty. A
     * throttled click captures the text, clears the field, sends it through sendMessageListener
     * and starts the msgInterval cooldown.
     */
    public final void bindUpViews(ViewGroup root) {
        upEditText = (EditText) root.findViewById(R.id.edit_chat);
        upEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the send button's enabled state in step with the text, and applyUpTheme
                // gives the two states different colours.
                sendButton.setEnabled(s != null && !TextUtils.isEmpty(s));
            }
        });
        upChangeInputModeButton = (ImageView) root.findViewById(R.id.change_input_mode_up);
        upChangeInputModeButton.setOnClickListener(this);
        upEmojiButton = (ImageView) root.findViewById(R.id.iv_emoji_up);
        upEmojiButton.setOnClickListener(this);
        upPluginsButton = (ImageView) root.findViewById(R.id.open_plugins_up);
        upPluginsButton.setOnClickListener(this);
        // Same id as the main bar's function layout, but looked up under the upper bar's root, so
        // it finds the upper copy.
        upFunctionButtonLayout = (LinearLayout) root.findViewById(R.id.function_btn_layout);
        sendButton = (TextView) root.findViewById(R.id.send);
        RxView.clicks(sendButton).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                String msg = upEditText.getText().toString();
                // The message is read before the field is cleared, so the cleared field does not
                // affect what is sent.
                upEditText.setText(null);
                if (sendMessageListener != null) {
                    sendMessageListener.sendText(msg, null);
                }
                if (msgInterval > 0) {
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            canSend = true;
                        }
                    }, msgInterval * 1000);
                    canSend = false;
                }
            }
        });
    }

    /**
     * Ignored while painting, so the fixed painting hint stays in place. setHintRes has no such
     * check.
     */
    public void setHintText(CharSequence hint) {
        if (painting) {
            return;
        }
        if (isMainInputVisible()) {
            chatText.setHint(hint);
        } else {
            upEditText.setHint(hint);
        }
    }

    public void setHintRes(@StringRes int id) {
        if (isMainInputVisible()) {
            chatText.setHint(id);
        } else {
            upEditText.setHint(id);
        }
    }

    /**
     * Main-bar visibility is the single flag for which bar is active, and the text, hint and icon
     * methods route on it.
     */
    public boolean isMainInputVisible() {
        return mainPanel.getVisibility() == View.VISIBLE;
    }

    public boolean hasExtraPanel() {
        return smileysFragment != null || pluginsFragment != null;
    }

    /**
     * Starts the switch back to the main bar if needed. Painting forces text mode, disables the
     * mode button, emoji button and text field, and shows a fixed hint. Ending it clears the
     * painting background, re-enables those controls and restores the normal hint.
     */
    public void setPainting(boolean isPainting) {
        painting = isPainting;
        if (!isMainInputVisible()) {
            showUpInput(false);
        }
        if (painting) {
            switchToTextInput();
            changeInputModeButton.setEnabled(false);
            chatText.setText((String) null);
            chatText.setHint("绘画中不能发言");
            chatText.setEnabled(false);
            emojiButton.setEnabled(false);
        } else {
            mainPanel.setBackground(null);
            changeInputModeButton.setEnabled(true);
            chatText.setHint("在此输入聊天内容");
            chatText.setEnabled(true);
            emojiButton.setEnabled(true);
        }
    }

    /**
     * The main mode button's drawable level tells what a tap does. The TEXT level leaves voice
     * mode and opens the upper bar with the keyboard, and the VOICE level switches the main bar to
     * voice messages. The upper mode button returns to the main bar and switches text mode to
     * voice.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.change_input_mode) {
            Drawable drawable = changeInputModeButton.getDrawable();
            if (drawable == null) {
                return;
            }
            int inputType = drawable.getLevel();
            if (inputType == InputType.TEXT.value()) {
                if (inputMode == MODE_VOICE_INPUT) {
                    switchToTextInput();
                }
                showUpInputPanel(true);
            } else if (inputType == InputType.VOICE.value()) {
                switchToVoiceInput();
            }
        } else if (view.getId() == R.id.change_input_mode_up) {
            showUpInput(false);
            if (inputMode == MODE_TEXT_INPUT) {
                switchToVoiceInput();
            }
        } else if (view.getId() == R.id.edit_chat) {
            showUpInputPanel(true);
        } else if (view.getId() == R.id.iv_emoji) {
            // The main emoji button opens the upper bar without the keyboard, then the smileys
            // panel.
            showUpInputPanel(false);
            showSmileys(true);
        } else if (view.getId() == R.id.iv_emoji_up) {
            toggleSmileysPanel();
        } else if (view.getId() == R.id.open_plugins) {
            // The main plugins button opens the upper bar and the panel when none is showing, and
            // closes the panel otherwise.
            if (pluginsFragment == null) {
                showUpInputPanel(false);
                showPluginsFragment(true);
            } else {
                showPluginsFragment(false);
            }
        } else if (view.getId() == R.id.open_plugins_up) {
            togglePluginsPanel();
        }
    }

    /**
     * Stores the flag for icons added later, and updates the magic-expression icon already in each
     * bar that exists.
     */
    public void setFunctionLayoutStatus(boolean status) {
        functionLayoutStatus = status;
        updateMagicExpressionVisibility(status, functionButtonLayout);
        if (upFunctionButtonLayout != null) {
            updateMagicExpressionVisibility(status, upFunctionButtonLayout);
        }
    }

    /**
     * Only the first child whose tag equals the magic-expression URL is changed, since the loop
     * returns right after it.
     */
    public final void updateMagicExpressionVisibility(boolean enabled, ViewGroup container) {
        if (enabled) {
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                if ("cyrabex://nativegame/showmagicexpression".equals(child.getTag())) {
                    child.setVisibility(View.VISIBLE);
                    return;
                }
            }
        } else {
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                if ("cyrabex://nativegame/showmagicexpression".equals(child.getTag())) {
                    child.setVisibility(View.GONE);
                    return;
                }
            }
        }
    }

    /**
     * Leaves the main bar showing with no extra panel. If the main bar is already active, the
     * panels are removed at once.
     */
    public void showInputOrUp() {
        if (isMainInputVisible()) {
            hideExtraPanelsNow();
        } else {
            showUpInput(false);
        }
    }

    /**
     * Opens smileys when none is showing, otherwise closes them through showSmileys(false).
     */
    public final void toggleSmileysPanel() {
        showSmileys(smileysFragment == null);
    }

    public final void togglePluginsPanel() {
        showPluginsFragment(pluginsFragment == null);
    }

    // Brings back the main input bar; without the flag, the keyboard is hidden first and the switch happens shortly after.
    public final void showUpInput(boolean keyboard) {
        if (keyboard) {
            uiHandler.removeCallbacks(showMainInputTask);
            // Already on the main bar, only the pending delayed switch is cancelled.
            if (mainPanel.getVisibility() != View.GONE) {
                return;
            }
            mainPanel.setVisibility(View.VISIBLE);
            upPanel.setVisibility(View.GONE);
            // The theme is applied after the main bar becomes visible, because applyMainTheme
            // returns early otherwise.
            applyMainTheme();
            hideExtraPanelsNow();
            // Hint and text flow back from the upper field, so a draft typed there survives the
            // switch.
            chatText.setHint(upEditText.getHint());
            chatText.setText(upEditText.getText());
            if (stateChangedListener != null) {
                stateChangedListener.onStateChanged(true, hasExtraPanel());
            }
        } else {
            KeyboardUtils.hideSoftInput(this, WBContext.getContext());
            // Gives the keyboard 50 ms to start hiding before showMainInputTask performs the
            // switch.
            uiHandler.postDelayed(showMainInputTask, 50L);
        }
    }

    /**
     * Switches to the upper bar, inflating and binding it into inputContainer on first use. It
     * does nothing when the upper bar is already showing or while painting. Hint and text are
     * copied from the main bar with the cursor at the end, and function icons are added when the
     * upper layout is empty.
     */
    public void showUpInputPanel(boolean openKeyboard) {
        if (upPanel != null && upPanel.getVisibility() != View.GONE) {
            return;
        }
        if (painting) {
            return;
        }
        mainPanel.setVisibility(View.GONE);
        if (upPanel == null) {
            upPanel = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.fragment_native_game_paint_input_panel_up, inputContainer, false);
            inputContainer.addView(upPanel);
            bindUpViews(upPanel);
        }
        upPanel.setVisibility(View.VISIBLE);
        // Applied after the upper bar is made visible, as applyUpTheme requires.
        applyUpTheme();
        if (openKeyboard) {
            KeyboardUtils.showSoftInput(upEditText, ActivityHolder.getTopActivity(), null);
        }
        upEditText.setHint(chatText.getHint());
        upEditText.setText(chatText.getText());
        upEditText.setSelection(upEditText.getText().length());
        if (upFunctionButtonLayout.getChildCount() == 0) {
            setFunctionIconConfig(functionIconConfigs);
        }
        if (stateChangedListener != null) {
            stateChangedListener.onStateChanged(false, hasExtraPanel());
        }
    }

    public void setMsgFrequence(int msgInterval) {
        this.msgInterval = msgInterval;
    }

    public void setSendMessageListener(ChatActionCallback callback) {
        sendMessageListener = callback;
    }

    /**
     * Stores the list so the upper bar can be filled later, then adds each icon to the bar visible
     * now. A null or empty list adds nothing.
     */
    public void setFunctionIconConfig(List<V2GameConfig.GameConf.FunctionIconConfig> configs) {
        functionIconConfigs = configs;
        if (configs == null || configs.isEmpty()) {
            return;
        }
        for (V2GameConfig.GameConf.FunctionIconConfig config : configs) {
            addFunctionIcon(config);
        }
    }

    /**
     * Each switchTo method returns early if already in its mode. Leaving a live voice mode mutes
     * local RTC audio and deselects the live button, and then the method chooses which controls
     * show. Text mode shows the edit layout and emoji button and sets the mode button to its VOICE
     * level.
     */
    public void switchToTextInput() {
        if (inputMode == MODE_TEXT_INPUT) return;
        if (inputMode == MODE_GUESS_VOICE || inputMode == MODE_PAINT_VOICE) {
            RtcAudioManager.getInstance().enableLocalAudio(false);
            nativeVoiceSendButton.setSelected(false);
        }
        inputMode = MODE_TEXT_INPUT;
        changeInputModeButton.setImageLevel(InputType.VOICE.value());
        inputLayout.setVisibility(View.VISIBLE);
        recordButton.setVisibility(View.GONE);
        nativeVoiceSendButton.setVisibility(View.GONE);
        paintVoiceAnimLayout.setVisibility(View.GONE);
        emojiButton.setVisibility(View.VISIBLE);
    }

    /**
     * Voice-message mode shows the record button in place of the edit layout. The mode button
     * moves to the TEXT level, so the next tap returns to text.
     */
    public final void switchToVoiceInput() {
        if (inputMode == MODE_VOICE_INPUT) return;
        if (inputMode == MODE_GUESS_VOICE || inputMode == MODE_PAINT_VOICE) {
            RtcAudioManager.getInstance().enableLocalAudio(false);
            nativeVoiceSendButton.setSelected(false);
        }
        inputMode = MODE_VOICE_INPUT;
        changeInputModeButton.setImageLevel(InputType.TEXT.value());
        inputLayout.setVisibility(View.GONE);
        recordButton.setVisibility(View.VISIBLE);
        nativeVoiceSendButton.setVisibility(View.GONE);
        paintVoiceAnimLayout.setVisibility(View.GONE);
        emojiButton.setVisibility(View.VISIBLE);
    }

    /**
     * Guess mode shows the live push-to-talk button with its guess label, background and 4 dp left
     * margin. It ends with the emoji button visible, the mode button shown, and the animation
     * layout hidden and empty.
     */
    public void switchToGuessVoice() {
        if (inputMode == MODE_GUESS_VOICE) return;
        if (inputMode == MODE_PAINT_VOICE) {
            RtcAudioManager.getInstance().enableLocalAudio(false);
            nativeVoiceSendButton.setSelected(false);
        }
        inputMode = MODE_GUESS_VOICE;
        changeInputModeButton.setVisibility(View.VISIBLE);
        changeInputModeButton.setImageLevel(InputType.TEXT.value());
        inputLayout.setVisibility(View.GONE);
        recordButton.setVisibility(View.GONE);
        nativeVoiceSendButton.setVisibility(View.VISIBLE);
        paintVoiceAnimLayout.setVisibility(View.VISIBLE);
        emojiButton.setVisibility(View.GONE);
        pressCount = 0;
        nativeVoiceSendButton.setText(getResources().getString(com.zalvotec.business.base.R.string.guess_send_voice_press));
        nativeVoiceSendButton.setBackgroundResource(com.zalvotec.business.base.R.drawable.native_game_paint_voice_but);
        ((ViewGroup.MarginLayoutParams) nativeVoiceSendButton.getLayoutParams()).leftMargin = DensityUtils.dpToPx(getContext(), 4.0f);
        emojiButton.setVisibility(View.VISIBLE);
        paintVoiceAnimLayout.setVisibility(View.GONE);
        if (voiceAnimView != null) {
            voiceAnimView.stopAnimation(true);
        }
        paintVoiceAnimLayout.removeAllViews();
    }

    /**
     * Paint mode hides the mode and emoji buttons, and shows the live toggle button with its
     * in-game background and 14 dp margin. A static image, created once, sits in the animation
     * layout until speaking replaces it with the SVGA animation.
     */
    public void switchToPaintVoice() {
        if (inputMode == MODE_PAINT_VOICE) return;
        if (inputMode == MODE_GUESS_VOICE) {
            RtcAudioManager.getInstance().enableLocalAudio(false);
            nativeVoiceSendButton.setSelected(false);
        }
        inputMode = MODE_PAINT_VOICE;
        pressCount = 0;
        changeInputModeButton.setVisibility(View.GONE);
        changeInputModeButton.setImageLevel(InputType.TEXT.value());
        inputLayout.setVisibility(View.GONE);
        recordButton.setVisibility(View.GONE);
        nativeVoiceSendButton.setVisibility(View.VISIBLE);
        paintVoiceAnimLayout.setVisibility(View.VISIBLE);
        emojiButton.setVisibility(View.GONE);
        nativeVoiceSendButton.setText(getResources().getString(com.zalvotec.business.base.R.string.paint_voice_send_press));
        nativeVoiceSendButton.setBackgroundResource(com.zalvotec.business.base.R.drawable.native_game_paint_voice_but_in_game);
        ((ViewGroup.MarginLayoutParams) nativeVoiceSendButton.getLayoutParams()).leftMargin = DensityUtils.dpToPx(getContext(), 14.0f);
        emojiButton.setVisibility(View.GONE);
        if (paintVoiceImage == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
            paintVoiceImage = new ImageView(getContext());
            paintVoiceImage.setLayoutParams(params);
            paintVoiceImage.setImageResource(com.zalvotec.business.base.R.drawable.paint_voice_send_panel);
        }
        paintVoiceAnimLayout.removeAllViews();
        paintVoiceAnimLayout.addView(paintVoiceImage);
        if (voiceAnimView != null) {
            voiceAnimView.stopAnimation(true);
        }
    }

    public void setStateChangedListener(StateChangeListener listener) {
        stateChangedListener = listener;
    }

    /**
     * Restyles the main bar when it is visible and its last applied theme differs. Five theme
     * images are fetched as futures on the IO scheduler and assembled into a level list for the
     * mode button and a state list for the emoji button. The level list maps TEXT to the keyboard
     * icon and VOICE to enabled/disabled voice icons. The results are set on the main thread. A
     * null future or a failed get emits an error that the subscriber ignores, and the existing
     * icons stay.
     */
    public final void applyMainTheme() {
        if (mainPanel.getVisibility() != View.VISIBLE) {
            return;
        }
        if (mainAppliedTheme != paintTheme) {
            // Recorded before the asynchronous load, so a failed load is not retried for the same
            // theme.
            mainAppliedTheme = paintTheme;
            Observable.create(new Observable.OnSubscribe<Drawable[]>() {
                @Override
                public void call(Subscriber<? super Drawable[]> subscriber) {
                    try {
                        Future future1 = ImageLoader.fetchObjectFutureDefault(getContext(), paintTheme.getKeyboardIcon());
                        if (future1 == null) {
                            subscriber.onError(new Exception());
                            return;
                        }
                        Future future2 = ImageLoader.fetchObjectFutureDefault(getContext(), paintTheme.getSendVoiceIcon());
                        if (future2 == null) {
                            subscriber.onError(new Exception());
                            return;
                        }
                        Future future3 = ImageLoader.fetchObjectFutureDefault(getContext(), paintTheme.getSendVoiceDisabledIcon());
                        if (future3 == null) {
                            subscriber.onError(new Exception());
                            return;
                        }
                        Future future4 = ImageLoader.fetchObjectFutureDefault(getContext(), paintTheme.getEmojiIcon());
                        if (future4 == null) {
                            subscriber.onError(new Exception());
                            return;
                        }
                        Future future5 = ImageLoader.fetchObjectFutureDefault(getContext(), paintTheme.getEmojiDisabledIcon());
                        if (future5 == null) {
                            subscriber.onError(new Exception());
                            return;
                        }
                        LevelListDrawable changeButton = new LevelListDrawable();
                        InputType inputType = InputType.TEXT;
                        // future.get() blocks until the image is ready, which is why the whole
                        // block runs on the IO scheduler.
                        changeButton.addLevel(inputType.value(), inputType.value(), (Drawable) future1.get());
                        StateListDrawable voiceButton = new StateListDrawable();
                        voiceButton.addState(new int[]{android.R.attr.state_enabled}, (Drawable) future2.get());
                        voiceButton.addState(new int[]{-android.R.attr.state_enabled}, (Drawable) future3.get());
                        InputType voiceInputType = InputType.VOICE;
                        changeButton.addLevel(voiceInputType.value(), voiceInputType.value(), voiceButton);
                        StateListDrawable emojiDrawable = new StateListDrawable();
                        emojiDrawable.addState(new int[]{android.R.attr.state_enabled}, (Drawable) future4.get());
                        emojiDrawable.addState(new int[]{-android.R.attr.state_enabled}, (Drawable) future5.get());
                        subscriber.onNext(new Drawable[]{changeButton, emojiDrawable});
                    } catch (ExecutionException | InterruptedException e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }
                }
            })
                    .subscribeOn(IoScheduler.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Drawable[]>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Drawable[] drawables) {
                            // Order matches the array built above: index 0 is the mode-button
                            // level list, index 1 the emoji state list.
                            changeInputModeButton.setImageDrawable(drawables[0]);
                            emojiButton.setImageDrawable(drawables[1]);
                        }
                    });
            // The plugins icon is loaded directly, outside the observable, so it does not depend
            // on the other five loads succeeding.
            ImageLoader.loadObject(getContext(), paintTheme.getSendPluginIcon(), pluginsButton);
        }
    }

    /**
     * Restyles the upper bar when it exists, is visible and its theme is stale. Icons are loaded
     * directly. The send button gets a 13.5 dp rounded background with a 1.5 dp stroke and text
     * colours that differ between enabled and disabled.
     */
    public final void applyUpTheme() {
        if (upPanel == null || upPanel.getVisibility() != View.VISIBLE) {
            return;
        }
        if (upAppliedTheme != paintTheme) {
            upAppliedTheme = paintTheme;
            ImageLoader.loadObject(getContext(), paintTheme.getSendVoiceIcon(), upChangeInputModeButton);
            ImageLoader.loadObject(getContext(), paintTheme.getEmojiIcon(), upEmojiButton);
            ImageLoader.loadObject(getContext(), paintTheme.getSendPluginIcon(), upPluginsButton);
            StateListDrawable states = new StateListDrawable();
            GradientDrawable drawable1 = new GradientDrawable();
            drawable1.setStroke(DensityUtils.dpToPx(sendButton.getContext(), 1.5f), paintTheme.getSendPanelTextColor());
            drawable1.setColor(paintTheme.getSendHighlightColor());
            drawable1.setCornerRadius(DensityUtils.dpToPx(sendButton.getContext(), 13.5f));
            GradientDrawable drawable2 = new GradientDrawable();
            drawable2.setStroke(DensityUtils.dpToPx(sendButton.getContext(), 1.5f), paintTheme.getDisabledTextColor());
            drawable2.setColor(paintTheme.getWhiteColor());
            drawable2.setCornerRadius(DensityUtils.dpToPx(sendButton.getContext(), 13.5f));
            // A state list picks the first matching entry, so the enabled entry is listed first
            // and the negated one catches the disabled state.
            states.addState(new int[]{android.R.attr.state_enabled}, drawable1);
            states.addState(new int[]{-android.R.attr.state_enabled}, drawable2);
            sendButton.setBackground(states);
            ColorStateList colorStates = new ColorStateList(new int[][]{
                    new int[]{android.R.attr.state_enabled},
                    new int[]{-android.R.attr.state_enabled}},
                    new int[]{paintTheme.getButtonTextColor(), paintTheme.getDisabledTextColor()});
            sendButton.setTextColor(colorStates);
        }
    }

    public void setNativeInputPanelListener(GameSpeakListener listener) {
        nativeInputPanelListener = listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Removes every posted task, including the cooldown resets and the forced stop, and stops
        // the countdown. It also dismisses the popup and unregisters the keyboard listener if one
        // was set.
        super.onDetachedFromWindow();
        uiHandler.removeCallbacksAndMessages(null);
        if (countDownSubscription != null && !countDownSubscription.isUnsubscribed()) {
            countDownSubscription.unsubscribe();
        }
        if (recordPopupWindow != null) {
            recordPopupWindow.dismiss();
        }
        if (keyboardHeightListener != null) {
            keyboardHeightListener.unregisterLayoutListener();
        }
    }

    /**
     * Compared by reference. Only the visible bar is restyled now, and the other catches up
     * through its own applied-theme field when it is next shown.
     */
    public void setPaintTheme(PaintTheme theme) {
        if (paintTheme != theme) {
            paintTheme = theme;
            if (isMainInputVisible()) {
                applyMainTheme();
            } else {
                applyUpTheme();
            }
        }
    }

    public void setRequestVoicePermissionListener(Action0 listener) {
        requestVoicePermissionListener = listener;
    }

    /**
     * Read only when the plugins panel is next opened, so an open panel keeps its current plugins.
     */
    public void setSpMetaData(List<Integer> metaData) {
        spMetaData = metaData;
    }

    public void setRoomFuncSwitch(int roomFuncSwitch) {
        this.roomFuncSwitch = roomFuncSwitch;
    }

    /**
     * Lifecycle observer tied to the activity. It sets the shared recorder's listener on resume
     * and clears it on pause, so results arrive only while the activity is resumed. On stop it
     * ends live paint voice if the game listener reports it is playing.
     */
    public static class VoicePlaybackObserver implements LifecycleObserver {
        private final NativeGamePaintSendPanel panel;

        public VoicePlaybackObserver(NativeGamePaintSendPanel owner) {
            this.panel = owner;
        }

        /**
         * Uploads the recorded file and, on success, sends a voice message with the built URL and
         * the local path. A failed upload sends nothing.
         */
        private void uploadVoice(String path) {
            ImageUrlUtil.uploadFile(path, new ImageUrlUtil.UploadCallback() {
                @Override
                public void success(String url) {
                    if (panel.sendMessageListener != null) {
                        panel.sendMessageListener.sendVoice(ImageUrlUtil.buildUrl(url), path);
                    }
                }

                @Override
                public void fail(ResponseInfo info) {
                }
            });
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            // Replaced on each resume, and the listener reads and updates the panel's fields
            // directly.
            SoundRecorder.getInstance().setListener(new SoundRecorder.RecordListener() {
                @Override
                public void onVolumeChanged(int db) {
                    if (panel.volumeImage != null) {
                        // The recorder's volume value is used directly as the image level of the
                        // volume drawable.
                        panel.volumeImage.setImageLevel(db);
                    }
                }

                @Override
                public void onRecordFinished(SoundRecorder.RecordResult result) {
                    // The popup is created on the first permitted press, so a result arriving
                    // before any press is ignored.
                    if (panel.recordPopupWindow == null) {
                        return;
                    }
                    if (result == null) {
                        panel.recordWarnView.setVisibility(View.GONE);
                        return;
                    }
                    // Recordings of less than 1 whole second are dropped. Their warning is shown
                    // when the finger is released, and its hide task dismisses the popup.
                    int limit = 1;
                    final int tobo = (int) (SoundRecorder.getInstance().getTime() / 1000);
                    if (tobo < limit) {
                        return;
                    }
                    // A recording stopped by the countdown shows a warning before it is sent.
                    if (panel.recordTooLong) {
                        panel.recordTooLong = false;
                        panel.recordVolumeView.setVisibility(View.GONE);
                        panel.recordCancelView.setVisibility(View.GONE);
                        panel.recordWarnView.setVisibility(View.VISIBLE);
                        panel.warnTipsText.setText(com.zalvotec.business.base.R.string.voice_recording_too_long);
                        panel.recordButton.setEnabled(false);
                        // After one second the warning and popup are removed, the button is
                        // re-enabled, and only then is the recording uploaded.
                        panel.uiHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                panel.recordWarnView.setVisibility(View.GONE);
                                panel.recordPopupWindow.dismiss();
                                panel.recordButton.setEnabled(true);
                                final String path = result.file.getAbsolutePath();
                                uploadVoice(path);
                            }
                        }, 1000);
                    } else {
                        // A normal stop dismisses the popup and uploads at once.
                        panel.recordPopupWindow.dismiss();
                        final String path = result.file.getAbsolutePath();
                        uploadVoice(path);
                    }
                }
            });
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause() {
            // Cleared so the recorder holds no callback into this panel while the activity is
            // paused.
            SoundRecorder.getInstance().setListener(null);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onStop() {
            // Resets the live button, which mutes audio and reports the end of speaking. In paint
            // mode it also zeroes the toggle count and stops the animation, so the next release
            // starts speaking again.
            if (panel.nativeInputPanelListener != null && panel.nativeInputPanelListener.isPlayPaintVoice()) {
                panel.resetRecordButton(panel.nativeVoiceSendButton);
                if (panel.inputMode == MODE_PAINT_VOICE) {
                    panel.pressCount = 0;
                    if (panel.voiceAnimView != null) {
                        panel.voiceAnimView.stopAnimation(true);
                    }
                }
            }
        }
    }

    /**
     * Reports which bar is active and whether an extra panel is open. It is called on bar switches
     * and on panel opening and removal.
     */
    public interface StateChangeListener {
        void onStateChanged(boolean isMainInput, boolean hasExtra);
    }

    /**
     * Keyboard-height callback that acts only when visibility changes. A newly visible keyboard
     * runs removeExtraPanelsTask so the panel does not stay under it.
     */
    public static class KeyboardVisibilityListener implements KeyboardHeightListener.KeyboardListener {
        private final NativeGamePaintSendPanel panel;

        public KeyboardVisibilityListener(NativeGamePaintSendPanel panel) {
            this.panel = panel;
        }

        @Override
        public void onKeyboardChanged(boolean visible, int height) {
            if (visible != panel.keyboardVisible) {
                panel.keyboardVisible = visible;
                if (visible) {
                    panel.removeExtraPanelsTask.run();
                }
            }
        }
    }
}
