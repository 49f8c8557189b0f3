/*
 * Binds a fan list item layout: a ConstraintLayout root containing a TailLayout, two ImageViews
 * and a TextView. bind looks these up in a fixed order and returns a binding whose containerLayout
 * is the root itself, or throws a NullPointerException naming the first id not found. The inflate
 * overloads create the tree, add it to a parent only when asked, and then call bind, so both entry
 * points end in the same lookups.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.TailLayout;

public final class AudioFansItemLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A custom layout from this app's widget package; bind requires a view of this type under
     * R.id.board_layout.
     */
    @NonNull
    public final TailLayout boardLayout;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final ImageView fansIcon;

    @NonNull
    public final TextView fansName;

    /**
     * Refers to the same view as rootView.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    public AudioFansItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TailLayout boardLayout, @NonNull ImageView deleteIcon,
            @NonNull ImageView fansIcon, @NonNull TextView fansName,
            @NonNull ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.boardLayout = boardLayout;
        this.deleteIcon = deleteIcon;
        this.fansIcon = fansIcon;
        this.fansName = fansName;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AudioFansItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the item with no parent, so it gets no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioFansItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so inflation never adds the view; the explicit addView below
        // does that and needs a non-null parent.
        View root = inflater.inflate(R.layout.audio_fans_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioFansItemLayoutBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error after the block reports the id that failed.
        int id;
        // The lookup order is board_layout, delete_iv, fans_icon_iv, fans_name_tv; if several are
        // missing, only the first in this order is reported.
        missingId: {
            id = R.id.board_layout;
            TailLayout boardLayout = ViewBindings.findChildViewById(rootView, id);
            if (boardLayout == null) {
                break missingId;
            }

            id = R.id.delete_iv;
            ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.fans_icon_iv;
            ImageView fansIcon = ViewBindings.findChildViewById(rootView, id);
            if (fansIcon == null) {
                break missingId;
            }

            id = R.id.fans_name_tv;
            TextView fansName = ViewBindings.findChildViewById(rootView, id);
            if (fansName == null) {
                break missingId;
            }

            // Not a lookup: the root is reused, so it never triggers the missing-id error.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            // The root must actually be a ConstraintLayout, or the casts throw ClassCastException.
            return new AudioFansItemLayoutBinding((ConstraintLayout) rootView, boardLayout,
                    deleteIcon, fansIcon, fansName, containerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
