/*
 * Shows a three-page broadcast wall built from BroadcastFragment pages for the all, self and forMe
 * modes. The pages sit in a ViewPager2 that changes only through its TabLayout or switchToSelfTab.
 * currentIndex, set by ARouter injection and the launching intent before super.onCreate runs,
 * picks the starting page. Selecting a tab restyles the custom TextView tabs and reports click and
 * exposure events. The view model's activityEntrance drives an optional icon that navigates to its
 * jumpUrl.
 */
package com.zalvotec.who.feed.activity

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalvotec.common.core.base.activity.BaseMvvmActivity
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.feed.R
import com.zalvotec.who.feed.bean.BroadcastActivityEntrance
import com.zalvotec.who.feed.databinding.ActivityBroadcastBinding
import com.zalvotec.who.feed.fragment.BroadcastFragment
import com.zalvotec.who.feed.viewmodel.BroadCastViewModel
import unnamed.BroadcastUtil
import unnamed.TrackEventReporter
import unnamed.LoadingStateManager
import unnamed.RouteNavigator
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StatusBarHelper
import unnamed.DensityUtils
import unnamed.ViewClickBinder
import unnamed.SystemBarUtil
import unnamed.ViewVisibility

@Route(path = "/broadcast/list")
class BroadCastActivity : BaseMvvmActivity<ActivityBroadcastBinding, BroadCastViewModel>() {

    /**
     * This is the page to open first: 0 is all, 1 is self and 2 is forMe, matching the fragment
     * order in setupTabs.
     */
    @JvmField
    @Autowired
    var currentIndex = 0
    override fun initVariableId(): Int {
        return 0
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_broadcast
    }

    override fun initSkin() {}
    override fun initLoading(): LoadingStateManager? {
        return null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        // Re-read from the intent after injection, falling back to 0 when there is no intent.
        currentIndex = intent?.getIntExtra("currentIndex", 0) ?: 0
        super.onCreate(savedInstanceState)
    }

    override fun initUI() {
        super.initUI()
        // Repeats the injection from onCreate, so with the same intent extras it writes the same
        // currentIndex again.
        ARouter.getInstance().inject(this)
        setupToolbar()
        setupTabs()
        configTheme()
    }

    override fun initViewObservable() {
        viewModel.activityEntrance.observe(this, Observer { updateEntranceIcon() })
    }

    private fun setupToolbar() {
        val typeface = Typeface.createFromAsset(assets, "fonts/Broadcast.ttf")
        binding.wbToolbarTitle.typeface = typeface
        ViewClickBinder.onClick(binding.wbToolbarBack) { onBackClicked() }
        ViewClickBinder.onClick(binding.confessButton) { onConfessClicked() }
    }

    private fun setupTabs() {
        val fragments = mutableListOf<Fragment>(
            BroadcastFragment.newInstance("all"),
            BroadcastFragment.newInstance("self"),
            BroadcastFragment.newInstance("forMe")
        )
        binding.viewPager.adapter = TabPagerAdapter(this, fragments)
        // Swiping is off, so the page changes only when a tab is tapped or switchToSelfTab runs.
        binding.viewPager.isUserInputEnabled = false

        val tabTitles = listOf("全部", "我的表白", "对我的表白")
        val tabKeys = listOf("all", "my_announce", "announce_me")
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // fragments, tabTitles and tabKeys must keep the same order and length,
                    // because one tab position indexes all of them.
                    trackButtonClick(tabKeys[it.position])
                    updateTabStyle(it, selected = true)
                    TrackEventReporter.reportModulePageExposure("announce_wall", tabKeys[it.position])
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { updateTabStyle(it, selected = false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // This is the unselected text size; updateTabStyle raises a selected tab to wb_sp_20 and
        // bold.
        val tabTextSize = resources.getDimension(com.zalvotec.sdk.dp.R.dimen.wb_sp_16)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val view = TextView(binding?.tabLayout?.context).apply {
                text = tabTitles[position]
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize)
            }
            tab.customView = view
        }.attach()

        // Every tab starts unselected, then the tab at currentIndex is marked, so the first tab
        // gets its look without relying on a selection callback. For example, currentIndex 2
        // leaves tabs 0 and 1 at wb_sp_16 in white_tranparent_70 and sets tab 2 to wb_sp_20 bold
        // white.
        for (i in tabTitles.indices) {
            binding?.tabLayout?.getTabAt(i)?.let { updateTabStyle(it, selected = false) }
        }
        binding.viewPager.currentItem = currentIndex
        binding.tabLayout.getTabAt(currentIndex)?.let { updateTabStyle(it, selected = true) }
    }

