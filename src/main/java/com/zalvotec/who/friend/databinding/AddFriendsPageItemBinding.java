/*
 * Wraps the add_friends_page_item layout, whose root is itself the CustomItemView, so rootItem and
 * itemContent both hold the same view; bind casts the root rather than searching its children.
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
 * Layout add_friends_page_item 对应的ViewBinding类
 */
public final class AddFriendsPageItemBinding implements ViewBinding {
    @NonNull
    public final com.zalvotec.core.widget.CustomItemView rootItem;

    @NonNull
    public final com.zalvotec.core.widget.CustomItemView itemContent;

    public AddFriendsPageItemBinding(@NonNull com.zalvotec.core.widget.CustomItemView rootItem, @NonNull com.zalvotec.core.widget.CustomItemView itemContent) {
        this.rootItem = rootItem;
        this.itemContent = itemContent;
    }

    @Override
    @NonNull
    public com.zalvotec.core.widget.CustomItemView getRoot() {
        return rootItem;
    }

    @NonNull
    public static AddFriendsPageItemBinding bind(@NonNull View rootView) {
        // Null is still rejected, with a NullPointerException whose message is rootView, even
        // though the parameter is marked @NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a CustomItemView fails here with a ClassCastException.
        com.zalvotec.core.widget.CustomItemView itemContent = (com.zalvotec.core.widget.CustomItemView) rootView;
        return new AddFriendsPageItemBinding((com.zalvotec.core.widget.CustomItemView) rootView, itemContent);
    }

    @NonNull
    public static AddFriendsPageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddFriendsPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater; the root is added afterwards by
        // hand, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.add_friends_page_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
