// Stand-in for cn.fly.verify.pure.entity.PreVerifyResult (one-click login SDK, not served here):
// the masked number and operator found before sign-in, and the operator's privacy terms.
package cn.fly.verify.pure.entity;

public class PreVerifyResult {
    private String mSecurityPhone;
    private String mOperator;
    private UiElement mUiElement;

    public static class UiElement {
        private String mPrivacyName;
        private String mPrivacyUrl;

        public String getPrivacyName() {
            return mPrivacyName;
        }

        public String getPrivacyUrl() {
            return mPrivacyUrl;
        }
    }

    public String getSecurityPhone() {
        return mSecurityPhone;
    }

    public String getOperator() {
        return mOperator;
    }

    public UiElement getUiElement() {
        return mUiElement;
    }
}
