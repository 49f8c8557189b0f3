package com.zalvotec.common.psm.common.bean;

import com.zalvotec.sdk.ui.dialog.base.BaseParams;

import java.io.Serializable;
import java.util.List;

import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * userIcon and userId start as ""; the relation list may be null.
 */
public final class IntimacyApproveInfoBean extends BaseParams implements Serializable{

    @NonNull2
    private String userIcon = "";
    @Nullable2
    private List<IntimacyApproveBean> relationCertificationInfoList;
    @NonNull2
    private String userId = "";

    @NonNull2
    public final String getUserIcon() {
        return this.userIcon;
    }

    public final void setUserIcon(@NonNull2 String userIcon) {
        this.userIcon = userIcon;
    }

    @Nullable2
    public final List<IntimacyApproveBean> getRelationCertificationInfoList() {
        return this.relationCertificationInfoList;
    }

    public final void setRelationCertificationInfoList(@Nullable2 List<IntimacyApproveBean> relationCertificationInfoList) {
        this.relationCertificationInfoList = relationCertificationInfoList;
    }

    @NonNull2
    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(@NonNull2 String userId) {
        this.userId = userId;
    }

}
