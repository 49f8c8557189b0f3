package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

/**
 * One entry of the homepage's kingkong (shortcut) grid; hasIcon and dataModuleName may be missing.
 */
@Keep
data class HomepageKingkongItemModel(
    var opt: String,
    var title: String,
    var icon: String,
    var hasIcon: Boolean?,
    var enterKey: String,
    var dataButtonName: String,
    var dataModuleName: String?,
    var buttonName: String
) {
    companion object
}
