/*
 * Holds the game-invite friend list screen's views. The content frame, invite button, invite count
 * and invite layout are required, while the close icon, title text and close view may be absent.
 * bind checks only the required ids and throws with the missing resource name; optional lookups
 * are stored as found, possibly null. The root is kept as a plain View, so no cast can fail while
 * binding.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class ActivityGameInviteFriendListBinding implements ViewBinding {
    /**
     * Typed as View rather than a specific layout class, so bind accepts whatever root the layout
     * provides.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final FrameLayout contentLayout;
    /**
     * Nullable because bind does not require iv_close; titleText and closeView likewise need a
     * null check before use.
     */
    @Nullable
    public final ImageView closeIcon;
    @Nullable
    public final View closeView;
    @NonNull
    public final TextView inviteButton;
    @NonNull
    public final RelativeLayout inviteLayout;
    @NonNull
    public final TextView invitePersonCount;
    @Nullable
    public final TextView titleText;
    /**
     * The parameter order interleaves required and optional views and differs from the field
     * order, so match arguments by name when calling it.
     */
    public ActivityGameInviteFriendListBinding(@NonNull View rootView,
            @NonNull FrameLayout contentLayout, @NonNull TextView inviteButton,
            @NonNull TextView invitePersonCount, @Nullable ImageView closeIcon,
            @NonNull RelativeLayout inviteLayout, @Nullable TextView titleText,
            @Nullable View closeView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.inviteButton = inviteButton;
        this.invitePersonCount = invitePersonCount;
        this.closeIcon = closeIcon;
        this.inviteLayout = inviteLayout;
        this.titleText = titleText;
        this.closeView = closeView;
    }
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
    @NonNull
    public static ActivityGameInviteFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityGameInviteFriendListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; with attachToParent true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_game_invite_friend_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityGameInviteFriendListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_layout;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.invite;
            TextView inviteButton = ViewBindings.findChildViewById(rootView, id);
            if (inviteButton == null) {
                break missingId;
            }
            id = R.id.invite_person_count;
            TextView invitePersonCount = ViewBindings.findChildViewById(rootView, id);
            if (invitePersonCount == null) {
                break missingId;
            }
            // Has no null check, so a missing close icon is stored as null instead of aborting. id
            // is reassigned before the next required lookup, so a later failure still names the
            // right view.
            id = R.id.iv_close;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            id = R.id.layout_invite;
            RelativeLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
            if (inviteLayout == null) {
                break missingId;
            }
            // Both remaining lookups are optional, so once the invite layout is found the block
            // always returns. The throw below is reached only after a required view is missing.
            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            id = R.id.view_close;
            View closeView = ViewBindings.findChildViewById(rootView, id);
            return new ActivityGameInviteFriendListBinding(rootView, contentLayout, inviteButton,
                    invitePersonCount, closeIcon, inviteLayout, titleText, closeView);
        }
        // Converts the numeric id of the missing view into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
