/*
 * Holds an image URL, title text and jump URL, each defaulting to empty.
 */
package com.zalvotec.who.friend.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DaziPartnerGameInfo(
    val imageUrl: String = "",
    val titleText: String = "",
    val jumpUrl: String = ""
) : Serializable
