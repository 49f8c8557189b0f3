/*
 * Supplies the list adapter with a BroadcastCardItemVM for each BroadOptionItem, using one view
 * type for all items.
 */
package com.zalvotec.who.feed.activity

import android.content.Context
import android.view.ViewGroup
import com.zalvotec.who.feed.bean.BroadOptionItem
import com.zalvotec.who.feed.rvitem.BroadcastCardItemVM
import unnamed.ItemViewFactory

/**
 * 通告项 ViewModel 工厂
 */
class BroadcastCardItemFactory : ItemViewFactory<BroadOptionItem> {

    override fun createViewModel(
        context: Context?,
        parent: ViewGroup?,
        viewType: Int
    ): BroadcastCardItemVM {
        // A null context throws here, so callers must always pass one.
        return BroadcastCardItemVM(context!!)
    }

    override fun getItemViewType(position: Int, item: BroadOptionItem?): Int {
        // Every item maps to view type 0, so createViewModel ignores viewType.
        return 0
    }
}
