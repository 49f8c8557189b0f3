package com.zalvotec.who.voiceroom.fragment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.SkinManager;

/**
 * The room's score counter sheet (AudioCounterFragment), opened without a room owner in its arguments (the room's
 * owner is not cached): a tap on the owner seat leaves the sheet open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AudioCounterFragmentTest {
    @Test
    public void tappingTheOwnerSeatWithNoOwnerKeepsTheSheetOpen() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // what the app's start (TaskSkin) does before any room screen shows
        SkinManager.getInstance().init(host);
        AudioCounterFragment counter = new AudioCounterFragment();
        counter.setArguments(new Bundle());
        counter.show(host.getSupportFragmentManager(), "counter");
        shadowOf(Looper.getMainLooper()).idle();

        TestViews.tap(counter.binding.roomOwnerLayout);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(counter.getDialog());
    }
}
