/*
 * Shows a paged list of broadcast items whose list type comes from the fragment arguments, fed by
 * the broadcastItems LiveData of the fragment's view model. Refresh and retry request the first
 * page with offset 0, while load-more sends the last item's id and publishTime as a cursor. The
 * isLoadingMore flag decides whether an arriving list is appended or replaces the data, and which
 * spinner is dismissed. An empty first page shows an empty view with text chosen by list type.
 * Listeners are registered in setupView and unregistered in onDestroyView; message events refresh
 * the "self" list and delete events remove a matching item locally.
 */
package com.zalvotec.who.feed.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter
import com.zalvotec.sdk.headerdress.svga.SvgaRecyclerViewOnScrollListener
import com.zalvotec.who.feed.R
import com.zalvotec.who.feed.bean.BroadcastActivityEntrance
import com.zalvotec.who.feed.bean.BroadcastItemInfo
import com.zalvotec.who.feed.databinding.FragmentFeedBinding
import com.zalvotec.who.feed.viewmodel.BroadCastFragmentViewModel
import com.zalvotec.who.feed.viewmodel.BroadCastViewModel
import unnamed.LazyInflateViewHolder
import unnamed.DensityUtils
import unnamed.LoaderBinder
import unnamed.LoadingStateManager
import unnamed.OnLoaderCreatedListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.OfflineViewState
import unnamed.EmptyViewState
import androidx.core.content.ContextCompat
import unnamed.EmptyStateInfo
import unnamed.PlaceholderSubclass
import com.zalvotec.who.Event.MessageEvent
import unnamed.BroadcastDeleteEvent

class BroadcastFragment : BaseMvvmFragment<FragmentFeedBinding, BroadCastFragmentViewModel>(), EventInterfaceContract.IMessageEventListener {
    /**
     * Lazy so the adapter is built on first use in initRecyclerView, when the fragment has a
     * context, rather than during construction, when context is still null.
     */
    private val adapterLazy = lazy {
        MVVMAdapter<BroadcastItemInfo>(context)
    }

    private val listAdapter: MVVMAdapter<BroadcastItemInfo> by adapterLazy

    /**
     * True from a load-more request until the next list, finishLoad or refresh; it blocks
     * duplicate load-more requests and tells showData to append rather than replace.
     */
    private var isLoadingMore = false
    /**
     * Set by showData from whether the last delivered list was non-empty; load-more sends a
     * request only while this is true.
     */
    private var hasMore = false
    private var rootView: View? = null
    /**
     * Activity-scoped model that receives the activity entrance value relayed from this fragment's
     * view model.
     */
    private var activityViewModel: BroadCastViewModel? = null

    private var listType: String? = null

    companion object {
        const val LIST_TYPE = "listType"

        @JvmStatic
        fun newInstance(listType: String?): BroadcastFragment{
            val fragment = BroadcastFragment()
            val bundle = Bundle()
            bundle.putString(LIST_TYPE,listType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_feed
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initViewObservable() {
        // Each emitted list goes through showEmptyIfNeeded first and reaches showData only when
        // that returns false.
        viewModel
                .broadcastItems
                .observe(viewLifecycleOwner, Observer { list: List<BroadcastItemInfo?>? ->
                    if (showEmptyIfNeeded(list!!)) {
                        return@Observer
                    }
                    showData(list!!)
                })
        // Relaying into the activity-scoped model lets any other observer of that model receive
        // the entrance.
        viewModel.activityEntrance.observe(viewLifecycleOwner) { broadcastActivityEntrance: BroadcastActivityEntrance? ->
            activityViewModel?.activityEntrance?.value = broadcastActivityEntrance
        }
    }

    override fun loadData(userVisibleHint: Boolean) {
        if (userVisibleHint) {
            // Runs only when the base class reports the fragment as visible; offset 0 asks for a
            // fresh first page.
            viewModel.loadBroadcastsFirstPage(listType, 0)
        }
    }

    override fun initParam() {
        if (arguments != null) {
            listType = arguments?.getString(LIST_TYPE)
        }
    }

    override fun setupView(view: View) {
        rootView = view
        AppEventObserveManager.getInstance().registerIMessageEventListener(this)
        RxBus.get().register(this)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.listView.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.listView.recyclerView.addOnScrollListener(SvgaRecyclerViewOnScrollListener())
        // Adds 20dp of bottom spacing below the last adapter position only; with 10 items, only
        // position 9 gets the gap.
        binding.listView.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val itemPosition = parent.getChildAdapterPosition(view)
                val adapter = parent.adapter
                if (adapter != null) {
                    if (itemPosition == adapter.itemCount - 1) {
                        outRect.bottom = DensityUtils.dip2px(context!!, 20f)
                    }
                }
            }
        })
        // Clearing isLoadingMore first makes the reloaded list replace the current data instead of
        // being appended.
        binding.listView.setOnRefreshListener { refreshLayout: RefreshLayout ->
            isLoadingMore = false
            viewModel.loadBroadcastsFirstPage(listType, 0)
        }
        binding.listView.setLoadMoreListener {
            if (isLoadingMore) {
                return@setLoadMoreListener
            }
            isLoadingMore = true
            // With an empty adapter the cursor stays at offset 0 and an empty publishTime;
            // otherwise it is the last item's values, so a last item with id 57 gives offset 57.
            var offset = 0L
            var publishTime = ""
            if (listAdapter.dataSource.isNotEmpty()) {
                val lastItem = listAdapter.dataSource?.get(listAdapter.dataSource?.size!! - 1)
                offset = lastItem?.id ?: 0
                publishTime = lastItem?.publishTime ?: ""
            }
            // With hasMore false the spinner is dismissed at once and isLoadingMore is cleared,
            // since no request is made.
            if (hasMore) {
                viewModel.loadBroadcasts(listType, offset, publishTime)
            } else {
                isLoadingMore = false
                binding.listView.finishLoadMore()
            }
        }

        listAdapter.setItemFactory(BroadcastItemFactory())
        binding.listView.recyclerView.adapter = listAdapter
        emptyViewManager.setParent(binding.listView)
    }

