/*
 * Binds the wb_gift_root_view layout into a parent the caller supplies, with seven children whose
 * IDs and types match WbGifRootViewHorizontalBinding one for one. inflate attaches the layout's
 * content to parent, and bind then finds each child inside parent, so getRoot returns that parent
 * rather than a view created by the layout. bind throws on the first child it cannot find, naming
 * its resource ID. Otherwise it hands all seven to the constructor, which only stores them.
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

public final class WbGiftRootViewBinding implements ViewBinding {
    /**
     * The view that bind was called with; after inflate this is the caller's parent, not a root
     * owned by the layout.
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

    public WbGiftRootViewBinding(@NonNull View rootView, @NonNull FrameLayout bigGift,
                                 @NonNull FrameLayout boxContainer, @NonNull SVGAPlayerImageView boxIcon,
                                 @NonNull CircleProgressBar boxProgress,
                                 @NonNull LinearLayout channelContainer, @NonNull FrameLayout giftPanel,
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
     * A null parent throws NullPointerException naming parent before the inflater is used.
     */
    @NonNull
    public static WbGiftRootViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a non-null root attaches the content to it; the return value is dropped
        // because bind is given parent directly.
        inflater.inflate(R.layout.wb_gift_root_view, parent);
        // Lookups cover every child of parent, so views parent held before this call are searched
        // ahead of the new content.
        return bind(parent);
    }

    @NonNull
    public static WbGiftRootViewBinding bind(@NonNull View rootView) {
        // After a break, id is the first ID in the lookup order whose view is absent, and that ID
        // goes into the exception message.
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
            // Declared as SVGAPlayerImageView; a box_icon view of another class throws
            // ClassCastException here instead of the missing-view exception.
            SVGAPlayerImageView boxIcon = ViewBindings.findChildViewById(rootView, id);
            if (boxIcon == null) {
                break missingId;
            }

            id = R.id.box_progress;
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

            return new WbGiftRootViewBinding(rootView, bigGift, boxContainer, boxIcon, boxProgress,
                    channelContainer, giftPanel, parentView);
        }
        // Reached only through a break; getResourceName maps the ID back to its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
