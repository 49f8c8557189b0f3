/*
 * Holds two integers, result and type, behind plain getters and setters; @Keep marks the class so
 * it is not removed when code is minified.
 */
package com.zalvotec.common.psm.hybrid.bean;

import androidx.annotation.Keep;

@Keep
public class ObtainRedPkgPermissionResult {
    private int result;
    private int type;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
