package com.zalvotec.core.gift.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.zalvotec.core.gift.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/** The gift send button: held, it sends a gift every 200 ms until the finger leaves it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LongPressSendGiftViewTest {
    @Test
    public void stopsSendingWhenAScrollTakesTheHeldFinger() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger sent = new AtomicInteger();
        LongPressSendGiftView button = new LongPressSendGiftView(activity);
        button.setIOnClickListener(new LongPressSendGiftView.OnGiftClickListener() {
            @Override
            public void onGiftSent() {
            }

            @Override
            public boolean onClick(View v) {
                sent.incrementAndGet();
                return true;
            }
        });
        // the gift's picture sizes the button (the stand-in layout gives its images no size of their own)
        GradientDrawable gift = new GradientDrawable();
        gift.setSize(200, 200);
        ((ImageView) button.findViewById(R.id.iv_long)).setImageDrawable(gift);
        // the button in a list that scrolls, as the gift panel's pages do
        ScrollView list = new ScrollView(activity);
        LinearLayout rows = new LinearLayout(activity);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.addView(button, new LinearLayout.LayoutParams(200, 200));
        rows.addView(new View(activity), new LinearLayout.LayoutParams(200, 3000));
        list.addView(rows);
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Looper main = Looper.getMainLooper();
        shadowOf(main).idle();

        // the finger is held on the button, then drags the list: the list takes the touch from the button
        View root = list.getRootView();
        int[] at = new int[2];
        button.getLocationInWindow(at);
        float x = at[0] + 100, y = at[1] + 100;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(main).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 500));
        root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y - 150, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y - 150, 0));
        int afterRelease = sent.get();
        assertTrue(afterRelease > 0);

        // two seconds pass, a task at a time (the button's pulsing animations never leave the looper idle)
        for (long end = SystemClock.uptimeMillis() + 2000; SystemClock.uptimeMillis() < end; ) shadowOf(main).runOneTask();
        assertEquals(afterRelease, sent.get());
    }
}
