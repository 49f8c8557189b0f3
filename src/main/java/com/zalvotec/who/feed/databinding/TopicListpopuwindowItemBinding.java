/*
 * Binds topic_listpopuwindow_item: a LinearLayout root holding a bottom_line view and a tv_option
 * TextView. inflate builds the tree, may add it to a parent, and hands the root to bind. bind
 * finds both children by id and returns them with the root, or throws an exception naming the
 * first id that is missing.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class TopicListpopuwindowItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as a plain View, so the lookup accepts any view type with the bottom_line id.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final TextView tvOption;

    public TopicListpopuwindowItemBinding(@NonNull LinearLayout rootView,
            @NonNull View bottomLine, @NonNull TextView tvOption) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.tvOption = tvOption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicListpopuwindowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicListpopuwindowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; the explicit addView below attaches the root,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.topic_listpopuwindow_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicListpopuwindowItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // bottom_line is searched before tv_option. If both are missing, the message names
            // bottom_line, because the block is left at the first failure.
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.tv_option;
            TextView tvOption = ViewBindings.findChildViewById(rootView, id);
            if (tvOption == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after both children are found; another root type
            // fails here with a ClassCastException.
            return new TopicListpopuwindowItemBinding((LinearLayout) rootView, bottomLine, tvOption);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
