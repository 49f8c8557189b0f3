/*
 * Hosts the live-room hall: a pager of child room-list fragments under a scaling tab bar, with
 * search, back and create-room buttons in a title bar. The view model loads the tab config, and
 * the observer passes each result to bindHallTabs. That method applies the optional decoration
 * images and colors, rebuilds the child fragments and titles, and then calls setupViewPager to
 * wire the pager and tab bar. Tab selection, bus events, resume and resetSkinToDefault all work on
 * shared fields: tabsBean, hasDecorateInfo and recommendTabIndex. Together they decide whether the
 * bar uses the server decoration or the skin defaults. The create-room button runs
 * checkCreateRoomStatus, then loadLiveState, then ends in rejoining a room, a close-float dialog,
 * or AudioRoomCreateActivity.
 */
package com.zalvotec.who.voiceroom.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.hwangjr.rxbus.annotation.Subscribe
import com.zalvotec.common.core.base.fragment.FirstTabMvvmFragment
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider
import com.zalvotec.common.psm.common.dialog.AudioFloatCloseDialogHelper
import com.zalvotec.common.psm.provider.IGameProvider
import com.zalvotec.common.psm.provider.IVoiceroomProvider
import com.zalvotec.common.support.global.danmu.GlobalBarrageManager
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.dialog.PushDialogBean
import com.zalvotec.core.gameinvite.GameInviteTeamManager
import com.zalvotec.core.gamestart.bean.GameConfVoiceRoom
import com.zalvotec.core.pay.bean.StatusModel
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.core.widget.ScaleTabLayout
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.activity.AudioRoomCreateActivity
import com.zalvotec.who.voiceroom.bean.HallParentTabsBean
import com.zalvotec.who.voiceroom.bean.LiveStateBean
import com.zalvotec.who.voiceroom.databinding.FragmentLiveRoomHomeContainerBinding
import com.zalvotec.who.voiceroom.rust.LiveRoomHomeContainerMixtureViewModel
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import unnamed.ActivityChecker
import unnamed.AudioRoomManager
import unnamed.LazyInflateViewHolder
import unnamed.BR
import unnamed.CertificationCancelEvent
import unnamed.ColorParseUtils
import unnamed.DensityUtils
import unnamed.PushDialogManager
import unnamed.TrackEventReporter
import unnamed.FeatureSwitch
import unnamed.GameStatsReporter
import unnamed.GsonHolder
import unnamed.HttpResultCallback
import unnamed.LoadingPlaceholderHolder
import unnamed.LoaderBinder
import unnamed.LoadingStateManager
import unnamed.OnLoaderCreatedListener
import unnamed.RealNameUrls
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.VoiceRoomPaths
import unnamed.RouteNavigator
import unnamed.SchedulerProvider2
import unnamed.LiveServiceLocator
import unnamed.SkinManager
import unnamed.SystemBarUtil
import unnamed.TabColorEvent
import unnamed.UserSession
import com.jakewharton.rxbinding.view.RxView
import com.cyrabex.wbskin.R as SkinR
import com.zalvotec.business.base.R as BaseR

/**
 * Acts as its own tab-selected, tab-reselected and page-change listener; setupViewPager registers
 * these and onDestroyView detaches them.
 */
class LiveRoomHomeContainerFragment : FirstTabMvvmFragment<FragmentLiveRoomHomeContainerBinding, LiveRoomHomeContainerMixtureViewModel>(), ScaleTabLayout.OnTabSelectedListener, ScaleTabLayout.OnTabReselectedListener, ViewPager.OnPageChangeListener {
    /**
     * Parent tab id that bindHallTabs preselects; set from arguments or by selectTabById, 0 when
     * neither gives one.
     */
    private var topTabId = 0

    /**
     * Last non-null tab config; tab selection and TabColorEvent read it, and TabColorEvent also
     * overwrites fields of its decorateInfo in place.
     */
    private var tabsBean: HallParentTabsBean? = null

    /**
     * Set when the create-room check fails with a type "1" button whose skip is 0; a later
     * CertificationCancelEvent uses it to resume the flow once.
     */
    private var pendingCertification = false

    /**
     * Extra handed to AudioRoomCreateActivity, mapped from tabLiveType in openCreateRoomActivity.
     */
    private var liveType = 0

    /**
     * True between onPause and onResume.
     */
    private var paused = false

    /**
     * Last position reported by onTabSelected; onResume compares it with recommendTabIndex to
     * choose the status-bar mode.
     */
    private var currentPosition = 0

    /**
     * Created on first use by animateCreateButton and reused, so fade-in and fade-out run on the
     * same animator.
     */
    private var buttonAnimator: ViewPropertyAnimatorCompat? = null

