/*
 * Starts a WeChat recurring-deduction contract through the WeChat open SDK and returns the outcome
 * to the caller as an activity result. onCreate reads a WeiXinCyclePayReq, registers its appId and
 * sends a business-webview request whose query info carries preEntrustwebId. onNewIntent passes
 * redelivered intents to the SDK, which calls onResp; onResp then puts the SDK error code into the
 * result under errorCodeKey and finishes.
 */
package com.zalvotec.sdk.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalvotec.sdk.pay.bean.WeiXinCyclePayReq;

import java.util.HashMap;

/**
 * 调起微信周期代扣
 */
public class WeiXinCyclePayAgentActivity extends Activity implements IWXAPIEventHandler {

    public static final String preEntrustwebIdKey = "pre_entrustweb_id";

    public static final String errorCodeKey = "error_code";

    /**
     * Set in onCreate only after a request model is found; onNewIntent uses it to parse returned
     * intents.
     */
    public IWXAPI wxApi;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra key is the same literal that WeiXinCyclePayFragment stores as
        // cyclePayModelKey; a missing model closes the activity without setting a result.
        WeiXinCyclePayReq model = getIntent().getParcelableExtra("cycle_pay_model");
        if (model == null) {
            finish();
            return;
        }
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp(model.appId);
        WXOpenBusinessWebview.Req req = new WXOpenBusinessWebview.Req();
        req.businessType = 12;
        HashMap<String, String> map = new HashMap<>();
        map.put(preEntrustwebIdKey, model.preEntrustwebId);
        req.queryInfo = map;
        wxApi.sendReq(req);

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
        // Only payment and business-webview responses end the activity; any other response type
        // leaves it open and waiting.
        if (resp instanceof PayResp || resp instanceof WXOpenBusinessWebview.Resp) {
            Intent intent = new Intent();
            intent.putExtra(errorCodeKey, resp.errCode);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
