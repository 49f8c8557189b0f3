/*
 * Gives typed access to the custom friend list layout, a LinearLayout root whose only bound child
 * is a RecyclerView. inflate builds the layout and passes its root to bind, which returns a
 * binding or throws an exception naming the RecyclerView's id when that view is missing.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class FragmentCustomFriendListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView customFriendRecyclerview;

    public FragmentCustomFriendListBinding(@NonNull LinearLayout rootView,
                                            @NonNull RecyclerView customFriendRecyclerview) {
        this.rootView = rootView;
        this.customFriendRecyclerview = customFriendRecyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received, which is the root of the inflated layout.
        return rootView;
    }

    @NonNull
    public static FragmentCustomFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomFriendListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; attachment is done next, so that bind
        // receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_custom_friend_list, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomFriendListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the required view when it is missing.
        int id;
        missingId: {
            id = R.id.custom_friend_recyclerview;
            // Searches every descendant of rootView for the id.
            RecyclerView customFriendRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (customFriendRecyclerview == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentCustomFriendListBinding((LinearLayout) rootView,
                    customFriendRecyclerview);
        }
        // Turns the id into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
