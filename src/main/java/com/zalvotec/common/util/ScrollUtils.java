/*
 * Scrolls a RecyclerView to its first or last item after a 150 ms delay. It estimates how far the
 * current vertical scroll offset is from the target and chooses an animated scroll when that
 * distance is under 100000 and an instant jump otherwise. It also builds a color from a base color
 * and an alpha fraction.
 */
package com.zalvotec.common.util;

import android.support.v7.widget.RecyclerView;

public class ScrollUtils {

    /**
     * Distance, in the view's vertical scroll units, below which smoothScrollToPosition is used
     * instead of scrollToPosition.
     */
    private static final int SCROLL_THRESHOLD = 100000;

    public static void scrollToTop(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        scheduleScroll(0, recyclerView, adapter);
    }

    public static void scrollToBottom(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // With an empty adapter this is -1, which the delayed run raises to 0.
        scheduleScroll(adapter.getItemCount() - 1, recyclerView, adapter);
    }

    /**
     * Posts the scroll to the view's main-thread queue; the run starts after 150 ms.
     */
    public static void scheduleScroll(final int position, final RecyclerView recyclerView, final RecyclerView.Adapter adapter) {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A negative position is raised to 0.
                scrollStep(Math.max(0, position), recyclerView, adapter);
            }
        }, 150);
    }

    public static void scrollStep(int position, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        int distanceToTarget = distanceToTarget(position, recyclerView, adapter);

        if (distanceToTarget < SCROLL_THRESHOLD) {
            recyclerView.smoothScrollToPosition(position);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    private static int distanceToTarget(int position, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // The target is 0 for the first item and the full scroll range for the last; any other
        // position gets 100000000, so it almost always jumps. For example, offset 500 with
        // position 0 gives distance 500 and a smooth scroll; a middle position gives 99999500 and
        // an instant jump.
        int targetOffset = position == 0 ? 0 :
                           position == adapter.getItemCount() - 1 ? recyclerView.computeVerticalScrollRange() : 100000000;

        return Math.abs(recyclerView.computeVerticalScrollOffset() - targetOffset);
    }



    /**
     * baseColor's RGB with alpha (0..1, clamped) as its alpha channel.
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        // For example, alpha 0.5 gives (int) 127.5 = 127, shifted to 0x7F000000; alpha 2 clamps to
        // 255 and alpha -1 clamps to 0.
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        // Masking drops baseColor's own alpha, so adding cannot carry into the color channels.
        return a + (baseColor & 0x00ffffff);
    }
}
