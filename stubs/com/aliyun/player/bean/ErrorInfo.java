// Stand-in for com.aliyun.player.bean.ErrorInfo (Aliyun player SDK, not served here).
package com.aliyun.player.bean;

/**
 * A mutable error record whose code starts as ERROR_UNKNOWN.
 */
public class ErrorInfo {
    private ErrorCode mCode = ErrorCode.ERROR_UNKNOWN;
    private String mMsg;
    private String mExtra;

    public ErrorCode getCode() {
        return mCode;
    }

    public void setCode(ErrorCode code) {
        mCode = code;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

    public String getExtra() {
        return mExtra;
    }

    public void setExtra(String extra) {
        mExtra = extra;
    }
}
