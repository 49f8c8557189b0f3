/*
 * Carries an author's profile data (uid, name and its styling, gender, icon image, member level,
 * head dress list) as a Serializable data class.
 */
package com.zalvotec.who.main.bean

import com.zalvotec.sdk.headerdress.bean.HeadDressBean

import java.io.Serializable

/**
 * memberLevel is the only parameter with no default, so every construction must pass it.
 */
data class AuthorInfo(
        val uid:String = "",
        val username: String = "",
        val usernameEffect: String? = null,
        val gender: String = "",
        val iconImg: String = "",
        val memberLevel: Int,
        val headDressList: List<HeadDressBean>? = null,
        val usernamePattern : UsernamePattern?= null,
        /**
         * 主播勋章
         */
        val identifyCardIcon: String?= ""
):Serializable