    /**
     * Whether the last bound config carried decorateInfo; gates the decorated branches in
     * onTabSelected, tabColor and onResume; resetSkinToDefault clears it.
     */
    private var hasDecorateInfo = false

    /**
     * Index of the tab that shows decoration; bindHallTabs sets it to the last tab with tabType 0,
     * and it stays 0 if there is none.
     */
    private var recommendTabIndex = 0

    /**
     * liveType of the selected tab, kept for openCreateRoomActivity.
     */
    private var tabLiveType = 0

    /**
     * Name of the selected tab, sent as module_name when search is clicked.
     */
    private var currentTabName = ""

    private var scrollOffset = 0f

    /**
     * Filled in step with fragments, so index i of both lists is the same tab; the pager adapter
     * reads both lists live.
     */
    private val tabTitles = ArrayList<String>()

    private val fragments = ArrayList<Fragment>()

    private val linearInterpolator: Interpolator = LinearInterpolator()

    /**
     * Child tab id passed to second-level containers; -987654 is the same fallback that initParam
     * and createWithTab use when no child id is given.
     */
    private var tabId = -987654

    /**
     * Hides the back button when true; bindHallTabs also copies it into every child's "isMain"
     * argument.
     */
    private var hideBackArrow = true

    /**
     * Both callbacks given to LoaderBinder re-request the tab config, so any action from the
     * placeholder reloads it.
     */
    private fun showLoadingState(viewHolder: LazyInflateViewHolder?) {
        LoaderBinder.applyTheme(activity, viewHolder, { requestTabData() }) { requestTabData() }
    }

    /**
     * Called from onViewCreated so the title layout gets its system-bar padding before content is
     * bound.
     */
    private fun configTheme() {
        SystemBarUtil.applyListPaddingDefault(activity, binding!!.titleLayout)
    }

    /**
     * The result does not return here; it arrives through the observer set in initViewObservable
     * and is handled by bindHallTabs.
     */
    private fun requestTabData() {
        viewModel!!.loadTabConfig()
    }

