package com.zalvotec.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.ui.R;

/**
 * A view binding class for the layout file {@code ui_list_head_item.xml}.
 * <p>The class provides direct access to the views in the layout file.
 * The binding class instances may be retrieved by using the static
 * {@code inflate} methods.</p>
 */
public final class UiListHeadItemBinding implements ViewBinding {

    /**
     * The root view of the binding class.
     * See also {@link #getRoot()}.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The reference to the view inside the root view hierarchy.
     */
    @NonNull
    public final TextView itemDes;

    /**
     * The reference to the view inside the root view hierarchy.
     */
    @NonNull
    public final ImageView itemIcon;

    /**
     * The reference to the view inside the root view hierarchy.
     */
    @NonNull
    public final TextView itemName;

    /**
     * The reference to the view inside the root view hierarchy.
     */
    @NonNull
    public final TextView itemSubname;

    /**
     * Fields are assigned exactly as passed, with no check that they come from the same layout.
     */
    public UiListHeadItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDes,
            @NonNull ImageView itemIcon, @NonNull TextView itemName, @NonNull TextView itemSubname) {
        this.rootView = rootView;
        this.itemDes = itemDes;
        this.itemIcon = itemIcon;
        this.itemName = itemName;
        this.itemSubname = itemSubname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiListHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiListHeadItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent gives root matching layout params without attaching it yet.
        View root = inflater.inflate(R.layout.ui_list_head_item, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since attachToParent true dereferences it.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a LinearLayout root containing item_des, item_icon, item_name and item_subname.
     */
    @NonNull
    public static UiListHeadItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Checks go in alphabetical field order, so with several views absent item_des is
            // reported before item_icon, item_name and item_subname.
            id = R.id.item_des;
            TextView itemDes = ViewBindings.findChildViewById(rootView, id);
            if (itemDes == null) {
                break missingId;
            }

            id = R.id.item_icon;
            ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_subname;
            TextView itemSubname = ViewBindings.findChildViewById(rootView, id);
            if (itemSubname == null) {
                break missingId;
            }

            // A root of any other type than LinearLayout fails this cast with a
            // ClassCastException.
            return new UiListHeadItemBinding((LinearLayout) rootView, itemDes, itemIcon, itemName,
                    itemSubname);
        }
        // The resource name of the first missing id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
