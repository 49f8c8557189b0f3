/*
 * Supplies the filter grid's adapter with row view models: each DaziFilterItem row gets a new
 * DaziFilterVMItem built from the given context.
 */
package com.zalvotec.who.friend.dialog.daziRecommend

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zalvotec.who.friend.bean.DaziFilterItem
import com.zalvotec.who.friend.item.DaziFilterVMItem
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel
import unnamed.ItemViewFactory

class DaziFilterItemFactory : ItemViewFactory<DaziFilterItem> {
    override fun createViewModel(context: Context?, parent: ViewGroup?, viewType: Int): BaseItemViewModel<*> {
        return DaziFilterVMItem(context)
    }

    /**
     * Returns 0 for every item, so there is a single view type and createViewModel ignores
     * viewType.
     */
    override fun getItemViewType(index: Int, item: DaziFilterItem?): Int {
        return 0
    }
}
