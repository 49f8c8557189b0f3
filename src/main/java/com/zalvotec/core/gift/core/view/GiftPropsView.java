/*
 * Shows one prop reward as a horizontal row: a plus-signed short-formatted amount, an optional
 * name and an optional icon. The constructors inflate a view-binding layout into this view, and
 * setData fills its three views from a GiftPropsBean.
 */
package com.zalvotec.core.gift.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;

import com.zalvotec.core.gift.core.bean.prop.GiftPropsBean;
import com.zalvotec.core.gift.databinding.GiftPanelPropsItemBinding;
import com.zalvotec.sdk.imageloader.ImageLoader;

import unnamed.JvmOverloadsMarker;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.NumberFormatter;

public final class GiftPropsView extends LinearLayout {

    @NonNull
    public final GiftPanelPropsItemBinding binding;

    @JvmOverloadsMarker
    public GiftPropsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached straight into this LinearLayout, so the binding's views are its
        // children.
        GiftPanelPropsItemBinding inflate = GiftPanelPropsItemBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;

        setOrientation(HORIZONTAL);
    }
    @JvmOverloadsMarker
    public GiftPropsView(@NonNull Context context) {
        this(context, null, 0);
    }

    @JvmOverloadsMarker
    public GiftPropsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("SetTextI18n")
    public final void setData(@Nullable GiftPropsBean giftPropsBean) {
        // A null bean changes nothing, so the row keeps whatever it showed before.
        if (giftPropsBean != null) {
            // nameText holds the amount with a plus sign and countText holds the name, despite the
            // view IDs.
            binding.nameText.setText("+" + NumberFormatter.formatWShort(giftPropsBean.getNum()));

            binding.countText.setVisibility(TextUtils.isEmpty(giftPropsBean.getName()) ? View.GONE : View.VISIBLE);
            binding.countText.setText(giftPropsBean.getName());

            // With an empty URL the icon is only hidden; no load runs and any earlier image stays
            // in the hidden view.
            binding.iconImage.setVisibility(TextUtils.isEmpty(giftPropsBean.getUrl()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(giftPropsBean.getUrl())) {
                ImageLoader.loadUrl(getContext(), giftPropsBean.getUrl(), binding.iconImage);
            }
        }
    }

    /**
     * Applies one color to both texts; the icon is left as it is.
     */
    public final void setTextColor(@ColorInt int integer) {
        binding.nameText.setTextColor(integer);
        binding.countText.setTextColor(integer);
    }

    @NonNull
    public final GiftPanelPropsItemBinding getBinding() {
        return binding;
    }
}
