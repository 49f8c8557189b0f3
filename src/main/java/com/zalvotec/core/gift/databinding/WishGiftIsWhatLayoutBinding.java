/*
 * Binds the ConstraintLayout-rooted wish_gift_is_what_layout, exposing a plain View, an ImageView
 * and two TextViews. inflate produces the tree, and bind looks up each child by ID in order. bind
 * builds the binding only once all four are found, and otherwise throws with the first missing ID.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gift.R;

public final class WishGiftIsWhatLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed only as View, so a hold_view child of any view class satisfies bind without a cast
     * failure.
     */
    @NonNull
    public final View holdView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvTop;

    @NonNull
    public final TextView tvWhatWish;

    public WishGiftIsWhatLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View holdView,
                                       @NonNull ImageView ivImg, @NonNull TextView tvTop,
                                       @NonNull TextView tvWhatWish) {
        this.rootView = rootView;
        this.holdView = holdView;
        this.ivImg = ivImg;
        this.tvTop = tvTop;
        this.tvWhatWish = tvWhatWish;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, so the root gets no layout params from one.
     */
    @NonNull
    public static WishGiftIsWhatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout params but attaches only through addView when
     * attachToParent is true; that path needs a non-null parent.
     */
    @NonNull
    public static WishGiftIsWhatLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wish_gift_is_what_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WishGiftIsWhatLayoutBinding bind(@NonNull View rootView) {
        // id stays at the ID of the failed lookup; e.g. with hold_view and iv_img present but
        // tv_top missing, the exception names tv_top.
        int id;
        missingId:
        {
            id = R.id.hold_view;
            View holdView = ViewBindings.findChildViewById(rootView, id);
            if (holdView == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            id = R.id.tv_what_wish;
            TextView tvWhatWish = ViewBindings.findChildViewById(rootView, id);
            if (tvWhatWish == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all four
            // lookups have passed.
            return new WishGiftIsWhatLayoutBinding((ConstraintLayout) rootView, holdView, ivImg, tvTop,
                    tvWhatWish);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
