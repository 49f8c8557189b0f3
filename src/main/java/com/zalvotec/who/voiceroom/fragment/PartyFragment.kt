/*
 * Hosts the top-level hall screen: a pager with a fixed home page at index 0 and, depending on
 * server tab data, one second page that is either a party-game room list or a "wander" feed.
 * updateHallTabs rebuilds the page and title lists and posts the swap into the adapter, setting
 * the hasPartyGameTab and hasWanderTab flags that drive getTabIndex and getTabForPosition. Tab
 * changes come from pager swipes, tab clicks and the switchTo* methods, and each updates
 * currentTab, the ToggleFlags switches, the tab text colour and an exposure event. Entering wander
 * first passes canEnterWander's call, team and room checks and then a server check.
 */
package com.zalvotec.who.voiceroom.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonElement
import com.zalvotec.common.core.base.fragment.FirstTabMvvmFragment
import com.zalvotec.core.gameinvite.GameInviteTeamManager
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.core.widget.ScaleTabLayout
import com.zalvotec.core.widget.gameloading.GameLoadingDialogFragment
import com.zalvotec.sdk.stat.WBDataStatisticsManager
import com.zalvotec.sdk.svga.SVGAVideoEntity
import com.zalvotec.sdk.svga.parser.SVGAParser
import com.zalvotec.sdk.svga.parser.request.SVGARequestBuilder
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.bean.HallParentTabsBean
import com.zalvotec.who.voiceroom.databinding.FragmentPartyBinding
import com.zalvotec.who.voiceroom.viewmodel.MainActivityViewModel
import com.zalvotec.who.voiceroom.viewmodel.PartyFragmentViewModel
import java.util.HashMap
import unnamed.ActivityChecker
import unnamed.AppInfoSpManager
import unnamed.RtcAudioManager
import unnamed.AudioRoomManager
import unnamed.AudioVolumeListener
import unnamed.CommunicationStatusManager
import unnamed.ComposeSettings
import unnamed.DebugLog
import unnamed.DialogBuilder
import unnamed.GameInviteMonitor
import unnamed.HttpResultCallback
import unnamed.SchedulerProvider2
import unnamed.LiveServiceLocator
import unnamed.SkinManager
import unnamed.SystemBarUtil
import unnamed.ToastUtil
import unnamed.ToggleFlags
import unnamed.UserSession

/**
 * 大厅Fragment 配置不同类型的Tab
 */
