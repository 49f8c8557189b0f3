package com.zalvotec.who.friend.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zalvotec.who.friend.databinding.LayoutCommonInputBinding;

/**
 * The comment input panel the friend input providers add over a page (layout_common_input): an
 * input box with a send button, and an empty area above it that the provider uses to close the
 * panel.
 */
public class CommonInputLayout extends FrameLayout {

    public interface OnClickSendListener {
        void onSend(String content);
    }

    public interface OnHightChangeListener {
        void onChange();
    }

    private final LayoutCommonInputBinding binding;
    public final LinearLayout feedInput;
    private OnHightChangeListener onHightChangeListener;

    public CommonInputLayout(Context context, boolean darkMode) {
        super(context);
        binding = LayoutCommonInputBinding.inflate(LayoutInflater.from(context), this, true);
        feedInput = binding.feedInput;
    }

    public FrameLayout getEmptyView() {
        return binding.mFeedContent;
    }

    public void requestInputFocus() {
        binding.contentEt.requestFocus();
    }

    public void setOnClickSendListener(OnClickSendListener listener) {
        binding.sendBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSend(String.valueOf(binding.contentEt.getText()));
            }
        });
    }

    public void setOnHightChangeListener(OnHightChangeListener listener) {
        this.onHightChangeListener = listener;
    }

    public void setOnBackPressedListener(EditTextPreIme.OnBackPressedListener listener) {
        binding.contentEt.setOnBackPressedListener(listener);
    }

    /** The panel's height changes when the keyboard opens or closes under it. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (h != oldh && onHightChangeListener != null) {
            onHightChangeListener.onChange();
        }
    }
}