    /**
     * Dismisses the spinner that matches the current mode, then appends the page after a load-more
     * or replaces all data after a refresh or first load.
     */
    fun showData(list: List<BroadcastItemInfo?>) {
        hasMore = !list.isNullOrEmpty() // 只要不等于空值,我们都认为还有更多
        if (isLoadingMore) {
            binding.listView.finishLoadMore()
            listAdapter.addMoreDataSet(list)
        } else {
            binding.listView.finishRefresh()
            listAdapter.addFirstDataSet(list)
        }
        isLoadingMore = false
    }

    /**
     * Only a refresh or first load with no items counts as empty; an empty load-more page returns
     * false and goes to showData, which sets hasMore to false and appends nothing.
     */
    fun showEmptyIfNeeded(list: List<BroadcastItemInfo?>): Boolean {
        if (!isLoadingMore && list.isEmpty()) {
            binding.listView.finishRefresh()
            val emptyStateInfo = EmptyStateInfo().apply {
                code = 99
                // The text depends on listType, with "self" and "forMe" getting their own messages
                // and any other value a shared one.
                message = when (listType) {
                    "self" -> "暂无表白\n去勇敢表达吧"
                    "forMe" -> "近30天内未收到表白\n心怀期待惊喜自来"
                    else -> "近期无表白"
                }
            }
            // The empty view shows the builder's own icon and text for type 0 (EmptyDataProvider.TYPE_CUSTOM).
            emptyViewManager.setIconAndText(ContextCompat.getDrawable(requireContext(), R.drawable.broadcast_list_empty_icon), emptyStateInfo.message)
            showEmptyView(emptyStateInfo)
            // Text colour and layout are applied to the empty view after showEmptyView has
            // displayed it.
            val emptyView = emptyViewManager.getEmptyView()
            emptyView.setEmptyTextColor(com.zalvotec.core.widget.R.color.white)
            emptyView.setEmptyLayoutParam(0.35f, "1:1", DensityUtils.dip2px(requireContext(), 120f), 4)

            return true
        }
        // Any non-empty result hides an empty view left over from an earlier empty page.
        hideEmptyView()
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registrations made in setupView; any exception from the RxBus unregister is
        // ignored so teardown still completes.
        AppEventObserveManager.getInstance().unregisterIMessageEventListener(this)
        if (binding != null) {
            binding!!.listView.recyclerView?.clearOnScrollListeners()
        }
        try {
            RxBus.get().unregister(this)
        } catch (e: Exception) {
        }
    }

    /**
     * Stops both spinners and clears isLoadingMore so that the next load-more can send a request.
     */
    override fun finishLoad() {
        super.finishLoad()
        binding.listView.finishLoadMore()
        binding.listView.finishRefresh()
        isLoadingMore = false
    }

    override fun notifyMessageEventListener(commonMessageEvent: MessageEvent) {
        // Only PlaceholderSubclass events act, and only on the "self" list, which calls
        // autoRefresh on the list view.
        if (commonMessageEvent is PlaceholderSubclass) {
            if (listType == "self") {
                if (binding != null) {
                    binding!!.listView.autoRefresh()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place when the base onCreate runs;
        // this fragment registers with RxBus itself in setupView.
        mRxbusAutoRegist = false
        super.onCreate(savedInstanceState)
        // Scoped to the host activity, so it is the same instance anything else gets from that
        // activity's provider.
        activityViewModel = ViewModelProvider(requireActivity()).get(BroadCastViewModel::class.java)
    }

    override fun initLoading() {
        loaderManager = LoadingStateManager
                .with(binding!!.listView)
                .setOnLoaderCreatedListener(object : OnLoaderCreatedListener {
                    override fun onLoaderCreated(baseViewHolder3: LazyInflateViewHolder) {
                        // Both the offline retry and the error retry reload the first page.
                        LoaderBinder.bind(baseViewHolder3, OfflineViewState.RetryListener {
                            viewModel.loadBroadcastsFirstPage(listType, 0)
                        }, EmptyViewState.ErrorRetryListener {
                            viewModel.loadBroadcastsFirstPage(listType, 0)
                        })
                    }

                })
                .showState(1)
    }

    @Subscribe
    fun onBroadcastDeleteEvent(event : BroadcastDeleteEvent) {
        listAdapter.dataSource.let {
            for (i in it.iterator()) {
                if (i.id == event.broadcastId) {
                    it as MutableList
                    it.remove(i)
                    listAdapter.notifyDataSetChanged()
                    break
                }
            }
        }
    }
}
