/*
 * Shows up to six friends-playing entries in a horizontal scroll container and cycles speech
 * bubbles across them. onBindingCreated builds the six FriendPlayingView slots once. bindData
 * attaches one slot per list entry, detaches the rest, and restarts the bubble loop. The loop runs
 * on one main-thread WeakHandler: startAutoScroll waits 2 s, then playAt walks the slots in order
 * and waits singleSecond after each slot that has a bubble. After the last slot's bubble animation
 * ends it waits loopSecond before starting over. Each postDelayed clears the handler first, and
 * pause and stopAutoScroll also clear it.
 */
package com.zalvotec.who.main.adapter.homegame;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.widget.springanimation.WBSpringAnimationSet;
import com.zalvotec.who.main.adapter.viewbinder.FriendPlayingView;
import com.zalvotec.who.main.databinding.ItemFriendplayingLayoutV2Binding;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean;

import unnamed.DensityUtils;
import com.zalvotec.common.util.WeakHandler;
import unnamed.SkinManager;

public class FriendPlayingV2ViewBinder extends AbstractViewBinder<NewVersionHomeGameBean.FriendPlayingListBean, ItemFriendplayingLayoutV2Binding> {
    /**
     * Set only by startAutoScroll when some slot has a bubble, and cleared by stopAutoScroll. It
     * gates the restart after the last slot.
     */
    public boolean autoScrolling;
    /**
     * Six fixed slots cap how many entries are shown; a seventh list entry is never displayed.
     */
    public final FriendPlayingView[] itemViews = new FriendPlayingView[6];
    public final WeakHandler handler = new WeakHandler(Looper.getMainLooper());
    /**
     * The last bound list, read for the singleSecond and loopSecond timings.
     */
    public NewVersionHomeGameBean.FriendPlayingListBean playingList;

    public FriendPlayingV2ViewBinder(Context context) {
        super(context);
    }

