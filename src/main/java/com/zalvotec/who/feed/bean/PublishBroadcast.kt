package com.zalvotec.who.feed.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 广播发布配置类
 */
@Keep
data class PublishBroadcast(
    val importantInfo: ImportantInfo?,
    val cardOptionInfo: CardOptionInfo?,
    val broadOptionInfo: BroadOptionInfo?,
    val authorInfo: BroadcastAuthorInfo?,
    val selectCountConfig: SelectCountConfig?,
    val contentConfig: ContentConfig?,
    val userBalanceList: List<UserBalanceItem>?,
    val helpPageJumpUrl: String = ""
) : Serializable
