/*
 * Runs an Alipay SDK PayTask for the given order string and returns its result.
 */
package com.zalvotec.common.util;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

public class AliPayUtils {
    public static String pay2(Activity activity, String orderInfo){
        PayTask payTask = new PayTask(activity);
        return payTask.pay(orderInfo);
    }
}
