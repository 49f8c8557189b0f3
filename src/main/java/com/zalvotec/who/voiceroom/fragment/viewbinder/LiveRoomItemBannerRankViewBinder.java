/*
 * Binds a square, auto-rotating rank banner in a live room list row. The constructor fixes the
 * square's side from the screen width. bindData builds a RankBannerAdapter over the row's showMap
 * banners, but only for banner type 1. It sets the page timing and then either stops rotation for
 * a single banner or adds dot indicators. The pause, resume, attach and detach callbacks stop or
 * restart rotation as the page or row goes out of view or comes back.
 */
package com.zalvotec.who.voiceroom.fragment.viewbinder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.widget.rollpager.ColorPointHintView;
import com.zalvotec.core.widget.rollpager.RollPagerView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;
import com.zalvotec.who.voiceroom.databinding.ItemLiveRoomListBannerRankBinding;

import java.util.List;

import unnamed.DensityUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(
   parameters = 0
)
public final class LiveRoomItemBannerRankViewBinder extends BaseMvvmItemViewModel<LiveRoomListBean.RoomListBean, ItemLiveRoomListBannerRankBinding> {
   public static final int $stable = 8;
   /**
    * Side length in pixels: half of the screen width after subtracting 37dp. For example, a 1080
    * px screen at 3x density gives (1080 - 111) / 2 = 484 px.
    */
   public final int bannerSize;
   @NonNull
   public String tabName;

   public LiveRoomItemBannerRankViewBinder(@Nullable Context context, @NonNull String tabName) {
      super(context);
      Intrinsics.checkNotNullParameter(tabName, "tabName");
      this.tabName = tabName;
      this.bannerSize = (DensityUtils.getScreenWidth(WBContext.getContext()) - DensityUtils.dipToPx(WBContext.getContext(), 37.0F)) / 2;
   }

   @Override
   public int getLayoutId() {
      return R.layout.item_live_room_list_banner_rank;
   }

   @Override
   public boolean isAdapterAware() {
      return true;
   }

   @Override
   public void onPause() {
      super.onPause();
      this.binding.banner.pausePlay();
   }

   @Override
   public void onResume() {
      super.onResume();
      this.binding.banner.resumePlay();
   }

   @Override
   public void onViewAttachedToWindow(@NonNull View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      super.onViewAttachedToWindow(v);
      this.binding.banner.resumePlay();
   }

   @Override
   public void onViewDetachedFromWindow(@NonNull View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      super.onViewDetachedFromWindow(v);
      this.binding.banner.pausePlay();
   }

   @Override
   public void onBindingCreated() {
   }

   @Override
   public void bindData(@Nullable MvvmViewHolder<LiveRoomListBean.RoomListBean> holder, @Nullable LiveRoomListBean.RoomListBean data, int selectPosition) {
      // Read before super.bindData replaces this.data. Binding the same bean again skips the
      // rebuild, so the banner is not reset on repeat binds.
      boolean isSelected = this.data == data;
      super.bindData(holder, data, selectPosition);
      // A null bean or a missing showMap skips everything. Otherwise the view is first sized to a
      // square of bannerSize.
      if ((data != null ? data.showMap : null) != null && !isSelected) {
         this.binding.banner.getLayoutParams().width = this.bannerSize;
         this.binding.banner.getLayoutParams().height = this.bannerSize;
         List<LiveRoomListBean.RoomListBean.ShowMap.Banner> bannerList = data.showMap.banners;
         // Only type 1 with a non-empty list gets a new adapter. Any other type leaves the resized
         // view without one.
         if (bannerList != null && !bannerList.isEmpty() && data.showMap.bannerType == 1) {
            RollPagerView banner = this.binding.banner;
            Intrinsics.checkNotNullExpressionValue(banner, "banner");
            String tabName = this.tabName;
            RankBannerAdapter adapter = new RankBannerAdapter(banner, tabName, null, 4, null);
            adapter.viewType = data.showMap.bannerType;
            adapter.banners.addAll(data.showMap.banners);
            RollPagerView bannerView = this.binding.banner;
            bannerView.setAdapter2(adapter);
            // Page transitions animate over 500 ms.
            bannerView.setAnimationDurtion(500);
            // duration is given in seconds. For example, 3 becomes a 3000 ms wait between pages.
            bannerView.setPlayDelay(data.showMap.duration * 1000);
            // With a single banner, rotation stops and no dot indicator is added.
            if (bannerList.size() <= 1) {
               bannerView.stopPlay();
            } else {
               Context hintContext = bannerView.getContext();
               int focusColor = Color.parseColor("#d9ffffff");
               int normalColor = Color.parseColor("#73ffffff");
               int hintSize = DensityUtils.dpToPx(2.5F);
               bannerView.setHintView(new ColorPointHintView(hintContext, focusColor, normalColor, 5, 5, 5.0F, hintSize));
               // The bottom padding scales with the banner at 12/149 of its side. For example, 484
               // px gives 5808 / 149, which truncates to 38 px.
               bannerView.setHintPadding(0, 0, 0, (int)((float)this.bannerSize * 12.0F / 149));
            }
         }
      }

   }
}
