/*
 * An exception carrying an int code next to its message for a failed cross-process call;
 * DataTypeUtils throws it with -6 and -7.
 */
package com.zalvotec.polaris.internal;

/**
 * 跨进程调用失败：错误码为负数（如 -23 目标进程未启动），附带说明
 */
public class PolarisException extends Exception {

    private final int exceptionCode;
    private final String exceptionMsg;

    public PolarisException(int exceptionCode, String exceptionMsg) {
        super(exceptionMsg);
        this.exceptionCode = exceptionCode;
        this.exceptionMsg = exceptionMsg;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }

    public String getExceptionMsg() {
        return exceptionMsg;
    }

    /**
     * Prints code and message, e.g. PolarisException{code=-6, msg=class is null}.
     */
    @Override
    public String toString() {
        return "PolarisException{code=" + exceptionCode + ", msg=" + exceptionMsg + "}";
    }
}