class PartyFragment : FirstTabMvvmFragment<FragmentPartyBinding, PartyFragmentViewModel>(),
        ScaleTabLayout.OnTabSelectedListener {

    var recycledViewPool: RecyclerView.RecycledViewPool? = null

    //缓存Fragment
    var liveRoomHomeFragment: LiveRoomHomeContainerFragmentV2? = null
        /**
         * Written only inside this class. setupViewPager reuses it when the view is rebuilt, and
         * the adapter's getItemPosition compares pages against it.
         */
        private set
    /**
     * Created once by updateHallTabs and reused afterwards, so repeated tab updates keep the same
     * wander page instance.
     */
    private var wanderFragment:WanderFragment? = null
    /**
     * Created once by updateHallTabs for the party tab. onPageSelected also uses it to fade the
     * page's action buttons in and out.
     */
    private var audioRoomListFragment: AudioRoomListActivityFragment? = null
    /**
     * 列表位置是否有效
     */
    private var pageReady = false
    /**
     * Shared with the host activity and set in onCreate. If initViewObservable ran before
     * onCreate, the ?. calls would skip registering the ready and refresh observers.
     */
    private var mainActivityViewModel: MainActivityViewModel? = null
    /**
     * Kept so onDestroy can unregister the exact listener that onCreate added to the parent
     * manager.
     */
    private var attachListener: FragmentOnAttachListener? = null

    /**
     * Set only when the user confirms leaving the audio room for wander. The next onStop reads it
     * and then clears it.
     */
    private var leavingAudioRoom = false //正在退出语音房

    /**
     * Holds the party tab from the most recent updateHallTabs call, or null when the server sent
     * none.
     */
    private var partyTab: HallParentTabsBean.Tab? = null
    /**
     * This flag and hasWanderTab are never both true after updateHallTabs: a party tab takes
     * precedence, and wander is only added when no party tab exists.
     */
    private var hasPartyGameTab = false //是否有派对游戏页面
    private var hasWanderTab = false //是否有漫游页面
    /**
     * 当前选中的Tab
     */
    private var currentTab = TAB.HALL
    /**
     * 当前Fragment是否可见
     */
    private var isResumed = true
    /**
     * The three logical pages. HALL sits at pager index 0, and the other two share index 1, chosen
     * by the flags above.
     */
    enum class TAB {
        HALL, WANDER, PARTY_GAME
    }

    /**
     * Titles in pager order, read by getPageTitle and by the pre-select listener. Out-of-range
     * indexes fall back to an empty title.
     */
    private val tabTitles = mutableListOf<String>()
    /**
     * Backing list for the adapter. Index 0 is always the home fragment, and at most one more
     * entry follows.
     */
    private val tabFragments = mutableListOf<Fragment>()

    override fun getContentViewId(): Int {
        return R.layout.fragment_party
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Rooms are requested only on the first load. Later visible loads do nothing here.
     */
    override fun loadData(isFirstLoad: Boolean) {
        if (isFirstLoad) {
            viewModel.loadRooms(false)
        }
    }

    override fun initViewObservable() {
        // The observer body is empty, but registering it keeps the LiveData active while this
        // fragment is started.
        viewModel.roomListLiveData.observe(this) {}
        viewModel.positionLiveData.observe(this) {
            // A position of -1 marks the page as not ready. onPause uses this to decide whether to
            // leave the wander tab.
            pageReady = (it != -1)//页面有效
        }
        mainActivityViewModel?.ready?.observe(this) {
            viewModel.fireTrigger()
        }
        mainActivityViewModel?.refresh?.observe(this) {
            // On a refresh the flag is cleared first, then any wander selection falls back to
            // hall. switchToHallTab also clears the same flag.
            ToggleFlags.INSTANCE.setLiveEnabled(false)
            if (isWanderSelected()) {
                switchToHallTab()
            }
        }
        //监听事件
        viewModel.resetEventLiveData.observe(this) { switchToHallTab() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainActivityViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
        // When a GameLoadingDialogFragment attaches to the parent manager while wander is
        // selected, the pager is moved back to hall.
        val listener = FragmentOnAttachListener { _: FragmentManager, fragment: Fragment ->
            DebugLog.log("PartyFragment -> onCreate -> onAttachFragment -> fragment: $fragment")
            if (fragment is GameLoadingDialogFragment) {
                if (isWanderSelected()) {
                    switchToHallTab()
                }
            }
        }
        attachListener = listener
        parentFragmentManager.addFragmentOnAttachListener(listener)
    }

    override fun onDestroy() {
        // Unregistering here stops the parent manager from calling into this fragment after it is
        // destroyed.
        attachListener?.let { parentFragmentManager.removeFragmentOnAttachListener(it) }
        attachListener = null
        super.onDestroy()
    }

    override fun initLoading() {

    }

    override fun onPause() {
        super.onPause()
        // Written false here and true in onResume.
        isResumed = false
        //从漫游页面切换到其它页面
        if (isWanderSelected() && !pageReady) {
            switchToHallTab()
        }
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // Sends one exposure event for whichever page is current. Hall maps to room_list_page,
        // wander to feed_list_page and party game to game_list_page.
        if (isHallSelected()) {
            trackModuleExposure("room_list_page")
        } else if (isWanderSelected()) {
            trackModuleExposure("feed_list_page")
        } else if (isPartyGameSelected()) {
            trackModuleExposure("game_list_page")
        }
    }

    override fun onStop() {
        super.onStop()
        // ActivityChecker supplies the foreground activity. A null result makes the class-name
        // comparison fail, so no switch happens.
        val topActivity = ActivityChecker.getInstance().topActivity
        //退出语音房后切换到漫游页面
        if (leavingAudioRoom
                && TextUtils.equals(topActivity?.javaClass?.simpleName, "AudioLiveEndActivity")
                && !isWanderSelected()) {
            switchToWanderTab()
        }
        // Cleared on every stop, so the audio-room exit only redirects to wander once.
        leavingAudioRoom = false
    }

    /**
     * 是否在大厅页面
     */
    fun isHallSelected(): Boolean = currentTab == TAB.HALL

    /**
     * 是否在派对游戏页面
     */
    fun isPartyGameSelected(): Boolean = currentTab == TAB.PARTY_GAME


    /**
     * 是否在漫游页面
     */
    fun isWanderSelected(): Boolean = currentTab == TAB.WANDER

    override fun setupView(v: View) {
        // Pushes the tab row below the status bar by moving the guideline to the status-bar
        // height.
        val statusBarHeight = SystemBarUtil.getStatusBarHeight()
        binding.tabGuideline.setGuidelineBegin(statusBarHeight)
        setupViewPager()
    }

    private fun setupViewPager() {
        // Both guards make this method repeatable: a rebuilt view reuses the cached home fragment
        // and does not add a second page or a second adapter.
        if (tabFragments.isEmpty()) {
            val homeFragment = liveRoomHomeFragment
                    ?: LiveRoomHomeContainerFragmentV2.createHomeFragment(true, true)
                    .also { liveRoomHomeFragment = it }
            tabFragments.add(homeFragment)
            tabTitles.add("热门")

            ToggleFlags.INSTANCE.setDebugEnabled(false)
            ToggleFlags.INSTANCE.setLiveEnabled(false)
        }

        if (binding.viewPager.adapter == null) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is moved to the
            // resumed state.
            binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager,
                    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return tabFragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return tabFragments[position]
                }

                // 首页位置不变,其它页面在数据刷新时重新创建
                override fun getItemPosition(`object`: Any): Int {
                    // POSITION_NONE for every page except home makes notifyDataSetChanged in
                    // updateHallTabs drop and re-instantiate page 1, while page 0 stays in place.
                    return if (`object` == liveRoomHomeFragment) {
                        POSITION_UNCHANGED
                    } else {
                        POSITION_NONE
                    }
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return if (position < tabTitles.size) {
                        tabTitles[position]
                    } else ""
                }
            }
            // With at most two pages, a limit of 3 keeps both alive off-screen.
            binding.viewPager.offscreenPageLimit = 3
            binding.tabLayout.setViewPager(binding.viewPager)
            binding.tabLayout.setOnTabSelectedListener(this)
            // Runs before a tab click takes effect. Clicks on the already-current tab are
            // rejected, and the others are tracked with the page being left.
            binding.tabLayout.setOnTabPreSelectedListener { index ->
                val tab = getTabForPosition(index)
                if (tab == currentTab) {
                    return@setOnTabPreSelectedListener false
                }
                val title = if (index < tabTitles.size) {
                    tabTitles[index]
                } else ""
                return@setOnTabPreSelectedListener when (tab) {
                    TAB.HALL -> {
                        // Hall can only be reached from index 1, so the page being left is
                        // game_list_page when party game is current and feed_list_page otherwise.
                        val pageName = if (currentTab == TAB.PARTY_GAME) "game_list_page" else "feed_list_page"
                        trackUserClick(title, pageName)
                        return@setOnTabPreSelectedListener true
                    }
                    TAB.WANDER -> {
                        // Wander and party game are only reachable from hall, which is why
                        // room_list_page is sent for both.
                        trackUserClick(title, "room_list_page")
                        if (canEnterWander()) {
                            // When canEnterWander returns false, a confirmation dialog is already
                            // showing, and its OK action calls syncWanderStatus itself.
                            syncWanderStatus()
                        }
                        // Returns false for wander in every case. The move to that page is made by
                        // switchToWanderTab once the server check in syncWanderStatus succeeds.
                        return@setOnTabPreSelectedListener false
                    }
                    TAB.PARTY_GAME -> {
                        trackUserClick(title, "room_list_page")
                        return@setOnTabPreSelectedListener true
                    }
                }
            }

            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float,
                                            positionOffsetPixels: Int) {
                    // Only the home page fades its tools while dragging toward page 1. Full
                    // opacity applies at offset 0, and the tools are invisible from 0.2 onward.
                    if (position == 0) {
                        //首页才切换透明度
                        val offset = when {
                            // Worked example: offset 0.1 gives 1 - 0.1/0.2 = 0.5 alpha, and offset
                            // 0.25 gives 0.
                            positionOffset >= 0.2f -> 0f
                            else -> (1f - positionOffset / 0.2f)
                        }
                        liveRoomHomeFragment?.setToolsAlpha(offset)
                    }
                }

                override fun onPageSelected(position: Int) {
                    // Sets the final alphas so the two pages' overlays do not show together. Home
                    // tools are visible on page 0 and the party list's action buttons on page 1.
                    when (position) {
                        0 -> {
                            liveRoomHomeFragment?.setToolsAlpha(1f)
                            audioRoomListFragment?.setActionButtonsAlpha(0f)
                        }
                        1 -> {
                            liveRoomHomeFragment?.setToolsAlpha(0f)
                            audioRoomListFragment?.setActionButtonsAlpha(1f)
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            //更新文本颜色
            refreshTabTextColors(false)
        }
    }

    fun getTabForPosition(index: Int): TAB {
        // Index 0 is always hall. Index 1 maps to party game or wander by flag, and any other case
        // falls back to hall.
        val tab = if (index == 0) {
            TAB.HALL
        } else if (index == 1 && hasPartyGameTab) {
            TAB.PARTY_GAME
        } else if (index == 1 && hasWanderTab) {
            TAB.WANDER
        } else {
            TAB.HALL
        }
        return tab
    }

    override fun onTabSelected(position: Int) {
        val tab = getTabForPosition(position)
        // Selecting wander from another tab is not applied directly. currentTab changes only after
        // the checkClickFeed call succeeds.
        if (tab == TAB.WANDER && currentTab != TAB.WANDER) {
            if (canEnterWander()) {
                LiveServiceLocator.getLiveService()
                    .checkClickFeed(UserSession.getUserId())
                    .subscribeOn(SchedulerProvider2.io())
                    .observeOn(SchedulerProvider2.mainThread())
                    .subscribe(object : HttpResultCallback<JsonElement?>() {
                        override fun onFail(errorCode: Int, errorMsg: String?, data: JsonElement?) {
                            errorMsg?.let {
                                ToastUtil.show(it)
                            }
                            // On a server failure, the error message (if any) is shown as a toast
                            // and the pager returns to hall.
                            switchToHallTab()
                        }

                        override fun onSuccess(data: JsonElement?, msg: String?) {
                            ToggleFlags.INSTANCE.setLiveEnabled(true)
                            refreshTabTextColors(true)
                            currentTab = TAB.WANDER
                            trackModuleExposure("feed_list_page")
                            // Updates only the tab strip, without animation, because the pager has
                            // already reached this index through the selection.
                            binding.tabLayout.setCurrentTab(position, false)
                        }

                        override fun onException(throwable: Throwable) {
                            switchToHallTab()
                        }
                    })
                return
            }
            // A blocking state made canEnterWander show a dialog, so the pager returns to hall for
            // now. Confirming the dialog later calls syncWanderStatus.
            switchToHallTab()
            return
        }
        // Reached for hall, for party game, and for re-selecting wander while it is already
        // current, which the else branch leaves unchanged.
        currentTab = tab
        when (tab) {
            TAB.HALL -> {
                ToggleFlags.INSTANCE.setDebugEnabled(false)
                ToggleFlags.INSTANCE.setLiveEnabled(false)
                refreshTabTextColors(false)
                // The stored party-game choice is cleared here and set in the branch below.
                // applyChange reads it to reopen the party tab automatically.
                UserInfoSPManager.getInstance().setPartyGameSelected(false)
                trackModuleExposure("room_list_page")
            }
            TAB.PARTY_GAME -> {
                ToggleFlags.INSTANCE.setDebugEnabled(false)
                ToggleFlags.INSTANCE.setLiveEnabled(false)
                refreshTabTextColors(false)
                UserInfoSPManager.getInstance().setPartyGameSelected(true)
                trackModuleExposure("game_list_page")
            }
            else -> {}
        }
    }


    /**
     * 切换到大厅tab
     */
    fun switchToHallTab(smoothScroll: Boolean = true) {
        val tab = TAB.HALL
        val index = getTabIndex(tab)
        // Hall always has index 0, so this guard matters only in the sibling methods.
        if (index == -1) {
            return
        }
        // If the pager already shows the target page, the method returns early, leaving
        // currentTab, the flags and the colours untouched.
        if (binding.viewPager.currentItem == index) {
            return
        }
        ToggleFlags.INSTANCE.setDebugEnabled(false)
        ToggleFlags.INSTANCE.setLiveEnabled(false)
        refreshTabTextColors(false)
        // currentTab is assigned after setCurrentItem. Any listener that setCurrentItem triggers
        // therefore sees the previous tab in currentTab.
        binding.viewPager.setCurrentItem(index, smoothScroll)
        currentTab = tab
        trackModuleExposure("room_list_page")
    }

    /**
     * 切换到派对游戏tab
     */
    fun switchToPartyGameTab(smoothScroll: Boolean = true) {
        val tab = TAB.PARTY_GAME
        val index = getTabIndex(tab)
        // Returns -1 when updateHallTabs has not enabled a party tab, and then nothing happens.
        if (index == -1) {
            return
        }
        if (binding.viewPager.currentItem == index) {
            return
        }
        ToggleFlags.INSTANCE.setDebugEnabled(false)
        ToggleFlags.INSTANCE.setLiveEnabled(false)
        refreshTabTextColors(false)
        binding.viewPager.setCurrentItem(index, smoothScroll)
        currentTab = tab
        trackModuleExposure("game_list_page")
    }

    /**
     * 切换到漫游tab
     */
    fun switchToWanderTab(smoothScroll: Boolean = true) {
        val tab = TAB.WANDER
        val index = getTabIndex(tab)
        // Returns -1 unless the last updateHallTabs provided a visitor tab name.
        if (index == -1) {
            return
        }
        if (binding.viewPager.currentItem == index) {
            return
        }
        // Wander is the one page that sets the flag on and uses white tab text.
        ToggleFlags.INSTANCE.setLiveEnabled(true)
        refreshTabTextColors(true)
        binding.viewPager.setCurrentItem(index, smoothScroll)
        currentTab = tab
        trackModuleExposure("feed_list_page")
        // Syncs the tab strip to the new index directly, without animation.
        binding.tabLayout.setCurrentTab(index, false)
    }

    /**
     * 获取Tab对应的页面位置,不存在时返回-1
     */
    fun getTabIndex(tab: TAB): Int {
        // Party game and wander both map to 1. The flags are set synchronously in updateHallTabs,
        // even though the page lists change only when its posted block runs.
        return when (tab) {
            TAB.HALL -> 0
            TAB.WANDER -> if (hasWanderTab) 1 else -1
            TAB.PARTY_GAME -> if (hasPartyGameTab) 1 else -1
        }
    }

    /**
     * 刷新Tab文字颜色
     * @param useWhite 是否使用白色文字
     */
    fun refreshTabTextColors(useWhite: Boolean) {
        // Both the selected and unselected text use the same colour. An applied skin forces white
        // even when useWhite is false.
        if (useWhite || SkinManager.getInstance().isSkinApplied()) {
            binding.tabLayout.setSelectTextColor(Color.WHITE)
            binding.tabLayout.setUnSelectTextColor(Color.WHITE)
        } else {
            binding.tabLayout.setSelectTextColor(Color.BLACK)
            binding.tabLayout.setUnSelectTextColor(Color.BLACK)
        }
    }

    /**
     * 更新大厅页面的Tab
     */
    fun updateHallTabs(tabs: HallParentTabsBean?) {
        // Example: an 8-character tabName is cut to its first 6 characters, and a null or empty
        // name becomes "大厅".
        val hallTab = tabs?.tabName.orEmpty().let {
            //限制长度
            if (it.length > 6) it.substring(0, 6) else it
        }.let {
            if (it.isNotEmpty()) it else "大厅"
        }

        val newPartyTab = tabs?.partyTab
        this.partyTab = newPartyTab
        val newFragments = mutableListOf<Fragment>()
        val newTabTitles = mutableListOf<String>()
        // Reads the home page from tabFragments, so setupViewPager must already have filled the
        // list. Otherwise index 0 throws.
        newFragments.add(tabFragments[0])
        newTabTitles.add(hallTab)
        // Example: with both partyTab and visitorTabName present, only the party-game page is
        // added and hasWanderTab is set to false.
        if (newPartyTab != null) {
            hasPartyGameTab = true
            hasWanderTab = false
            val fragment = audioRoomListFragment ?: AudioRoomListActivityFragment.newInstance(
                    -987654,
                    0,
                    newPartyTab.liveType,
                    newPartyTab,
                    1,
                    1,
                    true).also {
                audioRoomListFragment = it
            }
            newFragments.add(fragment)
            newTabTitles.add(newPartyTab.tabName.orEmpty())
        } else {
            hasPartyGameTab = false
            val visitorTabName = tabs?.visitorTabName.orEmpty()
            if (visitorTabName.isNotEmpty()) {
                hasWanderTab = true
                val fragment = wanderFragment ?: WanderFragment().also { wanderFragment = it }
                newFragments.add(fragment)
                newTabTitles.add(visitorTabName)
            } else {
                hasWanderTab = false
            }
        }
        // Skips the rebuild when the page count, the page instances and all titles are unchanged.
        // The second page is compared only when one exists.
        if (tabFragments.size == newFragments.size
                && tabFragments[0] == newFragments[0]
                && (tabFragments.size <= 1 || tabFragments[1] == newFragments[1])
                && tabTitles == newTabTitles) {
            //没有变化,跳过
            return
        }

        fun applyChange() {
            // Swapping pages after onSaveInstanceState, or while detached, is not done. The update
            // is then dropped, not retried.
            if (!isAdded || isStateSaved) {
                //没有添加或者状态已保存,跳过
                return
            }
            val rightTabTitles = newTabTitles.toList()
            tabTitles.clear()
            tabTitles.addAll(rightTabTitles)
            val rightFragments = newFragments.toList()
            tabFragments.clear()
            tabFragments.addAll(rightFragments)
            // The lists are replaced in place because the adapter reads these same lists. The tab
            // strip is re-bound afterwards so it picks up the new titles.
            binding.viewPager.adapter?.notifyDataSetChanged()
            binding.tabLayout.setViewPager(binding.viewPager)
            if (newPartyTab != null) {
                //显示了派对游戏,检测用户标识是否自动切换到游戏
                if (UserInfoSPManager.getInstance().isPartyGameSelected()) {
                    switchToPartyGameTab(false)
                }
            } else if (!tabs?.visitorTabName.isNullOrEmpty()) { //显示了漫游入口
                // Until the wander guidance flag is set, the tab strip is moved to index 1 with
                // animation.
                if (!AppInfoSpManager.getInstance().isWanderGuidance()) {
                    binding.tabLayout.setCurrentTab(1, true)
                }
                //播放进度动画
                playProgressAnimation()
            }
        }
        // Posting defers the swap until the pager's message queue runs, and applyChange re-checks
        // isAdded at that point.
        binding.viewPager.post {
            applyChange()
        }
    }

    /**
     * 播放进度动画
     */
    fun playProgressAnimation() {
        // Decodes a bundled SVGA asset and passes the result to the view model. Only completion is
        // handled, so a failed decode leaves nothing set.
        val parser = SVGAParser.shared()
        parser.decode(
            SVGARequestBuilder().setAssetName("wander_progress_music_jumper.svga")
                .callback(object : SVGAParser.ParseCompletion.Adapter() {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        viewModel.setSvgaEntity(videoItem)
                    }
                })
                .build()
        )
    }

    /**
     * 检测当前状态是否允许进入漫游
     */
    fun canEnterWander(): Boolean {
        // The checks short-circuit in order: call, team, then audio room. At most one confirmation
        // dialog is shown, and any blocking state makes this return false.
        if (checkPhoneState()) {
            return false
        }
        if (checkTeamState()) {
            return false
        }
        if (checkAudioRoomFloatState()) {
            return false
        }
        return true
    }

    /**
     * 同步漫游状态
     */
    fun syncWanderStatus() {
        val service = LiveServiceLocator.getLiveService()
        val userId = UserSession.getUserId()

        // The same server check that onTabSelected performs. Success moves to wander, a failure
        // only toasts, and exceptions are ignored.
        service.checkClickFeed(userId)
            .subscribeOn(SchedulerProvider2.io())
            .observeOn(SchedulerProvider2.mainThread())
            .subscribe(object : HttpResultCallback<JsonElement?>() {
                override fun onFail(errorCode: Int, errorMsg: String?, data: JsonElement?) {
                    errorMsg?.let {
                        ToastUtil.show(it)
                    }
                }

                override fun onSuccess(data: JsonElement?, msg: String?) {
                    switchToWanderTab()
                }

                override fun onException(throwable: Throwable) {
                }

            })
    }


    /**
     * 检测语音房浮窗状态
     */
    fun checkAudioRoomFloatState(): Boolean {
        // 处于浮窗状态不能进入漫游
        if (ComposeSettings.instance.isLevelInMidRange) {
            // On confirmation, the room is closed and syncWanderStatus waits for the channel-leave
            // callback, not a fixed delay.
            showConfirmDialog("使用漫游模式会关闭当前所在房间", {

            }, {
                // Marks the exit, so onStop can move to wander when the app lands on
                // AudioLiveEndActivity.
                leavingAudioRoom = true
                AudioRoomManager.getInstance().closeAudioRoom(null, "")
                val listener = object : AudioVolumeListener() {
                    override fun onLeaveChannel(i: Int) {
                        super.onLeaveChannel(i)
                        DebugLog.log("退出频道成功......")
                        syncWanderStatus()
                        // Removal is posted, not done inline, so the handler is not removed from
                        // the manager while the manager is dispatching to it.
                        Handler(Looper.getMainLooper()).post {
                            //移除
                            RtcAudioManager.getInstance().removeEventHandler(this)
                        }
                    }
                }
                //退出频道后同步漫游状态
                RtcAudioManager.getInstance().addEventHandler(listener)
            })
            // Returns true as soon as the dialog is shown, whatever the user later chooses.
            return true
        }
        return false
    }

    /**
     * 检测连麦状态
     */
    fun checkPhoneState(): Boolean {
        if (CommunicationStatusManager.getInstance().isVoiceCallActive()) {
            showConfirmDialog("使用漫游模式会取消连麦状态", {

            }, {
                // Ends the call and then re-runs the server check, which switches to wander on
                // success.
                GameInviteMonitor.getInstance().endCall()
                syncWanderStatus()
            })
            return true
        }
        return false
    }

    /**
     * 检测组队状态
     */
    fun checkTeamState(): Boolean {
        if (GameInviteTeamManager.isInCurrentTeam()) {
            showConfirmDialog("使用漫游模式会关闭组队状态", {

            }, {
                GameInviteTeamManager.closeTeam()
                //设置当前队伍为空
                GameInviteTeamManager.setCurrentTeam(null)
                syncWanderStatus()
            })
            return true
        }
        return false
    }

    fun showConfirmDialog(content: String, cancel: () -> Unit, ok: () -> Unit) {
        // The top activity must be a non-null FragmentActivity. Anything else makes the cast
        // throw.
        val topActivity = ActivityChecker.getInstance().topActivity
        DialogBuilder
                .createBuilder(topActivity, (topActivity as FragmentActivity).supportFragmentManager)
                .setContent(content)
                .setLeftText("取消")
                .setRightText("确认")
                .setButtonListeners({ _, _ ->
                    cancel()
                }, { _, _ ->
                    ok()
                })
                .setDismissListener {
                    // cancel is bound to both the left button and dismissal, so it may run more
                    // than once. Every caller here passes an empty lambda.
                    cancel()
                }
                .show()
    }

    /**
     * 页面显示
     */
    fun trackModuleExposure(page_name: String) {
        val map = HashMap<String, Any>()
        // Every event from this screen carries the same gameTypeId value.
        map["gameTypeId"] = "2000"
        map["page_name"] = page_name
        WBDataStatisticsManager.trackEvent("moduleExposure", map)
    }

    /**
     * 控件点击
     */
    fun trackUserClick(button_name: String, page_name: String) {
        val map = HashMap<String, Any>()
        map["button_name"] = button_name
        map["gameTypeId"] = "2000"
        map["page_name"] = page_name
        // All click events share one fixed module name. Only the button and page names vary.
        map["module_name"] = "语音房一级导航"
        WBDataStatisticsManager.trackEvent("onUserClick", map)
    }
}
