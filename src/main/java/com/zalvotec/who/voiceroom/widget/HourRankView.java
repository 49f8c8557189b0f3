/*
 * Alternates a static hourly-rank layout with a scrolling marquee of the latest hour text, and
 * opens the stored jump URL when tapped. showHourInfo or start posts startRunRunable five seconds
 * later on hourRankLayout. That runnable swaps to the marquee and scrolls after half a second, or
 * waits another five seconds while the text is empty. When the marquee reports onFinish,
 * hourRankViewRunable is posted one second later on marqueeView. It restores the static layout and
 * schedules the next run, so the cycle repeats until reset removes both pending runnables.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.DataBindingUtil;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.databinding.LayoutHourRankBinding;

import java.util.Objects;

import unnamed.RouteNavigator;

@StabilityInferred(parameters = 0)
public final class HourRankView extends RelativeLayout {
    public static final int STABILITY_PARAMETERS = 8;
    /**
     * Set by the first showHourInfo call, so later calls only swap text and URL without restarting
     * the cycle; reset leaves it true, so after reset the loop resumes only through start.
     */
    public boolean running;
    /**
     * Read each time the marquee is due; while it is empty the static layout stays and the check
     * repeats every five seconds.
     */
    public String hourText = "";
    public String hourJumpUrl = "";
    public LayoutHourRankBinding hourBinding;
    public Runnable hourRankViewRunable;
    public Runnable startRunRunable;

    public HourRankView(Context context) {
        this(context, null, 0);
    }

    public HourRankView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HourRankView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        hourBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_hour_rank, this, true);
        hourBinding.marqueeView.setMarqueeListener(new HourRankMarqueeView.MarqueeListener() {
            @Override
            public void onFinish() {
                // Removing first keeps at most one pending return to the static layout if onFinish
                // fires again before the second elapses.
                getHourBinding().marqueeView.removeCallbacks(getHourRankViewRunable());
                getHourBinding().marqueeView.postDelayed(getHourRankViewRunable(), 1000L);
            }

            @Override
            public void onStart() {}
        });
        // The click reads hourJumpUrl at tap time, so it follows whatever URL the latest
        // showHourInfo stored.
        hourBinding.getRoot().setOnClickListener(view -> onRootClick(context, this, view));
        hourRankViewRunable = () -> showHourText(this);
        startRunRunable = () -> showMarqueeText(this);
    }

    public static final void onRootClick(Context context, HourRankView view, View clicked) {
        RouteNavigator.open(context, view.hourJumpUrl);
    }

    /**
     * 一条信息展示结束后回到静态状态，并安排下一次滚动
     */
    public static final void showHourText(HourRankView view) {
        view.hourBinding.hourRankLayout.setVisibility(View.VISIBLE);
        view.hourBinding.marqueeView.setVisibility(View.GONE);
        view.scheduleStartRun();
    }

    public static final void showMarqueeText(HourRankView view) {
        if (!TextUtils.isEmpty(view.hourText)) {
            view.hourBinding.hourRankLayout.setVisibility(View.GONE);
            view.hourBinding.marqueeView.setVisibility(View.VISIBLE);
            // The marquee text is replaced only when it differs, so an unchanged entry is just
            // scrolled again.
            if (!Objects.equals(view.hourBinding.marqueeView.getText(), view.hourText)) {
                view.hourBinding.marqueeView.setText(view.hourText);
            }
            view.hourBinding.marqueeView.startScrollDelayed(500);
            return;
        }
        view.scheduleStartRun();
    }

    public final boolean isRunning() {
        return running;
    }

    /**
     * Posts the first run directly without checking or setting running, which is how the cycle
     * restarts after reset.
     */
    public final void start() {
        scheduleStartRun();
    }

    public final LayoutHourRankBinding getHourBinding() {
        return hourBinding;
    }

    public final String getHourJumpUrl() {
        return hourJumpUrl;
    }

    public final Runnable getHourRankViewRunable() {
        return hourRankViewRunable;
    }

    public final String getHourText() {
        return hourText;
    }

    public final Runnable getStartRunRunable() {
        return startRunRunable;
    }

    /**
     * Returns to the static state and cancels the scroll and both pending steps; hourText,
     * hourJumpUrl and running are kept.
     */
    public final void reset() {
        hourBinding.hourRankLayout.setVisibility(View.VISIBLE);
        hourBinding.marqueeView.setVisibility(View.GONE);
        hourBinding.marqueeView.stopScroll();
        hourBinding.marqueeView.removeCallbacks(hourRankViewRunable);
        hourBinding.hourRankLayout.removeCallbacks(startRunRunable);
    }

    /**
     * Removing before posting means repeated calls push the next marquee five seconds out instead
     * of stacking several runs.
     */
    public final void scheduleStartRun() {
        hourBinding.hourRankLayout.removeCallbacks(startRunRunable);
        hourBinding.hourRankLayout.postDelayed(startRunRunable, 5000L);
    }

    /**
     * 展示新的时效排行 入口
     */
    public final void showHourInfo(String hourText, String jumpUrl) {
        hourJumpUrl = jumpUrl;
        this.hourText = hourText;
        // Only the first call starts the loop; while it runs, new text is picked up at the next
        // marquee turn.
        if (!running) {
            running = true;
            hourBinding.hourRankLayout.setVisibility(View.VISIBLE);
            hourBinding.marqueeView.setVisibility(View.GONE);
            scheduleStartRun();
        }
    }

    public final void setHourBinding(LayoutHourRankBinding hourBinding) {
        this.hourBinding = hourBinding;
    }

    public final void setHourJumpUrl(String hourJumpUrl) {
        this.hourJumpUrl = hourJumpUrl;
    }

    public final void setHourRankViewRunable(Runnable hourRankViewRunable) {
        this.hourRankViewRunable = hourRankViewRunable;
    }

    public final void setHourText(String hourText) {
        this.hourText = hourText;
    }

    public final void setRunning(boolean running) {
        this.running = running;
    }

    public final void setStartRunRunable(Runnable startRunRunable) {
        this.startRunRunable = startRunRunable;
    }
}
