/*
 * Hosts a chat's send area as a vertical layout that drives fragments through a FragmentManager,
 * each found again by its string tag: one input fragment in the operation panel, an optional extra
 * fragment in the extra panel, and headless plugin fragments. Most setters store their value in a
 * public field and, when the input fragment already exists, forward it at once. showInput pushes
 * the stored fields into a fresh or reused input fragment, so values set before attachment still
 * reach it. Attaching to a window calls showInput, then posts an attach event on RxBus and
 * notifies the attach listener. Calls that only forward have no effect while no input fragment
 * exists.
 */
package com.zalvotec.common.psm.msgpanel.sendpanel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.service.SessionService;
import com.zalvotec.common.psm.common.bean.LightInteractionConfig;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.msgpanel.InputType;
import com.zalvotec.sdk.core.storage.db.dao.DraftInfo;
import com.zalvotec.sdk.core.storage.db.dao.MsgBody;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyImage;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyText;
import com.zalvotec.sdk.core.storage.db.dao.QuoteInfo;
import com.zalvotec.sdk.core.storage.db.dao.Session;

import java.util.HashMap;
import java.util.List;

import unnamed.ChatActionCallback;
import unnamed.ChatPanelHost;
import unnamed.EditableChangeListener;
import unnamed.InputPanelHost;
import unnamed.PluginFactory;
import unnamed.PluginRegistry;
import unnamed.SendPanelAttachedEvent;
import unnamed.StatusListener;

public class SendPanel extends LinearLayout implements ChatPanelHost, InputPanelHost, StatusListener {
    /**
     * Tag prefixes keep the panel's fragments apart in the shared FragmentManager: message-panel
     * fragments use the first prefix, plugin fragments the second.
     */
    public static final String MESSAGE_INTERACT_TAG_PREFIX = "MessageInteract:";
    public static final String PLUGINS_INTERACT_TAG_PREFIX = "PluginsInteract:";
    /**
     * Tags used with findFragmentByTag; the forwarding methods below look the input fragment up by
     * this tag, so a fragment added under another tag is invisible to them.
     */
    public static final String INPUT_FRAGMENT_TAG = MESSAGE_INTERACT_TAG_PREFIX + "input";
    public static final String MENU_FRAGMENT_TAG = MESSAGE_INTERACT_TAG_PREFIX + "menu";
    public static final String EXTRA_FRAGMENT_TAG = MESSAGE_INTERACT_TAG_PREFIX + "extra";

    public static final String CONTROL_META_BUNDLE_KEY = "control_meta_bundle";

    public static final int INPUT_TYPE_NONE = 0;
    public static final int INPUT_TYPE_VOICE = 1;
    public static final int INPUT_TYPE_TEXT = 2;
    public static final int INPUT_TYPE_EMOJI = 3;
    public static final int INPUT_TYPE_EXTRA = 4;
    public static final int INPUT_TYPE_PLUGIN = 5;
    public static final int INPUT_TYPE_MENU = 6;
    public static final int INTERACT_MODE_OFF = 0;
    public static final int INTERACT_MODE_ON = 1;
    public static final int DEFAULT_REQUEST_CODE = 9999;

    /**
     * Taken from the hosting activity in init and replaceable through setFm; every tag lookup in
     * this class goes through it.
     */
    public FragmentManager fragmentManager;
    public EditableChangeListener watcher;
    /**
     * Held so showInput can hand it to an input fragment created later.
     */
    public HashMap<String, String> sensorMap;
    /**
     * Kept only while no input fragment exists; see setQuickLightInteractionData.
     */
    public List<LightInteractionConfig.ResItem> quickLightInteractionData;
    // chat params
    public String sessionId;
    public int sessionType;
    /**
     * Set only through updateSession or reloadSession; setSession leaves it unchanged.
     */
    public boolean keepDraft;
    public List<Integer> spMetaData;
    public int groupType;
    public ChatActionCallback sendMessageListener;
    public OnInputAttachedListener onInputAttachedListener;
    /**
     * Applied only when showInput next runs; setUseDark does not reach an input fragment that
     * already exists.
     */
    public boolean useDark = false;

