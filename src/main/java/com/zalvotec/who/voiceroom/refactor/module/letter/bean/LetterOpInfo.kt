package com.zalvotec.who.voiceroom.refactor.module.letter.bean

import androidx.annotation.Keep

/**
 * A change LetterManager posts to its opLiveData: a letter added (newLetterInfo) or a batch of
 * sessions deleted (sessionUidList).
 */
@Keep
data class LetterOpInfo(
        var opType: OpType? = null,
        var newLetterInfo: LetterInfo? = null,
        var sessionUidList: List<String>? = null
) {
    enum class OpType {
        OP_ADD,
        OP_DELETE_SESSION
    }
}
