/*
 * Serializable pair of regular and large icon image strings, defaulting empty.
 */
package com.zalvotec.who.main.bean

import java.io.Serializable

data class ImageItem(val iconImg: String = "", val iconImgLarge: String = "") : Serializable
