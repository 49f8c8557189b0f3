/*
 * Gift-selection page using the fragment_select_gift layout that reacts to two RxBus events.
 * Free-count changes are forwarded to onFreeCountEvent. A selection event whose value differs from
 * this page's position clears this page's selection.
 */
package com.zalvotec.core.gift.core.fragment;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.core.gift.R;

import unnamed.FreeGiftEvent;
import unnamed.GiftSelectEvent;

public class GiftTicketSelectFragment extends AbsGiftSelectFragment {
   public int getContentViewId() {
      return R.layout.fragment_select_gift;
   }

   @Subscribe
   public void onFreeCountChanged(FreeGiftEvent event) {
      this.onFreeCountEvent(event);
   }

   @Subscribe
   public void onSyncSelectIndexEvent(GiftSelectEvent event) {
      // Only an event value equal to this page's position leaves its selection intact.
      if (event.value != this.position) {
         this.clearSelection();
      }

   }
}
