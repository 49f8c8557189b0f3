package com.zalvotec.core.hybrid.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.business.base.R;
import com.zalvotec.who.TestHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A web page asks to renew a VIP room over the JS bridge (identifier ShowPayVipRoomAction): the app loads the room's
 * renew options from the server; a pretty room with none tells the user it can't be renewed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WebPageVipRoomRenewTest {
    @Test
    public void aVipRoomRenewalLoadsTheRoomsRenewOptions() throws Exception {
        WebPagePayBridgeTest.callBridge("ShowPayVipRoomAction", new JSONObject().put("roomId", "r9").put("uid", "u1"),
                "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[],\"isPrettyRoom\":1}}");

        String expected = RuntimeEnvironment.getApplication().getString(R.string.str_room_not_renew);
        TestHost.waitUntil(() -> expected.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, WebPagePayBridgeTest.requests.size());
        String request = WebPagePayBridgeTest.requests.get(0);
        assertTrue(request, request.startsWith("/v3/room/vipRoomConsumeConf"));
        assertTrue(request, request.contains("\"roomId\":\"r9\""));
        WebPagePayBridgeTest.server.shutdown();
    }
}
