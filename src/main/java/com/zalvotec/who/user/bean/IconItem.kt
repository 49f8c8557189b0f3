/*
 * Holds a single icon string, which is empty by default.
 */
package com.zalvotec.who.user.bean

data class IconItem(val icon: String = "")
