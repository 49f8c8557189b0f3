/*
 * Holds typed references to the spirit prize dialog's views and one bindable variable, the dialog
 * fragment. A subclass fills the nine view fields once through the constructor and implements
 * setFragment, which makes the fragment available to layout expressions. getFragment returns the
 * field's current value, which is null until something sets it. Instances come from inflate or
 * bind, both through the default binding component.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.feature.spirit.SpiritPrizeDialogFragment;

/**
 * Abstract data binding for the spirit prize dialog (dialog_spirit_prize); the fragment is the bindable variable whose
 * close() the title view's click calls.
 */
public abstract class DialogSpiritPrizeBinding extends ViewDataBinding {

    @NonNull
    public final SVGAPlayerImageView bg;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final ImageView emptyIv;
    @NonNull
    public final RecyclerView prizeRv;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tip2Tv;
    @NonNull
    public final TextView tipTv;
    @NonNull
    public final TextView titleTv;
    @Bindable
    public SpiritPrizeDialogFragment fragment;

    /**
     * The parameter order differs from the field order: rootLayout, the two tips and titleTv come
     * after prizeRv, so a subclass must pass the views in this constructor's order.
     */
    public DialogSpiritPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount, SVGAPlayerImageView bg,
            TextView titleView, FrameLayout contentLayout, ImageView emptyIv, RecyclerView prizeRv, ConstraintLayout rootLayout,
            TextView tip2Tv, TextView tipTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.emptyIv = emptyIv;
        this.prizeRv = prizeRv;
        this.rootLayout = rootLayout;
        this.tip2Tv = tip2Tv;
        this.tipTv = tipTv;
        this.titleTv = titleTv;
    }

    public abstract void setFragment(@Nullable SpiritPrizeDialogFragment fragment);

    @Nullable
    public SpiritPrizeDialogFragment getFragment() {
        return fragment;
    }

    @NonNull
    public static DialogSpiritPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result type is inferred from the return type, so no explicit type argument is
        // needed. When attachToRoot is false, root only provides layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_spirit_prize, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static DialogSpiritPrizeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from dialog_spirit_prize; the library checks the view's
        // layout tag before it builds the binding.
        return (DialogSpiritPrizeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_spirit_prize);
    }
}
