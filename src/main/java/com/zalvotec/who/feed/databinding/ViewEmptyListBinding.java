/*
 * Binds view_empty_list: a ConstraintLayout root with an empty_content TextView and an empty_img
 * ImageView. inflate creates the tree, optionally attaches it, and passes the root to bind. bind
 * resolves both children by id and returns them in one holder. It throws an exception naming the
 * missing id when either child cannot be found.
 */
package com.zalvotec.who.feed.databinding;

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

import com.zalvotec.who.feed.R;

public final class ViewEmptyListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView emptyContent;

    @NonNull
    public final ImageView emptyImg;

    public ViewEmptyListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView emptyContent, @NonNull ImageView emptyImg) {
        this.rootView = rootView;
        this.emptyContent = emptyContent;
        this.emptyImg = emptyImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only supplies layout params for the root; it is added to the parent
        // afterwards, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.view_empty_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is set before each search so the error names the right view. With
            // empty_content present and empty_img absent, id ends as R.id.empty_img and the
            // message reports it.
            id = R.id.empty_content;
            TextView emptyContent = ViewBindings.findChildViewById(rootView, id);
            if (emptyContent == null) {
                break missingId;
            }

            id = R.id.empty_img;
            ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
            if (emptyImg == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout after both lookups succeed; a root of another
            // type throws a ClassCastException.
            return new ViewEmptyListBinding((ConstraintLayout) rootView, emptyContent, emptyImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
