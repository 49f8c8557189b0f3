/*
 * Collects a category name in a full-screen dialog. onViewCreated attaches a text watcher, applies
 * the skin with the create button unselected, and pops the soft keyboard. The watcher restyles the
 * button through setButtonState only when the text switches between empty and non-empty. Tapping
 * the button sends non-empty text to MyRecordFilesActivity.onTitleUpdated when that is the host,
 * then dismisses the dialog; empty text only shows a toast.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.zalvotec.common.core.base.fragment.dialog.FullSceneBaseDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.MyRecordFilesActivity;

import unnamed.SkinManager;
import unnamed.ToastUtil;

public class EditeCategoryDialogFragment extends FullSceneBaseDialogFragment {
    /**
     * Its selected state mirrors whether editText holds any text, and setButtonState keys its text
     * colour to that same state.
     */
    public TextView createCategoryTv;
    public EditText editText;

    @Override
    public int getLayoutId() {
        return R.layout.edite_category_layout;
    }

    @Override
    public void bindView(View view) {
        editText = view.findViewById(R.id.edit_category_et);
        createCategoryTv = view.findViewById(R.id.create_category_tv);
        // The click goes to onClick, which checks the view id again before acting.
        view.findViewById(R.id.create_category_tv).setOnClickListener(v -> onClick(v));
    }

    /**
     * Runs from onViewCreated and dereferences editText and createCategoryTv, so bindView must
     * already have assigned them.
     */
    public void initView() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The isSelected checks restyle only on a transition, not on every keystroke.
                // Typing "ab" restyles once, at "a". Deleting back to "" restyles once more.
                if (editable.length() > 0) {
                    if (!createCategoryTv.isSelected()) {
                        createCategoryTv.setSelected(true);
                        setButtonState(createCategoryTv, true);
                    }
                } else {
                    if (createCategoryTv.isSelected()) {
                        createCategoryTv.setSelected(false);
                        setButtonState(createCategoryTv, false);
                    }
                }
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle is called in onCreate so the EditTrans theme is set before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.EditTrans);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Called after initView but before any text exists, so the watcher has not fired yet. This
        // call sets the starting look to unselected.
        initSkin(view);
        focusEditText();
    }

    /**
     * The enabled state uses the fixed color_333333. The disabled state uses the skin colour
     * text_t17_color. Both states get the skin drawable create_category_bg as background, so only
     * the text colour differs between them. A null view is ignored.
     */
    public final void setButtonState(TextView textView, boolean isEnable) {
        if (textView == null) {
            return;
        }
        int otherColor = SkinManager.getInstance().getResourceManager().getColor("text_t17_color");
        Drawable drawable = SkinManager.getInstance().getResourceManager().getDrawable("create_category_bg");
        if (isEnable) {
            textView.setTextColor(ContextCompat.getColor(getContext(), com.zalvotec.business.base.R.color.color_333333));
        } else {
            //不填写文字时，使用皮肤的文字颜色
            textView.setTextColor(otherColor);
        }
        textView.setBackground(drawable);
    }

    private void initSkin(View view) {
        if (view == null) {
            return;
        }
        SkinManager.getInstance().applySkin(view);
        createCategoryTv.setSelected(false);
        setButtonState(createCategoryTv, false);
    }

    public void focusEditText() {
        editText.setFocusable(true);
        // 获取焦点
        editText.requestFocus();

        // 强制打开键盘
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips keyboard visibility, so it opens the keyboard only if it is
        // currently hidden.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void onClick(View view) {
        if (view.getId() == R.id.create_category_tv) {
            String text = editText.getText().toString();
            // TextUtils.isEmpty only rejects null or zero length, so a name made only of spaces is
            // still accepted and passed on.
            if (!TextUtils.isEmpty(text)) {
                // Under any other host activity the dialog still closes, but the name is not
                // delivered anywhere.
                if (getActivity() instanceof MyRecordFilesActivity) {
                    ((MyRecordFilesActivity) getActivity()).onTitleUpdated(text);
                }
                // dismissAllowingStateLoss lets the dialog close even after the host's state has
                // been saved.
                dismissAllowingStateLoss();
            } else {
                ToastUtil.show("请输入分类名");
            }
        }
    }

}
