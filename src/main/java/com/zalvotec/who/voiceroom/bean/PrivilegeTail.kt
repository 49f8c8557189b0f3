package com.zalvotec.who.voiceroom.bean

import java.io.Serializable

/**
 * 用户特权Bean
 */
data class PrivilegeTail(
        /**
         * iconImg 图标 url 地址
         */
        val iconImg: String,
        /**
         * tagImg 标志 url 地址
         */
        val tagImg: String,
        /**
         * desc 文字描述
         */
        val desc: String?,
        /**
         * aspectRatio，宽高比
         */
        val aspectRatio : Float
) : Serializable
