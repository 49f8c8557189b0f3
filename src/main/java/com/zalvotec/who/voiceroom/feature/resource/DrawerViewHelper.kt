/*
 * Keeps a LinearLayout strip of 32dp resource icons in step with a list of DrawerResourceBean
 * entries, each keyed by an integer id. A map caches one view per id, and a list holds the beans
 * in sorted order. Every attached view carries its position in a view tag, so a single view can be
 * inserted in order without rebuilding the strip. addOrUpdateResource creates or reuses a view,
 * inserts it and binds its payload; reorderResources rebuilds every child; removeResource and
 * clearViews tear down. The listener hears when the strip has children after an add and when it is
 * empty after a removal.
 */
package com.zalvotec.who.voiceroom.feature.resource

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.zalvotec.common.psm.redpacket.bean.RedPackageBean
import com.zalvotec.common.psm.redpacket.bean.RedPackageMessageBean
import com.zalvotec.core.base.R
import com.zalvotec.core.gift.core.bean.wish.WishHourRankEntry
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity
import com.zalvotec.who.voiceroom.feature.giftguide.CountdownResource
import com.zalvotec.who.voiceroom.feature.giftguide.CountdownResourceView
import com.zalvotec.who.voiceroom.feature.redpacket.RedPackageView
import com.zalvotec.who.voiceroom.fragment.AudioRoomFragment
import com.zalvotec.who.voiceroom.refactor.module.letter.LetterView
import com.zalvotec.who.voiceroom.widget.WishGiftEnterView
import unnamed.AppConfig
import unnamed.AudioRoomModulePool
import unnamed.AudioRoomWishGiftModule
import unnamed.DensityUtils
import unnamed.TrackEventReporter
import unnamed.WishGiftTracker

/**
 * 资源抽屉视图管理类。
 * 负责根据资源 id 创建/复用对应的功能视图（倒计时、心愿礼物、红包、福袋、私信等），
 * 并维护其在抽屉内的顺序与可见性。
 */
