/*
 * Keeps direct references to the banner item's root ConstraintLayout, a rounded image and an SVGA
 * player view, with no observable state or rebinding. Both inflate overloads end in bind, which
 * looks up each child by id and fails at once if one is missing.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;

public final class ItemLiveRoomListResBannerItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RCImageView resBg;

    @NonNull
    public final SVGAPlayerImageView svgaBg;

    public ItemLiveRoomListResBannerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RCImageView resBg, @NonNull SVGAPlayerImageView svgaBg) {
        this.rootView = rootView;
        this.resBg = resBg;
        this.svgaBg = svgaBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveRoomListResBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveRoomListResBannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false takes layout params from parent without
        // adding the view. Adding is done below only when asked, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_live_room_list_res_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveRoomListResBannerItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one shared error path, and id keeps the
        // id that failed. For example, if svga_bg is absent, id holds R.id.svga_bg and the message
        // names that resource.
        missingId: {
            id = R.id.res_bg;
            RCImageView resBg = ViewBindings.findChildViewById(rootView, id);
            if (resBg == null) {
                break missingId;
            }

            id = R.id.svga_bg;
            SVGAPlayerImageView svgaBg = ViewBindings.findChildViewById(rootView, id);
            if (svgaBg == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemLiveRoomListResBannerItemBinding((ConstraintLayout) rootView, resBg,
                    svgaBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The unchecked exception makes a layout that lacks either child fail at bind time rather
        // than later on use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
