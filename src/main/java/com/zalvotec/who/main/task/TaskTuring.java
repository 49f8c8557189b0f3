/*
 * Configures and initializes the Turing risk SDK, then requests a device risk check. On success it
 * stores the returned device token and broadcasts it to app observers. On failure it only logs the
 * error code.
 */
package com.zalvotec.who.main.task;

import com.tencent.turingfd.sdk.base.ITuringDeviceInfoProvider;
import com.tencent.turingfd.sdk.base.ITuringPrivacyPolicy;
import com.tencent.turingfd.sdk.base.RiskDetectResp;
import com.tencent.turingfd.sdk.base.TuringRiskService;
import com.tencent.turingfd.sdk.base.TuringSDK;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.log.WBLogger;

import unnamed.AppDeviceInfoProvider;

public class TaskTuring{

    public void execute() {
        TuringSDK.createConf(WBContext.getContext(), new ITuringPrivacyPolicy() {
            // Returns true on every call, so the SDK is always told the user agreed.
            @Override
            public boolean userAgreement() {
                return true;
            }
        }).channel(108980).hostUrl("").turingDeviceInfoProvider(new ITuringDeviceInfoProvider() {
            // All three identifiers return null, so this provider supplies no IMEI, IMSI or
            // Android ID.
            @Override
            public String getImei() {
                return null;
            }
            @Override
            public String getImsi() {
                return null;
            }
            @Override
            public String getAndroidId() {
                return null;
            }
        }).build().init();
        // Issued after build().init() above, so the request runs with that configuration.
        RiskDetectResp response = TuringRiskService.reqRiskDetectV2(WBContext.getContext());
        if (response.getErrorCode() == 0L) {

            AppDeviceInfoProvider.getInstance().saveToken(response.getDeviceToken());
            AppEventObserveManager.getInstance().dispatchTxDeviceTokenCreated(response.getDeviceToken());
        } else {
            // Concatenation renders the long code as text, so an error code of 5 logs as "tx
            // turing:   err 5".
            String err = "" + response.getErrorCode();
            WBLogger.Local.tag("TaskTuring").d("tx turing: " + "  err " + err);
        }
    }
}