class DrawerViewHelper(
    /** 宿主上下文，一般为 AudioRoomActivity */
    private val context: Context,
    /** 承载资源视图的容器 */
    private val contentView: LinearLayout
) {
    /**
     * onResourceAdded fires on every accepted addOrUpdateResource call, not only when the strip
     * goes from empty to non-empty. Only removeResource calls onResourcesEmpty; clearViews never
     * does.
     */
    interface ResourceListener {
        /** 添加或更新资源后抽屉不为空时回调 */
        fun onResourceAdded()
        /** 移除资源后抽屉为空时回调 */
        fun onResourcesEmpty()
    }

    var listener: ResourceListener? = null

    /**
     * Cache of views keyed by resource id; an entry lives until removeResource or clearViews drops
     * it.
     */
    private val views = mutableMapOf<Int, View>()

    /**
     * Ordered by sort(), so it follows DrawerResourceBean's natural ordering.
     */
    private val resources = mutableListOf<DrawerResourceBean>()

    private fun trackButtonExposure(buttonName: String) {
        // The first matching room check wins, so a room that passes several checks is reported
        // under the earliest one.
        val pageName = when {
            AppConfig.isRadioRoom() -> "diantai_live_room"
            AppConfig.isVideoRoom() -> "video_live_room"
            AppConfig.isPartyRoom() -> "party_live_room"
            else -> "live_room"

        }
        TrackEventReporter.trackEvent("buttonExposure", hashMapOf<String, Any>(
            "page_name" to pageName,
            "module_name" to "icon_set",
            "button_name" to buttonName,
            "room_id" to (AppConfig.getRoomId() ?: ""),
            "gameTypeId" to "2000",
        ))
    }

    /**
     * Only ids 3 and 4 have packages cleared before the cache is dropped. Because the cache is
     * emptied, the next add builds fresh views and reports exposure again.
     */
    fun clearViews() {
        contentView.removeAllViews()
        resources.clear()

        (views[4] as? RedPackageView)?.clearPackages()

        (views[3] as? RedPackageView)?.clearPackages()


        views.clear()
    }

    /**
     * Returns null unless the context is an AudioRoomActivity that is not destroyed and whose
     * fragment is currently added.
     */
    private fun getRoomFragment(): AudioRoomFragment? {
        val activity = context as? AudioRoomActivity ?: return null
        if (activity.isDestroyed) {
            return null
        }
        if (activity.audioRoomFragment?.isAdded != true) {
            return null
        }
        return (context as AudioRoomActivity).audioRoomFragment
    }

    /**
     * 按抽屉资源 id 查找对应的 [DrawerResourceBean]。
     * @param id 抽屉资源 id
     * @return 命中时返回对应实例，未命中返回 null
     */
    fun findResourceById(id: Int): DrawerResourceBean? {
        // Linear scan; returns the first bean whose id matches.
        return resources.find { it.id == id }
    }

    /**
     * Wish-gift entry view, shown for id 1.
     */
    private fun createWishGiftView(): WishGiftEnterView {
        return WishGiftEnterView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                DensityUtils.dp2px(32),
                DensityUtils.dp2px(32)
            ).apply {
                marginEnd = DensityUtils.dp2px(4)
            }
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#4d000000"))
                cornerRadius = DensityUtils.dp2px(6).toFloat()
            }
            // The panel toggle runs only while the room fragment is available. The tracker gets 2
            // in radio rooms and 0 otherwise.
            setOnListener { isShow: Boolean ->
                if (context != null && getRoomFragment() != null) {
                    WishGiftTracker.trackWishGift(if (AppConfig.isRadioRoom()) 2 else 0, "host_wish")
                    (AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomWishGiftModule") as? AudioRoomWishGiftModule)?.showWishGiftPanel(isShow)
                }

            }
        }
    }

    /** 未知资源 id 时使用的默认视图 */
    private fun createImageView(): ImageView {
        return ImageView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                DensityUtils.dp2px(32),
                DensityUtils.dp2px(32)
            ).apply {
                marginEnd = DensityUtils.dp2px(4)
            }
        }
    }

    /**
     * The red packet (id 3) and the lucky bag (id 4) both use RedPackageView and differ only in
     * the type value: 2 here, 1 for the lucky bag.
     */
    private fun createRedPacketView(): RedPackageView {
        return RedPackageView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                DensityUtils.dp2px(32),
                DensityUtils.dp2px(32)
            ).apply {
                marginEnd = DensityUtils.dp2px(4)
            }
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#4d000000"))
                cornerRadius = DensityUtils.dp2px(6).toFloat()
            }
            type = 2
        }
    }

    private fun createLuckyBagView(): RedPackageView {
        return RedPackageView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                DensityUtils.dp2px(32),
                DensityUtils.dp2px(32)
            ).apply {
                marginEnd = DensityUtils.dp2px(4)
            }
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#4d000000"))
                cornerRadius = DensityUtils.dp2px(6).toFloat()
            }
            type = 1
        }
    }

    private fun createLetterView(): LetterView {
        return LetterView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                DensityUtils.dp2px(32),
                DensityUtils.dp2px(32)
            ).apply {
                marginEnd = DensityUtils.dp2px(4)
            }
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#4d000000"))
                cornerRadius = DensityUtils.dp2px(6).toFloat()
            }
        }
    }

    /**
     * Countdown view for id 2. It observes the fragment lifecycle only if the fragment exists at
     * creation time, and it gets a fixed view id.
     */
    private fun createCountdownView(): CountdownResourceView {
        return CountdownResourceView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                DensityUtils.dp2px(32),
                DensityUtils.dp2px(32)
            ).apply {
                marginEnd = DensityUtils.dp2px(4)
            }
            if (getRoomFragment() != null) {
                getRoomFragment()!!.lifecycle.addObserver(this)
            }
            id = R.id.voice_room_count_down_resource
        }
    }

    /**
     * 复用或新建对应资源 id 的视图，首次创建时上报曝光。
     */
    private fun getOrCreateView(id: Int): View {
        // getOrPut runs the factory and the exposure report only the first time an id is
        // requested. For example, the first call with 3 reports "redpacket" and builds a type 2
        // view, and later calls return the cached view. An unknown id such as 9 gets a plain
        // ImageView with no exposure report.
        return views.getOrPut(id) {
            when (id) {
                2 -> {

                    trackButtonExposure("ziyuanwei_countdown")
                    createCountdownView()
                }

                3 -> {
                    trackButtonExposure("redpacket")
                    createRedPacketView()
                }

                4 -> {
                    trackButtonExposure("luckyBag")
                    createLuckyBagView()
                }

                5 -> {
                    trackButtonExposure("sendmessage_icon")
                    createLetterView()
                }

                1 -> {
                    trackButtonExposure("host_wish_gift")
                    createWishGiftView()
                }

                else -> {
                    createImageView()
                }
            }
        }
    }

    /**
     * Returns the cached view only while it is a child of the container; a view that is cached but
     * detached yields null.
     */
    fun getAttachedView(id: Int): View? {
        return views[id]?.takeIf { contentView.indexOfChild(it) != -1 }
    }

    /**
     * 按给定位置顺序重排全部资源，同时同步容器内视图顺序。
     * @param orderList 携带新 position 的资源列表
     */
    fun reorderResources(orderList: List<DrawerResourceBean>) {
        // Copies positions by matching id. Resources missing from orderList keep their old
        // position, and ids in orderList with no existing resource are ignored.
        resources.forEach { existingResource ->
            orderList.forEach { newResource ->
                if (existingResource.id == newResource.id) {
                    existingResource.position = newResource.position
                }
            }
        }

        resources.sort()

        // Rebuilds the whole strip in sorted order and re-tags each view. A resource without a
        // cached view gets one created here, which also reports exposure. No listener callback
        // fires on this path.
        contentView.removeAllViews()
        resources.forEach { resource ->
            val view = getOrCreateView(resource.id)
            view.setTag(com.zalvotec.who.voiceroom.R.id.resource_view_position, resource.position)
            contentView.addView(view)
        }
    }

    /**
     * 新增或按当前 id 就地更新一个资源，并按 [DrawerResourceBean.position] 插入到容器内正确位置。
     * 会根据资源 data 同步到对应视图（如倒计时绑定数据、红包收取数据）。
     * @param data 需要添加/更新的资源
     */
    fun addOrUpdateResource(data: DrawerResourceBean) {

        // 红包状态为 3 且尚未创建视图时不处理
        if (data.data is RedPackageMessageBean) {
            // A status 3 message is dropped only when no view exists for the id yet. If the view
            // exists, the message still reaches onMessage below.
            val redPackageMessage = data.data as RedPackageMessageBean
            if (redPackageMessage.status == 3 && views[data.id] == null) {
                return
            }
        }
        // When the id is already present, the stored bean is kept and is not replaced by the
        // incoming data.
        if (!resources.any { it.id == data.id }) {
            resources.add(data)
            resources.sort()
        }

        val roomResourceView = getOrCreateView(data.id)

        // The tag is refreshed on every call, but a view that is already attached is not moved to
        // match its new position.
        roomResourceView.setTag(com.zalvotec.who.voiceroom.R.id.resource_view_position, data.position)

        if (contentView.indexOfChild(roomResourceView) == -1) {
            val resourcePosition = data.position
            var inserted = false

            // 插入到第一个 position 更大的子视图之前，否则追加到末尾。
            for (child in 0 until contentView.childCount) {
                val childView = contentView.getChildAt(child)
                val childPosition = childView.getTag(com.zalvotec.who.voiceroom.R.id.resource_view_position) as? Int ?: continue

                if (childPosition > resourcePosition) {
                    contentView.addView(roomResourceView, child)
                    inserted = true
                    break
                }
            }
            if (!inserted) contentView.addView(roomResourceView)
        }

        // The view is either already attached or was just added, so this check always passes here.
        if (contentView.childCount != 0) {
            listener?.onResourceAdded()
        }

        // 不同类型的视图绑定各自的数据。
        when (roomResourceView) {
            is WishGiftEnterView -> {
                val entry = data.data
                if (entry is WishHourRankEntry) {
                    roomResourceView.updateStatus(entry.hidden, entry.list)
                }

            }
            is CountdownResourceView -> {
                val entry = data.data
                if (entry is CountdownResource) {
                    roomResourceView.bindResource(entry)
                    // Writes the remaining seconds back into the bound entry only for the gift
                    // with the same uniqueId, so the bean keeps the latest timer. Each update
                    // installs a new callback.
                    roomResourceView.setTimerCallback { remainingSeconds, gift ->

                        if (entry.uniqueId == gift.uniqueId) {
                            entry.timer = remainingSeconds
                        }

                    }
                }
            }

            is LetterView -> {

            }

            is RedPackageView -> {
                val payload = data.data
                if (payload is RedPackageMessageBean) {
                    roomResourceView.onMessage(payload)
                } else if (payload is List<*>) {
                    roomResourceView.addPackages(payload as List<RedPackageBean.RedPackage>)
                }
            }
        }


    }

    /**
     * 按 id 移除一个资源，同时清理缓存视图并在容器为空时通知监听方。
     * @param id 要移除的资源 id
     */
    fun removeResource(id: Int) {

        // Removes every bean with this id, detaches the view if attached, and drops it from the
        // cache, so a later add recreates the view and reports exposure again.
        resources.removeAll { it.id == id }

        val view = views[id]
        if (view != null && contentView.indexOfChild(view) != -1) {
            contentView.removeView(view)
        }
        views.remove(id)

        // This fires whenever the container ends up empty, even when the id was not present.
        if (contentView.childCount == 0) listener?.onResourcesEmpty()
    }
}
