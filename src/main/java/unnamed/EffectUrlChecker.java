/*
 * Answers whether nickname-effect and resource beans carry a usable URL. Null beans, and strings
 * that are null or empty per ReportStringUtils.isEmpty, count as missing.
 */
package unnamed;

import com.zalvotec.core.widget.userNameView.NicknameEffectBean;
import com.zalvotec.core.widget.userNameView.ResourceUrlBean;
import androidx.annotation.Nullable;

public final class EffectUrlChecker {

    // 有一个url可用就返回true
    public static final boolean hasEffectUrl(@Nullable NicknameEffectBean bean) {
        // Checks the standard URL first, then the three fallbacks in order; a null bean makes
        // every lookup null, so the result is false.
        String it = bean != null ? bean.getStandardEffectUrl() : null;
        if (it != null && !ReportStringUtils.isEmpty(it)) {
            return true;
        }
        it = bean != null ? bean.getTopEffectFallbackUrl() : null;
        if (it != null && !ReportStringUtils.isEmpty(it)) {
            return true;
        }
        it = bean != null ? bean.getFontMaskFallbackUrl() : null;
        if (it != null && !ReportStringUtils.isEmpty(it)) {
            return true;
        }
        it = bean != null ? bean.getBackdropEffectFallbackUrl() : null;
        return it != null && !ReportStringUtils.isEmpty(it);
    }

    /**
     * True only when both the standard and the fallback URL are missing; a null bean counts as
     * empty.
     */
    public static final boolean isResourceUrlEmpty(@Nullable ResourceUrlBean bean) {
        String it = bean != null ? bean.getStandardUrl() : null;
        if (it != null && !ReportStringUtils.isEmpty(it)) {
            return false;
        }
        it = bean != null ? bean.getFallbackUrl() : null;
        return it == null || ReportStringUtils.isEmpty(it);
    }
}
