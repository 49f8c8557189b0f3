/*
 * Hosts the chat input area of a room screen as a vertical LinearLayout whose content is fragments
 * found by string tags in the hosting FragmentActivity's support FragmentManager. When attached to
 * a window it shows either the voice-room input fragment (skin LEVEL_SIX) or the normal input
 * fragment in operation_panel; the up-input fragment, headless plugin fragments and an extra
 * fragment in extra_panel are added on demand. Most setters find the relevant fragment by tag and
 * forward to it, doing nothing when it is absent, so a value is lost unless it is also kept in a
 * field applied when the fragment is shown. Source fields, listener actions and the text watcher
 * should therefore be set before the input fragment is first shown. Danmaku options and the guide
 * view are driven by danmakuEnabled, danmakuConfig and barrageTipsState.
 */
package com.zalvotec.common.psm.msgpanel.sendpanel;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalvotec.business.base.R;
import com.zalvotec.common.psm.msgpanel.InputType;
import com.zalvotec.common.psm.msgpanel.bean.InputPanelStatus;
import com.zalvotec.core.widget.ToggleButton;

import java.util.List;

import rx.functions.Action0;
import unnamed.ChatPanelHost;
import unnamed.DanmakuGuideHost;
import unnamed.EditableChangeListener;
import unnamed.InputPanelHost;
import unnamed.PluginFactory;
import unnamed.PluginRegistry;
import unnamed.BaseRoomView;
import unnamed.RouteNavigator;

/**
 * 直播间 和 语音房 聊天弹层控件
 */
public class NativeGameSendPanel extends LinearLayout implements ChatPanelHost, InputPanelHost {
    public static final int PANEL_TYPE_GAME = 7;
    public static final int PANEL_TYPE_ROOM = 10;
    public static final int PANEL_TYPE_VOICE = 9;
    public static final int PANEL_TYPE_EXTRA = 11;

    /**
     * Input, menu, extra, voice-room and up-input tags share this prefix; plugin fragments use
     * PLUGIN_TAG_PREFIX plus their index instead.
     */
    public static final String FRAGMENT_TAG_PREFIX = "NativeGameMessageInteract:";
    public static final String PLUGIN_TAG_PREFIX = "PluginsInteract:";
    public static final String INPUT_FRAGMENT_TAG = FRAGMENT_TAG_PREFIX + "input";
    public static final String MENU_FRAGMENT_TAG = FRAGMENT_TAG_PREFIX + "menu";
    public static final String EXTRA_FRAGMENT_TAG = FRAGMENT_TAG_PREFIX + "extra";
    public static final String VOICE_ROOM_INPUT_TAG = FRAGMENT_TAG_PREFIX + "voice_room_input";
    public static final String UP_INPUT_TAG = FRAGMENT_TAG_PREFIX + "up_input";
    public static final String CONTROL_META_BUNDLE_KEY = "control_meta_bundle";
    /**
     * barrageTipsState is compared with TYPE_ONE in setFouce and reset to TYPE_NONE once the guide
     * has been shown.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    /**
     * inputSkin equal to LEVEL_SIX selects the voice-room panel on attach; any other value selects
     * the normal input panel.
     */
    public static final int LEVEL_FIVE = 5;
    public static final int NO_LIMIT = 9999;
    public static final int LEVEL_SIX = 6;
    /**
     * Resolved from the constructing Context in initFragmentManager; setFm can replace it, and
     * every tag lookup in this class goes through it.
     */
    public FragmentManager fragmentManager;
    /**
     * sourceTag, sourceType, sourceFlag and metaData are passed to the input or up-input fragment
     * every time one is shown; sourceFlag has no setter here, so it stays false unless assigned
     * directly.
     */
    public String sourceTag;
    public int sourceType;
    public boolean sourceFlag;
    public List<Integer> metaData;
    /**
     * Stored by setSourceInfo and handed to showInputPanel whenever showOperationPanel runs,
     * including on attach.
     */
    public InputPanelStatus panelStatus;
    /**
     * These three actions are given only to a newly created input fragment in showInputPanel, so
     * they must be set before that fragment is first shown to take effect.
     */
    public Action0 voicePermissionListener;
    public Action0 voiceRecordListener;
    public Action0 normalInputClickListener;
    public int inputMode = LEVEL_FIVE;
    //输入框内容变化监听
    public EditableChangeListener inputWatcher;
    //输入面板规格
    public int inputSkin;
    public String unusedText;
    public boolean unusedFlag;
    //开启弹幕
    public boolean danmakuEnabled;
    /**
     * Set by setBarrageTipsOpenBarrage; when it equals TYPE_ONE, the next setFouce shows the
     * danmaku guide once and then drops it to TYPE_NONE.
     */
    public int barrageTipsState;
    @Nullable
    public Button effectButton;
    @Nullable
    public ViewGroup danmakuTypeLayout;
    @NonNull
    public String danmakuConfig = "";

