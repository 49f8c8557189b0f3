/*
 * Holds references to six child views of the view_id_placeholder layout under a linear layout
 * root. Each child is typed only as View. Inflating the layout and passing its root to bind is the
 * sole path that fills the fields. bind checks the six ids one after another and constructs the
 * holder only if every one is found.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class ViewIdPlaceholderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as plain View, so any widget class with this id satisfies the lookup; callers must
     * cast if they need more than View methods.
     */
    @NonNull
    public final View contributeLayout;

    @NonNull
    public final View giftChannel;

    @NonNull
    public final View giftLocation;

    @NonNull
    public final View roomOwnerLayout;

    @NonNull
    public final View svgaMessage;

    @NonNull
    public final View verLine;

    public ViewIdPlaceholderBinding(@NonNull LinearLayout rootView,
            @NonNull View contributeLayout, @NonNull View giftChannel, @NonNull View giftLocation,
            @NonNull View roomOwnerLayout, @NonNull View svgaMessage, @NonNull View verLine) {
        this.rootView = rootView;
        this.contributeLayout = contributeLayout;
        this.giftChannel = giftChannel;
        this.giftLocation = giftLocation;
        this.roomOwnerLayout = roomOwnerLayout;
        this.svgaMessage = svgaMessage;
        this.verLine = verLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewIdPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root that has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewIdPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only supplies layout params; a true attachToParent with a null parent
        // cannot be added below.
        View root = inflater.inflate(R.layout.view_id_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewIdPlaceholderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order contribute_layout, gift_channel, gift_location,
        // room_owner_layout, svga_message, ver_line. The first miss breaks out with id set to it,
        // so if gift_channel and ver_line are both absent, only gift_channel is reported.
        missingId: {
            id = R.id.contribute_layout;
            View contributeLayout = ViewBindings.findChildViewById(rootView, id);
            if (contributeLayout == null) {
                break missingId;
            }

            id = R.id.gift_channel;
            View giftChannel = ViewBindings.findChildViewById(rootView, id);
            if (giftChannel == null) {
                break missingId;
            }

            id = R.id.gift_location;
            View giftLocation = ViewBindings.findChildViewById(rootView, id);
            if (giftLocation == null) {
                break missingId;
            }

            id = R.id.room_owner_layout;
            View roomOwnerLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomOwnerLayout == null) {
                break missingId;
            }

            id = R.id.svga_message;
            View svgaMessage = ViewBindings.findChildViewById(rootView, id);
            if (svgaMessage == null) {
                break missingId;
            }

            id = R.id.ver_line;
            View verLine = ViewBindings.findChildViewById(rootView, id);
            if (verLine == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ViewIdPlaceholderBinding((LinearLayout) rootView, contributeLayout,
                    giftChannel, giftLocation, roomOwnerLayout, svgaMessage, verLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
