package com.zalvotec.feat.uniffi.information

import androidx.annotation.Keep

/**
 * Friends grouped by the first letter of their pinyin name, and the letters in header order.
 */
@Keep
data class SortFriendListRes(
    var sortFriendMap: Map<String, List<DbUserInfoRecord>>,
    var pinyinHeaderList: List<String>
) {
    companion object
}
