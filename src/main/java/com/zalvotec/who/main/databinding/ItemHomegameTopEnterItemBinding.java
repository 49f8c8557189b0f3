/*
 * Wraps the item_homegame_top_enter_item layout, a FrameLayout root with eight child views, in a
 * view binding. The inflate overloads inflate without attaching, add the view to the parent only
 * when asked, and hand it to bind. bind looks up each child by ID in a fixed order, and the first
 * one not found ends the lookups with a NullPointerException naming that ID. containerLayout is
 * the root itself rather than a child.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.main.R;
import com.zalvotec.who.user.widget.BadgeView;

public final class ItemHomegameTopEnterItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final BadgeView badgeView;

    @NonNull
    public final ImageView cornerMarkerPic;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MaskImageView iconHeader;

    @NonNull
    public final ImageView red;

    @NonNull
    public final ImageView userDec;

    @NonNull
    public final ImageView userIcon;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final TextView welfareText;

    public ItemHomegameTopEnterItemBinding(@NonNull FrameLayout rootView,
        @NonNull BadgeView badgeView, @NonNull ImageView cornerMarkerPic,
        @NonNull ImageView icon, @NonNull MaskImageView iconHeader, @NonNull ImageView red,
        @NonNull ImageView userDec, @NonNull ImageView userIcon,
        @NonNull FrameLayout containerLayout, @NonNull TextView welfareText) {
        this.root = rootView;
        this.badgeView = badgeView;
        this.cornerMarkerPic = cornerMarkerPic;
        this.icon = icon;
        this.iconHeader = iconHeader;
        this.red = red;
        this.userDec = userDec;
        this.userIcon = userIcon;
        this.containerLayout = containerLayout;
        this.welfareText = welfareText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemHomegameTopEnterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomegameTopEnterItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view afterwards; a null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_homegame_top_enter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomegameTopEnterItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the error after the block can name the view
        // that was missing.
        int id;
        // Each break leaves this labeled block and reaches the throw below, while success returns
        // from inside it. For example, if icon_header is absent, id still equals R.id.icon_header
        // when the break happens.
        missingId: {
            id = R.id.badge_view;
            // findChildViewById searches below rootView and returns null when nothing matches; the
            // cast then assumes the layout's declared view type.
            BadgeView badgeView = (BadgeView) ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            id = R.id.corner_marker_pic;
            ImageView cornerMarkerPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cornerMarkerPic == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.icon_header;
            MaskImageView iconHeader = (MaskImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconHeader == null) {
                break missingId;
            }

            id = R.id.red;
            ImageView red = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (red == null) {
                break missingId;
            }

            id = R.id.user_dec;
            ImageView userDec = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (userDec == null) {
                break missingId;
            }

            id = R.id.user_icon;
            ImageView userIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break missingId;
            }

            // No lookup is needed here, so id keeps R.id.user_icon, but nothing between here and
            // the next assignment can break out of the block.
            FrameLayout containerLayout = (FrameLayout) rootView;

            id = R.id.welfare_text;
            TextView welfareText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (welfareText == null) {
                break missingId;
            }

            return new ItemHomegameTopEnterItemBinding((FrameLayout) rootView, badgeView,
                cornerMarkerPic, icon, iconHeader, red, userDec, userIcon, containerLayout,
                welfareText);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
