/*
 * Carries non-null status, preview type, image and opt strings plus tip info; only the trailing
 * value block may be null.
 */
package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

@Keep
data class HomepageSecondFloorConfigModel(
  var secondFloorStatus: Long,
  var previewImgType: Long,
  var previewImg: String,
  var loadingImg: String,
  var opt: String,
  var tipTextList: HomepageSecondFloorInfo,
    /**允许为空*/
  var value: HomepageSecondFloorValueInfo?
) {
  companion object;
}
