/*
 * Holds typed references to the young_dialog_fragment_layout views: three text views, two image
 * views and a linear layout under a frame layout root. Either inflate method inflates the layout
 * and passes the root to bind. bind finds all six children by id in a fixed order before
 * constructing the holder, and it raises an exception that names the first missing one.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class YoungDialogFragmentLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Filled from the id item_cancle_btn, so renaming this field does not change which view it
     * finds.
     */
    @NonNull
    public final TextView itemCancelBtn;

    @NonNull
    public final ImageView itemCloseIv;

    @NonNull
    public final TextView itemOkBtn;

    @NonNull
    public final LinearLayout itemOkLl;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final ImageView itemTopIv;

    public YoungDialogFragmentLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull TextView itemCancelBtn, @NonNull ImageView itemCloseIv,
            @NonNull TextView itemOkBtn, @NonNull LinearLayout itemOkLl,
            @NonNull TextView itemTitle, @NonNull ImageView itemTopIv) {
        this.rootView = rootView;
        this.itemCancelBtn = itemCancelBtn;
        this.itemCloseIv = itemCloseIv;
        this.itemOkBtn = itemOkBtn;
        this.itemOkLl = itemOkLl;
        this.itemTitle = itemTitle;
        this.itemTopIv = itemTopIv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YoungDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, returning a detached root without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YoungDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached below rather than by the inflater, so attachToParent true requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.young_dialog_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YoungDialogFragmentLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Order: item_cancle_btn, item_close_iv, item_ok_btn, item_ok_ll, item_title, item_top_iv.
        // If item_ok_btn and item_title are both absent, only item_ok_btn appears in the message,
        // because the block exits at the first miss.
        missingId: {
            id = R.id.item_cancle_btn;
            TextView itemCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (itemCancelBtn == null) {
                break missingId;
            }

            id = R.id.item_close_iv;
            ImageView itemCloseIv = ViewBindings.findChildViewById(rootView, id);
            if (itemCloseIv == null) {
                break missingId;
            }

            id = R.id.item_ok_btn;
            TextView itemOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (itemOkBtn == null) {
                break missingId;
            }

            id = R.id.item_ok_ll;
            LinearLayout itemOkLl = ViewBindings.findChildViewById(rootView, id);
            if (itemOkLl == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.item_top_iv;
            ImageView itemTopIv = ViewBindings.findChildViewById(rootView, id);
            if (itemTopIv == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws.
            return new YoungDialogFragmentLayoutBinding((FrameLayout) rootView, itemCancelBtn,
                    itemCloseIv, itemOkBtn, itemOkLl, itemTitle, itemTopIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
