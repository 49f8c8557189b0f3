/*
 * Presents a bottom-anchored text-entry dialog with a title, description, subtitle, clear button
 * and enter button. EditContentBuilder fills an EditParams through its setters and, in
 * createFragment, hands its listeners and subtitle formatter straight to the new fragment. The
 * lifecycle then runs in order: createContentView binds the views, onViewCreated applies params
 * (dismissing at once if they are null), onActivityCreated sizes the window for the keyboard, and
 * onResume focuses the input. Enter passes the trimmed text to the InputCallback without closing
 * the dialog, while every edit is forwarded to the EditTextWatcherCallbacks and, when set,
 * reformats the subtitle.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseParams;
import com.zalvotec.sdk.ui.dialog.base.DialogBuilder;
import com.zalvotec.who.voiceroom.R;

import unnamed.InputCallback;
import unnamed.SkinManager;
import unnamed.EditTextWatcherCallbacks;

public class EditContentDialogFragment extends BaseDialogFragment<EditContentDialogFragment.EditParams> implements View.OnClickListener{


    /**
     * View fields are bound in createContentView and stay null until then.
     */
    public EditText inputView;
    public TextView titleView;
    public MaterialButton enterButton;
    public ImageView clearView;
    /**
     * May be null, in which case the enter button does nothing.
     */
    public InputCallback inputListener;
    public EditTextWatcherCallbacks textChangeListener;
    /**
     * When set, it overwrites the subtitle after every edit, replacing subtitleText from the
     * params.
     */
    public HintFormatter hintFormatter;
    public TextView descriptionView;
    public TextView subtitleView;

    /**
     * Turns the current input into the subtitle shown under it.
     */
    public interface HintFormatter {
        /**
         * Receives the whole current text of the input, not just the changed part.
         */
        CharSequence format(String input);
    }

    public static EditContentBuilder newBuilder(Context context, FragmentManager fragmentManager){
        return new EditContentBuilder(context,fragmentManager);
    }

    public void setInputListener(InputCallback inputListener) {
        this.inputListener = inputListener;
    }

    public void setTextChangeListener(EditTextWatcherCallbacks textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    /**
     * Passes the whole inflated tree to SkinManager's applySkin before returning it.
     */
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ui_dialog_edit_content,container,false);
        titleView = view.findViewById(R.id.tv_title);
        inputView = view.findViewById(R.id.edit_input);
        clearView = view.findViewById(R.id.iv_clear);
        enterButton = view.findViewById(R.id.enter_btn);
        descriptionView = view.findViewById(R.id.tv_desc);
        subtitleView = view.findViewById(R.id.tv_subtitle);
        SkinManager.getInstance().applySkin(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Full width and content height; the soft input is shown and the window resizes so the
        // bottom dialog stays above the keyboard.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Clearing goes through setText, so the text watchers and the subtitle formatter run for it
     * too.
     */
    @Override
    public void onClick(View v) {
        if(v == clearView ){
            inputView.setText("");
        }else if(v == enterButton){
            if(inputListener != null && inputView.getText() != null){
                if(inputView.getText() != null){
                    // The text is trimmed, so "  abc " arrives as "abc" and blank input as "". The
                    // fragment itself is passed so the callback can dismiss it; the dialog stays
                    // open otherwise.
                    inputListener.onInput(this,inputView.getText().toString().trim());
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with SOFT_INPUT_STATE_VISIBLE this brings up the keyboard on the input.
        inputView.requestFocus();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clicks are wired before the null check, but a null params closes the dialog straight
        // away.
        clearView.setOnClickListener(this);
        enterButton.setOnClickListener(this);
        if(params == null){
            dismissAllowingStateLoss();
            return;
        }
        titleView.setText(params.titleText);
        descriptionView.setText(params.descriptionText);
        subtitleView.setText(params.subtitleText);
        // False keeps whatever line mode the layout sets.
        if (params.singleLine) {
            inputView.setSingleLine(true);
        }
        enterButton.setText(params.enterText);
        // An inputType of 0 means the builder never set one, so the layout's input type is kept.
        if(params.inputType != 0){
            inputView.setInputType(params.inputType);
        }
        if(params.inputHitText != null){
            inputView.setHint(params.inputHitText);
        }
        // The preset text is set before the watcher is added below, so it triggers neither the
        // listener nor the formatter and subtitleText stays visible at first.
        if(params.inputText != null){
            inputView.setText(params.inputText);
        }
        // Zero or negative means no limit. setFilters replaces all filters, and since it runs
        // after setText a longer preset text is not cut; only later edits are held to the limit,
        // e.g. 20 characters.
        if(params.limitLength > 0){
            InputFilter inputFilter = new InputFilter.LengthFilter(params.limitLength){
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    return super.filter(source, start, end, dest, dstart, dend);
                }
            };
            inputView.setFilters(new InputFilter[]{inputFilter});
        }
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if(textChangeListener != null){
                    textChangeListener.beforeTextChanged(inputView,s,start,count,after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(textChangeListener != null){
                    textChangeListener.onTextChanged(inputView,s,start,before,count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The subtitle is updated before the outside listener is told of the change.
                if (hintFormatter != null) {
                    subtitleView.setText(hintFormatter.format(s.toString()));
                }
                if(textChangeListener != null){
                    textChangeListener.afterTextChanged(inputView,s);
                }
            }
        });
    }

    @Override
    public int getAnimStyle() {
        return com.zalvotec.sdk.ui.R.style.ui_dialog_anim_bottom;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }


    /**
     * Defaults mean "not set": limitLength 0 adds no filter and inputType 0 keeps the layout's
     * type.
     */
    public static class EditParams extends BaseParams {
        public CharSequence titleText;
        public CharSequence enterText;
        public int limitLength;
        public int inputType = 0;
        public CharSequence inputHitText;
        public CharSequence inputText;
        public CharSequence descriptionText;
        public CharSequence subtitleText;
        public boolean singleLine;
    }

    /**
     * The listeners and formatter are held on the builder rather than in EditParams and are copied
     * onto the fragment only in createFragment.
     */
    public static class EditContentBuilder extends DialogBuilder<EditContentDialogFragment,EditContentBuilder,EditParams> {

        public InputCallback inputListener;
        public EditTextWatcherCallbacks textChangeListener;
        public HintFormatter hintFormatter;

        public EditContentBuilder(Context context, FragmentManager fragmentManager) {
            super(context, fragmentManager);
        }

        @Override
        public EditParams createParams() {
            return new EditParams();
        }

        @Override
        public EditContentBuilder self() {
            return this;
        }

        @Override
        public EditContentDialogFragment createFragment(){
            EditContentDialogFragment dialogFragment = new EditContentDialogFragment();
            dialogFragment.setInputListener(inputListener);
            dialogFragment.setTextChangeListener(textChangeListener);
            dialogFragment.hintFormatter = hintFormatter;
            return dialogFragment;
        }


        public EditContentBuilder setTitleText(CharSequence titleText) {
            params.titleText = titleText;
            return this;
        }

        public EditContentBuilder setEnterText(CharSequence enterText) {
            params.enterText = enterText;
            return this;
        }

        public EditContentBuilder setLimitLength(int limitLength) {
            params.limitLength = limitLength;
            return this;
        }

        public EditContentBuilder setInputType(int inputType) {
            params.inputType = inputType;
            return this;
        }

        public EditContentBuilder setInputHitText(CharSequence inputHitText) {
            params.inputHitText = inputHitText;
            return this;
        }

        /**
         * Resolves the string at once through the builder's context; this and setInputText write
         * the same field, so the last call wins.
         */
        public EditContentBuilder setInputTextRes(@StringRes int inputTextRes) {
           params.inputText = context.getString(inputTextRes);
            return this;
        }

        public EditContentBuilder setInputText(CharSequence inputText) {
            params.inputText = inputText;
            return this;
        }

        public EditContentBuilder setInputListener(InputCallback inputListener) {
            this.inputListener = inputListener;
            return this;
        }

        public EditContentBuilder setTextChangeListener(EditTextWatcherCallbacks textChangeListener) {
            this.textChangeListener = textChangeListener;
            return this;
        }

        public EditContentBuilder setInputDescription(CharSequence descriptionText) {
            params.descriptionText = descriptionText;
            return this;
        }

        public EditContentBuilder setInputSubtitle(CharSequence subtitleText) {
            params.subtitleText = subtitleText;
            return this;
        }

        public EditContentBuilder setSingleLine(boolean singleLine) {
            params.singleLine = singleLine;
            return this;
        }

        /** The subtitle follows the input through this formatter. */
        public EditContentBuilder setHintFormatter(HintFormatter hintFormatter) {
            this.hintFormatter = hintFormatter;
            return this;
        }
    }
}
