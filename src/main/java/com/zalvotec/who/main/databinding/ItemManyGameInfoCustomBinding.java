/*
 * Wraps the item_many_game_info_custom layout, a RelativeLayout root with three child views, in a
 * view binding. The inflate overloads inflate without attaching, optionally add the view to the
 * parent, and call bind. bind finds content, title and title_desc by ID in that order, and the
 * first one missing causes a NullPointerException naming it. rootContent is the root view itself.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.main.R;

public final class ItemManyGameInfoCustomBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final RelativeLayout rootContent;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleDesc;

    public ItemManyGameInfoCustomBinding(@NonNull RelativeLayout rootView,
        @NonNull FrameLayout content, @NonNull RelativeLayout rootContent,
        @NonNull TextView title, @NonNull TextView titleDesc) {
        this.root = rootView;
        this.content = content;
        this.rootContent = rootContent;
        this.title = title;
        this.titleDesc = titleDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemManyGameInfoCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemManyGameInfoCustomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and the manual addView requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_many_game_info_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemManyGameInfoCustomBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: breaking out of it means a lookup failed, and returning from inside it
        // means all were found.
        missingId: {
            // id is set before each lookup so the error message after the block names the view
            // that was not found.
            id = R.id.content;
            FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The root itself, taken by cast with no lookup, so it cannot trigger the missing-ID
            // path.
            RelativeLayout rootContent = (RelativeLayout) rootView;

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_desc;
            TextView titleDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleDesc == null) {
                break missingId;
            }

            return new ItemManyGameInfoCustomBinding((RelativeLayout) rootView, content,
                rootContent, title, titleDesc);
        }
        // getResourceName turns the failing ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
