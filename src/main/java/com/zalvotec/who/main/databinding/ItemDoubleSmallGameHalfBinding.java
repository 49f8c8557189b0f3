/*
 * Holds typed references to the five views of the item_double_small_game_half layout and one
 * bindable SmallGameHalfItemViewBinder variable. It also offers static factories that either
 * inflate that layout or wrap a view already inflated from it. The inflate factories end in
 * ViewDataBinding.inflateInternal and the bind factories in bind, all with the same layout id. The
 * subclass returned is whichever one the data binding library maps to that id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the @Deprecated
 * overloads. Storing the variable is left to the subclass through the abstract setter.
 */
package com.zalvotec.who.main.databinding;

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

import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.adapter.homegame.SmallGameHalfItemViewBinder;

public abstract class ItemDoubleSmallGameHalfBinding extends ViewDataBinding {
    @NonNull
    public final ExposureFrameLayout root;
    @NonNull
    public final ImageView gameIcon;
    @NonNull
    public final ImageView smallGameOne;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleDesc;

    /**
     * Starts null and holds whatever the subclass setter last stored; getSmallGameHalfViewBinder
     * reads this field directly.
     */
    @Bindable
    public SmallGameHalfItemViewBinder mSmallGameHalfViewBinder;

    /**
     * The view arguments are stored as given, with no type or null check, so the caller must pass
     * them in this parameter order; the superclass receives the component, root view and the
     * number of observed local fields.
     */
    public ItemDoubleSmallGameHalfBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ExposureFrameLayout root, ImageView gameIcon, ImageView smallGameOne, TextView title, TextView titleDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.gameIcon = gameIcon;
        this.smallGameOne = smallGameOne;
        this.title = title;
        this.titleDesc = titleDesc;
    }

    /**
     * Abstract, so whether setting the variable marks anything dirty or triggers a rebind depends
     * entirely on the subclass.
     */
    public abstract void setSmallGameHalfViewBinder(@Nullable SmallGameHalfItemViewBinder smallGameViewBinder);

    @Nullable
    public SmallGameHalfItemViewBinder getSmallGameHalfViewBinder() {
        return mSmallGameHalfViewBinder;
    }

    @NonNull
    public static ItemDoubleSmallGameHalfBinding inflateView(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment, using the default binding
        // component.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDoubleSmallGameHalfBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent and false mean the inflated root gets no layout params from a parent and
        // is returned unattached.
        return ViewDataBinding.<ItemDoubleSmallGameHalfBinding>inflateInternal(inflater, R.layout.item_double_small_game_half, null, false, _bindingComponent);
    }

    @NonNull
    public static ItemDoubleSmallGameHalfBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
        // Same as the four-argument form with the default component; when attachToViewGroup is
        // true, viewGroup must be non-null.
        return inflateView(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDoubleSmallGameHalfBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ItemDoubleSmallGameHalfBinding>inflateInternal(inflater, R.layout.item_double_small_game_half, viewGroup, attachToViewGroup, _bindingComponent);
    }

    /**
     * Wraps a view already inflated from item_double_small_game_half instead of inflating a new
     * one.
     */
    public static ItemDoubleSmallGameHalfBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDoubleSmallGameHalfBinding bindView(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast relies on bind returning the binding type mapped to this layout id.
        return (ItemDoubleSmallGameHalfBinding)bind(_bindingComponent, view, R.layout.item_double_small_game_half);
    }
}
