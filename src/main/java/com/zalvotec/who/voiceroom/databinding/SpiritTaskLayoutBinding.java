/*
 * Abstract binding for spirit_task_layout that exposes eleven typed view fields. They are an
 * avatar, a name, an icon, two SVGAPlayerImageView players, a frame, a badge, a time text, a
 * divider, a DragConstraintLayout and the task RecyclerView. It also exposes a bindable
 * SpiritComponent variable, the same type SpiritLayoutBinding binds. setComponent is left abstract
 * for a subclass. The inflate and bind overloads without a component argument substitute
 * DataBindingUtil's default component. They then delegate to deprecated overloads built on
 * ViewDataBinding.inflateInternal for R.layout.spirit_task_layout and on the base bind helper.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.drag.DragConstraintLayout;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.feature.spirit.SpiritComponent;

public abstract class SpiritTaskLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RCImageView avatarIv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final SVGAPlayerImageView svgaView;
    @NonNull
    public final ImageView frameIv;
    @NonNull
    public final ImageView badgeIv;
    @NonNull
    public final SVGAPlayerImageView svgaEffect;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final View divider;
    @NonNull
    public final DragConstraintLayout dragLayout;
    @NonNull
    public final RecyclerView taskList;
    /**
     * Backing field for the component variable, returned by getComponent. Because the field is
     * public, assigning it directly bypasses whatever dirty marking the subclass setter performs.
     */
    @Bindable
    public SpiritComponent mComponent;

    /**
     * Stores the eleven views already located by the caller in parameter order. _localFieldCount
     * tells the base class how many observable fields the subclass tracks.
     */
    public SpiritTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RCImageView avatarIv, TextView nameTv, ImageView iconIv, SVGAPlayerImageView svgaView, ImageView frameIv, ImageView badgeIv, SVGAPlayerImageView svgaEffect, TextView timeTv, View divider, DragConstraintLayout dragLayout, RecyclerView taskList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.nameTv = nameTv;
        this.iconIv = iconIv;
        this.svgaView = svgaView;
        this.frameIv = frameIv;
        this.badgeIv = badgeIv;
        this.svgaEffect = svgaEffect;
        this.timeTv = timeTv;
        this.divider = divider;
        this.dragLayout = dragLayout;
        this.taskList = taskList;
    }

    /**
     * The subclass decides how a new component is stored and whether it triggers a rebind.
     */
    public abstract void setComponent(@Nullable SpiritComponent component);

    @Nullable
    public SpiritComponent getComponent() {
        return mComponent;
    }

    @NonNull
    public static SpiritTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component first, so this path ends in the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpiritTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the layout is attached to root. With false,
        // root only provides layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.spirit_task_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SpiritTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpiritTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the returned root is detached and has no layout params from a
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.spirit_task_layout, null, false, component);
    }

    public static SpiritTaskLayoutBinding bind(@NonNull View view) {
        // For a view inflated elsewhere: substitutes the default component and delegates to the
        // deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpiritTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base helper's general result to this type.
        return (SpiritTaskLayoutBinding) bind(component, view, R.layout.spirit_task_layout);
    }
}
