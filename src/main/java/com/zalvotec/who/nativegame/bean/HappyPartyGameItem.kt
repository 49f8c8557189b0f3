/*
 * A mutable, Java-serializable entry describing one game listing.
 */
package com.zalvotec.who.nativegame.bean

import java.io.Serializable

/**
 * The constructor needs no arguments, because every field has a default of 0 or null.
 */
data class HappyPartyGameItem(
    // id
    var gameTypeId: Int = 0,
    // name
    var gameName: String? = null,
    // icon url
    var iconUrl: String? = null,
    var bgColor: MutableList<String>? = null,

    var order: Int = 0,
    var jumpUrl: String? = null,
    var onlineCount: Int = 0,
    var avatarList: MutableList<String>? = null
) : Serializable
