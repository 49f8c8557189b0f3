/*
 * Parcelable pair of follow-room and online-status settings, both nullable strings, with parcel
 * code generated by Parcelize.
 */
package com.zalvotec.who.user.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SettingDataBean(
    val followRoom: String?,
    val onLineStatus: String?
) : Parcelable
