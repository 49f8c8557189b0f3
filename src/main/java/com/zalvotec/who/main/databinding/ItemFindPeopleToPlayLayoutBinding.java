/*
 * Holds typed references to the ten views of item_find_people_to_play_layout, with no bindable
 * variable, plus static factories to inflate or wrap that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The subclass returned is
 * whichever one the data binding library maps to that id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated overloads
 * that take one. No setter or getter exists, so the binding only exposes views and never pushes
 * data into them.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.main.R;

public abstract class ItemFindPeopleToPlayLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final SVGAPlayerImageView bg;
    @NonNull
    public final MaskImageView iv;
    @NonNull
    public final LinearLayout llLabel;
    @NonNull
    public final ExposureFrameLayout root;
    @NonNull
    public final ImageView sex;
    @NonNull
    public final ImageView svgVipImg;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRoom;
    @NonNull
    public final TextView tvRoomName;

    /**
     * Parameters run in alphabetical order of field name rather than layout order, and each is
     * stored unchecked, so the subclass must cast its slots to match this exact order.
     */
    public ItemFindPeopleToPlayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                ImageView arrow, SVGAPlayerImageView bg, MaskImageView iv, LinearLayout llLabel, ExposureFrameLayout root, ImageView sex, ImageView svgVipImg, TextView tvName, TextView tvRoom, TextView tvRoomName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.bg = bg;
        this.iv = iv;
        this.llLabel = llLabel;
        this.root = root;
        this.sex = sex;
        this.svgVipImg = svgVipImg;
        this.tvName = tvName;
        this.tvRoom = tvRoom;
        this.tvRoomName = tvRoomName;
    }

    @NonNull
    public static ItemFindPeopleToPlayLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default binding component.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFindPeopleToPlayLayoutBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with false returns the root unattached and without parent layout params.
        return ViewDataBinding.<ItemFindPeopleToPlayLayoutBinding>inflateInternal(inflater, R.layout.item_find_people_to_play_layout, null, false, _bindingComponent);
    }

    @NonNull
    public static ItemFindPeopleToPlayLayoutBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
        // When attachToViewGroup is true, viewGroup must be non-null for the root to be added to
        // it.
        return inflateView(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFindPeopleToPlayLayoutBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ItemFindPeopleToPlayLayoutBinding>inflateInternal(inflater, R.layout.item_find_people_to_play_layout, viewGroup, attachToViewGroup, _bindingComponent);
    }

    public static ItemFindPeopleToPlayLayoutBinding bindView(@NonNull View view) {
        // Wraps a view that was already inflated from item_find_people_to_play_layout, using the
        // default component.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindPeopleToPlayLayoutBinding bindView(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast holds only if bind returns the binding type mapped to this layout id.
        return (ItemFindPeopleToPlayLayoutBinding)bind(_bindingComponent, view, R.layout.item_find_people_to_play_layout);
    }
}
