/*
 * Gives every broadcast item view type 0 and creates a BroadcastListItemVM for it, acting as the
 * item factory that the fragment installs on its adapter.
 */
package com.zalvotec.who.feed.fragment

import android.content.Context
import android.view.ViewGroup
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel
import com.zalvotec.who.feed.bean.BroadcastItemInfo
import com.zalvotec.who.feed.rvitem.BroadcastListItemVM
import unnamed.ItemViewFactory

class BroadcastItemFactory : ItemViewFactory<BroadcastItemInfo> {
    override fun getItemViewType(position: Int, item: BroadcastItemInfo?): Int {
        return 0
    }

    override fun createViewModel(context: Context?, parent: ViewGroup?, viewType: Int): BaseItemViewModel<*> {
        return BroadcastListItemVM(context!!)
    }
}
