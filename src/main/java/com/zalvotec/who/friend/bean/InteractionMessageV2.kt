/*
 * Holds one interaction message, with defaults for every field, and maps its type strings to
 * tracking labels. Only isRead and clickButton are var, and getTraceButtonDetail reads
 * clickButton, so set it before calling.
 */
package com.zalvotec.who.friend.bean

data class InteractionMessageV2(

    var isRead: Int = 0,
    val msgId: String = "",
    val type: String = "",
    val subType: String = "",
    val fromUid: String = "",
    val userIcon: String = "",
    val userName: String = "",
    val vipLevel: Int = 0,
    val relation: Int = 0,
    val typeIcon: String = "",
    val userIconJump: String = "",
    val title: String = "",
    val unifyJump: String = "",
    val time: String = "",
    val content1: Content? = null,
    val content2: Content? = null,
    val content3: Content3? = null,
    val button: List<Button>? = null,
    var clickButton: Button? = null,
    val fullImage : String? = null) {

    /**
     * A type that does not parse as an Int, such as "abc", yields 0 instead of throwing.
     */
    fun getTypeInt() = try {
        type.toInt()
    } catch (e: Exception) {
        0
    }

    fun getTraceType(): String =
        when (type) {
            "41" -> "comment"
            "68" -> "forward"
            "11" -> "like"
            "63" -> {
                // Type 63 splits on subType: only "3" gives "pat", and any other subType gives
                // "flower".
                if (subType == "3") {
                    "pat"
                } else {
                    "flower"
                }
            }
            else -> ""
        }


    /**
     * A clickTimes of 0 wins over the button, so button type 3 with clickTimes 0 still gives
     * "feed_detail". A null clickButton or an unlisted type also falls back to it.
     */
    fun getTraceButtonDetail(clickTimes: Int) =
        when {
            clickTimes == 0 -> "feed_detail"
            clickButton?.type == 1 ->  "like"
            clickButton?.type == 2 ->  "pat"
            clickButton?.type == 3 ->  "chat"
            clickButton?.type == 4 ->  "comment"
            else -> "feed_detail"
        }


}
