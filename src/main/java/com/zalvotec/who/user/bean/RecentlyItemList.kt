/*
 * Pairs a list of RecentlyItem entries with the uid of the owner they belong to.
 */
package com.zalvotec.who.user.bean

data class RecentlyItemList(
    val ownerUid: String,
    val list: List<RecentlyItem>
)
