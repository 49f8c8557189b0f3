/*
 * Base holder for banner cards in a room list. bind shows either a rounded static image or a
 * rounded animation player as the card background, chosen by imgType, and installs a throttled
 * click listener. That listener navigates to the banner's jump url and reports a tracking event.
 * Corner radius and card width are computed once per holder from screen metrics, and the scene
 * (set at construction or via setScene) decides which tracking call a click makes. Subclasses call
 * super.bind first and then draw their own content.
 */
package com.zalvotec.who.voiceroom.fragment.viewbinder;

import android.content.Context;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.AudioRoomListActivity;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import unnamed.ImageUrlUtil;
import unnamed.RateLimiter;
import unnamed.RouteNavigator;
import unnamed.StatTracker;

@StabilityInferred(parameters = 0)
public class ResourceHolder extends BaseViewHolder {
   /**
    * 8 dp converted by dip2px; shared by the static image rounding, the animation outline and
    * subclasses through getCornerRadius.
    */
   public final float cornerRadius;
   /**
    * Half of the screen width minus 37 dp, with integer division; for example a 1080 px screen at
    * density 3 gives (1080 - 111) / 2 = 484, the width used to resize background urls.
    */
   public final int cardWidth;
   @NonNull
   public String tabName;
   @NonNull
   public String scene;
   /**
    * Shared by every click on this holder with one fixed key, so clicks within 500 ms of an
    * accepted one are dropped.
    */
   @NonNull
   public final RateLimiter<String> clickLimiter;
   public static final int SPACING = 8;

   // Default-argument constructor: bit 4 of the mask falls back to an empty scene
   public ResourceHolder(View itemView, String tabName, String scene, int mask, DefaultConstructorMarker marker) {
      this(itemView, tabName, (mask & 4) != 0 ? "" : scene);
   }

   public ResourceHolder(@NonNull View itemView, @NonNull String tabName, @NonNull String scene) {
      super(itemView, itemView.getContext());
      this.tabName = tabName;
      this.scene = scene;
      this.cornerRadius = DensityUtils.dip2px(WBContext.getContext(), 8.0F);
      this.cardWidth = (DensityUtils.getScreenWidth(WBContext.getContext()) - DensityUtils.dip2px(WBContext.getContext(), 37.0F)) / 2;
      this.clickLimiter = new RateLimiter<>(500, TimeUnit.MILLISECONDS);
   }

   public final float getCornerRadius() {
      return this.cornerRadius;
   }

   @NonNull
   public final String getScene() {
      return this.scene;
   }

   public final void setScene(@NonNull String scene) {
      this.scene = scene;
   }

   /**
    * type selects the tracking event name and position is reported one-based; an imgType other
    * than 0 or 1 hides both backgrounds and leaves the card unclickable.
    */
   public void bind(@NonNull LiveRoomListBean.RoomListBean.ShowMap.Banner item, final int position, final int type) {
      RCImageView bgImage = (RCImageView)this.getView(R.id.res_bg);
      SVGAPlayerImageView svgaBg = (SVGAPlayerImageView)this.getView(R.id.svga_bg);
      int imgType = item.imgType;
      // Other image types hide both views and drop any listener left from an earlier bind before
      // returning.
      if (imgType != 0 && imgType != 1) {
         bgImage.setVisibility(8);
         if (svgaBg != null) {
            svgaBg.setVisibility(8);
         }
         this.itemView.setOnClickListener(null);
         return;
      }

      if (imgType == 0) {
         bgImage.setVisibility(0);
         // The url last loaded into this view is stored as a view tag, so a recycled holder
         // rebound to the same banner skips the reload.
         Object tag = bgImage.getTag(R.id.room_image);
         String lastImg;
         if (tag instanceof String) {
            lastImg = (String)tag;
         } else {
            lastImg = null;
         }

         String backImg = item.backImg;
         // Only reload when the background image changed
         if (!TextUtils.equals(lastImg, backImg)) {
            Context context = this.getContext();
            ImageLoader.loadUrlRoundedWithPlaceholder(context, ImageUrlUtil.resize(backImg, this.cardWidth), bgImage, (int)this.cornerRadius);
         }

         // The tag is written after the comparison, even when backImg is null, so the next bind
         // compares against this banner's url.
         bgImage.setTag(R.id.room_image, backImg);
         if (svgaBg != null) {
            svgaBg.setVisibility(8);
         }
      } else {
         // With imgType 1 the animation player carries the background; if the layout lacks
         // svga_bg, both backgrounds end up hidden.
         if (svgaBg != null) {
            // The outline is read from the view's current size on each outline request, so the
            // rounded clip follows later layout changes.
            svgaBg.setOutlineProvider(new ViewOutlineProvider() {
               @Override
               public void getOutline(@NonNull View view, @NonNull Outline outline) {
                  outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ResourceHolder.this.cornerRadius);
               }
            });
            svgaBg.setClipToOutline(true);
            svgaBg.setVisibility(0);
            SVGAPlayerImageView player = svgaBg.load(item.backImg);
            player.play();
         }

         bgImage.setVisibility(8);
      }

      // A new listener replaces any earlier one on each bind; it captures item, position and type
      // of this bind.
      this.itemView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            // Ignore rapid repeated clicks
            if (ResourceHolder.this.clickLimiter.tryAcquire("clickTag")) {
               if (!TextUtils.isEmpty(item.jumpUrl)) {
                  RouteNavigator.navigate(ResourceHolder.this.getContext(), item.jumpUrl);
                  String eventName;
                  // Type 0 reports as a plain banner and type 1 as a rank banner; any other type
                  // sends an empty event name.
                  switch (type) {
                     case 0:
                        eventName = "square_banner";
                        break;
                     case 1:
                        eventName = "square_banner_rank";
                        break;
                     default:
                        eventName = "";
                  }

                  // The party game scene reports a page banner click, naming the page by whether
                  // the host context is an AudioRoomListActivity; other scenes use the room-list
                  // call.
                  if (TextUtils.equals("partyGameFragment", ResourceHolder.this.getScene())) {
                     String pageName = ResourceHolder.this.getContext() instanceof AudioRoomListActivity ? "room_list_page" : "game_list_page";
                     StatTracker.trackPageBannerClick(ResourceHolder.this.tabName, eventName, pageName, item.bannerId, position + 1);
                  } else {
                     StatTracker.trackRoomListBannerClick(ResourceHolder.this.tabName, eventName, item.bannerId, position + 1);
                  }
               }

            }
         }
      });
   }
}
