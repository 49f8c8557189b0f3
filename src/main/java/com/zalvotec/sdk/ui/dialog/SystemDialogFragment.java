/*
 * Shows a system-style dialog with a title, content, tip line, optional text input, optional
 * "don't remind again" box and two buttons, all driven by a SystemParams that the Builder fills.
 * createContentView picks the normal or live layout and finds the views. onViewCreated resolves
 * each text, with explicit text taking precedence over a resource id, hides any view left without
 * text, and wires the clicks. onClick dismisses first when clickDismiss is set and then calls the
 * listeners. The right button's enabled state combines confirmEnabled with loading, and the
 * tip-line countdown is cancelled in onDestroyView.
 */
package com.zalvotec.sdk.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.sdk.ui.R;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseParams;
import com.zalvotec.sdk.ui.dialog.base.DialogBuilder;

import unnamed.InputCallback;

/**
 * 系统样式的弹框：标题、内容、可选的输入框、左右两个按钮。
 * 左按钮回调 which = {@link #BUTTON_LEFT}，右按钮 which = {@link #BUTTON_RIGHT}
 */
public class SystemDialogFragment extends BaseDialogFragment<SystemDialogFragment.SystemParams> implements View.OnClickListener {

    public static final int BUTTON_LEFT = 0;
    public static final int BUTTON_RIGHT = 1;

    /**
     * which is BUTTON_LEFT or BUTTON_RIGHT; a click on the tip line also reports BUTTON_RIGHT.
     */
    public interface ButtonListener {
        void onButtonClick(SystemDialogFragment dialogFragment, int which);
    }

    /** Called with the dialog's view once it is set up, to restyle it. */
    public interface ViewListener {
        void onViewCreated(View view);
    }

    /**
     * LIVE selects the live layout; any other style uses the normal layout.
     */
    public enum UIStyle {
        NORMAL,
        LIVE,
    }

