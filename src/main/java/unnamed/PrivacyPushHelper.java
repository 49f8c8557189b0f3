/*
 * Queues the privacy-policy dialog only when the stored user item is 1 and the policy is not yet
 * marked read; it never sets the read flag itself.
 */
package unnamed;

import com.zalvotec.core.dialog.PushDialogBean;

public class PrivacyPushHelper {
    /**
     * 显示隐私政策弹窗
     */
    public static void showPrivacyPolicyPush(){
        if(AppInfoSpManager.getInstance().getUserItem() == 1 && !AppInfoSpManager.getInstance().isRead()){
            PushDialogBean pushDialogBean = new PushDialogBean.Builder().ofUriDefault(WebPageUrls.PRIVACY_POLICY,
                    "n_privac_policy_id",
                    85,
                    SharedConstants.CODE_90000);
            PushDialogManager.getInstance().add(pushDialogBean);
        }
    }
}
