package com.zalvotec.who.voiceroom.refactor.module.letter.bean

import androidx.annotation.Keep

/**
 * One conversation in the letter list: the partner's uid and name, whether its tab is selected and
 * whether it holds a letter not yet read. LetterManager keeps them newest first.
 */
@Keep
data class LetterSessionInfo(
        var sessionUid: String? = null,
        var sessionName: String? = null,
        var isSelected: Boolean = false,
        var hasNew: Boolean = false
)
