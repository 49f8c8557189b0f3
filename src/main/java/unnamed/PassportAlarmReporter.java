/*
 * Reports a failed passport operation as an alarm under "passport" with business, code, principal
 * type, a fixed SDK version string and result "fail".
 */
package unnamed;

import com.zalvotec.passport.network.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

public class PassportAlarmReporter {

    public static void reportFailure(String business, int code, String principalType) {
        HashMap<String, Object> param = new HashMap<>(5);
        param.put("business", business);
        param.put("sdkVersion", "1.1.0");
        param.put("code", code);
        param.put("principalType", principalType);
        param.put("result", "fail");
        NetworkUtil.alarm("passport", param);
    }
}
