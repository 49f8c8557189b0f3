/*
 * Classic gift tab that uses the fragment_select_gift layout. Its RxBus handlers forward
 * free-count changes and clear this tab's selection when another tab picks a gift.
 */
package com.zalvotec.core.gift.core.fragment;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.core.gift.R;

import unnamed.FreeGiftEvent;
import unnamed.GiftSelectEvent;

public class ClassicGiftSelectFragment extends AbsGiftSelectFragment {
    @Override
    public int getContentViewId() {
        return R.layout.fragment_select_gift;
    }

    @Subscribe
    public void onFreeCountChanged(FreeGiftEvent event) {
        onFreeCountEvent(event);
    }

    @Subscribe
    public void onSyncSelectIndexEvent(GiftSelectEvent event) {
        // An event from the tab's own position is ignored, so its own pick isn't cleared.
        if (event.value != position) {
            // 选中其他位置 当前面板取消选中
            clearSelection();
        }
    }

}
