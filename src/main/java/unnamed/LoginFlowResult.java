package unnamed;

import com.zalvotec.common.psm.login.LoginType;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.passport.model.LoginErrorInfo;

/**
 * A plain holder. Fields are 0 or null until the caller sets them.
 */
public class LoginFlowResult {
    public int resultCode;
    public LoginType loginType;
    public UserInfo userInfo;

    public int statusCode;
    public String message;
    public LoginErrorInfo errorInfo;
    /**
     * Seconds the countdown error dialog waits before its accept button is enabled.
     */
    public int countdownSeconds;
}
