/*
 * Tags may nest sub-tags and carry a mutable selection flag.
 */
package com.zalvotec.who.voiceroom.bean

import androidx.annotation.Keep

@Keep
data class PartyTag(val tagId: Int = 0, val tagName: String? = "", val subTagList: List<PartyTag>? = null, var isSelected: Boolean = false){
    /**
     * False for a null or empty list.
     */
    fun hasSubTags() = !subTagList.isNullOrEmpty()
}
