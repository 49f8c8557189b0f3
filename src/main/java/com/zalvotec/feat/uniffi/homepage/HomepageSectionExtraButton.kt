/*
 * Describes an extra button with three required strings and two nullable data names.
 */
package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

@Keep
data class HomepageSectionExtraButton(
    var opt: String,
    var title: String,
    var dataButtonName: String?,
    var dataModuleName: String?,
    var buttonName: String
) {
    companion object
}
