/*
 * Binds the wb_gif_root_view_horizontal layout into a parent the caller supplies instead of giving
 * it a root of its own, and exposes seven children, including an SVGAPlayerImageView and a
 * CircleProgressBar. inflate attaches the inflated content to parent, then bind searches parent
 * for the children, so the binding's root is that parent. There is no detached inflate overload
 * here: a parent is required. bind can also be called on any view that already contains these
 * children.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.view.widget.CircleProgressBar;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;

public final class WbGifRootViewHorizontalBinding implements ViewBinding {
    /**
     * Typed as View rather than a layout class, because it is whatever view was passed to bind; it
     * is never cast.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final FrameLayout bigGift;

    @NonNull
    public final FrameLayout boxContainer;

    @NonNull
    public final SVGAPlayerImageView boxIcon;

    @NonNull
    public final CircleProgressBar boxProgress;

    @NonNull
    public final LinearLayout channelContainer;

    @NonNull
    public final FrameLayout giftPanel;

    @NonNull
    public final RelativeLayout parentView;

    public WbGifRootViewHorizontalBinding(@NonNull View rootView, @NonNull FrameLayout bigGift,
                                          @NonNull FrameLayout boxContainer,
                                          @NonNull SVGAPlayerImageView boxIcon,
                                          @NonNull CircleProgressBar boxProgress,
                                          @NonNull LinearLayout channelContainer,
                                          @NonNull FrameLayout giftPanel,
                                          @NonNull RelativeLayout parentView) {
        this.rootView = rootView;
        this.bigGift = bigGift;
        this.boxContainer = boxContainer;
        this.boxIcon = boxIcon;
        this.boxProgress = boxProgress;
        this.channelContainer = channelContainer;
        this.giftPanel = giftPanel;
        this.parentView = parentView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * A null parent throws NullPointerException with the message parent before any inflating,
     * despite the annotation, since both the inflating and the binding need it.
     */
    @NonNull
    public static WbGifRootViewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the content to parent, so the
        // returned view is not kept and the lookups run against parent.
        inflater.inflate(R.layout.wb_gif_root_view_horizontal, parent);
        // bind searches every child of parent in order, and children parent already held come
        // before the newly added ones, so a pre-existing view with one of these IDs is the one
        // that gets bound.
        return bind(parent);
    }

    @NonNull
    public static WbGifRootViewHorizontalBinding bind(@NonNull View rootView) {
        // id keeps the last ID tried, and the first failed lookup breaks out naming it; e.g.
        // box_icon is named when big_gift and box_container exist but box_icon does not.
        int id;
        missingId:
        {
            id = R.id.big_gift;
            FrameLayout bigGift = ViewBindings.findChildViewById(rootView, id);
            if (bigGift == null) {
                break missingId;
            }

            id = R.id.box_container;
            FrameLayout boxContainer = ViewBindings.findChildViewById(rootView, id);
            if (boxContainer == null) {
                break missingId;
            }

            id = R.id.box_icon;
            SVGAPlayerImageView boxIcon = ViewBindings.findChildViewById(rootView, id);
            if (boxIcon == null) {
                break missingId;
            }

            id = R.id.box_progress;
            // A box_progress child that is not a CircleProgressBar throws ClassCastException at
            // this assignment.
            CircleProgressBar boxProgress = ViewBindings.findChildViewById(rootView, id);
            if (boxProgress == null) {
                break missingId;
            }

            id = R.id.channel_container;
            LinearLayout channelContainer = ViewBindings.findChildViewById(rootView, id);
            if (channelContainer == null) {
                break missingId;
            }

            id = R.id.gift_panel;
            FrameLayout giftPanel = ViewBindings.findChildViewById(rootView, id);
            if (giftPanel == null) {
                break missingId;
            }

            id = R.id.parent_view;
            RelativeLayout parentView = ViewBindings.findChildViewById(rootView, id);
            if (parentView == null) {
                break missingId;
            }

            // rootView is stored uncast, so any View passes here once all seven children are
            // found.
            return new WbGifRootViewHorizontalBinding(rootView, bigGift, boxContainer, boxIcon, boxProgress,
                    channelContainer, giftPanel, parentView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
