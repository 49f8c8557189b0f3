/*
 * Shows an input dialog anchored to the bottom, with a title, an optional subtitle, a description,
 * a close button and a confirm button. EditWithTitleBuilder collects display settings into
 * EditParams and keeps three callbacks of its own, which createFragment copies onto the new
 * fragment. The fragment inflates and skins the layout in createContentView and applies params and
 * attaches a TextWatcher in onViewCreated. It widens the window and asks for the keyboard in
 * onActivityCreated, and hides the keyboard in onBeforeDismiss. While the user types, the
 * TextFilter can rewrite the description line from the current input, and the confirm button
 * passes the text to the InputCallback.
 */
package com.zalvotec.sdk.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.zalvotec.sdk.ui.R;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseParams;
import com.zalvotec.sdk.ui.dialog.base.DialogBuilder;

import unnamed.InputCallback;
import unnamed.EditTextWatcherCallbacks;
import unnamed.SkinUtils;

/**
 * Dialog：带标题和输入框文字的弹框
 */
public class EditWithTitleDialogFragment extends BaseDialogFragment<EditWithTitleDialogFragment.EditParams> implements View.OnClickListener {

    /**
     * The view fields are assigned in createContentView and then read by onViewCreated, onClick,
     * onResume and onBeforeDismiss.
     */
    public View titleLayout;
    public TextView titleView;
    public TextView subtitleView;
    public ImageView closeButton;
    public TextView desView;
    public MaterialButton enterButton;
    public EditText inputEdit;
    public InputCallback listener;
    /**
     * When set, each text change overwrites desView with the transformed input; when null, the
     * description stays as configured.
     */
    public TextFilter textFilter;
    /**
     * Receives the three TextWatcher events together with inputEdit; when null, the internal
     * watcher passes nothing on.
     */
    public EditTextWatcherCallbacks watcher;

    public EditWithTitleDialogFragment() {
    }

    public static EditWithTitleBuilder builder(Context context, FragmentManager fm) {
        return new EditWithTitleBuilder(context, fm);
    }

    public void setTextFilter(TextFilter textFilter) {
        this.textFilter = textFilter;
    }

    public void setListener(InputCallback listener) {
        this.listener = listener;
    }

