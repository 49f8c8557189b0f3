/*
 * Builds a plain view binding for item_friend_playing_more_item that needs only one child,
 * more_tv, besides the root. inflate inflates unattached, adds the root to the parent when asked,
 * and passes it to bind. bind either returns the binding or throws NullPointerException naming the
 * missing id. The root is exposed as both rootView, which getRoot returns, and root, and both are
 * the same object.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.who.main.R;

public final class ItemFriendPlayingMoreItemBinding implements ViewBinding {
    @NonNull
    public final ExposureFrameLayout rootView;

    @NonNull
    public final TextView moreTv;

    /**
     * The same instance as rootView, taken from the view passed to bind.
     */
    @NonNull
    public final ExposureFrameLayout root;

    public ItemFriendPlayingMoreItemBinding(@NonNull ExposureFrameLayout rootView,
        @NonNull TextView moreTv, @NonNull ExposureFrameLayout root) {
        this.rootView = rootView;
        this.moreTv = moreTv;
        this.root = root;
    }

    @Override
    @NonNull
    public ExposureFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendPlayingMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is returned unattached and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendPlayingMoreItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the item root itself rather than the parent, so
        // that root is what gets bound.
        View root = inflater.inflate(R.layout.item_friend_playing_more_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendPlayingMoreItemBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the throw below, with id still set to more_tv.
        missingId: {
            id = R.id.more_tv;
            TextView moreTv = ViewBindings.findChildViewById(rootView, id);
            if (moreTv == null) {
                break missingId;
            }

            // Cast without a check, so a root of another type fails with ClassCastException before
            // any binding is built.
            ExposureFrameLayout root = (ExposureFrameLayout) rootView;

            return new ItemFriendPlayingMoreItemBinding((ExposureFrameLayout) rootView, moreTv,
                    root);
        }
        // Turns the numeric id into its resource name to build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
