/*
 * Holds one record's thirteen nullable, mutable fields, and being a data class gives it value
 * equality, copy and toString.
 */
package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the class.
 */
@Keep
data class HomepageFunnyPeopleModel(var prefix: kotlin.String?,
    var buttonName: kotlin.String?,
    var sex: Long?,
    var icon: kotlin.String?,
    var sign: kotlin.String?,
    var title: kotlin.String?,
    var moduleType: Long?,
    var uid: kotlin.String?,
    var opt: kotlin.String?,
    var price: Long?,
    var name: kotlin.String?,
    var userButtonName: kotlin.String?,
    var lbs: kotlin.String?) {
    companion object
}
