/*
 * Runs a number-entry dialog that takes digits from an on-screen numeric keypad instead of the
 * system keyboard, caps the value at a limit, and passes the entered text to a listener on commit.
 * Companion factories put the hint, limit toast and limit into the arguments bundle, and
 * onCreateView reads them back. onCreateView also binds the views and routes keypad presses to
 * onDigitKey and onDeleteKey and commit clicks to onCommitClick. After each edit,
 * updateCommitState marks the commit button selected while the field is empty, and onCommitClick
 * ignores clicks in that state. The handlers use views bound in onCreateView, so they depend on it
 * having run.
 */
package com.zalvotec.core.gift.core.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.view.NumKeyboardView;
import com.zalvotec.sdk.log.WBLogger;

import java.lang.reflect.Method;

import unnamed.DensityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.StringNumberParser;
import unnamed.AppToastUtil;

public final class SelectNumDialogFragment extends GiftPanelBaseDialogFragment {

    @NonNull
    public static final String TAG = "NumDialogFragment";

    @NonNull
    public static final Companion Companion = new Companion();

    public NumKeyboardView keyboardView;
    public EditText editText;
    public TextView commitView;

    /**
     * When arguments exist, this becomes the limit as text, so over-limit input is replaced by the
     * limit itself.
     */
    public String defaultText = "9999";
    public int maxCount = 9999;
    public String maxToastMessage = "最高9999哦～";

    @Nullable
    public OnNumberCommitListener listener;

    public static final class Companion {

        /**
         * Only a fragment of this type registered under TAG is dismissed. Allowing state loss lets
         * this run after the host's state has been saved.
         */
        public void dismissDialog(@NonNull FragmentManager fragmentManager) {
            Fragment fragment = fragmentManager.findFragmentByTag(TAG);
            if (fragment instanceof SelectNumDialogFragment) {
                ((SelectNumDialogFragment) fragment).dismissAllowingStateLoss();
            }
        }

        @NonNull
        public SelectNumDialogFragment newInstance() {
            SelectNumDialogFragment fragment = new SelectNumDialogFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }

        @NonNull
        public SelectNumDialogFragment newInstanceWithHint(@NonNull String hintContent) {
            SelectNumDialogFragment fragment = new SelectNumDialogFragment();
            Bundle args = new Bundle();
            args.putString("hintContent", hintContent);
            fragment.setArguments(args);
            return fragment;
        }

        @NonNull
        public SelectNumDialogFragment newInstanceWithLimit(
                @NonNull String hintContent,
                @NonNull String maxToastMsg,
                int maxCount) {
            SelectNumDialogFragment fragment = new SelectNumDialogFragment();
            Bundle args = new Bundle();
            args.putString("hintContent", hintContent);
            args.putString("maxToastMsg", maxToastMsg);
            args.putInt("maxCount", maxCount);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @NonNull
    public SelectNumDialogFragment setListener(@NonNull OnNumberCommitListener listener) {
        this.listener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_number_layout, container);
        keyboardView = view.findViewById(R.id.key_board);
        editText = view.findViewById(R.id.edit_text);
        commitView = view.findViewById(R.id.tv_commit);

        // Keeps focus from raising the system keyboard, so text changes only through the keypad
        // handlers.
        disableSoftInput(editText);

        keyboardView.setOnKeyListener(new NumKeyboardView.OnKeyListener() {
            @Override
            public void onKeyInput(String text) {
                onDigitKey(editText, text);
            }

            @Override
            public void onDeleteKey() {
                SelectNumDialogFragment.this.onDeleteKey(editText);
            }
        });

        commitView.setOnClickListener(this::onCommitClick);

        Bundle arguments = getArguments();
        if (arguments != null) {
            String hintContent = arguments.getString("hintContent");
            // Missing keys fall back to the 9999 defaults, so newInstance and newInstanceWithHint
            // keep the fixed four-digit branch in onDigitKey.
            maxToastMessage = arguments.getString("maxToastMsg", "最高9999哦～");
            maxCount = arguments.getInt("maxCount", 9999);
            defaultText = String.valueOf(maxCount);
            if (!TextUtils.isEmpty(hintContent)) {
                editText.setHint(hintContent);
            }
        }

        // Sets the initial commit state, which is selected because the field starts empty.
        updateCommitState();
        if (isLandscape(view.getContext())) {
            ViewGroup.LayoutParams params = keyboardView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginParams = null;
            // The landscape margins (10dp top, 14dp bottom) are applied only when the keypad sits
            // in a LinearLayout.
            if (params instanceof LinearLayout.LayoutParams) {
                marginParams = (LinearLayout.LayoutParams) params;
            }
            if (marginParams != null) {
                marginParams.setMargins(0, DensityUtils.dip2px(view.getContext(), 10.0F), 0, DensityUtils.dip2px(view.getContext(), 14.0F));
            }
        }
        return view;
    }

