package com.zalvotec.who.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The shop (/shopcenter/enter): opening it asks the server for the shop home and the balances, and lists the
 * diamond packages of the recharge tab (count and price) and the coin packages of the redeem tab; buying a diamond
 * package orders it, and the pay stand-in's unpaid answer closes the order; redeeming a coin package sends the count
 * chosen in its dialog, and when the coins fall short the quick purchase is offered on the shop. All tapped by touch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ShoppingActivityTest {
    @Test
    public void listsTheDiamondAndCoinPackagesFromTheServer() throws Exception {
        List<String> paths = new CopyOnWriteArrayList<>();
        List<String> orders = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v3/shop/getRechargeShopHome")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"tabList\":["
                            + "{\"name\":\"Diamonds\",\"type\":\"recharge\",\"tabContent\":{\"rechargeProductList\":["
                            + "{\"id\":12,\"count\":60,\"desc\":\"diamonds\",\"priceYuan\":\"6\",\"priceCurrency\":\"¥\","
                            + "\"supportPayTypeList\":[{\"payType\":\"alipay\",\"payName\":\"Alipay\",\"choose\":1}]},"
                            + "{\"id\":13,\"count\":300,\"desc\":\"diamonds\",\"priceYuan\":\"30\",\"priceCurrency\":\"¥\","
                            + "\"supportPayTypeList\":[{\"payType\":\"alipay\",\"payName\":\"Alipay\",\"choose\":1}]}]}},"
                            + "{\"name\":\"Coins\",\"type\":\"redeem\",\"tabContent\":{\"shopProductGroupList\":["
                            + "{\"groupName\":\"Gold bags\",\"productList\":[{\"productName\":\"Gold x100\",\"productCode\":5,"
                            + "\"productType\":\"gold\",\"productBuyWay\":[{\"consumeCount\":10}]}]}]}}]}}");
                }
                if (request.getPath().startsWith("/v3/shop/getWebUserCurrency")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"currencyList\":["
                            + "{\"currencyType\":1,\"count\":500},{\"currencyType\":4,\"count\":30}]}}");
                }
                if (request.getPath().startsWith("/wbpay/order/create")) {
                    orders.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"orderId\":\"o-1\",\"paySys\":\"sys\","
                            + "\"payType\":\"alipay\",\"payStr\":\"order=o-1\"}}");
                }
                if (request.getPath().startsWith("/v3/shop/getRechargeShopProductDetailInfo")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"productName\":\"Gold x100\",\"productCode\":5,"
                            + "\"singleLimit\":3,\"productBuyWay\":{\"buyWayList\":[{\"consumeCount\":10}]}}}");
                }
                if (request.getPath().startsWith("/v3/shop/buyRechargeShopProduct")) { // the coins don't cover it
                    orders.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"code\":21009,\"msg\":\"\"}");
                }
                if (request.getPath().startsWith("/v3/shop/diamondShortcutPay")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"title\":\"Diamonds are short\","
                            + "\"desc\":\"Buy 60 diamonds for 6 yuan\",\"diffCount\":20,\"diamondProductId\":\"12\"}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        // the remote config turns the shortcut purchase on (HomeDataComponent)
        UserInfoSPManager.getInstance().setShortcutPayIsOpen(1);

        ARouter.getInstance().build("/shopcenter/enter").navigation(RuntimeEnvironment.getApplication());
        // the router starts the page after its interceptors have run, off the main thread
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        ShoppingActivity activity = Robolectric.buildActivity(ShoppingActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(root, "300") != null && TestViews.find(root, "500") != null);

        assertTrue(paths.toString(), paths.contains("/v3/shop/getRechargeShopHome") && paths.contains("/v3/shop/getWebUserCurrency"));
        // the recharge tab's packages with their prices, and the two tabs
        assertNotNull(TestViews.find(root, "60"));
        assertNotNull(TestViews.find(root, "¥30"));
        assertNotNull(TestViews.find(root, "Diamonds"));
        assertNotNull(TestViews.find(root, "Coins"));
        // the balances: 500 gold, 30 diamonds
        assertNotNull(TestViews.find(root, "500"));
        assertNotNull(TestViews.find(root, "30"));
        // buying the chosen diamond package orders it with its pay type (after the real-name check); the pay stand-in answers unpaid
        TestViews.tap(activity.findViewById(com.zalvotec.who.user.R.id.tv_recharge));
        TestHost.waitUntil(() -> paths.contains("/wbpay/order/close"));
        assertTrue(paths.toString(), paths.contains("/v3/realname/checkStatus")
                && paths.indexOf("/v3/realname/checkStatus") < paths.indexOf("/wbpay/order/create"));
        assertTrue(orders.toString(), orders.size() == 1 && orders.get(0).matches(".*\"productId\":\"1[23]\".*")
                && orders.get(0).contains("\"payType\":\"alipay\""));
        // the unpaid order is closed, not verified; the balance stays
        assertTrue(paths.toString(), paths.stream().noneMatch(p -> p.startsWith("/wbpay/order/verify")));
        assertNotNull(TestViews.find(root, "30"));

        // the redeem tab lists the coin packages
        View tab = TestViews.find(root, "Coins");
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        TestViews.tap(tab);
        // the pager scrolls to the tab's page over the next frames (its smooth scroll runs as the screen draws)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        TestHost.waitUntil(() -> TestViews.find(root, "Gold x100") != null);
        assertNotNull(TestViews.find(root, "Gold x100"));

        // redeeming one: its dialog starts at 1 (10 coins), the count stays within 1..3, and the exchange sends it
        View product = TestViews.find(root, "Gold x100");
        while (!product.hasOnClickListeners()) product = (View) product.getParent();
        TestViews.tap(product);
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.zalvotec.who.user.R.id.props_count_edit) != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView count = dialog.findViewById(com.zalvotec.who.user.R.id.props_count_edit);
        assertEquals("1", count.getText().toString());
        assertFalse(dialog.findViewById(com.zalvotec.who.user.R.id.count_sub).isEnabled());
        TestViews.tap(dialog.findViewById(com.zalvotec.who.user.R.id.count_max));
        TestViews.tap(dialog.findViewById(com.zalvotec.who.user.R.id.count_add));
        assertEquals("3", count.getText().toString());
        assertNotNull(TestViews.find(dialog, "30"));
        TestViews.tap(dialog.findViewById(com.zalvotec.who.user.R.id.count_sub));
        assertEquals("2", count.getText().toString());
        TestViews.tap(dialog.findViewById(com.zalvotec.who.user.R.id.excheange_but));
        TestHost.waitUntil(() -> orders.size() == 2);
        assertTrue(orders.get(1), orders.get(1).contains("\"batchCount\":\"2\"") && orders.get(1).contains("\"productCode\":\"5\""));
        // the coins fall short: the quick purchase of the missing diamonds is offered on the shop
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestViews.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Diamonds are short") != null);
        assertNotNull(TestViews.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Diamonds are short"));
        assertEquals(activity, ShadowDialog.getLatestDialog().getOwnerActivity());
        server.shutdown();
    }
}
