/*
 * Abstract binding for spirit_task_item that exposes an icon ImageView, a name TextView, a score
 * ProgressBar and a bindable SpiritTaskItem variable. SpiritTaskItemBindingImpl supplies setItem.
 * The overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the deprecated ones. Those inflate R.layout.spirit_task_item through
 * ViewDataBinding.inflateInternal or wrap an existing view through the base bind helper.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.item.SpiritTaskItem;

public abstract class SpiritTaskItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final ProgressBar scoreProgress;
    /**
     * Backing field for the item variable, returned by getItem. SpiritTaskItemBindingImpl.setItem
     * stores the value here without requesting a rebind.
     */
    @Bindable
    public SpiritTaskItem mItem;

    /**
     * Views arrive already located. SpiritTaskItemBindingImpl passes 0 as the local field count
     * because no observable field is tracked.
     */
    public SpiritTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconIv, TextView nameTv, ProgressBar scoreProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconIv = iconIv;
        this.nameTv = nameTv;
        this.scoreProgress = scoreProgress;
    }

    public abstract void setItem(@Nullable SpiritTaskItem item);

    @Nullable
    public SpiritTaskItem getItem() {
        return mItem;
    }

    @NonNull
    public static SpiritTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component, so this path ends in the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpiritTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Given root and attachToRoot true, the item is attached to root. Otherwise root, if any,
        // only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.spirit_task_item, root, attachToRoot, component);
    }

    @NonNull
    public static SpiritTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpiritTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the result is detached, as a list adapter adds it itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.spirit_task_item, null, false, component);
    }

    public static SpiritTaskItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpiritTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base bind helper's general result to this type.
        return (SpiritTaskItemBinding) bind(component, view, R.layout.spirit_task_item);
    }
}
