/*
 * Gives typed access to the views of the activity_multi_friend_list_common layout: a confirm
 * button, a content frame, a horizontal scroll view and the row that holds selected avatars.
 * inflate creates the tree from the layout resource and passes its root to bind. bind looks up the
 * four children in a fixed order and builds the binding only when all are present. Otherwise it
 * throws naming the first id it could not find. Every id here comes from this module's R class.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class ActivityMultiFriendListCommonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final LinearLayout selectedAvatar;

    public ActivityMultiFriendListCommonBinding(@NonNull LinearLayout rootView,
            @NonNull TextView confirmBtn, @NonNull FrameLayout contentLayout,
            @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout selectedAvatar) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.selectedAvatar = selectedAvatar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMultiFriendListCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout params for the root and no attachment; the
        // caller must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultiFriendListCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params suit its type. attachToParent is
        // handled by hand before binding, and requires a non-null parent or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_multi_friend_list_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMultiFriendListCommonBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a null result breaks out of this labeled block it
        // names the view that was missing. For example, with confirm_btn found but content_layout
        // absent, the message reports content_layout.
        missingId: {
            id = R.id.confirm_btn;
            TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.content_layout;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.selected_avatar;
            // selected_avatar must be a LinearLayout in the layout; a different view type under
            // this id fails the typed lookup rather than returning null.
            LinearLayout selectedAvatar = ViewBindings.findChildViewById(rootView, id);
            if (selectedAvatar == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws a ClassCastException after all
            // children were found.
            return new ActivityMultiFriendListCommonBinding((LinearLayout) rootView, confirmBtn,
                    contentLayout, scrollView, selectedAvatar);
        }
        // Reached only on a failed lookup; getResourceName converts the numeric id into a readable
        // name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
