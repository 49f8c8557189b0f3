/*
 * Serializable data class holding a followed room's ids, game names, status, button text and
 * optional light and dark colors and icons.
 */
package com.zalvotec.who.main.bean

import java.io.Serializable

data class FindPlayFollowRoom(
  val uid: String = "" ,
  val gameType: String = "" ,
  val subType: String = "" ,
  val gameName: String = "" ,
  val subName: String = "" ,
  val roomId: String = "" ,
  val status: String = "" ,
  val opt: String = "" ,
  val type: Int ,
  val button: String = "" ,
  val showFollowRoomInfo: Int ,
  val lightColor: String? = null ,
  val darkColor: String? = null ,
  val icon: String? = null ,
  val dynamicIcon: String? = null ,
) : Serializable
