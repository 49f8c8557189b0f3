/*
 * Recycler item view model for a single ranking banner. onBind loads the banner icon with 6 dp
 * rounded corners and a placeholder. A click reports a module-click tracking event and then routes
 * to the banner's jump URL.
 */
package com.zalvotec.who.nativegame.items;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.RankTabBean;
import com.zalvotec.who.nativegame.databinding.RankBannerItemBinding;

import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.RouteNavigator;

public final class RankBannerItem extends BaseMvvmItemViewModel<RankTabBean.Banner, RankBannerItemBinding> {

    public RankBannerItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rank_banner_item;
    }

    @Override
    public void onBindingCreated() {
        this.binding.setRankBannerItem(this);
    }

    @Override
    public void onBind(@Nullable MvvmViewHolder<RankTabBean.Banner> mvvmViewHolder, @Nullable RankTabBean.Banner bean, int position) {
        super.onBind(mvvmViewHolder, bean, position);

        // A null bean passes a null URL, leaving the image to the loader's placeholder handling.
        ImageLoader.loadUrlRoundedWithPlaceholder(context,
                bean != null ? bean.bannerIcon : null,
                binding.bannerImage,
                DensityUtils.dpToPx(context, 6)
        );
    }

    /**
     * click rank banner
     */
    public final void onBannerClick() {
        TrackEventReporter.reportModuleClick("rank",
                "banner_huashen",
                "rank_huashen");
        // data is the bean from the last bind, so this click handler relies on onBind having run
        // with a non-null banner.
        RouteNavigator.navigate(context, data.jumpUrl);
    }
}
