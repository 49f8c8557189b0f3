/*
 * Hosts a row of sub-tabs under one parent hall tab: settings come from the arguments bundle that
 * createWithScene writes, the view model supplies the sub-tab list, and one LiveRoomListFragment
 * page is built per sub-tab inside a ViewPager linked to the tab strip. loadData(true) starts the
 * first load, and markPendingReload later asks for a fresh list. While pendingTabReload is set,
 * onSubTabsLoaded removes the old pages before appending new ones, and setupViewPager refreshes
 * the adapter. When isPartyGame is set, a quick-start game panel follows the selected page, arrow
 * icons fade when it toggles, and a tapped game opens a quick-match dialog. The tab listener, the
 * pager listener and the public helpers share the tab index state (selectedIndex,
 * currentPageIndex).
 */
package com.zalvotec.who.voiceroom.fragment

import android.animation.ValueAnimator
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment
import com.zalvotec.core.base.WBContext
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.voiceroom.bean.HallParentTabsBean
import com.zalvotec.who.voiceroom.bean.HallSubTabsBean
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean
import com.zalvotec.who.voiceroom.databinding.FragmentLiveRoomSecondContainerBinding
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.home.ui.livehallsoofun.SooFunGameAdapter
import com.zalvotec.who.voiceroom.home.ui.livehallsoofun.SoofunQuickMatchDialogFragment
import com.zalvotec.who.voiceroom.rust.LiveRoomSecondContainerMixtureViewModel
import com.zalvotec.who.voiceroom.rust.SecondContainerViewModel
import com.zalvotec.who.voiceroom.viewmodel.LiveRoomSecondContainerViewModel
import org.json.JSONObject
import unnamed.ActionTypes
import unnamed.LazyInflateViewHolder
import unnamed.DensityUtils
import unnamed.TrackEventReporter
import unnamed.FeatureSwitch
import unnamed.LoadingPlaceholderHolder
import unnamed.LoaderBinder
import unnamed.LoadingStateManager
import unnamed.OnLoaderCreatedListener
import unnamed.TabSelectListeners
import unnamed.SkinManager
import unnamed.SystemBarUtil
import unnamed.UrlBuilder
import unnamed.VoiceRoomErrorHandler
import unnamed.setOnDebouncedClick

/**
 * Implements TabSelectListeners so the tab strip reports selections through onTick and onFinish;
 * setupViewPager registers this fragment and onDestroyView unregisters it.
 */
class LiveRoomSecondContainerFragment : BaseMvvmFragment<FragmentLiveRoomSecondContainerBinding, LiveRoomSecondContainerMixtureViewModel>(), TabSelectListeners {

    // 父 tab 对象
    var parentTab: HallParentTabsBean.Tab? = null

    /**
     * Read from KEY_PARENT_TAB_INDEX in initParam; it is 0 when the key is missing.
     */
    var parentTabIndex = 0

    /**
     * Titles and pages stay index-aligned: onSubTabsLoaded appends to both in the same loop, and
     * the adapter reads both with the same position.
     */
    private var tabNames: MutableList<String> = ArrayList()
    private var fragments: MutableList<Fragment> = ArrayList()
    /**
     * Last position passed to onPageSelected. buildSelectedGameParams reads it, while
     * selectedIndex is set separately by the tab strip.
     */
    private var currentPageIndex = 0

    /**
     * Set directly by createWithScene rather than through the bundle, and passed to every child
     * LiveRoomListFragment so their lists use one RecycledViewPool.
     */
    private var viewPool: RecyclerView.RecycledViewPool? = null

    /**
     * Set by markPendingReload. While true, onSubTabsLoaded drops the old pages and setupViewPager
     * refreshes the adapter and then resets it.
     */
    private var pendingTabReload = false

    private var subTabs: HallSubTabsBean? = null
    /**
     * Becomes true after the first loadData(true); until then markPendingReload does nothing.
     */
    private var loadRequested = false
    /**
     * When true, the next onFinish skips its click report once and resets the flag.
     */
    private var suppressTabCallback = false
    private var selectedIndex = 0

