/*
 * Launches a one-off WeChat Pay payment through the WeChat open SDK and returns the outcome as an
 * activity result. onCreate copies each field of the WeiXinPayReq found under payReqKey into an
 * SDK PayReq, registers the appId, sends the request and shows the loading layout. Redelivered
 * intents go through onNewIntent to the SDK, which calls onResp; only a PayResp sets RESULT_OK
 * with its error code and finishes.
 */
package com.zalvotec.sdk.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalvotec.sdk.pay.R;
import com.zalvotec.sdk.pay.bean.WeiXinPayReq;

/**
 * 发起微信支付
 */

public class WeiXinPayAgentActivity extends Activity implements IWXAPIEventHandler {

    public static final String payReqKey = "pay_req";

    public static final String errorCodeKey = "error_code";


    public IWXAPI wxApi;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing request finishes the activity before the SDK is created and before any layout
        // is shown.
        WeiXinPayReq req = getIntent().getParcelableExtra(payReqKey);
        if (req == null) {
            finish();
            return;
        }
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp(req.appId);
        PayReq payReq = new PayReq();
        payReq.appId = req.appId;
        payReq.partnerId = req.partnerId;
        payReq.prepayId = req.prepayId;
        payReq.nonceStr = req.nonceStr;
        payReq.timeStamp = req.timeStamp;
        payReq.packageValue = req.packageValue;
        payReq.sign = req.sign;
        wxApi.sendReq(payReq);
        setContentView(R.layout.basic_pay_loading);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types are ignored and leave the activity open.
        if (resp instanceof PayResp) {
            Intent intent = new Intent();
            intent.putExtra(errorCodeKey, resp.errCode);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
