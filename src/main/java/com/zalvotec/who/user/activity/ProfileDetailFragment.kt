/*
 * Shows a user's profile detail as one grid list built from sections that the host appends in
 * order. setupView attaches the adapter, a factory that turns each data object's class into a view
 * type and then into an item view model, two scroll listeners for animated effects, and a
 * four-column grid in which only small relation cards take a single column. appendRecentlySection,
 * appendRelationSection and appendCustomInfoSection each wrap their inputs into adapter items and
 * add them after whatever is already listed, while clearData empties the list. setUser should be
 * called before sections are appended and before item views are created, because both read the
 * user's uid at that moment.
 */
package com.zalvotec.who.user.activity

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager

import com.zalvotec.common.core.base.fragment.BaseMvvmFragment
import com.zalvotec.common.core.base.vm.CommonViewModel
import com.zalvotec.common.psm.user.bean.UserInfo
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.sdk.headerdress.svga.SvgaRecyclerViewOnScrollListener
import com.zalvotec.who.user.R
import com.zalvotec.who.user.bean.AdventureRelationCard
import com.zalvotec.who.user.bean.BigRelationCard
import com.zalvotec.who.user.bean.ModuleTitleInfo
import com.zalvotec.who.user.bean.ModuleTitleInfoForRelation
import com.zalvotec.who.user.bean.ProfileRelation
import com.zalvotec.who.user.bean.Recently
import com.zalvotec.who.user.bean.RecentlyItemList
import com.zalvotec.who.user.bean.RelationEmpty
import com.zalvotec.who.user.bean.RelationOwner
import com.zalvotec.who.user.bean.SmallRelationCard
import com.zalvotec.who.user.bean.User
import com.zalvotec.who.user.bean.toRelationItem
import com.zalvotec.who.user.databinding.FragmentProfileDetailBinding
import com.zalvotec.who.user.mvp.rv.CustomInfoViewModel
import com.zalvotec.who.user.mvp.rv.ProfileNoneItemViewModel
import com.zalvotec.who.user.mvp.rv.ProfileRelationAdventureItemVM
import com.zalvotec.who.user.mvp.rv.ProfileRelationBigItemVM
import com.zalvotec.who.user.mvp.rv.ProfileRelationEmptyItemVM
import com.zalvotec.who.user.mvp.rv.ProfileRelationSmallItemVM
import com.zalvotec.who.user.mvp.rv.RelationSvgaScrollListener
import com.zalvotec.who.user.mvp.rv.getHeaderDressTags
import com.zalvotec.who.user.rvitem.ProfileRecentlyItemVM
import com.zalvotec.who.user.rvitem.ProfileTitleForRelationNewItemVM
import com.zalvotec.who.user.rvitem.ProfileTitleItemVM

import unnamed.DensityUtils
import unnamed.ItemViewFactory

@StabilityInferred(parameters = 0)
class ProfileDetailFragment : BaseMvvmFragment<FragmentProfileDetailBinding, CommonViewModel>() {

    /**
     * View type ids shared by getItemViewType and createViewModel; getItemViewType below never
     * returns TYPE_NONE, so only TYPE_OTHER reaches the fallback from there.
     */
    class ViewType {
        companion object {
            const val TYPE_NONE = 0
            const val TYPE_TITLE = 1
            const val TYPE_RECENTLY = 2
            const val TYPE_RELATION_TITLE = 3
            const val TYPE_RELATION_SMALL = 4
            const val TYPE_RELATION_BIG = 5
            const val TYPE_RELATION_ADVENTURE = 6
            const val TYPE_RELATION_EMPTY = 7
            const val TYPE_CUSTOM_INFO = 8
            const val TYPE_OTHER = 9999
        }
    }

    companion object {
        /**
         * Grid column count; a small relation card takes 1 column so four fit on a row, and every
         * other item takes all 4 and fills a row alone.
         */
        const val SPAN_COUNT = 4
    }

