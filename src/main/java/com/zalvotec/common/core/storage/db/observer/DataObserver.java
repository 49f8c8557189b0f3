/*
 * Callback that receives one result of type T when an operation completes.
 */
package com.zalvotec.common.core.storage.db.observer;

public interface DataObserver<T> {
    void completed(T result);
}
