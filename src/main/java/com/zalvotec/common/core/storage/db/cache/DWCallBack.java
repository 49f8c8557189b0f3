/*
 * Receives a handler's result, possibly before getData returns or later.
 */
package com.zalvotec.common.core.storage.db.cache;

public interface DWCallBack<T> {
    void callBack(T t);
}
