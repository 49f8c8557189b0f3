/*
 * Binds one option of a filter list: its icon loaded with rounded corners, its name, and a
 * background that marks whether the option is selected.
 */
package com.zalvotec.who.friend.item;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.DaziFilterItem;
import com.zalvotec.who.friend.databinding.DaziRecommendFilterDaziItemBinding;

import unnamed.DensityUtils;
import androidx.annotation.Nullable;
import unnamed.SkinManager;

@StabilityInferred(parameters = 1)
public final class DaziFilterVMItem extends BaseMvvmItemViewModel<DaziFilterItem, DaziRecommendFilterDaziItemBinding> {
    public static final int STABLE = 0;

    public DaziFilterVMItem(@Nullable Context context) {
        super(context);

    }

    @Override
    public int getLayoutId() {
        return R.layout.dazi_recommend_filter_dazi_item;
    }

    @Override
    public void bindData(@Nullable MvvmViewHolder<DaziFilterItem> holder, @Nullable DaziFilterItem o, int itemPosition) {
        super.bindData(holder, o, itemPosition);
        // A null item leaves the views as the base bind left them.
        if (o == null) return;
        // The corner radius is 10dp converted to pixels.
        ImageLoader.loadUrlRoundedWithPlaceholder(this.context, o.getStateIcon(), this.binding.statusIconIv, DensityUtils.dpToPx(10));
        this.binding.statusNameTv.setText(o.getStateName());
        // Only a stateSelect of 1 counts as selected. Any other value uses the skin-provided
        // normal background, which is looked up by name so the active skin supplies it.
        if (o.getStateSelect() == 1) {
            this.binding.rootLayout.setBackgroundResource(R.drawable.bg_item_dazi_filter_selected);
        } else {
            Drawable background = SkinManager.getInstance().getSkinResources().getDrawable("bg_item_dazi_filter");
            this.binding.rootLayout.setBackground(background);
        }
    }
}
