/*
 * Nameplate shown after a nickname, made of an optional left icon, a text with an optional server
 * colour, and the frame's own background image. bindData may be called again on the same view, so
 * each call first resets what the previous bind set: icon visibility, the right image, the text
 * colour and the background. Both images are loaded with Glide; the background uses a custom
 * target because it is drawn on this frame rather than on an ImageView.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalvotec.who.voiceroom.databinding.TailLayoutBinding;

/**
 * 昵称后的铭牌：左侧图标、背景图和一段文字，文字颜色可由服务端指定
 */
public class TailLayout extends FrameLayout {

    public TailLayoutBinding binding;

    /**
     * Captured right after inflation so every bind can restore the layout's colours before
     * applying a server colour.
     */
    private final ColorStateList defaultTextColors;

    public TailLayout(@NonNull Context context) {
        this(context, null);
    }

    public TailLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = TailLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        defaultTextColors = binding.textView.getTextColors();
    }

    /**
     * @param iconUrl   左侧图标，为空时隐藏
     * @param bgUrl     背景图
     * @param text      文字
     * @param textColor 文字颜色，如 "#FFFFFF"，为空或无法解析时保持布局里的颜色
     */
    public void bindData(String iconUrl, String bgUrl, String text, String textColor) {
        if (TextUtils.isEmpty(iconUrl)) {
            binding.leftImage.setVisibility(View.GONE);
        } else {
            binding.leftImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(iconUrl).into(binding.leftImage);
        }
        // The right image is hidden on every bind; nothing in this class shows it.
        binding.rightImage.setVisibility(View.GONE);
        binding.textView.setText(text);
        // Resetting first keeps an earlier bind's colour from sticking when this call's textColor
        // is empty or does not parse.
        binding.textView.setTextColor(defaultTextColors);
        if (!TextUtils.isEmpty(textColor)) {
            try {
                // Color.parseColor throws IllegalArgumentException for strings it cannot read; the
                // catch leaves the restored layout colour in place.
                binding.textView.setTextColor(Color.parseColor(textColor));
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (TextUtils.isEmpty(bgUrl)) {
            // Cancels any background request still attached to this view, so a late result from an
            // earlier bind cannot replace the cleared background.
            Glide.with(this).clear(this);
            setBackground(null);
        } else {
            // A new target is made on each bind. Glide cancels the previous request held on the
            // same view, so only the latest URL lands.
            Glide.with(this).load(bgUrl).into(new CustomViewTarget<TailLayout, Drawable>(this) {
                @Override
                protected void onResourceCleared(@Nullable Drawable placeholder) {
                    // Called when Glide releases the image; the placeholder may be null, which
                    // removes the background.
                    getView().setBackground(placeholder);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    getView().setBackground(errorDrawable);
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    getView().setBackground(resource);
                }
            });
        }
    }
}
