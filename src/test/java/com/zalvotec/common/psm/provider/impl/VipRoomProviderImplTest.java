/*
 * Runs the VIP-room renew action end to end against a local mock server. The dispatcher answers
 * the consume-config path with two packages and records each such request body, and every other
 * path gets a bare success body. The action is handled on a plain activity, and the test waits
 * until a list dialog shows rows. It then checks that exactly one config request went out,
 * carrying the renew consume type and the link's room id, and that both packages appear as
 * name-and-price rows. packageList is the lookup shared by the wait and the assertions.
 */
package com.zalvotec.common.psm.provider.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.sdk.ui.dialog.ListDialogFragment;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.DefaultJumpNavigator;

/**
 * Renewing a VIP room (/room/showPayVipRoomAction): the pay-VIP-room action the start tasks register asks the
 * server for the room's renew packages and offers them in a list, name and price.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class VipRoomProviderImplTest {
    @Test
    public void renewingOffersTheServersRenewPackages() throws Exception {
        // A CopyOnWriteArrayList, because the dispatcher appends from the mock server's thread
        // while the test thread reads the list.
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the consume-config path is recorded and answered with packages, so other
                // calls made during the flow neither fail nor add to the count.
                if (request.getPath().startsWith("/v3/room/vipRoomConsumeConf")) {
                    // The form body is URL-decoded so the JSON fields inside it can be matched as
                    // plain text.
                    bodies.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"isPrettyRoom\":0,\"list\":["
                            + "{\"houseType\":3,\"name\":\"30 days\",\"money\":100,\"moneyDesc\":\" diamonds\"},"
                            + "{\"houseType\":4,\"name\":\"90 days\",\"money\":270,\"moneyDesc\":\" diamonds\"}]}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        DefaultJumpNavigator.getInstance().getVipRoomAction().handle(page, "cyrabex://room/showPayVipRoomAction?roomId=7001&uid=10001&source=room");
        // Waits for both the dialog's view and at least one bound row; packageList returns null
        // until the dialog is attached with a view.
        TestHost.waitUntil(() -> packageList(page) != null && packageList(page).getChildCount() > 0);

        // size() == 1 means a second config request would fail the test too; the recorded bodies
        // are printed as the failure message.
        assertTrue(bodies.toString(), bodies.size() == 1 && bodies.get(0).contains("\"consumeType\":\"RENEW_HOUSE\"") && bodies.get(0).contains("\"roomId\":\"7001\""));
        // the list offers the server's packages, name and price
        RecyclerView list = packageList(page);
        assertNotNull(list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Each label is the name, then money followed by moneyDesc in full-width parentheses: "30
        // days", 100 and " diamonds" give the text found here.
        assertNotNull(TestViews.find(list, "30 days（100 diamonds）"));
        // The second row may not be bound yet, so it is scrolled into place and the main looper
        // idled before it is searched for.
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(TestViews.find(list, "90 days（270 diamonds）"));
        server.shutdown();
    }

    /**
     * Returns the RecyclerView of the first ListDialogFragment that has a view, or null while none
     * is shown; the getView check skips a dialog whose view is not created yet.
     */
    private static RecyclerView packageList(AppCompatActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ListDialogFragment && f.getView() != null) return ((ListDialogFragment<?, ?>) f).recyclerView;
        }
        return null;
    }
}
