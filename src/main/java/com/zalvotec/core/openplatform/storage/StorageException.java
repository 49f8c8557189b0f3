/*
 * Checked exception that carries a public numeric error code alongside its message.
 */
package com.zalvotec.core.openplatform.storage;

public class StorageException extends Exception {

    /**
     * 错误码
     */
    public int code;

    public StorageException(int code, String message) {
        super(message);
        this.code = code;
    }
}
