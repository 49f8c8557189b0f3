/*
 * Supplies the list adapter's item factory for EquityConfig rows. Every item reports view type 0,
 * so each row is built as a DaziBenefitsItemViewModel whatever its position or content.
 */
package com.zalvotec.who.friend.fragment

import android.content.Context
import android.view.ViewGroup
import com.zalvotec.who.friend.adapter.DaziBenefitsItemViewModel
import com.zalvotec.who.friend.bean.EquityConfig
import unnamed.ItemViewFactory

class BenefitsItemProvider: ItemViewFactory<EquityConfig> {
    override fun getItemViewType(position: Int, item: EquityConfig?): Int {
        return 0
    }

    override fun createViewModel(context: Context, parent: ViewGroup, viewType: Int) = DaziBenefitsItemViewModel(context)
}
