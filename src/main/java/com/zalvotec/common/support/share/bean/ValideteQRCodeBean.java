/*
 * Bean wrapping a single ValidateInfoBean. The outer getter and setter only store and return that
 * reference, so getValidateInfo returns null until it is set.
 */
package com.zalvotec.common.support.share.bean;

public class ValideteQRCodeBean {

    private ValidateInfoBean validateInfo;

    public ValidateInfoBean getValidateInfo() {
        return validateInfo;
    }

    public void setValidateInfo(ValidateInfoBean validateInfo) {
        this.validateInfo = validateInfo;
    }

    /**
     * Private fields with matching getter and setter pairs and no validation. Each setter stores
     * its argument as given. optType reads 0 until it is set, and the string fields read null
     * until they are set.
     */
    public static class ValidateInfoBean {

        private String qrCodeType;
        private String qrCode;
        private String ownerUid;
        private int optType;
        private String optUrl;
        private String code;

        public String getCode() {
            return code;
        }

        public int getOptType() {
            return optType;
        }

        public String getOptUrl() {
            return optUrl;
        }

        public String getOwnerUid() {
            return ownerUid;
        }

        public String getQrCode() {
            return qrCode;
        }

        public String getQrCodeType() {
            return qrCodeType;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setOptType(int optType) {
            this.optType = optType;
        }

        public void setOptUrl(String optUrl) {
            this.optUrl = optUrl;
        }

        public void setOwnerUid(String ownerUid) {
            this.ownerUid = ownerUid;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public void setQrCodeType(String qrCodeType) {
            this.qrCodeType = qrCodeType;
        }
    }
}
