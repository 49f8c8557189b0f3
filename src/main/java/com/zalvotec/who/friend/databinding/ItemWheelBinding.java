/*
 * Exposes the single TextView of the item_wheel layout and provides static factories that inflate
 * item_wheel or bind a view already inflated from it. Calls made without a component fall back to
 * DataBindingUtil's default component. Every path casts the result of
 * ViewDataBinding.inflateInternal or bind to this type, which holds only while the binding
 * registered for item_wheel extends it.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

@SuppressWarnings("unchecked")
public abstract class ItemWheelBinding extends ViewDataBinding {

    @NonNull
    public final TextView wheelText;

    /**
     * wheelText is also the layout's root view, since ItemWheelBindingImpl fills it from slot 0.
     */
    public ItemWheelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView wheelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wheelText = wheelText;
    }

    @NonNull
    public static ItemWheelBinding inflateItem(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places the returned root.
        return inflateItemWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWheelBinding inflateItemWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only matters when root is non-null.
        return inflateItemWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWheelBinding inflateItemWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemWheelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wheel, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemWheelBinding inflateItemWithComponentNoParent(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemWheelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wheel, null, false, component);
    }

    public static ItemWheelBinding bindView(@NonNull View view) {
        // Binds an already inflated item_wheel view using the default component instead of
        // inflating again.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWheelBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ItemWheelBinding)bind(component, view, R.layout.item_wheel);
    }
}
