/*
 * Wraps filter entries; the list defaults to null, so readers must handle a missing list.
 */
package com.zalvotec.who.friend.bean

data class InteractionFilterList(
    val list:List<InteractionFilter>?=null
) {
}
