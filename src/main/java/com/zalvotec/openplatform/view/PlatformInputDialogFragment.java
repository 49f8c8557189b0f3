/*
 * Bottom-anchored text input dialog, built through PlatformInputBuilder, which fills a
 * PlatformInputParams and attaches an InputCallback. When the view is created, the params set the
 * length cap, the initial text or hint, the confirm label with its matching IME action, and
 * whether the emoji entry shows; the input filters and a keyboard observer are installed last. In
 * a group dialog, typing a single '@' opens the member picker, and a picked member arrives through
 * onGroupMember, which inserts the nickname and records the mention in MentionHelper. Confirming
 * hands the text to the callback and dismisses first unless confirmHold is non-zero. The emoji
 * panel and soft keyboard are kept consistent by switching the window's soft-input mode.
 */
package com.zalvotec.openplatform.view;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.business.base.R;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseParams;
import com.zalvotec.sdk.ui.dialog.base.DialogBuilder;
import com.zalvotec.who.op.api.databinding.DialogPlatformInputBinding;

import java.util.HashMap;
import java.util.Map;

import unnamed.ChatPanelHost;
import unnamed.ClickTracker;
import unnamed.EmojiLengthFilter;
import unnamed.InputCallback;
import unnamed.KeyboardStateListener;
import unnamed.MentionHelper;
import unnamed.AlpcNativeBridge;
import unnamed.ProfilePageUrls;
import unnamed.RouteNavigator;

public class PlatformInputDialogFragment extends BaseDialogFragment<PlatformInputDialogFragment.PlatformInputParams> implements KeyboardStateListener {

    /**
     * Shared dialog tag; the builder's constructor copies it into its own tag field.
     */
    public static String tag = "PlatformInputDialog";

    /**
     * Receives this fragment and the current text whenever onConfirm runs; the builder sets it in
     * createFragment, and it may be null, in which case confirming only dismisses.
     */
    public InputCallback inputListener;

    /**
     * Effective character cap used by the insert guards and the input filters; it stays 100 unless
     * params.maxLength is positive, in which case it becomes min(params.maxLength, 200), so 50
     * gives 50 and 300 gives 200.
     */
    public int maxLength = 100;

    /**
     * Held so onDestroyView can unregister the observer registered at the end of onViewCreated.
     */
    public KeyboardUtils.KeyboardObserver keyboardListener;

    /**
     * Created once per fragment in onViewCreated from params.openIds; it is null until then, which
     * getOpenIds guards against.
     */
    public MentionHelper mentionHelper;

    public DialogPlatformInputBinding binding;

    /**
     * Copied from params.confirmHold in onViewCreated; 0 makes onConfirm dismiss the dialog, and
     * any other value keeps it open.
     */
    public int confirmHold = 0;

    /**
     * Returns the params object held by the base dialog; the text watcher uses it to read groupId.
     */
    public static BaseParams paramsOf(PlatformInputDialogFragment fragment) {
        return fragment.params;
    }

    /**
     * Returns the same params reference as paramsOf, not a copy; the text watcher reads groupId
     * through it when building the picker route.
     */
    public static BaseParams paramsCopy(PlatformInputDialogFragment fragment) {
        return fragment.params;
    }

    /**
     * Returns a builder whose setters fill a PlatformInputParams and whose listener is attached to
     * the fragment it creates.
     */
    public static PlatformInputBuilder newBuilder(Context myCtx, FragmentManager myFm) {
        return new PlatformInputBuilder(myCtx, myFm);
    }

    /**
     * 输入项参数
     */
    public static class PlatformInputParams extends BaseParams {

        /**
         * Initial text; onViewCreated cuts it to maxLength, strips emoji, shows it and then moves
         * the cursor to its end.
         */
        public String value;

        /**
         * Used only as the hint, and only when value is empty.
         */
        public String defaultValue;

        // 是否全屏显示（OldCocosGameController 传 false）
        public boolean fullScreen;

        // 1 禁用表情入口, 其他启用表情入口
        public int emoji;

        // 确认按钮类型
        public int confirmType;

        // 默认true，@成员时对uid做替换，false不替换
        public boolean isOP = true;

        /**
         * 输入框的最大输入长度
         */
        public int maxLength;

        // 群id
        public long groupId;

        // 非0时确认后不关闭弹窗
        public int confirmHold;

