// Stand-in for com.zalvotec.who.activity.TuhaoActivity, the older shop's broadcast purchase page
// (a payment flow; the page is in no file). No purchase is made: the page answers at once as
// cancelled (RESULT_CANCELED), so the shop pages that start it for a result stay unpaid.
package com.zalvotec.who.activity;

import android.app.Activity;
import android.os.Bundle;

public class TuhaoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