    public MsgFrom msgFrom;

    /**
     * Cover state, kept so showInput can restore it on a newly created input fragment.
     */
    public boolean interactEnabled = false;
    public String interactHint = "";
    public int interactHintType = 0;

    public SendPanel(Context context) {
        super(context);
        init(context);
    }

    public SendPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SendPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Requires the context to be a FragmentActivity, otherwise the cast fails. The layout-change
     * listener hands the new and old top edges to the input fragment so it can react when the
     * panel's top edge shifts.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
                if (inputPanelFragment != null) {
                    inputPanelFragment.onKeyboardLayoutChanged(v, top, oldTop);
                }
            }
        });
    }

    /**
     * Plugin fragment tag for a zero-based slot, e.g. pluginTag(2) gives "PluginsInteract:2";
     * initExtraFragments numbers its slots this way.
     */
    public static String pluginTag(int index) {
        return PLUGINS_INTERACT_TAG_PREFIX + String.valueOf(index);
    }

    /**
     * Animates view's height to subView's height over 300 ms. The measurement is posted on subView
     * so it runs after subView's layout; a non-positive or unchanged height skips the animation.
     * Example: view at 0 px and subView at 600 px animates 0 to 600, writing each frame's value
     * into view's layout params.
     */
    public final void animateHeightTo(View view, View subView) {
        if (view == null || subView == null) return;
        subView.post(() -> {
            int toHeight = subView.getHeight();
            if (toHeight <= 0 || view.getHeight() == toHeight) return;

            ValueAnimator animator = ValueAnimator.ofInt(view.getHeight(), toHeight);
            animator.setDuration(300);
            animator.addUpdateListener(animation -> {
                int height = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = height;
                view.setLayoutParams(params);
            });
            animator.start();
        });
        // 动画结束后恢复为自适应高度
        subView.postDelayed(this::resetExtraPanelHeight, 500);
    }

    /**
     * Shorthand that uses cover type 0.
     */
    public void setInteractHint(boolean coverShow, String interactHint) {
        setInteractHintWithType(coverShow, interactHint, 0);
    }

    /**
     * Stores the cover state before forwarding, so a later showInput reapplies it to whichever
     * input fragment it shows.
     */
    public void setInteractHintWithType(boolean coverShow, String interactHint, int coverType) {
        this.interactEnabled = coverShow;
        this.interactHint = interactHint;
        this.interactHintType = coverType;
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.setCoverState(coverShow, interactHint, coverType);
        }
    }

    /**
     * Reapplies the current session id and type with a new keep-draft flag through updateSession.
     */
    public void reloadSession(boolean isNeedSaveText) {
        updateSession(sessionId, sessionType, isNeedSaveText);
    }

    @Override
    public void onPanelHide() {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.onPanelHide();
        }
    }

    /**
     * True while a fragment is registered under the extra tag; hideExtra does not execute its
     * transaction at once, so this can stay true right after it returns.
     */
    @Override
    public boolean hasExtra() {
        return getExtra() != null;
    }

    /**
     * Reuses the input fragment found by tag or creates one, then pushes the stored fields into
     * it, including its draft and cover state. Dark mode is pushed only when on, so it is not
     * switched off here. replace puts the fragment into the operation panel, and
     * executePendingTransactions runs the commit at once so tag lookups find it as soon as this
     * returns.
     */
    @Override
    public void showInput(boolean delay) {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment == null) {
            inputPanelFragment = new InputPanelFragment();
        }
        inputPanelFragment.setSendPanel(this);
        inputPanelFragment.setMsgFrom(msgFrom);
        inputPanelFragment.setGroupType(groupType);
        inputPanelFragment.setMessageSender(sendMessageListener);
        inputPanelFragment.setSensorMap(sensorMap);
        inputPanelFragment.setInputTextListener(watcher);
        inputPanelFragment.addLightInteractions(quickLightInteractionData);
        inputPanelFragment.setChatParamsWithTemp(sessionId, sessionType, keepDraft, spMetaData);
        if (useDark) {
            inputPanelFragment.setUseDark(useDark);
        }
        inputPanelFragment.setDraftInfo(getDraftInfo());
        inputPanelFragment.setCoverState(interactEnabled, interactHint, interactHintType);
        FragmentTransaction inputTransaction = fragmentManager.beginTransaction();
        inputTransaction.replace(R.id.operation_panel, inputPanelFragment, INPUT_FRAGMENT_TAG);
        inputTransaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    /**
     * Does nothing for a null fragment or a missing or destroyed manager. The transaction is
     * executed at once so the new fragment's view exists when animateHeightTo measures it; the
     * extra panel then animates from its current height to that view's height.
     */
    @Override
    public void showExtra(Fragment fragment) {
        if (fragment == null || fragmentManager == null || fragmentManager.isDestroyed()) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(
                R.anim.anim_send_panel_extra_enter,
                R.anim.anim_send_panel_extra_exit);
        transaction.replace(R.id.extra_panel, fragment, EXTRA_FRAGMENT_TAG);
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
        animateHeightTo(findViewById(R.id.extra_panel), fragment.getView());
    }

    /** Closes the extra panel and the soft keyboard (as ChatFragment's dismissPanels does). */
    public void hideInputPanel() {
        if (hasExtra()) {
            hideExtra();
        }
        resetInputState();
    }

    /**
     * Removes the extra fragment without executePendingTransactions, so the removal runs later on
     * the main thread and getExtra may still find it right after this call.
     */
    @Override
    public void hideExtra() {
        Fragment extra = getExtra();
        if (extra != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(extra);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Same effect as setRoomState: the new status goes to the input fragment's group-room state.
     */
    @Override
    public void onStatusChanged(int newStatus) {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.setGroupRoomState(newStatus);
        }
    }

    @Override
    public void appendText(CharSequence text) {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.appendText(text);
        }
    }

    @Override
    public void onKeyboardVisibility(boolean isVisible) {

    }

    /**
     * Hands r to the input fragment's postAfterKeyboard; with no input fragment the runnable is
     * dropped and never runs.
     */
    @Override
    public void runAfterInput(Runnable r) {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.postAfterKeyboard(r);
        }
    }

    /**
     * Returns null for session type 5, a null or empty session id, or no stored session; otherwise
     * the stored session's draft. showInput uses it to seed a new input fragment.
     */
    public DraftInfo getDraftInfo() {
        DraftInfo draft = null;
        if (sessionType == 5) {
            return draft;
        }
        if (TextUtils.isEmpty(sessionId)) {
            return draft;
        }
        // Session type 2 looks up chat type 1; any other type, e.g. 1, looks up chat type 2.
        int chatType = sessionType == 2 ? 1 : 2;
        Session one_one = SessionService.getInstance().getSessionBySessionId(sessionId, chatType);
        if (one_one == null) {
            return draft;
        }
        draft = one_one.getDraftInfo();
        return draft;
    }

    // region 对外接口
    @Override
    public Fragment getExtra() {
        return fragmentManager.findFragmentByTag(EXTRA_FRAGMENT_TAG);
    }

    /**
     * Builds a QuoteInfo from the quote item held by the input fragment, or null when there is no
     * fragment or no quote. A text body gives type 0 with the message text; an image body gives
     * type 1 with a fixed image placeholder label plus the large and thumbnail URLs. Both carry
     * the quoted message's sid, sender id and user name; any other body type yields null.
     */
    @Nullable
    public QuoteInfo getQuoteMsgInfo() {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        MsgItem quoteValue = inputPanelFragment != null ? inputPanelFragment.getQuoteItemValue() : null;

        boolean hasContent = getText() != null || quoteValue != null;
        if (!hasContent || quoteValue == null) {
            return null;
        }

        MsgBody msgBody = quoteValue.getMsgBody();
        if (msgBody instanceof MsgBodyText) {
            MsgBodyText msgBodyText = (MsgBodyText) msgBody;
            QuoteInfo quoteInfo = new QuoteInfo(quoteValue.getSid(), 0, msgBodyText.getMessage());
            quoteInfo.setUid(quoteValue.getFromId());
            quoteInfo.setUsername(quoteValue.getUserName());
            return quoteInfo;
        } else if (msgBody instanceof MsgBodyImage) {
            MsgBodyImage image = (MsgBodyImage) msgBody;
            QuoteInfo quoteInfo = new QuoteInfo(quoteValue.getSid(), 1, "[图片]", image.getUrlLarge(), image.getThumbnailUrl());
            quoteInfo.setUid(quoteValue.getFromId());
            quoteInfo.setUsername(quoteValue.getUserName());
            return quoteInfo;
        }
        return null;
    }

    /**
     * Null when no input fragment exists.
     */
    @Override
    public CharSequence getText() {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        return inputPanelFragment != null ? inputPanelFragment.getText() : null;
    }

    /** the input panel's text (Old's style-1 input box text), as setInputType reaches the panel. */
    public void setInputText(CharSequence text) {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.setText(text);
        }
    }

    @Override
    public void setInputType(InputType inputType) {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.setInputMode(inputType);
        }
    }

    /**
     * The quote lives in the input fragment; getQuoteMsgInfo reads it back from there.
     */
    public void setQuoteItem(MsgItem quoteItem) {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.setQuote(quoteItem);
        }
    }

    /**
     * Delegates to the input fragment's hideSmileyAndPlugins; does nothing while that fragment is
     * absent.
     */
    public void clearQuote() {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.hideSmileyAndPlugins();
        }
    }

    /**
     * Delegates to the input fragment's hidePrivateButtons.
     */
    public void resetQuote() {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.hidePrivateButtons();
        }
    }
    // endregion

    // region 生命周期
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            showInput(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RxBus.get().post(new SendPanelAttachedEvent());
        if (onInputAttachedListener != null) {
            onInputAttachedListener.onInputAttached();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * The input fragment sees every touch first, but the return value still comes from
     * LinearLayout's own handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
// endregion

// region 交互
    // region 输入框交互
    public void clearInputState() {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.hideStrictButtons();
        }
    }

    /**
     * Hides the keyboard through the input fragment; hideInputPanel calls it after removing the
     * extra fragment.
     */
    public void resetInputState() {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.hideKeyboard();
        }
    }
    // endregion

    @Override
    public void onTextChanged(CharSequence s) {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.onTextChanged(s);
        }
    }
