package com.zalvotec.common.psm.redpacket.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.business.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Red packet result (/commondialog/redpacketresult, opened with its dialogArgs JSON): the dialog shows the
 * result's title and award text, then closes itself after about three seconds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RedPackageResultDialogTest {
    @Test
    public void showsTheAwardThenClosesItself() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();

        // the arguments the route delivers: the result as JSON under "dialogArgs"
        RedPackageResultDialog dialog = new RedPackageResultDialog();
        Bundle args = new Bundle();
        args.putString(RedPackageResultDialog.ARGS_KEY, "{\"title\":\"恭喜抢到红包\",\"awardDesc\":\"获得 20 金币\",\"robResult\":0}");
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "redpacketresult");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("恭喜抢到红包", ((TextView) dialog.getView().findViewById(R.id.title_tv)).getText().toString());
        assertEquals("获得 20 金币", ((TextView) dialog.getView().findViewById(R.id.message_tv)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("redpacketresult"));
    }
}
