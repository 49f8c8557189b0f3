/*
 * Holds a voice-room card's title, room id, small and large cover images, tag name and optional
 * tag icon.
 */
package com.zalvotec.who.main.bean

data class FindPlayVoiceRoom(
  val title: String = "" ,
  val roomId: String = "" ,
  val coverImageSmall: String = "" ,
  val coverImageLarge: String = "" ,
  val tagName: String = "" ,
  val tagIcon: TagIcon? = null ,
) : FindPlayBaseModel
