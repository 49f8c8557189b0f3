/*
 * Shows a paged, pull-to-refresh list of rooms the user follows, with a filter dialog and a
 * per-room menu for unfollowing. initData asks the view model for the current page, page size and
 * filter, and the observeRoomList callback merges each result into items, updates the empty view,
 * pushes the list to the adapter and reports exposure once the new rows are laid out. The fields
 * page, filterType and items are shared by all these callbacks, so page must be set before
 * initData runs: page 1 replaces the list and higher pages append to it. Unfollowing runs
 * onRoomMoreClick, then the fans-club query, then an option dialog, then a confirmation dialog,
 * then deleteUserFollowRoom, which removes the row locally. The chosen filter lives in the
 * companion object, so it outlasts a single activity instance.
 */
package com.zalvotec.who.voiceroom.activity

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalvotec.common.core.base.activity.BaseMvvmActivity
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.core.gamestart.bean.GameConfVoiceRoom
import com.zalvotec.core.widget.multitype.MultiTypeAdapter
import com.zalvotec.sdk.headerdress.svga.SvgaRecyclerViewOnScrollListener
import com.zalvotec.sdk.ui.dialog.adapter.NormalDialogListAdapter
import com.zalvotec.sdk.ui.dialog.base.BaseListAdapter
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.bean.InFansClubBean
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean
import com.zalvotec.who.voiceroom.bean.ResultData
import com.zalvotec.who.voiceroom.databinding.ActivityLiveRoomMyFollowBinding
import com.zalvotec.who.voiceroom.rust.FollowViewModel
import com.zalvotec.who.voiceroom.rust.LiveRoomFollowMixtureViewModel
import com.zalvotec.who.voiceroom.viewmodel.LiveRoomFollowViewModel

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

import unnamed.AudioRoomManager
import unnamed.BR
import unnamed.DialogBuilder
import unnamed.FollowRoomListAdapter
import unnamed.LoaderBinder
import unnamed.LazyInflateViewHolder
import unnamed.OfflineViewState
import unnamed.EmptyViewState
import unnamed.ItemViewTypeFactory
import unnamed.DialogItemClickListener
import unnamed.LoadingStateManager
import unnamed.OnLoaderCreatedListener
import unnamed.OptionItem
import unnamed.HttpResultCallback
import unnamed.LiveServiceLocator
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.RouteNavigator
import unnamed.VoiceRoomErrorHandler
import unnamed.SchedulerProvider2
import unnamed.TrackEventReporter
import unnamed.SkinManager
import unnamed.StatTracker
import unnamed.SystemBarUtil
import unnamed.AppToastUtil
import unnamed.UserSession
import com.jakewharton.rxbinding.view.RxView

/**
 * Routed activity that also serves as the row menu listener for FollowRoomListAdapter, which calls
 * back into onRoomMoreClick.
 */
