package unnamed;

import com.zalvotec.passport.PassportType;
import com.zalvotec.who.user.activity.AccountSecurityActivity;

/**
 * The passport kind of an account-security channel (AccountSecurityActivity.CHANNEL_*): phone, WeChat or QQ; any other
 * channel has none (null).
 */
public final class PassportTypeHelper {
    private PassportTypeHelper() {
    }

    public static PassportType toPassportType(int channelType) {
        switch (channelType) {
            case AccountSecurityActivity.CHANNEL_PHONE:
            case AccountSecurityActivity.CHANNEL_PHONE_BIND:
                return PassportType.PHONE;
            case AccountSecurityActivity.CHANNEL_WEIXIN:
                return PassportType.WECHAT;
            case AccountSecurityActivity.CHANNEL_QQ:
                return PassportType.QQ;
            default:
                return null;
        }
    }
}
