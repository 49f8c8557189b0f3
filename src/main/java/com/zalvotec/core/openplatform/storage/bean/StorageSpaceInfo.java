/*
 * Holds two long sizes, maxSize and useSize, both set by the constructor.
 */
package com.zalvotec.core.openplatform.storage.bean;

public class StorageSpaceInfo {

    public long maxSize;
    public long useSize;

    public StorageSpaceInfo(long maxSize, long useSize) {
        this.maxSize = maxSize;
        this.useSize = useSize;
    }
}
