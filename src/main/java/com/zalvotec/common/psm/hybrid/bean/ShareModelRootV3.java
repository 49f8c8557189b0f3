/*
 * Holder for a list of WBShareModel results, a unique id string and an extra JSON element. The
 * values are exposed through plain getters and setters, with no checks.
 */
package com.zalvotec.common.psm.hybrid.bean;

import com.google.gson.JsonElement;
import com.zalvotec.core.share.WBShareModel;

import java.util.List;

public class ShareModelRootV3 {
    private List<WBShareModel> result;
    private String uniqueId;
    /**
     * Kept as a JsonElement so that any JSON shape can pass through unparsed.
     */
    private JsonElement ext;

    public List<WBShareModel> getResult() {
        return result;
    }

    public void setResult(List<WBShareModel> result) {
        this.result = result;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public JsonElement getExt() {
        return ext;
    }

    public void setExt(JsonElement ext) {
        this.ext = ext;
    }
}
