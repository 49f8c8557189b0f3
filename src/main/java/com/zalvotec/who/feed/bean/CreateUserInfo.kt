/*
 * Serializable grouping of target user, author and relation, each possibly null.
 */
package com.zalvotec.who.feed.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CreateUserInfo(
    val toUserInfo: UserInfo?,
    val authorInfo: UserInfo?,
    val relationInfo: RelationInfo?
): Serializable
