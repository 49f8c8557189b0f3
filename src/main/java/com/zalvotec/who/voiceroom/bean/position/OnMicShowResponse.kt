/*
 * Serializable response combining room identifiers, single and double mic display configs, a text
 * anchor and sender and receiver user details; Gson fills the two config lists from JSON keys
 * "1001" and "1002".
 */
package com.zalvotec.who.voiceroom.bean.position

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zalvotec.who.voiceroom.bean.TextAnchor
import java.io.Serializable

@Keep
data class OnMicShowResponse(
    val type: String?,
    val roomId: String?,
    val roomUid: String?,
    @SerializedName("1001")
    val singleMicConfig: List<SingleMicItem>?,
    @SerializedName("1002")
    val doubleMicConfig: List<DoubleMicItem>?,
    val resourceUrl: String? ="" ,
    val sid: Int = -1,
    val anchor: TextAnchor?,
    val bannerMode: String?,
    val uid: String?,
    val userName: String?,
    val userIcon: String?,
    val toUid: String?,
    val toUserName: String?,
    val toUserIcon: String?,
    val text: String?
) :Serializable
