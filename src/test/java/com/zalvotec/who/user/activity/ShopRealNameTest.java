/*
 * Opens the shop through its router path and redeems a coin package while the mock server answers
 * the real-name check with code 33001. It then asserts that a CertificationDialogFragment shows
 * the title and desc from that reply's alterData. The intent the router starts is taken from the
 * application's shadow and built into the ShoppingActivity. The main looper is then advanced and
 * the window drawn, so that the product can be found by its text. The dialog helper looks the
 * dialog up among the activity's fragments.
 */
package com.zalvotec.who.user.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.user.dialog.CertificationDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The shop's real-name check (its own class: the app's HTTP client keeps the first server's address for the JVM).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ShopRealNameTest {
    /** Redeeming a coin package when the server asks for a real name (33001): its message shows in the dialog. */
    @Test
    public void aRefusedRedeemShowsTheServersRealNameMessage() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The home reply holds a single tab, of type redeem, with one product costing 10
                // per unit. The coin package is therefore looked for without switching tabs.
                if (request.getPath().startsWith("/v3/shop/getRechargeShopHome")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"tabList\":["
                            + "{\"name\":\"Coins\",\"type\":\"redeem\",\"tabContent\":{\"shopProductGroupList\":["
                            + "{\"groupName\":\"Gold bags\",\"productList\":[{\"productName\":\"Gold x100\",\"productCode\":5,"
                            + "\"productType\":\"gold\",\"productBuyWay\":[{\"consumeCount\":10}]}]}]}}]}}");
                }
                // The refusal carries an empty msg, so the texts the test checks can only come
                // from alterData.
                if (request.getPath().startsWith("/v3/realname/checkStatus")) {
                    return new MockResponse().setBody("{\"code\":33001,\"msg\":\"\",\"data\":{\"alterData\":"
                            + "{\"title\":\"Verify your name\",\"desc\":\"Needed to buy & redeem, 100% safe\"}}}");
                }
                // Every other path, such as the balances, gets a bare success.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        // The router is given the application as context, so the started activity is recorded on
        // the application's shadow rather than on an activity.
        ARouter.getInstance().build("/shopcenter/enter").navigation(RuntimeEnvironment.getApplication());
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShoppingActivity activity = Robolectric.buildActivity(ShoppingActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // Advances the main looper by one second so that posted and delayed work runs. The draw
        // then renders the root into a bitmap of its own size.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        TestHost.waitUntil(() -> TestViews.find(root, "Gold x100") != null);

        View product = TestViews.find(root, "Gold x100");
        while (!product.hasOnClickListeners()) product = (View) product.getParent();
        TestViews.tap(product);
        // The dialog fragment is added after the check's reply. Its getView stays null until its
        // view is created, so the test waits for both.
        TestHost.waitUntil(() -> dialog(activity) != null && dialog(activity).getView() != null);
        assertNotNull(TestViews.find(dialog(activity).getView(), "Verify your name"));
        assertNotNull(TestViews.find(dialog(activity).getView(), "Needed to buy & redeem, 100% safe"));
        server.shutdown();
    }

    /**
     * Returns the first CertificationDialogFragment among the activity's top-level fragments, or
     * null when none is added. Child fragment managers are not searched.
     */
    private static Fragment dialog(ShoppingActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CertificationDialogFragment) {
                return fragment;
            }
        }
        return null;
    }
}
