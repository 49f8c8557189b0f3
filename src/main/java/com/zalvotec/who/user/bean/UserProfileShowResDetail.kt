/*
 * Serializable show details filled by Gson, where three JSON keys map onto properties with other
 * names.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class UserProfileShowResDetail(
    @SerializedName("showBg") val bgRes: RoleRes? = null,
    @SerializedName("showEffectList") val roleResInfo: MutableList<RoleRes>? = null,
    @SerializedName("showSpecial")  val combinedRoleRes: RoleRes? = null,
    val showJumpConfig: ShowJumpConfig? = null,
    val hasShowFlag: Int = 0,
    val defaultShow: String = "", // 默认的形象
    val userInfo: UserProfileUserInfo? = null
): Serializable
