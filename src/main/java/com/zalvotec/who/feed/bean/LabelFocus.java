/*
 * Holds three integer flags read through Gson. The JSON key new maps to labelNew because new is a
 * Java keyword. The get methods return the raw ints and the is-methods turn them into booleans.
 */
package com.zalvotec.who.feed.bean;

import com.google.gson.annotations.SerializedName;

public class LabelFocus {

    /**
     * is hot
     */
    private int hot;

    /**
     * is new
     */
    @SerializedName("new")
    private int labelNew;

    /**
     * is more
     */
    private int more;

    public int getHot() {
        return hot;
    }

    public int getLabelNew() {
        return labelNew;
    }

    public int getMore() {
        return more;
    }

    /**
     * A flag counts as set only when its raw value is exactly 1. A value of 0, 2 or anything else
     * yields false.
     */
    public boolean isHot() {
        return 1 == hot;
    }

    public boolean isNew() {
        return 1 == labelNew;
    }

    public boolean isMore() {
        return 1 == more;
    }
}
