/*
 * Runs the party home screen by observing LiveRoomHomeContainerMixtureViewModel for tab config,
 * rank list, follow-window rooms, collapse state and search hot words, and turning each into view
 * changes on the binding. When tab config arrives, a LiveRoomListFragment for the recommend tab is
 * placed into content_layout, the tabs go to LiveRoomHomeTabController, and a stored room-list
 * navigation may be replayed. loadData picks between a full refresh and a time-gated partial one,
 * using lastLoadTime, lastRefreshTime and the companion-level needRefresh flag. The create-room
 * guide and the notification prompt only open while the fragment is added, not hidden and resumed.
 * onResume and onPause start and stop the float rooms, search switcher and app-state listener in
 * pairs.
 */
package com.zalvotec.who.voiceroom.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.common.core.base.fragment.FirstTabMvvmFragment
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.common.psm.provider.IGameProvider
import com.zalvotec.common.support.global.danmu.GlobalBarrageManager
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.activity.AudioRoomListActivity
import com.zalvotec.who.voiceroom.bean.FloatRecommend
import com.zalvotec.who.voiceroom.bean.HallParentTabsBean
import com.zalvotec.who.voiceroom.databinding.FragmentLiveRoomHomeContainerV2Binding
import com.zalvotec.who.voiceroom.rust.LiveRoomHomeContainerMixtureViewModel
import com.zalvotec.who.voiceroom.viewmodel.LiveRoomSecondListViewModel
import java.util.concurrent.TimeUnit
import unnamed.AppContextHolder
import unnamed.AppInfoSpManager
import unnamed.AppStateManager
import unnamed.LazyInflateViewHolder
import unnamed.BR
import unnamed.CreateRoomGuidePopup
import unnamed.DensityUtils
import unnamed.TrackEventReporter
import unnamed.FloatRoomsHelper
import unnamed.LoadingPlaceholderHolder
import unnamed.LiveRoomHomeTabController
import unnamed.LoaderBinder
import unnamed.LoadingStateManager
import unnamed.NotificationPermissionChecker
import unnamed.NotificationPermissionPopup
import unnamed.OnLoaderCreatedListener
import unnamed.PopupHelper
import unnamed.RouteNavigator
import unnamed.VoiceRoomPaths
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SkinChangeEvent
import unnamed.SkinManager
import unnamed.SystemBarUtil
import com.jakewharton.rxbinding.view.RxView
import unnamed.fadeSwitch
import unnamed.gone
import unnamed.singleClick as onSingleClick
import unnamed.visible

/**
 * 新的派对首页容器 Fragment。
 */
