/*
 * Binds the ordinary banner row of a live room list. bindData gives the row's showMap banners to a
 * LiveRoomBannerAdapter on the RollPagerView, along with a per-page delay and a 500 ms animation.
 * The pause, resume, attach and detach callbacks pause or restart rotation.
 */
package com.zalvotec.who.voiceroom.fragment.viewbinder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.LiveRoomBannerAdapter;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;
import com.zalvotec.who.voiceroom.databinding.ItemLiveRoomListBannerBinding;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.RateLimiter;

public class LiveRoomItemBannerViewBinder extends BaseMvvmItemViewModel<LiveRoomListBean.RoomListBean, ItemLiveRoomListBannerBinding> {

    /**
     * Built with a window of 1000 ms and keyed by String.
     */
    public RateLimiter<String> clickThrottle = new RateLimiter<>(1000, TimeUnit.MILLISECONDS);

    public LiveRoomItemBannerViewBinder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_live_room_list_banner;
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
    public void onViewAttachedToWindow(@NonNull View v) {
        super.onViewAttachedToWindow(v);
        binding.banner.resumePlay();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull View v) {
        super.onViewDetachedFromWindow(v);
        binding.banner.pausePlay();
    }

    @Override
    public void onBindingCreated() {

    }

    @Override
    public void bindData(MvvmViewHolder<LiveRoomListBean.RoomListBean> holder, LiveRoomListBean.RoomListBean data, int selectPosition) {
        // Read before super.bindData replaces this.data. Binding the same bean again skips the
        // rebuild.
        boolean isSelected = this.data == data;

        super.bindData(holder, data, selectPosition);
        // A null bean or a missing showMap leaves banners null, so nothing is rebuilt. Unlike the
        // rank row, this row accepts any banner type and even an empty list.
        List<LiveRoomListBean.RoomListBean.ShowMap.Banner> banners = data != null && data.showMap != null ? data.showMap.banners : null;
        if (banners != null && !isSelected) {
            final LiveRoomBannerAdapter adapter = new LiveRoomBannerAdapter(context, binding.banner, banners);
            // duration is given in seconds. For example, 5 becomes 5000 ms between pages.
            int duration = data.showMap.duration * 1000;
            binding.banner.setPlayDelay(duration);
            binding.banner.setAnimationDurtion(500);
            binding.banner.setAdapter2(adapter);
            // An empty list also takes this branch, so play is stopped for zero banners as well as
            // for one.
            if (banners.size() <= 1) {
                //只有一张banner的话，不循环展示
                binding.banner.stopPlay();
            }
        }
    }
}
