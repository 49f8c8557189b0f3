// Stand-in for com.alipay.sdk.app.PayTask (Alipay SDK, not served here).
// No payment is made: pay() answers as if the user cancelled (resultStatus 6001). Only a test may
// set another answer, through setResultForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String CANCELLED_RESULT = "resultStatus={6001};memo={用户中途取消};result={}";

    private static volatile String sResultForTest;

    private final Activity mActivity;

    public PayTask(Activity activity) {
        mActivity = activity;
    }

    /** The raw result string of the payment; here always the cancelled one unless a test set it. */
    public String pay(String orderInfo) {
        String result = sResultForTest;
        return result != null ? result : CANCELLED_RESULT;
    }

    /** The result as key/value pairs (resultStatus, memo, result). */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> map = new HashMap<>();
        String raw = pay(orderInfo);
        for (String part : raw.split(";")) {
            int eq = part.indexOf("={");
            if (eq > 0 && part.endsWith("}")) {
                map.put(part.substring(0, eq), part.substring(eq + 2, part.length() - 1));
            }
        }
        return map;
    }

    /** For tests only: the raw result the next pay() calls give (null for the cancelled one). */
    public static void setResultForTest(String result) {
        sResultForTest = result;
    }
}
