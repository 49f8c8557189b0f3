/*
 * Holds a relation owner's uid, name, icon and head dress list. Every field is nullable,
 * defaulting to empty strings or null.
 */
package com.zalvotec.who.user.bean

import com.zalvotec.sdk.headerdress.bean.HeadDressBean

data class RelationOwner(
    val uid: String? = "",
    val username: String? = "",
    val iconImg: String? = "",
    val headDressList: List<HeadDressBean>? = null,
)
