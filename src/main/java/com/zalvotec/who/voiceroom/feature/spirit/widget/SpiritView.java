/*
 * A FrameLayout that shows one floater item, using either a plain image view or an SVGA player
 * from the spirit_view layout, picked by whether the URL ends in ".svga". setResourceData shows
 * the idle image, and showClickResult swaps in a success or failure image once per cycle. The
 * player callback marks the view finished when an animation ends after a result was shown. The
 * caller sets startTime and speed, then calls computeDropY with the current time to get the
 * vertical offset. reset clears the click and result flags for reuse, leaving position, speed and
 * data in place.
 */
package com.zalvotec.who.voiceroom.feature.spirit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.FloaterBean;
import com.zalvotec.who.voiceroom.bean.FloaterWindowBean;
import com.zalvotec.who.voiceroom.databinding.SpiritViewBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class SpiritView extends FrameLayout {
   public static final int $stable = 8;
   @NonNull
   public final SpiritViewBinding binding;
   @Nullable
   public FloaterBean spirit;
   @Nullable
   public FloaterWindowBean.FloaterImgResource imgResource;
   /**
    * Only dropY is derived here, by computeDropY; dropX is only stored for callers.
    */
   public int dropX;
   public int dropY;
   /**
    * startTime and speed feed computeDropY; time is in whatever unit the caller passes.
    */
   public float startTime;
   public long clickTime;
   /**
    * finished is set only by the SVGA callback once resultSet is true; reset clears it with
    * clicked and resultSet.
    */
   public boolean finished;
   public boolean clicked;
   /**
    * Guards showClickResult so only its first call after a reset changes the display.
    */
   public boolean resultSet;
   public float speed;

   @RequiresApi
   public SpiritView(@NonNull Context context) {
      // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr 0.
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   // Applies the default arguments selected by the mask bits.
   public SpiritView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      // For example, mask 4 with attrs A yields (context, A, 0), while mask 6 yields (context,
      // null, 0).
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   @RequiresApi
   public SpiritView(@NonNull Context context, @Nullable AttributeSet attrs) {
      // Mask 4 keeps the given attrs and only defaults defStyleAttr to 0.
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   @RequiresApi
   public SpiritView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Attaching to this layout makes imgIv and svgView its children; binding must be assigned
      // before the callback below is registered on svgView.
      ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.spirit_view, this, true);
      this.binding = (SpiritViewBinding)inflated;
      this.binding.svgView.setPlayerCallback(new SVGAPlayerImageView.SvgaPlayerCallback() {
         @Override
         public void onFinished() {
            // Animation endings before a click result has been shown leave finished false.
            if (SpiritView.this.getResultSet()) {
               SpiritView.this.setFinished(true);
            }

         }

         @Override
         public void onStep(int frame, double percentage) {
         }

         @Override
         public void onPause() {
         }
      });
   }

   @Nullable
   public final FloaterBean getSpirit() {
      return this.spirit;
   }

   public final void setSpirit(@Nullable FloaterBean spirit) {
      this.spirit = spirit;
   }

   public final int getDropX() {
      return this.dropX;
   }

   public final void setDropX(int dropX) {
      this.dropX = dropX;
   }

   public final int getDropY() {
      return this.dropY;
   }

   public final void setDropY(int dropY) {
      this.dropY = dropY;
   }

   public final float getSpeed() {
      return this.speed;
   }

   public final void setSpeed(float speed) {
      this.speed = speed;
   }

   public final float getStartTime() {
      return this.startTime;
   }

   public final void setStartTime(float startTime) {
      this.startTime = startTime;
   }

   public final long getClickTime() {
      return this.clickTime;
   }

   public final void setClickTime(long clickTime) {
      this.clickTime = clickTime;
   }

   public final boolean getFinished() {
      return this.finished;
   }

   public final void setFinished(boolean finished) {
      this.finished = finished;
   }

   public final boolean getClicked() {
      return this.clicked;
   }

   public final void setClicked(boolean clicked) {
      this.clicked = clicked;
   }

   public final boolean getResultSet() {
      return this.resultSet;
   }

   public final void setResultSet(boolean resultSet) {
      this.resultSet = resultSet;
   }

   public final void setData(@NonNull FloaterBean data) {
      this.spirit = data;
   }

   /**
    * The resource is kept in imgResource for showClickResult; a null resource is stored but leaves
    * the current views unchanged.
    */
   public final void setResourceData(@Nullable FloaterWindowBean.FloaterImgResource resource) {
      this.imgResource = resource;
      if (resource != null) {
         if (resource.floaterImgUrl != null) {
            // The suffix check is case-sensitive, so ".SVGA" takes the ImageLoader path; the
            // return keeps the image-view branch below from also running.
            if (StringsKt.endsWith(resource.floaterImgUrl, ".svga", false)) {
               this.binding.imgIv.setVisibility(4);
               this.binding.svgView.setVisibility(0);
               this.binding.svgView.setLoops(-1);
               this.binding.svgView.load(resource.floaterImgUrl).play();
               return;
            }
         }

         // Reached when the URL is null or not SVGA; ImageLoader then gets that URL as is, null
         // included.
         this.binding.imgIv.setVisibility(0);
         this.binding.svgView.setVisibility(4);
         ImageLoader.loadImage(this.getContext(), resource.floaterImgUrl, this.binding.imgIv);
      }

   }

   /**
    * Shows clickSuccessImgUrl when success is true and clickFailImgUrl otherwise, with the same
    * SVGA-or-image choice as setResourceData.
    */
   public final void showClickResult(boolean success) {
      if (!this.resultSet) {
         // The running animation is stopped before resultSet becomes true, so the callback only
         // counts completions from the result image shown next.
         this.binding.svgView.setParseCompleted(false);
         if (this.binding.svgView.isAnimating()) {
            this.binding.svgView.stopAnimation();
         }

         this.resultSet = true;
         // With no stored resource, resultSet still becomes true, so nothing is shown and later
         // calls return at once until reset.
         FloaterWindowBean.FloaterImgResource resource = this.imgResource;
         if (resource != null) {
            String url;
            if (!success) {
               if (resource.clickFailImgUrl != null) {
                  url = resource.clickFailImgUrl;
                  if (StringsKt.endsWith(url, ".svga", false)) {
                     this.binding.imgIv.setVisibility(4);
                     this.binding.svgView.setVisibility(0);
                     // Result animations use a loop count of 1, unlike the -1 used by
                     // setResourceData.
                     this.binding.svgView.setLoops(1);
                     this.binding.svgView.load(resource.clickFailImgUrl).play();
                     return;
                  }
               }

               // A null or non-SVGA failure URL falls through to the image view.
               this.binding.imgIv.setVisibility(0);
               this.binding.svgView.setVisibility(4);
               ImageLoader.loadImage(this.getContext(), resource.clickFailImgUrl, this.binding.imgIv);
            } else {
               if (resource.clickSuccessImgUrl != null) {
                  url = resource.clickSuccessImgUrl;
                  if (StringsKt.endsWith(url, ".svga", false)) {
                     this.binding.imgIv.setVisibility(4);
                     this.binding.svgView.setVisibility(0);
                     this.binding.svgView.setLoops(1);
                     this.binding.svgView.load(resource.clickSuccessImgUrl).play();
                     return;
                  }
               }

               // A null or non-SVGA success URL falls through to the image view.
               this.binding.imgIv.setVisibility(0);
               this.binding.svgView.setVisibility(4);
               ImageLoader.loadImage(this.getContext(), resource.clickSuccessImgUrl, this.binding.imgIv);
            }
         }

      }
   }

   /**
    * Stops the player only when it reports a completed parse, then clears the click and result
    * flags so showClickResult works again; spirit, imgResource, dropX, dropY, speed and startTime
    * are kept.
    */
   public final void reset() {
      if (this.binding.svgView.isParseCompleted()) {
         this.binding.svgView.setParseCompleted(false);
         this.binding.svgView.stopAnimation();
      }

      this.clickTime = 0L;
      this.finished = false;
      this.clicked = false;
      this.resultSet = false;
   }

   public final void computeDropY(float time) {
      // Elapsed time times speed, truncated toward zero: startTime 2.0, speed 150 and time 3.5
      // give (1.5 × 150) = 225; a time before startTime gives a negative offset.
      this.dropY = (int)((time - this.startTime) * this.speed);
   }
}
