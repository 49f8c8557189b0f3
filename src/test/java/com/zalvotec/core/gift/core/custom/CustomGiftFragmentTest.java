/*
 * Checks the custom gift panel's price text across the skin load. The panel is built through its
 * factory from a parsed base gift costing 10 and a receiver, then shown as a dialog on a bare
 * activity, and at first it reads 10. The mock server answers getCustomizedDetail with one skin
 * costing 20. The test waits until the price view reads 20, then confirms the panel is still
 * added.
 */
package com.zalvotec.core.gift.core.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.bean.GiftInfoBean;
import com.zalvotec.core.gift.core.bean.GiftPanelArgs;
import com.zalvotec.core.gift.core.bean.GiftReceiverInfo;
import com.zalvotec.who.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The custom gift panel: it loads the gift's skins from /v3/gift/getCustomizedDetail and prices the first one. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CustomGiftFragmentTest {
    @Test
    public void showsTheFirstSkinsPriceOnceTheSkinsLoad() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/gift/getCustomizedDetail")) {
                    // A single skin in list, costing 20 where the gift costs 10, so a change of
                    // the text shows that the skin's price replaced the gift's.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"showImage\":\"\",\"list\":[{\"giftId\":71,"
                            + "\"name\":\"Golden rose\",\"icon\":\"\",\"cost\":{\"num\":20,\"type\":1},\"showImage\":\"\"}]}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GiftInfoBean.GiftListBean rose = new Gson().fromJson("{\"giftId\":7,\"name\":\"Rose\",\"cost\":{\"num\":10,\"type\":1}}",
                GiftInfoBean.GiftListBean.class);
        GiftReceiverInfo mia = new GiftReceiverInfo();
        mia.setUid("20002");
        mia.setName("Mia");
        GiftPanelArgs args = new GiftPanelArgs();
        args.setGiftReceiverInfo(mia);
        // The empty GiftInfoBean and the 1 are passed as they stand; only the base gift and the
        // receiver carry data here.
        CustomGiftFragment panel = CustomGiftFragment.factory.newInstance(rose, args, new GiftInfoBean(), 1);
        panel.show(activity.getSupportFragmentManager(), CustomGiftFragment.TAG);
        // Runs the show transaction at once, so requireView returns a view before the first price
        // read.
        activity.getSupportFragmentManager().executePendingTransactions();
        TextView price = panel.requireView().findViewById(R.id.tv_cost_num);
        // the gift's own price shows until the skins come back
        assertEquals("10", price.getText().toString());

        // the first skin is chosen once the skins load, and its price replaces the gift's
        TestHost.waitUntil(() -> "20".contentEquals(price.getText()));
        // The panel is still attached after the skin response, so handling that response did not
        // dismiss it.
        assertTrue(panel.isAdded());
        server.shutdown();
    }
}