    /**
     * A null response is ignored and the current tabs stay. Fragments and titles are rebuilt from
     * each non-null response.
     */
    private fun bindHallTabs(tabsData: HallParentTabsBean?) {
        if (tabsData != null) {
            tabsBean = tabsData
            // Only a value of exactly 1 shows the button; 0 or any other value hides it.
            if (1 == tabsData.showCreateRoom) {
                binding!!.openRoomIv.visibility = View.VISIBLE
            } else {
                binding!!.openRoomIv.visibility = View.GONE
            }
            if (1 == tabsData.showSearch) {
                binding!!.searchBtn.visibility = View.VISIBLE
            } else {
                binding!!.searchBtn.visibility = View.GONE
            }
            val decorateInfo: HallParentTabsBean.DecorateInfo? = tabsData.decorateInfo

            // Each decoration image falls back to the skin resource when it is null or empty, so a
            // partial decorateInfo mixes custom and default parts.
            val searchImg = decorateInfo?.searchImg
            if (searchImg.isNullOrEmpty()) {
                // The skin tag plus a zero color filter hands both icons back to SkinManager,
                // which applySkinView then repaints.
                binding!!.searchBtn.setTag(SkinR.id.skin_tag_id, this.resources.getString(R.string.skin_voice_audio_audio_room_search_btn))
                binding!!.searchBtn.setColorFilter(0)
                binding!!.backBtn.setColorFilter(0)
                SkinManager.getInstance().applySkinView(binding!!.searchBtn)
            } else {
                ImageLoader.loadUrl(WBContext.getContext(), searchImg, binding!!.searchBtn)
            }

            val buttonImg = decorateInfo?.createRoomButtonImg
            if (buttonImg.isNullOrEmpty()) {
                binding!!.openRoomIv.setImageResource(R.drawable.launch_live_room)
            } else {
                ImageLoader.loadUrl(WBContext.getContext(), buttonImg, binding!!.openRoomIv)
            }

            val tabColor = decorateInfo?.tabColor
            // A non-empty tabColor gives selected text, unselected text, search and back icons one
            // and the same parsed color.
            if (tabColor.isNullOrEmpty()) {
                binding!!.tabLayout.setTag(SkinR.id.skin_tag_id, this.resources.getString(BaseR.string.base_skin_scale_tab_color))
                SkinManager.getInstance().applySkinView(binding!!.tabLayout)
            } else {
                binding!!.tabLayout.setSelectTextColor(ColorParseUtils.parseColor(tabColor))
                binding!!.tabLayout.setUnSelectTextColor(ColorParseUtils.parseColor(tabColor))
                binding!!.searchBtn.setColorFilter(ColorParseUtils.parseColor(tabColor))
                binding!!.backBtn.setColorFilter(ColorParseUtils.parseColor(tabColor))
            }

            // Any decorateInfo, even without a color, passes false; otherwise the flag is true
            // only outside dark mode, the same rule used in onTabSelected and onResume.
            if (tabsData.decorateInfo != null) {
                SystemBarUtil.setStatusBarTransparent(this.activity, false)
            } else {
                SystemBarUtil.setStatusBarTransparent(this.activity, !SkinManager.getInstance().isDarkMode)
            }
            this.hasDecorateInfo = tabsData.decorateInfo != null
            // A single pool is shared by every child fragment built in this pass, so their lists
            // can reuse item views across tabs.
            val viewPool = RecyclerView.RecycledViewPool()
            val tabs: List<HallParentTabsBean.Tab> = tabsData.tabs
            // Stays 0 unless a tab id matches topTabId; with several matches the last one wins,
            // e.g. topTabId 7 and ids [3, 7, 7] select index 2.
            var selectedIndex = 0
            // Cleared before the rebuild; because the adapter reports POSITION_NONE, the pager
            // drops the old pages when setupViewPager notifies it.
            fragments.clear()
            tabTitles.clear()
            for ((i, tab) in tabs.withIndex()) {
                if (topTabId == tab.tabId)
                    selectedIndex = i
                val stringBuilder1 = tab.tabName ?: ""
                val strings1 = tab.param ?: ""
                val url1 = tab.url ?: ""
                // tabType 0 is the decorated recommend list; 1 is a second-level container; 2 is a
                // list without decoration; any other value is a list with decoration.
                when {
                    tab.tabType == 0 -> {
                        val fragment = LiveRoomListFragment.newInstance(tab.tabId, stringBuilder1, tab.tabId, stringBuilder1, tab.tabType, strings1, url1, i, tabsData.decorateInfo, viewPool)
                        // Written into the bundle that newInstance created; if that fragment had
                        // no arguments, the flag is not set.
                        fragment.arguments?.putBoolean("isRecommend", true)
                        fragments.add(fragment)
                        // With several type 0 tabs, the last one's index is kept, so only that tab
                        // shows decoration.
                        recommendTabIndex = i
                    }

                    1 == tab.tabType -> {
                        // Passes the child tabId so the container can preselect its own inner tab.
                        fragments.add(LiveRoomSecondContainerFragment.create(tab, i, tabId, false, viewPool))
                    }

                    2 == tab.tabType -> {
                        fragments.add(LiveRoomListFragment.newInstance(tab.tabId, stringBuilder1, tab.tabId, stringBuilder1, tab.tabType, strings1, url1, i, null, viewPool)
                        )
                    }

                    else -> {
                        fragments.add(LiveRoomListFragment.newInstance(tab.tabId, stringBuilder1, tab.tabId, stringBuilder1, tab.tabType,
                                strings1, url1, i, tabsData.decorateInfo, viewPool))
                    }
                }
                tabTitles.add(tab.tabName)
            }
            // Runs after all fragments exist, so every child, of any type, gets the same "isMain"
            // value.
            for (item in fragments) {
                item.arguments?.putBoolean("isMain", hideBackArrow)
            }
            setupViewPager(selectedIndex)
        }
    }

