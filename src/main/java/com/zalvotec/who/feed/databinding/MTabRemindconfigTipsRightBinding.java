/*
 * Keeps direct references to the views of the m_tab_remindconfig_tips_right layout: a LinearLayout
 * root with a TextView and an ImageView under it. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds both children by id and wraps them in one holder, and it can
 * also take a tree inflated elsewhere. A missing child stops construction with an exception that
 * names its id, so every field of a returned instance is non-null.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class MTabRemindconfigTipsRightBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tips;

    @NonNull
    public final ImageView tipsArrow;

    public MTabRemindconfigTipsRightBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tips, @NonNull ImageView tipsArrow) {
        this.rootView = rootView;
        this.tips = tips;
        this.tipsArrow = tipsArrow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MTabRemindconfigTipsRightBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MTabRemindconfigTipsRightBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent goes in with false, so the inflater only uses it to build the root's layout
        // params. The view is attached by hand below, which means attachToParent true also needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.m_tab_remindconfig_tips_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MTabRemindconfigTipsRightBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so when the block is left, id still names
        // the view that was not found. For example, with tv_tips present but tv_tips_arrow absent,
        // the exception reports tv_tips_arrow.
        missingId: {
            id = R.id.tv_tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.tv_tips_arrow;
            ImageView tipsArrow = ViewBindings.findChildViewById(rootView, id);
            if (tipsArrow == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a root that is not a
            // LinearLayout fails here with a ClassCastException.
            return new MTabRemindconfigTipsRightBinding((LinearLayout) rootView, tips, tipsArrow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
