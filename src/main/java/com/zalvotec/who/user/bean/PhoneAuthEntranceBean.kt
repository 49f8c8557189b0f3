/*
 * Carries a title, two text lines and the labels of the next and reply buttons, all empty by
 * default.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep

@Keep
data class PhoneAuthEntranceBean(val title: String = "",
                                 val text1: String = "",
                                 val text2: String = "",
                                 val nextBtnText: String = "",
                                 val replyBtnText: String = "")
