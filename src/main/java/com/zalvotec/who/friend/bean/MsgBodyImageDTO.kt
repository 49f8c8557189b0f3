/*
 * Carries an image message body with defaulted fields and converts it into a MsgBodyImage.
 */
package com.zalvotec.who.friend.bean

import com.zalvotec.sdk.core.storage.db.dao.MsgBodyImage

/**
 * 带图消息
 */
data class MsgBodyImageDTO(
    //高
    val imageHeight: Int = 0,
    //宽
    val imageWidth: Int = 0,
    //大图本地地址
    val imgPath: String = "",
    //是否是表情 1：是 0：否
    val isEmoji: Int = 0,
    //缩略图
    val thumbnailUrl: String = "",
    //大图
    val urlLarge:String = ""
){

    /**
     * Only isEmoji == 1 becomes true; width is passed before height, unlike the field order.
     */
    fun convert() : MsgBodyImage = MsgBodyImage(0L, "", isEmoji == 1, this.thumbnailUrl, this.urlLarge,
        this.imgPath, this.imageWidth, this.imageHeight)

}
