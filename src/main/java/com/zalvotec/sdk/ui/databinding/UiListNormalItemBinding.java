package com.zalvotec.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.ui.R;

/**
 * A view binding class for the layout file {@code ui_list_normal_item.xml}.
 * <p>The class provides direct access to the views in the layout file.
 * The binding class instances may be retrieved by using the static
 * {@code inflate} methods.</p>
 */
public final class UiListNormalItemBinding implements ViewBinding {

    /**
     * The root view of the binding class.
     * See also {@link #getRoot()}.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The reference to the view inside the root view hierarchy.
     */
    @NonNull
    public final ImageView iconIv;

    /**
     * The reference to the view inside the root view hierarchy.
     */
    @NonNull
    public final TextView itemName;

    /**
     * Views are kept as passed; nothing checks that they belong to rootView.
     */
    public UiListNormalItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconIv,
            @NonNull TextView itemName) {
        this.rootView = rootView;
        this.iconIv = iconIv;
        this.itemName = itemName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiListNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached root with no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiListNormalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false generates its layout params for root but leaves adding to the
        // code below.
        View root = inflater.inflate(R.layout.ui_list_normal_item, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a RelativeLayout root containing an ImageView icon_iv and a TextView item_name.
     */
    @NonNull
    public static UiListNormalItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // icon_iv is looked up before item_name, so it is the one reported when both are
            // missing.
            id = R.id.icon_iv;
            ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
            if (iconIv == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            // Unlike the list item bindings, the root here must be a RelativeLayout; any other
            // type throws a ClassCastException.
            return new UiListNormalItemBinding((RelativeLayout) rootView, iconIv, itemName);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
