/*
 * Holds a tag's nullable description, its Long type and an icon string.
 */
package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

@Keep
data class HomepageFindToPlayTagInfo (
    var tagDesc: String?,
    var tagType: Long?,
    var tagIcon: String?){
  companion object {}
}
