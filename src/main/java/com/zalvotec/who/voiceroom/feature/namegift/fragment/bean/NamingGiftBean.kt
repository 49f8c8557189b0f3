/*
 * Holds one user's identity, two lists of naming items and rule info, all nullable.
 */
package com.zalvotec.who.voiceroom.feature.namegift.fragment.bean

data class NamingGiftBean(
    val uid: String?,
    val iconImg: String?,
    val username: String?,
    var okNamingList: ArrayList<NamingGiftItem>?,
    var noNamingList: ArrayList<NamingGiftItem>?,
    var ruleInfo: NamingQuestionBean?
)
