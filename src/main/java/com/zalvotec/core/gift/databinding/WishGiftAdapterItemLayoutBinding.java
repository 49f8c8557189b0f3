/*
 * Binds the RelativeLayout-rooted wish_gift_adapter_item_layout, giving final fields for two
 * TextViews, two ImageViews, a LinearLayout and the root. inflate builds the view tree and passes
 * its root to bind. bind looks up five children by ID and fails on the first one missing.
 * rootAlias is not looked up: it is the root view itself under a second field name, so rootView
 * and rootAlias always refer to the same object in bindings made by bind.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gift.R;

public final class WishGiftAdapterItemLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView costNum;

    @NonNull
    public final ImageView costTypeIcon;

    @NonNull
    public final ImageView giftIcon;

    @NonNull
    public final TextView giftName;

    /**
     * Same object as rootView when created by bind; only a direct constructor call can set it to a
     * different view.
     */
    @NonNull
    public final RelativeLayout rootAlias;

    @NonNull
    public final LinearLayout llMain;

    public WishGiftAdapterItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView costNum,
                                            @NonNull ImageView costTypeIcon, @NonNull ImageView giftIcon,
                                            @NonNull TextView giftName, @NonNull RelativeLayout rootAlias,
                                            @NonNull LinearLayout llMain) {
        this.rootView = rootView;
        this.costNum = costNum;
        this.costTypeIcon = costTypeIcon;
        this.giftIcon = giftIcon;
        this.giftName = giftName;
        this.rootAlias = rootAlias;
        this.llMain = llMain;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WishGiftAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for the root's layout params; with attachToParent true it must be
     * non-null, because addView is called on it.
     */
    @NonNull
    public static WishGiftAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.wish_gift_adapter_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WishGiftAdapterItemLayoutBinding bind(@NonNull View rootView) {
        // id is not changed for rootAlias, so a failure at the next step reports the ID being
        // looked up there, ll_main.
        int id;
        missingId:
        {
            id = R.id.cost_num;
            TextView costNum = ViewBindings.findChildViewById(rootView, id);
            if (costNum == null) {
                break missingId;
            }

            id = R.id.cost_type_icon;
            ImageView costTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (costTypeIcon == null) {
                break missingId;
            }

            id = R.id.gift_icon;
            ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
            if (giftIcon == null) {
                break missingId;
            }

            id = R.id.gift_name;
            TextView giftName = ViewBindings.findChildViewById(rootView, id);
            if (giftName == null) {
                break missingId;
            }

            // The root is cast before the ll_main lookup, so a root that is not a RelativeLayout
            // throws ClassCastException even when ll_main is missing, instead of the missing-view
            // exception.
            RelativeLayout rootAlias = (RelativeLayout) rootView;

            id = R.id.ll_main;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument; both arguments are the
            // same reference.
            return new WishGiftAdapterItemLayoutBinding((RelativeLayout) rootView, costNum, costTypeIcon,
                    giftIcon, giftName, rootAlias, llMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
