/*
 * Walks the gift send-limit dialog through a load and a save. The mock server returns saved
 * limits: single on at 500, daily off at 0 and reminder on. It also records each decoded save
 * body. The route opens the dialog, found by the tag limit. The test waits for the single field to
 * fill, then checks that it reads 500 and that the daily input is hidden while daily is off.
 * Tapping confirm opens a second dialog tagged GiftLimitConfirmDialog, and its own confirm
 * triggers exactly one save carrying the five loaded values.
 */
package com.zalvotec.core.gift.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestViews;
import com.zalvotec.core.gift.R;
import com.zalvotec.who.TestHost;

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
import unnamed.RouteNavigator;

/**
 * The gift send-limit setting (/giftConfig/limit): it opens with the limits the server has saved, and confirming
 * twice (setting, then the summary) saves them back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class GiftLimitSettingDialogFragmentTest {
    @Test
    public void showsTheSavedLimitsAndSavesThemOnConfirm() throws Exception {
        List<String> saved = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/gift/send/limit/getSendLimitConfig")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasConfig\":1,\"singleEnabled\":1,"
                            + "\"singleLimit\":500,\"dailyEnabled\":0,\"dailyLimit\":0,\"reminderEnabled\":1}}");
                }
                if (request.getPath().startsWith("/v3/gift/send/limit/saveSendLimitConfig")) {
                    saved.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteNavigator.navigate(activity, "/giftConfig/limit");
        // The route adds the dialog through a transaction; executing the pending ones lets
        // findFragmentByTag find it straight away.
        activity.getSupportFragmentManager().executePendingTransactions();
        View root = activity.getSupportFragmentManager().findFragmentByTag("limit").requireView();
        TextView single = root.findViewById(R.id.et_single_limit);
        // The field starts empty and fills once the config response is applied, so non-empty text
        // marks the load as done.
        TestHost.waitUntil(() -> single.getText().length() > 0);

        assertEquals("500", single.getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.layout_daily_limit_input).getVisibility());

        TestViews.tap(root.findViewById(R.id.btn_confirm));
        // The summary dialog comes up later, so the test waits for its tag before tapping its
        // button, which uses the same id btn_confirm.
        TestHost.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("GiftLimitConfirmDialog") != null);
        TestViews.tap(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("GiftLimitConfirmDialog"))
                .requireView().findViewById(R.id.btn_confirm));
        TestHost.waitUntil(() -> !saved.isEmpty());

        assertEquals(1, saved.size());
        // Each field is matched as a quoted string, as in dailyLimit "0", so the save body carries
        // the values as strings although the server sent them as numbers.
        for (String field : new String[]{"\"dailyLimit\":\"0\"", "\"dailyEnabled\":\"0\"", "\"singleLimit\":\"500\"",
                "\"singleEnabled\":\"1\"", "\"reminderEnabled\":\"1\""}) {
            assertTrue(saved.get(0), saved.get(0).contains(field));
        }
        server.shutdown();
    }
}