    /**
     * Created on first access, so sections appended before setupView go into the same instance
     * that setupView later attaches to the list.
     */
    private val adapter: MVVMAdapter<Any> by lazy {
        MVVMAdapter(context)
    }
    /**
     * Only stored and read back here; the relation red dot is decided by UserInfoSPManager, not by
     * this flag.
     */
    private var isSelf = false
    /**
     * Null until setupView runs, so setSvgaPlaying called earlier has no effect.
     */
    private var scrollListener: RelationSvgaScrollListener? = null
    private var user: User? = null

    override fun getContentViewId(): Int {
        return R.layout.fragment_profile_detail
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initLoading() {
    }

    override fun initViewObservable() {
    }

    /**
     * Does nothing: items arrive only through the append methods, so isMore is ignored.
     */
    override fun loadData(isMore: Boolean) {
    }

    /**
     * 适配Adapter
     */
    override fun setupView(view: View) {
        // The two mappings must agree: any data class given a type in getItemViewType needs a
        // matching branch in createViewModel, or it is drawn as ProfileNoneItemViewModel.
        adapter.setItemFactory(object : ItemViewFactory<Any> {
            override fun createViewModel(context: Context, parent: ViewGroup, itemType: Int): BaseItemViewModel<*> {
                return when (itemType) {
                    ViewType.TYPE_TITLE -> {
                        // The uid is captured when the view model is created, so a user set
                        // afterwards is not seen by title rows that already exist.
                        ProfileTitleItemVM(requireContext(), user?.uid)
                    }
                    ViewType.TYPE_RECENTLY -> {
                        ProfileRecentlyItemVM(requireContext())
                    }
                    ViewType.TYPE_RELATION_TITLE -> {
                        ProfileTitleForRelationNewItemVM(requireContext(), user?.uid)
                    }
                    ViewType.TYPE_RELATION_SMALL -> {
                        ProfileRelationSmallItemVM(requireContext())
                    }
                    ViewType.TYPE_RELATION_BIG -> {
                        ProfileRelationBigItemVM(requireContext())
                    }
                    ViewType.TYPE_RELATION_ADVENTURE -> {
                        ProfileRelationAdventureItemVM(requireContext())
                    }
                    ViewType.TYPE_RELATION_EMPTY -> {
                        ProfileRelationEmptyItemVM(requireContext())
                    }
                    ViewType.TYPE_CUSTOM_INFO -> {
                        CustomInfoViewModel(requireContext())
                    }
                    else -> {
                        // Reached by TYPE_OTHER and by any id without its own branch, including
                        // TYPE_NONE.
                        ProfileNoneItemViewModel(requireContext())
                    }

                }
            }

            // Maps each data object to a view type by its class. Anything unmatched becomes
            // TYPE_OTHER, which createViewModel sends to its else branch and renders as
            // ProfileNoneItemViewModel.
            override fun getItemViewType(position: Int, item: Any?): Int {
                return when (item) {
                    is ModuleTitleInfo -> {
                        ViewType.TYPE_TITLE
                    }
                    is RecentlyItemList -> {
                        ViewType.TYPE_RECENTLY
                    }
                    is ModuleTitleInfoForRelation -> {
                        ViewType.TYPE_RELATION_TITLE
                    }
                    is SmallRelationCard -> {
                        ViewType.TYPE_RELATION_SMALL
                    }
                    is BigRelationCard -> {
                        ViewType.TYPE_RELATION_BIG
                    }
                    is AdventureRelationCard -> {
                        ViewType.TYPE_RELATION_ADVENTURE
                    }
                    is RelationEmpty -> {
                        ViewType.TYPE_RELATION_EMPTY
                    }
                    is UserInfo.CustomInfo -> ViewType.TYPE_CUSTOM_INFO
                    else -> {
                        ViewType.TYPE_OTHER
                    }
                }
            }
        })
        binding.recyclerView.adapter = adapter
        //头饰动效
        binding.recyclerView.addOnScrollListener(SvgaRecyclerViewOnScrollListener(getHeaderDressTags()))
        // Kept in a field as well as registered, so setSvgaPlaying can switch its animations
        // later.
        scrollListener = RelationSvgaScrollListener()
        binding.recyclerView.addOnScrollListener(scrollListener!!)
        binding.recyclerView.layoutManager = GridLayoutManager(context, SPAN_COUNT).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Reads the adapter's own list by position, so it must stay in step with what
                    // the adapter reports. Example: title, five small cards, then a big card gives
                    // a full title row, four small cards in one row, the fifth alone on the next
                    // row, then the big card on its own row because its 4 columns cannot fit
                    // beside it.
                    return if (adapter.dataSource[position] is SmallRelationCard) 1 else SPAN_COUNT
                }
            }
        }
    }

    /**
     * Sets a 100 dp bottom padding whatever the value of self, keeping the other sides; when the
     * binding is not there yet only the flag is stored.
     */
    fun setIsSelf(self: Boolean) {
        isSelf = self
        binding?.recyclerView?.let {
            it.setPadding(
                it.paddingLeft,
                it.paddingTop,
                it.paddingRight,
                DensityUtils.dpToPx(100)
            )
        }
    }

    fun isSelf(): Boolean {
        return isSelf
    }

    /**
     * Passes the switch to the relation scroll listener.
     */
    fun setSvgaPlaying(enable: Boolean) {
        scrollListener?.setSvgaEnabled(enable)
    }

    /**
     * Posted so it runs after pending layout work such as freshly appended items; stopScroll comes
     * first so an ongoing fling does not move the list away from the top again.
     */
    fun postScrollToTop() {
        binding.recyclerView.post {
            binding.recyclerView.stopScroll()
            binding.recyclerView.scrollToPosition(0)
        }
    }

    /**
     * Only stores the user; rows already built keep the uid they were created with.
     */
    fun setUser(user: User?) {
        this.user = user
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        // Skips the refresh when the list is already empty; the stored user is left unchanged.
        if (adapter.dataSource.size > 0) {
            adapter.dataSource.clear()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * A null list adds no row, but an empty list still adds one RecentlyItemList with no entries;
     * all recent items share that single row, tagged with the uid or an empty string when no user
     * is set.
     */
    fun appendRecentlySection(title: ModuleTitleInfo?, recentItems: List<Recently>?) {
        val items = buildList<Any> {
            if (title != null) {
                add(title)
            }
            recentItems?.let {
                val uid = user?.uid ?: ""
                val itemInfos = recentItems.map { it.convert() }
                add(RecentlyItemList(uid, itemInfos))
            }
        }
        // Appends after existing items, so the order of the append calls is the order of the
        // sections on screen.
        adapter.addMoreDataSet(items)
    }

    /**
     * Relation titles become the relation title type so they can carry the red-dot flag; each
     * relation is converted with listConfig, and the class of the result picks its small, big or
     * adventure view type.
     */
    fun appendRelationSection(
        title: ModuleTitleInfo?,
        relations: List<ProfileRelation>?,
        listConfig: RelationOwner?
    ) {
        val items = buildList<Any> {
            title?.let {
                // The red dot is shown only on the user's own profile and until its "more" link has
                // been tapped (the flag ProfileTitleForRelationNewItemVM stores).
                val show = UserInfoSPManager.getInstance().isSelf(user?.uid) &&
                        !UserInfoSPManager.getInstance().isProfileRelationRedDot()
                add(title.toRelationItem(show))
            }
            if (!relations.isNullOrEmpty()) {
                val relationItems = relations.map { it.convert(listConfig) }
                addAll(relationItems)
            } else {
                // A null or empty list still yields a placeholder row, so the section never shows
                // just a title.
                add(RelationEmpty())
            }
        }
        adapter.addMoreDataSet(items)
    }

    /**
     * Unlike the relation section there is no placeholder: with no customs only the title is
     * added, and with neither an empty list is appended.
     */
    fun appendCustomInfoSection(title: ModuleTitleInfo?, customs: List<UserInfo.CustomInfo>?) {
        val items = buildList<Any> {
            title?.let {
                add(title)
            }
            if (!customs.isNullOrEmpty()) {
                addAll(customs)
            }
        }
        adapter.addMoreDataSet(items)
    }
}
