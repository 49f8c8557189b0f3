/*
 * Top-level holder: a non-null list of group models plus optional search and float-banner info.
 */
package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

@Keep
data class HomepageDataModel (
    var dataList: List<HomepageGroupModel>,
    var searchInfo: HomepageSearchModel?,
    var floatBannerInfo: HomepageFloatBannerModel?){
  companion object {}
}
