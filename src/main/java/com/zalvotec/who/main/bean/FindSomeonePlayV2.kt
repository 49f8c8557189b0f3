/*
 * Holds one card whose cardType is matched against the companion constants, with optional user,
 * follow-room, feed and voice-room payloads.
 */
package com.zalvotec.who.main.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FindSomeonePlayV2(
  val cardType: String = "" ,
  @SerializedName("friend")
  var isFriend: Int = 0 ,
  val userInfo: AuthorInfo? = null ,
  val followRoom: FindPlayFollowRoom? = null ,
  val feedData: FindPlayFeed? = null ,
  val liveroomData: FindPlayVoiceRoom? = null ,
) : Serializable {
  /**
   * Recomputed on each read, so a cardType of "liveroom" gives false.
   */
  val isFeed
    get() = cardType == TYPE_FEED

  companion object {
    const val TYPE_FEED = "feed"
    const val TYPE_VOICE_ROOM = "liveroom"
  }
}