    private var isGameListShown = false
    private var isPartyGame = false
    private var isFirstLevel = false
    private var scene = ""
    private var mParentTabName: String = ""
    private var parentTabId: Int = 0
    private var parentTabType: Int = 0
    /**
     * Sub-tab id to open first; DEFAULT_TAB_ID when the caller passed none.
     */
    private var selectedTabId = DEFAULT_TAB_ID
    private var isMain = false
    private var mAnimator: ValueAnimator? = null

    /**
     * Picks one of two view model classes by VoiceRoomErrorHandler.isRustParty(); both are scoped
     * to this fragment and used through the shared LiveRoomSecondContainerMixtureViewModel type.
     */
    override fun initViewModel(): LiveRoomSecondContainerMixtureViewModel {
        return if (VoiceRoomErrorHandler.isRustParty()) {
            ViewModelProvider(this).get(SecondContainerViewModel::class.java)
        } else {
            ViewModelProvider(this).get(LiveRoomSecondContainerViewModel::class.java)
        }
    }

    fun getCurrentPageIndex() : Int{
        return currentPageIndex
    }

    fun isPartyGameMode() : Boolean{
        return isPartyGame
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_live_room_second_container
    }

    override fun initVariableId(): Int {
        return ActionTypes.TYPE_DANGER
    }

    /**
     * createWithScene never writes the "isMain" key, so isMain stays false unless the arguments
     * gained it some other way.
     */
    override fun initParam() {
        arguments?.let {
            if (it.containsKey(KEY_TAB)) {
                parentTab = it.getSerializable(KEY_TAB) as HallParentTabsBean.Tab?
                parentTabId = parentTab?.tabId ?: 0
                parentTabType = parentTab?.tabType ?: 0
                mParentTabName = parentTab?.tabName ?: ""
            }
            if (it.containsKey(KEY_IS_PARTY_GAME)) {
                isPartyGame = it.getBoolean(KEY_IS_PARTY_GAME)
            }
            parentTabIndex = it.getInt(KEY_PARENT_TAB_INDEX)
            selectedTabId = it.getInt(KEY_SELECT_TAB_ID, DEFAULT_TAB_ID)
            isMain = it.getBoolean("isMain")
            isFirstLevel = it.getBoolean(KEY_IS_FIRST_LEVEL, false)
            scene = it.getString(KEY_SCENE) ?: ""
        }
    }

    override fun initViewObservable() {
        viewModel.observeSubTabs(viewLifecycleOwner, Observer {
            onSubTabsLoaded(it)
        })

    }

    /**
     * Only a refresh triggers a load. Setting loadRequested afterwards is what allows later
     * markPendingReload calls to reload.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            loadSubTabs()
            loadRequested = isRefresh
        }
    }

    /**
     * Under the new layout no loading placeholder is attached, so loaderManager stays untouched
     * here.
     */
    override fun initLoading() {
        if (FeatureSwitch.isNewLayoutEnabled()) {
            return
        }
        loaderManager = LoadingStateManager.attach(binding.viewPager)
            .placeholder(
                LoadingPlaceholderHolder(R.layout.layout_loading_placeholder_live_v2))
            .setOnLoaderCreatedListener(object : OnLoaderCreatedListener {
                override fun onLoaderCreated(viewHolder: LazyInflateViewHolder) {
                    setupRetryPlaceholder(viewHolder)
                }
            })
        loaderManager!!.showCallback(LoadingPlaceholderHolder::class.java)
    }

    private fun setupRetryPlaceholder(holder: LazyInflateViewHolder) {
        // Both the empty and the error retry actions end in loadData(true), which requests the
        // sub-tabs again.
        LoaderBinder.applyTheme(activity, holder, { retryLoadOnEmpty() }, { retryLoadOnError() })
    }

    private fun retryLoadOnEmpty() {
        loadData(true)
    }

    private fun retryLoadOnError() {
        loadData(true)
    }

