/*
 * Groups a Long module type, title, nullable data names, a required button and a nullable, mutable
 * oftenPlayList.
 */
package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

@Keep
data class HomepageSectionInfoModel(
    var moduleType: Long,
    var title: String,
    var dataButtonName: String?,
    var dataModuleName: String?,
    var button: HomepageSectionExtraButton,
    var oftenPlayTitle: String?,
    var oftenPlayList: MutableList<HomepageOftenPlayInfo>?,
) {
    companion object
}