class LiveRoomHomeContainerFragmentV2 : 
    FirstTabMvvmFragment<FragmentLiveRoomHomeContainerV2Binding, LiveRoomHomeContainerMixtureViewModel>(), 
    EventInterfaceContract.ISkinChangeRefreshEventListener {
    /**
     * Target of a room-list navigation that could not run yet; -1 means none, and navigateToTab
     * resets both ids to -1 once it navigates.
     */
    private var topTabId = -1
    private var tabId = -1
    private var parentTabs: HallParentTabsBean? = null
    private var secondListViewModel: LiveRoomSecondListViewModel? = null
    private val floatRoomsHelper = FloatRoomsHelper()
    /**
     * Last collapse state applied, so the collapse observer only rebuilds the layout when the
     * value actually flips.
     */
    private var collapsed = false
    /**
     * Visibility each header view had before collapsing, restored as-is on expand so views hidden
     * by config stay hidden.
     */
    private val collapsedVisibility = mutableMapOf<View, Int>()
    /**
     * Create-room guide popup built when the fragment was not resumed; onResume shows it while it
     * is still set, and its close listener sets it back to null.
     */
    private var floatPopup: PopupHelper? = null
    private var roomListPopup: PopupHelper? = null
    /**
     * roomMode and roomSort hold the notify choices from the permission popup (1 if checked, else
     * 0) until the settings screen returns.
     */
    private var roomMode = 0
    private var roomSort = 0
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    private var roomListFragment: LiveRoomListFragment? = null
    private var tabController: LiveRoomHomeTabController? = null
    /**
     * Mirrors onHiddenChanged; while true, loadData does nothing and no popup is shown.
     */
    private var hiddenFlag = false
    /**
     * Time of the last room-list or rank reload, checked against refreshSeconds in the partial
     * branch of loadData.
     */
    private var lastLoadTime = 0L
    /**
     * Time of the last follow-window load, checked by refreshIfStale against a 24-hour limit.
     */
    private var lastRefreshTime = 0L
    private var searchTexts: List<String>? = null
    private var searchShown = false
    /**
     * True when the fragment is the main home tab: no back button, a search bar instead of the top
     * icon, and the recycled view pool shared with a PartyFragment parent.
     */
    private var hideBackArrow = true
    /**
     * Recommend tab name, sent as module_name when the search bar is clicked.
     */
    private var moduleName = ""

    /**
     * Starts the rotating search hints. It is called from the tab observer, the hot-words observer
     * and onResume, and it only proceeds once all three conditions in isSearchSwitcherReady hold,
     * so whichever of those arrives last is the one that starts the switcher.
     */
    fun setupSearchSwitcher() {
        val binding = this.binding
        if (binding != null && isSearchSwitcherReady()) {
            val textSwitcher = binding.textSwitcher
            if (textSwitcher != null) {
                val countText = binding.countText
                val layoutParams = countText.getLayoutParams()
                // -2 is WRAP_CONTENT. Fixing the width to the measured width of a fixed sample
                // string keeps the label from resizing as hints change, and because the width is
                // no longer -2 afterwards, the measurement only runs on the first call.
                if (layoutParams != null && layoutParams.width == -2) {
                    val paint = countText.getPaint()
                    layoutParams.width = paint.measureText("\u4e00\u4e8c\u4e09\u56db\u4e94\u516d").toInt()
                    countText.requestLayout()
                }
                textSwitcher.setTextView(R.layout.layout_home_search_swicher)
                // Each hint stays up for 5000 ms, the same value as SEARCH_SWITCH_DELAY.
                textSwitcher.setDelayTime(5000L)
                textSwitcher.setData(searchTexts)
            }
        }
    }

    /**
     * Only the main home tab has a search bar, searchShown turns true only when tab config enables
     * search, and the hint list must already be loaded.
     */
    fun isSearchSwitcherReady(): Boolean = hideBackArrow && searchShown && searchTexts != null

    /**
     * Both callbacks handed to LoaderBinder do the same thing: reload the embedded room list if it
     * is attached, then run a full refresh through loadData(true).
     */
    private fun handleLoadingState(holder: LazyInflateViewHolder) {
        LoaderBinder.applyTheme(activity, holder, {
            roomListFragment?.let { if (it.isAdded()) it.reload() }
            loadData(true)
        }) {
            roomListFragment?.let { if (it.isAdded()) it.reload() }
            loadData(true)
        }
    }

    override fun initLoading() {
        // The loading placeholder is registered on dividerView and shown right away; the loader's
        // callbacks are wired through handleLoadingState when it is created.
        loaderManager = LoadingStateManager.register(binding.dividerView)
            .addCallback(LoadingPlaceholderHolder(R.layout.layout_loading_placeholder_live_v2))
            .setOnLoaderCreatedListener(object : OnLoaderCreatedListener {
                override fun onLoaderCreated(viewHolder: LazyInflateViewHolder) {
                    handleLoadingState(viewHolder)
                }
            })
        loaderManager.showCallback(LoadingPlaceholderHolder::class.java)
    }

    override fun getContentViewId(): Int = R.layout.fragment_live_room_home_container_v2

    /**
     * Arguments are read only when their keys are present. Otherwise the field defaults stay: ids
     * -1, hideBackArrow true. createWithTabIds also stores -1 for "no tab".
     */
    override fun initParam() {
        arguments?.let {
            if (it.containsKey(KEY_TOP_TAB_ID)) {
                topTabId = it.getInt(KEY_TOP_TAB_ID, -1)
            }
            if (it.containsKey(KEY_TAB_ID)) {
                tabId = it.getInt(KEY_TAB_ID, -1)
            }
            if (it.containsKey(KEY_HIDE_BACK_ARROW)) {
                hideBackArrow = it.getBoolean(KEY_HIDE_BACK_ARROW)
            }
            if (it.containsKey(KEY_FIRSTFRAGMENT)) {
                tabFirstFragment = it.getBoolean(KEY_FIRSTFRAGMENT, false)
            }
        }
        // registerForActivityResult has to be called before the fragment is created. When the user
        // comes back from the system notification settings and notifications are now on, the
        // choices stored in roomSort and roomMode are sent, in that argument order.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (NotificationPermissionChecker.isNotificationEnabled(AppContextHolder.getApplication())) {
                viewModel.updateNotifySettings(roomSort, roomMode)
            }
        }
    }

    override fun initVariableId(): Int = BR.viewModel

    /**
     * Wires each view-model stream to the views. The tab-config observer does most of the work:
     * header buttons, the search bar, the recommend list fragment, a stored navigation and the
     * one-off create-room guide.
     */
    override fun initViewObservable() {
        viewModel.observeHallParentTabs(viewLifecycleOwner) {
            if (it != null) {
                parentTabs = it
                // showCreateRoom and showSearch are flags where 1 means on and any other value
                // means off.
                if (1 == it.showCreateRoom) {
                    binding.imageRight.setVisibility(View.VISIBLE)
                } else {
                    binding.imageRight.setVisibility(View.GONE)
                }
                if (1 == it.showSearch) {
                    // The main tab shows the full search bar and may start the switcher; a
                    // secondary page only shows the small top icon, which forwards its clicks to
                    // the search bar.
                    if (hideBackArrow) {
                        binding.relativeLayout.setVisibility(View.VISIBLE)
                        searchShown = true
                        setupSearchSwitcher()
                    } else {
                        binding.imageTop.setVisibility(View.VISIBLE)
                    }
                } else {
                    binding.relativeLayout.setVisibility(View.GONE)
                    binding.imageTop.setVisibility(View.GONE)
                }
                SkinManager.getInstance().applySkinView(binding.relativeLayout)
                SystemBarUtil.setStatusBarLightIcons(activity, !SkinManager.getInstance().isDarkMode())

                tabController?.bindData(it)
                tabController?.updateTabs(it.tabs, true)
                // With no recommend tab, none of the steps below run: no list fragment, no stored
                // navigation and no guide.
                it.recommendTab?.let { recommendTab ->
                    val pool = RecyclerView.RecycledViewPool()
                    // The tab id and name are passed twice, once per pair of parameters, and the
                    // same RecycledViewPool is later shared with the parent when this is the main
                    // tab.
                    this@LiveRoomHomeContainerFragmentV2.roomListFragment = LiveRoomListFragment.newInstance(
                        recommendTab.tabId,
                        recommendTab.tabName.orEmpty(),
                        recommendTab.tabId,
                        recommendTab.tabName.orEmpty(),
                        recommendTab.tabType,
                        recommendTab.param.orEmpty(),
                        recommendTab.url.orEmpty(),
                        0,
                        it.decorateInfo,
                        pool
                    )
                    roomListFragment?.arguments?.let { args ->
                        args.putBoolean("isMain", hideBackArrow)
                    }
                    roomListFragment?.arguments?.putBoolean("isRecommend", true)
                    // replace swaps out the list fragment from any earlier config delivery;
                    // commitAllowingStateLoss lets the commit go through even if it runs after the
                    // host saved its state.
                    childFragmentManager.beginTransaction().replace(R.id.content_layout, roomListFragment!!).commitAllowingStateLoss()
                    if (hideBackArrow) {
                        parentFragment?.let { parent ->
                            if (parent is PartyFragment) {
                                parent.recycledViewPool = pool
                                parent.updateHallTabs(it)
                            }
                        }
                    } else {
                        // Secondary pages show the title cut to 6 characters, e.g. "ABCDEFGHI"
                        // becomes "ABCDEF"; the cut counts UTF-16 chars.
                        var tabName = it.tabName.orEmpty()
                        if (tabName.length > 6) {
                            tabName = tabName.substring(0, 6)
                        }
                        binding.valueText.setText(tabName)
                    }
                    moduleName = recommendTab.tabName.orEmpty()
                    obtainSecondListViewModel().liveType = recommendTab.liveType
                    // Replays a navigation stored from the arguments or from an earlier
                    // navigateToTab call made before tabs existed; -1 in either id skips it.
                    if (topTabId != -1 && tabId != -1) {
                        navigateToTab(topTabId, tabId)
                    }
                    // The guide is only offered when the create button is not GONE and
                    // consumeLiveRoomHomeGuide returns true.
                    if (binding.imageRight.getVisibility() != View.GONE && AppInfoSpManager.getInstance().consumeLiveRoomHomeGuide()) {
                        // Posting waits for layout, so getLocationInWindow returns the button's
                        // real position, and its y value (location[1]) goes to the popup.
                        binding.imageRight.post {
                            val location = IntArray(2)
                            binding.imageRight.getLocationInWindow(location)
                            if (context != null) {
                                val popupWindow = CreateRoomGuidePopup(requireContext(), location[1])
                                floatPopup = PopupHelper.Builder(context)
                                    .setPopupWindow(popupWindow)
                                    .setSize(-1, -1)
                                    .setDimAmount(1.0f)
                                    .setOutsideTouchable(true)
                                    .setClippingEnabled(false)
                                    .setFocusable(true)
                                    .create()
                                popupWindow.setOnCloseListener {
                                    floatPopup = null
                                }
                                // When the fragment is not resumed or is hidden, the popup stays
                                // in floatPopup and onResume shows it.
                                if (isAdded && !hiddenFlag && isResumed) {
                                    floatPopup!!.showAtLocation(binding.imageRight, 0, 0)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Rank updates are dropped while the header is collapsed, because the ranking banner is
        // hidden then.
        viewModel.observeRankList(this) {
            if (!viewModel.isCollapsed()) {
                tabController?.updateRankList(it)
            }
        }

        // Switches the header between the follow bar (topLayout, with room avatars and a count)
        // and the plain imageLeft icon, depending on whether any followed rooms came back.
        viewModel.observeFloatRecommend(viewLifecycleOwner) { floatRecommendList ->
            val willFollowList = mutableListOf<FloatRecommend>()
            floatRecommendList.followList?.let { followList ->
                if (followList.isNotEmpty()) {
                    willFollowList.addAll(followList)
                }
            }
            if (willFollowList.isEmpty()) {
                // If the bar is on screen, its rooms are cleared and it fades into the icon;
                // otherwise the icon is just shown.
                if (binding.topLayout.getVisibility() == View.VISIBLE) {
                    floatRoomsHelper.setRooms(null)
                    binding.topLayout.fadeSwitch(binding.imageLeft)
                } else {
                    binding.imageLeft.visible()
                }
                updateFloatRoomsCount(floatRecommendList.followList?.size ?: 0)
            } else {
                if (binding.imageLeft.getVisibility() == View.VISIBLE) {
                    // The count update is passed to fadeSwitch as its callback, so here it does
                    // not run right away as in the other branches.
                    binding.imageLeft.fadeSwitch(binding.topLayout) {
                        updateFloatRoomsCount(floatRecommendList.followList?.size ?: 0)
                    }
                    floatRoomsHelper.setRooms(willFollowList)
                } else {
                    binding.topLayout.visible()
                    floatRoomsHelper.setRooms(willFollowList)
                    updateFloatRoomsCount(floatRecommendList.followList?.size ?: 0)
                }
                // A server-requested refresh sets the shared needRefresh flag, so the next
                // refreshIfNeeded call reloads the follow window.
                if (floatRecommendList.refreshTime) {
                    needRefresh = true
                    lastRefreshTime = System.currentTimeMillis()
                }
            }
        }

        // Collapsing hides the whole header and pins frameContainer to the parent top. Expanding
        // restores the saved visibilities and anchors it below entry_image_1 again.
        viewModel.observeCollapsed(this) {
            val isCollapsed = it == true
            if (collapsed != isCollapsed) {
                collapsed = isCollapsed
                if (isCollapsed) {
                    var frameParams: ConstraintLayout.LayoutParams? = null
                    val frameLayoutParams = binding.frameContainer.getLayoutParams()
                    if (frameLayoutParams is ConstraintLayout.LayoutParams) {
                        frameParams = frameLayoutParams
                    }
                    if (frameParams != null) {
                        // 0 is ConstraintLayout's PARENT_ID and -1 is UNSET, so the frame is now
                        // constrained to the top of the parent and not to the view above it.
                        frameParams.topToTop = 0
                        frameParams.topToBottom = -1
                        frameParams.topMargin = 0
                    }
                    collapsedVisibility.clear()
                    // Nine views have their visibility saved. valueText and entryImage1 are hidden
                    // as well but not saved, and the expand branch sets both back to visible.
                    listOf(binding.topLayout, binding.imageLeft, binding.subtitleText, binding.relativeLayout, binding.imageTop,
                        binding.imageRight, binding.entryImage2, binding.entryImage3, binding.bannerRanking).forEach { view ->
                        collapsedVisibility[view] = view.getVisibility()
                    }
                    binding.topLayout.gone()
                    binding.imageLeft.gone()
                    binding.subtitleText.gone()
                    binding.valueText.gone()
                    binding.relativeLayout.gone()
                    binding.imageTop.gone()
                    binding.imageRight.gone()
                    binding.entryImage1.gone()
                    binding.entryImage2.gone()
                    binding.entryImage3.gone()
                    binding.bannerRanking.gone()
                    SystemBarUtil.applyPadding(binding.bottomLayout, 0, 0, 0, 0)
                } else {
                    SystemBarUtil.applyListPadding(0, binding.bottomLayout)
                    binding.valueText.visible()
                    binding.entryImage1.visible()
                    // The saved states are applied and then cleared, so the next collapse takes a
                    // new snapshot.
                    collapsedVisibility.forEach { (view, visibility) -> view.setVisibility(visibility) }
                    collapsedVisibility.clear()
                    var frameParams: ConstraintLayout.LayoutParams? = null
                    val frameLayoutParams = binding.frameContainer.getLayoutParams()
                    if (frameLayoutParams is ConstraintLayout.LayoutParams) {
                        frameParams = frameLayoutParams
                    }
                    if (frameParams != null) {
                        frameParams.topToTop = -1
                        frameParams.topToBottom = R.id.entry_image_1
                        // Puts back the anchor below entry_image_1 with a 14 dp gap.
                        frameParams.topMargin = DensityUtils.dp2px(14)
                    }
                }
            }
        }

        viewModel.observeSearchHotWords(this) {
            searchTexts = it
            setupSearchSwitcher()
        }
    }

    /**
     * A refresh reloads config, ranks, follow window and (main tab only) hot words, and resets
     * both timestamps. Otherwise work only happens when the recommend tab has needRefresh == 1.
     * For example, with refreshSeconds 30 and the last load 40 s ago, 40000 > 30000 reloads the
     * list and ranks; the staleness check runs either way.
     */
    override fun loadData(isRefresh: Boolean) {
        if (hiddenFlag) return
        if (isRefresh) {
            viewModel.loadTabConfig()
            viewModel.loadRankList()
            if (hideBackArrow) {
                viewModel.loadSearchHotWords()
            }
            viewModel.loadUserFollowWindow(false)
            lastLoadTime = System.currentTimeMillis()
            lastRefreshTime = System.currentTimeMillis()
        } else {
            parentTabs?.recommendTab?.let {
                if (it.needRefresh == 1) {
                    // refreshSeconds falls back to 30 when config is missing; it is multiplied by
                    // 1000 to compare with milliseconds.
                    val refreshSeconds = parentTabs?.refreshSeconds ?: 30
                    if (System.currentTimeMillis() - lastLoadTime > refreshSeconds * 1000) {
                        refreshIfNeeded()
                        roomListFragment?.let { n -> if (n.isAdded()) n.reload() }
                        viewModel.loadRankList()
                        lastLoadTime = System.currentTimeMillis()
                    }
                    refreshIfStale()
                }
            }
        }
    }

    /**
     * Reloads the follow window only while the companion-level needRefresh flag is set. That flag
     * is shared by every instance of this fragment.
     */
    fun refreshIfNeeded() {
        if (needRefresh) {
            viewModel.loadUserFollowWindow(false)
        }
    }

    fun refreshIfStale() {
        // 86400000 ms is 24 hours. After a follow-list visit cleared needRefresh, the follow
        // window is still reloaded, with true, once that long has passed since the last load.
        if (!needRefresh && System.currentTimeMillis() - lastRefreshTime > 86400000L) {
            viewModel.loadUserFollowWindow(true)
        }
    }

    /**
     * Runs both follow-window checks, redraws the tabs from the cached config without the
     * initial-load flag, and reloads ranks; it makes no network call for tab config.
     */
    fun refreshHomeData() {
        refreshIfNeeded()
        refreshIfStale()
        parentTabs?.let {
            tabController?.updateTabs(it.tabs, false)
        }
        viewModel.loadRankList()
    }

    /**
     * Becoming visible again runs the time-gated partial load, not a full refresh.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        hiddenFlag = hidden
        if (!hidden) {
            loadData(false)
        }
    }

    override fun notifySkinChangeRefreshEventListener(skinEvent: SkinChangeEvent?) {
        parentTabs?.let {
            tabController?.updateTabs(it.tabs, false)
        }
    }

    /**
     * The skin listener lives from attach to detach, so skin changes redraw the tabs even while
     * the fragment is paused or hidden.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppEventObserveManager.getInstance().registerISkinChangeRefreshEventListener(this)
    }

    override fun onDetach() {
        super.onDetach()
        AppEventObserveManager.getInstance().unregisterISkinChangeRefreshEventListener(this)
    }

    override fun onResume() {
        super.onResume()
        GlobalBarrageManager.getInstance().setCurrentScene(64)
        // If a game provider is registered, any running game is exited when the party home comes
        // into view.
        if (ARouter.getInstance().build("/game/provider").navigation() != null) {
            val provider = ARouter.getInstance().build("/game/provider").navigation() as IGameProvider
            provider.exitGame()
        }
        SystemBarUtil.setStatusBarLightIcons(activity, !SkinManager.getInstance().isDarkMode())
        floatRoomsHelper.resume()
        floatPopup?.let {
            it.showAtLocation(binding.imageRight, 0, 0)
        }
        // The listener is added here and removed in onPause, so the notification prompt can only
        // fire while this fragment is resumed.
        AppStateManager.getInstance().addListener(popupListener)
        setupSearchSwitcher()
        tabController?.onResume()
    }

    override fun onPause() {
        super.onPause()
        GlobalBarrageManager.getInstance().setCurrentScene(0)
        SystemBarUtil.setStatusBarLightIcons(activity, !SkinManager.getInstance().isDarkMode())
        floatRoomsHelper.pause()
        floatPopup?.dismiss()
        AppStateManager.getInstance().removeListener(popupListener)
        stopSearchSwitcher()
        tabController?.onPause()
    }

    /**
     * configTheme runs after super.onViewCreated, where binding is ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configTheme()
    }

    private fun configTheme() {
        // Only a fragment created as the first tab applies the list padding to bottomLayout.
        if (tabFirstFragment) {
            SystemBarUtil.applyListPadding(0, binding.bottomLayout)
        }
        SkinManager.getInstance().applySkinView(binding.bottomLayout)
    }

    /**
     * Clicks go through RxView with a 500 ms throttleFirst: the first tap in each window passes
     * and the rest are dropped.
     */
    override fun setupView(view: View) {
        if (hideBackArrow) {
            binding.backgroundImage.setVisibility(View.GONE)
        } else {
            binding.valueText.setGravity(Gravity.CENTER)
            binding.backgroundImage.setVisibility(View.VISIBLE)
        }

        RxView.clicks(binding.imageRight)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                TrackEventReporter.reportInviteGame(activity, "live_broadcast2_voice", "", "2000", "", "", "room_list_page")
                obtainSecondListViewModel().checkCreateRoomStatus()
            }

        RxView.clicks(binding.backgroundImage)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                // backgroundImage is the back control shown only on secondary pages; it finishes
                // the host activity.
                activity?.let { it.finish() }
            }

        RxView.clicks(binding.relativeLayout)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                RouteNavigator.navigate(activity, VoiceRoomPaths.searchRoomUrl)
                val params = hashMapOf<String, Any>()
                params["event_type"] = "click"
                params["gameTypeId"] = "2000"
                params["page_name"] = "room_list_page"
                params["module_name"] = moduleName
                params["button_name"] = "search"
                TrackEventReporter.reportUserClick(params)
            }

        RxView.clicks(binding.countText)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                // countText and imageTop forward to the search bar, so search navigation and its
                // tracking event live in one handler.
                binding.relativeLayout.performClick()
            }

        RxView.clicks(binding.imageTop)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                binding.relativeLayout.performClick()
            }

        val backgroundDrawable = GradientDrawable()
        backgroundDrawable.setColor(Color.parseColor("#fffff133"))
        // The create button gets a rounded background with a 16 dp corner radius, converted to
        // pixels.
        backgroundDrawable.setCornerRadius(DensityUtils.dip2px(binding.imageRight.context, 16.0f).toFloat())
        binding.imageRight.setBackground(backgroundDrawable)

        // Opens the follow tab's room list and clears needRefresh. 300 ms later the follow bar and
        // its count are swapped for the small icon.
        binding.topLayout.onSingleClick {
            parentTabs?.let { bean ->
                bean.followTab?.let { tab ->
                    trackTabClick(tab)
                    ARouter.getInstance().build("/voiceRoom/voiceRoomList")
                        .withSerializable("params", tab)
                        .withInt("showCreateRoom", parentTabs?.showCreateRoom ?: 0)
                        .withInt("showSearch", parentTabs?.showSearch ?: 0)
                        .navigation(it.context)
                    needRefresh = false
                    binding.topLayout.postDelayed({
                        binding.subtitleText.gone()
                        binding.topLayout.gone()
                        binding.imageLeft.visible()
                    }, 300L)
                }
            }
        }

        // The icon opens the same room list with the same extras, but stays in place.
        binding.imageLeft.onSingleClick {
            parentTabs?.let { bean ->
                bean.followTab?.let { tab ->
                    trackTabClick(tab)
                    ARouter.getInstance().build("/voiceRoom/voiceRoomList")
                        .withSerializable("params", tab)
                        .withInt("showCreateRoom", parentTabs?.showCreateRoom ?: 0)
                        .withInt("showSearch", parentTabs?.showSearch ?: 0)
                        .navigation(it.context)
                    needRefresh = false
                }
            }
        }

        // The controller is created here, and every call to it elsewhere uses a safe call, so tab
        // data that arrives before this point is ignored.
        floatRoomsHelper.bind(binding)
        tabController = LiveRoomHomeTabController(binding)
    }

    /**
     * Stores the ids first, so a call made before attach or before config loads is replayed by the
     * tab observer. Each tab whose id matches opens the room list and resets the stored ids; the
     * follow tab is checked separately against the same parameter values.
     */
    fun navigateToTab(topTabId: Int, tabId: Int) {
        this.topTabId = topTabId
        this.tabId = tabId
        if (context == null || !isAdded) return
        parentTabs?.let { bean ->
            bean.tabs?.let { tabs ->
                tabs.forEachIndexed { _, tab ->
                    if (tab.tabId == topTabId) {
                        ARouter.getInstance().build("/voiceRoom/voiceRoomList")
                            .withSerializable("params", tab)
                            .withInt("tabId", tabId)
                            .withInt("showCreateRoom", parentTabs?.showCreateRoom ?: 0)
                            .withInt("showSearch", parentTabs?.showSearch ?: 0)
                            .navigation(context)
                        this.topTabId = -1
                        this.tabId = -1
                    }
                }
            }
        }
        parentTabs?.let { bean ->
            bean.followTab?.let { followTab ->
                if (followTab.tabId == topTabId) {
                    ARouter.getInstance().build("/voiceRoom/voiceRoomList")
                        .withSerializable("params", followTab)
                        .withInt("tabId", tabId)
                        .withInt("showCreateRoom", parentTabs?.showCreateRoom ?: 0)
                        .withInt("showSearch", parentTabs?.showSearch ?: 0)
                        .navigation(context)
                    this.topTabId = -1
                    this.tabId = -1
                }
            }
        }
    }

    /**
     * Applies the same alpha to the search bar, top icon and create button; calls made while
     * detached are ignored.
     */
    fun setToolsAlpha(alpha: Float) {
        if (context == null || !isAdded) return
        listOf(binding.relativeLayout, binding.imageTop, binding.imageRight).forEach {
            it.setAlpha(alpha)
        }
    }

    /**
     * Stops the hint rotation; paired with setupSearchSwitcher in onResume.
     */
    fun stopSearchSwitcher() {
        this.binding?.let { binding ->
            binding.textSwitcher?.stopSwitch()
        }
    }

    // 从房间列表页返回时引导开启通知权限
    private val popupListener = object : AppStateManager.LifecycleCallback.AppStateListener() {
        // Fires when an AudioRoomListActivity is destroyed, i.e. when the user returns from a room
        // list. If the permission guide should show, an existing popup that is not already showing
        // is shown again, or else a new one is built.
        override fun onActivityDestroyed(activity: Activity) {
            super.onActivityDestroyed(activity)
            if (activity is AudioRoomListActivity && context != null && NotificationPermissionChecker.shouldShowGuide(context)) {
                if (roomListPopup != null) {
                    if (!roomListPopup!!.isShowing()) {
                        roomListPopup!!.showAtLocation(binding.bottomLayout, 0, 0)
                        return
                    }
                } else {
                    val popupWindow = NotificationPermissionPopup(context!!, 2)
                    roomListPopup = PopupHelper.Builder(context)
                        .setPopupWindow(popupWindow)
                        .setSize(-1, -1)
                        .setDimAmount(1.0f)
                        .setOutsideTouchable(true)
                        .setClippingEnabled(false)
                        .setFocusable(true)
                        .setDismissCallback {
                            // Clearing the field here lets the next return from a room list build
                            // a new popup.
                            roomListPopup = null
                            if (it === popupWindow) {
                                if (!popupWindow.confirmed) {
                                    NotificationPermissionPopup.Companion.trackButtonClick("exit", null, null)
                                } else {
                                    NotificationPermissionPopup.Companion.trackButtonClick("open", popupWindow.allNotifyEnabled, popupWindow.chatNotifyEnabled)
                                    // Each checkbox maps to 1 if checked and 0 if not; the values
                                    // wait in the fields until the settings result arrives in the
                                    // launcher callback.
                                    roomMode = if (popupWindow.allNotifyEnabled) 1 else 0
                                    roomSort = if (popupWindow.chatNotifyEnabled) 1 else 0
                                    val hostActivity = this@LiveRoomHomeContainerFragmentV2.activity
                                    // The settings screen only opens when the host activity is
                                    // still alive and notifications are still off; once the user
                                    // returns, resultLauncher's callback sends the choices.
                                    if (hostActivity != null && !hostActivity.isDestroyed() && !hostActivity.isFinishing() && !NotificationPermissionChecker.isNotificationEnabled(context)) {
                                        NotificationPermissionChecker.openNotificationSettings(activity, resultLauncher)
                                    }
                                }
                            }
                        }
                        .create()
                    // The remind interval is advanced and the open event tracked only when the
                    // popup is actually shown; otherwise it stays in roomListPopup and is shown on
                    // a later trigger.
                    if (isAdded && !hiddenFlag && isResumed) {
                        NotificationPermissionChecker.advanceRemindInterval()
                        NotificationPermissionPopup.Companion.trackPopupOpen("room_list_page")
                        roomListPopup!!.showAtLocation(binding.bottomLayout, 0, 0)
                    }
                }
            }
        }
    }

    fun trackTabClick(tab: HallParentTabsBean.Tab) {
        TrackEventReporter.reportGameButtonClick("click", tab.tabName, "2000", "room_list_page")
    }

    /**
     * Caps the badge text: 150 shows "99+", 0 hides the badge, and 5 shows "5".
     */
    private fun updateFloatRoomsCount(count: Int) {
        if (count > 99) {
            binding.subtitleText.setText("99+")
            binding.subtitleText.visible()
        } else if (count == 0) {
            binding.subtitleText.gone()
        } else {
            binding.subtitleText.setText(count.toString())
            binding.subtitleText.visible()
        }
    }

    /**
     * Created lazily and scoped to this fragment, so the create-room check and liveType share one
     * instance.
     */
    fun obtainSecondListViewModel(): LiveRoomSecondListViewModel {
        if (secondListViewModel == null) {
            secondListViewModel = ViewModelProvider(this).get(LiveRoomSecondListViewModel::class.java)
        }
        return secondListViewModel!!
    }

    companion object {
        const val TAG = "LiveRoomHomeContainerFragment"
        const val KEY_IS_RECOMMEND = "isRecommend"
        const val KEY_TOP_TAB_ID = "topTabId"
        const val KEY_TAB_ID = "tabId"
        const val KEY_HIDE_BACK_ARROW = "hideBackArrow"
        const val CLICK_THROTTLE_TIME = 500L
        const val SEARCH_SWITCH_DELAY = 5000L
        const val SWITCH_ON = 1
        const val SWITCH_OFF = 0
        /**
         * A companion-level var is shared by every instance, so a follow-list click in one
         * instance also clears the flag for the others.
         */
        private var needRefresh = true
        const val TYPE_FIRST = 1
        const val TYPE_SECOND = 2
        const val TYPE_THIRD = 3

        /**
         * isMain becomes hideBackArrow and needBg the first-tab flag, which controls the padding
         * in configTheme.
         */
        @JvmStatic
        fun createHomeFragment(isMain: Boolean, needBg: Boolean): LiveRoomHomeContainerFragmentV2 =
            LiveRoomHomeContainerFragmentV2().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_HIDE_BACK_ARROW, isMain)
                    putBoolean(FirstTabMvvmFragment.KEY_FIRSTFRAGMENT, needBg)
                }
            }

        /**
         * A null id is stored as -1, which initParam reads back and the tab observer treats as no
         * navigation.
         */
        @JvmStatic
        fun createWithTabIds(topTabId: Int?, tabId: Int?, isMain: Boolean): LiveRoomHomeContainerFragmentV2 =
            LiveRoomHomeContainerFragmentV2().apply {
                arguments = Bundle().apply {
                    putBoolean(FirstTabMvvmFragment.KEY_FIRSTFRAGMENT, false)
                    putBoolean(KEY_HIDE_BACK_ARROW, isMain)
                    putInt(KEY_TOP_TAB_ID, topTabId ?: -1)
                    putInt(KEY_TAB_ID, tabId ?: -1)
                }
            }
    }
}