    /**
     * Each of the three constructors goes through initFragmentManager, so the panel can only be
     * built with a FragmentActivity context.
     */
    public NativeGameSendPanel(Context context) {
        super(context);
        initFragmentManager(context);
    }

    public NativeGameSendPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFragmentManager(context);
    }

    public NativeGameSendPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFragmentManager(context);
    }

    private void initFragmentManager(Context context) {
        setOrientation(VERTICAL);
        // The cast throws ClassCastException for any other Context, such as an application context
        // or a wrapper that is not itself a FragmentActivity.
        fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
    }

    /**
     * Builds the tag for the n-th plugin fragment; for example, n = 2 gives "PluginsInteract:2",
     * matching the index used in addPluginFragments.
     */
    public static String pluginTag(int n) {
        return PLUGIN_TAG_PREFIX + n;
    }

    /**
     * Static accessor used by the effect button's click listener, so that the config is read at
     * click time.
     */
    public static String danmakuConfigOf(NativeGameSendPanel nativeGameSendPanel) {
        return nativeGameSendPanel.danmakuConfig;
    }

    /**
     * Called from the voice-room danmaku toggle listener before the danmaku type row is updated.
     */
    public static void hideGuideFromPanel(NativeGameSendPanel nativeGameSendPanel) {
        nativeGameSendPanel.hideDanGuide();
    }

    /**
     * Looks the guide view up on each call instead of caching it; a missing view is ignored.
     */
    public final void hideDanGuide() {
        View view = findViewById(R.id.iv_dan_guide);
        if (view != null) {
            view.setVisibility(GONE);
        }
    }

    public static void toggleDanmakuType(NativeGameSendPanel nativeGameSendPanel, boolean switchVisibility) {
        nativeGameSendPanel.updateDanmakuTypeVisibility(switchVisibility);
    }

    /**
     * Does nothing while danmaku is disabled. On first use it finds and caches the type row, then
     * binds the effect button; if the row is absent it returns without changing anything. For
     * example, when danmaku is enabled, true shows the row and false hides it with GONE.
     */
    public final void updateDanmakuTypeVisibility(boolean switchVisibility) {
        if (this.danmakuEnabled) {
            if (this.danmakuTypeLayout == null) {
                this.danmakuTypeLayout = findViewById(R.id.ll_danmaku_type);
                if (this.danmakuTypeLayout == null) {
                    return;
                }
                // bindEffectButton is reached only from here, when the row is first cached, so the
                // click listener is set once per cached row.
                this.bindEffectButton();
            }
            this.danmakuTypeLayout.setVisibility(switchVisibility ? VISIBLE : GONE);
        }
    }

    /**
     * If the button is not in the hierarchy it returns without a listener; otherwise it sets the
     * click listener, replacing any previous one.
     */
    public final void bindEffectButton() {
        if (this.effectButton == null) {
            this.effectButton = findViewById(R.id.btn_type_effect);
            if (this.effectButton == null) {
                return;
            }
            this.effectButton.setSelected(true);
        }
        this.effectButton.setOnClickListener(new OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Only a context implementing BaseRoomView is told about the click; navigation
                // with the current danmakuConfig happens either way.
                if (view.getContext() instanceof BaseRoomView) {
                    ((BaseRoomView) view.getContext()).onEffectTypeClick();
                }
                RouteNavigator.navigate(view.getContext(), NativeGameSendPanel.danmakuConfigOf(NativeGameSendPanel.this));
            }
        });
    }

    /**
     * Notifies a host context implementing DanmakuGuideHost; called from setFouce right after the
     * guide is made visible.
     */
    public final void dispatchDanmakuGuideEvent() {
        if (getContext() != null && (getContext() instanceof DanmakuGuideHost)) {
            ((DanmakuGuideHost) getContext()).onDanmakuGuideShown();
        }
    }

    /**
     * Reuses the tagged up-input fragment if one is present, otherwise creates one. In either case
     * it is re-initialised with the current source fields and the given status before it replaces
     * whatever sits in operation_panel.
     */
    public void showUpInputPanel(InputPanelStatus status) {
        Fragment fragment = fragmentManager.findFragmentByTag(UP_INPUT_TAG);
        if (fragment == null) {
            fragment = new NativeInputPanelUpFragment();
        }

        ((NativeInputPanelUpFragment) fragment).initWithStatus(sourceTag, sourceType, sourceFlag, metaData, status);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes the fragment currently in operation_panel, such as the normal input
        // fragment, so setters aimed at that tag become no-ops until it is shown again.
        // executePendingTransactions applies the commit at once, so tag lookups right after this
        // call find the new fragment.
        transaction.replace(R.id.operation_panel, fragment, UP_INPUT_TAG).commitAllowingStateLoss();
        executePendingTransactions();
    }

    /**
     * FragmentManager.executePendingTransactions must run on the main thread, so calls from other
     * threads post this same method to the view's UI thread. On the main thread any exception it
     * throws is swallowed, and the transaction stays pending.
     */
    public void executePendingTransactions() {
        //判断当前线程
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (fragmentManager != null) {
                try {
                    fragmentManager.executePendingTransactions();
                } catch (Exception ignore) {
                }
            }
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    executePendingTransactions();
                }
            });
        }
    }

    /**
     * A new input fragment gets the voice, click and text-change listeners only at creation; an
     * existing one keeps its old listeners, except the text watcher, which setWatcher also pushes.
     * Panel params are refreshed on every call.
     */
    public void showInputPanel(boolean flag, InputPanelStatus status) {
        Fragment fragment = fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new NativeInputPanelFragment();
            ((NativeInputPanelFragment) fragment).setVoiceCallbacks(voiceRecordListener, voicePermissionListener);
            ((NativeInputPanelFragment) fragment).setClickCallback(normalInputClickListener);
            ((NativeInputPanelFragment) fragment).setEditableChangeListener(inputWatcher);
        }

        ((NativeInputPanelFragment) fragment).setPanelParams(sourceTag, sourceType, sourceFlag, metaData, status);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Like the other show methods, replace removes the up-input or voice-room fragment from
        // operation_panel, so only one of these input fragments is added at a time through this
        // class.
        transaction.replace(R.id.operation_panel, fragment, INPUT_FRAGMENT_TAG).commitAllowingStateLoss();
        executePendingTransactions();
    }

    /**
     * Only a newly created voice-room fragment gets the danmaku toggle listener, which hides the
     * guide and shows or hides the danmaku type row to match the toggle. Unlike the other show
     * methods, no source params are passed.
     */
    public void showVoiceRoomPanel() {
        Fragment fragment = fragmentManager.findFragmentByTag(VOICE_ROOM_INPUT_TAG);
        if (fragment == null) {
            fragment = new VoiceRoomInputPanelFragment();
            ((VoiceRoomInputPanelFragment) fragment).setOnDanmuToggleListener(new ToggleButton.OnToggleChanged() {
                @Override
                public void onToggle(boolean toggle) {
                    hideGuideFromPanel(NativeGameSendPanel.this);
                    NativeGameSendPanel.toggleDanmakuType(NativeGameSendPanel.this, toggle);
                }
            });
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.operation_panel, fragment, VOICE_ROOM_INPUT_TAG).commitAllowingStateLoss();
        executePendingTransactions();
    }

    /**
     * Adds one fragment without a container for each registered factory, tagged by its index in
     * PluginRegistry.factories, and skips indexes already present. For example, with three
     * factories and "PluginsInteract:1" already added, only factories 0 and 2 create fragments.
     * Because tags are index-based, reordering the registry between calls would pair fragments
     * with the wrong factories.
     */
    public void addPluginFragments() {
        int n = 0;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (PluginFactory factory : PluginRegistry.factories) {
            String tag = pluginTag(n);
            if (fragmentManager.findFragmentByTag(tag) == null) {
                Fragment fragment = factory.create();
                transaction.add(fragment, tag);
            }

            // The index advances for every factory, including skipped ones, so each factory keeps
            // the same tag across calls.
            n++;
        }

        // Nothing is committed when every plugin fragment already exists.
        if (!transaction.isEmpty()) {
            transaction.commitAllowingStateLoss();
            executePendingTransactions();
        }

    }

    /**
     * Returns false when the input fragment is absent; otherwise returns its isSendVisible.
     */
    public boolean getEditTextStatus() {
        NativeInputPanelFragment fragment = ((NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG));
        return fragment != null && fragment.isSendVisible();
    }

    public LinearLayout getInputPanel() {
        NativeInputPanelFragment fragment = ((NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG));
        if (fragment != null) {
            return fragment.getInputPanel();
        }

        // Returns null when the input fragment is not currently added.
        return null;
    }

    public void hideInputKeyboard() {
        NativeInputPanelFragment fragment = ((NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG));
        if (fragment != null) {
            fragment.hideKeyboard();
        }
    }

    @Override
    public void setText(CharSequence text) {
        NativeInputPanelFragment fragment = ((NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG));
        if (fragment != null) {
            fragment.setText(text);
        }
    }

    public void setTelesVoiceMode(boolean voiceMode) {
        NativeInputPanelFragment fragment = ((NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG));
        if (fragment != null) {
            fragment.setToolbarVisible(voiceMode);
        }
    }

    /**
     * The colors go to differently named fragment setters: hintColor becomes the input background,
     * textColor the pressed drawable, and lineColor both the normal drawable and the record button
     * background. A fixed hint string is applied on every call.
     */
    public void setTelesInputStyle(int hintColor, int textColor, int lineColor, int bgColor) {
        NativeInputPanelFragment fragment = ((NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG));
        if (fragment != null) {
            fragment.setSendRootBackground(bgColor);
            fragment.setInputBackground(hintColor);
            fragment.setInputHint("说点什么...");
            fragment.setPressDrawable(textColor);
            fragment.setNormalDrawable(lineColor);
            fragment.setRecordButtonBackground(lineColor);
        }
    }

    /**
     * Besides setting the tips text, this switches the input fragment to InputType.VOICE through
     * setInputType, which looks the fragment up again.
     */
    public void setTelesSendPanelText(String title) {
        NativeInputPanelFragment fragment = ((NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG));
        if (fragment != null) {
            fragment.setTipsText(title);
            setInputType(InputType.VOICE);
        }
    }

    /**
     * Acts only when the voice-room fragment is present. After its input is reset, the guide is
     * shown only when barrageTipsState is TYPE_ONE, danmaku is enabled and the guide view exists;
     * the host is notified and the state drops to TYPE_NONE. For example,
     * setBarrageTipsOpenBarrage(1, c) followed by two setFouce calls shows the guide on the first
     * call and hides it on the second.
     */
    public void setFouce(boolean focusVoicePanel) {
        VoiceRoomInputPanelFragment fragment = (VoiceRoomInputPanelFragment) fragmentManager.findFragmentByTag(VOICE_ROOM_INPUT_TAG);
        if (fragment != null) {
            fragment.resetInput(focusVoicePanel);
            View dangerGuideView = findViewById(R.id.iv_dan_guide);
            if (barrageTipsState == TYPE_ONE && dangerGuideView != null && danmakuEnabled) {
                dangerGuideView.setVisibility(VISIBLE);
                dispatchDanmakuGuideEvent();
                barrageTipsState = TYPE_NONE;
            } else if (dangerGuideView != null) {
                dangerGuideView.setVisibility(GONE);
            }
        }
    }

    public void setVoiceRoomInputText(CharSequence text) {
        VoiceRoomInputPanelFragment fragment = (VoiceRoomInputPanelFragment) fragmentManager.findFragmentByTag(VOICE_ROOM_INPUT_TAG);
        if (fragment != null) {
            fragment.appendText(text);
        }
    }

    public void setVoiceMsgFrequence(int length) {
        VoiceRoomInputPanelFragment fragment = (VoiceRoomInputPanelFragment) fragmentManager.findFragmentByTag(VOICE_ROOM_INPUT_TAG);
        if (fragment != null) {
            fragment.setSendIntervalSeconds(length);
        }
    }

    public void setVoiceMsgFrequenceTip(String title) {
        VoiceRoomInputPanelFragment fragment = (VoiceRoomInputPanelFragment) fragmentManager.findFragmentByTag(VOICE_ROOM_INPUT_TAG);
        if (fragment != null) {
            fragment.setSendIntervalMsg(title);
        }
    }

    /**
     * The first argument is stored as barrageTipsState even when the voice-room fragment is
     * absent, so it still applies at a later setFouce; the second is forwarded as the fragment's
     * auto-open state.
     */
    public void setBarrageTipsOpenBarrage(int length, int danmakuColor) {
        this.barrageTipsState = length;
        VoiceRoomInputPanelFragment fragment = (VoiceRoomInputPanelFragment) fragmentManager.findFragmentByTag(VOICE_ROOM_INPUT_TAG);
        if (fragment != null) {
            fragment.setAutoOpenState(danmakuColor);
        }
    }

    public void setDanmuPrice(int danmakuPrice) {
        VoiceRoomInputPanelFragment fragment = (VoiceRoomInputPanelFragment) fragmentManager.findFragmentByTag(VOICE_ROOM_INPUT_TAG);
        if (fragment != null) {
            fragment.setDanmuPrice(danmakuPrice);
        }
    }

    public void setPaintVoiceSendPanelStyle(boolean paint) {
        NativeInputPanelFragment fragment = (NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (fragment != null) {
            fragment.setPaintVoiceMode(paint);
        }
    }

    public void updateInputState(boolean state) {
        NativeInputPanelFragment fragment = (NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (fragment != null) {
            fragment.setCoverVisible(state);
        }
    }

    public void setTelesInputInputTextInteract(boolean focus, String text) {
        NativeInputPanelFragment fragment = (NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (fragment != null) {
            fragment.setCoverVisibleWithText(focus, text);
        }
    }

    public void setIsVoiceMode(boolean isVoiceMode) {
        NativeInputPanelFragment fragment = (NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (fragment != null) {
            fragment.setVoiceEnabled(isVoiceMode);
        }
    }

    /**
     * Forwards the game type to whichever of the input and up-input fragments are present;
     * getGameType reads it back from the input fragment only.
     */
    public void setEnableKeybord(int gameType) {
        if (fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG) != null) {
            NativeInputPanelFragment fragment = (NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
            if (fragment != null) {
                fragment.setVoiceGameType(gameType);
            }
        }

        if (fragmentManager.findFragmentByTag(UP_INPUT_TAG) != null) {
            NativeInputPanelUpFragment fragment = (NativeInputPanelUpFragment) fragmentManager.findFragmentByTag(UP_INPUT_TAG);
            if (fragment != null) {
                fragment.setVoiceGameType(gameType);
            }
        }
    }

    /**
     * The same value goes to both fragments' hint-resource setters, each only if that fragment is
     * present.
     */
    public void setMaxInputLength(int max) {
        if (fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG) != null) {
            ((NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG)).setHintRes(max);
        }
        if (fragmentManager.findFragmentByTag(UP_INPUT_TAG) != null) {
            ((NativeInputPanelUpFragment) fragmentManager.findFragmentByTag(UP_INPUT_TAG)).setInputHintRes(max);
        }
    }

    public void setInputSkin(int skin) {
        inputSkin = skin;
    }

    /**
     * Stores the watcher so that an input fragment created later by showInputPanel receives it,
     * and applies it to an existing one now.
     */
    public void setWatcher(EditableChangeListener watcher) {
        this.inputWatcher = watcher;
        NativeInputPanelFragment fragment = (NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (fragment != null) {
            fragment.setEditableChangeListener(watcher);
        }
    }

    /**
     * Replaces the manager used for all later lookups; fragments added through the previous
     * manager are then no longer found by tag.
     */
    public void setFm(FragmentManager fm) {
        fragmentManager = fm;
    }

    /**
     * Writes into the input fragment's arguments bundle under "room_func_switch" instead of
     * calling a setter, so the fragment sees the value only when it reads its arguments.
     */
    public void setRoomFuncSwitch(int n) {
        final Fragment fragment = (NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (fragment != null) {
            final Bundle bundle = fragment.getArguments();
            bundle.putInt("room_func_switch", n);
        }
    }

    /**
     * The parameters are passed to showCreatingTip in reverse order: imageType first, then
     * imageNo.
     */
    public void setCovetImage(int imageNo, int imageType) {
        NativeInputPanelFragment fragment = (NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (fragment != null) {
            fragment.showCreatingTip(imageType, imageNo);
        }
    }

    /**
     * Stored under "msg_interval" in the input fragment's arguments, so it takes effect only where
     * the fragment reads that key.
     */
    public void setMsgFrequence(int msgInterval) {
        Fragment fragment = (NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (fragment != null) {
            Bundle arguments = fragment.getArguments();
            arguments.putInt("msg_interval", msgInterval);
        }
    }

    @Override
    public void setInputType(InputType type) {
        NativeInputPanelFragment fragment = (NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (fragment != null) {
            fragment.setInputType(type);
        }
    }

    public void setFunctionLayoutStatus(boolean flag) {
        if (fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG) != null) {
            NativeInputPanelFragment inputFragment = (NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
            if (inputFragment != null) {
                inputFragment.setFunctionIconsVisible(flag);
            }
        }
        if (fragmentManager.findFragmentByTag(UP_INPUT_TAG) != null) {
            NativeInputPanelUpFragment upFragment = (NativeInputPanelUpFragment) fragmentManager.findFragmentByTag(UP_INPUT_TAG);
            if (upFragment != null) {
                upFragment.setFunctionVisible(flag);
            }
        }
    }

    /**
     * Applies the hint to the input fragment and, if present, to the up-input fragment through its
     * own setter.
     */
    public void setHintText(String hint) {
        NativeInputPanelFragment fragment = (NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (fragment != null) {
            fragment.setHintText(hint);
        }
        if (fragmentManager.findFragmentByTag(UP_INPUT_TAG) != null) {
            NativeInputPanelUpFragment upFragment = (NativeInputPanelUpFragment) fragmentManager.findFragmentByTag(UP_INPUT_TAG);
            upFragment.setInputHintText(hint);
        }
    }

    public void prepareInputPanel() {
        NativeInputPanelFragment fragment = (NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (fragment != null) {
            fragment.refreshPanel();
        }
    }

    /**
     * Delegates to toggleSmileyPanel on the up-input fragment; does nothing if that fragment is
     * absent.
     */
    public void refreshUpInputFragment() {
        Fragment fragment = fragmentManager.findFragmentByTag(UP_INPUT_TAG);
        if (fragment != null) {
            ((NativeInputPanelUpFragment) fragment).toggleSmileyPanel();
        }
    }

    public void setNormalInputClickListener(Action0 normalInputClickListener) {
        this.normalInputClickListener = normalInputClickListener;
    }

    public void setVoicePermissionListener(Action0 voicePermissionListener, Action0 voiceRecordListener) {
        this.voicePermissionListener = voicePermissionListener;
        this.voiceRecordListener = voiceRecordListener;
    }

    /**
     * Kept for later show calls and pushed to an existing input fragment together with the current
     * sourceTag and sourceType, so setSourceInfo should run first for those to be current.
     */
    public void setSpMetaData(List<Integer> metaData) {
        this.metaData = metaData;
        NativeInputPanelFragment fragment = (NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (fragment != null) {
            fragment.setPluginParams(sourceTag, sourceType, metaData);
        }
    }

    /**
     * Returns 0 when the input fragment is absent.
     */
    public int getGameType() {
        NativeInputPanelFragment fragment = ((NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG));
        return fragment != null ? fragment.voiceGameType : 0;
    }

    /**
     * Puts the voice-room fragment into paste mode with the text and hides the guide; does nothing
     * if that fragment is absent.
     */
    public void updateVoiceRoomText(@NonNull String text) {
        VoiceRoomInputPanelFragment fragment = (VoiceRoomInputPanelFragment) fragmentManager.findFragmentByTag(VOICE_ROOM_INPUT_TAG);
        if (fragment != null) {
            fragment.enterPasteMode(text);
            hideDanGuide();
        }
    }

    /**
     * Does not touch a row that is already shown: the flag is checked on the next
     * updateDanmakuTypeVisibility, and the config is read when the effect button is clicked.
     */
    public void setDanmakuTypeConfig(boolean enabled, @NonNull String config) {
        this.danmakuEnabled = enabled;
        this.danmakuConfig = config;
    }

    /**
     * Prefers the up-input fragment over the normal input fragment; since both are shown through
     * replace on operation_panel, usually at most one is present. Returns null when neither is
     * present.
     */
    @Nullable
    public ChatPanelHost getInputInputTextInteract() {
        if (fragmentManager.findFragmentByTag(UP_INPUT_TAG) != null) {
            NativeInputPanelUpFragment fragment = (NativeInputPanelUpFragment) fragmentManager.findFragmentByTag(UP_INPUT_TAG);
            if (fragment != null) {
                return fragment;
            }
        }

        if (fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG) != null) {
            NativeInputPanelFragment fragment = (NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
            if (fragment != null) {
                return fragment;
            }
        }

        return null;
    }

    /**
     * Must run before the panel is attached for the first input fragment to receive these values,
     * because onAttachedToWindow shows it with panelStatus.
     */
    public void setSourceInfo(String tag, int type, InputPanelStatus status) {
        sourceTag = tag;
        sourceType = type;
        panelStatus = status;
    }

    public void showOperationPanel(boolean current) {
        showInputPanel(current, panelStatus);
    }

    /**
     * Every attach shows a panel again, so a detach and reattach puts the normal input fragment
     * back in place of a showing up-input fragment, unless the skin is LEVEL_SIX.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (inputSkin == LEVEL_SIX) {
            showVoiceRoomPanel();
        } else {
            showOperationPanel(false);
        }
    }

    /**
     * Unlike appendInputText, the text goes into both the input and the up-input fragment, each
     * only if present.
     */
    @Override
    public void insertText(CharSequence s) {
        NativeInputPanelFragment fragment = (NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (fragment != null) {
            fragment.insertText(s);
        }
        if (fragmentManager.findFragmentByTag(UP_INPUT_TAG) != null) {
            ((NativeInputPanelUpFragment) fragmentManager.findFragmentByTag(UP_INPUT_TAG)).insertText(s);
        }
    }

    public void appendInputText(CharSequence s) {
        NativeInputPanelFragment fragment = (NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (fragment != null) {
            fragment.appendText(s);
        }
    }

    @Override
    public CharSequence getText() {
        NativeInputPanelFragment fragment = (NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (fragment != null) {
            return fragment.getText();
        }
        return null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Touches that reach this view are passed to the input fragment first, but the result still
     * comes from LinearLayout, so the fragment cannot consume the event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        NativeInputPanelFragment fragment = (NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (fragment != null) {
            fragment.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    public boolean hasExtraPanel() {
        return getExtra() != null;
    }

    /**
     * Uses custom enter and exit animations, and replace in extra_panel removes any previous extra
     * fragment; pending transactions are executed at once so hasExtraPanel is true on return.
     */
    public void showExtraPanel(Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.anim_send_panel_extra_enter, R.anim.anim_send_panel_extra_exit);
        transaction.replace(R.id.extra_panel, fragment, EXTRA_FRAGMENT_TAG);

        transaction.commitAllowingStateLoss();
        executePendingTransactions();
    }

    /**
     * Pending transactions are not executed here, so hasExtraPanel and getExtra may still return
     * the fragment until the commit runs.
     */
    public void removeExtraPanel() {
        Fragment extra = getExtra();
        if (extra != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(extra);

            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public Fragment getExtra() {
        return fragmentManager.findFragmentByTag(EXTRA_FRAGMENT_TAG);
    }

    public void onInputModeChanged(boolean isVoiceInput) {

    }

    /**
     * The instanceof checks also cover absent fragments, so each of the two fragments is refreshed
     * only if present.
     */
    public void onPanelDisplayed() {
        Fragment fragment = fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (fragment instanceof NativeInputPanelFragment) {
            ((NativeInputPanelFragment) fragment).refreshPanel();
        }
        Fragment viewFragment = fragmentManager.findFragmentByTag(UP_INPUT_TAG);
        if (viewFragment instanceof NativeInputPanelUpFragment) {
            ((NativeInputPanelUpFragment) viewFragment).onPanelDisplayed();
        }
    }

    public void runAfterInputReady(Runnable action) {
        // This literal equals INPUT_FRAGMENT_TAG; if the input fragment is absent, the action is
        // dropped and never run.
        NativeInputPanelFragment nativeInputPanelFragment = (NativeInputPanelFragment) fragmentManager.findFragmentByTag("NativeGameMessageInteract:input");
        if (nativeInputPanelFragment != null) {
            nativeInputPanelFragment.runAfterKeyboardReady(action);
        }
    }

    // InputPanelHost's and ChatPanelHost's names (SendPanel's) for this panel's own members.
    @Override
    public void showExtra(Fragment fragment) {
        showExtraPanel(fragment);
    }

    @Override
    public boolean hasExtra() {
        return hasExtraPanel();
    }

    @Override
    public void runAfterInput(Runnable runnable) {
        runAfterInputReady(runnable);
    }

    @Override
    public void onKeyboardVisibility(boolean visible) {
        onInputModeChanged(visible);
    }

    @Override
    public void showInput(boolean delay) {
        showOperationPanel(delay);
    }

    @Override
    public void hideExtra() {
        removeExtraPanel();
    }

    @Override
    public void onPanelHide() {
    }

    @Override
    public void onTextChanged(CharSequence text) {
    }

    @Override
    public void appendText(CharSequence text) {
        // Only the normal input fragment receives appended text; the up-input fragment is not
        // updated.
        appendInputText(text);
    }

    @Override
    public void hideText() {
        // Does nothing when the input fragment is absent.
        NativeInputPanelFragment fragment = (NativeInputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (fragment != null) {
            fragment.hideText();
        }
    }
}
