package com.zalvotec.who.voiceroom.fragment.viewbinder

import android.content.Context
import android.view.View
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean
import com.zalvotec.who.voiceroom.databinding.ItemLiveRoomListTopDressBinding

/**
 * Decoration row at the top of the room list: the decoration animation (decorateImg) and the
 * decorated button (decorateButtonImg), each an SVGA url. A missing url hides its player.
 */
class LiveRoomItemTopDressViewBinder(context: Context?) : BaseMvvmItemViewModel<LiveRoomListBean.RoomListBean, ItemLiveRoomListTopDressBinding>(context) {

    override fun getLayoutId(): Int = R.layout.item_live_room_list_top_dress

    override fun onBind(holder: MvvmViewHolder<LiveRoomListBean.RoomListBean>?, bean: LiveRoomListBean.RoomListBean?, position: Int) {
        super.onBind(holder, bean, position)
        val roomMap = bean?.showMap
        bindPlayer(binding.dressPlayerFirst, roomMap?.decorateImg)
        bindPlayer(binding.dressPlayerSecond, roomMap?.decorateButtonImg)
    }

    private fun bindPlayer(player: com.zalvotec.sdk.svga.SVGAPlayerImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            player.visibility = View.GONE
            return
        }
        player.visibility = View.VISIBLE
        // Rebinding the same url keeps the running animation.
        if (!player.isSameSource(url) || !player.isPlaying) {
            player.loadUrl(url).play()
        }
    }
}
