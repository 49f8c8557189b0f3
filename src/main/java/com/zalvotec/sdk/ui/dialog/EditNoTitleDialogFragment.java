/*
 * Shows an input dialog with no title, anchored to the bottom. A builder collects the text, hint,
 * button label and length limit into EditParams, and the fragment applies them to an EditText and
 * a confirm button once its view exists. The layout is inflated and skinned in createContentView,
 * and the views are configured in onViewCreated. onActivityCreated and onResume widen the window
 * and focus the field for the keyboard. Tapping the confirm button reports the current text to the
 * InputCallback.
 */
package com.zalvotec.sdk.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import unnamed.SkinUtils;

/**
 * Dialog：不带标题的输入弹框
 */
public class EditNoTitleDialogFragment extends BaseDialogFragment<EditNoTitleDialogFragment.EditParams> implements View.OnClickListener {

    /**
     * Assigned in createContentView and read by onViewCreated, onResume and onClick, so those rely
     * on the layout having been inflated first.
     */
    public EditText inputEdit;
    public TextView enterButton;
    /**
     * Copied in by the builder's createFragment; when it is null, confirm taps report nothing.
     */
    public InputCallback listener;

    public EditNoTitleDialogFragment() {
    }

    public static EditNoTitleBuilder builder(Context context, FragmentManager fm) {
        return new EditNoTitleBuilder(context, fm);
    }

    public void setListener(InputCallback listener) {
        this.listener = listener;
    }

    /**
     * 自定义设置内容布局，返回View
     *
     * @return 返回View
     */
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the view is returned to the caller to be attached, not
        // added to container here.
        View baseView = inflater.inflate(R.layout.ui_dialog_edit_notitle, container, false);
        enterButton = (TextView) baseView.findViewById(R.id.tv_enter);
        inputEdit = (EditText) baseView.findViewById(R.id.edit_input);

        // The skin is applied to the inflated tree before it is returned and shown.
        SkinUtils.applySkin(baseView);

        return baseView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Stretches the dialog window to the full screen width while its height follows the
        // content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // STATE_VISIBLE asks for the keyboard when the window gains focus, and ADJUST_RESIZE
        // shrinks the window so the bottom-anchored input stays above the keyboard.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity, so only the confirm button triggers the callback.
        if (v == enterButton) {
            // 确定按钮
            if (params.clickDismiss) {
                // Dismiss is requested before the text is read, but the EditText still holds its
                // content, so the callback still gets what was typed.
                dismiss();
            }
            if (listener != null) {
                // The text is copied into a String, so later edits to the Editable do not change
                // what the callback received.
                String text = inputEdit.getText().toString();
                listener.onInput(this, text);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focusing the field on each resume puts the cursor in it, so the keyboard that the
        // soft-input mode requests types into this field.
        inputEdit.requestFocus();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The click listener is set here rather than in createContentView, and onClick filters by
        // view identity.
        enterButton.setOnClickListener(this);

        // With no params, the values from the layout stay untouched.
        if (params != null) {
            // showEnterBtn defaults to true, so the button is hidden only when the builder turns
            // it off; a null enterText shows an empty label.
            if (params.showEnterBtn) {
                enterButton.setVisibility(View.VISIBLE);
                enterButton.setText(params.enterText);
            } else {
                enterButton.setVisibility(View.GONE);
            }

            // 输入提示语
            inputEdit.setHint(params.hitText);
            // 输入内容
            inputEdit.setText(params.text);
            // A limit of zero or less installs no filter. The filter is added after setText, so
            // the initial text is not trimmed and only later edits are capped.
            if (params.limitLength > 0) {
                InputFilter.LengthFilter filter = new InputFilter.LengthFilter(params.limitLength) {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Delegates unchanged to LengthFilter. With a limit of 10 and 8 characters
                        // present, pasting 5 keeps the first 2; when no room is left it returns an
                        // empty string and the edit is dropped.
                        return super.filter(source, start, end, dest, dstart, dend);
                    }
                };
                // setFilters replaces the whole filter array, so any filters declared on the
                // EditText in the layout no longer apply.
                inputEdit.setFilters(new InputFilter[]{filter});
            }
        }
    }

    /**
     * 设置弹框的位置
     */
    @Override
    public int getGravity() {
        // Bottom gravity pairs with the bottom animation style below and the full-width window set
        // in onActivityCreated.
        return Gravity.BOTTOM;
    }

    @Override
    public int getAnimStyle() {
        return R.style.ui_dialog_anim_bottom;
    }

    /**
     * Holds the builder's settings until the fragment applies them in onViewCreated; clickDismiss
     * comes from BaseParams.
     */
    public static class EditParams extends BaseParams {

        /**
         * 是否显示确定按钮
         */
        public boolean showEnterBtn = true;
        /**
         * 输入框提示语
         */
        public CharSequence hitText;
        /**
         * 弹框输入内容
         */
        public CharSequence text;
        /**
         * 确定按钮的文字
         */
        public CharSequence enterText;
        /**
         * 输入最大长度
         */
        public int limitLength;

    }

    /**
     * The listener is kept on the builder rather than in EditParams, and createFragment copies it
     * onto the new fragment.
     */
    public static class EditNoTitleBuilder extends DialogBuilder<EditNoTitleDialogFragment, EditNoTitleBuilder, EditParams> {

        public InputCallback listener;

        public EditNoTitleBuilder(Context context, FragmentManager fm) {
            super(context, fm);
        }

        @Override
        public EditNoTitleBuilder self() {
            return this;
        }

        public EditNoTitleBuilder setListener(InputCallback listener) {
            this.listener = listener;
            return this;
        }

        public EditNoTitleBuilder setShowEnterBtn(boolean showEnterBtn) {
            params.showEnterBtn = showEnterBtn;
            return this;
        }

        public EditNoTitleBuilder setHitText(CharSequence hitText) {
            params.hitText = hitText;
            return this;
        }

        public EditNoTitleBuilder setText(CharSequence text) {
            params.text = text;
            return this;
        }

        public EditNoTitleBuilder setEnterText(CharSequence enterText) {
            params.enterText = enterText;
            return this;
        }

        /**
         * Values of zero or less leave the input uncapped.
         */
        public EditNoTitleBuilder setLimitLength(int limitLength) {
            params.limitLength = limitLength;
            return this;
        }

        @Override
        public EditParams createParams() {
            // Supplies a fresh EditParams with its defaults: button shown and no length limit.
            return new EditParams();
        }

        @Override
        public EditNoTitleDialogFragment createFragment() {
            // Only the listener is copied here; the other settings travel in params.
            EditNoTitleDialogFragment fragment = new EditNoTitleDialogFragment();
            fragment.setListener(listener);
            return fragment;
        }
    }
}