    private void onDigitKey(EditText editText, String digit) {
        // A limit of exactly 9999 selects the length-based check; any other limit compares the
        // parsed value against it.
        if (maxCount != 9999) {
            // 判断是否超过最大值
            //输入的新字符替换的起始位置
            int start = editText.getSelectionStart();
            //输入的新字符替换的结束位置
            int end = editText.getSelectionEnd();
            String editable = editText.getText().toString(); //EditText实时数据
            String textBeforeCursor = editable.substring(0, start);//EditText当前光标以前的数据
            //输入新字符之后EditText的数据
            String finalString = textBeforeCursor + digit + editable.substring(end);
            Integer numFinal = StringNumberParser.parseIntOrNull(finalString);
            if (numFinal != null && numFinal > maxCount) {
                AppToastUtil.show(maxToastMessage);
                editText.setText(defaultText);
                editText.setSelection(defaultText.length());
                updateCommitState();
            } else if (numFinal == null || numFinal != 0) {
                Editable textBuffer = editText.getText();
                textBuffer.delete(start, end);
                textBuffer.insert(start, digit);
                updateCommitState();
            } else {
                editText.setText("");
                updateCommitState();
            }
        } else {
            //判断是否超过太大值
            if (!TextUtils.isEmpty(editText.getText()) && editText.getText().length() >= 4) {
                AppToastUtil.show(maxToastMessage);
                editText.setText(defaultText);
                editText.setSelection(4);
            } else {
                // A 0 typed into an empty field is inserted as 1, so the value never starts with a
                // zero here. Unlike the other branch, the digit is inserted at the cursor without
                // replacing a selection.
                if (TextUtils.equals("0", digit) && TextUtils.isEmpty(editText.getText())) {
                    int selectionIndex = editText.getSelectionStart();
                    editText.getText().insert(selectionIndex, "1");
                    updateCommitState();
                } else {
                    int selectionIndex = editText.getSelectionStart();
                    editText.getText().insert(selectionIndex, digit);
                    updateCommitState();
                }
            }
        }
    }

    private void onDeleteKey(EditText editText) {
        // Removes the character just before the cursor. Nothing happens when the cursor is at
        // position 0.
        if (!TextUtils.isEmpty(editText.getText()) && editText.getSelectionStart() > 0) {
            int selectionIndex = editText.getSelectionStart();
            Editable textBuffer = editText.getText();
            textBuffer.delete(selectionIndex - 1, selectionIndex);
            updateCommitState();
        }
    }

    /**
     * Calls setShowSoftInputOnFocus(false) through reflection. Any failure is only logged, and the
     * system keyboard may then still appear.
     */
    private void disableSoftInput(EditText editText) {
        try {
            Class<?>[] parameterTypes = new Class<?>[]{boolean.class};
            Method methodSetShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", parameterTypes);
            methodSetShowSoftInputOnFocus.setAccessible(true);
            methodSetShowSoftInputOnFocus.invoke(editText, false);
        } catch (Exception e) {
            WBLogger.Logcat.tag(TAG).e(e);
        }
    }

    private void onCommitClick(View view) {
        // Selected means the field is empty, so the click is ignored and the dialog stays open.
        if (commitView.isSelected()) {
            return;
        }
        if (listener != null) {
            // The listener gets the raw field text, not a parsed number. The dialog is dismissed
            // even when no listener is set.
            listener.onNumberCommitted(editText.getText().toString());
        }
        dismiss();
    }

    public void updateCommitState() {
        // Selected is true exactly when the field is empty, which is the flag onCommitClick
        // checks.
        commitView.setSelected(TextUtils.isEmpty(editText.getText().toString()));
    }

    /**
     * Receives the entered digits once when a non-empty value is committed.
     */
    public interface OnNumberCommitListener {
        void onNumberCommitted(@NonNull String text);
    }
}
