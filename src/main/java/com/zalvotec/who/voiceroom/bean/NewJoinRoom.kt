/*
 * Holds one user's room-entry data; it is Serializable so it can be written out as bytes.
 */
package com.zalvotec.who.voiceroom.bean

import java.io.Serializable

//用户进入房间的
data class NewJoinRoom(
    val userName: String = "",
    var resourceUrl: String = "",
    val svgaStayTime: Int = 0,
    val showText: String = "",
    val roomId: String = "",
    val uid: String = ""
) : Serializable {
    companion object {
        /**
         * A fixed UID stops Java serialization from computing one whenever the class changes.
         */
        private const val serialVersionUID = -61L
    }
}
