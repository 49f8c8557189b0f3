/*
 * Holds the privilege data shown when a user enters a room. The two getters pick the user and room
 * ids from the nested newJoinRoom when it is non-null, and fall back to the top-level fields
 * otherwise.
 */
package com.zalvotec.who.voiceroom.bean

import java.io.Serializable

/**
 *    @desc  进房特权信息
 **/
data class EnterRoomPrivilegeBean(
    val roomId: String,
    val uid: String,
    val svgaStayTime: Int,
    var svgaUrl: String?,
    val backgroundImg: String?,
    var msgList: ArrayList<PrivilegeMsg>,
    val tail: PrivilegeTail?,
    val newJoinRoom: NewJoinRoom?//如果存在 uid和roomId都用它的
) : Serializable {

    //返回真正的visitorUserId
    fun getRealUserId(): String? {
        return if (newJoinRoom != null) newJoinRoom.uid else uid
    }

    //返回真正的roomId
    fun getRealRoomId(): String? {
        return if (newJoinRoom != null) newJoinRoom.roomId else roomId
    }

}
