/*
 * Fixed share and authorize failure codes, each paired with a Chinese message. Real failures use 1
 * to 4 and unknown ones use -1, and the getters return the pairs unchanged.
 */
package com.zalvotec.core.share.util;

/**
 * 分享/授权失败的错误码, code 和 message 一起回调给监听者
 */
public enum ErrorCode {
    UnKnowCode(-1, "未知错误"),
    ShareDataNil(1, "分享数据为空"),
    ShareDataTypeIllegal(2, "分享数据类型不合法"),
    ShareFailed(3, "分享失败"),
    AuthorizeFailed(4, "授权失败");

    private final int code;
    private final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
