package com.zalvotec.who.user.bean

import androidx.annotation.Keep

/**
 * Every field has a default, so a missing key leaves an empty string; showRedDot is never filled
 * from data and is set on the client.
 */
@Keep
data class ModuleTitleInfoForRelation(
    val moreJumpUrl: String = "", //非必填
    val moreTitle: String = "",//非必填
    val title: String = "",
    val buttonName: String = "",
    val moduleName: String = "",
    private var moduleType: Int = 10,
    var showRedDot: Boolean = false//需要客户端设置
)

/** The relation section's title row: this title with the client-side red dot flag. */
fun ModuleTitleInfo.toRelationItem(showRedDot: Boolean): ModuleTitleInfoForRelation =
    ModuleTitleInfoForRelation(moreJumpUrl, moreTitle, title, buttonName, moduleName, showRedDot = showRedDot)
