/*
 * Binds the popwindow_feed_visible layout: a LinearLayout root holding three TextViews with ids
 * tv_all_visible, tv_friend_visible and tv_strange_visible. inflate builds the view tree,
 * optionally adds it to a parent, and hands the root to bind. bind resolves the three TextViews by
 * id in a fixed order and throws an exception naming the first one that is absent. The container
 * field is the root itself, so rootView and container refer to the same LinearLayout.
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

public final class PopwindowFeedVisibleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView allVisible;

    /**
     * Not looked up by id: bind sets this to the root view cast to LinearLayout, so it is the same
     * object as rootView.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView friendVisible;

    @NonNull
    public final TextView strangeVisible;

    /**
     * The parameter order differs from the field order. container comes second, before the three
     * TextViews, and callers must pass the arguments in this order.
     */
    public PopwindowFeedVisibleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull TextView allVisible, @NonNull TextView friendVisible,
            @NonNull TextView strangeVisible) {
        this.rootView = rootView;
        this.allVisible = allVisible;
        this.container = container;
        this.friendVisible = friendVisible;
        this.strangeVisible = strangeVisible;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopwindowFeedVisibleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopwindowFeedVisibleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to create layout params for the root. Attaching happens
        // separately below, and passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.popwindow_feed_visible, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopwindowFeedVisibleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout throws a
            // ClassCastException before any id is checked.
            LinearLayout container = (LinearLayout) rootView;

            // Suppose tv_all_visible and tv_friend_visible are found but tv_strange_visible is
            // not. Then id holds R.id.tv_strange_visible when the block is left, and that name
            // goes into the exception message.
            id = R.id.tv_all_visible;
            TextView allVisible = ViewBindings.findChildViewById(rootView, id);
            if (allVisible == null) {
                break missingId;
            }

            id = R.id.tv_friend_visible;
            TextView friendVisible = ViewBindings.findChildViewById(rootView, id);
            if (friendVisible == null) {
                break missingId;
            }

            id = R.id.tv_strange_visible;
            TextView strangeVisible = ViewBindings.findChildViewById(rootView, id);
            if (strangeVisible == null) {
                break missingId;
            }

            return new PopwindowFeedVisibleBinding((LinearLayout) rootView, container, allVisible,
                    friendVisible, strangeVisible);
        }
        // getResources().getResourceName turns the numeric id back into its "package:type/entry"
        // name, which makes the error readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
