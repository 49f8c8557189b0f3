/*
 * Shows rooms from the parent fragment's shared view model as a ViewPager2 with one item fragment
 * per room. Room lists arriving from that view model replace `rooms`, which the inner adapter
 * reads for its page count and page content. An empty list shows the empty state and schedules
 * reloads at growing delays, and selecting one of the last two pages asks for more rooms. Progress
 * values from this fragment's own view model advance the pager and lock user input until scrolling
 * settles, and a position from the parent view model is applied at that point. Showing or resuming
 * the fragment reloads stale data and sets status bar transparency when a skin is applied.
 */
package com.zalvotec.who.voiceroom.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment
import com.zalvotec.common.psm.provider.IFeedProvider
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.bean.Room
import com.zalvotec.who.voiceroom.databinding.FragmentWanderBinding
import com.zalvotec.who.voiceroom.viewmodel.PartyFragmentViewModel
import com.zalvotec.who.voiceroom.viewmodel.WanderFragmentViewModel
import unnamed.EnabledChangeListener
import unnamed.EventBusManager
import unnamed.LogUtil
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SkinManager
import unnamed.SystemBarUtil

internal class WanderFragment : BaseMvvmFragment<FragmentWanderBinding, WanderFragmentViewModel>(), EnabledChangeListener {
    /**
     * Scoped to the parent fragment, so room lists and positions are shared with it; lazy because
     * requireParentFragment only works once attached.
     */
    private val partyFragmentViewModel by lazy {
        ViewModelProvider(requireParentFragment())[PartyFragmentViewModel::class.java]
    }

    private var pagerAdapter: WanderPagerAdapter? = null

    private var rooms: List<Room> = mutableListOf()

    private var currentRoomId = ""

    /**
     * -1 means no retry delay used yet; scheduleAutoScroll increments before reading, so the first
     * retry waits 2 s.
     */
    private var delayIndex = -1

    /**
     * In seconds; once the last entry is reached, every further retry reuses 10 s, e.g. 2, 4, 6,
     * 8, 10, 10.
     */
    private val retryDelaysSeconds = arrayOf(2, 4, 6, 8, 10)

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Timestamp of the last non-empty list; refreshIfStale compares it with the current time.
     */
    private var lastRefreshTime = -1L

    // 页面是否处于显示状态
    private var visible = true

    /**
     * The first onResume always opens the feed provider and sets the status bar; later resumes
     * leave the feed provider to onHiddenChanged.
     */
    private var firstResume = true

    /**
     * Target page set by the parent view model, held until the pager goes idle so a jump does not
     * cut into a running scroll; -1 means none.
     */
    private var pendingPageIndex = -1

    private val autoScrollRunnable = Runnable { loadRooms() }

    override fun getContentViewId() = R.layout.fragment_wander

    override fun initLoading() {
    }

    override fun initVariableId() = 0

    override fun initViewObservable() {
        partyFragmentViewModel.roomListLiveData.observe(this) {
            if (it != null) {
                val viewPager = binding.viewPager
                val emptyGroup = binding.emptyGroup
                val loading = binding.loading
                // An empty result hides the pager and keeps polling through scheduleAutoScroll
                // instead of waiting for user action.
                if (it.list.isEmpty()) {
                    viewPager.visibility = View.INVISIBLE
                    emptyGroup.visibility = View.VISIBLE
                    loading.stop()
                    scheduleAutoScroll()
                } else {
                    lastRefreshTime = it.dataTimeStamp
                    // The visibility switch only happens the first time data appears; later lists
                    // just replace rooms.
                    if (viewPager.visibility != View.VISIBLE) {
                        viewPager.visibility = View.VISIBLE
                        loading.visibility = View.GONE
                        emptyGroup.visibility = View.GONE
                    }
                    rooms = it.list
                    it.notifyDataSetChanged(binding.viewPager)
                }
            }
        }

        viewModel.progressData.observe(this) {
            var currentItem = binding.viewPager.currentItem
            val lastPos = pagerAdapter!!.itemCount - 1
            // Acts only when the value equals the current page and that page is not the last, e.g.
            // on page 3 of 5 (lastPos 4) a value of 3 moves to page 4; on page 4 nothing happens.
            if (it != null && currentItem == it && currentItem < lastPos) {
                // User input stays off until onPageScrollStateChanged sees the idle state.
                binding.viewPager.isUserInputEnabled = false
                binding.viewPager.setCurrentItem(++currentItem)
            }
        }

        partyFragmentViewModel.positionLiveData.observe(this) {
            pendingPageIndex = it!!
        }
    }

