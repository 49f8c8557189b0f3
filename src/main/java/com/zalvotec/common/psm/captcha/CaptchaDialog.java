package com.zalvotec.common.psm.captcha;

import unnamed.CaptchaCallback;

/**
 * The picture captcha check a server asks for (token from the server, result to the callback).
 * The captcha service's SDK is not in the tree, so no check can be shown or passed: showSafely
 * answers as if the user closed the check (onCaptchaCancel / onCancel), and the caller's flow
 * stops there.
 */
public final class CaptchaDialog {
    public static final Companion Companion = new Companion();

    public final String token;
    public CaptchaCallback resultCallback;

    public CaptchaDialog(String token) {
        this.token = token;
    }

    public CaptchaDialog setResultCallback(CaptchaCallback callback) {
        this.resultCallback = callback;
        return this;
    }

    public void showSafely() {
        if (resultCallback != null) {
            resultCallback.onCaptchaCancel();
            resultCallback.onCancel();
        }
    }

    public static final class Companion {
        public CaptchaDialog newInstance(String token) {
            return new CaptchaDialog(token);
        }
    }
}
