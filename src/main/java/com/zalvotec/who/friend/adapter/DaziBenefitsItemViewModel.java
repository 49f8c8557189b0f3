/*
 * Binds one EquityConfig to a row: its icon URL is loaded into the image view and its description
 * is set on the text view. When data or either field is null, an empty string is used instead.
 */
package com.zalvotec.who.friend.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.EquityConfig;
import com.zalvotec.who.friend.databinding.ItemDaziBottomBenefitsBinding;

import androidx.annotation.Nullable;

@StabilityInferred(parameters = 1)
public final class DaziBenefitsItemViewModel extends BaseMvvmItemViewModel<EquityConfig, ItemDaziBottomBenefitsBinding> {
    public static final int stability = 0;

    public DaziBenefitsItemViewModel(@Nullable Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dazi_bottom_benefits;
    }

    @Override
    public void bindData(@Nullable MvvmViewHolder<EquityConfig> holder, @Nullable EquityConfig data, int position) {
        super.bindData(holder, data, position);

        String icon;
        // A null data object or a null icon passes an empty string to the loader.
        ImageLoader.loadUrl(this.context, (data == null || (icon = data.getIcon()) == null) ? "" : icon, binding.iconImage);

        TextView textView = binding.nameText;
        String descText = "";
        String desc;
        // A missing description sets empty text, so a reused row never shows the previous item's
        // text.
        if (data != null && (desc = data.getDesc()) != null) {
            descText = desc;
        }
        textView.setText(descText);
    }

    public void onRecycled() {

    }
}
