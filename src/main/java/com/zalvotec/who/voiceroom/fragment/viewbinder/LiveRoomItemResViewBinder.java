/*
 * Binds a square banner carousel item. Its side length is computed once in the constructor from
 * the screen width. bindData builds a RankBannerAdapter from showMap.banners only when bannerType
 * is 0. A bean object that is already bound is not rebuilt. Autoplay is paused and resumed
 * together with the lifecycle callbacks and with window attach and detach.
 */
package com.zalvotec.who.voiceroom.fragment.viewbinder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.widget.rollpager.ColorPointHintView;
import com.zalvotec.core.widget.rollpager.RollPagerView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;
import com.zalvotec.who.voiceroom.databinding.ItemLiveRoomListResBinding;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * banner栏目
 */
public final class LiveRoomItemResViewBinder extends BaseMvvmItemViewModel<LiveRoomListBean.RoomListBean, ItemLiveRoomListResBinding> {

    @NonNull
    public String tabName;
    @NonNull
    public String scene;
    /**
     * Side length of the banner, in pixels. For example, on a 1080px-wide screen with 37dp equal
     * to 111px, the value is (1080 - 111) / 2 = 484.
     */
    public final int itemWidth;

    public LiveRoomItemResViewBinder(@Nullable
    Context context, @NonNull
    String tabName, @NonNull
    String scene) {
        super(context);
        this.tabName = tabName;
        this.scene = scene;
        // 宽度为屏幕宽度减去37dp后的一半
        itemWidth = (DensityUtils.getScreenWidth(WBContext.getContext()) - DensityUtils.dpToPx(WBContext.getContext(), 37.0F)) / 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_live_room_list_res;
    }

    @Override
    public boolean isAdapterAware() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.banner.pausePlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.banner.resumePlay();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull
    View v) {
        super.onViewAttachedToWindow(v);
        // Attach and detach toggle playback the same way resume and pause do, so a scrolled-off
        // item stops cycling.
        binding.banner.resumePlay();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull
    View v) {
        super.onViewDetachedFromWindow(v);
        binding.banner.pausePlay();
    }

    @Override
    public void onBindingCreated() {
    }

    @Override
    public void bindData(@Nullable
    MvvmViewHolder<LiveRoomListBean.RoomListBean> holder, @Nullable
    LiveRoomListBean.RoomListBean bean, int position) {
        // This is a reference comparison, read before super.bindData. When the same bean object is
        // bound again, the carousel that was already built is kept.
        boolean isSameItem = data == bean;
        super.bindData(holder, bean, position);
        // 同一条数据不重复绑定
        if ((bean != null ? bean.showMap : null) != null && !isSameItem) {
            // Width and height are set to the same value, so the banner is square.
            binding.banner.getLayoutParams().width = itemWidth;
            binding.banner.getLayoutParams().height = itemWidth;
            List<LiveRoomListBean.RoomListBean.ShowMap.Banner> banners = bean.showMap.banners;
            // Only bannerType 0 fills the carousel. Other types, or an empty banner list, leave it
            // as it was.
            if (banners != null && !banners.isEmpty() && bean.showMap.bannerType == 0) {
                RollPagerView banner = binding.banner;
                RankBannerAdapter adapter = new RankBannerAdapter(banner, tabName, scene);
                adapter.viewType = bean.showMap.bannerType;
                List<LiveRoomListBean.RoomListBean.ShowMap.Banner> list = adapter.banners;
                list.addAll(bean.showMap.banners);
                banner.setAdapter2(adapter);
                banner.setAnimationDurtion(500);
                // duration is multiplied by 1000, so a duration of 3 gives a play delay of 3000.
                banner.setPlayDelay(bean.showMap.duration * 1000);
                // With a single banner, playback is stopped and the method returns before the hint
                // view is set, so no position dots are added.
                if (banners.size() <= 1) {
                    banner.stopPlay();
                    return;
                }
                banner.setHintView(new ColorPointHintView(banner.getContext(), Color.parseColor("#d9ffffff"), Color.parseColor("#73ffffff"), 5, 5, 5.0F, DensityUtils.dpToPx(2.5F)));
                // The bottom hint padding is 12/149 of the side length. For 484 this gives 5808 /
                // 149 = 38.98, truncated to 38.
                banner.setHintPadding(0, 0, 0, (int) (itemWidth * 12.0F / 149));
            }
        }
    }

    public LiveRoomItemResViewBinder(Context context, String tabName, String scene, int $mask, DefaultConstructorMarker $constructor_marker) {
        // When bit 4 of $mask is set, scene is replaced with an empty string. No other bit is
        // checked, so context and tabName always pass through.
        this(context, tabName, ($mask & 4) != 0 ? "" : scene);
    }
}
