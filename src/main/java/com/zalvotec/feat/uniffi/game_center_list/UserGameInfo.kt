/*
 * Holds four nullable strings: a title, a description, a color and a text color.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
data class UserGameInfo (
    var title: String?,
    var desc: String?,
    var color: String?,
    var textColor: String?){
  companion object {}
}
