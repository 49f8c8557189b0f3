/*
 * Reads three int flags from JSON; each isX method is true only when its raw value is exactly 1,
 * so 0, 2 or any other value reads false.
 */
package com.beldavia.bean;

import com.google.gson.annotations.SerializedName;

public class LabelFocus {

    /**
     * The JSON key "new" is a Java keyword, so it maps onto labelNew.
     */
    @SerializedName("new")
    private int labelNew;
    private int hot;
    private int more;

    public boolean isNew() {
        return 1 == labelNew;
    }

    public boolean isHot() {
        return 1 == hot;
    }

    public boolean isMore() {
        return 1 == more;
    }

    public int getLabelNew() {
        return labelNew;
    }

    public int getHot() {
        return hot;
    }

    public int getMore() {
        return more;
    }
}
