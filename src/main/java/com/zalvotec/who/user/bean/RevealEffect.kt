/*
 * Optional reveal visuals for one item, including an entrance animation, a page texture, a seal
 * icon and the popup behind the animation.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep
import com.zalvotec.core.widget.effect.EffectResource

@Keep
data class RevealEffect(

    val itemId: String? = "",
    /**
     * 揭晓动效（开盲盒前景展示动）
     */
    val entranceAnimation: EffectResource? = null,

    /**
     * 用户整页透视纹
     */
    val pageTexture: EffectResource? = null,

    /**
     * 用户揭晓印戳（盲盒背面信息展示）
     */
    val sealIcon: String? = null,

    /**
     * 用户揭晓动效背后的弹窗
     */
    val entrancePopup: RevealPopup? = null
) {
    /**
     * Checks for null before calling hasEffect(), so a missing entrance animation yields false.
     */
    fun hasRevealFgEffect(): Boolean =
        entranceAnimation != null && entranceAnimation.hasEffect()
}
