/*
 * Describes the popup behind the reveal animation: an optional background effect and optional
 * button settings.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep
import com.zalvotec.core.widget.effect.EffectResource

@Keep
data class RevealPopup(

    /**
     * 前景动效背后的弹窗背景
     */
    val background: EffectResource? = null,

    /**
     * 前景动效背后的弹窗按钮配置
     */
    val button: RevealPopupButton? = null
) {
    val buttonBgColor: String?
        get() = button?.color

    /**
     * False when background is null; otherwise the result comes from its hasEffect().
     */
    fun hasPopEffect(): Boolean =
        background != null && background.hasEffect()
}
