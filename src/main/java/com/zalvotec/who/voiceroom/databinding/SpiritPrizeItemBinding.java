/*
 * Abstract binding for spirit_prize_item that exposes its image and name text views and a bindable
 * SpiritPrizeItem variable. SpiritPrizeItemBindingImpl supplies setItem. The overloads without a
 * component argument substitute DataBindingUtil's default component and delegate to the deprecated
 * ones. Those either inflate R.layout.spirit_prize_item via ViewDataBinding.inflateInternal or
 * attach to an existing view through the base bind helper.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.item.SpiritPrizeItem;

public abstract class SpiritPrizeItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView nameTv;
    /**
     * Backing field for the item variable, returned by getItem. SpiritPrizeItemBindingImpl.setItem
     * only stores the value here and requests no rebind.
     */
    @Bindable
    public SpiritPrizeItem mItem;

    public SpiritPrizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img, TextView nameTv) {
        // The local field count comes from the subclass, which passes 0 because nothing observable
        // is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.nameTv = nameTv;
    }

    public abstract void setItem(@Nullable SpiritPrizeItem item);

    @Nullable
    public SpiritPrizeItem getItem() {
        return mItem;
    }

    @NonNull
    public static SpiritPrizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component, so this path ends in the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpiritPrizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated item is attached to root. With false, root only
        // supplies layout params, which suits list items added later by an adapter.
        return ViewDataBinding.inflateInternal(inflater, R.layout.spirit_prize_item, root, attachToRoot, component);
    }

    @NonNull
    public static SpiritPrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpiritPrizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the returned root is detached and gets no layout params from a
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.spirit_prize_item, null, false, component);
    }

    public static SpiritPrizeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpiritPrizeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base helper's general result to this type.
        return (SpiritPrizeItemBinding) bind(component, view, R.layout.spirit_prize_item);
    }
}
