/*
 * Mutable holder of nullable strings such as title, image URL and room ID, plus a non-null hot
 * count.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
data class VoiceItem (
    var opt: String?,
    var buttonName: String?,
    var imageUrl: String?,
    var tag: String?,
    var title: String?,
    var hot: Int,
    var roomId: String?){
  companion object {}
}
