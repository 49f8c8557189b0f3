/*
 * Unchecked exception that carries only a detail message.
 */
package com.zalvotec.common.core.storage.db.exception;

public class InitException extends RuntimeException {

    public InitException(String detailMessage) {
        super(detailMessage);
    }
}
