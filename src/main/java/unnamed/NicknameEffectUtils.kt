/*
 * Reports whether a nickname effect config holds anything to render.
 */
package unnamed

import com.zalvotec.core.widget.userNameView.NicknameEffectBean

/**
 * 炫彩昵称：配置里有任一动效或降级图片地址才算有特效
 */
object NicknameEffectUtils {
    @JvmStatic
    fun hasEffect(bean: NicknameEffectBean?): Boolean {
        if (bean == null) return false
        // A blank URL counts as absent; any one non-blank field of the five is enough.
        return !bean.standardEffectUrl.isNullOrBlank()
                || !bean.shortStandardEffectUrl.isNullOrBlank()
                || !bean.topEffectFallbackUrl.isNullOrBlank()
                || !bean.fontMaskFallbackUrl.isNullOrBlank()
                || !bean.backdropEffectFallbackUrl.isNullOrBlank()
    }
}