    /**
     * Checks permission to create a voice room. Success goes on to loadLiveState. Failure code
     * 33001 either opens a redirect or shows a real-name dialog, and every other failure code is
     * ignored.
     */
    private fun checkCreateRoomStatus() {
        mCompositeSubscription.add(
                HttpBaseApiServiceProvider.apiService().checkStatus("createVoiceRoom")
                        .observeOn(SchedulerProvider2.ui())
                        .subscribe(object : HttpResultCallback<StatusModel?>() {
                            // An exception only prints its stack trace; the user sees no feedback.
                            override fun onException(throwable: Throwable) {
                                throwable.printStackTrace()
                            }

                            override fun onFail(code: Int, message: String?, model: StatusModel?) {
                                // Only this code is acted on; the body also needs a non-null
                                // alterData.
                                if (code == 33001) {
                                    val data = model?.alterData
                                    if (data != null) {
                                        // In redirect mode, the first button of type "2" that has
                                        // a jump URL opens that URL, but only when a top activity
                                        // exists. With no such button the method returns with no
                                        // dialog.
                                        if (data.redirectWebview == 1) {
                                            val buttonList = data.buttonList
                                            if (buttonList != null) {
                                                for (button in buttonList) {
                                                    if (TextUtils.equals(button.buttonType, "2")
                                                            && !TextUtils.isEmpty(button.jumpUrl)
                                                            && ActivityChecker.getInstance().topActivity != null) {
                                                        RouteNavigator.navigate(ActivityChecker.getInstance().topActivity, button.jumpUrl)
                                                        return
                                                    }
                                                }
                                            }
                                            return
                                        }
                                        // Only the first button of type "1" counts; the loop
                                        // breaks there whether or not skip was 0.
                                        for (button in data.buttonList) {
                                            if ("1" == button.buttonType) {
                                                if (0 == button.skip) {
                                                    pendingCertification = true
                                                }
                                                break
                                            }
                                        }
                                        val url = RealNameUrls.REAL_NAME_VERIFY
                                        val sb = StringBuilder(url)
                                        // Serializes the whole alterData object into the dialog
                                        // URL.
                                        val json = GsonHolder.getGson().toJson(data)
                                        // The whole alterData object is serialized into the query
                                        // as URL-encoded JSON, for the dialog page to read.
                                        sb.append("?dialogArgs=").append(Uri.encode(json))
                                        // The URL and the fixed arguments go to PushDialogManager,
                                        // which shows the dialog.
                                        val dialogBean = PushDialogBean.Builder().ofUriDefault(sb.toString(), "n_realNameVerifyCode", 20, 2004)
                                        PushDialogManager.getInstance().show(dialogBean)
                                    }
                                }
                            }

                            override fun onSuccess(model: StatusModel?, message: String?) {
                                // Permission granted, so the next step is the user's current live
                                // state.
                                loadLiveState()
                            }
                        }))
    }

    /**
     * The flag makes this react only after a certification dialog opened by checkCreateRoomStatus,
     * and clearing it means a repeated event does nothing.
     */
    @Subscribe
    fun handleCertificationCancelEvent(event: CertificationCancelEvent?) {
        if (pendingCertification) {
            loadLiveState()
            pendingCertification = false
        }
    }

    @Subscribe
    fun tabColor(event: TabColorEvent?) {
        // Applies only while the recommend tab is showing and the last config was decorated;
        // otherwise the event is dropped and tabsBean stays unchanged.
        if (event == null) return
        if (binding!!.tabLayout.currentPosition != recommendTabIndex) return
        if (hasDecorateInfo) {

            val newTabColor: String? = event.tabColor
            if (newTabColor != null && newTabColor.isNotEmpty()) {
                // As in onTabSelected's decorated branch, the skin tag is cleared while custom
                // colors are in use.
                binding!!.tabLayout.setTag(SkinR.id.skin_tag_id, null)
                // Storing the value in tabsBean lets onTabSelected reapply it when the user
                // returns to the recommend tab.
                tabsBean?.decorateInfo?.tabColor = newTabColor
                tabsBean?.decorateInfo?.tabColor?.let { tab ->
                    binding!!.tabLayout.setSelectTextColor(ColorParseUtils.parseColor(tab))
                    binding!!.tabLayout.setUnSelectTextColor(ColorParseUtils.parseColor(tab))
                    binding!!.searchBtn.setColorFilter(ColorParseUtils.parseColor(tab))
                    binding!!.backBtn.setColorFilter(ColorParseUtils.parseColor(tab))
                }
            }
            val newButtonImg: String? = event.createRoomButtonImg
            // Each field is handled on its own; a null or empty field keeps the decoration already
            // stored.
            if (newButtonImg != null && newButtonImg.isNotEmpty()) {
                tabsBean?.decorateInfo?.createRoomButtonImg = newButtonImg
                tabsBean?.decorateInfo?.createRoomButtonImg?.let {
                    ImageLoader.loadUrl(WBContext.getContext(), it, binding!!.openRoomIv)
                }
            }
            val newSearchImg: String? = event.searchImg
            if (newSearchImg != null && newSearchImg.isNotEmpty()) {
                tabsBean?.decorateInfo?.searchImg = newSearchImg
                tabsBean?.decorateInfo?.searchImg?.let {
                    ImageLoader.loadUrl(WBContext.getContext(), it, binding!!.searchBtn)
                }
            }
            SystemBarUtil.setStatusBarTransparent(this.activity, false)
        }
    }

