/*
 * Holds nullable image and video URLs, an opt string, and a Long banner type and ID.
 */
package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

@Keep
data class HomepageBannerItemModel (
    var imgUrl: String?,
    var opt: String?,
    var videoUrl: String?,
    var bannerType: Long?,
    var bannerId: Long?){
  companion object {}
}
