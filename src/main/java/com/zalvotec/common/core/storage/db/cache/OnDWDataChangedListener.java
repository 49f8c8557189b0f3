/*
 * Called by a handler with the new value after its data changes.
 */
package com.zalvotec.common.core.storage.db.cache;

public interface OnDWDataChangedListener<T> {
    void onDWDataChanged(T t);
}
