/*
 * A data class holding one nullable, mutable list of strings.
 */
package com.zalvotec.feat.uniffi.voiceroom.list

import androidx.annotation.Keep

@Keep
data class SearchHotWordList(
    /**
     * 搜索热词
     */
    var list: List<String>?
) {
    companion object
}