    /**
     * Switches the bar between skin defaults and decoration, then updates refresh timing and
     * tracking for the chosen tab.
     */
    override fun onTabSelected(position: Int) {
        currentPosition = position
        if (position != recommendTabIndex) {
            // Comparing the skin tag avoids reapplying the default skin on every switch between
            // two non-recommend tabs; it only reapplies after leaving a decorated state.
            if (binding!!.tabLayout.getTag(SkinR.id.skin_tag_id) != resources.getString(BaseR.string.base_skin_scale_tab_color)) {
                binding!!.tabLayout.setTag(SkinR.id.skin_tag_id, resources.getString(BaseR.string.base_skin_scale_tab_color))
                binding!!.searchBtn.setTag(SkinR.id.skin_tag_id, resources.getString(R.string.skin_voice_audio_audio_room_search_btn))
                binding!!.searchBtn.setColorFilter(0)
                binding!!.backBtn.setColorFilter(0)
                binding!!.openRoomIv.setImageResource(R.drawable.launch_live_room)
                SkinManager.getInstance().applySkinView(binding!!.tabLayout)
                SystemBarUtil.setStatusBarTransparent(activity, !SkinManager.getInstance().isDarkMode)
            }
        } else if (hasDecorateInfo) {
            // Reapplies from tabsBean rather than the original response, so colors or images
            // changed by TabColorEvent take effect here.
            binding!!.tabLayout.setTag(SkinR.id.skin_tag_id, null)
            tabsBean?.decorateInfo?.tabColor?.let { tabColor ->
                binding!!.tabLayout.setSelectTextColor(ColorParseUtils.parseColor(tabColor))
                binding!!.tabLayout.setUnSelectTextColor(ColorParseUtils.parseColor(tabColor))
                binding!!.searchBtn.setColorFilter(ColorParseUtils.parseColor(tabColor))
                binding!!.backBtn.setColorFilter(ColorParseUtils.parseColor(tabColor))
            }
            tabsBean?.decorateInfo?.createRoomButtonImg?.let {
                ImageLoader.loadUrl(WBContext.getContext(), it, binding!!.openRoomIv)
            }
            tabsBean?.decorateInfo?.searchImg?.let {
                ImageLoader.loadUrl(WBContext.getContext(), it, binding!!.searchBtn)
            }
            SystemBarUtil.setStatusBarTransparent(activity, false)
        } else {
            // The recommend tab without decoration uses the same defaults as the other tabs, with
            // no tag check.
            binding!!.tabLayout.setTag(SkinR.id.skin_tag_id, resources.getString(BaseR.string.base_skin_scale_tab_color))
            binding!!.searchBtn.setTag(SkinR.id.skin_tag_id, resources.getString(R.string.skin_voice_audio_audio_room_search_btn))
            binding!!.searchBtn.setColorFilter(0)
            binding!!.backBtn.setColorFilter(0)
            binding!!.openRoomIv.setImageResource(R.drawable.launch_live_room)
            SkinManager.getInstance().applySkinView(binding!!.tabLayout)
            SystemBarUtil.setStatusBarTransparent(activity, !SkinManager.getInstance().isDarkMode)
        }
        tabsBean?.let { bean ->
            if (bean.tabs != null) {
                // Reload throttling. Seconds since lastRefreshTime are rounded down, and a reload
                // is marked only when strictly above refreshSeconds. With refreshSeconds 60, a gap
                // of 60999 ms gives 60 and does nothing, while 61000 ms gives 61 and triggers it.
                if (1 == bean.tabs!![position].needRefresh) {
                    val timestamp = System.currentTimeMillis()
                    val second = (timestamp - bean.tabs!![position].lastRefreshTime) / 1000
                    if (second > bean.refreshSeconds) {
                        bean.tabs!![position].lastRefreshTime = System.currentTimeMillis()
                        // The timestamp updates for any tab type, but only a second-level
                        // container is marked; list tabs are not told to reload.
                        val currentFragment = fragments[position]
                        (currentFragment as? LiveRoomSecondContainerFragment)?.markPendingReload()
                    }
                }
                // Kept for search tracking and for the liveType that openCreateRoomActivity maps.
                currentTabName = bean.tabs!![position].tabName
                tabLiveType = bean.tabs!![position].liveType
                TrackEventReporter.reportGameButtonClick("click", bean.tabs!![position].tabName, "2000", "room_list_page")
            }
        }
    }

    override fun onTabReselected(position: Int) {
    }

