/*
 * Reveal popup button settings; color defaults to an empty string, not null.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep

@Keep
data class RevealPopupButton(

    /**
     * 按钮背景色
     */
    val color: String? = "",
)
