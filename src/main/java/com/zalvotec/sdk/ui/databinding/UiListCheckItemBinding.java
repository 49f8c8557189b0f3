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
 * A view binding class for the layout file {@code ui_list_check_item.xml}.
 * <p>The class provides direct access to the views in the layout file.
 * The binding class instances may be retrieved by using the static
 * {@code inflate} methods.</p>
 */
public final class UiListCheckItemBinding implements ViewBinding {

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
     * Views are stored as passed; nothing checks they come from the same hierarchy.
     */
    public UiListCheckItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIcon,
            @NonNull TextView itemName, @NonNull TextView itemSubname) {
        this.rootView = rootView;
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
    public static UiListCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root with no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiListCheckItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; false defers attaching to the addView below.
        View root = inflater.inflate(R.layout.ui_list_check_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true causes a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a LinearLayout root holding item_icon, item_name and item_subname, each of the
     * declared view type.
     */
    @NonNull
    public static UiListCheckItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in field order, so when several views are absent the exception names the
            // first, item_icon before item_name before item_subname.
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

            // The cast throws a ClassCastException if the root is not a LinearLayout.
            return new UiListCheckItemBinding((LinearLayout) rootView, itemIcon, itemName,
                    itemSubname);
        }
        // id still holds the value set just before the failing lookup, which is the view reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