    /**
     * Fetches the current user's live state and picks the next screen; exceptions and failures are
     * only logged.
     */
    fun loadLiveState() {
        mCompositeSubscription.add(
                LiveServiceLocator.getLiveService().getLiveState(UserSession.currentUserId())
                        .observeOn(SchedulerProvider2.ui())
                        .subscribe(object : HttpResultCallback<LiveStateBean?>() {
                            override fun onException(throwable: Throwable) {
                                WBLogger.Logcat.tag(TAG).e("==getLiveState onException==")
                            }

                            override fun onFail(code: Int, message: String?, bean: LiveStateBean?) {
                                WBLogger.Logcat.tag(TAG).e("==getLiveState onFail==")
                            }

                            override fun onSuccess(bean: LiveStateBean?, message: String?) {
                                // A success with no body is taken as having no room, so creation
                                // starts.
                                if (bean == null) {
                                    openCreateRoomActivity()
                                } else if (bean.state == 1) {
                                    GameStatsReporter.reportEnterRoom(null, bean.gameTypeId, bean.roomId, -1)

                                    val conf = GameConfVoiceRoom()
                                    conf.gameType = bean.gameTypeId.toString()
                                    conf.roomId = bean.roomId
                                    conf.ext = bean.ext
                                    conf.roomUid = bean.roomUid
                                    conf.isVoiceMaster = "1"
                                    AudioRoomManager.getInstance().joinRoom(getActivity(), conf)
                                    return
                                } else {
                                    if (FeatureSwitch.isGameLiveEnabled()) {
                                        val currentUid = UserInfoSPManager.getInstance().uid
                                        // A room owned by another uid gets a close-float dialog,
                                        // but only when the top activity is a FragmentActivity.
                                        // Otherwise, or when the feature is off, creation goes
                                        // ahead directly.
                                        if (!TextUtils.equals(bean.roomUid, currentUid)) {
                                            val act = ActivityChecker.getInstance().topActivity
                                            if (act is FragmentActivity) {
                                                AudioFloatCloseDialogHelper.showAudioRoomFloatCloseDialog(act, bean.roomUid, rightOnClickListener = {
                                                    val teamManager = GameInviteTeamManager
                                                    if (teamManager.isInCurrentTeam()) {
                                                        teamManager.closeTeam()
                                                        teamManager.setCurrentTeam(null)
                                                    }
                                                    val voiceRoomProvider = ARouter.getInstance()
                                                            .build("/voiceRoom/provider")
                                                            .navigation() as IVoiceroomProvider
                                                    voiceRoomProvider.openRoomWithOptions({
                                                        openCreateRoomActivity()
                                                    }, "floating_click_room", false)
                                                })
                                                return
                                            }
                                        }
                                    }
                                    openCreateRoomActivity()
                                }
                            }
                        }))
    }

    /**
     * Maps 0, 1 and 2 to themselves and 3 to 0; e.g. tabLiveType 3 sends liveType 0. Any other
     * value keeps the previous liveType.
     */
    fun openCreateRoomActivity() {
        when (tabLiveType) {
            0 -> liveType = 0
            1 -> liveType = 1
            2 -> liveType = 2
            3 -> liveType = 0
        }
        val intent = Intent(getActivity(), AudioRoomCreateActivity::class.java)
        intent.putExtra("liveType", liveType)
        startActivity(intent)
    }

    fun onReserved() {

    }

    /**
     * Stores both ids first, so a call made before tabs load still takes effect when bindHallTabs
     * runs. With tabs loaded, it moves the pager and forwards childId to a matching second-level
     * container.
     */
    fun selectTabById(parentId: Int, childId: Int) {
        topTabId = parentId
        tabId = childId
        var selectIndex = NO_TAB_INDEX
        if (tabsBean != null) {
            val tabs: List<HallParentTabsBean.Tab>? = tabsBean!!.tabs
            if (tabs != null) {
                // There is no break, so every matching tab moves the pager and the last match is
                // what stays selected.
                for ((i, tab) in tabs.withIndex()) {
                    if (tab.tabId == parentId) {
                        selectIndex = i
                        binding!!.viewPager.currentItem = i
                        val currentFragment = fragments[i]
                        (currentFragment as? LiveRoomSecondContainerFragment)?.selectTabById(childId)
                    }
                }
            }
            // An unknown parentId falls back to page 0, e.g. parentId 5 with ids [1, 2] selects
            // the first tab and forwards childId if that page is a container.
            if (selectIndex == NO_TAB_INDEX) {
                binding!!.viewPager.currentItem = 0
                val currentFragment = fragments[0]
                (currentFragment as? LiveRoomSecondContainerFragment)?.selectTabById(childId)
            }
        }
    }

