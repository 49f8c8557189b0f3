package com.zalvotec.who.voiceroom.home.ui.livehallsoofun

import com.zalvotec.who.voiceroom.bean.LiveRoomListBean

/**
 * Callbacks of the quick-start game list of the party game tab.
 */
object SooFunGameAdapter {
    /** A tap on one quick-start game card. */
    interface OnGameItemClickListener {
        fun onGameItemClick(bean: LiveRoomListBean.RoomListSooFunFastBean)
    }
}
