/*
 * Every method has an empty default body, so an implementer overrides only what it handles and any
 * other callback does nothing.
 */
package unnamed;

import com.zalvotec.core.base.api.provider.CaptchaResult;

/**
 * 图形验证码（极验）结果回调。调用方只实现自己关心的回调，其余默认不处理：
 * 验证通过带回结果（onCaptchaResult / onResult / onSuccess(result)），
 * 无需验证直接放行（onCaptchaSkipped / onSuccess()），用户关闭（onCaptchaCancel / onCancel）。
 */
public interface CaptchaCallback {

    default void onCaptchaResult(CaptchaResult result) {
    }

    default void onResult(CaptchaResult result) {
    }

    default void onSuccess(CaptchaResult result) {
    }

    default void onCaptchaSkipped() {
    }

    /**
     * Takes no argument, so it overloads onSuccess(CaptchaResult) rather than replacing it.
     */
    default void onSuccess() {
    }

    default void onCaptchaCancel() {
    }

    default void onCancel() {
    }
}
