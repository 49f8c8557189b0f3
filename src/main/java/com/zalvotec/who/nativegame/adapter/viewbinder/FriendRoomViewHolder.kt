/*
 * Shows the friends room module: a horizontal list of room cards built by FriendRoomAdapter, plus
 * a "more" text and an arrow that both navigate to moreOpt. bindRooms can run on every rebind and
 * replaces the list's layout manager and adapter each time. attachListeners registers the click
 * and exposure handlers, which read the rooms field when they fire. The module exposure sends only
 * the page name and the module name.
 */
package com.zalvotec.who.nativegame.adapter.viewbinder

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.common.core.base.adapter.MainViewHolder
import com.zalvotec.core.widget.exposure.ExposureRelativeLayout
import com.zalvotec.sdk.stat.WBDataStatisticsManager
import com.zalvotec.who.nativegame.R
import com.zalvotec.who.nativegame.bean.FriendRooms
import java.util.HashMap
import unnamed.ExposureCallback
import unnamed.RouteNavigator
import unnamed.dpToPxInt
import unnamed.singleClick

class FriendRoomViewHolder(view: View) : MainViewHolder(view) {

    private var rooms: FriendRooms? = null

    private val rootView = view

    /**
     * The !! throws during construction if the layout lacks any of these ids.
     */
    private val recyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.rv_voice_room)!!
    private val moreText: TextView = view.findViewById<TextView>(R.id.more)!!
    private val arrowView: ImageView = view.findViewById<ImageView>(R.id.arrow)!!

    /**
     * Splits 4dp into 2dp on each side, so neighbouring cards sit 4dp apart and the outer edges
     * get 2dp.
     */
    class DividerItemDecoration : RecyclerView.ItemDecoration() {
        val spacing = 4.dpToPxInt()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            outRect.left = spacing / 2
            outRect.right = spacing / 2
        }
    }

    fun bindRooms(rooms: FriendRooms?) {
        this.rooms = rooms
        // With a null or empty list the old adapter is cleared so no stale rooms remain.
        rooms?.list?.takeIf { it.isNotEmpty() }?.let { roomList ->
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.layoutManager = layoutManager
            recyclerView.setHasFixedSize(true)
            // bindRooms runs on each rebind; without this check, another decoration would be added
            // each time and widen the gaps by 4dp.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(DividerItemDecoration())
            }
            // Passes the page name on so the cards can log their own events.
            val adapter = FriendRoomAdapter(roomList, rooms.pageName)
            recyclerView.adapter = adapter
        } ?: run { recyclerView.adapter = null }
    }

    fun attachListeners(): FriendRoomViewHolder {

        // The text and the arrow share one target; with no moreOpt, a tap does nothing.
        moreText.singleClick {
            rooms?.moreOpt?.let { opt ->
                RouteNavigator.navigate(it.context, opt)
            }
        }

        arrowView.singleClick {
            rooms?.moreOpt?.let { opt ->
                RouteNavigator.navigate(it.context, opt)
            }
        }

        (rootView as? ExposureRelativeLayout)?.let {
            it.setExposureListener(object : ExposureCallback {
                override fun onExposure() {
                    // Without a page name no event is sent; unlike the room cards, this path does
                    // not stop repeated exposures.
                    rooms?.pageName?.let { it1 ->
                        trackModuleExposure(it1)
                    }
                }
            })
        }


        return this
    }

    fun trackModuleExposure(pageName: String) {
        // A capacity of 2 matches the two entries put in the map.
        val map = HashMap<String, Any?>(2)
        map["page_name"] = pageName
        map["module_name"] = "friends_room"
        WBDataStatisticsManager.trackEvent("moduleExposure", map)
    }

}