    override fun loadData(refresh: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusManager.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.unregister(this)
        // Drops a pending reload so it cannot run after the fragment is destroyed.
        handler.removeCallbacks(autoScrollRunnable)
        binding?.viewPager?.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        viewModel.setPlaying(hidden)

        if (hidden) {
            hideStatusBar()
        } else {
            showStatusBar()
        }

        visible = !hidden
        // Resets the back-off so the next retry starts again at 2 s.
        delayIndex = -1
        if (!hidden) {
            refreshIfStale()
            openFeedProvider()
        }
    }

    override fun onPause() {
        super.onPause()
        hideStatusBar()
    }

    override fun onResume() {
        super.onResume()
        LogUtil.log("WanderFragment:    onResume")

        refreshIfStale()

        if (firstResume) {
            openFeedProvider()
        }

        if (firstResume || visible) {
            showStatusBar()
        }

        firstResume = false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupView(view: View) {
        // Only when hosted by an activity whose simple class name is MainActivity; the margin uses
        // bottom_bg's measured height, or the dimension resource if that view is missing.
        if (TextUtils.equals(activity?.javaClass?.simpleName, "MainActivity")) {
            val bottomHeight = requireActivity().findViewById<View>(R.id.bottom_bg)?.measuredHeight
                ?: resources.getDimension(com.zalvotec.sdk.base.R.dimen.basic_base_width_50dp).toInt()
            val layoutParams = binding.root.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.bottomMargin = bottomHeight
        }

        pagerAdapter = WanderPagerAdapter(this)

        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)

        binding.viewPager.adapter = pagerAdapter
    }

    override fun onEnabledChanged(isEnabled: Boolean) {
        viewModel.setPlayingState(isEnabled)
    }

    inner class WanderPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemId(position: Int) = position.toLong()

        /**
         * Returning false for every id makes FragmentStateAdapter drop existing page fragments
         * after a data change and create them again from rooms.
         */
        override fun containsItem(itemId: Long) = false

        override fun getItemCount() = rooms.size

        override fun createFragment(position: Int): Fragment = WanderItemFragment.newInstance(rooms[position], position)
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // At idle a pending jump is applied without animation, then input is re-enabled and
            // the pending index is cleared.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                if (pendingPageIndex != -1) {
                    binding.viewPager.setCurrentItem(pendingPageIndex, false)
                }
                binding.viewPager.isUserInputEnabled = true
                pendingPageIndex = -1
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewModel.setState(position)

            // Relies on the adapter count being rooms.size, so position is in range.
            val room = rooms[position]
            currentRoomId = room.roomId

            // 如果滑到了房间列表的倒数第 2 个房间，则提前加载下一页数据
            if (position >= rooms.size - 2) {
                loadRooms()
            }
        }
    }

    private fun loadRooms(forceRefresh: Boolean = false) = partyFragmentViewModel.loadRooms(forceRefresh)

    private fun openFeedProvider() {
        // Looks up the provider by route and casts it, so a missing or mismatched route throws
        // here.
        val feedProvider = ARouter.getInstance().build("/feed/provider").navigation() as IFeedProvider

        feedProvider.releaseFeed()
    }

    // 页面显示时，按逐步增大的间隔延迟重新加载房间列表
    private fun scheduleAutoScroll() {
        // No retry while hidden; if rooms are still empty, onHiddenChanged restarts polling
        // through refreshIfStale when the page is shown again.
        if (!visible) return
        if (delayIndex < retryDelaysSeconds.size - 1) {
            delayIndex += 1
        }
        val milliseconds = retryDelaysSeconds[delayIndex] * 1000L
        handler.postDelayed(autoScrollRunnable, milliseconds)
    }

    fun refreshIfStale() {
        // With no rooms it schedules a delayed retry instead of loading at once.
        if (rooms.isEmpty()) {
            scheduleAutoScroll()
            return
        }

        // 如果上次刷新距离现在已经超过了配置过的超时时间，则进行刷新
        if (System.currentTimeMillis() - lastRefreshTime >= TimeoutConfig.timeoutMillis) {
            // A forced load, unlike the page-selection and retry loads.
            loadRooms(true)
        }
    }

    private fun showStatusBar() {
        // The status bar is only changed when a skin is applied; hideStatusBar passes true to the
        // same call.
        if (SkinManager.getInstance().isSkinApplied()) {
            SystemBarUtil.setStatusBarTransparent(activity, false)
        }
    }

    private fun hideStatusBar() {
        if (SkinManager.getInstance().isSkinApplied()) {
            SystemBarUtil.setStatusBarTransparent(activity, true)
        }
    }
}
