// Stand-in for com.tencent.turingfd.sdk.base.TuringRiskService (Tencent Turing risk SDK, not
// served here). There is no risk service: the request fails (a non-zero error code, no token).
package com.tencent.turingfd.sdk.base;

import android.content.Context;

public class TuringRiskService {
    /** Error code of the answer: the service is not available. */
    public static final long ERROR_SERVICE_UNAVAILABLE = -1L;

    private TuringRiskService() {
    }

    public static RiskDetectResp reqRiskDetectV2(Context context) {
        return new RiskDetectResp(ERROR_SERVICE_UNAVAILABLE, null);
    }
}
