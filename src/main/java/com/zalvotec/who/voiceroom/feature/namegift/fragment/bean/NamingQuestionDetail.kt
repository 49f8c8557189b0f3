/*
 * Immutable entry with an integer type that defaults to 0 and nullable text content.
 */
package com.zalvotec.who.voiceroom.feature.namegift.fragment.bean

data class NamingQuestionDetail
constructor(val type: Int = 0, val content: String?)
