package com.zalvotec.protocol.network.exception;

public class ResultException extends RuntimeException {
    private int code;

    /**
     * Carries a numeric error code alongside the detail message, for callers that branch on the
     * code.
     */
    public ResultException(int errorCode, String detailMessage) {
        super(detailMessage);
        this.code = errorCode;
    }

    public int getCode() {
        return code;
    }
}