    public void setWatcher(EditTextWatcherCallbacks watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onBeforeDismiss() {
        super.onBeforeDismiss();
        // Hides the keyboard using inputEdit's window token before the dialog goes away;
        // hideSoftInput returns quietly if the view is null or not attached.
        hideSoftInput(inputEdit, getContext());
    }

    /**
     * 自定义设置内容布局，返回View
     *
     * @return 返回View
     */
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The casts below require each id in this layout to be the matching widget type, or a
        // ClassCastException follows.
        View baseView = inflater.inflate(R.layout.ui_dialog_edit_title, container, false);
        titleLayout = baseView.findViewById(R.id.layout_title);
        titleView = (TextView) baseView.findViewById(R.id.tv_title);
        subtitleView = (TextView) baseView.findViewById(R.id.tv_subtitle);
        closeButton = (ImageView) baseView.findViewById(R.id.iv_close);
        inputEdit = (EditText) baseView.findViewById(R.id.edit_input);
        enterButton = (MaterialButton) baseView.findViewById(R.id.enter_btn);
        desView = (TextView) baseView.findViewById(R.id.des_tv);

        SkinUtils.applySkin(baseView);

        return baseView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A full-width window whose height follows the content, so the bottom sheet spans the
        // screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The keyboard is requested on focus, and the window is resized so the input stays above
        // it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onClick(View v) {
        // The close button dismisses without calling the listener, so only a confirm tap reports
        // text.
        if (v == closeButton) {
            // 关闭按钮
            dismiss();
        } else if (v == enterButton) {
            // 确定按钮
            if (listener != null) {
                // The callback runs before any dismiss, so the dialog is still showing when it
                // receives the text.
                String text = inputEdit.getText().toString();
                listener.onInput(this, text);
            }
            // With no params the dialog always dismisses; otherwise clickDismiss from BaseParams
            // decides.
            if (params == null || params.clickDismiss) {
                dismiss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focusing the field on each resume puts the cursor where the keyboard, opened by the
        // visible soft-input mode, will type.
        inputEdit.requestFocus();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both listeners are set even without params, and onClick tells the two buttons apart by
        // identity.
        closeButton.setOnClickListener(this);
        enterButton.setOnClickListener(this);

        // Everything below, including the TextWatcher, is skipped when params is null, so
        // textFilter and watcher then never fire.
        if (params != null) {
            // The title row is made visible whenever params exist, whatever titleText holds.
            titleLayout.setVisibility(View.VISIBLE);

            titleView.setText(params.titleText);
            // The subtitle and description are shown only for text that isEmptyString rejects as
            // empty; otherwise they collapse with GONE.
            if (!isEmptyString(params.subtitleText)) {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(params.subtitleText);
            } else {
                subtitleView.setVisibility(View.GONE);
            }

            // An empty enterText keeps whatever label the layout defines.
            if (!isEmptyString(params.enterText)) {
                enterButton.setText(params.enterText);
            }

            // showClose defaults to false, so the close icon appears only when the builder enables
            // it.
            if (params.showClose) {
                closeButton.setVisibility(View.VISIBLE);
            } else {
                closeButton.setVisibility(View.GONE);
            }

            // 是否显示描述布局
            if (!isEmptyString(params.desText)) {
                desView.setVisibility(View.VISIBLE);
                desView.setText(params.desText);
            } else {
                desView.setVisibility(View.GONE);
            }

            // inputType is always applied; its default, TYPE_CLASS_TEXT without a multi-line flag,
            // gives single-line plain text.
            inputEdit.setInputType(params.inputType);
            // The hint and initial text are applied only when non-null, so null keeps the layout's
            // values instead of clearing them.
            if (params.inputHitText != null) {
                inputEdit.setHint(params.inputHitText);
            }
            if (params.inputText != null) {
                // Set before the length filter and the TextWatcher are attached, so this text is
                // not trimmed, triggers neither textFilter nor watcher, and desView keeps desText
                // until the first edit.
                inputEdit.setText(params.inputText);
            }
            // The height is given in dp and converted with dipToPx; 0 keeps the layout's own
            // minimum.
            if (params.minEditTextHeightDp > 0) {
                inputEdit.setMinHeight(dipToPx(getContext(), params.minEditTextHeightDp));
            }
            // Zero or less installs no cap; setFilters replaces any filters declared in the
            // layout.
            if (params.limitLength > 0) {
                InputFilter.LengthFilter filter = new InputFilter.LengthFilter(params.limitLength) {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Plain LengthFilter behaviour: with a limit of 6 and 4 characters
                        // present, typing 3 keeps the first 2; with no room left it returns an
                        // empty string and the edit is dropped.
                        return super.filter(source, start, end, dest, dstart, dend);
                    }
                };
                inputEdit.setFilters(new InputFilter[]{filter});
            }

            // Each callback reads the current textFilter and watcher field at event time, so
            // setters called after the view is set up still take effect; inputEdit is passed along
            // to the watcher.
            inputEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (watcher != null) {
                        watcher.beforeTextChanged(inputEdit, s, start, count, after);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Runs on every change, deletions included, with the full current text; the
                    // result replaces desView, which is made visible even if an empty desText had
                    // hidden it.
                    if (textFilter != null) {
                        desView.setVisibility(View.VISIBLE);
                        desView.setText(textFilter.transform(s.toString()));
                    }
                    if (watcher != null) {
                        watcher.onTextChanged(inputEdit, s, start, before, count);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (watcher != null) {
                        watcher.afterTextChanged(inputEdit, s);
                    }
                }
            });
        }
    }

    /**
     * 设置弹框的位置
     */
    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getAnimStyle() {
        return R.style.ui_dialog_anim_bottom;
    }

    /**
     * Display settings, read once in onViewCreated.
     */
    public static class EditParams extends BaseParams {