    /**
     * The adapter is created once and reads fragments and tabTitles live; later rebuilds only
     * notify it.
     */
    fun setupViewPager(selectedIndex: Int) {
        if (binding!!.viewPager.adapter == null) {
            binding!!.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int = fragments.size

                override fun getItem(position: Int): Fragment = fragments[position]

                // Returning POSITION_NONE, -2 as in PagerAdapter, makes the pager discard and
                // re-add every page on notifyDataSetChanged, so rebuilt fragments replace the old
                // ones.
                override fun getItemPosition(any: Any): Int = LiveRoomHomeContainerFragment.POSITION_NONE

                override fun getPageTitle(position: Int): CharSequence = tabTitles[position]
            }
        } else {
            binding!!.viewPager.adapter!!.notifyDataSetChanged()
        }
        // Keeps every tab's page attached; the adapter behavior still resumes only the current
        // page.
        binding!!.viewPager.offscreenPageLimit = fragments.size
        binding!!.tabLayout.setViewPager(binding!!.viewPager)
        binding!!.tabLayout.setOnTabSelectedListener(this)
        binding!!.tabLayout.setOnTabReselectedListener(this)
        // The bounds check leaves the current item alone when the index is past the end, e.g. an
        // empty tab list.
        if (selectedIndex < fragments.size) {
            binding!!.viewPager.currentItem = selectedIndex
        }
        binding!!.viewPager.addOnPageChangeListener(this)
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_live_room_home_container
    }

    /**
     * Shows the loading placeholder at once; when its view holder is created, showLoadingState
     * wires its callbacks to reload the tab config.
     */
    override fun initLoading() {
        loaderManager = LoadingStateManager.with(binding!!.rootLayout)
                .setPlaceholder(LoadingPlaceholderHolder(R.layout.layout_loading_placeholder_live))
                .setOnLoaderCreatedListener(object : OnLoaderCreatedListener {
                    override fun onLoaderCreated(viewHolder: LazyInflateViewHolder?) {
                        showLoadingState(viewHolder)
                    }
                })
        loaderManager!!.showCallback(LoadingPlaceholderHolder::class.java)
    }

    /**
     * Each key is read only if present, so absent keys keep the field defaults, such as
     * hideBackArrow true and tabId -987654.
     */
    override fun initParam() {
        val args = arguments
        if (args != null) {
            if (args.containsKey(KEY_TOP_TAB_ID)) {
                topTabId = args.getInt(KEY_TOP_TAB_ID)
            }
            if (args.containsKey(KEY_TAB_ID)) {
                tabId = args.getInt(KEY_TAB_ID, -987654)
            }
            if (args.containsKey(KEY_HIDE_BACK_ARROW)) {
                hideBackArrow = args.getBoolean(KEY_HIDE_BACK_ARROW)
            }
            if (args.containsKey(KEY_FIRSTFRAGMENT)) {
                tabFirstFragment = args.getBoolean(KEY_FIRSTFRAGMENT, false)
            }
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        // Bound to the view lifecycle, so results are no longer delivered after the view is
        // destroyed and resume with a new view.
        viewModel!!.observeHallParentTabs(getViewLifecycleOwner(), Observer { bean: HallParentTabsBean? -> bindHallTabs(bean) })
    }

    override fun loadData(visible: Boolean) {
        // Reloads the tab config each time the fragment becomes visible, so tabs are rebuilt on
        // every return.
        if (visible) {
            viewModel!!.loadTabConfig()
        }
    }

    /**
     * Puts the button, icons, tab bar and status bar back to the skin defaults. Clearing
     * hasDecorateInfo keeps later recommend-tab selections and TabColorEvents from bringing the
     * decoration back.
     */
    fun resetSkinToDefault() {
        binding!!.openRoomIv.setImageResource(R.drawable.launch_live_room)
        binding!!.searchBtn.setTag(SkinR.id.skin_tag_id, resources.getString(R.string.skin_voice_audio_audio_room_search_btn))
        binding!!.searchBtn.setColorFilter(0)
        binding!!.backBtn.setColorFilter(0)
        SkinManager.getInstance().applySkinView(binding!!.searchBtn)
        binding!!.tabLayout.setTag(SkinR.id.skin_tag_id, resources.getString(BaseR.string.base_skin_scale_tab_color))
        SkinManager.getInstance().applySkinView(binding!!.tabLayout)
        SystemBarUtil.setStatusBarTransparent(activity, !SkinManager.getInstance().isDarkMode)
        hasDecorateInfo = false
    }

    /**
     * true fades the create button in to full opacity, and false fades it out over 200 ms; both
     * run on the shared animator.
     */
    fun animateCreateButton(isPlayerMode: Boolean) {
        if (null == buttonAnimator) {
            buttonAnimator = ViewCompat.animate(binding!!.openRoomIv)
        }
        if (isPlayerMode) {
            buttonAnimator!!.alpha(1f).setInterpolator(linearInterpolator).start()
        } else {
            buttonAnimator!!.setDuration(200L).alpha(0f).setInterpolator(linearInterpolator).start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the listeners registered in setupViewPager.
        binding!!.viewPager.removeOnPageChangeListener(this)
        binding!!.tabLayout.setOnTabSelectedListener(null)
        binding!!.tabLayout.setOnTabReselectedListener(null)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Stores the fraction of the current scroll between pages.
        scrollOffset = positionOffset
    }

    override fun onPageSelected(position: Int) {
        // Resets the tab bar to fully opaque whenever a page settles.
        binding!!.tabLayout.alpha = 1f
    }

    /**
     * Leaving the screen sets barrage scene 0 and the default status-bar mode; onResume restores
     * the mode.
     */
    override fun onPause() {
        super.onPause()
        paused = true
        GlobalBarrageManager.getInstance().setCurrentScene(0)
        SystemBarUtil.setStatusBarTransparent(activity, !SkinManager.getInstance().isDarkMode)
    }

    /**
     * Sets barrage scene 64 and ends any running game when a game provider is registered. It then
     * restores the status bar for the current tab.
     */
    override fun onResume() {
        super.onResume()
        paused = false
        GlobalBarrageManager.getInstance().setCurrentScene(64)
        if (ARouter.getInstance().build("/game/provider").navigation() != null) {
            val provider = ARouter.getInstance().build("/game/provider").navigation() as IGameProvider
            provider.exitGame()
        }

        // The recommend tab without decoration needs no call here, since onPause already left the
        // default mode in place.
        if (currentPosition != recommendTabIndex) {
            SystemBarUtil.setStatusBarTransparent(activity, !SkinManager.getInstance().isDarkMode)
        } else if (hasDecorateInfo) {
            SystemBarUtil.setStatusBarTransparent(activity, false)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        this.configTheme()
    }

    /**
     * With the back button hidden, the tab bar starts at the left edge; otherwise it is shifted 46
     * dp to leave room for the button.
     */
    override fun setupView(view: View) {
        if (hideBackArrow) {
            binding!!.backBtn.visibility = View.GONE
            (binding!!.tabLayout.layoutParams as FrameLayout.LayoutParams).leftMargin = 0
        } else {
            (binding!!.tabLayout.layoutParams as FrameLayout.LayoutParams).leftMargin = DensityUtils.dp2px(WBContext.getContext(), 46f)
            binding!!.backBtn.visibility = View.VISIBLE
        }

        RxView.clicks(binding!!.openRoomIv)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    TrackEventReporter.reportInviteGame(activity, "live_broadcast2_voice", "", "2000", "", "", "room_list_page")
                    checkCreateRoomStatus()
                }

        RxView.clicks(binding!!.backBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    activity?.finish()
                }

        RxView.clicks(binding!!.searchBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    RouteNavigator.navigate(activity, VoiceRoomPaths.searchRoomUrl)
                    val params = HashMap<String, Any>()
                    params["event_type"] = "click"
                    params["gameTypeId"] = "2000"
                    params["page_name"] = "room_list_page"
                    params["module_name"] = currentTabName
                    params["button_name"] = "search"
                    TrackEventReporter.reportUserClick(params)
                }
    }

    companion object {
        /**
         * Same value as PagerAdapter's POSITION_NONE; the adapter returns it.
         */
        const val POSITION_NONE = -2

        const val KEY_HIDE_BACK_ARROW = "hideBackArrow"

        const val KEY_TOP_TAB_ID = "topTabId"

        const val KEY_TAB_ID = "tabId"

        const val KEY_TAB_TYPE = "tabType"

        const val TAG = "LiveRoomHomeContainerFragment"

        const val TAB_TYPE_LIST = 0

        const val TAB_TYPE_SECOND_LEVEL = 1

        const val TAB_TYPE_RECOMMEND = 1

        const val TAB_TYPE_LIST_ALT = 2

        const val TAB_TYPE_OTHER = 3

        const val NO_TAB_INDEX = -1

        @JvmStatic
        fun createWithTab(parentId: Int?, childId: Int?, isMain: Boolean): LiveRoomHomeContainerFragment {
            val fragment = LiveRoomHomeContainerFragment()
            val bundle = Bundle()
            bundle.putBoolean(FirstTabMvvmFragment.KEY_FIRSTFRAGMENT, false)
            bundle.putBoolean(KEY_HIDE_BACK_ARROW, isMain)
            bundle.putInt(KEY_TOP_TAB_ID, parentId ?: 0)
            bundle.putInt(KEY_TAB_ID, childId ?: -987654)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun createWithFlags(hideBackArrow: Boolean, isFirstFragment: Boolean): LiveRoomHomeContainerFragment {
            val fragment = LiveRoomHomeContainerFragment()
            val bundle = Bundle()
            bundle.putBoolean(KEY_HIDE_BACK_ARROW, hideBackArrow)
            bundle.putBoolean(FirstTabMvvmFragment.KEY_FIRSTFRAGMENT, isFirstFragment)
            fragment.arguments = bundle
            return fragment
        }
    }
}
