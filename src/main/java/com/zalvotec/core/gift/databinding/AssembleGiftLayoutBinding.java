/*
 * Declares typed, non-null references to the views of assemble_gift_layout and the static ways to
 * obtain them. The inflate overloads create the layout, bind wraps a view that is already
 * inflated, and all of them go through the data-binding library with the default component when
 * none is given. The fields are set only by the constructor, which AssembleGiftLayoutBindingImpl
 * calls with views it looks up by id.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.view.RightFadHorizontalScrollView;
import com.zalvotec.core.widget.ControlScrollViewPager;
import com.zalvotec.core.widget.tablayout.SlidingTabLayout;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;

public abstract class AssembleGiftLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View anchor;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ControlScrollViewPager controlScrollViewPager;

    /**
     * Bound to the view with id iv_cost_unit_icon, the only field whose name is not its id in
     * camel case.
     */
    @NonNull
    public final ImageView costUnitIcon;

    @NonNull
    public final ImageView header;

    @NonNull
    public final LinearLayout propsGift;

    @NonNull
    public final RelativeLayout rlSendHint;

    @NonNull
    public final RightFadHorizontalScrollView sendScrollLayout;

    @NonNull
    public final TextView sendTop;

    @NonNull
    public final TextView tvCostNum;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvSendCount;

    @NonNull
    public final SVGAPlayerImageView svga;

    @NonNull
    public final SlidingTabLayout tab;

    /**
     * Parameter order differs from field order: header comes before costUnitIcon, and svga and tab
     * come before the three text views. Callers must follow this signature, not the field list.
     */
    public AssembleGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View anchor, ImageView close, ControlScrollViewPager controlScrollViewPager
        , ImageView header, ImageView costUnitIcon, LinearLayout propsGift
        , RelativeLayout rlSendHint, RightFadHorizontalScrollView sendScrollLayout
        , TextView sendTop, SVGAPlayerImageView svga, SlidingTabLayout tab
        , TextView tvCostNum, TextView tvSend, TextView tvSendCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor = anchor;
        this.close = close;
        this.controlScrollViewPager = controlScrollViewPager;
        this.costUnitIcon = costUnitIcon;
        this.header = header;
        this.propsGift = propsGift;
        this.rlSendHint = rlSendHint;
        this.sendScrollLayout = sendScrollLayout;
        this.sendTop = sendTop;
        this.tvCostNum = tvCostNum;
        this.tvSend = tvSend;
        this.tvSendCount = tvSendCount;
        this.svga = svga;
        this.tab = tab;
    }

    @NonNull
    public static AssembleGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so LayoutInflater ignores the root's layout parameters from
        // the XML until the view is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AssembleGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AssembleGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The four-argument overload passes the layout id and the parent to inflateInternal; the
        // component argument is the deprecated way to supply a binding component instead of the
        // default.
        return ViewDataBinding.inflateInternal(inflater, R.layout.assemble_gift_layout, root, attachToRoot
                , component);
    }

    @Deprecated
    @NonNull
    public static AssembleGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.assemble_gift_layout, null, false
                , component);
    }

    /**
     * Wraps a view already inflated from assemble_gift_layout instead of inflating a new one.
     */
    public static AssembleGiftLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssembleGiftLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return bind(component, view, R.layout.assemble_gift_layout);
    }
}
