/*
 * Abstract data-binding class for item_dazi_award with two final view fields, an award text and an
 * award icon. The constructor sets them once from views that a concrete subclass supplies. The
 * inflateView overloads all end in ViewDataBinding.inflateInternal with this layout id, taking
 * DataBindingUtil's default component when the caller passes none. The bindView overloads attach a
 * binding to an existing view through ViewDataBinding.bind. No bindable variable is declared.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public abstract class ItemDaziAwardBinding extends ViewDataBinding {
   @NonNull
   public final TextView awardText;

   @NonNull
   public final ImageView awardIcon;

    /**
     * Arguments come text first, then icon; _localFieldCount goes straight to the parent.
     */
    public ItemDaziAwardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView awardText, ImageView awardIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awardText = awardText;
        this.awardIcon = awardIcon;
    }

    @NonNull
    public static ItemDaziAwardBinding inflateView(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDaziAwardBinding inflateView(@NonNull LayoutInflater inflater) {
        // Detached inflation: null parent, attachToRoot false, default component.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDaziAwardBinding inflateView(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDaziAwardBinding>inflateInternal(inflater, R.layout.item_dazi_award, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDaziAwardBinding inflateView(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // With a null parent, the root element's layout_ attributes are not turned into layout
        // parameters.
        return ViewDataBinding.<ItemDaziAwardBinding>inflateInternal(inflater, R.layout.item_dazi_award, null, false, component);
    }

    public static ItemDaziAwardBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDaziAwardBinding bindView(@NonNull View view,
                                                           @Nullable Object component) {
        // The cast assumes the view was inflated from item_dazi_award.
        return (ItemDaziAwardBinding)bind(component, view, R.layout.item_dazi_award);
    }
}
