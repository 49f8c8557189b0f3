/*
 * Shows a horizontal row of recently used items inside a profile list. Each entry is drawn by a
 * child view model picked from the entry's type. bindData installs an item factory on a lazily
 * built adapter, attaches that adapter to the binding's RecyclerView, and then loads the list. The
 * factory turns each RecentlyItem subclass into a type id, and turns that id into the matching
 * view model built with the list's ownerUid. The adapter is kept across binds, so each bind
 * replaces its factory.
 */
package com.zalvotec.who.user.rvitem

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder
import com.zalvotec.who.user.R
import com.zalvotec.who.user.bean.GameRecentlyItem
import com.zalvotec.who.user.bean.GiftRecentlyItem
import com.zalvotec.who.user.bean.PartyRecentlyItem
import com.zalvotec.who.user.bean.RecentlyItem
import com.zalvotec.who.user.bean.RecentlyItemList
import com.zalvotec.who.user.bean.RoomRecentlyItem
import com.zalvotec.who.user.databinding.LayoutProfileItemRecentlyContainerBinding
import com.zalvotec.who.user.mvp.rv.OftenGameItemViewModel
import com.zalvotec.who.user.mvp.rv.OftenGiftItemViewModel
import com.zalvotec.who.user.mvp.rv.OftenPartyItemViewModel
import com.zalvotec.who.user.mvp.rv.OftenRoomItemViewModel
import com.zalvotec.who.user.mvp.rv.ProfileNoneItemViewModel
import unnamed.ItemViewFactory

/**
 * 最近常用——容器
 */
@StabilityInferred(parameters = 0)
class ProfileRecentlyItemVM(context: Context) :
    BaseMvvmItemViewModel<RecentlyItemList?, LayoutProfileItemRecentlyContainerBinding>(context) {
    /**
     * The adapter is created on first access and reused for the life of this item, so rebinding
     * does not build a new adapter.
     */
    private val adapter: Lazy<MVVMAdapter<RecentlyItem>> = lazy { MVVMAdapter<RecentlyItem>(context) }

    private val getAdapter: MVVMAdapter<RecentlyItem>
        get() = adapter.value

    override fun getLayoutId(): Int {
        return R.layout.layout_profile_item_recently_container
    }

    fun reset() {
    }

    override fun bindData(binder: MvvmViewHolder<RecentlyItemList?>?, b: RecentlyItemList?, i: Int) {
        super.bindData(binder, b, i)
        // A null list returns after the base binding, leaving the RecyclerView with whatever
        // adapter and data an earlier bind gave it.
        if (b == null) return

        // A fresh factory is set on every bind because it captures the current b, so child view
        // models get the ownerUid of the list being bound.
        getAdapter.setItemFactory(object : ItemViewFactory<RecentlyItem?> {
            override fun createViewModel(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): BaseItemViewModel<*> {
                // viewType comes from getItemViewType below; any value without a case, including
                // TYPE_NONE, gets a ProfileNoneItemViewModel.
                return when (viewType) {
                    TYPE_GAME -> OftenGameItemViewModel(context, b.ownerUid)
                    TYPE_GIFT -> OftenGiftItemViewModel(context, b.ownerUid)
                    TYPE_ROOM -> OftenRoomItemViewModel(context, b.ownerUid)
                    TYPE_PARTY -> OftenPartyItemViewModel(context, b.ownerUid)
                    else -> ProfileNoneItemViewModel(context)
                }
            }

            // For example, a GiftRecentlyItem gives TYPE_GIFT (2), and createViewModel then
            // receives 2 and builds an OftenGiftItemViewModel. A null entry or any other subclass
            // gives TYPE_NONE.
            override fun getItemViewType(i: Int, t: RecentlyItem?): Int {
                return if (t is GameRecentlyItem) TYPE_GAME
                else if (t is GiftRecentlyItem) TYPE_GIFT
                else if (t is RoomRecentlyItem) TYPE_ROOM
                else if (t is PartyRecentlyItem) TYPE_PARTY
                else TYPE_NONE
            }
        })

        binding.recyclerView.adapter = getAdapter
        // The layout is horizontal and not reversed, so the first entry of b.list sits at the
        // start edge.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The data is added only after the factory and adapter are in place, so the view types for
        // these entries are resolved by the factory that belongs to this list.
        getAdapter.addFirstDataSet(b.list)
    }

    companion object {
        /**
         * These ids link getItemViewType to createViewModel; changing one requires updating both
         * branches.
         */
        const val TYPE_NONE = 0
        const val TYPE_GAME = 1
        const val TYPE_GIFT = 2
        const val TYPE_ROOM = 3
        const val TYPE_PARTY = 4
    }
}
