/*
 * Base for a feed frame item: it keeps the position it was created with, and once a FrameHolder is
 * assigned to holder, reports that holder's adapter and layout positions. onBind, onItemClick and
 * onRelease are empty hooks.
 */
package com.zalvotec.who.feed.viewbinder;

import android.view.View;

import androidx.annotation.NonNull;

public class FrameItemBase {

   public View view;
   public int position;
   public FeedFrameBinder.FrameHolder holder;

   public FrameItemBase(int p) {
      this.position = p;
   }

   /**
    * Reads through holder, so holder must be assigned before this or getLayoutPosition2 is called.
    */
   public final int getBindingPosition() {
      return this.getHolder().getBindingAdapterPosition();
   }

   public final int getLayoutPosition2() {
      return this.getHolder().getLayoutPosition();
   }

   @NonNull
   public FeedFrameBinder.FrameHolder getHolder() {
      return this.holder;
   }

   public void onBind() {}

   public void onItemClick(View v) {}

   public void onRelease() {}
}
