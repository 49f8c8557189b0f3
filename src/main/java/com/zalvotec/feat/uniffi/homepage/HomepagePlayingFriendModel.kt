/*
 * Bundles a user's id, name, icon, gender, followed-room info, bubble texts, head-dress list,
 * relation type and play icon into one mutable record.
 */
package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

@Keep
data class HomepagePlayingFriendModel(
  var uid: String,
  var userName: String,
  var icon: String,
  var gender: String,
  var followRoomInfo: WbFollowRoomInfo,
  var bubbleText: String,
  var bubbleTextList: List<String>,
  var headDressInfoList: List<WbHeadDressInfo>,
  var relationType: Long,
  var playIcon: String
) {
  /**
   * The empty companion object gives other code a place to attach extension members to the type.
   */
  companion object;
}
