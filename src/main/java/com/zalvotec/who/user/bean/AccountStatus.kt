/*
 * Holds the account's spam and logout flags with their texts, plus the colours and jump URL used
 * to display them.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep

@Keep
data class AccountStatus(
    val spam: Int = 0,
    val spamText: String? = "",
    val logout: Int = 0,
    val logoutText: String? = "",
    val text: String? = "",
    val textColor: String? = "",
    val bgColor: String? = "",
    val jumpUrl: String? = "",
    val iconType: Int = 0
)
