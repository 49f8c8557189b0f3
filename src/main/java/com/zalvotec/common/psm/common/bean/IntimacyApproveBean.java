/*
 * Serializable relation entry with a selection flag, an int relation type and two URL strings.
 */
package com.zalvotec.common.psm.common.bean;

import java.io.Serializable;

import androidx.annotation.NonNull;

public final class IntimacyApproveBean implements Serializable {

    /**
     * isselected defaults to false and relationType to 0; getIsselected keeps the field's
     * spelling.
     */
    private boolean isselected;
    @NonNull
    private String relationIconUrl = "";
    private int relationType;
    @NonNull
    private String relationTypeUrl = "";

    public final boolean getIsselected() {
        return this.isselected;
    }

    public final void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    @NonNull
    public final String getRelationIconUrl() {
        return this.relationIconUrl;
    }

    public final void setRelationIconUrl(@NonNull String relationIconUrl) {
        this.relationIconUrl = relationIconUrl;
    }

    public final int getRelationType() {
        return this.relationType;
    }

    public final void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    @NonNull
    public final String getRelationTypeUrl() {
        return this.relationTypeUrl;
    }

    public final void setRelationTypeUrl(@NonNull String relationTypeUrl) {
        this.relationTypeUrl = relationTypeUrl;
    }

}
