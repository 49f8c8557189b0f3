/*
 * Serializable game record whose seven string fields all default to empty, so any subset can be
 * supplied.
 */
package com.zalvotec.who.friend.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GameInfo(
    val gameName:String="",
    val gameOpt:String="",
    val gameLevel:String="",
    val gameBackgroundImg: String = "",
    val gameBackGroundColor: String = "",
    val guildIdentity:String =String(),
    val guildName:String =String()) : Serializable{

}