    // Switches to the second page and restyles all three tabs accordingly.
    fun switchToSelfTab() {
        // All three tabs must exist, or the non-null assertions below throw. The explicit restyle
        // also covers the case where tab 1 was already selected, since select then triggers only
        // the empty onTabReselected.
        binding.viewPager.currentItem = 1
        binding.tabLayout.getTabAt(1)?.select()
        updateTabStyle(binding.tabLayout.getTabAt(1)!!, selected = true)
        updateTabStyle(binding.tabLayout.getTabAt(0)!!, selected = false)
        updateTabStyle(binding.tabLayout.getTabAt(2)!!, selected = false)
    }

    private fun onBackClicked() {
        finish()
    }

    private fun onConfessClicked() {
        trackButtonClick("release_self")
        BroadcastUtil.startPublishActivity(this, null)
    }

    private fun onRankClicked(entrance: BroadcastActivityEntrance?) {
        trackButtonClick("announce_rank")
        RouteNavigator.navigate(this, entrance?.jumpUrl)
    }

    private fun updateEntranceIcon() {
        val entrance = viewModel.activityEntrance.value
        // The icon shows only when the entrance exists and has both a non-empty icon and a
        // non-empty jumpUrl; otherwise it is hidden.
        if (entrance?.icon.isNullOrEmpty() || entrance?.jumpUrl.isNullOrEmpty()) {
            ViewVisibility.hide(binding.tabCustomIv)
        } else {
            ViewVisibility.show(binding.tabCustomIv)
            ImageLoader.loadImage(this, entrance?.icon, binding.tabCustomIv)
            // The click handler is rebound on each update, so a click uses the entrance from the
            // latest emission.
            ViewClickBinder.onClick(binding.tabCustomIv) { onRankClicked(entrance) }
        }
    }

    override fun configTheme() {
        SystemBarUtil.setStatusBarTransparent(this, false)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(this, 50f)
        )
        // The 50 dp bar is pushed down by the status bar height, because the status bar above it
        // is made transparent.
        params.setMargins(0, SystemBarUtil.getStatusBarHeight(), 0, 0)
        binding.actionBarContainer.layoutParams = params
        StatusBarHelper.applyDefaultNavigationBar(this)
    }

    private fun trackButtonClick(buttonName: String) {
        // Every click event carries page_name announce_wall plus the given button name.
        TrackEventReporter.reportRawClick(
            hashMapOf<String, Any>(
                "page_name" to "announce_wall",
                "button_name" to buttonName
            )
        )
    }

    private fun updateTabStyle(tab: TabLayout.Tab, selected: Boolean) {
        // Tabs whose custom view is not a TextView are left unchanged.
        val view = tab.customView as? TextView ?: return
        view.setTextColor(ContextCompat.getColor(this, if (selected) com.zalvotec.business.base.R.color.white else com.zalvotec.business.base.R.color.white_tranparent_70))
        view.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(if (selected) com.zalvotec.sdk.dp.R.dimen.wb_sp_20 else com.zalvotec.sdk.dp.R.dimen.wb_sp_16)
        )
        view.setTypeface(if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
    }

    override fun onDestroy() {
        // Clears Glide's in-memory image cache when the screen is destroyed.
        com.bumptech.glide.Glide.get(this).clearMemory()
        super.onDestroy()
    }

    /**
     * The fragments are built once in advance, and createFragment returns the same instance for a
     * given position; getItemCount follows the list size, which is three here.
     */
    class TabPagerAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]
    }
}
