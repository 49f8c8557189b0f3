/*
 * Binds one half-width game card from a list bean: it fills the title and subtitle, loads a
 * rounded background image, and shows a game icon only when the bean has one. Tapping the card
 * reports the bean's button name and then navigates to the route in the bean's opt value.
 */
package com.zalvotec.who.main.adapter.homegame;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.databinding.ItemDoubleSmallGameHalfBinding;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean.GameListBean.ListBean;

import java.util.concurrent.TimeUnit;

import unnamed.DefaultJumpNavigator;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.ImageUrlUtil;
import unnamed.RouteNavigator;
import com.jakewharton.rxbinding.view.RxView;

public class SmallGameHalfItemViewBinder extends BaseHomeItemViewBinder<ItemDoubleSmallGameHalfBinding> {

    public SmallGameHalfItemViewBinder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_double_small_game_half;
    }

    @Override
    public void onBindingCreated() {
        binding.setSmallGameHalfViewBinder(this);
    }

    /**
     * Each bind subscribes a click handler on the root view, then fills the text and images; the
     * icon branch sets visibility both ways so a recycled card never keeps the previous bean's
     * icon state.
     */
    @Override
    public void bindData(MvvmViewHolder<ListBean> holder, final ListBean bean, int position) {
        super.bindData(holder, bean, position);
        // throttleFirst lets the first tap through and drops any tap within the next 500 ms, so a
        // double tap reports and navigates once.
        RxView.clicks(binding.root)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        TrackEventReporter.reportPageClick("home", bean.getButtonName());
                        RouteNavigator.navigateBasic(context, bean.getOpt(), DefaultJumpNavigator.getInstance());
                    }
                });
        binding.title.setText(bean.getTitle());
        binding.titleDesc.setText(bean.getSubtitle());
        // The background URL is resized to 340 by 160 and drawn with 6 dp corners, converted to
        // pixels for the current screen density.
        ImageLoader.loadUrlRoundedDownsampled(context, ImageUrlUtil.resizeUrl(bean.getBgUrl(), 340, 160), binding.smallGameOne, DensityUtils.dpToPx(context, 6));
        // GONE rather than INVISIBLE, so a card without an icon leaves no empty space where the
        // icon would sit.
        if (!TextUtils.isEmpty(bean.getGameIcon())) {
            binding.gameIcon.setVisibility(View.VISIBLE);
            ImageLoader.loadUrl(context, ImageUrlUtil.resizeUrl(bean.getGameIcon(), 129, 129), binding.gameIcon);
        } else {
            binding.gameIcon.setVisibility(View.GONE);
        }
    }
}
