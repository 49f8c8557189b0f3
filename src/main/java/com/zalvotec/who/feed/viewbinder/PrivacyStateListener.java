/*
 * Receives the type chosen in FeedPrivacyChangeStateFragment and, when it differs from the feed's
 * current value, sends it through FeedFrameBinder.invokeUpdateCount.
 */
package com.zalvotec.who.feed.viewbinder;

import com.zalvotec.who.feed.fragment.FeedPrivacyChangeStateFragment;

public class PrivacyStateListener implements FeedPrivacyChangeStateFragment.OnTypeSelectListener {
    public final TagOwnerOptPickListener pickListener;
    public final int currentType;

    public PrivacyStateListener(TagOwnerOptPickListener pickListener, int currentType) {
        this.pickListener = pickListener;
        this.currentType = currentType;
    }

    @Override
    public void onTypeSelected(final int type) {
        if (currentType == type) {//状态改变无实际变化，不调接口
            return;
        }
        // The holder position is read when the choice is made, so it reflects list changes made
        // since the menu opened.
        FeedFrameBinder.invokeUpdateCount(pickListener.callback.options.binder, pickListener.callback.options.model.id, pickListener.callback.options.holder.getLayoutPosition(), type);
    }

}