    public static Builder<SystemDialogFragment> createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder<>(context, fragmentManager);
    }

    /**
     * These fields are null until createContentView runs. Any of them stays null if the chosen
     * layout lacks that id, which is why every later use checks first.
     */
    public TextView titleView;
    public TextView contentView;
    public TextView tipView;
    public TextView leftButton;
    public TextView rightButton;
    public View inputLayout;
    public EditText inputEdit;
    public CheckBox noticeCheckBox;

    /**
     * These are filled from the Builder in createFragment, not from params.
     */
    public ButtonListener leftListener;
    public ButtonListener rightListener;
    public InputCallback inputCallback;
    /**
     * This is the requested state, kept separate from loading so that stopLoading can restore it.
     */
    public boolean confirmEnabled = true;
    public boolean loading = false;
    /**
     * The running countdown, if any; onDestroyView cancels it and clears the field.
     */
    public CountDownTimer timer;

    public void setLeftListener(ButtonListener leftListener) {
        this.leftListener = leftListener;
    }

    public void setRightListener(ButtonListener rightListener) {
        this.rightListener = rightListener;
    }

    public void setInputCallback(InputCallback inputCallback) {
        this.inputCallback = inputCallback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to default params when none were set, so onViewCreated and onClick can read
        // params without a null check.
        if (params == null) {
            params = new SystemParams();
        }
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without params the normal layout is used.
        int layout = params != null && params.uiStyle == UIStyle.LIVE ? R.layout.ui_dialog_system_live : R.layout.ui_dialog_system;
        View view = inflater.inflate(layout, container, false);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        tipView = view.findViewById(R.id.tv_tip);
        leftButton = view.findViewById(R.id.btn_left);
        rightButton = view.findViewById(R.id.btn_right);
        inputLayout = view.findViewById(R.id.layout_input);
        inputEdit = view.findViewById(R.id.edit_input);
        noticeCheckBox = view.findViewById(R.id.cb_notice);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SystemParams p = params;
        Context context = view.getContext();
        // Explicit text takes precedence over a resource id, and an id of 0 means none. For
        // example, title null with titleRes 0 gives null, and setText then hides the title view.
        CharSequence title = p.title != null ? p.title : p.titleRes != 0 ? context.getText(p.titleRes) : null;
        CharSequence content = p.content != null ? p.content : p.contentRes != 0 ? context.getText(p.contentRes) : null;
        // The HTML is parsed after the source is chosen, so it applies to resource text as well.
        if (content != null && p.useHtml) {
            content = Html.fromHtml(content.toString());
        }
        CharSequence leftText = p.leftText != null ? p.leftText : p.leftTextRes != 0 ? context.getText(p.leftTextRes) : null;
        CharSequence rightText = p.rightText != null ? p.rightText : p.rightTextRes != 0 ? context.getText(p.rightTextRes) : null;
        // When both button texts resolve to null, the right button falls back to the OK string so
        // the dialog still shows a button.
        if (leftText == null && rightText == null) {
            rightText = context.getText(R.string.ui_system_dialog_ok);
        }
        setText(titleView, title);
        setText(contentView, content);
        setText(tipView, p.tip);
        if (tipView != null && p.tipListener != null) {
            // Dismisses first when clickDismiss is set, then reports BUTTON_RIGHT, the same code
            // the right button sends.
            tipView.setOnClickListener(v -> {
                if (p.clickDismiss) {
                    dismissAllowingStateLoss();
                }
                p.tipListener.onButtonClick(this, BUTTON_RIGHT);
            });
        }
        setText(leftButton, leftText);
        setText(rightButton, rightText);
        if (contentView != null) {
            // Lets links in the content, such as those from HTML, respond to taps.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (leftButton != null) {
            leftButton.setOnClickListener(this);
        }
        if (rightButton != null) {
            rightButton.setOnClickListener(this);
        }
        if (inputLayout != null) {
            inputLayout.setVisibility(p.showInput ? View.VISIBLE : View.GONE);
        }
        // Hint, text, type and length are applied only when the input is shown.
        if (inputEdit != null && p.showInput) {
            inputEdit.setHint(p.inputHint);
            inputEdit.setText(p.inputText);
            // TYPE_NULL is the unset default, so the layout's own input type stays unless the
            // builder set one.
            if (p.inputType != InputType.TYPE_NULL) {
                inputEdit.setInputType(p.inputType);
            }
            if (p.limitLength > 0) {
                // This replaces the whole filter array; a limitLength of 0 or less leaves the
                // field unlimited.
                inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(p.limitLength)});
            }
        }
        if (noticeCheckBox != null) {
            noticeCheckBox.setVisibility(p.showNoticeCheckBox ? View.VISIBLE : View.GONE);
        }
        // A gravity of 0 keeps the layout's alignment.
        if (contentView != null && p.contentGravity != 0) {
            contentView.setGravity(p.contentGravity);
        }
        // Reapplies a state that setConfirmEnabled may have stored before the view existed, when
        // rightButton was still null.
        setConfirmEnabled(confirmEnabled);
        if (p.timerMillis > 0 && tipView != null) {
            // 倒计时：提示后追加剩余秒数，结束后只留提示
            final String tip = p.tip != null ? p.tip.toString() : "";
            // Ticks once a second for timerMillis. The tip is captured once here, so a null tip
            // gives a bare countdown.
            timer = new CountDownTimer(p.timerMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Rounds up: 4500 ms left gives (4500 + 999) / 1000 = 5 seconds, and exactly
                    // 3000 ms gives 3.
                    setText(tipView, tip + "(" + (millisUntilFinished + 999) / 1000 + "秒)");
                }

                @Override
                public void onFinish() {
                    // Only the plain tip remains; an empty tip hides the view.
                    setText(tipView, tip);
                }
            }.start();
        }
        // Runs last, after every default above, so changes made in the callback are not
        // overwritten.
        if (p.viewListener != null) {
            p.viewListener.onViewCreated(view);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops further ticks from writing into a view that is being destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    private void setText(TextView view, CharSequence text) {
        if (view == null) {
            return;
        }
        // Visibility follows the content: null or empty text hides the view, anything else shows
        // it.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == leftButton) {
            // Dismisses before notifying, so the listener runs with the dialog already closing.
            if (params.clickDismiss) {
                dismissAllowingStateLoss();
            }
            if (leftListener != null) {
                leftListener.onButtonClick(this, BUTTON_LEFT);
            }
        } else if (v == rightButton) {
            if (params.showInput && inputEdit != null) {
                String text = inputEdit.getText().toString();
                // 输入为空时只有允许空提交才继续
                if (TextUtils.isEmpty(text.trim()) && !params.inputEmptyCommit) {
                    return;
                }
                if (params.clickDismiss) {
                    dismissAllowingStateLoss();
                }
                if (inputCallback != null) {
                    // The callback receives the untrimmed text.
                    inputCallback.onInput(this, text);
                }
            } else if (params.clickDismiss) {
                dismissAllowingStateLoss();
            }
            // Runs after the input callback when there is one.
            if (rightListener != null) {
                rightListener.onButtonClick(this, BUTTON_RIGHT);
            }
        }
    }

    /**
     * 确定（右）按钮是否可点
     */
    public void setConfirmEnabled(boolean enabled) {
        confirmEnabled = enabled;
        if (rightButton != null) {
            // The button is usable only when enabled and not loading. For example, enabled true
            // and loading true gives a disabled button at alpha 0.5.
            rightButton.setEnabled(enabled && !loading);
            rightButton.setAlpha(enabled && !loading ? 1f : 0.5f);
        }
    }

    /**
     * “不再提醒”是否勾选（未显示时为 false）
     */
    public boolean isNoticeChecked() {
        // Returns false whenever the box is missing or hidden, even if it is checked.
        return noticeCheckBox != null && noticeCheckBox.getVisibility() == View.VISIBLE && noticeCheckBox.isChecked();
    }

    /**
     * 请求进行中：确定按钮不可点
     */
    public void startLoading() {
        // confirmEnabled is left untouched, so stopLoading returns the button to whatever
        // setConfirmEnabled last requested.
        loading = true;
        setConfirmEnabled(confirmEnabled);
    }

    public void stopLoading() {
        loading = false;
        setConfirmEnabled(confirmEnabled);
    }

    /**
     * Holds everything the dialog shows. Each text comes as a CharSequence plus a resource id, and
     * the CharSequence wins when both are set.
     */
    public static class SystemParams extends BaseParams {
        public CharSequence title;
        public int titleRes;
        public CharSequence content;
        public int contentRes;
        public CharSequence tip;
        /**
         * 点击提示行的回调（which = BUTTON_RIGHT）
         */
        public ButtonListener tipListener;
        public ViewListener viewListener;
        /**
         * 倒计时毫秒数，>0 时在提示后显示剩余秒数
         */
        public long timerMillis;
        public CharSequence leftText;
        public int leftTextRes;
        public CharSequence rightText;
        public int rightTextRes;
        /**
         * 内容按html显示
         */
        public boolean useHtml;
        public UIStyle uiStyle = UIStyle.NORMAL;
        public boolean showInput;
        public CharSequence inputHint;
        public CharSequence inputText;
        public int inputType = InputType.TYPE_NULL;
        public int limitLength;
        /**
         * 输入为空时能否提交
         */
        public boolean inputEmptyCommit;
        /**
         * 显示“不再提醒”勾选框
         */
        public boolean showNoticeCheckBox;
        /**
         * 内容对齐方式，0 为布局默认
         */
        public int contentGravity;
    }

    /**
     * Fluent builder that writes into the params it inherits from DialogBuilder. It keeps the
     * button and input listeners in its own fields until createFragment runs.
     */
    public static class Builder<F extends SystemDialogFragment> extends DialogBuilder<F, Builder<F>, SystemParams> {

        public ButtonListener leftListener;
        public ButtonListener rightListener;
        public InputCallback inputCallback;

        public Builder(Context context, FragmentManager fragmentManager) {
            super(context, fragmentManager);
        }

        @Override
        public SystemParams createParams() {
            return new SystemParams();
        }

        @Override
        public Builder<F> self() {
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public F createFragment() {
            // Always creates a plain SystemDialogFragment and copies the three listeners onto it.
            SystemDialogFragment fragment = new SystemDialogFragment();
            fragment.setLeftListener(leftListener);
            fragment.setRightListener(rightListener);
            fragment.setInputCallback(inputCallback);
            return (F) fragment;
        }

        public Builder<F> setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        public Builder<F> setTitleRes(int titleRes) {
            params.titleRes = titleRes;
            return this;
        }

        public Builder<F> setContent(CharSequence content) {
            params.content = content;
            return this;
        }

        /**
         * Alias of setContent.
         */
        public Builder<F> setMessage(CharSequence content) {
            return setContent(content);
        }

        public Builder<F> setContentRes(int contentRes) {
            params.contentRes = contentRes;
            return this;
        }

        public Builder<F> setTip(CharSequence tip) {
            params.tip = tip;
            return this;
        }

        public Builder<F> setViewListener(ViewListener viewListener) {
            params.viewListener = viewListener;
            return this;
        }

        public Builder<F> setTipListener(ButtonListener tipListener) {
            params.tipListener = tipListener;
            return this;
        }

        public Builder<F> setTimerMillis(long timerMillis) {
            params.timerMillis = timerMillis;
            return this;
        }

        public Builder<F> setUseHtml(boolean useHtml) {
            params.useHtml = useHtml;
            return this;
        }

        public Builder<F> setLeftText(CharSequence leftText) {
            params.leftText = leftText;
            return this;
        }

        public Builder<F> setLeftTextRes(int leftTextRes) {
            params.leftTextRes = leftTextRes;
            return this;
        }

        public Builder<F> setRightText(CharSequence rightText) {
            params.rightText = rightText;
            return this;
        }

        public Builder<F> setRightTextRes(int rightTextRes) {
            params.rightTextRes = rightTextRes;
            return this;
        }

        /**
         * Negative maps to the left button and positive to the right, both here and in
         * setNegativeButton and setPositiveButton.
         */
        public Builder<F> setNegativeText(CharSequence text) {
            return setLeftText(text);
        }

        public Builder<F> setPositiveText(CharSequence text) {
            return setRightText(text);
        }

        public Builder<F> setButtonListeners(ButtonListener leftListener, ButtonListener rightListener) {
            this.leftListener = leftListener;
            this.rightListener = rightListener;
            return this;
        }

        public Builder<F> setNegativeButton(CharSequence text) {
            return setLeftText(text);
        }

        public Builder<F> setPositiveButton(CharSequence text) {
            return setRightText(text);
        }

        /**
         * One listener for both buttons; which tells them apart.
         */
        public Builder<F> setButtonListeners(ButtonListener listener) {
            return setButtonListeners(listener, listener);
        }

        /**
         * Alias of setButtonListeners with two listeners.
         */
        public Builder<F> setListeners(ButtonListener leftListener, ButtonListener rightListener) {
            return setButtonListeners(leftListener, rightListener);
        }

        public Builder<F> setLeftListener(ButtonListener leftListener) {
            this.leftListener = leftListener;
            return this;
        }

        public Builder<F> setRightListener(ButtonListener rightListener) {
            this.rightListener = rightListener;
            return this;
        }

        /**
         * 返回键和点击外部都不能（或都能）关闭
         */
        public Builder<F> setCancelable2(boolean cancelable) {
            params.cancelable = cancelable;
            params.canceledOnTouchOutside = cancelable;
            return this;
        }

        public Builder<F> setUiStyle(UIStyle uiStyle) {
            params.uiStyle = uiStyle;
            return this;
        }

        public Builder<F> setNoticeCheckBox(boolean show) {
            params.showNoticeCheckBox = show;
            return this;
        }

        public Builder<F> setShowInput(boolean showInput) {
            params.showInput = showInput;
            return this;
        }

        public Builder<F> setInputHint(CharSequence inputHint) {
            params.inputHint = inputHint;
            return this;
        }

        public Builder<F> setInputText(CharSequence inputText) {
            params.inputText = inputText;
            return this;
        }

        public Builder<F> setInputType(int inputType) {
            params.inputType = inputType;
            return this;
        }

        public Builder<F> setLimitLength(int limitLength) {
            params.limitLength = limitLength;
            return this;
        }

        public Builder<F> setInputEmptyCommit(boolean inputEmptyCommit) {
            params.inputEmptyCommit = inputEmptyCommit;
            return this;
        }

        public Builder<F> setInputCallback(InputCallback inputCallback) {
            this.inputCallback = inputCallback;
            return this;
        }

        public Builder<F> setGravity(int gravity) {
            params.contentGravity = gravity;
            return this;
        }

        public F show5() {
            return show();
        }
    }
}
