/*
 * Holds typed references to the views of the dialog_welfare_chest_open layout, so callers never
 * look them up by id themselves. Both inflate overloads inflate that layout, attach it to the
 * parent only if asked, and pass the root to bind. bind looks up each required child in a fixed
 * order and builds the instance from them. The root must be a FrameLayout because bind casts it. A
 * missing child raises a NullPointerException that names its id.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class DialogWelfareChestOpenBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final LinearLayout layoutDialogAnim;

    @NonNull
    public final RecyclerView listReward;

    @NonNull
    public final RecyclerView listReward2;

    public DialogWelfareChestOpenBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTitle,
            @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutDialogAnim,
            @NonNull RecyclerView listReward, @NonNull RecyclerView listReward2) {
        this.rootView = rootView;
        this.ivTitle = ivTitle;
        this.layoutContent = layoutContent;
        this.layoutDialogAnim = layoutDialogAnim;
        this.listReward = listReward;
        this.listReward2 = listReward2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWelfareChestOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWelfareChestOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params for the root,
        // while addView below does the attaching. If attachToParent is true and parent is null,
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_welfare_chest_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWelfareChestOpenBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the error.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the missing
        // view's id. Reaching the return skips the throw below. If iv_title and list_reward are
        // both absent, only iv_title is reported because it is checked first.
        missingId: {
            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layout_dialog_anim;
            LinearLayout layoutDialogAnim = ViewBindings.findChildViewById(rootView, id);
            if (layoutDialogAnim == null) {
                break missingId;
            }

            id = R.id.list_reward;
            RecyclerView listReward = ViewBindings.findChildViewById(rootView, id);
            if (listReward == null) {
                break missingId;
            }

            id = R.id.list_reward2;
            RecyclerView listReward2 = ViewBindings.findChildViewById(rootView, id);
            if (listReward2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new DialogWelfareChestOpenBinding((FrameLayout) rootView, ivTitle, layoutContent,
                    layoutDialogAnim, listReward, listReward2);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
