package com.zalvotec.who.friend.dialog.daziRecommend

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zalvotec.who.friend.bean.DaziFilterItem
import com.zalvotec.who.friend.item.DaziFilterVMItem
import unnamed.ItemFactory

/**
 * Every filter item uses a single view type.
 */
class DaziFilterItemFactory : ItemFactory<DaziFilterItem> {
    override fun createView(context: Context, parent: ViewGroup, viewType: Int): View {
        return DaziFilterVMItem(context)
    }

    /**
     * All items share view type 0, so one kind of view is created and reused for every item.
     */
    override fun getViewType(index: Int, item: DaziFilterItem): Int {
        return 0
    }
}
