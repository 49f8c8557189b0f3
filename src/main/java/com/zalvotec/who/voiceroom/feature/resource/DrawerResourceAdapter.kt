/*
 * Binds a list of DrawerResourceBean entries to small drawer views in a RecyclerView.
 * getItemViewType turns each bean's id into a view type, onCreateViewHolder builds the view for
 * that type, and onBindViewHolder passes the bean's data into the view based on the view's class.
 * The items list is shared mutable state that callers fill. findAudioRoomFragment lets the click
 * listener and the lifecycle wiring reach the host fragment only when the Context is a live
 * AudioRoomActivity whose fragment is added.
 */
package com.zalvotec.who.voiceroom.feature.resource

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.common.psm.redpacket.bean.RedPackageMessageBean
import com.zalvotec.core.base.R
import com.zalvotec.core.gift.core.bean.wish.WishHourRankEntry
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity
import com.zalvotec.who.voiceroom.feature.giftguide.CountdownResource
import com.zalvotec.who.voiceroom.feature.giftguide.CountdownResourceView
import com.zalvotec.common.psm.redpacket.bean.RedPackageBean.RedPackage
import com.zalvotec.who.voiceroom.feature.redpacket.RedPackageView
import com.zalvotec.who.voiceroom.fragment.AudioRoomFragment
import com.zalvotec.who.voiceroom.refactor.module.letter.LetterView
import com.zalvotec.who.voiceroom.widget.WishGiftEnterView
import unnamed.AppConfig
import unnamed.AudioRoomModulePool
import unnamed.AudioRoomWishGiftModule
import unnamed.DensityUtils
import unnamed.WishGiftTracker

/**
 * description : 抽屉资源 Adapter （弃用）
 * Deprecated: 暂时没用了
 */
@Deprecated("暂时没用了")
@StabilityInferred(parameters = 0)
class DrawerResourceAdapter(val context: Context): RecyclerView.Adapter<DrawerResourceHolder>() {

    /**
     * Callers fill this list directly, and the adapter makes no notify calls itself, so changes
     * appear only after the caller notifies. Both getItemViewType and onBindViewHolder read
     * entries by index.
     */
    val items = mutableListOf<DrawerResourceBean>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A bean at position -1 gets type -1, which falls to the else branch of onCreateViewHolder and
     * yields an empty View. Otherwise the id picks the view: for example, id 1 builds a
     * WishGiftEnterView, and any id above 5 also yields a plain View.
     */
    override fun getItemViewType(position: Int): Int {
        if (items[position].position == -1) return -1
        return items[position].id
    }

    /**
     * Returns null when the Context is not an AudioRoomActivity, the activity is destroyed, or its
     * audioRoomFragment is null or not added.
     */
    fun findAudioRoomFragment(): AudioRoomFragment? {
        val activity = context as? AudioRoomActivity ?: return null
        if (activity.isDestroyed) return null
        return if (activity.audioRoomFragment?.isAdded == true) {
            (context as AudioRoomActivity).audioRoomFragment
        } else {
            null
        }
    }

    override fun onBindViewHolder(holder: DrawerResourceHolder, position: Int) {
        // The branch is chosen by the holder's view class, not by view type, so types 3 and 4
        // share the RedPackageView branch. Data of a class a branch does not expect is ignored.
        when (holder.view) {
            is WishGiftEnterView -> (holder.view as WishGiftEnterView).let { view ->
                (items[position].data as? WishHourRankEntry)?.let {
                    view.updateStatus(it.hidden, it.list)
                }
            }
            is CountdownResourceView -> (holder.view as CountdownResourceView).let { view ->
                (items[position].data as? CountdownResource)?.let {
                    view.bindResource(it)
                    // Writes the reported time back into the bound CountdownResource only when the
                    // reporting gift's uniqueId matches that resource.
                    view.setTimerCallback { time, gift -> if (it.uniqueId == gift.uniqueId) it.timer = time }
                }
            }
            is LetterView -> {

            }
            is RedPackageView -> (holder.view as RedPackageView).let { view ->
                val data = items[position].data
                // Accepts either a single message or a list of packages. The list cast is not
                // checked per element, so each element is taken as a RedPackage.
                if (data is RedPackageMessageBean) {
                    view.onMessage(data)
                } else if (data is List<*>) {
                    view.addPackages(data as List<RedPackage>?)
                }
                // The data is cleared after delivery, so a later rebind of this position does not
                // replay the message or add the packages again.
                items[position].data = null
            }
        }

    }

