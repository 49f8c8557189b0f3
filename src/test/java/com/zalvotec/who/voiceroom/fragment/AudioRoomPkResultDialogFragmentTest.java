/*
 * Tests the PK result dialog built from a two-sided balance keyed by uid, in which 10001 is the
 * room owner. Tapping the result icon is expected to open the profile of 20002, the side that is
 * not the owner. The dialog is added with an immediate commit so its binding exists before the
 * tap, and every server call gets a bare success.
 */
package com.zalvotec.who.voiceroom.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.voiceroom.feature.roompk.bean.PkSyBalanceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The room PK's result (the balance message, shown as RoomPkComponent.showBalanceResult shows it): the two sides' avatars, names and scores. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AudioRoomPkResultDialogFragmentTest {
    /**
     * Builds one side's entry. The test gives pkResult 1 to the owner's side and -1 to the other
     * side.
     */
    private static PkSyBalanceBean.PkBalanceInfo side(int result, String name, int score) {
        PkSyBalanceBean.PkBalanceInfo info = new PkSyBalanceBean.PkBalanceInfo();
        info.pkResult = result;
        info.name = name;
        info.score = score;
        return info;
    }

    @Test
    public void aTapOnTheOpponentsAvatarOpensTheirProfile() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PkSyBalanceBean balance = new PkSyBalanceBean();
        balance.autoSignUp = true;
        balance.result = new HashMap<>();
        // Map keys are the sides' uids, and the owner's key matches ROOM_OWNER below.
        balance.result.put("10001", side(1, "Ann", 70));
        balance.result.put("20002", side(-1, "Bea", 30));
        Bundle args = new Bundle();
        args.putParcelable("ROOM_PK_RESULT", balance);
        // Naming 10001 as owner makes 20002, the remaining key, the opponent.
        args.putString("ROOM_OWNER", "10001");
        AudioRoomPkResultDialogFragment dialog = new AudioRoomPkResultDialogFragment();
        dialog.setArguments(args);
        // The fragment is added with no container, as a dialog. commitNowAllowingStateLoss runs
        // the transaction at once, so binding is set before the tap.
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "audioRoomPkResultDialogFragment").commitNowAllowingStateLoss();

        TestViews.tap(dialog.binding.resultIcon);
        // The profile page is started from the application, so its intent is read from the
        // application's shadow.
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The uid extra must be the opponent's key (20002), not the owner's.
        assertEquals("20002", profile.getStringExtra("uid"));
        server.shutdown();
    }
}
