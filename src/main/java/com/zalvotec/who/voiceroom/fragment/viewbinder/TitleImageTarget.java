/*
 * Glide target for the rank card title. When the drawable arrives it makes the view visible and
 * sizes it to a fixed height, with the width scaled by the image's aspect ratio. Clearing the load
 * only writes a log line.
 */
package com.zalvotec.who.voiceroom.fragment.viewbinder;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;

import unnamed.BitmapTarget;
import unnamed.DensityUtils;
import unnamed.ImageTransition;

public final class TitleImageTarget extends BitmapTarget<Drawable> {
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final LiveRoomListBean.RoomListBean.ShowMap.ExtraInfo extraInfo;

   public TitleImageTarget(@NonNull ImageView imageView, @NonNull LiveRoomListBean.RoomListBean.ShowMap.ExtraInfo extraInfo) {
      this.imageView = imageView;
      this.extraInfo = extraInfo;
   }

   @Override
   public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
      this.imageView.setVisibility(0);
      int intrinsicHeight = resource.getIntrinsicHeight();
      int intrinsicWidth = resource.getIntrinsicWidth();
      // Fixed 20dp height, width follows the image's aspect ratio
      int titleHeight = DensityUtils.dip2px(WBContext.getContext(), 20.0F);
      this.imageView.getLayoutParams().height = titleHeight;
      // Width is the height scaled by width over height; for example a 120 by 40 image with a 60
      // px title height gives 120 / 40 * 60 = 180 px.
      this.imageView.getLayoutParams().width = (int)((float)intrinsicWidth * 1.0F / (float)intrinsicHeight * (float)titleHeight);
      this.imageView.setImageDrawable(resource);
   }

   @Override
   public void onLoadCleared(@Nullable Drawable placeholder) {
      // The visibility and size set on ready are left unchanged when the load is cleared.
      WBLogger.Local.tag("RankResourceHolder").d("onLoadCleared " + this.extraInfo, new Object[0]);
   }
}
