/*
 * Sets WBContext's check-online data, clears it, and checks that getTicket then returns nothing.
 */
package com.zalvotec.core.base;

import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.zalvotec.sdk.http.config.HttpConfigOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ServiceContainer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WBContextTest {
    /** Clearing the check-online data (as on logout) leaves no ticket, not even the stored one. */
    @Test
    public void clearedCheckOnlineDataLeavesNoTicket() {
        // ServiceContainer is initialised with the Robolectric application and default HTTP
        // options before any WBContext call.
        ServiceContainer.getInstance().init(RuntimeEnvironment.getApplication(), new HttpConfigOptions.Builder().build());
        // Setting real data first means the clear is tested against a ticket that was stored.
        WBContext.getInstance().setCheckOnlineData("1", "t-10001", "1700000000");
        WBContext.getInstance().clearCheckOnlineData();
        String ticket = WBContext.getInstance().getTicket();
        // TextUtils.isEmpty accepts both null and "", so either passes.
        assertTrue(ticket, TextUtils.isEmpty(ticket));
    }
}
