/*
 * Puts a lambda in place as the running game's listener and shows a quick exchange sheet, built
 * from a platform 2 offer, on a plain FragmentActivity. It then cancels the sheet and checks that
 * exactly one command reached the listener. The lambda records each command as its name, a space
 * and its data, so the name and the JSON fields can be checked in one string. The listener slot is
 * set before the sheet is shown, so the cancel result has somewhere to go.
 */
package com.zalvotec.who.game.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.google.gson.Gson;
import com.zalvotec.core.pay.bean.QuickPayBean;
import com.zalvotec.core.pay.quick.exchange.QuickExchangeDialog;
import com.zalvotec.who.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.GameActionListenerHolder;

/**
 * A quick exchange offered inside a Cocos game (platform 2, no result callback): when the user cancels the sheet, the
 * result goes through /cocosgame/provider to the running game as COCOS_SCENESHORTCUTPAY_RESULT.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class CocosGameProviderTest {
    @Test
    public void aCancelledQuickExchangeReachesTheRunningGame() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request gets a code 0 body, because the assertions read only the
                // listener's commands.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        List<String> commands = new CopyOnWriteArrayList<>();
        // the running game, as CocosActivityTaskTracker registers CocosGameActivity
        GameActionListenerHolder.setService((cmd, data) -> commands.add(cmd + " " + data));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // optType 3 is expected back in the result as opType 3, and platform 2 marks the offer as
        // one shown inside a Cocos game.
        QuickPayBean offer = new Gson().fromJson("{\"platform\":2,\"optType\":3,"
                + "\"strategyModel\":{\"title\":\"gold\",\"countdownTime\":\"60\",\"shopProductList\":[]}}", QuickPayBean.class);
        QuickExchangeDialog sheet = QuickExchangeDialog.Companion.newInstance(offer, "scene");
        sheet.show(activity.getSupportFragmentManager(), "QuickExchangeDialog");
        // Runs the show transaction at once, so requireDialog below finds a dialog instead of
        // throwing.
        activity.getSupportFragmentManager().executePendingTransactions();

        // Cancelling the dialog is the path under test, and -2 is the result the assertion expects
        // for it.
        sheet.requireDialog().cancel();
        // Lets any result posted to the main thread reach the listener before the commands are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one command, so the cancel is reported once and only once.
        assertEquals(commands.toString(), 1, commands.size());
        assertTrue(commands.get(0), commands.get(0).startsWith("COCOS_SCENESHORTCUTPAY_RESULT ")
                && commands.get(0).contains("\"opType\":3") && commands.get(0).contains("\"result\":-2"));
        server.shutdown();
    }
}
