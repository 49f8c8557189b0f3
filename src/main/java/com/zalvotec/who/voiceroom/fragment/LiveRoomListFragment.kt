/*
 * Shows one tab of voice rooms as a two-column grid with pull-to-refresh and paging, and reports
 * clicks, exposures and follow taps to StatTracker. Arguments from the companion factories are
 * read in initParam. requestPage picks one of three view-model loaders from the feature switches
 * and tab level, and onRoomDataLoaded merges each page into roomList, the single list that feeds
 * both the adapter and the span lookup. A page-1 result clears roomList and the footprint flags,
 * so pageIndex must be set before a request and stay put until its result arrives.
 * RoomItemViewFactory turns each item's showType into a view type and a cell, while footPrintRooms
 * supplies the positions reported to tracking.
 */
package com.zalvotec.who.voiceroom.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hwangjr.rxbus.RxBus
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter
import com.zalvotec.core.gamestart.bean.GameConfVoiceRoom
import com.zalvotec.sdk.headerdress.svga.SvgaRecyclerViewOnScrollListener
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.bean.HallParentTabsBean
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean.RoomListBean
import com.zalvotec.who.voiceroom.databinding.FragmentLiveRoomListBinding
import com.zalvotec.who.voiceroom.fragment.viewbinder.LiveRoomFootprintEndItem
import com.zalvotec.who.voiceroom.fragment.viewbinder.LiveRoomFootprintItem
import com.zalvotec.who.voiceroom.fragment.viewbinder.LiveRoomItemBannerRankViewBinder
import com.zalvotec.who.voiceroom.fragment.viewbinder.LiveRoomItemBannerViewBinder
import com.zalvotec.who.voiceroom.fragment.viewbinder.LiveRoomItemRankViewBinder
import com.zalvotec.who.voiceroom.fragment.viewbinder.LiveRoomItemResViewBinder
import com.zalvotec.who.voiceroom.fragment.viewbinder.LiveRoomItemTitleViewBinder
import com.zalvotec.who.voiceroom.fragment.viewbinder.LiveRoomItemTopDressViewBinder
import com.zalvotec.who.voiceroom.fragment.viewbinder.LiveRoomPartyItem
import com.zalvotec.who.voiceroom.fragment.viewbinder.LiveRoomSooFunItemViewModel
import com.zalvotec.who.voiceroom.item.LiveRoomCoverItem
import com.zalvotec.who.voiceroom.rust.ListViewModel
import com.zalvotec.who.voiceroom.rust.LiveRoomListMixtureViewModel
import com.zalvotec.who.voiceroom.viewmodel.LiveRoomListViewModel
import com.zalvotec.who.voiceroom.widget.itemdecoration.LiveRoomListItemDecoration
import org.json.JSONException
import org.json.JSONObject
import unnamed.AudioRoomManager
import unnamed.LazyInflateViewHolder
import unnamed.RoomFollowInfo
import rx.functions.Action1
import unnamed.BR
import unnamed.ColorParser
import unnamed.DensityUtils
import unnamed.FeatureSwitch2
import unnamed.ItemViewFactory
import unnamed.LoadingPlaceholderHolder
import unnamed.LoaderBinder
import unnamed.LoadingStateManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.RefreshLiveEvent
import unnamed.RouteNavigator
import unnamed.VoiceRoomErrorHandler
import unnamed.SkinManager
import unnamed.StatTracker
import unnamed.SystemBarUtil
import unnamed.TabColorEvent
import unnamed.setOnDebouncedClick
import java.util.ArrayList
import java.util.HashMap

/**
 * Hosts the room list for one tab and stays registered with AppEventObserveManager from onAttach
 * to onDetach, so global refresh and follow-state events reach it even while its view is being
 * recreated.
 */
