/*
 * Holds the recommend-list UI state and skips redundant updates.
 */
package com.zalvotec.who.friend.viewmodel.daziRecommend;

import androidx.lifecycle.MutableLiveData;

/**
 * 仅在UI状态变化时才更新
 */
public final class DaziRecommendListVM$_uiStateLiveData$1 extends MutableLiveData<DaziRecommendListVM.UI_STATE> {
    
    @java.lang.Override()
    public void setValue(DaziRecommendListVM.UI_STATE value) {
        // Enum constants are singletons, so != compares states exactly. Setting MATCHING twice
        // notifies observers once, and the first value always differs from the initial null.
        if (getValue() != value) {
            super.setValue(value);
        }
    }
}