// endregion

    // region 参数
    public void setSession(String sessionId, int sessionType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.setChatParams(sessionId, sessionType, spMetaData);
        }
    }

    /**
     * Applies the given draft to an existing input fragment only; it is not stored, so a fragment
     * created later gets its draft from getDraftInfo.
     */
    public void setDraftView(DraftInfo choosedDraft) {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.restoreDraft(choosedDraft);
        }
    }

    /**
     * Replaces the manager used by every tag lookup; fragments added through the previous manager
     * are no longer found.
     */
    public void setFm(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.setGroupType(groupType);
        }
    }

    /**
     * Writes into the existing input fragment's arguments under "msg_interval", so that fragment
     * needs a non-null arguments Bundle. The value is not stored, so a call made before the
     * fragment exists does not reach it.
     */
    public void setMsgFrequence(int msgFrequence) {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.getArguments().putInt("msg_interval", msgFrequence);
        }
    }

    public void setMsgFrom(MsgFrom from) {
        this.msgFrom = from;
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.setMsgFrom(from);
        }
    }

    public void setOnInputAttachedListener(OnInputAttachedListener onInputAttachedListener) {
        this.onInputAttachedListener = onInputAttachedListener;
    }

    /**
     * With an input fragment present the list goes straight to it and the field keeps its earlier
     * value; otherwise the list is kept for showInput to add on creation.
     */
    public void setQuickLightInteractionData(List<LightInteractionConfig.ResItem> quickLightInteractionData) {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.addLightInteractions(quickLightInteractionData);
        } else {
            this.quickLightInteractionData = quickLightInteractionData;
        }
    }

    /**
     * Like setMsgFrequence, writes "room_func_switch" into the existing fragment's arguments and
     * stores nothing.
     */
    public void setRoomFuncSwitch(int roomFuncSwitch) {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.getArguments().putInt("room_func_switch", roomFuncSwitch);
        }
    }

    /**
     * The group's top room state for the input panel's group-room icon (0 idle, 1 preparing, 2 playing).
     */
    public void setRoomState(int roomState) {
        // Not stored, so a state set before the input fragment exists does not reach it.
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.setGroupRoomState(roomState);
        }
    }

    public void setSendMessageListener(ChatActionCallback sendMessageListener) {
        this.sendMessageListener = sendMessageListener;
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.setMessageSender(sendMessageListener);
        }
    }

    public void setSensorMap(HashMap<String, String> sensorMap) {
        this.sensorMap = sensorMap;
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.setSensorMap(sensorMap);
        }
    }

    /**
     * Resends the current session id and type along with the new metadata, since setChatParams
     * takes all three.
     */
    public void setSpMetaData(List<Integer> spMetaData) {
        this.spMetaData = spMetaData;
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.setChatParams(sessionId, sessionType, spMetaData);
        }
    }

    @Override
    public void setText(CharSequence text) {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.setText(text);
        }
    }

    /**
     * Goes through the input fragment's replaceSelection rather than its setText.
     */
    @Override
    public void insertText(CharSequence text) {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.replaceSelection(text);
        }
    }

    /**
     * The emoji panel's delete key: removes one character before the caret.
     */
    @Override
    public void hideText() {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.deleteBackward();
        }
    }

    public void setUseDark(boolean useDark) {
        this.useDark = useDark;
    }

    public void setWatcher(EditableChangeListener watcher) {
        this.watcher = watcher;
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.setInputTextListener(watcher);
        }
    }

    /**
     * Stores all three values, then pushes them with setChatParamsWithTemp, the same call
     * showInput uses, so an existing fragment also gets the keep-draft flag.
     */
    public void updateSession(String sessionId, int sessionType, boolean isNeedSaveText) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.keepDraft = isNeedSaveText;
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.setChatParamsWithTemp(sessionId, sessionType, isNeedSaveText, spMetaData);
        }
    }
    // endregion

    public void initExtraFragments(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            int idx = 0;
            for (PluginFactory factory : PluginRegistry.factories) {
                Fragment f = factory.create();
                if (f == null) continue;
                transaction.add(f, pluginTag(idx++));
            }
            // Commits only when a fragment was added, and executes at once so the plugins can be
            // found by tag as soon as this returns.
            if (!transaction.isEmpty()) {
                transaction.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
        }
    }

    /**
     * Passes the value to the input fragment's setHintRes.
     */
    public void setInteractHeight(int interactHeight) {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.setHintRes(interactHeight);
        }
    }

    public void setInteractText(String text) {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            inputPanelFragment.setHintText(text);
        }
    }

    // region isXXXShow
    public boolean isInteractShown() {
        InputPanelFragment inputPanelFragment = (InputPanelFragment) fragmentManager.findFragmentByTag(INPUT_FRAGMENT_TAG);
        if (inputPanelFragment != null) {
            return inputPanelFragment.inputFocused;
        }
        return false;
    }
    // endregion

    public final void resetExtraPanelHeight() {
        View target = findViewById(R.id.extra_panel);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        target.setLayoutParams(params);
    }

    /**
     * Called from onAttachedToWindow after showInput has run and the attach event is posted.
     */
    public interface OnInputAttachedListener {
        void onInputAttached();
    }
}
