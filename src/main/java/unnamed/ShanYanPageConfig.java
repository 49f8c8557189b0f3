package unnamed;

/**
 * State of the one-key login page: the share-style texts of the page plus the masked phone
 * number, the operator and the privacy agreement the pre-verify step returned.
 */
public class ShanYanPageConfig extends ShareInfoBase {
    public String securityPhone;
    public String operator;
    public String privacyName;
    public String privacyUrl;
    public String accessToken;

    public String getSecurityPhone() {
        return securityPhone;
    }

    public void setSecurityPhone(String securityPhone) {
        this.securityPhone = securityPhone;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getPrivacyName() {
        return privacyName;
    }

    public void setPrivacyName(String privacyName) {
        this.privacyName = privacyName;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