    /**
     * Every known type gets a 32x32 dp view with a 4 dp end margin. Types 1, 3, 4 and 5 also get a
     * translucent black background with 6 dp rounded corners.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawerResourceHolder {
        return DrawerResourceHolder(when (viewType) {
            0 -> ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    DensityUtils.dpToPx(32),
                    DensityUtils.dpToPx(32)
                ).apply {
                    marginEnd = DensityUtils.dpToPx(4)
                }
            }
            1 -> WishGiftEnterView(parent.context).also {
                it.layoutParams = RecyclerView.LayoutParams(
                    DensityUtils.dpToPx(32), DensityUtils.dpToPx(32)
                ).apply {
                    marginEnd = DensityUtils.dpToPx(4)
                }
                it.background = GradientDrawable().apply {
                    setColor(Color.parseColor("#4d000000"));
                    cornerRadius = DensityUtils.dpToPx(6).toFloat();
                }
                // A click tracks the event and opens the wish gift panel only while the host
                // fragment is reachable. Tracking reports 2 when wishes are enabled and 0
                // otherwise.
                it.setOnListener { playing ->
                    if (it.context != null && findAudioRoomFragment() != null) {
                        WishGiftTracker.trackWishGift(if (AppConfig.isWishEnabled()) 2 else 0, "host_wish")
                        (AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomWishGiftModule") as? AudioRoomWishGiftModule)?.showWishGiftPanel(playing)
                    }
                }
            }
            2 -> CountdownResourceView(parent.context).also { new ->
                new.layoutParams = RecyclerView.LayoutParams(
                    DensityUtils.dpToPx(32), DensityUtils.dpToPx(32)
                ).apply {
                    marginEnd = DensityUtils.dpToPx(4)
                }
                // The view observes the host fragment's lifecycle. If no fragment is found, no
                // observer is added.
                if (findAudioRoomFragment() != null) {
                    findAudioRoomFragment()!!.lifecycle.addObserver(new)
                }
                new.id = R.id.voice_room_count_down_resource
            }
            3 -> RedPackageView(parent.context).also {
                it.layoutParams = RecyclerView.LayoutParams(DensityUtils.dpToPx(32), DensityUtils.dpToPx(32)).apply {
                    marginEnd = DensityUtils.dpToPx(4)
                }
                it.background = GradientDrawable().apply {
                    setColor(Color.parseColor("#4d000000"));
                    cornerRadius = DensityUtils.dpToPx(6).toFloat();
                }
                // View type 3 sets type 2 on the RedPackageView, while view type 4 below sets type
                // 1. Their setup is otherwise the same.
                it.type = 2
            }
            4 -> RedPackageView(parent.context).also {
                it.layoutParams = RecyclerView.LayoutParams(DensityUtils.dpToPx(32), DensityUtils.dpToPx(32)).apply {
                    marginEnd = DensityUtils.dpToPx(4)
                }
                it.background = GradientDrawable().apply {
                    setColor(Color.parseColor("#4d000000"));
                    cornerRadius = DensityUtils.dpToPx(6).toFloat();
                }
                it.type = 1
            }
            // LetterView is styled here, but onBindViewHolder passes it no data.
            5 -> LetterView(parent.context).also {
                it.layoutParams = RecyclerView.LayoutParams(DensityUtils.dpToPx(32), DensityUtils.dpToPx(32)).apply {
                    marginEnd = DensityUtils.dpToPx(4)
                }
                it.background = GradientDrawable().apply {
                    setColor(Color.parseColor("#4d000000"));
                    cornerRadius = DensityUtils.dpToPx(6).toFloat();
                }
            }
            else -> View(parent.context)
        })
    }

}