        /**
         * 弹框标题
         */
        public CharSequence titleText;
        /**
         * 弹框副标题
         */
        public CharSequence subtitleText;
        /**
         * 弹框描述文字
         */
        public CharSequence desText;
        /**
         * 输入框提示语
         */
        public CharSequence inputHitText;
        /**
         * 输入框内容
         */
        public CharSequence inputText;
        /**
         * 确定按钮的文字
         */
        public CharSequence enterText;

        /**
         * 是否显示关闭按钮
         */
        public boolean showClose = false;

        /**
         * 输入最大长度
         */
        public int limitLength;

        /**
         * 输入框最小高度
         */
        public int minEditTextHeightDp = 0;

        /**
         * 输入类型
         */
        public int inputType = InputType.TYPE_CLASS_TEXT;
    }

    /**
     * The callbacks live on the builder rather than in EditParams, and createFragment copies them
     * to the fragment.
     */
    public static class EditWithTitleBuilder extends DialogBuilder<EditWithTitleDialogFragment, EditWithTitleBuilder, EditParams> {

        public InputCallback listener;
        public TextFilter textFilter;
        public EditTextWatcherCallbacks watcher;

        public EditWithTitleBuilder(Context context, FragmentManager fm) {
            super(context, fm);
        }

        @Override
        public EditWithTitleBuilder self() {
            return this;
        }

        public EditWithTitleBuilder setTextFilter(TextFilter textFilter) {
            this.textFilter = textFilter;
            return this;
        }

        public EditWithTitleBuilder setListener(InputCallback listener) {
            this.listener = listener;
            return this;
        }

        public EditWithTitleBuilder setWatcher(EditTextWatcherCallbacks watcher) {
            this.watcher = watcher;
            return this;
        }

        public EditWithTitleBuilder setShowClose(boolean showClose) {
            params.showClose = showClose;
            return this;
        }

        public EditWithTitleBuilder setInputType(int inputType) {
            params.inputType = inputType;
            return this;
        }

        public EditWithTitleBuilder setTitleText(CharSequence titleText) {
            params.titleText = titleText;
            return this;
        }

        public EditWithTitleBuilder setSubtitleText(CharSequence subtitleText) {
            params.subtitleText = subtitleText;
            return this;
        }

        public EditWithTitleBuilder setDesText(CharSequence desText) {
            params.desText = desText;
            return this;
        }

        public EditWithTitleBuilder setInputHitText(CharSequence inputHitText) {
            params.inputHitText = inputHitText;
            return this;
        }

        public EditWithTitleBuilder setInputText(CharSequence inputText) {
            params.inputText = inputText;
            return this;
        }

        /**
         * Resolves the string at once through the builder's context, so the value is fixed when
         * this is called.
         */
        public EditWithTitleBuilder setInputTextRes(@StringRes int inputTextResId) {
            params.inputText = context.getString(inputTextResId);
            return this;
        }

        public EditWithTitleBuilder setEnterText(CharSequence enterText) {
            params.enterText = enterText;
            return this;
        }

        /**
         * Zero or less means no length cap.
         */
        public EditWithTitleBuilder setLimitLength(int limitLength) {
            params.limitLength = limitLength;
            return this;
        }


        @Override
        public EditParams createParams() {
            return new EditParams();
        }

        @Override
        public EditWithTitleDialogFragment createFragment() {
            // All three callbacks are copied, null or not; display settings travel in params.
            EditWithTitleDialogFragment dialogFragment = new EditWithTitleDialogFragment();
            dialogFragment.setListener(listener);
            dialogFragment.setTextFilter(textFilter);
            dialogFragment.setWatcher(watcher);
            return dialogFragment;
        }
    }

    /**
     * Maps the full current input to the text shown in desView on each change.
     */
    public interface TextFilter {
        String transform(String content);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(View v, Context context) {
        // Does nothing for a null view, a view not attached to a window (no token), or a missing
        // input method service.
        if (v != null) {
            IBinder windowToken = v.getWindowToken();
            if (windowToken != null) {
                InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager == null) return;
                // Flags 0 hides the keyboard whether it was opened explicitly or implicitly.
                manager.hideSoftInputFromWindow(windowToken, 0);
            }
        }
    }
}
