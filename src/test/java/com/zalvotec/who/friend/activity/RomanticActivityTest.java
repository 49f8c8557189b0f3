/*
 * Tests the flower-sending page opened by its router path for user 20002. The dispatcher answers
 * the rose list with two presets and answers every send with code 20006, logging each decoded send
 * body; other paths get a 404. The test builds the page from the caught intent and waits for both
 * roses in the grid. It taps the nine-rose entry's send button through its data binding, then
 * waits for the money dialog, which findMoneyDialog looks for among the fragments. It checks that
 * one send carried the right user, count and gift id.
 */
package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.databinding.ItemRoseBinding;
import com.zalvotec.who.user.dialog.MoneyNotEnoughDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Sending flowers (/sendflower/enter for uid 20002): the page lists the preset roses the server gives; tapping one sends
 * that rose to 20002. The server answers 20006 (balance short, nothing paid), so the not-enough-money dialog opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class RomanticActivityTest {
    @Test
    public void aTappedRoseGoesToTheChosenUserAndAShortBalanceOpensTheMoneyDialog() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Two preset roses, r1 with count 1 and r9 with count 9, which give two grid
                // cells.
                if (request.getPath().startsWith("/v3/gift/getRoseList")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"roseList\":["
                            + "{\"id\":\"r1\",\"type\":\"1\",\"icon\":\"\",\"quantity\":\"x1\",\"desc\":\"one rose\",\"count\":1},"
                            + "{\"id\":\"r9\",\"type\":\"1\",\"icon\":\"\",\"quantity\":\"x9\",\"desc\":\"nine roses\",\"count\":9}]}}");
                }
                if (request.getPath().startsWith("/v3/gift/sendRoseToUser")) {
                    sent.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    // Every send fails this way, so only the dialog branch is reached.
                    return new MockResponse().setBody("{\"code\":20006,\"msg\":\"not enough diamonds\",\"data\":null}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        // toUid goes in as a string extra, and the send request must carry it back.
        ARouter.getInstance().build("/sendflower/enter").withString("toUid", "20002").navigation(RuntimeEnvironment.getApplication());
        // the router starts the page after its interceptors have run, off the main thread
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RomanticActivity.class.getName(), intent.getComponent().getClassName());
        RomanticActivity page = Robolectric.buildActivity(RomanticActivity.class, intent).setup().get();
        RecyclerView grid = page.findViewById(R.id.rose_grid_view);
        // Both presets must be laid out before the second cell can be read.
        TestHost.waitUntil(() -> grid.getChildCount() == 2);
        assertEquals(2, grid.getChildCount());

        // The second cell is the nine-rose entry, read through its data binding.
        ItemRoseBinding nine = DataBindingUtil.getBinding(grid.getChildAt(1));
        assertEquals("nine roses", nine.descView.getText().toString());
        TestViews.tap(nine.sendButton);
        TestHost.waitUntil(() -> findMoneyDialog(page) != null);

        // One tap gives exactly one send request.
        assertEquals(1, sent.size());
        // roseCount 9 and giftId r9 both come from the tapped entry's count and id.
        assertTrue(sent.get(0), sent.get(0).contains("\"toUid\":\"20002\"") && sent.get(0).contains("\"roseCount\":\"9\"")
                && sent.get(0).contains("\"giftId\":\"r9\""));
        assertNotNull("the not-enough-money dialog", findMoneyDialog(page));
        server.shutdown();
    }

    /**
     * Returns the first MoneyNotEnoughDialogFragment among the page's fragments, or null if there
     * is none; the wait calls it repeatedly until the dialog has been added.
     */
    private static Fragment findMoneyDialog(RomanticActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof MoneyNotEnoughDialogFragment) {
                return f;
            }
        }
        return null;
    }
}
