/*
 * Shows a coin-fall animation in a plain FrameLayout and closes the page after DURATION_MS. Each
 * of the COIN_COUNT coins gets a random horizontal spot, start delay and fall time. A finish
 * posted on the container ends the activity whatever state the animations are in.
 */
package com.beldavia;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalvotec.who.R;

import java.util.Random;

/**
 * 收取奴隶红利成功后的金币雨：金币从屏幕上方落下，3 秒后页面自己关掉
 */
public class DropCoinActivity extends Activity {

    private static final int COIN_COUNT = 30;
    private static final long DURATION_MS = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // The coin side is 24 dp in pixels; for example, density 3 gives 72 px.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        Random random = new Random();
        for (int i = 0; i < COIN_COUNT; i++) {
            ImageView coin = new ImageView(this);
            coin.setImageResource(R.drawable.icon_gold_coin);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            // Math.max keeps the bound at least 1, because Random.nextInt throws when the screen
            // is no wider than a coin.
            params.leftMargin = random.nextInt(Math.max(1, width - size));
            container.addView(coin, params);
            // 每个金币晚一点出发、落得快慢不同，落出屏幕底部
            TranslateAnimation fall = new TranslateAnimation(0, 0, -size, height);
            fall.setStartOffset(random.nextInt((int) (DURATION_MS / 2)));
            // The start offset is 0 to 1499 ms and the duration is 1500 to 2999 ms.
            fall.setDuration(DURATION_MS / 2 + random.nextInt((int) (DURATION_MS / 2)));
            fall.setInterpolator(new AccelerateInterpolator());
            // fillAfter keeps each coin at its end point below the screen instead of snapping back
            // to the top.
            fall.setFillAfter(true);
            coin.startAnimation(fall);
        }
        container.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, DURATION_MS);
    }
}
