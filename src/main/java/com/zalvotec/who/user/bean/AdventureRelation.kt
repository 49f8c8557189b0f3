/*
 * Links two users, each with an icon, relation name and head dresses, to a background, jump URLs
 * and a count that defaults to one.
 */
package com.zalvotec.who.user.bean

import com.zalvotec.sdk.headerdress.bean.HeadDressBean

/**
 * 冒险
 */
data class AdventureRelation(
    val fromUser: User? = null,
    val toUser: User? = null,
    val textBgColor: Skin<String>? = null,
    val backgroundImageShort: String? = "",
    val displayJumpUrl: String? = "",
    val jumpUrl: String? = "",
    val tagJumpUrl: String? = "",
    val adventureCount: Int = 1 // 默认显示1次
) : BaseRelation() {

    /**
     * Joins the two relation names with a dash and uses empty text for a missing user or name, so
     * "A" and null give "A-".
     */
    fun getRelationDetail(): String {
        return "${fromUser?.relationName ?: ""}-${toUser?.relationName ?: ""}"
    }

    data class User(
        val uid: String? = "",
        val iconImg: String? = "",
        val relationName: String? = "",
        val headDressList: List<HeadDressBean>? = null,
    )
}