    /**
     * The new layout pads the top by 60dp plus the status bar; for example, 180px from dp2px plus
     * a 72px bar gives 252px.
     */
    override fun setupView(view: View) {
        if (FeatureSwitch.isNewLayoutEnabled()) {
            val statusBarHeight: Int = SystemBarUtil.getStatusBarHeightFor(WBContext.getContext())
            val dp = DensityUtils.dp2px(WBContext.getContext(), 60f)
            binding.rootLayout.setPadding(0, dp + statusBarHeight, 0, 0)
        } else {
            binding.rootLayout.setPadding(0, 0, 0, 0)
        }

        // Without party-game mode the quick-start panel and arrows are hidden; otherwise tapping a
        // game opens the quick-match dialog with that single game.
        if (!isPartyGame) {
            binding.quickStartLayout.visibility = View.GONE
            binding.arrowContainer.visibility = View.GONE
        } else {
            binding.quickStartLayout.onGameItemClickListener = (object : SooFunGameAdapter.OnGameItemClickListener {
                override fun onGameItemClick(bean: LiveRoomListBean.RoomListSooFunFastBean) {
                    openSooFunQuickMatch(mutableListOf(bean))
                }
            })
        }
        SkinManager.getInstance().applySkinView(view)

        // The boolean that toggle() returns becomes isReverse, which sets the fade direction in
        // updateAlpha.
        binding.ivArrowDown.setOnDebouncedClick {
            startAlphaAnimation(binding.quickStartLayout.toggle())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        WBLogger.Logcat.tag(TAG).e("onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        WBLogger.Logcat.tag(TAG).e("onDestroyView")
        // Detaches this fragment from the tab strip so no tab callback reaches it once its view is
        // gone.
        binding.tabLayout.setOnTabSelectListener(null)
    }

    override fun onPause() {
        super.onPause()
        WBLogger.Logcat.tag(TAG).e("onPause")
    }

    override fun onResume() {
        super.onResume()
        WBLogger.Logcat.tag(TAG).e("onResume")
    }

    override fun onTick(position: Int) {

    }

    /**
     * Records the tab position first, then reports the tab click unless a reload asked for that
     * report to be suppressed. In party-game mode it then syncs the game panel with the selected
     * page.
     */
    override fun onFinish(position: Int) {
        selectedIndex = position
        subTabs?.let {
            if (suppressTabCallback) {
                suppressTabCallback = false
                // return@let exits only the let block, so the party-game handling below still
                // runs.
                return@let
            }

            // 选中的 tab
            val tab: String = it.tabs.get(position).tabName

            val pageId: String
            if (isFirstLevel) {
                pageId = "game_list_page"
            } else {
                pageId = "room_list_page"
            }

            TrackEventReporter.reportModuleClick(pageId, tab, mParentTabName)
        }

        if (!isPartyGame) {
            return
        }

        // Guards the cast below: the position must be inside fragments and must hold a
        // LiveRoomListFragment.
        if (selectedIndex < 0 || selectedIndex >= fragments.size) {
            return
        }

        if (!(fragments[selectedIndex] is LiveRoomListFragment)) {
            return
        }

        val currentFragment: LiveRoomListFragment = fragments[selectedIndex] as LiveRoomListFragment
        // The page's isBackTopHidden() decides whether the panel shows, and the page's back-top
        // visibility is set to the opposite; for example, true shows the panel and hides back-top.
        val gameListNotEmpty = currentFragment.isBackTopHidden()
        setGameListVisible(gameListNotEmpty)
        currentFragment.updateBackTopVisibility(!gameListNotEmpty)
    }

    /**
     * Receives each sub-tab list from the view model; the fields and the lists are only cleared
     * when a reload is pending and the new list has tabs.
     */
    private fun onSubTabsLoaded(liveRoomTabListData: HallSubTabsBean) {

        this.subTabs = liveRoomTabListData

        // 需要重新加载列表
        if (pendingTabReload) {
            // If the new list is empty, the old pages and titles are kept as they are.
            if (liveRoomTabListData.tabs != null && liveRoomTabListData.tabs!!.isNotEmpty()) {
                if (fragments.isNotEmpty()) {
                    // 切换到第一个 tab
                    binding.tabLayout.setCurrentTab(0)
                    // 移除所有旧的 Fragment
                    val fragmentManager = childFragmentManager
                    // Removes every old page in one transaction so the adapter cannot find and
                    // reuse them by their position tags.
                    val transaction = fragmentManager.beginTransaction()
                    for (i in fragments.indices) {
                        transaction.remove(fragments[i])
                    }
                    transaction.commitAllowingStateLoss()
                    // Runs the removal at once, before new pages with the same positions are
                    // added.
                    fragmentManager.executePendingTransactions()

                    fragments.clear()

                    // If a tab other than the first was selected, the selection change this reload
                    // causes should not be reported as a click.
                    suppressTabCallback = selectedIndex > 0
                }
                if (fragments.isNotEmpty()) {
                    fragments.clear()
                }
                // Titles are cleared along with pages so the two lists stay aligned.
                if (tabNames.isNotEmpty()) {
                    tabNames.clear()
                }
            }
        }

        // 初始化特定的 tab
        var targetTabIndex = 0

        // Example: tab ids [3, 7, 9] with selectedTabId 7 gives targetTabIndex 1. With duplicate
        // ids the last match wins.
        if (!liveRoomTabListData.tabs.isNullOrEmpty()) {
            liveRoomTabListData.tabs!!.forEachIndexed { index, tab ->
                if (selectedTabId == tab.id) {
                    targetTabIndex = index
                }
                // Each page gets its sub-tab data, the parent tab data, its index, the shared
                // viewPool and this container's mode flags.
                fragments.add(
                    LiveRoomListFragment.newInstanceWithScene(
                        tab.id,
                        tab.tabName,
                        parentTab?.tabId ?: 0,
                        parentTab?.tabName ?: "",
                        parentTabType,
                        tab.param,
                        tab.url,
                        index,                   // index
                        null,
                        viewPool, isPartyGame, isFirstLevel, scene))
                tabNames.add(tab.tabName)
            }
        }

        // Children without an arguments bundle are skipped by the safe call.
        if (isMain && fragments.isNotEmpty()) {
            for (f in fragments) {
                f.arguments?.putBoolean("isMain", isMain)
            }
        }

        setupViewPager(targetTabIndex)
    }

    private fun setupViewPager(targetTabIndex : Int) {

        // The adapter is created only once and reads the live fragments and tabNames lists, so
        // later loads only need notifyDataSetChanged.
        if (binding.viewPager.adapter == null) {
            binding.viewPager.adapter = object : FragmentPagerAdapter(
                childFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                // POSITION_NONE makes notifyDataSetChanged drop every current page, so the new
                // fragment instances are shown.
                override fun getItemPosition(`object`: Any): Int {
                    return POSITION_NONE
                }

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return tabNames[position]
                }
            }
        } else if (pendingTabReload) {
            // A pending reload refreshes the pages, returns to the first tab and clears the flag,
            // so later loads append without clearing.
            binding.viewPager.adapter?.notifyDataSetChanged()
            // 选中第一个
            binding.tabLayout.setCurrentTab(0)

            pendingTabReload = false
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                onPageChanged(position)
            }
        })

