/*
 * Container for two nullable lists, one of LetterConfig and one of LetterTypeConfig entries.
 */
package com.zalvotec.who.voiceroom.refactor.module.letter.bean

import androidx.annotation.Keep

@Keep
data class LetterConfigList(var configList: List<LetterConfig>? = null,var friendConfigList: List<LetterTypeConfig>? = null)
