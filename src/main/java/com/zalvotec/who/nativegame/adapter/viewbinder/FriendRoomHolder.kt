/*
 * Shows one friend room card: bindRoom stores the room, loads the avatar and an optional intimacy
 * icon, fills the name, game button and status texts, and paints a rounded background whose colors
 * follow the light or dark skin. attachListeners must be called for clicks and exposure to do
 * anything. It adds a click that logs and navigates through the room's opt, applies the skin, and
 * registers an exposure callback when the root is an ExposureConstraintLayout. Both handlers read
 * the mutable room field when they fire, so a reused holder always acts on its last bound room.
 */
package com.zalvotec.who.nativegame.adapter.viewbinder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.stat.WBDataStatisticsManager
import com.zalvotec.who.nativegame.R
import com.zalvotec.who.nativegame.bean.FriendRoom
import com.zalvotec.who.nativegame.databinding.ItemSecondGameItemBinding
import com.zalvotec.who.nativegame.widget.ExposureConstraintLayout
import java.util.HashMap
import unnamed.ExposureCallback
import unnamed.RouteNavigator
import unnamed.SkinManager
import unnamed.dpToPx
import unnamed.gone
import unnamed.singleClick
import unnamed.visible

class FriendRoomHolder(val binding: ItemSecondGameItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bindRoom; while it is still null, clicks and exposure do nothing.
     */
    private var room: FriendRoom? = null

    /**
     * Reads holder.room when exposure fires, not when the callback is built, so it keeps working
     * after the holder is rebound.
     */
    class RoomExposureCallback(private val pageName: String?, private val holder: FriendRoomHolder) :
        ExposureCallback {
        override fun onExposure() {
            // Skips tracking without a page name or a followRoom, so every exposure event carries
            // room data.
            if (pageName != null && holder.room?.followRoom != null) {
                holder.trackExposure(pageName, holder.room!!)
            }
        }
    }

    fun bindRoom(room: FriendRoom) {
        this.room = room

        val context = binding.root.context

        ImageLoader.loadUrl(context, room.iconImg, binding.avatar)
        // TextUtils.isEmpty covers both null and "", and either one hides the intimacy icon.
        if (TextUtils.isEmpty(room.intimacyIcon)) {
            binding.intimacy.gone()
        } else {
            binding.intimacy.visible()
            ImageLoader.loadImage(context, room.intimacyIcon, binding.intimacy)
        }
        binding.name.text = room.username
        binding.gameName.text = room.followRoom?.button ?: ""
        binding.status.text = room.followRoom?.status ?: ""

        // A new drawable is built on each bind, so its colors match the skin mode in effect at
        // bind time.
        binding.root.background = GradientDrawable().apply {
            cornerRadius = 12f.dpToPx()
            val color = if (SkinManager.getInstance().isLightMode()) {
                // The stroke width of 1 is in raw pixels, while the corner radius is converted
                // from dp.
                setStroke(1, Color.parseColor("#D8D8D8"))
                Color.WHITE
            } else {
                setStroke(1, Color.parseColor("#404040"))
                Color.parseColor("#1A1A1A")
            }
            setColor(color)
        }

        room.followRoom?.let {
            // Online rooms clear the status icon; offline rooms show icon_friend_room before the
            // status text.
            if (it.isOnline()) {
                binding.status.setCompoundDrawables(null, null, null, null)
            } else {
                // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
                // drawable's minimum size first.
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.icon_friend_room,
                    null
                )?.let { drawable ->
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    binding.status.setCompoundDrawables(drawable, null, null, null)
                }
            }
        }
    }

    fun attachListeners(pageName: String?): FriendRoomHolder {
        binding.root.singleClick {
            // The click only acts when the room has an opt; the click is logged before navigation,
            // and only if a page name was given.
            room?.followRoom?.opt?.let { opt ->
                if (pageName != null) {
                    trackClick(pageName, room!!)
                }
                RouteNavigator.navigate(it.context, opt)
            }
        }
        SkinManager.getInstance().apply(binding.root)
        (binding.root as? ExposureConstraintLayout)?.let {
            it.exposureListener = RoomExposureCallback(pageName, this)
        }

        return this
    }

    fun trackExposure(pageName: String, room: FriendRoom) {
        // The flag lives on the FriendRoom object, so rebinding or scrolling never logs that room
        // again, while a freshly loaded room object is logged once more.
        if (room.hadExposed) return
        room.hadExposed = true

        val map = HashMap<String, Any?>()
        map["page_name"] = pageName
        map["module_name"] = "friends_room"
        map["button_name"] = "play"
        // Missing followRoom fields are sent as empty strings; to_uid is passed unchanged.
        map["gameSubType"] = room.followRoom?.subType ?: ""
        map["gameTypeId"] = room.followRoom?.gameType ?: ""
        map["room_id"] = room.followRoom?.roomId ?: ""
        map["to_uid"] = room.uid
        WBDataStatisticsManager.trackEvent("buttonExposure", map)
    }

    /**
     * Has no once-only guard, so each click logs onUserClick with the same fields as the exposure
     * event.
     */
    fun trackClick(pageName: String, room: FriendRoom) {
        val map = HashMap<String, Any?>()
        map["page_name"] = pageName
        map["module_name"] = "friends_room"
        map["button_name"] = "play"
        map["gameSubType"] = room.followRoom?.subType ?: ""
        map["gameTypeId"] = room.followRoom?.gameType ?: ""
        map["room_id"] = room.followRoom?.roomId ?: ""
        map["to_uid"] = room.uid
        WBDataStatisticsManager.trackEvent("onUserClick", map)
    }
}
