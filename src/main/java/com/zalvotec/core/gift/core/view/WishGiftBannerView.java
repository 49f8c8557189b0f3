package com.zalvotec.core.gift.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.gift.core.adapter.WishBannerAdapter;
import com.zalvotec.core.gift.core.bean.wish.WishGiftCompleteStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's wish gift entry banner: one wish at a time (its gift and progress, WishBannerAdapter),
 * turning to the next every few seconds while attached and holding more than one wish; a tap on a
 * page goes to the listener.
 */
public class WishGiftBannerView extends RecyclerView {
    public static final long TURN_INTERVAL_MS = 3000L;

    public final List<WishGiftCompleteStatus> wishes = new ArrayList<>();
    public final WishBannerAdapter adapter;
    public int current;

    public final Runnable turnRunnable = new Runnable() {
        @Override
        public void run() {
            // With more than one wish the adapter's pages run on without end, so the banner
            // only moves forward.
            if (wishes.size() > 1) {
                LayoutManager lm = getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    int shown = ((LinearLayoutManager) lm).findFirstCompletelyVisibleItemPosition();
                    if (shown != NO_POSITION) {
                        current = shown;
                    }
                }
                current++;
                smoothScrollToPosition(current);
            }
            postDelayed(this, TURN_INTERVAL_MS);
        }
    };

    public WishGiftBannerView(@NonNull Context context) {
        this(context, null);
    }

    public WishGiftBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WishGiftBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
        adapter = new WishBannerAdapter(context, wishes, null);
        setAdapter(adapter);
    }

    public void setListener(WishBannerAdapter.OnBannerClickListener listener) {
        adapter.listener = listener;
    }

    public void setData(List<WishGiftCompleteStatus> list) {
        wishes.clear();
        if (list != null) {
            wishes.addAll(list);
        }
        current = 0;
        adapter.notifyDataSetChanged();
        scrollToPosition(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(turnRunnable);
        postDelayed(turnRunnable, TURN_INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnRunnable);
        super.onDetachedFromWindow();
    }
}
