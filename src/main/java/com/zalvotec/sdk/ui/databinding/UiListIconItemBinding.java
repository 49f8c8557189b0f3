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
 * A view binding class for the layout file {@code ui_list_icon_item.xml}.
 * <p>The class provides direct access to the views in the layout file.
 * The binding class instances may be retrieved by using the static
 * {@code inflate} methods.</p>
 */
public final class UiListIconItemBinding implements ViewBinding {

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
     * Stores the given views as they are, without checking they share rootView.
     */
    public UiListIconItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIcon,
            @NonNull TextView itemName) {
        this.rootView = rootView;
        this.itemIcon = itemIcon;
        this.itemName = itemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiListIconItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiListIconItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching waits for the explicit addView.
        View root = inflater.inflate(R.layout.ui_list_icon_item, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a LinearLayout root holding an ImageView item_icon and a TextView item_name.
     */
    @NonNull
    public static UiListIconItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // item_icon is looked up first, so if both views are absent the exception names
            // item_icon.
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

            // The cast fails with a ClassCastException if the root is not a LinearLayout.
            return new UiListIconItemBinding((LinearLayout) rootView, itemIcon, itemName);
        }
        // id holds the first missing view, and its resource name is used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
