/*
 * A serializable resource reference with an image and a pag value. isEmpty is true only when both
 * are null or empty.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ResItem(
  val img: String? = "",
  val pag: String? = ""
): Serializable {
  fun isEmpty(): Boolean {
    return img.isNullOrEmpty() && pag.isNullOrEmpty()
  }
}
