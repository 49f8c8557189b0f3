/*
 * Letter configuration entry whose selection state is stored as the string "1"; every field is
 * nullable and defaults to null.
 */
package com.zalvotec.who.voiceroom.refactor.module.letter.bean

import android.text.TextUtils
import androidx.annotation.Keep

/**
 * 信件配置项，selected 为 "1" 表示已选中
 */
@Keep
data class LetterConfig(
    var configId: Int? = null,
    var desc: String? = null,
    var selected: String? = null,
    var count: String? = null,
    var detail: String? = null
) {

    /**
     * Null or any value other than "1" counts as unselected; select sets "1" and nothing here
     * clears it.
     */
    fun isSelected() = TextUtils.equals(selected, "1")

    fun select() {
        selected = "1"
    }

}
