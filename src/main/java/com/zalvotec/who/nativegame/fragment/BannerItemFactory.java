/*
 * Supplies banner item view models to a recycler adapter: every banner shares one view type and
 * each call builds a new RankBannerItem from the context.
 */
package com.zalvotec.who.nativegame.fragment;

import android.content.Context;
import android.view.ViewGroup;

import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.who.nativegame.bean.RankTabBean;
import com.zalvotec.who.nativegame.items.RankBannerItem;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemViewFactory;

public final class BannerItemFactory implements ItemViewFactory<RankTabBean.Banner> {
    @Override
    public BaseItemViewModel<?> createViewModel(Context context, ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "viewGroup");
        return new RankBannerItem(context);
    }

    @Override
    public int getItemViewType(int i, RankTabBean.Banner item) {
        // A single constant type means every banner, at any position, is bound to the same kind of
        // view model.
        return 0;
    }
}