    public final void attachItemView(FriendPlayingView playingView) {
        // A view already in the container is left as it is. One inside another parent is removed
        // from it first, since a view can have only one parent.
        ViewParent parent = playingView.getParent();
        if (parent == this.binding.friendPlayingContainer) {
            return;
        }
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(playingView);
        }
        this.binding.friendPlayingContainer.addView(playingView);
        SkinManager.getInstance().applySkin(playingView);
    }

    @Override
    public void bindData(MvvmViewHolder<NewVersionHomeGameBean.FriendPlayingListBean> holder, NewVersionHomeGameBean.FriendPlayingListBean data, int position) {
        super.bindData(holder, data, position);
        this.binding.friendPlayingContainer.setExposureListener(() -> SensorsAnalyticsMainUtil.trackModuleExposure("friends_playing_v2"));
        this.playingList = data;
        // Scrolls back to the start so the new list is shown from its first entry.
        this.binding.playingScrollView.smoothScrollTo(0, 0);
        for (int i = 0; i < this.itemViews.length; i++) {
            FriendPlayingView playingView = this.itemViews[i];
            // Example: 4 entries attach slots 0 to 3 with ranks 1 to 4, and remove slots 4 and 5
            // from their parent.
            if (i < this.playingList.getList().size()) {
                attachItemView(playingView);
                playingView.setData(this.playingList.getList().get(i), i + 1);
            } else {
                playingView.removeFromParent();
            }
        }
        // Runs after setData, so the hasBubble checks see the newly bound entries.
        startAutoScroll();
        bindScrollListener();
    }

    public final void bindScrollListener() {
        this.binding.playingScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public final void onScrollChange(View view, int i, int scrollY, int oldScrollX, int oldScrollY) {
                FriendPlayingV2ViewBinder.this.onScrollChanged(view, i, scrollY, oldScrollX, oldScrollY);
            }
        });
    }

    public final void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        for (FriendPlayingView playingView : this.itemViews) {
            // The slots are null only before onBindingCreated; in that case no exposure is
            // reported at all.
            if (playingView == null) {
                return;
            }
            // Items that scrolled into the visible width get their exposure reported.
            if (playingView.getX() < DensityUtils.getScreenWidth(this.context) + scrollX) {
                playingView.reportExposure();
            }
        }
    }

    public final void postDelayed(Runnable runnable, long delay) {
        WeakHandler paintPackageHandler = this.handler;
        if (paintPackageHandler == null) {
            return;
        }
        // Clearing every pending callback before posting keeps at most one loop step queued, so a
        // new post cancels any earlier step.
        paintPackageHandler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(runnable, delay);
    }

    // Plays the bubble of the given slot, then moves on to the next slot that has one.
    public final void playAt(final int idx) {
        // Example: idx 6 with six slots gives posIdx 0, but the next check returns, so the pass
        // ends there.
        int posIdx = idx % this.itemViews.length;
        if (idx >= this.itemViews.length) {
            return;
        }
        FriendPlayingView curItemView = this.itemViews[posIdx];
        if (curItemView != null) {
            final int slotIndex = posIdx;
            curItemView.showNextBubble(new WBSpringAnimationSet.OnSetEndListener() {
                @Override
                public void onAnimationEnd() {
                    // Only the last slot's animation end schedules a restart, and only while
                    // auto-scrolling. For example, a loopSecond of 1.5 waits 1500 ms before
                    // playAt(0).
                    if (slotIndex == FriendPlayingV2ViewBinder.this.itemViews.length - 1 && FriendPlayingV2ViewBinder.this.autoScrolling) {
                        FriendPlayingV2ViewBinder friendPlayingV2ViewBinder = FriendPlayingV2ViewBinder.this;
                        Runnable runnable = new Runnable() {
                            @Override
                            public final void run() {
                                restartFromFirst();
                            }
                        };
                        float loopSecond = FriendPlayingV2ViewBinder.this.playingList.getLoopSecond();
                        friendPlayingV2ViewBinder.postDelayed(runnable, (long) (loopSecond * 1000.0F));
                    }
                }

                public final void restartFromFirst() {
                    FriendPlayingV2ViewBinder.this.playAt(0);
                }
            });
        }
        // Slots without a bubble are skipped at once by recursion. For example, with bubbles only
        // in slots 1 and 4, playAt(2) falls through to slot 4 without delay.
        if (curItemView == null || !curItemView.hasBubble()) {
            playAt(posIdx + 1);
            return;
        }
        final int i = posIdx;
        postDelayed(new Runnable() {
            @Override
            public final void run() {
                FriendPlayingV2ViewBinder.this.playNext(i);
            }
        }, (long) (this.playingList.getSingleSecond() * 1000.0F));
    }

    public final void playNext(int idx) {
        playAt(idx + 1);
    }

    private void stopAutoScroll() {
        // Clears the flag and the queued steps before resetting the animations, so no restart
        // fires during the reset.
        this.autoScrolling = false;
        this.handler.removeCallbacksAndMessages(null);
        FriendPlayingView[] friendPlayingViewArr = this.itemViews;
        for (FriendPlayingView itemView : friendPlayingViewArr) {
            if (itemView != null && itemView.hasBubble()) {
                itemView.resetAnimations();
            }
        }
    }

    public final void startAutoScroll() {
        stopAutoScroll();
        int idx = 0;
        // Looks for the first slot with a bubble. When there is none, autoScrolling stays false
        // and nothing is posted.
        boolean hasBubble = false;
        while (true) {
            FriendPlayingView[] friendPlayingViewArr = this.itemViews;
            if (idx >= friendPlayingViewArr.length) {
                break;
            } else if (friendPlayingViewArr[idx] == null || !friendPlayingViewArr[idx].hasBubble()) {
                idx++;
            } else {
                hasBubble = true;
                break;
            }
        }
        if (hasBubble) {
            this.autoScrolling = hasBubble;
            final int initIdx = idx;
            postDelayed(new Runnable() {
                @Override
                public final void run() {
                    FriendPlayingV2ViewBinder.this.resumeAt(initIdx);
                }
            }, 2000L);
        }
    }

    public final void resumeAt(int idx) {
        playAt(idx);
    }

    @Override
    public int getLayoutId() {
        return com.zalvotec.who.main.R.layout.item_friendplaying_layout_v2;
    }

    @Override
    public void onViewDetachedFromWindow(@Nullable View v) {
        super.onViewDetachedFromWindow(v);
        // Drops queued steps but leaves autoScrolling unchanged; the loop restarts on the next
        // bind or resume.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBindingCreated() {
        // Creates the slots once per binding, before any bind, so bindData can use every itemViews
        // entry.
        for (int i = 0; i < this.itemViews.length; i++) {
            this.itemViews[i] = new FriendPlayingView(this.context);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting to the container defers the restart to a later main-thread pass instead of
        // running it inside onResume.
        this.binding.friendPlayingContainer.post(new Runnable() {
            @Override
            public final void run() {
                FriendPlayingV2ViewBinder.this.startAutoScroll();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAutoScroll();
    }
}