        // Keeps every page alive, so switching tabs never destroys a page's list.
        binding.viewPager.offscreenPageLimit = fragments.size

        // The tab strip is bound only when there is at least one title.
        if (tabNames.size > 0) {
            binding.tabLayout.setViewPager(binding.viewPager, tabNames.toTypedArray())
        }

        binding.tabLayout.setOnTabSelectListener(this)

        // Index 0 is skipped because it is already the pager's position on first setup.
        if (targetTabIndex > 0 && targetTabIndex < fragments.size) {
            binding.viewPager.currentItem = targetTabIndex
        }

    }

    private fun loadSubTabs() {
        viewModel.loadSubTabs(parentTab)
    }

    private fun startAlphaAnimation(isReverse: Boolean) {
        // The animator is created once and reused; each call replaces the update listener, so only
        // the latest direction runs.
        if (mAnimator == null) {
            // The fade runs from 0 to 1 over 200 ms; updateAlpha maps that value onto both arrows.
            mAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(200)
        }
        mAnimator!!.removeAllUpdateListeners()
        mAnimator!!.addUpdateListener { animation: ValueAnimator ->
            updateAlpha(
                isReverse,
                animation)
        }
        mAnimator!!.start()
    }

    /**
     * With isReverse and an animated value of 0.25, the down arrow is at 0.25 and the up arrow at
     * 0.75; at the end they are 1 and 0.
     */
    private fun updateAlpha(isReverse: Boolean, animation: ValueAnimator) {
        val tempAlpha = animation.animatedValue as Float
        if (isReverse) {
            binding.ivArrowDown.alpha = tempAlpha
            binding.ivArrowUp.alpha = 1 - tempAlpha
        } else {
            binding.ivArrowDown.alpha = 1 - tempAlpha
            binding.ivArrowUp.alpha = tempAlpha
        }
    }

    /**
     * Fades the arrows only when collapse() returns true; otherwise the arrows keep their current
     * alpha.
     */
    fun animateGameListIn() {
        if (!binding.quickStartLayout.collapse()) {
            return
        }
        startAlphaAnimation(true)
    }

    /**
     * Ignored while the panel is hidden.
     */
    fun updateSooFunFastGames(list: List<LiveRoomListBean.RoomListSooFunFastBean>?) {
        if (!isGameListShown) {
            return
        }
        binding.quickStartLayout.bindGames(list)

        // The jump list shows only past four games: 5 items show it, 4 hide it.
        val jumpListVisible = list != null && list.size > 4
        setJumpListVisible(jumpListVisible)
    }

    fun updateSooFunJumpGames(list: List<LiveRoomListBean.RoomListSooFunJumpBean>?) {
        if (!isGameListShown) {
            return
        }
        binding.quickStartLayout.bindJumpBeans(list)
    }

    /**
     * Only the first game in the list is used. Its jumpUrl is turned into a query string for the
     * dialog, and nothing opens if the URL is empty.
     */
    fun openSooFunQuickMatch(list: List<LiveRoomListBean.RoomListSooFunFastBean>?) {
        if (list == null || list.isEmpty()) {
            return
        }
        val bean = list[0]
        if (TextUtils.isEmpty(bean.jumpUrl)) {
            return
        }
        val params = UrlBuilder.toQueryString(Uri.parse(bean.jumpUrl))

        val gameListCount = subTabs?.tabs?.size ?: 0
        // An out-of-range selectedIndex gives an empty tab name instead of an index error.
        val tabName: String = if (selectedIndex < 0 || selectedIndex >= gameListCount) {
            ""
        } else {
            subTabs!!.tabs!![selectedIndex].tabName
        }

        val bean1 = bean.name ?: ""

        val fragment = SoofunQuickMatchDialogFragment.createFragment(tabName, bean1, params, isFirstLevel)
        fragment.show((activity as FragmentActivity).supportFragmentManager)
    }

    /**
     * Does nothing before the first loadData(true). After that it marks the next sub-tab result as
     * a full replacement.
     */
    fun markPendingReload() {
        if (loadRequested) {
            pendingTabReload = true
            loadSubTabs()
        }
    }

    /**
     * Moves the pager to the tab with this id. With duplicate ids the last one ends up selected,
     * and an unknown id falls back to the first page.
     */
    fun selectTabById(id: Int) {
        val liveRoomTabListData = subTabs ?: return
        var tabIndex = -1

        liveRoomTabListData.tabs?.forEachIndexed { index, tab ->
            if (id == tab.id) {
                selectedTabId = id
                binding.viewPager.currentItem = index
                tabIndex = index
            }
        }

        if (tabIndex == -1) {
            binding.viewPager.currentItem = 0
        }
    }

    fun onPageChanged(index: Int) {
        currentPageIndex = index
    }

    /**
     * Applies only in party-game mode. Hiding the panel also hides the arrow container. When
     * shown, the arrows appear only if the selected page has more than four games, even though the
     * container was just made visible.
     */
    fun setGameListVisible(visible: Boolean) {
        if (!isPartyGame) {
            return
        }

        isGameListShown = visible

        val layoutVisible = if (isGameListShown) View.VISIBLE else View.GONE
        binding.quickStartLayout.visibility = layoutVisible
        binding.arrowContainer.visibility = layoutVisible

        // This cast assumes `selectedIndex` points at an existing LiveRoomListFragment. onTabSelect
        // checks both the range and the type before calling; the pages (all LiveRoomListFragment)
        // call it when their list's all-loaded state changes.
        val fragment: LiveRoomListFragment = fragments.get(selectedIndex) as LiveRoomListFragment

        val list = fragment.soFunList

        if (isGameListShown) {
            val jumpVisible = list != null && list.size > 4
            setJumpListVisible(jumpVisible)
        }
    }

    /**
     * Only the arrow container is toggled; the quick-start layout keeps its current visibility.
     */
    fun setJumpListVisible(visible: Boolean) {
        val layoutVisible = if (visible) View.VISIBLE else View.GONE
        binding.arrowContainer.visibility = layoutVisible
    }

    /**
     * Returns a fixed JSON string while the panel is shown. Otherwise it returns an object whose
     * params hold "gameType" from the current page's first game, such as
     * {"to":"DES_102","params":{"onlyMicUser":"0","noticeType":"0","gameType":…}}.
     */
    fun buildSelectedGameParams(): String {
        if (isGameListShown) {
            return "{\"to\":\"DES_100\"}"
        }

        val json = JSONObject()
        json.put("to", "DES_102")

        val params = JSONObject()
        params.put("onlyMicUser", "0")
        params.put("noticeType", "0")

        // Without a valid LiveRoomListFragment page, or with an empty list, "gameType" is left out
        // of the params.
        if (currentPageIndex >= 0 && currentPageIndex < fragments.size &&
            fragments[currentPageIndex] is LiveRoomListFragment
        ) {
            val fragment = fragments[currentPageIndex] as LiveRoomListFragment
            val list = fragment.soFunList
            if (!list.isNullOrEmpty()) {
                val bean = list?.get(0)
                if (bean != null) {
                    params.put("gameType", bean.type)
                }
            }
        }

        json.put("params", params)

        return json.toString()
    }

    companion object {

        const val TAG = "LiveRoomSecondContainerFragment"

        /**
         * Default for KEY_SELECT_TAB_ID and for a null selectTabId. It matches a sub-tab only if
         * that sub-tab has this id.
         */
        const val DEFAULT_TAB_ID: Int = -987654

        /**
         * tab 参数
         */
        const val KEY_TAB = "tab"

        /**
         * 父tab index参数
         */
        const val KEY_PARENT_TAB_INDEX = "parentTabIndex"

        /**
         * 选取的 tabId
         */
        const val KEY_SELECT_TAB_ID = "selectTabId"

        /**
         * 是否是游戏 tab
         */
        const val KEY_IS_PARTY_GAME = "isPartyGame"

        /**
         * 是否是一级页
         */
        const val KEY_IS_FIRST_LEVEL = "isFirstLevel"

        const val KEY_SCENE = "scene"

        /**
         * Same as createWithScene with an empty scene.
         */
        @JvmStatic
        fun create(tab: HallParentTabsBean.Tab, parentTabIndex: Int,
                   selectTabId: Int?, isPartyGame: Boolean,
                   viewPool: RecyclerView.RecycledViewPool,
                   isFistLevel: Boolean = false): LiveRoomSecondContainerFragment {
            return createWithScene(
                tab, parentTabIndex,
                selectTabId, isPartyGame,
                viewPool, isFistLevel, "")
        }

        @JvmStatic
        fun createWithScene(tab: HallParentTabsBean.Tab, parentTabIndex: Int,
                   selectTabId: Int?, isPartyGame: Boolean,
                   viewPool: RecyclerView.RecycledViewPool,
                   isFistLevel: Boolean, scene: String): LiveRoomSecondContainerFragment {

            val fragment = LiveRoomSecondContainerFragment()
            fragment.viewPool = viewPool

            val bundle = Bundle()
            bundle.putSerializable(KEY_TAB, tab)
            bundle.putInt(KEY_PARENT_TAB_INDEX, parentTabIndex)
            // A null selectTabId is stored as DEFAULT_TAB_ID, so initParam always reads an int.
            bundle.putInt(KEY_SELECT_TAB_ID, selectTabId ?: DEFAULT_TAB_ID)
            bundle.putBoolean(KEY_IS_PARTY_GAME, isPartyGame)
            bundle.putBoolean(KEY_IS_FIRST_LEVEL, isFistLevel)
            bundle.putString(KEY_SCENE, scene)
            fragment.arguments = bundle

            return fragment
        }
    }
}
