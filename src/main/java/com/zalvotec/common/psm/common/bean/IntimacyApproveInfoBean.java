/*
 * A BaseParams subclass that also implements Serializable, holding a user's icon and id strings
 * and an optional list of IntimacyApproveBean entries.
 */
package com.zalvotec.common.psm.common.bean;

import com.zalvotec.sdk.ui.dialog.base.BaseParams;

import java.io.Serializable;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IntimacyApproveInfoBean extends BaseParams implements Serializable{

    @NonNull
    private String userIcon = "";
    /**
     * The only nullable field: it starts null and is returned as stored. Callers must check for
     * null, and they see their own edits to the list.
     */
    @Nullable
    private List<IntimacyApproveBean> relationCertificationInfoList;
    @NonNull
    private String userId = "";

    @NonNull
    public final String getUserIcon() {
        return this.userIcon;
    }

    public final void setUserIcon(@NonNull String userIcon) {
        this.userIcon = userIcon;
    }

    @Nullable
    public final List<IntimacyApproveBean> getRelationCertificationInfoList() {
        return this.relationCertificationInfoList;
    }

    public final void setRelationCertificationInfoList(@Nullable List<IntimacyApproveBean> relationCertificationInfoList) {
        this.relationCertificationInfoList = relationCertificationInfoList;
    }

    @NonNull
    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

}
