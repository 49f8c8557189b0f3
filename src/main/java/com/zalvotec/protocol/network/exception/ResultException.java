package com.zalvotec.protocol.network.exception;

public class ResultException extends RuntimeException {
    private int code;
    private boolean ignoreErrors;

    /**
     * Carries a numeric error code alongside the detail message, for callers that branch on the
     * code.
     */
    public ResultException(int errorCode, String detailMessage) {
        super(detailMessage);
        this.code = errorCode;
    }

    /**
     * ignoreErrors: the caller handles the error itself and no notice is shown.
     */
    public ResultException(int errorCode, String detailMessage, boolean ignoreErrors) {
        this(errorCode, detailMessage);
        this.ignoreErrors = ignoreErrors;
    }

    public int getCode() {
        return code;
    }
}
