/*
 * Holds typed references into the activity_phone layout: a RelativeLayout root plus eighteen
 * required children. These cover the avatar area, the name, call-time and tip texts, and the
 * connect, host-prepare and guest-prepare panels with their accept, cancel and hang-up images.
 * They also cover the hands-free and mute check boxes, an SVGA player view and a
 * FloatAnimatorView. inflate turns the layout into views and passes the root to bind, which looks
 * up all eighteen ids in a fixed order and only then calls the constructor. A binding made this
 * way is complete, or bind throws and names the first id it could not find.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.common.psm.netphone.anim.FloatAnimatorView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;

public final class ActivityPhoneBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Found under animator_layout, so the layout must declare FloatAnimatorView or a subclass at
     * that id.
     */
    @NonNull
    public final FloatAnimatorView animatorLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final FrameLayout avatarLayout;

    @NonNull
    public final CheckBox handsFreeCheckBox;

    @NonNull
    public final ImageView hangUpImage;

    @NonNull
    public final CheckBox muteCheckBox;

    /**
     * Bound from host_prepare_phone_cancel_btn even though the field name leaves out "host"; the
     * other two prepare images use the unprefixed prepare_phone ids.
     */
    @NonNull
    public final ImageView prepareCancelImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final FrameLayout connectLayout;

    @NonNull
    public final FrameLayout guestPrepareLayout;

    @NonNull
    public final FrameLayout hostPrepareLayout;

    @NonNull
    public final TextView phoneTimeText;

    @NonNull
    public final ImageView phoneZoomImage;

    @NonNull
    public final ImageView prepareAcceptImage;

    @NonNull
    public final ImageView prepareHangUpImage;

    @NonNull
    public final ImageView relationImage;

    @NonNull
    public final SVGAPlayerImageView svgaImage;

    @NonNull
    public final TextView tipText;

    /**
     * Each argument is assigned to the field of the same name. bind passes them in the order
     * declared here, so reordering the parameters means changing the bind call as well.
     */
    public ActivityPhoneBinding(@NonNull RelativeLayout rootView,
            @NonNull FloatAnimatorView animatorLayout, @NonNull ImageView avatarImage,
            @NonNull FrameLayout avatarLayout, @NonNull CheckBox handsFreeCheckBox,
            @NonNull ImageView hangUpImage, @NonNull CheckBox muteCheckBox,
            @NonNull ImageView prepareCancelImage, @NonNull TextView nameText,
            @NonNull FrameLayout connectLayout, @NonNull FrameLayout guestPrepareLayout,
            @NonNull FrameLayout hostPrepareLayout, @NonNull TextView phoneTimeText,
            @NonNull ImageView phoneZoomImage, @NonNull ImageView prepareAcceptImage,
            @NonNull ImageView prepareHangUpImage, @NonNull ImageView relationImage,
            @NonNull SVGAPlayerImageView svgaImage, @NonNull TextView tipText) {
        // The constructor does no checking; the non-null guarantee holds only for instances that
        // bind creates.
        this.rootView = rootView;
        this.animatorLayout = animatorLayout;
        this.avatarImage = avatarImage;
        this.avatarLayout = avatarLayout;
        this.handsFreeCheckBox = handsFreeCheckBox;
        this.hangUpImage = hangUpImage;
        this.muteCheckBox = muteCheckBox;
        this.prepareCancelImage = prepareCancelImage;
        this.nameText = nameText;
        this.connectLayout = connectLayout;
        this.guestPrepareLayout = guestPrepareLayout;
        this.hostPrepareLayout = hostPrepareLayout;
        this.phoneTimeText = phoneTimeText;
        this.phoneZoomImage = phoneZoomImage;
        this.prepareAcceptImage = prepareAcceptImage;
        this.prepareHangUpImage = prepareHangUpImage;
        this.relationImage = relationImage;
        this.svgaImage = svgaImage;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root has no container layout params; whatever later adds it to a
        // hierarchy has to supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to derive layout params here; attaching happens separately below,
        // and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so a break from any check leaves it holding exactly
        // the id that failed.
        missingId: {
            id = R.id.animator_layout;
            FloatAnimatorView animatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (animatorLayout == null) {
                break missingId;
            }

            id = R.id.avatar_iv;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.avatar_layout;
            FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (avatarLayout == null) {
                break missingId;
            }

            id = R.id.connect_phone_hands_free_cb;
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment. A view at this id that is not a CheckBox fails here with
            // ClassCastException rather than giving null.
            CheckBox handsFreeCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (handsFreeCheckBox == null) {
                break missingId;
            }

            id = R.id.connect_phone_hang_up_btn;
            // The _btn ids in this layout are read as ImageView, so the layout must declare
            // ImageView or a subclass at each of them.
            ImageView hangUpImage = ViewBindings.findChildViewById(rootView, id);
            if (hangUpImage == null) {
                break missingId;
            }

            id = R.id.connect_phone_mute_cb;
            CheckBox muteCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (muteCheckBox == null) {
                break missingId;
            }

            id = R.id.host_prepare_phone_cancel_btn;
            ImageView prepareCancelImage = ViewBindings.findChildViewById(rootView, id);
            if (prepareCancelImage == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.operation_connect_layout;
            FrameLayout connectLayout = ViewBindings.findChildViewById(rootView, id);
            if (connectLayout == null) {
                break missingId;
            }

            id = R.id.operation_guest_prepare_layout;
            FrameLayout guestPrepareLayout = ViewBindings.findChildViewById(rootView, id);
            if (guestPrepareLayout == null) {
                break missingId;
            }

            id = R.id.operation_host_prepare_layout;
            FrameLayout hostPrepareLayout = ViewBindings.findChildViewById(rootView, id);
            if (hostPrepareLayout == null) {
                break missingId;
            }

            id = R.id.phone_time_tv;
            TextView phoneTimeText = ViewBindings.findChildViewById(rootView, id);
            if (phoneTimeText == null) {
                break missingId;
            }

            id = R.id.phone_zoom_btn;
            ImageView phoneZoomImage = ViewBindings.findChildViewById(rootView, id);
            if (phoneZoomImage == null) {
                break missingId;
            }

            id = R.id.prepare_phone_accept_btn;
            ImageView prepareAcceptImage = ViewBindings.findChildViewById(rootView, id);
            if (prepareAcceptImage == null) {
                break missingId;
            }

            id = R.id.prepare_phone_hang_up_btn;
            ImageView prepareHangUpImage = ViewBindings.findChildViewById(rootView, id);
            if (prepareHangUpImage == null) {
                break missingId;
            }

            id = R.id.relation_iv;
            ImageView relationImage = ViewBindings.findChildViewById(rootView, id);
            if (relationImage == null) {
                break missingId;
            }

            id = R.id.svga_iv;
            // bind only locates the SVGA player view; it does not start or configure any playback.
            SVGAPlayerImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
            if (svgaImage == null) {
                break missingId;
            }

            id = R.id.tip_tv;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so changing the root element type in the layout
            // breaks this line.
            return new ActivityPhoneBinding((RelativeLayout) rootView, animatorLayout, avatarImage,
                    avatarLayout, handsFreeCheckBox, hangUpImage, muteCheckBox, prepareCancelImage,
                    nameText, connectLayout, guestPrepareLayout, hostPrepareLayout, phoneTimeText,
                    phoneZoomImage, prepareAcceptImage, prepareHangUpImage, relationImage,
                    svgaImage, tipText);
        }
        // getResourceName turns the numeric id back into its package:type/entry name. If tip_tv
        // were the only missing view, the message would end in ":id/tip_tv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: ").concat(missingId));
    }
}
