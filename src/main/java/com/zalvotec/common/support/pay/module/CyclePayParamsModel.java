package com.zalvotec.common.support.pay.module;

import androidx.annotation.Keep;

/**
 * 自动续费预签约返回的参数 (answer of /wbpay/autoRenewal/preSign); nothing reads its fields yet.
 */
@Keep
public class CyclePayParamsModel {
}