class LiveRoomListFragment : BaseMvvmFragment<FragmentLiveRoomListBinding?, LiveRoomListMixtureViewModel?>(),
    EventInterfaceContract.IRefreshLiveEventListener, EventInterfaceContract.OnLiveRoomFollowStateChangeListener {
    /**
     * 是否是推荐tab
     */
    private var isRecommend = false
    // 是否是派对tab
    private var isPartyRoom: Boolean = false
    /**
     * Read from IS_FIRST_LEVEL; onRoomClick is the only place that checks it.
     */
    private var isFirstLevel: Boolean = false
    /**
     * Sent as the tabId request parameter on every request.
     */
    private var tabId = 0
    /**
     * Used as the tracking district when parentTabType is 1, and passed to the banner-rank and
     * resource cells, where null becomes an empty string.
     */
    private var tabName: String? = null
    /**
     * Written into requestParams as parentTabId on every request.
     */
    private var parentTabId = 0
    /**
     * Default tracking block name and room entrance; onRoomClick and reportExposure turn null into
     * an empty block name.
     */
    private var parentTabName: String? = null
    /**
     * Tab level: 0 allows top decoration and banner styling, 1 adds tabName as the tracking
     * district and removes the top padding, and 2 makes isSecondLevel true.
     */
    private var parentTabType = 0
    /**
     * Raw JSON text that initParam flattens into requestParams.
     */
    private var params: String? = null
    /**
     * Shared mutable map sent with each request. initParam fills it once, and requestPage
     * overwrites page, parentTabId and tabId every time, so JSON keys with those names are
     * replaced.
     */
    private var requestParams = HashMap<String?, Any?>()
    /**
     * Passed unchanged to whichever view-model loader requestPage picks.
     */
    private var url: String? = null
    private var tabIndex = 0
    /**
     * Page counter that starts at 1; a result that arrives while it is 1 makes onRoomDataLoaded
     * clear roomList and add the section headers again.
     */
    private var pageIndex = 1
    /**
     * Set by newInstanceWithScene rather than through arguments, and attached to the list only
     * when the follow style is off.
     */
    private var recycledViewPool: RecyclerView.RecycledViewPool? = null
    private var adapter: MVVMAdapter<LiveRoomListBean.RoomListBean>? = null
    /**
     * Also read by the idle-scroll handler and ExposureOnLayoutListener to find the visible
     * positions.
     */
    private var layoutManager: GridLayoutManager? = null
    /**
     * The one backing list: the adapter receives it after every load, and the span lookup indexes
     * it directly by adapter position, so the two must stay in the same order.
     */
    private var roomList: MutableList<LiveRoomListBean.RoomListBean> = ArrayList()
    /**
     * Copied from hasMore after each load; onLoadMore requests another page only while this equals
     * 1.
     */
    private var loadMoreState = 1
    private var decorateInfo: HallParentTabsBean.DecorateInfo? = null
    /**
     * Millisecond timestamp for the one-second click debounce in onRoomClick.
     */
    private var lastClickTime: Long = 0
    /**
     * Room id of the room most recently opened from this list, exposed as a plain Java field.
     */
    @JvmField
    var lastRoomId: String? = null
    /**
     * Chosen in initViewObservable from the tab level and shown by emptyViewManager whenever a
     * load leaves roomList empty.
     */
    private var emptyViewType = 0
    /**
     * Must be set before setupRecyclerView builds itemDecoration, which takes it as a constructor
     * argument; later changes reach the decoration through setTopBanner.
     */
    private var hasTopBanner = false
    private var itemDecoration: LiveRoomListItemDecoration? = null

    /**
     * Keeps handleFollowRooms from adding the recommend header twice across pages; it is reset on
     * page 1.
     */
    private var footPrintTitleAdded: Boolean = false
    /**
     * Makes sure the footprint end item is added at most once per page-1 cycle.
     */
    private var footPrintBottomAdded: Boolean = false

    /**
     * The rows of roomList with showType 4, 6 or 101, rebuilt after each load. A room's index here
     * plus one is the position sent in click, exposure and follow tracking.
     */
    var footPrintRooms: MutableList<Any?> = ArrayList()


    /**
     * When true, the list gets a 50dp bottom padding, and itemDecoration receives false as its
     * second argument.
     */
    @JvmField
    var isMain: Boolean = false
    /**
     * Passed to the resource cell built for view type 6.
     */
    var scene: String = ""

    override fun getContentViewId(): Int {
        return R.layout.fragment_live_room_list
    }

    /**
     * Wraps the recycler in a LoadingStateManager and shows the placeholder at once. The follow
     * style uses one placeholder layout and every other style uses the v2 layout. The
     * created-listener themes the holder and wires up its retry actions.
     */
    override fun initLoading() {
        val placeHolderLayout: Int = if (FeatureSwitch2.isFollowStyle())
            R.layout.layout_loading_placeholder_live
        else R.layout.layout_loading_placeholder_live_v2
        loaderManager = LoadingStateManager.wrap(
            binding!!.recyclerView
        ).addCallback(
            LoadingPlaceholderHolder(
                placeHolderLayout
            )
        ).setOnLoaderCreatedListener { viewHolder: LazyInflateViewHolder -> this.refreshFromHolder(viewHolder) }
        loaderManager!!.showCallback(LoadingPlaceholderHolder::class.java)
    }

    /**
     * Applies the theme to the loader holder and gives it two retry callbacks, both of which
     * restart from page 1. onResume calls this again, so the holder is re-themed each time the
     * fragment resumes.
     */
    private fun refreshFromHolder(k: LazyInflateViewHolder) {
        LoaderBinder.applyTheme(
            activity, k,
            { this.resetAndRequest() },
            { this.reloadFirstPage() })
    }

    /**
     * Does the same as reloadFirstPage: it resets to page 1 and then requests.
     */
    private fun resetAndRequest() {
        pageIndex = 1
        requestPage()
    }

    private fun reloadFirstPage() {
        pageIndex = 1
        requestPage()
    }

    /**
     * Copies each argument into a field, then flattens the params JSON into requestParams, storing
     * a JSON null as an empty string. For example, {"a":1,"b":null} gives a→1 and b→"". Empty
     * params returns early, after all the fields are set. Malformed JSON prints the stack trace
     * and adds no JSON keys.
     */
    override fun initParam() {
        val bundle = this.arguments
        if (bundle != null) {
            tabIndex = bundle.getInt(TAB_INDEX)
            url = bundle.getString(URL)
            tabId = bundle.getInt(TAB_ID)
            tabName = bundle.getString(TAB_NAME)
            params = bundle.getString(PARAMS)
            parentTabId = bundle.getInt(PARENT_TAB_ID)
            parentTabName = bundle.getString(PARENT_TAB_NAME)
            parentTabType = bundle.getInt(PARENT_TAB_TYPE)
            decorateInfo = bundle.getSerializable(TOP_DRESS_DATA) as HallParentTabsBean.DecorateInfo?
            scene = bundle.getString(SCENE) ?: ""
            // The companion factories never write these two literal keys, so both stay false
            // unless a caller puts them into the arguments.
            isMain = bundle.getBoolean("isMain")
            isRecommend = bundle.getBoolean("isRecommend")
            // 是否是派对tab
            isPartyRoom = bundle.getBoolean(IS_PARTY_ROOM, false)
            isFirstLevel = bundle.getBoolean(IS_FIRST_LEVEL, false)
            try {
                if (params.isNullOrEmpty()) {
                    return
                }
                val jsonObject: JSONObject = JSONObject(
                    params ?: ""
                )
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    if (jsonObject.has(key)) {
                        requestParams.put(key, if (jsonObject.isNull(key)) "" else (jsonObject.opt(key)))
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Applies the top decoration, sizes the second background, sets the top padding, builds the
     * list, wires the quick-start button and tints party tabs, in that order.
     */
    override fun setupView(view: View) {
        emptyViewManager.setAddOnTop(true)
        // Decoration from the arguments applies only to first-level tabs, parentTabType 0; a
        // banner in the page-1 data can later replace or clear it in onRoomDataLoaded.
        if (parentTabType == 0) {
            if (decorateInfo != null) {
                if (decorateInfo!!.topBgImg != null && decorateInfo!!.topBgImg!!.isNotEmpty()) {
                    binding!!.svgaBg.visibility = View.VISIBLE
                    // Type 1 is played as an SVGA animation; any other type is loaded as a static
                    // image into the same view.
                    if (1 == decorateInfo!!.topBgImgType) {
                        binding!!.svgaBg.loadUrl(decorateInfo!!.topBgImg)
                            .startAnimation()
                    } else {
                        ImageLoader.loadUrl(
                            WBContext.getContext(),
                            decorateInfo!!.topBgImg, binding!!.svgaBg
                        )
                    }
                }

                if (decorateInfo!!.bgColor != null && decorateInfo!!.bgColor!!.isNotEmpty()) {
                    binding!!.bgColor.setVisibility(View.VISIBLE)
                    binding!!.bgColor.setBackgroundColor(ColorParser.parseColorCached(decorateInfo!!.bgColor))

                    binding!!.bgColor2.setVisibility(View.VISIBLE)
                    binding!!.bgColor2.setBackgroundColor(ColorParser.parseColorCached(decorateInfo!!.bgColor))
                }
                // Set whenever decorateInfo exists, even with no image or color, and before
                // setupRecyclerView below reads it for the decoration.
                hasTopBanner = true
            }
        }

        val statusBarHeight: Int = SystemBarUtil.getStatusBarHeightFor(WBContext.getContext())
        val screenHeight: Int = DensityUtils.getScreenHeight(WBContext.getContext())

        // Example: a 2400 px screen at 3x density (332dp is 996 px) with a 90 px status bar gives
        // bgColor2 a height of 1314 px.
        val bannerHeight: Int =
            screenHeight - DensityUtils.dp2px(WBContext.getContext(), 332f) - statusBarHeight

        binding!!.bgColor2!!.layoutParams.height = bannerHeight

        // First-level tabs, and second-level tabs in the follow style, get 60dp plus the status
        // bar on top. Type 1 tabs and second-level tabs without the follow style get no padding
        // here; applyTopPaddingState may add 10dp later.
        if (1 != parentTabType && !shouldShowTopPadding()) {
            binding!!.recyclerView.setPadding(
                0,
                DensityUtils.dp2px(
                    WBContext.getContext(),
                    60f
                ) + statusBarHeight, 0, 0
            )
        } else {
            binding!!.recyclerView.setPadding(0, 0, 0, 0)
        }

        setupRecyclerView()

        // Passes the non-null fast-room entries to the second-level container; under any other
        // parent the tap does nothing.
        binding!!.quickStartButtonCl.setOnDebouncedClick {
            if (parentFragment is LiveRoomSecondContainerFragment) {
                (parentFragment as LiveRoomSecondContainerFragment).openSooFunQuickMatch(soFunList?.filterNotNull())
            }
        }

        // Party tabs get a solid list background chosen by dark mode.
        if (isPartyRoom) {
            val background = if (SkinManager.getInstance().isDarkMode()) "#ff242424" else "#ffF6F8FA"
            val backgroundColor = Color.parseColor(background)
            binding!!.recyclerView.setBackgroundColor(backgroundColor)
        }
    }

    /**
     * emptyViewType is set here, before any result can arrive. Room results rebuild the list, the
     * follow state switches padding and the game list, and the fast and jump room lists are handed
     * to the parent container.
     */
    override fun initViewObservable() {
        emptyViewType = if (isSecondLevel()) 16 else 161

        viewModel!!.observeRoomList(
            viewLifecycleOwner
        ) { liveRoomData: LiveRoomListBean ->
            this.onRoomDataLoaded(
                liveRoomData
            )
        }
        viewModel!!.observeFollowState(
            viewLifecycleOwner
        ) { topPadding: Boolean? -> this.applyTopPaddingState(topPadding) }
        viewModel!!.observeFastRooms(
            viewLifecycleOwner
        ) { sooFunFastBeanList: List<LiveRoomListBean.RoomListSooFunFastBean>? ->
            this.forwardFollowList(
                sooFunFastBeanList
            )
        }
        viewModel!!.observeJumpRooms(
            viewLifecycleOwner
        ) { sooFunFastBeanList: List<LiveRoomListBean.RoomListSooFunJumpBean>? ->
            this.forwardRecommendList(
                sooFunFastBeanList
            )
        }
    }

    override fun initViewModel(): LiveRoomListMixtureViewModel {
        // VoiceRoomErrorHandler.isRustParty() picks which list view model implementation backs this fragment.
        return if (VoiceRoomErrorHandler.isRustParty()) ViewModelProvider(this).get(
            ListViewModel::class.java
        ) else ViewModelProvider(this).get(LiveRoomListViewModel::class.java)
    }

    /**
     * Requests only when the fragment is visible, and does not reset pageIndex, so the request
     * uses its current value.
     */
    override fun loadData(visible: Boolean) {
        if (visible) {
            requestPage()
        }
    }

    /**
     * Footprint style on a second-level tab uses loadJumpRooms. Follow style on a second-level tab
     * with isRustParty uses loadRooms. Every other case, including follow style without
     * isRustParty, uses loadFastRooms.
     */
    private fun requestPage() {
        // Written into the shared map on every call, replacing the earlier values.
        requestParams.put("page", pageIndex)
        requestParams.put("parentTabId", parentTabId)
        requestParams.put("tabId", tabId)

        if (FeatureSwitch2.isFootprintStyle() && this.isSecondLevel()) {
            viewModel!!.loadJumpRooms(url, requestParams, pageIndex)
        } else if (FeatureSwitch2.isFollowStyle() && this.isSecondLevel() && VoiceRoomErrorHandler.isRustParty()) {
            viewModel!!.loadRooms(url, requestParams, pageIndex)
        } else {
            viewModel!!.loadFastRooms(url, requestParams, pageIndex)
        }
    }

    private fun setupRecyclerView() {
        adapter = MVVMAdapter<LiveRoomListBean.RoomListBean>(context)
        adapter!!.setLifecycleOwner(this.viewLifecycleOwner)
        // Turns off the adapter's default grid so the GridLayoutManager built below is the one in
        // use.
        adapter!!.setCloseDefaultGridLayoutManager(true)

        val spanCount = 2

        layoutManager = GridLayoutManager(context, spanCount)

        // Gives full-width rows to showType 1, 2, 3, 100, 101 and 102; every other item takes one
        // of the two columns, so two showType 4 covers share a row. It reads roomList by position,
        // not the adapter's data.
        val spanSizeLookup: GridLayoutManager.SpanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // roomList must be non-empty before it is indexed; with an empty list every
                    // span is 1.
                    if (roomList.size > 0 && roomList.get(position) is LiveRoomListBean.RoomListBean) {
                        val data: Any? = roomList.get(position)
                        val type: Int = (data as LiveRoomListBean.RoomListBean).showType
                        when (type) {
                            1, 2, 3, 100, 101, 102 -> return 2
                            else -> return 1
                        }
                    }
                    return 1
                }
            }

        // Lets the layout manager cache span indexes instead of working each one out from the
        // start of the list.
        spanSizeLookup.setSpanIndexCacheEnabled(true)
        layoutManager!!.setSpanSizeLookup(spanSizeLookup)

        // The refresh wrapper's load-more and pull-to-refresh gestures feed onLoadMore and
        // onRefresh.
        binding!!.recyclerView.setLoadMoreListener { it: RefreshLayout -> this.onLoadMore(it) }
        binding!!.recyclerView.setOnRefreshListener { it: RefreshLayout -> this.onRefresh(it) }

        val listener: LiveRoomCoverItem.OnRoomClickListener =
            LiveRoomCoverItem.OnRoomClickListener { room: LiveRoomListBean.RoomListBean?, position: Int ->
                this.onRoomClick(
                    room,
                    position
                )
            }
        // The factory keeps this fragment so it can read tabName and scene and report footprint
        // follows.
        adapter?.setItemFactory(RoomItemViewFactory(listener, this))

        // Built once, with the hasTopBanner value left by setupView; onRoomDataLoaded changes it
        // later through setTopBanner.
        itemDecoration = LiveRoomListItemDecoration(hasTopBanner, !isMain)
        // Disables split touch on both the wrapper and the inner list, so touches are not
        // dispatched to two cards at once.
        binding!!.recyclerView.getRecyclerView().setMotionEventSplittingEnabled(false)
        binding!!.recyclerView.setMotionEventSplittingEnabled(false)
        binding!!.recyclerView.getRecyclerView().setVerticalScrollBarEnabled(false)
        binding!!.recyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER)
        val recyclerView = binding!!.recyclerView.getRecyclerView()
        recyclerView.addItemDecoration(
            itemDecoration!!
        )
        // Children go back to the view pool when the layout manager is detached, so the pool
        // attached below can reuse them.
        layoutManager?.setRecycleChildrenOnDetach(true)
        binding!!.recyclerView.getRecyclerView().setLayoutManager(layoutManager)
        binding!!.recyclerView.getRecyclerView().setAdapter(adapter)
        if (!FeatureSwitch2.isFollowStyle()) {
            binding!!.recyclerView.getRecyclerView().setRecycledViewPool(recycledViewPool)
        }

        binding!!.recyclerView.getRecyclerView().addOnScrollListener(SvgaRecyclerViewOnScrollListener())

        // Scroll distance over which the top image fades from opaque to fully transparent.
        val maxScrollHeight: Int = DensityUtils.dp2px(WBContext.getContext(), 170f)

        binding!!.recyclerView.getRecyclerView()
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Net vertical scroll since this listener was added, summing dy in both
                // directions; a refresh does not reset it.
                var totalScrollDistance: Int = 0


                // Passes whether scrolling is idle to the home container's animateCreateButton,
                // whether that container is the direct parent or sits above a second-level
                // container.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (getParentFragment() is LiveRoomHomeContainerFragment) {
                        (getParentFragment() as LiveRoomHomeContainerFragment).animateCreateButton(newState == RecyclerView.SCROLL_STATE_IDLE)
                    } else if (getParentFragment() is LiveRoomSecondContainerFragment) {
                        val parentFragment: Fragment? = getParentFragment()!!.getParentFragment()
                        if (parentFragment is LiveRoomHomeContainerFragment) {
                            (parentFragment).animateCreateButton(newState == RecyclerView.SCROLL_STATE_IDLE)
                        }
                    }
                    // When scrolling stops, each visible position not yet exposed is reported
                    // once. The bounds check skips the -1 returned when nothing is visible.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lastVisibleItem: Int = layoutManager!!.findLastVisibleItemPosition()
                        val firstVisibleItem: Int = layoutManager!!.findFirstVisibleItemPosition()

                        var i = firstVisibleItem
                        while (i <= lastVisibleItem) {
                            if (i >= 0 && i < (recyclerView.adapter as MVVMAdapter<*>).getDataSource().size) {
                                val data: Any? = (recyclerView.adapter!! as MVVMAdapter<*>).getDataSource().get(i)

                                // The cast assumes every adapter item is a RoomListBean.
                                if (!(data as LiveRoomListBean.RoomListBean).isExposure) {
                                    reportExposure(
                                        data, i
                                    )
                                }
                            }
                            ++i
                        }
                    }

                    // State 1 is SCROLL_STATE_DRAGGING, so the game list animates in as soon as
                    // the user starts dragging.
                    if (getParentFragment() is LiveRoomSecondContainerFragment) {
                        if (newState == 1) {
                            (getParentFragment() as LiveRoomSecondContainerFragment).animateGameListIn()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    totalScrollDistance += dy

                    // Example: after 85dp of net downward scroll the ratio is 0.5 and the alpha is
                    // 0.5; at 170dp the alpha reaches 0.
                    val scrollRatio: Float =
                        totalScrollDistance * 1.0f / maxScrollHeight

                    binding!!.svgaBg.setAlpha(1 - scrollRatio)
                }
            })

        // Reset here so a recreated view starts again from page 1 with load-more allowed.
        pageIndex = 1
        loadMoreState = 1

        // Adds a 50dp bottom inset, and clipToPadding false lets rows scroll through that inset
        // while the last row can still rise above it.
        if (isMain) {
            binding!!.recyclerView.getRecyclerView().setPadding(
                binding!!.recyclerView.getRecyclerView().getPaddingLeft(),
                binding!!.recyclerView.getRecyclerView().paddingTop,
                binding!!.recyclerView.getRecyclerView().paddingRight,
                DensityUtils.dp2px(requireContext(), 50f)
            )
            binding!!.recyclerView.getRecyclerView().setClipToPadding(false)
        }
    }

    /**
     * Advances the page only while the last result reported more pages; otherwise no request is
     * made.
     */
    private fun onLoadMore(it: RefreshLayout) {
        if (1 == loadMoreState) {
            pageIndex++
            requestPage()
        }
    }

    /**
     * Restarts from page 1; a V2 home container parent also refreshes its own data.
     */
    private fun onRefresh(it: RefreshLayout) {
        pageIndex = 1
        requestPage()

        if (getParentFragment() is LiveRoomHomeContainerFragmentV2) {
            (getParentFragment() as LiveRoomHomeContainerFragmentV2).refreshHomeData()
        }
    }

    /**
     * parentTabType 2 marks a second-level tab; the footprint and follow styles only change the
     * layout on these tabs.
     */
    fun isSecondLevel(): Boolean {
        return 2 == parentTabType
    }


    /**
     * Opens rooms with showType 4, 6, 8 or 101 and tracks the click, ignoring any click within
     * 1000 ms of the previous one. Clicks on other showTypes still update lastClickTime, so they
     * also start a debounce window.
     */
    private fun onRoomClick(room: LiveRoomListBean.RoomListBean?, position: Int) {
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            if (room != null &&
                (4 == room.showType || 6 == room.showType || 8 == room.showType || 101 == room.showType)
            ) {
                val detailBean: LiveRoomListBean.RoomListBean.ShowMap = room.showMap
                lastRoomId = detailBean.roomId
                val tagBuilder: StringBuilder = StringBuilder()
                // Joins the tag names with commas; tags "a" and "b" give "a,b".
                if ((detailBean.shufTag != null) && (detailBean.shufTag!!.size > 0)) {
                    for (i in 0 until (detailBean.shufTag!!.size)) {
                        tagBuilder.append(detailBean.shufTag!!.get(i).tagName)
                        if (i != detailBean.shufTag!!.size - 1) tagBuilder.append(",")
                    }
                }
                val options: GameConfVoiceRoom = GameConfVoiceRoom()
                options.roomUid = detailBean.roomUid
                // A parentTabType 1 tab reports "parentName_tabName" as the entrance; every other
                // tab reports just the parent name.
                options.roomEntrance =
                    if (this.parentTabType == 1) this.parentTabName + "_" + this.tabName else this.parentTabName
                options.roomId = detailBean.roomId
                options.gameType = "2000"
                options.broadcastId = detailBean.broadcastId
                // A non-empty jumpUrl is opened with RouteNavigator instead of joining through
                // AudioRoomManager; nothing opens when the fragment has no activity.
                activity?.let {
                    val jumpUrl = detailBean.jumpUrl
                    if (jumpUrl.isNullOrEmpty()) {
                        AudioRoomManager.getInstance().joinRoom(it, options)
                    } else {
                        jumpUrl?.let { url -> RouteNavigator.navigate(it, url) }
                    }
                }
                lastClickTime = System.currentTimeMillis()
                // Maps liveType codes 0 to 3 to tracking words; any other code gives an empty
                // string.
                val liveType: String = when (detailBean.liveType) {
                    0 -> "zhibo"
                    1 -> "lubo"
                    2 -> "party"
                    3 -> "shipin"
                    else -> ""
                }
                // The tracked position is the room's index in footPrintRooms, and the last match
                // by roomId and showType wins. A room not found there, such as a showType 8 room,
                // reports position 1.
                var index: Int = 0
                if (footPrintRooms.size > 0) {
                    for ((selectIndex, selectData) in footPrintRooms.withIndex()) {
                        if (selectData is RoomListBean &&
                            (room.showMap.roomId == selectData.showMap.roomId && room.showType == selectData.showType)
                        ) {
                            index = selectIndex
                        }
                    }
                }
                // recommendType goes to tracking only on recommend tabs; everywhere else the tag
                // is empty.
                val tags = if (isRecommend && room?.showMap?.recommendType != null) room?.showMap!!.recommendType else ""
                try {
                    var blockPath: String? = if (parentTabName !=null)parentTabName!! else ""
                    var districtPath: String? = ""
                    // On second-level tabs, footprint rooms (101) and live rooms (4) use fixed
                    // block names instead of the parent tab name.
                    if (isSecondLevel()) {
                        if (101 == room!!.showType) {
                            blockPath = "party_footprint"
                        } else if (4 == room.showType) {
                            blockPath = "on_living"
                        }
                    }
                    if (parentTabType == 1) {
                        districtPath = tabName
                    }
                    // Party tabs move the district into the block and report the district
                    // "recommend". A type 1 tab named "Hot" gives block "Hot"; any other tab type
                    // gives an empty block.
                    if (isPartyRoom) {
                        blockPath = districtPath ?: ""
                        districtPath = "recommend"
                    }
                    StatTracker.trackVoiceModuleClickWithType(
                        if (isFirstLevel) "game_list_page" else "room_list_page"
                        , blockPath, districtPath, detailBean.clientDetail, detailBean.roomId, tagBuilder.toString(),
                        liveType, index + 1, tags
                    )
                } catch (e: Exception) {
                    // The failure is sent to remote logging and then rethrown, so the crash still
                    // surfaces.
                    WBLogger.Remote.logImmediately(2, "NPE_Check", "LiveRoomListFragment", "exception: $e")
                    throw e
                }
            }
            lastClickTime = System.currentTimeMillis()
        }
    }


    /**
     * Ends both the refresh and load-more indicators, builds or extends roomList, then hands the
     * whole list to the adapter. The order matters: the footprint flags reset before the section
     * handlers run, roomList is complete before updateFootPrintList and addFirstDataSet, and the
     * exposure listener is attached after the new data is set.
     */
    private fun onRoomDataLoaded(liveRoomData: LiveRoomListBean) {
        binding!!.recyclerView.finishRefresh()
        binding!!.recyclerView.finishLoadMore()

        // Page 1 replaces everything, including the flags that allow one recommend header and one
        // footprint end item per cycle.
        if (pageIndex == 1) {
            roomList.clear()
            footPrintTitleAdded=false
            footPrintBottomAdded=false
        }

        //第一页且是一级tab 处理上部banner带动样式
        if (pageIndex == 1 && parentTabType == 0) {
            // A leading showType 1 item carries the page styling: background image, colors, and
            // the values sent in TabColorEvent.
            val list: MutableList<LiveRoomListBean.RoomListBean>? = liveRoomData.list
            if ((list != null) && list.isNotEmpty()
                && (1 == list[0].showType)
            ) {
                // The !! here means a leading showType 1 item without showMap throws; a missing
                // bgColor is stored as an empty string.
                // The value is kept in the shared companion field topBgColor.
                topBgColor = list[0].showMap!!.bgColor ?: ""
                hasTopBanner = true
                itemDecoration?.setTopBanner(true)
                val topBgImg: String? = list[0].showMap!!.topBgImg
                val topBgImgType: Int = list[0].showMap!!.topBgImgType
                val bgColor: String? = list[0].showMap!!.bgColor
                if ((topBgImg != null) && !topBgImg.isEmpty()) {
                    binding!!.svgaBg.setVisibility(View.VISIBLE)
                    if (1 == topBgImgType) {
                        binding!!.svgaBg.loadUrl(topBgImg).startAnimation()
                    } else {
                        ImageLoader.loadUrl(
                            WBContext.getContext(),
                            topBgImg, binding!!.svgaBg!!
                        )
                    }
                }

                if ((bgColor != null) && !bgColor.isEmpty()) {
                    binding!!.bgColor!!.visibility = View.VISIBLE
                    binding!!.bgColor!!.setBackgroundColor(ColorParser.parseColorCached(bgColor))
                    binding!!.bgColor2.setVisibility(View.VISIBLE)
                    binding!!.bgColor2!!.setBackgroundColor(ColorParser.parseColorCached(bgColor))
                }
                // Posts the tab color, create-button image and search image from the banner on the
                // global RxBus.
                RxBus.get().post(TabColorEvent(list[0].showMap!!.tabColor,  list[0].showMap!!.createRoomButtonImg, list[0].showMap!!.searchImg))
            } else {
                // Without a leading banner, styling from the arguments or an earlier load is
                // cleared, and a home container parent resets its skin.
                if (parentFragment is LiveRoomHomeContainerFragment) {
                    (parentFragment as LiveRoomHomeContainerFragment).resetSkinToDefault()
                }
                binding!!.svgaBg.stopAnimation()
                binding!!.svgaBg.visibility = View.GONE
                binding!!.bgColor.setBackgroundColor(0)
                binding!!.bgColor.visibility = View.GONE
                binding!!.bgColor2.setBackgroundColor(0)
                binding!!.bgColor2.visibility = View.GONE
                topBgColor = ""
                hasTopBanner = false
                itemDecoration?.setTopBanner(false)
            }
        }

        // Second-level tabs build sectioned lists through the two style handlers; when neither
        // style is on, nothing is added, so page 1 ends up empty.
        if (this.isSecondLevel()) {
            if (FeatureSwitch2.isFollowStyle()) {
                handleFollowRooms(liveRoomData)
            } else if (FeatureSwitch2.isFootprintStyle()) {
                handleRecommendRooms(liveRoomData)
            }
        } else {
            // Party tabs keep only showType 8 and 5, and other first-level tabs drop showType 8.
            // For showTypes [4, 8, 5], party keeps [8, 5] and the others keep [4, 5].
            if (isPartyRoom) {
                val processedList: MutableList<LiveRoomListBean.RoomListBean> = ArrayList()
                for (room in liveRoomData.list) {
                    if ((8 == room.showType) || (5 == room.showType)) {
                        processedList.add(room)
                    }
                }

                liveRoomData.list = processedList
            } else {
                val processedList: MutableList<LiveRoomListBean.RoomListBean> = ArrayList()
                for (room in liveRoomData.list) {
                    if (8 != room.showType
                    ) {
                        processedList.add(room)
                    }
                }
                liveRoomData.list = processedList
            }
            addRoomList(liveRoomData.list)
        }
        // hasMore is stored as an int; only the value 1 lets onLoadMore fetch the next page.
        loadMoreState = liveRoomData.hasMore

        if (roomList.isEmpty()) {
            emptyViewManager.show(emptyViewType)
        } else {
            emptyViewManager.dismiss()
        }

        // Posted to the main looper so the back-top update runs after this pass; only page-1
        // results trigger it.
        if (pageIndex == 1) {
            Handler(Looper.getMainLooper()).post { this.updateBackTopButton() }
        }

        updateFootPrintList(roomList)

        // The adapter receives roomList itself after every page, not just the new rows.
        adapter?.addFirstDataSet(roomList)

        if (!roomList.isEmpty()) {
            // A one-shot layout listener reports exposure for rows visible after layout, because
            // no idle-scroll event fires for the first screen.
            binding!!.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(ExposureOnLayoutListener(this))
        }
    }

    /**
     * Scans backward, so the last footprint header wins; after previous(), nextIndex() is the
     * index of the element just returned. A header at index 4 in a 6-item list returns 4, and no
     * header returns -1.
     */
    fun findFootPrintTitleIndex(): Int {
        val list = roomList
        val iterator = list.listIterator(list.size)
        while (iterator.hasPrevious()){
            val room = iterator.previous()
            val index = iterator.nextIndex()
            if(room.isFootPrintTitle){
                return index
            }
        }

        return -1
    }

    /**
     * Uses the same backward scan to find the last footprint end item, or -1.
     */
    fun findFootPrintBottomIndex(): Int {
        val list = roomList
        val iterator = list.listIterator(list.size)
        while (iterator.hasPrevious()){
            val room = iterator.previous()
            val index = iterator.nextIndex()
            if(room.isFootPrintBottom){
                return index
            }
        }
        return -1
    }


    /**
     * Shows the quick-start button unless the view model's follow state is true.
     */
    private fun updateBackTopButton() {
        val hidden = isBackTopHidden()
        updateBackTopVisibility(!hidden)
    }

    /**
     * A null view model or a null follow state counts as not hidden.
     */
    fun isBackTopHidden(): Boolean {
        if (viewModel == null) {
            return false
        }
        val hidden = viewModel!!.getFollowState()
        return hidden ?: false
    }

    /**
     * Requests the current pageIndex again without resetting it.
     */
    fun reload() {
        requestPage()
    }

    /**
     * true makes the second-level container show its game list and sets a 10dp top padding; false
     * or null hides the game list and leaves the padding as it is.
     */
    private fun applyTopPaddingState(show: Boolean?) {
        if (show == true && this.parentFragment is LiveRoomSecondContainerFragment) {
            (this.parentFragment as LiveRoomSecondContainerFragment).setGameListVisible(true)
        } else if (this.parentFragment is LiveRoomSecondContainerFragment) {
            (this.parentFragment as LiveRoomSecondContainerFragment).setGameListVisible(false)
        }
        if (show==true) {
            binding!!.recyclerView.setPaddingRelative(0, DensityUtils.dp2px(10), 0, 0)
        }
    }

    /**
     * True only on second-level tabs without the follow style, the case where setupView leaves no
     * top padding.
     */
    fun shouldShowTopPadding(): Boolean {
        return this.parentTabType == 2 && !FeatureSwitch2.isFollowStyle()
    }

    /**
     * Compares parentTabName with a fixed tab title.
     */
    val isPartyTab: Boolean
        get() = "派对" == this.parentTabName

    /**
     * An empty list before the view model exists; after that, whatever getFastRooms returns, which
     * may be null.
     */
    val soFunList: List<LiveRoomListBean.RoomListSooFunFastBean?>?
        get() {
            if (viewModel == null) {
                return emptyList()
            }
            return viewModel!!.getFastRooms()
        }

    /**
     * Only a second-level container receives the fast and jump room lists; under any other parent
     * they are dropped.
     */
    private fun forwardFollowList(list: List<LiveRoomListBean.RoomListSooFunFastBean>?) {
        if (this.parentFragment is LiveRoomSecondContainerFragment) {
            (this.parentFragment as LiveRoomSecondContainerFragment).updateSooFunFastGames(list)
        }
    }

    private fun forwardRecommendList(list: List<LiveRoomListBean.RoomListSooFunJumpBean>?) {
        if (this.parentFragment is LiveRoomSecondContainerFragment) {
            (this.parentFragment as LiveRoomSecondContainerFragment).updateSooFunJumpGames(list)
        }
    }

    /**
     * Merges a page into roomList, dropping incoming rows that match an existing row by showType
     * and roomId; rows without showMap never match. If roomList holds room a (type 4) and the page
     * brings a (4) and b (4), only b is added. An index of -1 appends, any other index inserts
     * there. The caller's list is modified in place, and null or empty input does nothing.
     */
    fun addRoomList(list: MutableList<LiveRoomListBean.RoomListBean>?, index: Int = -1) {
        if (list != null && list.size > 0) {
            if (roomList.size > 0) {
                val tempList: MutableList<LiveRoomListBean.RoomListBean> = ArrayList()
                for (room in roomList) {
                    val masterMap = room.showMap
                    if (masterMap != null) {
                        for (newRoom in list) {
                            val newMap = newRoom.showMap
                            if (newMap != null && room.showType == newRoom.showType && TextUtils.equals(
                                    masterMap.roomId, newMap.roomId
                                )
                            ) {
                                tempList.add(newRoom)
                            }
                        }
                    }
                }
                list.removeAll(tempList)
            }
            if (index == -1) {
                roomList.addAll(list)
            } else {
                roomList.addAll(index, list)
            }
        }
    }

    /**
     * Shows a solid color overlay at the given alpha, or hides it.
     */
    fun setMaskOverlay(color: Int, alpha: Float, visible: Boolean) {
        if (visible) {
            binding!!.fakeTabBg.visibility = View.VISIBLE
            binding!!.fakeTabBg.setBackgroundColor(color)
            binding!!.fakeTabBg.alpha = alpha
        } else {
            binding!!.fakeTabBg.visibility = View.GONE
        }
    }

    /**
     * Only party tabs ever show the quick-start button, and only when rooms are present; every
     * other tab always hides it.
     */
    fun updateBackTopVisibility(visible: Boolean) {
        if (!isPartyRoom) {
            binding!!.quickStartButtonCl.visibility = View.GONE
            return
        }
        if (visible && roomList.isNotEmpty()) {
            binding!!.quickStartButtonCl.visibility = View.VISIBLE
        } else {
            binding!!.quickStartButtonCl.visibility = View.GONE
        }
    }

    /**
     * Reports showTypes 1, 4, 6 and 101 that have a showMap, then sets isExposure so later idle
     * scrolls and layout passes skip the row. Banners (type 1) report block "tab_activity", their
     * buttonName as the district, and no tags or live type. Rooms follow onRoomClick's block,
     * district, tag and live-type rules, except the party-tab rule, and start from the adapter
     * position instead of 0.
     */
    fun reportExposure(data: LiveRoomListBean.RoomListBean, position: Int) {
        val detailBean: LiveRoomListBean.RoomListBean.ShowMap? = data.showMap
        val tagBuilder: StringBuilder = StringBuilder()
        if (detailBean != null && (1 == data.showType || 4 == data.showType || 6 == data.showType || 101 == data.showType)) {
            var blockPath = ""
            var districtPath: String? = ""
            val liveType: String
            var index = position
            var tags=""

            if (1 == data.showType) {
                districtPath = detailBean.buttonName
                blockPath = "tab_activity"
                liveType = ""
            } else {
                blockPath = if (this.parentTabName != null) this.parentTabName!! else ""
                if (isSecondLevel()) {
                    if (101 == data.showType) {
                        blockPath = "party_footprint"
                    } else if (4 == data.showType) {
                        blockPath = "on_living"
                    }
                }
                if (this.parentTabType == 1) {
                    districtPath = if (this.tabName != null) this.tabName!! else ""
                }
                detailBean.shufTag?.let {
                    for ((selectIndex, tagIndex) in it.withIndex()) {
                        if (selectIndex != 0) {
                            tagBuilder.append(",")
                        }
                        tagBuilder.append(tagIndex.tagName)
                    }
                }
                liveType = when (detailBean.liveType) {
                    0 -> "zhibo"
                    1 -> "lubo"
                    2 -> "party"
                    3 -> "shipin"
                    else -> ""
                }

                // Replaces the adapter position with the footprint index when one is found; a type
                // 101 room that is third in footPrintRooms reports "3".
                if (footPrintRooms.size > 0) {
                    for ((selectIndex, selectData) in footPrintRooms.withIndex()) {
                        if (selectData is RoomListBean &&
                            (detailBean.roomId == selectData.showMap.roomId && data.showType == selectData.showType)
                        ) {
                            index = selectIndex
                        }
                    }
                }

                if (isRecommend){
                    val shoMap: RoomListBean.ShowMap? = data.showMap
                    if (shoMap?.recommendType != null) {
                        tags=shoMap.recommendType!!
                    }
                }
            }

            StatTracker.trackModuleExposureWithType(
                "room_list_page",
                blockPath,
                districtPath,
                detailBean.clientDetail,
                detailBean.roomId,
                tagBuilder.toString(),
                (index + 1).toString(),
                liveType, tags
            )

            data.isExposure = true
        }
    }

    /**
     * Sends a party_footprint follow click whose district is "cancel" when the room is already
     * followed and "follow" otherwise. A room without showMap sends nothing, and the position
     * becomes the footprint index when a match is found.
     */
    fun reportFollowClick(room: LiveRoomListBean.RoomListBean, position: Int) {
        var position = position
        val detailBean = room.showMap ?: return
        if (footPrintRooms.size > 0) {
            for ((selectIndex, selectData) in footPrintRooms.withIndex()) {
                if (selectData is RoomListBean &&
                    (detailBean.roomId == selectData.showMap.roomId && room.showType == selectData.showType)
                ) {
                    position = selectIndex
                }
            }
        }

        StatTracker.trackVoiceModuleClickWithType(
            "room_list_page",
            "party_footprint",
            if (detailBean.isFollow == 1) "cancel" else "follow",
            "",
            detailBean.roomId,
            detailBean.traceLabel,
            detailBean.traceVoiceType,
            position + 1,
            null
        )
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Pauses the top animation only while it is shown; onResume resumes it the same way.
     */
    override fun onPause() {
        super.onPause()
        if (binding!!.svgaBg!!.visibility == View.VISIBLE) {
            binding!!.svgaBg!!.pauseAnimation()
        }
    }

    override fun onResume() {
        super.onResume()
        if (binding!!.svgaBg!!.visibility == View.VISIBLE) {
            binding!!.svgaBg!!.resumeAnimation()
        }
        // Re-themes the loader holder on every resume while the manager exists.
        loaderManager?.let {
            refreshFromHolder(it.viewHolder)
        }
    }

    /**
     * Builds the list cells: getItemViewType maps showType to a view type, and createViewModel
     * builds the matching cell, giving the shared click listener to cover, party, footprint and
     * quick-match cells.
     */
    class RoomItemViewFactory(private val clickListener: LiveRoomCoverItem.OnRoomClickListener, private val fragment: LiveRoomListFragment) :
        ItemViewFactory<RoomListBean> {

        override fun createViewModel(
            context: Context?, group: ViewGroup?,
            viewType: Int
        ): BaseItemViewModel<*> {
            // Unknown view types fall back to a cover cell, matching the default view type 3.
            when (viewType) {
                0 -> {
                    return LiveRoomItemTopDressViewBinder(context)
                }
                1 -> {
                    return LiveRoomItemRankViewBinder(context)
                }
                2 -> {
                    return LiveRoomItemBannerViewBinder(context)
                }
                3 -> {
                    val itemCover = LiveRoomCoverItem(context)
                    itemCover.setListener(this.clickListener)
                    return itemCover
                }
                4 -> {
                    return LiveRoomItemBannerRankViewBinder(context, this.fragment.tabName ?: "")
                }
                5 -> {
                    return LiveRoomItemTitleViewBinder(context)
                }
                6 -> {
                    return LiveRoomItemResViewBinder(context, this.fragment.tabName ?: "", this.fragment.scene)
                }
                7 -> {
                    val item = LiveRoomPartyItem(context!!)
                    item.setItemClickListener(this.clickListener)
                    return item
                }
                8 -> {
                    val item = LiveRoomFootprintItem(context!!)
                    item.clickListener = this.clickListener
                    // Follow taps from footprint cells go through onFootprintItemSelected together
                    // with this fragment.
                    item.trackListener = Action1 { m -> onFootprintItemSelected(this.fragment, m) }
                    return item
                }

                9 -> {
                    return LiveRoomFootprintEndItem(context!!)
                }

                10 -> {
                    val item = LiveRoomSooFunItemViewModel(context!!)
                    item.setClickListener(this.clickListener)
                    return item
                }

                else -> {
                    val itemCover = LiveRoomCoverItem(context)
                    itemCover.setListener(clickListener)
                    return itemCover
                }
            }
        }

        /**
         * Null rooms and unlisted showTypes default to 3, a cover. showType 5 becomes 4 when
         * bannerType is 1 and 6 otherwise. For example, 101 gives 8 (footprint cell), 102 gives 9
         * (footprint end) and 100 gives 5 (section title).
         */
        override fun getItemViewType(position: Int, room: RoomListBean?): Int {
            var type = 3
            when (room?.showType) {
                1 -> type = 0
                2 -> type = 1
                3 -> type = 2
                4 -> type = 3
                5 -> {
                    if (room.showMap?.bannerType == 1) {
                        type = 4
                    } else {
                        type = 6
                    }
                }

                6 -> type = 7

                8 -> {
                    type = 10
                }

                100 -> type = 5

                101 -> {
                    type = 8
                }

                102 -> {
                    type = 9
                }
            }
            return type
        }

        companion object {
            /**
             * Ignores data that is not a RoomListBean and rooms already followed (isFollow 1);
             * otherwise it tracks the follow click first and then asks the view model to follow.
             */
            fun onFootprintItemSelected(fragment: LiveRoomListFragment, m: RoomFollowInfo?) {
                val bean = m?.getData()
                val room = if (bean is RoomListBean) bean else null
                if (room!=null) {
                    if (room.showMap?.isFollow==1){
                    return
                    }
                    fragment.reportFollowClick(room, m!!.getPosition())
                    fragment.viewModel!!.followRoom(m)

                }
            }
        }

    }


    /**
     * Applies follow changes made elsewhere, but only on second-level tabs without the follow
     * style. The last row matching both roomId and roomUid is updated. No matching row or an
     * unchanged value does nothing, and any change redraws the whole adapter.
     */
    override fun onFollowStateChanged(roomId: String?, uid: String?, isFollow: Int) {
        if (FeatureSwitch2.isFollowStyle() || !this.isSecondLevel()) {
            return
        }
        val innerBeanIndex =
            roomList.indexOfLast { innerBean -> innerBean.showMap?.roomId == roomId && innerBean.showMap?.roomUid==uid }
        if (innerBeanIndex < 0) {
            return
        }
        val showMap = roomList[innerBeanIndex].showMap
        if (showMap?.isFollow == isFollow) {
            return
        }
        showMap?.isFollow = isFollow
        adapter?.notifyDataSetChanged()
    }


    // 更新脚印list
    fun updateFootPrintList(list: List<LiveRoomListBean.RoomListBean?>?) {
        // Null or empty input leaves footPrintRooms as it was. For showTypes [100, 4, 4, 100,
        // 101], the list becomes the two type 4 rooms and the 101 room, so the 101 room has index
        // 2 and is reported as position 3.
        if (list == null || list.size <= 0) {
            return
        }
        footPrintRooms?.let {
            it.clear()
            for (room in list) {
                if (room != null &&
                    (4 == room.showType || 6 == room.showType || 101 == room.showType)
                ) {
                    it.add(room)
                }
            }
        }

    }


    /**
     * Reports exposure for the rows visible after the next layout, then removes itself, so it runs
     * once per registration. It uses the same bounds check and exposure flag as the idle-scroll
     * path.
     */
    class ExposureOnLayoutListener(private val fragment: LiveRoomListFragment) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            fragment.binding!!.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            val lastVisibleItem: Int = fragment.layoutManager!!.findLastVisibleItemPosition()
            val firstVisibleItem: Int = fragment.layoutManager!!.findFirstVisibleItemPosition()
            for (i in firstVisibleItem..lastVisibleItem) {
                if (i < 0 || i >= (fragment.binding!!.recyclerView.getRecyclerView().getAdapter() as MVVMAdapter<*>).getDataSource().size) {
                    continue
                }
                val data: Any? = (fragment.binding!!.recyclerView.getRecyclerView().getAdapter() as MVVMAdapter<*>).getDataSource().get(i)
                if (!(data as RoomListBean).isExposure) {
                    fragment.reportExposure(data, i)
                }
            }
        }
    }


    /**
     * Only the visible, resumed tab responds: it jumps to the top and starts the wrapper's
     * refresh.
     */
    override fun notifyRefreshLiveEventListener(event: RefreshLiveEvent?) {
        if (this.isVisible && this.isResumed && this.binding != null) {
            this.binding!!.recyclerView.recyclerView.scrollToPosition(0)
            binding!!.recyclerView.startRefresh()
        }
    }

    /**
     * Registered here and removed in onDetach, so events can arrive across view recreation; the
     * refresh handler checks binding first.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppEventObserveManager.getInstance().registerRefreshLiveEventListener(this)
        AppEventObserveManager.getInstance().registerLiveRoomFollowStateChangeListener(this)
    }

    override fun onDetach() {
        super.onDetach()
        AppEventObserveManager.getInstance()
            .unregisterRefreshLiveEventListener(this)
        AppEventObserveManager.getInstance().unRegisterLiveRoomFollowStateChangeListener(this)
    }

    /**
     * Clears every scroll listener on the inner list, including the fade, exposure and SVGA
     * listeners added in setupRecyclerView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (binding!!.recyclerView.recyclerView != null) {
            binding!!.recyclerView.recyclerView.clearOnScrollListeners()
        }
    }

    /**
     * Removes the loader callback, which refers to this fragment, before dropping the manager.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (loaderManager != null) {
            loaderManager!!.setOnLoaderCreatedListener(null)
            loaderManager = null
        }
    }

    /**
     * Follow-style layout. Page 1 opens with the live header (titleType 1), marked empty when
     * there are no followed rooms, and followed rooms are then appended. The recommend header
     * (titleType 2) is added once per page-1 cycle, just before the first recommended rooms. On
     * later pages, new followed rooms land after the recommended ones.
     */
    fun handleFollowRooms(liveRoomData: LiveRoomListBean) {
        if (pageIndex == 1) {
            val title = RoomListBean()
            title.showType = 100
            title.title = "正在直播"
            title.titleType = 1
            title.showEmpty = !liveRoomData.hasFollowList()
            title.followRoomStatus = liveRoomData.followRoomStatus
            roomList.add(title)
        }
        if (liveRoomData.hasFollowList()) {
            addRoomList(liveRoomData.followList,-1)
        }
        if (liveRoomData.hasRecommendList()) {
            if(!footPrintTitleAdded) {
                val title = RoomListBean()
                title.followRoomStatus= 0
                title.showEmpty = false
                title.title = "为你推荐"
                title.titleType = 2
                title.showType = 100
                roomList.add(title)
                footPrintTitleAdded = true
            }
            addRoomList(liveRoomData.recommendList,-1)
        }
    }

    /**
     * Builds the second-level footprint layout. If followRoomStatus is 0 and both lists are empty,
     * the list is cleared on page 1 and kept on later pages. If page 1 has followRoomStatus 1 and both lists are empty, only a
     * titleType 4 header is added. Otherwise it adds the live header, then followed rooms, then
     * the "派对足迹" header, then footprint rooms and an optional end item.
     */
    fun handleRecommendRooms(liveRoomData: LiveRoomListBean) {
        // 无数据
        if (liveRoomData.followRoomStatus == 0 && !liveRoomData.hasFollowList() && !liveRoomData.hasRecommendList()) {
            if (pageIndex == 1) roomList.clear()
        } else {
            if (pageIndex == 1 && liveRoomData.followRoomStatus == 1 && !liveRoomData.hasFollowList() && !liveRoomData.hasRecommendList()) {  //第一页
                val title = RoomListBean()
                title.showType = 100
                title.title = "正在直播"
                title.titleType = 4
                title.showEmpty = false
                title.followRoomStatus = liveRoomData.followRoomStatus
                roomList.add(title)
            } else {
                if (pageIndex == 1) {
                    val title = RoomListBean()
                    title.showType = 100
                    title.title = "正在直播"
                    title.titleType = 1
                    title.showEmpty = !liveRoomData.hasFollowList()
                    title.followRoomStatus = liveRoomData.followRoomStatus
                    roomList.add(title)
                }
                if (liveRoomData.hasFollowList()) {
                    // Followed rooms on later pages are inserted just above the footprint header
                    // so they stay in the live section. For example, a header at index 5 puts new
                    // rooms at index 5, ahead of it. With no header, or a header at index 0, they are appended
                    // instead.
                    val footPrintLitleIndex=findFootPrintTitleIndex()
                   if (footPrintLitleIndex==-1 || footPrintLitleIndex==0){
                       addRoomList(liveRoomData.followList)
                   }else{
                       addRoomList(liveRoomData.followList,footPrintLitleIndex)
                   }
                }
                // On page 1 with both lists empty, which can happen only when followRoomStatus is
                // neither 0 nor 1, the footprint section is skipped.
                if (pageIndex != 1 || liveRoomData.hasFollowList() || liveRoomData.hasRecommendList()) {
                    if (pageIndex == 1) {
                        val title = RoomListBean()
                        title.followRoomStatus= 0
                        title.showEmpty = !liveRoomData.hasRecommendList()
                        title.title = "派对足迹"
                        title.setFootPrintTitle()
                        roomList.add(title)
                    }
                    // Recommended rooms go in at bottomIndex - 1 when an end item exists beyond
                    // index 0; with the end item at 10 they are inserted at 9, ahead of the row
                    // now at 9. Otherwise they are appended.
                    val footprintBottomIndex=findFootPrintBottomIndex()
                    if (footprintBottomIndex==-1 || footprintBottomIndex==0){
                        addRoomList(liveRoomData.recommendList)
                    }else{
                        addRoomList(liveRoomData.recommendList,footprintBottomIndex-1)
                    }

                    var hasMore=false
                    // 最后一页且末尾是足迹项时追加足迹结束项
                    if(!roomList.isEmpty()) {
                        hasMore = roomList.last().isFootPrint
                    }
                   // The end item needs the last row to be a footprint row, recommendHasMore of 0,
                   // and no end item yet in this page-1 cycle.
                   if(hasMore && liveRoomData.recommendHasMore == 0 && !footPrintBottomAdded){
                       footPrintBottomAdded=true
                        val bottoms = RoomListBean()
                       bottoms.setFootPrintBottomType()
                        roomList.add(bottoms)
                    }

                }
            }
        }
    }


    companion object {
        /**
         * 创建列表页实例
         * @param tabId 标签ID
         * @param tabName 标签名称
         * @param parentTabId 父标签ID
         * @param parentTabName 父标签名称
         * @param parentTabType 父标签类型
         * @param params 请求参数
         * @param url 请求URL
         * @param tabIndex 标签索引
         * @param decorateInfo 顶部装饰信息
         * @param recycledViewPool RecyclerView 缓存池
         * @param isPartyRoom 是否是派对tab
         * @param isFirstLevel 为true时点击埋点使用game_list_page
         * @return LiveRoomListFragment 实例
         */
        @JvmStatic
        fun newInstance(
            tabId: Int,
            tabName: String,
            parentTabId: Int,
            parentTabName: String,
            parentTabType: Int,
            params: String,
            url: String,
            tabIndex: Int,
            decorateInfo: HallParentTabsBean.DecorateInfo?,
            recycledViewPool: RecyclerView.RecycledViewPool?,
            isPartyRoom: Boolean = false,
            isFirstLevel: Boolean = false
        ): LiveRoomListFragment {
            // Same as newInstanceWithScene with an empty scene.
            return newInstanceWithScene(
                tabId, tabName, parentTabId, parentTabName, parentTabType,
                params, url, tabIndex, decorateInfo, recycledViewPool, isPartyRoom, isFirstLevel, ""
            )
        }

        /**
         * Puts everything except the view pool into the arguments. The pool is set on the
         * instance, so a fragment re-created from its arguments alone has none.
         */
        @JvmStatic
        fun newInstanceWithScene(
            tabId: Int,
            tabName: String,
            parentTabId: Int,
            parentTabName: String,
            parentTabType: Int,
            params: String,
            url: String,
            tabIndex: Int,
            decorateInfo: HallParentTabsBean.DecorateInfo?,
            recycledViewPool: RecyclerView.RecycledViewPool?,
            isPartyRoom: Boolean,
            isFirstLevel: Boolean,
            scene: String,
        ): LiveRoomListFragment {
            val fragment = LiveRoomListFragment()
            fragment.recycledViewPool = recycledViewPool
            val bundle = Bundle()
            bundle.putInt(TAB_ID, tabId)
            bundle.putString(TAB_NAME, tabName)
            bundle.putInt(PARENT_TAB_ID, parentTabId)
            bundle.putString(PARENT_TAB_NAME, parentTabName)
            bundle.putInt(PARENT_TAB_TYPE, parentTabType)
            bundle.putString(PARAMS, params)
            bundle.putString(URL, url)
            bundle.putInt(TAB_INDEX, tabIndex)
            bundle.putSerializable(TOP_DRESS_DATA, decorateInfo)
            bundle.putBoolean(IS_PARTY_ROOM, isPartyRoom)
            bundle.putBoolean(IS_FIRST_LEVEL, isFirstLevel)
            bundle.putString(SCENE, scene)
            fragment.setArguments(bundle)
            return fragment
        }

        const val TAB_ID = "tabId"
        const val TAB_NAME = "tabName"
        const val PARENT_TAB_ID = "parentTabId"
        const val PARENT_TAB_NAME = "parentTabName"
        const val PARENT_TAB_TYPE = "parentTabType"
        const val PARAMS = "params"
        const val URL = "url"
        const val TAB_INDEX = "tabIndex"
        const val TOP_DRESS_DATA: String = "topDressData"
        const val IS_PARTY_ROOM = "IS_PARTY_ROOM"
        const val IS_FIRST_LEVEL: String = "isFirstLevel"
        const val SCENE: String = "scene"
        /**
         * Shared by every instance: each page-1 load on a first-level tab sets it to its banner's
         * bgColor or clears it, and the last one wins.
         */
        var topBgColor: String = ""
    }
}
