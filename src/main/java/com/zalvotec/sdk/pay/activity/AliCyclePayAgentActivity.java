/*
 * Opens the Alipay recurring-deduction mini program. It takes the URL string passed under
 * signParamsKey, keeps only its query part, URL-encodes it as UTF-8, and hands it to Alipay as
 * sign_params in an alipays scheme link opened with ACTION_VIEW.
 */
package com.zalvotec.sdk.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 调起支付宝周期扣款小程序
 */
public class AliCyclePayAgentActivity extends Activity {

    public static final String signParamsKey = " SignParams";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() == null) {
            finish();
            return;
        }
        try {
            // The whole query is encoded again so that it travels as one parameter value; for
            // example, the query a=1&b=2 becomes a%3D1%26b%3D2.
            String signParams = URLEncoder.encode(new URL(getIntent().getStringExtra(signParamsKey)).getQuery(), "utf-8");
            String url = String.format("alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=%s", signParams);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (MalformedURLException | UnsupportedEncodingException e) {
            // A malformed URL or an encoding failure is only logged, and the activity is not
            // finished here.
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
