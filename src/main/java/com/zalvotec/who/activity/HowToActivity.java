package com.zalvotec.who.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.beldavia.SlidingBaseActivity;
import com.zalvotec.who.R;

/**
 * How to play: the rule pictures of the games, one under the other (the same pictures the game
 * room's rule dialog shows one at a time).
 */
public class HowToActivity extends SlidingBaseActivity {

    private static final int[] RULES = {
            R.drawable.wodi_rule, R.drawable.paint_rule, R.drawable.liar_rule,
            R.drawable.dixit_rule, R.drawable.guess_rule, R.drawable.mine_rule
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scrollView = new ScrollView(this);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list);
        setContentView(scrollView);
        for (int rule : RULES) {
            ImageView imageView = new ImageView(this);
            imageView.setAdjustViewBounds(true);
            imageView.setImageResource(rule);
            list.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}
