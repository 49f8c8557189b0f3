/*
 * Abstract binding for spirit_layout that exposes eight typed view fields and one bindable
 * SpiritComponent variable. SpiritLayoutBindingImpl supplies setComponent and the rebind logic.
 * The inflate and bind overloads without a component argument fill in DataBindingUtil's default
 * component. They then forward to the deprecated overloads, which inflate R.layout.spirit_layout
 * through ViewDataBinding.inflateInternal or attach to an existing view through the base bind
 * helper. Callers receive the instance typed as this class.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.drag.DragConstraintLayout;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.feature.spirit.SpiritComponent;
import com.zalvotec.who.voiceroom.feature.spirit.widget.SpiritDropLayout;

public abstract class SpiritLayoutBinding extends ViewDataBinding {

    @NonNull
    public final SpiritDropLayout dropView;
    @NonNull
    public final View dropBackground;
    @NonNull
    public final ImageView packIcon;
    @NonNull
    public final DragConstraintLayout packBtnLayout;
    @NonNull
    public final ImageView packGift;
    @NonNull
    public final SVGAPlayerImageView packSvga;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView spiritTime;
    /**
     * Backing field for the component variable, returned by getComponent.
     * SpiritLayoutBindingImpl.setComponent writes it and also marks it dirty and requests a
     * rebind. Assigning this public field directly does neither.
     */
    @Bindable
    public SpiritComponent mComponent;

    /**
     * Stores views already located by the caller. _localFieldCount tells the base class how many
     * observable fields it tracks; SpiritLayoutBindingImpl passes 0.
     */
    public SpiritLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SpiritDropLayout dropView, View dropBackground, ImageView packIcon, DragConstraintLayout packBtnLayout, ImageView packGift, SVGAPlayerImageView packSvga, ConstraintLayout rootLayout, TextView spiritTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropView = dropView;
        this.dropBackground = dropBackground;
        this.packIcon = packIcon;
        this.packBtnLayout = packBtnLayout;
        this.packGift = packGift;
        this.packSvga = packSvga;
        this.rootLayout = rootLayout;
        this.spiritTime = spiritTime;
    }

    /**
     * The component set here is what clicks on the drop background and pack icon are forwarded to
     * in SpiritLayoutBindingImpl.
     */
    public abstract void setComponent(@Nullable SpiritComponent component);

    @Nullable
    public SpiritComponent getComponent() {
        return mComponent;
    }

    @NonNull
    public static SpiritLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component first, so this path ends in the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpiritLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated layout is attached to root.
        // With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.spirit_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SpiritLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default-component substitution as the three-argument overload, but with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpiritLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent and no layout params
        // from one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.spirit_layout, null, false, component);
    }

    public static SpiritLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpiritLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // bind(Object, View, int) is the base class helper. The cast narrows its general result to
        // this type.
        return (SpiritLayoutBinding) bind(component, view, R.layout.spirit_layout);
    }
}
