/*
 * Resource list for a package, with its version and packageId; it has getters but no setters, so
 * values arrive through deserialization.
 */
package com.zalvotec.sdk.offline.core;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

@Keep
public class ResourceInfoEntity implements Serializable {

    /**
     * With Gson Expose filtering on, this field is neither written to nor read from JSON.
     */
    @Expose(deserialize = false, serialize = false)
    private String md5;

    private int version;

    private String packageId;

    private List<ResourceInfo> items;

    public List<ResourceInfo> getItems() {
        return items;
    }

    public int getVersion() {
        return version;
    }

    public String getPackageId() {
        return packageId;
    }
}