@Route(path = "/voiceRoom/myFollow")
class LiveRoomFollowActivity : BaseMvvmActivity<ActivityLiveRoomMyFollowBinding, LiveRoomFollowMixtureViewModel>(),
    FollowRoomListAdapter.OnRoomMoreClickListener {

    /**
     * Holds one of the FILTER_ constants and is sent with every request; the value 1 also selects
     * the club-specific empty text. It is set from the companion in initUI and by changeFilter.
     */
    private var filterType = 0

    /**
     * Created in initUI; the scroll and layout listeners dereference adapter and layoutManager
     * with !!, so they rely on initUI having run first.
     */
    private var adapter: MultiTypeAdapter? = null
    /**
     * A one-column grid, so positions map directly onto rows of items.
     */
    private var layoutManager: GridLayoutManager? = null
    /**
     * Time of the last accepted item click; clicks within 1000 ms of it are ignored.
     */
    private var lastClickTime: Long = 0
    /**
     * One-based page index. The value 1 makes the result callback clear items before adding rows.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * The activity's own copy of the rows, handed to the adapter with setItems. addRooms appends
     * to it, skipping duplicates, and cancelFollow removes from it.
     */
    private val items = mutableListOf<Any>()
    /**
     * Load-more only advances the page while this equals 1.
     */
    private var loadMoreFlag = 1

    /**
     * The filter is kept in a static field so that a new instance of this activity starts with the
     * last chosen filter, as read in initUI.
     */
    companion object {
        const val FILTER_DEFAULT = 0
        const val FILTER_FANS = 1
        const val FILTER_NEW = 2
        private var currentFilterType: Int = LiveRoomFollowActivity.Companion.FILTER_DEFAULT

        fun getFollowFilterType(): Int {
            return LiveRoomFollowActivity.Companion.currentFilterType
        }

        fun setFollowFilterType(type: Int) {
            LiveRoomFollowActivity.Companion.currentFilterType = type
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Runs for every room-list result, whether it came from the first load, a refresh, a
        // filter change or a load-more.
        viewModel.observeRoomList(this) {
            // Only refresh and filter changes reset page to 1, so only they end the refresh
            // animation; the load-more animation is ended for every result.
            if (page == 1) {
                binding.refreshRecyclerView.finishRefresh()
            }
            binding.refreshRecyclerView.finishLoadMore()
            // An empty first page clears the list, and a non-empty first page clears it before
            // adding. Later pages append through addRooms, which drops rooms already shown. For
            // example, if page 2 returns 10 rooms and 2 of their roomIds are already listed, 8
            // rows are appended.
            if (page == 1 && it.list.isNullOrEmpty()) {
                items.clear()
            } else {
                if (page == 1 && !it.list.isNullOrEmpty()) {
                    items.clear()
                }
                addRooms(it.list)
            }
            // Filter 1 uses the not-joined-club text; every other filter uses the no-follows text.
            var emptyText = if (1 == filterType)
                resources.getString(R.string.live_room_not_join_club)
            else
                resources.getString(R.string.live_room_follow_empty_no_follow)
            if (items.isEmpty()) {
                emptyManager.setIconAndText(
                    BitmapDrawable(
                        resources,
                        BitmapFactory.decodeResource(
                            resources,
                            com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_feed
                        )
                    ), emptyText
                )
                emptyManager.show(99)
            } else {
                emptyManager.dismiss()
            }
            // The full list is pushed again and redrawn, because addRooms may have both cleared
            // and appended.
            adapter?.let { roomAdapter ->
                roomAdapter.setItems(items)
                roomAdapter.notifyDataSetChanged()
            }
            // Waits for the next layout pass so that the first and last visible positions reflect
            // the new rows. The listener removes itself first, so it runs once per result.
            binding.refreshRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.refreshRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    var bottom = layoutManager!!.findLastVisibleItemPosition()
                    // When nothing is visible, RecyclerView returns -1 for both ends; the i >= 0
                    // check then skips the single pass of the loop.
                    for (i in layoutManager!!.findFirstVisibleItemPosition()..bottom) {
                        if (i >= 0 && i < (binding.refreshRecyclerView.recyclerView.adapter as MultiTypeAdapter).getItems().size) {
                            val item =
                                (binding.refreshRecyclerView.recyclerView.adapter as MultiTypeAdapter).getItems()[i] as LiveRoomListBean.RoomListBean
                            // The flag stops repeat reports for a row that stays on screen; the
                            // scroll listener clears it once the row leaves view.
                            if (!item.isExposure) {
                                reportExposure(item, i)
                            }
                        }
                        if (i == bottom) {
                            break
                        }
                    }
                }
            })
        }
    }

    /**
     * Builds a comma-joined list of tag names, a live status from userCount and a room-type label
     * from liveType, then sends them with a one-based position. For example, tags A and B at i = 0
     * give "A,B" and "1". A liveType outside 0 to 3 leaves the label empty. A row without showMap
     * is not reported and keeps isExposure false, so it is tried again later.
     */
    fun reportExposure(item: LiveRoomListBean.RoomListBean, i: Int) {
        val showMap: LiveRoomListBean.RoomListBean.ShowMap? = item.showMap
        if (showMap != null) {
            val st = showMap.shufTag
            // If shufTag is null, the builder stays empty and an empty string is reported.
            var tagId: StringBuilder? = StringBuilder()
            if (st != null) {
                for (index in 0 until st.size) {
                    if (index != 0) {
                        tagId?.append(",")
                    }
                    tagId?.append(st[index].tagName)
                }
            }
            // A userCount above zero counts as live, and zero or a negative count counts as not
            // live.
            val liveStatus = if (showMap.userCount > 0) "on_live" else "off_live"
            var roomType = ""
            when (showMap.liveType) {
                0 -> {
                    roomType = "zhibo"
                }
                1 -> {
                    roomType = "lubo"
                }
                2 -> {
                    roomType = "party"
                }
                3 -> {
                    roomType = "shipin"
                }
            }
            StatTracker.trackModuleExposureWithType(
                "room_follow_page", liveStatus, "",
                showMap.clientDetail, showMap.roomId,
                tagId.toString(),
                (i + 1).toString(),
                roomType, ""
            )
            // Set only after the report, so the visible-range loops skip this row until it scrolls
            // out of view.
            item.isExposure = true
        }
    }

    override fun initLoading(): LoadingStateManager? {
        // Wraps the refresh view in a loading-state manager. Both retry listeners rerun initData
        // with the current page and filter.
        loaderManager = LoadingStateManager.wrap(binding.refreshRecyclerView).setLoaderListener(object : OnLoaderCreatedListener {
            override fun onLoaderCreated(viewHolder: LazyInflateViewHolder) {
                LoaderBinder.bind(viewHolder, OfflineViewState.RetryListener { initData() }, EmptyViewState.ErrorRetryListener { initData() })
            }
        })
        // The wrapper's state is set right away, before any result arrives.
        loaderManager?.showState(1)
        return loaderManager
    }

    /**
     * Unregisters the skin listener added in initSkin. It then detaches the loader listener,
     * because that anonymous object holds a reference to this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        SkinManager.getInstance().unregister(this)
        val loaderManager = this.loaderManager
        if (loaderManager != null) {
            loaderManager.setLoaderListener(null)
            this.loaderManager = null
        }
    }

    /**
     * The result does not come back here; it arrives in the observeRoomList callback. Callers set
     * page before calling this method.
     */
    override fun initData() {
        super.initData()
        viewModel.followRoom(page, pageSize, filterType)
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(bundle: Bundle?): Int {
        return R.layout.activity_live_room_my_follow
    }

    override fun initSkin() {
        SkinManager.getInstance().register(this)
        SystemBarUtil.setStatusBarLightIcons(this, true)
    }

    override fun configTheme() {
        SystemBarUtil.setStatusBarLightIcons(this, !SkinManager.getInstance().isNightMode())
        SystemBarUtil.setStatusBarTransparent(this)
    }

    override fun initParam() {
        super.initParam()
        ARouter.getInstance().inject(this)
    }

    /**
     * Uses FollowViewModel when isRustParty returns true and LiveRoomFollowViewModel otherwise.
     * Both are used through the LiveRoomFollowMixtureViewModel type, so the rest of the class
     * calls only its followRoom and observeRoomList.
     */
    override fun initViewModel(): LiveRoomFollowMixtureViewModel {
        return if (VoiceRoomErrorHandler.isRustParty()) FollowViewModel::class.java.let { ViewModelProvider(this).get(it) } else
            ViewModelProvider(this).get(LiveRoomFollowViewModel::class.java)
    }

    override fun initUI() {
        super.initUI()

        emptyManager.setParent(binding.emptyContainer)
        emptyManager.setHeight(-1)

        // Throttling to the first click in each 500 ms means a double tap on back calls finish
        // only once.
        RxView.clicks(binding.ivBack).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                finish()
            }

        binding.tvFilter.setOnClickListener {
            showFilterDialog()
        }

        adapter = MultiTypeAdapter()
        layoutManager = GridLayoutManager(this, 1)

        // Resetting page to 1 makes the result callback replace the list instead of appending.
        binding.refreshRecyclerView.setOnRefreshListener {
            page = 1
            initData()
        }
        // The page advances only while loadMoreFlag is 1; otherwise the load-more gesture sends no
        // request.
        binding.refreshRecyclerView.setLoadMoreListener {
            if (1 == loadMoreFlag) {
                page++
                initData()
            }
        }

        // One delegate renders every room row. This activity is set as its listener so the row
        // menu button reaches onRoomMoreClick.
        val roomAdapaterDelegate = FollowRoomListAdapter()

        roomAdapaterDelegate.setListener(this)

        // The linker always returns FollowRoomListAdapter, so every RoomListBean row uses that
        // delegate.
        adapter?.register(LiveRoomListBean.RoomListBean::class.java)?.to(roomAdapaterDelegate)
            ?.withLinker(ItemViewTypeFactory<LiveRoomListBean.RoomListBean> { position, item -> FollowRoomListAdapter::class.java })
        binding.refreshRecyclerView.setMotionEventSplittingEnabled(false)
        binding.refreshRecyclerView.recyclerView.layoutManager = layoutManager
        binding.refreshRecyclerView.recyclerView.adapter = adapter
        binding.refreshRecyclerView.recyclerView.isVerticalScrollBarEnabled = false
        binding.refreshRecyclerView.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        binding.refreshRecyclerView.recyclerView.addOnScrollListener(SvgaRecyclerViewOnScrollListener())

        // Reports exposure each time scrolling comes to rest, to go with the one-shot report made
        // after each load.
        binding.refreshRecyclerView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    var bottom = layoutManager!!.findLastVisibleItemPosition()
                    var top = layoutManager!!.findFirstVisibleItemPosition()
                    // Walks every item: rows inside the visible range are reported if not yet
                    // flagged, and rows outside it have the flag cleared so they report again on
                    // return. For example, with rows 3 to 6 visible, those four are reported and
                    // rows 0 to 2 and 7 onward are reset.
                    for (i in 0 until recyclerView.adapter!!.itemCount) {
                        if (top <= i && i <= bottom) {
                            val item =
                                (recyclerView.adapter as MultiTypeAdapter).getItems()[i] as LiveRoomListBean.RoomListBean
                            if (!item.isExposure) {
                                reportExposure(item, i)
                            }
                        } else {
                            val item =
                                (recyclerView.adapter as MultiTypeAdapter).getItems()[i] as LiveRoomListBean.RoomListBean
                            item.isExposure = false
                        }
                    }
                }
            }
        })

        adapter?.setOnItemClickListener { o, i ->
            if (System.currentTimeMillis() - lastClickTime > 1000) {
                if (o is LiveRoomListBean.RoomListBean) {
                    // A room without showMap returns here before lastClickTime is updated, so the
                    // next click is not debounced.
                    var showMap: LiveRoomListBean.RoomListBean.ShowMap = o.showMap ?: return@setOnItemClickListener
                    var tagId = StringBuilder()
                    // Joins the tag names with commas and no trailing separator, the same format
                    // reportExposure produces.
                    if (showMap?.shufTag != null && showMap.shufTag.size > 0) {
                        for (index in 0 until showMap.shufTag.size) {
                            tagId.append(showMap.shufTag[index].tagName)
                            if (index != showMap.shufTag.size - 1) {
                                tagId.append(",")
                            }
                        }
                    }
                    // Builds the entry config for joining the room directly, tagged with this page
                    // as the entrance.
                    var config = GameConfVoiceRoom()
                    config.roomUid = (showMap.roomUid)
                    config.roomEntrance = ("room_follow_page")
                    config.roomId = (showMap.roomId)
                    config.gameType = ("2000")
                    config.broadcastId = (showMap.broadcastId)
                    // Skips navigation while the activity is finishing, though the click is still
                    // tracked below.
                    if (!isFinishing) {
                        val url = showMap?.jumpUrl ?: ""
                        // A room with no jumpUrl is joined through AudioRoomManager; otherwise the
                        // URL decides where the user goes.
                        if (url.isNullOrEmpty()) {
                            AudioRoomManager.getInstance().joinRoom(this, config)
                        } else {
                            RouteNavigator.navigate(this, url)
                        }
                    }
                    lastClickTime = System.currentTimeMillis()
                    var roomType = ""
                    when (showMap.liveType) {
                        0 -> {
                            roomType = "zhibo"
                        }
                        1 -> {
                            roomType = "lubo"
                        }
                        2 -> {
                            roomType = "party"
                        }
                        3 -> {
                            roomType = "shipin"
                        }
                    }
                    // Reports the click with the same fields as the exposure report. The position
                    // is one-based.
                    StatTracker.trackVoiceModuleClick(
                        "room_follow_page",
                        if (showMap.userCount > 0) "on_live" else "off_live",
                        "",
                        showMap.clientDetail,
                        showMap.roomId,
                        tagId.toString(),
                        roomType,
                        i + 1
                    )
                }
                lastClickTime = System.currentTimeMillis()
            }
        }
        // Starts from page 1 with load-more enabled, and takes the filter stored in the companion
        // so an earlier choice still applies.
        page = 1
        loadMoreFlag = 1
        filterType = getFollowFilterType()
    }

    private fun showFilterDialog() {
        // Each option carries its FILTER_ constant as itemId, which the click handler stores and
        // then applies.
        val dataList = mutableListOf(
            OptionItem(getString(R.string.follow_filter_default)).also { it.itemId = (LiveRoomFollowActivity.Companion.FILTER_DEFAULT) },
            OptionItem(getString(R.string.follow_filter_fans)).also { it.itemId = (LiveRoomFollowActivity.Companion.FILTER_FANS) },
            OptionItem(getString(R.string.follow_filter_new)).also { it.itemId = (LiveRoomFollowActivity.Companion.FILTER_NEW) }
        )

        DialogBuilder.create(this, getSupportFragmentManager())
            .setAdapter(object : NormalDialogListAdapter<OptionItem>() {

                override fun getText(data: OptionItem): CharSequence {
                    return data.text
                }

                override fun getTextColor(home: BaseListAdapter.BaseViewHolder, data: OptionItem): Int {
                    // The option matching the stored filter is tinted so the current choice stands
                    // out.
                    return if (data.itemId == getFollowFilterType()) {
                        resources.getColor(R.color.color_21DB9E)
                    } else {
                        super.getTextColor(home, data)
                    }
                }
            })
            .setOnItemClickListener(DialogItemClickListener<OptionItem> { fragment, position, data ->
                setFollowFilterType(data.itemId)
                // Stores the selection in the companion before refreshing, so the dialog highlight
                // and later instances see the same filter.
                changeFilter(LiveRoomFollowActivity.Companion.currentFilterType)
            })
            .setItems(dataList)
            .show()
    }

    /**
     * 改变筛选条件 刷新房间列表
     */
    fun changeFilter(type: Int) {
        // Applies a filter and reloads from page 1, which makes the result callback clear the old
        // rows first.
        filterType = type
        page = 1
        initData()
    }

    override fun onRoomMoreClick(bean: LiveRoomListBean.RoomListBean?, position: Int) {
        // Ignores rows without a bean or showMap, and negative positions.
        val showMap = bean?.showMap
        if (showMap != null && position >= 0) {
            isInClub(showMap, position)
        }
    }

    fun isInClub(showMap: LiveRoomListBean.RoomListBean.ShowMap, position: Int) {
        // Asks the server whether the current user is in the room owner's fans club. The answer
        // decides the wording of the one-option menu that is shown next, and the subscription is
        // added to the base class's composite.
        mCompositeSubscription.add(LiveServiceLocator.getLiveService().inFansClub(UserSession.getUid(), showMap.roomUid).compose(SchedulerProvider2.ioToMain())
            .subscribe(object : HttpResultCallback<InFansClubBean>() {
                override fun onException(throwable: Throwable) {
                    // On an exception the error is only logged, so no menu appears.
                    throwable?.printStackTrace()
                }

                // On failure the server message is shown if there is one, and no menu appears.
                override fun onFail(i: Int, s: String?, data: InFansClubBean?) {
                    if (s != null) {
                        AppToastUtil.show(s)
                    }
                }

                override fun onSuccess(bean: InFansClubBean?, t: String?) {
                    var cancelClubDesc = getString(R.string.cancel_follow_cancel_title)
                    var btnClubCancel = getString(R.string.cancel_follow_club_cancel)

                    val dataList = ArrayList<OptionItem>()
                    // Uses the club-specific label only when inFansClub is 1; a null bean or any
                    // other value uses the plain label.
                    var btnOptionItem = if (bean != null && bean.inFansClub == 1) btnClubCancel else cancelClubDesc
                    // The single option uses itemId 11, which both the tint and the click handler
                    // check.
                    dataList.add(OptionItem(btnOptionItem).also { it.itemId = 11 })
                    DialogBuilder.create(this@LiveRoomFollowActivity, supportFragmentManager)
                        .setAdapter(object : NormalDialogListAdapter<OptionItem>() {

                            override fun getText(data: OptionItem): CharSequence {
                                return data.text
                            }

                            override fun getTextColor(home: BaseListAdapter.BaseViewHolder, data: OptionItem): Int {
                                return if (data.itemId == 11) {
                                    resources.getColor(R.color.color_FF1B58)
                                } else {
                                    super.getTextColor(home, data)
                                }
                            }
                        })
                        .setOnItemClickListener(DialogItemClickListener<OptionItem> { fragment, index, data ->
                            if (data.itemId == 11) {
                                var roomId = showMap.roomId
                                var roomUid = showMap.roomUid
                                showCancelFollowDialog(
                                    roomId, roomUid, position,
                                    bean != null && bean.inFansClub == 1
                                )
                                var maps = HashMap<String, Any>(5)
                                maps["event_type"] = "click"
                                maps["gameTypeId"] = "2000"
                                maps["page_name"] = "room_follow_page"
                                maps["module_name"] = "bottom_cancel"
                                maps["button_name"] = "cancel"
                                TrackEventReporter.reportRawClick(maps)
                            }
                        })
                        .setOnCancel { _, _ ->
                            var maps = HashMap<String, Any>(5)
                            maps["event_type"] = "click"
                            maps["gameTypeId"] = "2000"
                            maps["page_name"] = "room_follow_page"
                            maps["module_name"] = "bottom_cancel"
                            maps["button_name"] = "follow"
                            TrackEventReporter.reportRawClick(maps)
                        }
                        .setItems(dataList).show()
                }
            })
        )
    }

    /**
     * 添加房间
     */
    fun addRooms(list: MutableList<LiveRoomListBean.RoomListBean>?) {
        // Appends incoming rooms to items, skipping rooms whose roomId is already present. A null
        // or empty list does nothing.
        if (list.isNullOrEmpty()) {
            return
        }
        // Collects incoming rows whose roomId equals that of any existing row. A row with a null
        // showMap on either side never counts as a duplicate. For example, with existing rows A
        // and B and incoming rows B and C, only C is appended. Each existing row is compared with
        // each incoming row.
        if (items.size > 0) {
            val need = ArrayList<Any>()
            (items as MutableList<*>).forEach { from0 ->
                from0 as LiveRoomListBean.RoomListBean
                list.forEach { to0 ->
                    var fromShowMap = from0.showMap
                    fromShowMap?.let {
                        var toShowMap = to0.showMap
                        toShowMap?.let {
                            if (TextUtils.equals(fromShowMap?.roomId, toShowMap?.roomId)) {
                                need.add(to0)
                            }
                        }
                    }
                }
            }
            // This removes the duplicates from the caller's list itself before the rest are
            // appended.
            list.removeAll(need)
        }
        items.addAll(list)
    }

    /**
     * Asks the user to confirm the unfollow. When isJoinClub is true, the title switches to the
     * club text and a description is added; otherwise the message stays empty.
     */
    fun showCancelFollowDialog(roomId: String, roomUid: String, postion: Int, isJoinClub: Boolean) {

        var clubDesc = ""
        var cancelClubDesc = getString(R.string.cancel_follow_title)
        var btnContinue = getString(R.string.cancel_follow_continue)
        var btnCancel = getString(R.string.cancel_follow_cancel)
        if (isJoinClub) {
            cancelClubDesc = getString(R.string.cancel_follow_join_club_title)
            clubDesc = getString(R.string.cancel_follow_desc)
        }

        DialogBuilder.create(this, supportFragmentManager)
            .setTitle(cancelClubDesc)
            .setMessage(clubDesc)
            .setNegativeText(btnCancel)
            .setPositiveText(btnContinue)
            .setButtonListeners({ fragment, i ->
                cancelFollow(roomId, roomUid, postion)
                var maps = HashMap<String, Any>(5)
                maps["event_type"] = "click"
                maps["gameTypeId"] = "2000"
                maps["page_name"] = "room_follow_page"
                maps["module_name"] = "confirm_cancel"
                maps["button_name"] = "cancel"
                TrackEventReporter.reportRawClick(maps)
            }, { fragment, i ->
                var maps = HashMap<String, Any>(5)
                maps["event_type"] = "click"
                maps["gameTypeId"] = "2000"
                maps["page_name"] = "room_follow_page"
                maps["module_name"] = "confirm_cancel"
                maps["button_name"] = "follow"
                TrackEventReporter.reportRawClick(maps)
            }).show()
    }

    /**
     * 房间取消关注
     */
    fun cancelFollow(roomId: String, roomUid: String, postion: Int) {
        // Deletes the follow on the server, passing "out_room". On success it removes the room's
        // row, tells app-wide observers the follow state changed, and updates the empty view.
        mCompositeSubscription.add(
            LiveServiceLocator.getLiveService().deleteUserFollowRoom(roomUid, roomId, "out_room").compose(SchedulerProvider2.ioToMain())
                .subscribe(object : HttpResultCallback<ResultData?>() {
                    // Logs the exception and shows its message when it has one.
                    override fun onException(throwable: Throwable) {
                        throwable?.printStackTrace()
                        throwable?.message?.let { AppToastUtil.show(it) }
                    }

                    override fun onFail(i: Int, s: String?, data: ResultData?) {
                        if (s != null) {
                            AppToastUtil.show(s)
                        }
                    }

                    override fun onSuccess(data: ResultData?, t: String?) {
                        // Removes the room by its id from the current list, since the list may have
                        // changed since the menu was opened.
                        val index = items.indexOfFirst { (it as? LiveRoomListBean.RoomListBean)?.showMap?.roomId == roomId }
                        // If the room is no longer listed, the index is -1 and the list is left
                        // alone, but the follow-state change below is still broadcast.
                        if (index >= 0) {
                            items.removeAt(index)
                            adapter!!.setItems(items)
                            // Removing a single row updates only that position instead of
                            // redrawing the whole list.
                            adapter!!.notifyItemRemoved(index)
                        }
                        // Broadcasts the change with state 0, so other screens can update this
                        // room's follow status.
                        AppEventObserveManager.getInstance()
                            .notifyRoomFollowStateChanged(roomId, roomUid, 0)
                        // Uses the same empty-text choice as the result callback, so removing the
                        // last row shows the matching empty view.
                        if (items.isEmpty()) {
                            var emptyText = if (1 == filterType)
                                resources.getString(R.string.live_room_not_join_club)
                            else
                                resources.getString(R.string.live_room_follow_empty_no_follow)
                            emptyManager.setIconAndText(
                                BitmapDrawable(
                                    resources,
                                    BitmapFactory.decodeResource(
                                        resources,
                                        com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_feed
                                    )
                                ), emptyText
                            )
                            emptyManager.show(99)
                        } else {
                            emptyManager.dismiss()
                        }
                    }
                })
        )
    }
}
