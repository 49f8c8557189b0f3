/*
 * Binds the closing footprint row of a live room list. On each bind it tints the left and right
 * footprint images one of two greys, depending on whether SkinManager reports dark mode. It then
 * has SkinManager apply the skin to the whole row.
 */
package com.zalvotec.who.voiceroom.fragment.viewbinder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;
import com.zalvotec.who.voiceroom.databinding.ItemLiveRoomListFootprintEndBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.SkinManager;

@StabilityInferred(
   parameters = 0
)
public final class LiveRoomFootprintEndItem extends BaseMvvmItemViewModel<LiveRoomListBean.RoomListBean, ItemLiveRoomListFootprintEndBinding> {
   public static final int $stable = 8;
   @NonNull
   public final Context footprintContext;
   /**
    * Grey used in light mode, #999999. It is lighter than the dark-mode grey set just below.
    */
   public int lightTintColor;
   /**
    * Grey used in dark mode, #666666. It is darker than the light-mode grey.
    */
   public int darkTintColor;

   public LiveRoomFootprintEndItem(@NonNull Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.footprintContext = context;
      this.lightTintColor = Color.parseColor("#999999");
      this.darkTintColor = Color.parseColor("#666666");
   }

   @Override
   public int getLayoutId() {
      return R.layout.item_live_room_list_footprint_end;
   }

   @Override
   public void onBindingCreated() {
   }

   @Override
   public void bindData(@Nullable MvvmViewHolder<LiveRoomListBean.RoomListBean> holder, @Nullable LiveRoomListBean.RoomListBean data, int selectPosition) {
      super.bindData(holder, data, selectPosition);
      Drawable drawable;
      // The mode is checked on every bind, so a recycled row picks up a mode change the next time
      // it is bound.
      if (SkinManager.getInstance().isDarkMode()) {
         drawable = this.binding.footprintLeft.getDrawable();
         // An image with no drawable is skipped rather than tinted.
         if (drawable != null) {
            drawable.setTint(this.darkTintColor);
         }

         drawable = this.binding.footprintRight.getDrawable();
         if (drawable != null) {
            drawable.setTint(this.darkTintColor);
         }
      } else {
         drawable = this.binding.footprintLeft.getDrawable();
         if (drawable != null) {
            drawable.setTint(this.lightTintColor);
         }

         drawable = this.binding.footprintRight.getDrawable();
         if (drawable != null) {
            drawable.setTint(this.lightTintColor);
         }
      }

      // Runs after the tint has been set, over the row's root view.
      SkinManager.getInstance().applySkin(this.binding.getRoot());
   }
}
