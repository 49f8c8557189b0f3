/*
 * Serializable wrapper whose getItems and setItems read and replace the offlinePackageList of
 * PackageInfo entries.
 */
package com.zalvotec.sdk.offline.core;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class PackageEntity implements Serializable {

    private int errorCode;

    private List<PackageInfo> offlinePackageList;

    public List<PackageInfo> getItems() {
        return offlinePackageList;
    }

    /**
     * Stores the caller's list by reference, so later edits to that list show through getItems.
     */
    public void setItems(List<PackageInfo> items) {
        this.offlinePackageList = items;
    }

}
