/*
 * Carries report data (bizSign, accused uid, evidence, relationId) that can be passed either by
 * Java serialization or as a Parcelable. The three-argument constructor delegates to the
 * four-argument one. writeToParcel and the Parcel constructor must use the same order: bizSign,
 * uid, evidence, relationId. A mismatch would swap fields on the receiving side.
 */
package com.zalvotec.common.psm.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public  class ReportDataBean implements  Serializable , Parcelable {


    /**
     * Receives the uid argument of the constructors; getUid and setUid read and write this field.
     */
    private String reportAccusedToken;
    private String reportBizEvidence;
    private String relationId;
    private String bizSign;

    public ReportDataBean(String bizSign, String uid, String bizEvidence){
        // Passes an empty string, not null, as relationId, so beans built this way start with a
        // non-null relationId.
        this(bizSign,uid,bizEvidence,"");
    }

    public ReportDataBean(String bizSign, String uid, String bizEvidence,String relationId){
        this.bizSign = bizSign;
        this.reportAccusedToken = uid;
        this.reportBizEvidence = bizEvidence;
        this.relationId = relationId;
    }

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    public ReportDataBean(Parcel in) { 
        bizSign = in.readString();
        reportAccusedToken = in.readString();
        reportBizEvidence = in.readString();
        relationId = in.readString();
    }

    public String getBizSign() {
        return bizSign;
    }

    public void setBizSign(String bizSign) {
        this.bizSign = bizSign;
    }

    public String getReportBizEvidence() {
        return reportBizEvidence;
    }

    public void setReportBizEvidence(String reportBizEvidence) {
        this.reportBizEvidence = reportBizEvidence;
    }

    public String getUid() {
        return reportAccusedToken;
    }

    public void setUid(String uid) {
        this.reportAccusedToken = uid;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    /**
     * Parcelable factory. It rebuilds each bean through the Parcel constructor and sizes arrays
     * for bulk unparceling.
     */
    public static final Creator<ReportDataBean> CREATOR = new Creator<ReportDataBean>() {
        @Override
        public ReportDataBean createFromParcel(Parcel in) {
            return new ReportDataBean(in);
        }

        @Override
        public ReportDataBean[] newArray(int size) {
            return new ReportDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(bizSign);
        parcel.writeString(reportAccusedToken);
        parcel.writeString(reportBizEvidence);
        parcel.writeString(relationId);
    }
}