        /**
         * 可 @ 的群成员
         */
        public Map<String, String> openIds;

        public void setValue(String value) {
            this.value = value;
        }

        public void setDefaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
        }

        public void setMaxLength(int maxLength) {
            this.maxLength = maxLength;
        }

        public void setConfirmHold(int confirmHold) {
            this.confirmHold = confirmHold;
        }

        public void setConfirmType(int confirmType) {
            this.confirmType = confirmType;
        }
    }

    /**
     * Fluent builder; each setter writes straight into the params the base DialogBuilder obtained
     * from createParams, and self() returns this so chained calls keep the concrete type.
     */
    public static class PlatformInputBuilder extends DialogBuilder<PlatformInputDialogFragment, PlatformInputBuilder, PlatformInputParams> {

        public InputCallback listener;

        public PlatformInputBuilder(Context ctx, FragmentManager fm) {
            super(ctx, fm);
            // Reuses the fragment's tag so every dialog built here shares one identifier.
            tag = PlatformInputDialogFragment.tag;
        }

        @Override
        public PlatformInputDialogFragment createFragment() {
            PlatformInputDialogFragment fragment = new PlatformInputDialogFragment();
            // The listener lives on the builder rather than in params, so it is handed to the
            // fragment here at creation.
            fragment.setInputListener(listener);
            return fragment;
        }

        @Override
        public PlatformInputParams createParams() {
            return new PlatformInputParams();
        }

        @Override
        public PlatformInputBuilder self() {
            return this;
        }

        public PlatformInputBuilder setFullScreen(boolean fullScreen) {
            params.fullScreen = fullScreen;
            return this;
        }

        public PlatformInputBuilder confirmHold(int confirmHold) {
            params.confirmHold = confirmHold;
            return this;
        }

        public PlatformInputBuilder confirmType(int confirmType) {
            params.confirmType = confirmType;
            return this;
        }

        public PlatformInputBuilder defaultValue(String defaultValue) {
            params.defaultValue = defaultValue;
            return this;
        }

        public PlatformInputBuilder emoji(int emoji) {
            params.emoji = emoji;
            return this;
        }

        public PlatformInputBuilder groupId(long groupId) {
            params.groupId = groupId;
            return this;
        }

        public PlatformInputBuilder maxLength(int maxLength) {
            params.maxLength = maxLength;
            return this;
        }

        public PlatformInputBuilder listener(InputCallback listener) {
            this.listener = listener;
            return this;
        }

        /**
         * false keeps raw uids in mentions instead of passing them through encryptUid.
         */
        public PlatformInputBuilder op(boolean op) {
            params.isOP = op;
            return this;
        }

        public PlatformInputBuilder openIds(Map<String, String> openIds) {
            params.openIds = openIds;
            return this;
        }

        public PlatformInputBuilder value(String value) {
            params.value = value;
            return this;
        }
    }

    /**
     * Empties the field; afterTextChanged then hides leftIcon.
     */
    public void clearInput() {
        binding.inputEditText.setText("");
    }

    /**
     * Hides the keyboard at once but waits 200 ms before hiding the emoji panel, resetting the
     * icon and restoring ADJUST_RESIZE, the same steps toggleEmojiPanel takes when closing.
     */
    public void hideEmojiPanel() {
        KeyboardUtils.hideSoftInput(binding.inputEditText, getContext());
        binding.inputEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.emojiPanel.setVisibility(View.GONE);
                binding.rightIcon.setImageResource(R.drawable.keyboard_emoji_new_light);
                Dialog dlg = getDialog();
                if (dlg != null && dlg.getWindow() != null) {
                    dlg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
            }
        },200);
    }

    /**
     * Opening first switches the window to ADJUST_NOTHING so the layout is not resized while the
     * panel shows, swaps the icon to the keyboard glyph and also requests the soft keyboard;
     * closing mirrors hideEmojiPanel.
     */
    public void toggleEmojiPanel() {
        if (binding.emojiPanel.getVisibility() == View.GONE) {
            Dialog dlg = getDialog();
            if (dlg != null && dlg.getWindow() != null) {
                dlg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
            binding.emojiPanel.setVisibility(View.VISIBLE);
            binding.rightIcon.setImageResource(R.drawable.chat_keyboard_new_light);
            KeyboardUtils.showSoftInput(binding.inputEditText, getContext());
        } else {
            KeyboardUtils.hideSoftInput(binding.inputEditText, getContext());
            binding.inputEditText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.emojiPanel.setVisibility(View.GONE);
                    binding.rightIcon.setImageResource(R.drawable.keyboard_emoji_new_light);
                    Dialog dlg = getDialog();
                    if (dlg != null && dlg.getWindow() != null) {
                        dlg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }
                }
            },200);
        }
    }

    @Override
    public void onGroupMember(GroupMemeber member) {
        // The trailing space separates the nickname from what is typed next; with maxLength 100
        // and 95 characters present, "Tom " (4) fits, but "Alice " (6) makes 101 and is rejected
        // whole.
        String nickName = member.getNickname() + " ";
        if (maxLength > 0 && nickName != null
                && nickName.length() + binding.inputEditText.getText().length() > maxLength) {
            return;
        }
        // Selection start can exceed end when text was selected backwards, so min/max give a valid
        // replace range; with no selection both equal the cursor and the nickname is simply
        // inserted.
        int selectionStart = binding.inputEditText.getSelectionStart();
        int selectionEnd = binding.inputEditText.getSelectionEnd();
        binding.inputEditText.getText().replace(Math.min(selectionStart, selectionEnd), Math.max(selectionStart, selectionEnd), nickName, 0, nickName.length());
        String openId = member.getUid();
        // Unless isOP is false or the uid is "-1", the id recorded is the encryptUid result; on an
        // exception the method returns before addMember, so no mention is recorded for the
        // inserted nickname.
        if (params.isOP && !"-1".equals(openId) ) {
            try {
                openId = encryptUid(member.getUid());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // Records the nickname-to-id pair so getOpenIds can later report who was mentioned.
        mentionHelper.addMember(member.getNickname(), openId);
        KeyboardUtils.hideSoftInput(binding.inputEditText, getContext());
    }

    /**
     * Passes the logged-in user's uid and the target uid to the native bridge and returns its
     * result; exceptions propagate to the caller.
     */
    public static String encryptUid(String uid) throws Exception {
        return AlpcNativeBridge.invokeSyncRust(UserInfoSPManager.getInstance().getUid(), uid);
    }

    @Override
    public int getGravity() {
        // Anchors the window at the bottom, matching the bottom animation from getAnimStyle.
        return Gravity.BOTTOM;
    }

    public void setInputListener(InputCallback listener) {
        this.inputListener = listener;
    }

    /**
     * 获取输入文本
     *
     * @return string
     */
    public String getInputText() {
        return binding.inputEditText.getText().toString();
    }

    /**
     * 获取 @ 的成员
     *
     * @return kv map
     */
    @NonNull
    public Map<String, String> getOpenIds() {
        // Before onViewCreated builds mentionHelper, a fresh empty map is returned so callers
        // never receive null.
        if (mentionHelper != null) {
            return mentionHelper.getMentions();
        }
        return new HashMap<>();
    }

    /**
     * 取消弹窗
     */
    public void cancelDialog() {
        getDialog().cancel();
    }

    /**
     * 点击确认
     */
    public void onConfirm() {
        // The dismiss happens before the callback, and the callback still reads the text from
        // binding; a non-zero confirmHold skips the dismiss so the dialog stays open after
        // confirming.
        if (confirmHold == 0) {
            dismiss();
        }
        if (inputListener != null) {
            inputListener.onInput(this, binding.inputEditText.getText().toString());
        }
    }

    @Override
    public int getTheme() {
        return com.zalvotec.core.gameinvite.R.style.FullDialog;
    }

    @Override
    public void onBeforeDismiss() {
        super.onBeforeDismiss();
        // Closes the keyboard before the window goes away.
        KeyboardUtils.hideSoftInput(binding.inputEditText, getContext());
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int res = com.zalvotec.who.op.api.R.layout.dialog_platform_input;
        // Inflated through data binding and given this fragment, so the layout's binding
        // expressions can reach its methods.
        binding = DataBindingUtil.inflate(inflater, res, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Window setup: fill the screen, resize for the keyboard by default, use a transparent
        // status bar and dim the background by 50%.
        Dialog dlg = getDialog();
        if (dlg != null) {
            if (dlg.getWindow() != null) {
                dlg.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                dlg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dlg.getWindow().setStatusBarColor(Color.TRANSPARENT);
                WindowManager.LayoutParams wlp = dlg.getWindow().getAttributes();
                wlp.dimAmount = 0.5f;
                dlg.getWindow().setAttributes(wlp);
            }
        }
    }

    @Override
    public int getAnimStyle() {
        return  com.zalvotec.sdk.ui.R.style.ui_dialog_anim_bottom;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Releases what onViewCreated registered: the keyboard observer and the ClickTracker
        // entry.
        super.onDestroyView();
        if (keyboardListener != null) {
            KeyboardUtils.unregisterKeyboardListener(keyboardListener);
            keyboardListener = null;
        }
        ClickTracker.getInstance().unregister(PlatformInputDialogFragment.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Regains focus each time the dialog resumes.
        binding.inputEditText.requestFocus();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read once here and passed to the emoji panel; landscape enlarges the panel height and
        // pads the title.
        int orientation = getActivity().getRequestedOrientation();
        binding.inputEditText.setUseCustomImeOptions(true);
        binding.inputEditText.requestFocus();
        binding.inputEditText.setIgnoreEmojiReplace(true);
        // The keyboard starts hidden even though the field takes focus.
        KeyboardUtils.hideSoftInput(binding.inputEditText, getActivity());
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            binding.emojiPanel.getLayoutParams().height = (int) getResources().getDimension(com.zalvotec.sdk.dp.R.dimen.wb_dp_210);
            int leftRightPadding = (int) getResources().getDimension(com.zalvotec.sdk.dp.R.dimen.wb_dp_42);
            binding.titleText.setPadding(leftRightPadding, 0, leftRightPadding, 0);
        }
        binding.emojiPanel.setHideRecent(true);
        // The host lets the emoji panel edit the field: appendText and setText do nothing,
        // insertText applies the same length guard as onGroupMember, and hideText works as
        // backspace.
        binding.emojiPanel.setup(false, binding.inputEditText, orientation, new ChatPanelHost() {
            @Override
            public void appendText(CharSequence charSequence) {

            }

            @Override
            public CharSequence getText() {
                return binding.inputEditText.getText();
            }

            @Override
            public void setText(CharSequence charSequence) {

            }

            @Override
            public void insertText(CharSequence charSequence) {
                // Rejects the whole insertion rather than cutting it when the result would exceed
                // maxLength.
                if (maxLength > 0 && charSequence != null
                        && charSequence.length() + binding.inputEditText.getText().length() > maxLength) {
                    return;
                }
                int selectionStart = binding.inputEditText.getSelectionStart();
                int selectionEnd = binding.inputEditText.getSelectionEnd();
                binding.inputEditText.getText().replace(Math.min(selectionStart, selectionEnd), Math.max(selectionStart, selectionEnd), charSequence, 0, charSequence.length());
            }

            @Override
            public void hideText() {
                // Sends a DEL key-down so the field deletes as it would on a backspace press.
                binding.inputEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }
        });
        binding.inputEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field while the emoji panel is open closes the panel and restores
                // the emoji icon.
                if (binding.emojiPanel.getVisibility() == View.VISIBLE) {
                    binding.emojiPanel.setVisibility(View.GONE);
                    binding.rightIcon.setImageResource(R.drawable.keyboard_emoji_new_light);
                }
            }
        });
        binding.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only single-character inserts count, so pasting text that contains '@' does not
                // open the picker; it opens only when groupId is positive, e.g. groupId 42 gives
                // the query ?group_id=42&onlyCall=true.
                if (count == 1) {
                    if (((PlatformInputParams) paramsOf(PlatformInputDialogFragment.this)).groupId > 0 && s.length() >= start + count &&
                            s.subSequence(start, start + count).toString().equals("@")) {
                        RouteNavigator.navigate(getActivity(), ProfilePageUrls.GROUP_MEMBER_PICKER_URL + "?group_id=" + ((PlatformInputParams) paramsCopy(PlatformInputDialogFragment.this)).groupId + "&onlyCall=true");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // leftIcon is visible only while the field has text.
                if (TextUtils.isEmpty(s)) {
                    binding.leftIcon.setVisibility(View.GONE);
                } else {
                    binding.leftIcon.setVisibility(View.VISIBLE);
                }
            }
        });
        // Everything below depends on params; without them the defaults remain, including
        // maxLength 100.
        if (params != null) {
            // Created only once per fragment instance, while bind() runs on every view creation.
            if (mentionHelper == null) {
                mentionHelper = new MentionHelper(getContext(), binding.inputEditText, params.openIds);
            }
            mentionHelper.bind();
            if (params.maxLength > 0) {
                // 硬限制最大200
                maxLength = Math.min(params.maxLength, 200);
            }
            String text = params.value;
            if (!TextUtils.isEmpty(text)) {
                // maxLength must be final before this cut, and the cut is needed because setText
                // runs before the length filters are installed below; a 150-character value with
                // maxLength 100 keeps its first 100 characters, and emoji are stripped afterwards.
                if (text.length() > maxLength) {
                    text = text.substring(0, maxLength);
                }
                EmojiLengthFilter filter = new EmojiLengthFilter(0);
                text = filter.stripEmoji(text);
                binding.inputEditText.setText(text);
                // Re-applies openIds to the helper after the text is set.
                if (params.openIds != null) {
                    mentionHelper.setOpenIds(params.openIds);
                }
                // Posted so the cursor moves to the end only after setText has been processed.
                binding.inputEditText.post(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.inputEditText.getText() != null) {
                            binding.inputEditText.setSelection(binding.inputEditText.getText().length());
                        }
                    }
                });
            } else if (!TextUtils.isEmpty(params.defaultValue)) {
                binding.inputEditText.setHint(params.defaultValue);
            }
            confirmHold = params.confirmHold;
            // Starting from NONE, types 0 to 4 each choose a button label and an IME action; any
            // other value keeps the layout's label and changes neither the input type nor the
            // editor action handling.
            int imeOptions = EditorInfo.IME_ACTION_NONE;
            switch (params.confirmType) {
                case 0:
                    binding.confirmText.setText("发送");
                    imeOptions = EditorInfo.IME_ACTION_SEND;
                    break;
                case 1:
                    binding.confirmText.setText("完成");
                    imeOptions = EditorInfo.IME_ACTION_DONE;
                    break;
                case 2:
                    binding.confirmText.setText("下一个");
                    imeOptions = EditorInfo.IME_ACTION_NEXT;
                    break;
                case 3:
                    binding.confirmText.setText("搜索");
                    imeOptions = EditorInfo.IME_ACTION_SEARCH;
                    break;
                case 4:
                    binding.confirmText.setText("前往");
                    imeOptions = EditorInfo.IME_ACTION_GO;
                    break;
                default:
                    break;
            }
            if (imeOptions != EditorInfo.IME_ACTION_NONE) {
                // Multi-line text class combined with the chosen IME action; the listener routes
                // every listed action, NONE included, to onConfirm and consumes it.
                binding.inputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                binding.inputEditText.setImeOptions(imeOptions);
                binding.inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                                || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_SEARCH
                                || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NONE ) {
                            onConfirm();
                            return true;
                        }
                        return false;
                    }
                });
            }
            // emoji 1 hides the emoji entry icon; every other value shows it.
            if (params.emoji == 1) {
                binding.rightIcon.setVisibility(View.GONE);
            } else {
                binding.rightIcon.setVisibility(View.VISIBLE);
            }
        }

        // Installed once maxLength is final; setFilters replaces any filters already on the field,
        // and the emoji-aware filter and the plain length filter share the same cap.
        binding.inputEditText.setFilters(new InputFilter[]{new EmojiLengthFilter(maxLength), new InputFilter.LengthFilter(maxLength)});

        // The observer is kept in keyboardListener so onDestroyView can unregister it; onHidden
        // closes an open emoji panel and restores ADJUST_RESIZE, so the panel closes whenever the
        // keyboard hides.
        KeyboardUtils.registerKeyboardListener(keyboardListener = new KeyboardUtils.KeyboardObserver(getActivity(), new KeyboardUtils.KeyboardCallback() {
            @Override
            public void onShown(int height) {
            }

            @Override
            public void onHidden(int height) {
                if (binding.emojiPanel.getVisibility() != View.GONE) {
                    binding.emojiPanel.setVisibility(View.GONE);
                    binding.rightIcon.setImageResource(R.drawable.keyboard_emoji_new_light);
                    Dialog dlg = getDialog();
                    if (dlg != null && dlg.getWindow() != null) {
                        dlg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }
                }
            }
        }, getActivity()));

        // Paired with the unregister call in onDestroyView.
        ClickTracker.getInstance().register(PlatformInputDialogFragment.this);
    }

}
