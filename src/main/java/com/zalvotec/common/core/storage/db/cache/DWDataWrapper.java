/*
 * Request parameters whose type code selects the handler that serves them.
 */
package com.zalvotec.common.core.storage.db.cache;

/**
 * 用于包装参数的抽象类
 */
public abstract class DWDataWrapper {
    public abstract int getType();
}
