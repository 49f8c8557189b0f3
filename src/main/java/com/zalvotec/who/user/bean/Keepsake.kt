/*
 * Holds a keepsake's id, icon, svga value and jump link.
 */
package com.zalvotec.who.user.bean

data class Keepsake(val id: String?="", val icon: String?="", val svga: String?="", val jumpUrl: String?=""){}
