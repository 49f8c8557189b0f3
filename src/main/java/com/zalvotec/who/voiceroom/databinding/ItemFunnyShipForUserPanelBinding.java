/*
 * Declares the data binding type for a panel item whose root is one ImageView, exposed as
 * panelImage. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with this layout id. They use DataBindingUtil's default component unless a component is passed
 * in. A concrete subclass supplies the mapped view through the constructor.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public abstract class ItemFunnyShipForUserPanelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView panelImage;

    /**
     * The subclass passes 0 here, along with the ImageView it mapped from the root.
     */
    public ItemFunnyShipForUserPanelBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView panelImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panelImage = panelImage;
    }

    @NonNull
    public static ItemFunnyShipForUserPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // The overloads without a component fetch the default one, so callers need not pass one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFunnyShipForUserPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFunnyShipForUserPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding, so the generic type must
        // match this class.
        return androidx.databinding.ViewDataBinding.<ItemFunnyShipForUserPanelBinding>inflateInternal(inflater, R.layout.item_funny_ship_for_user_panel, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFunnyShipForUserPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemFunnyShipForUserPanelBinding>inflateInternal(inflater, R.layout.item_funny_ship_for_user_panel, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating one; the view must come from this
     * layout.
     */
    public static ItemFunnyShipForUserPanelBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFunnyShipForUserPanelBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the binding created for this layout id being of this type.
        return (ItemFunnyShipForUserPanelBinding)bind(component, view, R.layout.item_funny_ship_for_user_panel);
    }
}
