/*
 * Shows a ranking in a pull-to-refresh RecyclerView, with rows fetched by RankListViewModel for
 * the `type` argument. newInstance packs the arguments, initParam reads them back, and setupView
 * builds the adapter that the observers later fill. Every fetch goes through fetchRankData,
 * whether it comes from a visible loadData call, a pull-to-refresh or a loader retry. The
 * rankLiveData observer reshapes each result into one grouped top entry followed by single rows,
 * and the empty-view overrides tint the overlay frame to match whether the list has data.
 */
package com.zalvotec.who.nativegame.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter
import com.zalvotec.sdk.headerdress.svga.SvgaRecyclerViewOnScrollListener
import com.zalvotec.who.nativegame.R
import com.zalvotec.who.nativegame.bean.SortPeopleInfo
import com.zalvotec.who.nativegame.databinding.ListFragmentBinding
import com.zalvotec.who.nativegame.ffi.RankFlowerUFfi
import com.zalvotec.who.nativegame.items.RankRelationListItem
import com.zalvotec.who.nativegame.items.RankRelationListTop2Item
import com.zalvotec.who.nativegame.items.RankRelationListTopItem
import com.zalvotec.who.nativegame.items.RankTimeItem
import com.zalvotec.who.nativegame.viewmodel.RankListViewModel
import unnamed.OfflineViewState
import unnamed.LazyInflateViewHolder
import unnamed.DensityUtils
import unnamed.EmptyStateInfo
import unnamed.HeaderViewHolder
import unnamed.ItemViewFactory
import unnamed.LoaderBinder
import unnamed.LoadingStateManager
import unnamed.OnLoaderCreatedListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class RankRelationListFragment : BaseMvvmFragment<ListFragmentBinding, RankListViewModel>() {

    var type: Int = 0
    var prefix: String? = ""
    var suffix: String? = ""
    /**
     * Assigned in setupView; the rankLiveData observer dereferences it with !!, so setupView must
     * run before the first ranking result arrives.
     */
    private var adapter: MVVMAdapter<Any>? = null
    override fun initViewModel(): RankListViewModel {
        // The flag from RankFlowerUFfi is passed through to the companion factory, which decides
        // which view model implementation is built.
        return RankListViewModel.Companion().createViewModel(RankFlowerUFfi.isUseRustForFlower())
    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // Missing arguments give type 0; getString with a default turns a missing or null prefix
        // or suffix into "", and the elvis covers a null arguments bundle.
        type = arguments?.getInt("type") ?: 0
        prefix = arguments?.getString("prefix","") ?: ""
        suffix = arguments?.getString("suffix","") ?: ""
    }

    override fun getContentViewId(): Int {
        return R.layout.list_fragment
    }

    override fun initLoading() {
        // Every loader view except a HeaderViewHolder gets a white background, and both of its
        // callbacks re-run the ranking fetch.
        loaderManager = LoadingStateManager.with(binding.rootLayout).listener(object : OnLoaderCreatedListener {
            override fun onLoaderCreated(viewHolder: LazyInflateViewHolder) {
                if (viewHolder !is HeaderViewHolder) {
                    viewHolder.rootView?.setBackgroundColor(Color.WHITE)
                }
                LoaderBinder.bind(viewHolder, OfflineViewState.RetryListener { reloadRankData(this@RankRelationListFragment) }) { reloadRankData(this@RankRelationListFragment) }
            }
        })
        loaderManager.showState(1)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initViewObservable() {
        // Example: five entries give dataList = [[e0, e1, e2], e3, e4]. An empty result still
        // yields one element, an empty grouped list, so the top item is bound with no people.
        viewModel.rankLiveData.observe(viewLifecycleOwner) {
            // The first three entries are grouped into one top item, the rest follow as single rows
            val dataList = ArrayList<Any>()
            val list = ArrayList<SortPeopleInfo>()
            val listTwo = ArrayList<SortPeopleInfo>()
            for (i in 0 until it.size){
                  if (i < 3){
                      list.add(it[i])
                  } else {
                      listTwo.add(it[i])
                  }
            }
            dataList.add(list)
            dataList.addAll(listTwo)
            adapter!!.addFirstDataSet(dataList)
        }

        // Any emission, whatever its value, ends the pull-to-refresh animation.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
             binding.refreshList.finishRefresh()
        }

        viewModel.titleLiveData.observe(viewLifecycleOwner) {
            // A null or empty title leaves the footer as it was; otherwise the text is carried in
            // the username of a fresh SortPeopleInfo.
            if (!TextUtils.isEmpty(it)) {
                val info = SortPeopleInfo()
                info.username = it
                adapter?.setFooterData(info)
            }
        }

    }

    override fun loadData(fragmentVisible: Boolean) {
        // No request is made while the fragment is hidden, so switching tabs fetches again only
        // when it becomes visible.
        if (fragmentVisible){
            fetchRankData()
        }
    }

    private fun fetchRankData() {
        viewModel.loadRank(type)
    }

    override fun setupView(view: View) {
        binding.refreshList.recyclerView.setBackgroundResource(R.drawable.rank_list_bg_2)
        emptyViewManager.setParent(binding.overlayFrame)
        emptyViewManager.setAddOnTop(false)
        emptyViewManager.setOffset(0.7f)
        adapter = MVVMAdapter(context)
        adapter!!.setItemFactory(object : ItemViewFactory<Any> {
            override fun createViewModel(context: Context, viewGroup: ViewGroup, i: Int): BaseItemViewModel<*> {
                // View type 0 is a single ranked person; type 1 is the grouped list of the first
                // three. For ranking type 8 that group uses RankRelationListTop2Item instead of
                // RankRelationListTopItem.
                if (i == 0) {
                    return RankRelationListItem(context, prefix, suffix)
                } else {
                    if (type == 8) {
                        return RankRelationListTop2Item(context, prefix, suffix)
                    }
                    return RankRelationListTopItem(context, prefix, suffix)
                }
            }

            override fun getItemViewType(i: Int, o: Any): Int {
                // Only the grouped ArrayList added by the rankLiveData observer reaches the
                // fallback and maps to 1; each individual SortPeopleInfo maps to 0.
                if (o is SortPeopleInfo) {
                    return 0
                }
                return 1
            }

        })
        // Every footer view type is built as a RankTimeItem, which displays the footer data set
        // from titleLiveData.
        adapter?.setFooterFactory { context, parent, viewType -> RankRelationListFragment.createFooterItemViewModel(context, parent, viewType) }

        binding.refreshList.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.refreshList.recyclerView.adapter = adapter
        binding.refreshList.recyclerView.addOnScrollListener(SvgaRecyclerViewOnScrollListener())
        binding.refreshList.setRefreshable(true)
        // Refreshing reloads the same `type` captured at creation.
        binding.refreshList.setOnRefreshListener { RankRelationListFragment.onRefreshRequested(this, it) }
    }

    override fun hideEmptyView() {
        super.hideEmptyView()
        binding.overlayFrame.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun showEmptyView(info: EmptyStateInfo?) {
        super.showEmptyView(info)
        emptyViewManager?.emptyView?.setEmptyLayoutParam(0.6f, "1:1",  DensityUtils.dpToPx(requireContext(), 150f), 4);
        // The overlay turns white only when a data source exists and is empty; a null data source
        // or one with rows keeps it transparent so the list shows through.
        if (adapter?.dataSource != null && adapter?.dataSource?.size == 0) {
            binding.overlayFrame.setBackgroundColor(Color.WHITE)
        } else {
            binding.overlayFrame.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    companion object {

        /**
         * The keys written here must match the ones initParam reads; a null prefix or suffix ends
         * up as "" there.
         */
        fun newInstance(source: String?, type: Int, prefix: String?, suffix: String?): RankRelationListFragment {
            val args = Bundle()
            args.putString("source", source)
            args.putInt("type", type)
            args.putString("prefix", prefix)
            args.putString("suffix", suffix)
            val fragment = RankRelationListFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * The view type is ignored, so all footers share one item class.
         */
        private fun createFooterItemViewModel(context: Context, parent: ViewGroup, viewType: Int): BaseItemViewModel<*> {
            return RankTimeItem(context)
        }

        /**
         * The refresh layout argument is unused; finishing the animation is left to the
         * loadingLiveData observer.
         */
        private fun onRefreshRequested(fragment: RankRelationListFragment, refreshLayout: RefreshLayout) {
            fragment.fetchRankData()
        }

        private fun reloadRankData(fragment: RankRelationListFragment) {
            fragment.fetchRankData()
        }
    }
}
