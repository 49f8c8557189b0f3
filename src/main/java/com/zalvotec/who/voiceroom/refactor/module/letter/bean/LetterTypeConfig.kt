/*
 * Holds one letter-type option whose selection is the string "1"; isSelected treats null or any
 * other value as unselected, and select sets "1".
 */
package com.zalvotec.who.voiceroom.refactor.module.letter.bean

import android.text.TextUtils
import androidx.annotation.Keep

/**
 * @ClassName LetterTypeConfig
 * @Description  信笺配置
 */
@Keep
data class LetterTypeConfig(var configId: Int? = null,
                       var desc: String? = null,
                       var selected: String? = null,
                       var detail: String? = null,
                       var bottomTitle: String? = null) {

    fun isSelected(): Boolean {
        return TextUtils.equals(selected, "1")
    }

    fun select() {
        selected = "1"
    }
}
