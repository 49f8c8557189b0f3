/*
 * Wraps the avatar_tab_item layout, which is a single RadioButton; rootButton and contentButton
 * are the same object, taken from the root by a cast.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.friend.R;

/**
 * Layout avatar_tab_item 对应的ViewBinding类
 */
public final class AvatarTabItemBinding implements ViewBinding {
    @NonNull
    public final android.widget.RadioButton rootButton;

    @NonNull
    public final android.widget.RadioButton contentButton;

    public AvatarTabItemBinding(@NonNull android.widget.RadioButton rootButton, @NonNull android.widget.RadioButton contentButton) {
        this.rootButton = rootButton;
        this.contentButton = contentButton;
    }

    @Override
    @NonNull
    public android.widget.RadioButton getRoot() {
        return rootButton;
    }

    @NonNull
    public static AvatarTabItemBinding bind(@NonNull View rootView) {
        // A null root becomes a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        android.widget.RadioButton contentButton = (android.widget.RadioButton) rootView;
        return new AvatarTabItemBinding((android.widget.RadioButton) rootView, contentButton);
    }

    @NonNull
    public static AvatarTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends its layout params to the inflated button; attaching happens separately
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.avatar_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
