/*
 * Title plus a nullable list of detail entries; parts is a var, so it can be replaced after
 * construction and changes equality.
 */
package com.zalvotec.who.voiceroom.feature.namegift.fragment.bean

data class NamingQuestionBean
constructor(
        val title: String?,
        var parts: ArrayList<NamingQuestionDetail>?
)
