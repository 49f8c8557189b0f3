/*
 * Pairs light and dark values of one type and returns the one matching the current skin mode.
 */
package com.zalvotec.core.gameinvite.bean.team

import androidx.annotation.Keep
import unnamed.SkinManager

/**
 * 日间/夜间两套取值，按当前皮肤模式取用
 */
@Keep
data class Skin<T>(
    val light: T? = null,
    val dark: T? = null
) {

    fun get(): T? = if (SkinManager.getInstance().isDarkMode()) dark else light
}
