package com.zalvotec.common.psm.provider.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.business.base.R;
import com.zalvotec.core.base.api.provider.IWIshPayQuickProvider;
import com.zalvotec.who.main.activity.MainActivity;
import com.zalvotec.who.main.activity.RealTabHost;

import com.zalvotec.who.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import rx.subscriptions.CompositeSubscription;
import unnamed.QuickPayExchangeDialog;

/**
 * Quick pay (/wishGift/payQuick): a gift the user's gold can't cover starts a quick purchase: the app first checks
 * the real-name status on the server, then asks the server for the shortcut purchase of the missing amount; the
 * server's "not enough" answer opens the quick-pay dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WishPayQuickProviderImplTest {
    @Test
    public void aShortfallAsksTheServerForAShortcutPurchase() throws Exception {
        // Logged in, on Wi-Fi; the app's HTTP host (the api domain) is this machine.
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/realname/checkStatus")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{}}");
                }
                if (request.getPath().startsWith("/v3/shop/sceneShortcutPay")) { // not enough: pay and exchange
                    return new MockResponse().setBody("{\"code\":21012,\"msg\":\"\",\"data\":{\"windowType\":2,"
                            + "\"title\":\"Gold is short\",\"desc\":\"Buy 60 diamonds for 6 yuan\",\"diamondProductId\":12}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        Robolectric.buildActivity(MainActivity.class).create().start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        // as the wish-gift code does when the balance is short: gold (27002) in a live room, 30 missing
        IWIshPayQuickProvider service = (IWIshPayQuickProvider) ARouter.getInstance().build("/wishGift/payQuick").navigation();
        service.showQuickPay(new CompositeSubscription(), 27002, 1, 0, 30, false);

        // the answers come back on the main thread, so it runs while the requests are awaited
        RecordedRequest request = null;
        boolean checked = false;
        for (int i = 0; i < 100 && (request == null || !request.getPath().startsWith("/v3/shop/sceneShortcutPay")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            request = server.takeRequest(100, TimeUnit.MILLISECONDS);
            checked |= request != null && request.getPath().startsWith("/v3/realname/checkStatus");
        }
        assertTrue(checked);
        assertNotNull(request);
        // the app's request wrapper sends the form fields as one JSON parameter
        String body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("\"scene\":\"giftGold\"") && body.contains("\"source\":\"live_room\"") && body.contains("\"diffCount\":\"30\""));

        // the server's "not enough" answer opens the quick-pay dialog (/commondialog/quickpay) with its title and text
        Dialog dialog = null;
        for (int i = 0; i < 100 && !(dialog instanceof QuickPayExchangeDialog); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            dialog = ShadowDialog.getLatestDialog();
            Thread.sleep(20);
        }
        assertTrue(dialog.isShowing());
        assertEquals("Gold is short", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("Buy 60 diamonds for 6 yuan", ((TextView) dialog.findViewById(R.id.sub_title)).getText().toString());
        server.shutdown();
    }
}
