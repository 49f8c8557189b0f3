/*
 * Pauses and resumes SVGA animations inside RecyclerView rows as the list scrolls, and as the host
 * activates or deactivates it. A row's animation is found as the FeedSvgaImageView carrying this
 * listener's tag. playItem and pauseItem act on one row, while playVisibleItems and pauseAllItems
 * sweep visible positions or attached children. Scrolling along the configured axis sets
 * pausedByScroll and pauses every row, and a return to idle schedules a replay on the next
 * animation frame. Every pause, deactivation and resume bumps scrollGeneration, so a replay posted
 * earlier sees a stale number and does nothing.
 */
package com.zalvotec.who.feed.listener;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.R;
import com.zalvotec.sdk.svga.SVGAVideoEntity;
import com.zalvotec.who.feed.widget.FeedSvgaImageView;

import com.bumptech.glide.request.Request;

/**
 * RecyclerView滚动监听器：控制SVGA在RV中的播放和暂停。
 */
public class FeedTopBgSvgaRvOnScrollListener extends RecyclerView.OnScrollListener
        implements RecyclerView.OnChildAttachStateChangeListener {

    public static final String DEFAULT_TAG = "FeedTopBg";
    /**
     * Loop count applied by playItem to each animation it starts.
     */
    public static final int DEFAULT_LOOPS = 3;
    public static final int AXIS_VERTICAL = 1;
    public static final int AXIS_HORIZONTAL = 2;

    public final int axis;//该监听器监听的滚动方向，垂直或水平
    public final String tag;
    public final int loopCount;
    public int scrollAxis = AXIS_VERTICAL;//上次滚动方向（仅在 onScrolled 里变化）
    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;//滚动状态
    /**
     * Set false only by deactivate; while false, newly attached rows are paused and posted replays
     * exit early.
     */
    public boolean isActive = true;
    public boolean pausedByScroll;//是否因用户滑动而暂停
    public int scrollGeneration;//代际计数器。防止旧的延迟任务误播。
    public RecyclerView attachedRecyclerView;//当前绑定的RV

    public FeedTopBgSvgaRvOnScrollListener() {
        this(AXIS_VERTICAL, DEFAULT_TAG, DEFAULT_LOOPS);
    }

    public FeedTopBgSvgaRvOnScrollListener(int axis, String tag, int loopCount) {
        this.axis = axis;
        this.tag = tag;
        this.loopCount = loopCount;
    }

    /**
     * 停用：暂停当前RV中所有FeedSvgaImageView。
     */
    public void deactivate(@NonNull RecyclerView rv) {
        attachRecyclerView(rv);
        isActive = false;
        // Bumping the generation makes any replay already posted by activate or by an idle
        // transition give up.
        scrollGeneration++;
        pauseAllItems(rv);
    }

    /**
     * 激活：在下一帧动画时恢复播放当前可见的 FeedSvgaImageView。
     */
    public void activate(@NonNull RecyclerView rv) {
        attachRecyclerView(rv);
        isActive = true;
        scrollState = rv.getScrollState();
        // The posted task keeps this number; any later pause or activation changes
        // scrollGeneration, and the task then returns early.
        final int generation = ++scrollGeneration;

        rv.postOnAnimation(() -> {
            if (generation != scrollGeneration) return;
            if (!isActive) return;
            // A list that is still dragging or settling is left paused; the idle transition in
            // onScrollStateChanged resumes it if a scroll pause happened.
            if (scrollState != RecyclerView.SCROLL_STATE_IDLE) return;

            pausedByScroll = false;
            playVisibleItems(rv);
        });
    }

    /**
     * Moves the child-attach registration to a newly seen RecyclerView, so only the latest list
     * drives the attach callbacks, and re-reads its scroll state. Calling it again with the same
     * list does nothing.
     */
    private void attachRecyclerView(RecyclerView rv) {
        if (attachedRecyclerView == rv) {
            return;
        }
        if (attachedRecyclerView != null) {
            attachedRecyclerView.removeOnChildAttachStateChangeListener(this);
        }
        attachedRecyclerView = rv;
        attachedRecyclerView.addOnChildAttachStateChangeListener(this);
        scrollState = attachedRecyclerView.getScrollState();
    }

    public final void playItem(View itemView, String svgaTag) {
        FeedSvgaImageView svgaImage = itemView.findViewWithTag(svgaTag);
        if (svgaImage == null) return;

        // Playback is enabled before the URL check, so the view is marked playable even when it
        // has nothing to play yet.
        svgaImage.setPlaybackEnabled(true);
        if (TextUtils.isEmpty(svgaImage.getSvgaUrl())) {
            return;
        }
        // A view whose entity is not loaded starts a load and returns here; once the entity
        // arrives, the Glide request stored on the view is cleared through clearTarget.
        if (svgaImage.needsLoad()) {
            svgaImage.loadSvgaWithListener(true, new FeedSvgaImageView.OnLoadListener() {
                @Override
                public void onEntityLoaded(FeedSvgaImageView view, SVGAVideoEntity entity) {
                    clearTarget(view);
                }
            });
            return;
        }
        svgaImage.setLoops(loopCount);
        // Starting only a visible animation that is not already running avoids restarting one
        // mid-loop.
        if (svgaImage.getVisibility() == View.VISIBLE && !svgaImage.isAnimating()) {
            svgaImage.startAnimation();
        }
    }

    private void playIfIdle(int generation, RecyclerView recyclerView) {
        if (generation != scrollGeneration) return;
        if (!isActive) return;
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE) return;

        playVisibleItems(recyclerView);
    }

    public final void playVisibleItems(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Visible positions are read only from a LinearLayoutManager; with other layout managers
        // nothing is replayed.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
        for (int i = firstVisible; i <= lastVisible; i++) {
            View itemView = layoutManager.findViewByPosition(i);
            if (itemView != null) {
                playItem(itemView, tag);
            }
        }
    }

    public final void clearTarget(FeedSvgaImageView view) {
        // Glide keeps a view's request under this tag id; clearing it ends the request that loaded
        // into the view.
        Object target = view.getTag(R.id.glide_custom_view_target_tag);
        if (target instanceof Request) {
            ((Request) target).clear();
        }
    }

    public final void pauseItem(View itemView, String svgaTag) {
        FeedSvgaImageView svgaImage = itemView.findViewWithTag(svgaTag);
        if (svgaImage == null) return;

        svgaImage.setPlaybackEnabled(false);
        if (TextUtils.isEmpty(svgaImage.getSvgaUrl())) {
            return;
        }
        if (svgaImage.getVisibility() == View.VISIBLE && svgaImage.isAnimating()) {
            svgaImage.stopAnimation(false);
        }
    }

    /**
     * Walks the attached child views rather than adapter positions, so it works with any layout
     * manager.
     */
    public final void pauseAllItems(RecyclerView rv) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            pauseItem(rv.getChildAt(i), tag);
        }
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View itemView) {
        // A row attached while the list is deactivated or paused by scrolling is paused at once
        // instead of playing.
        if (isActive && !pausedByScroll) {
            playItem(itemView, tag);
            return;
        }
        pauseItem(itemView, tag);
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View itemView) {
        pauseItem(itemView, tag);
    }

    /**
     * 滚动状态变化：开始滚动且方向匹配时暂停；回到 IDLE 且曾因滚动暂停过时恢复。
     */
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        attachRecyclerView(recyclerView);
        scrollState = newState;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }

        if (newState == RecyclerView.SCROLL_STATE_SETTLING || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // scrollAxis comes from the last onScrolled call, so at the start of a drag it still
            // holds the previous direction, vertical at first. onScrolled repeats this check once
            // real deltas arrive.
            if (scrollAxis == axis) {
                pausedByScroll = true;
                scrollGeneration++;
                pauseAllItems(recyclerView);
            }
            return;
        }

        // Only a scroll that caused a pause schedules a replay. The replay waits one frame and is
        // dropped if the list has left idle or a newer generation exists.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && pausedByScroll) {
            pausedByScroll = false;
            final int generation = ++scrollGeneration;
            recyclerView.postOnAnimation(() -> playIfIdle(generation, recyclerView));
        }
    }

    /**
     * 滚动偏移变化：检测方向。
     * - 仅轴向匹配（与用户设置的 axis 一致）且正在滚动（DRAGGING/SETTLING）时暂停。
     */
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        attachRecyclerView(recyclerView);
        // Ties, including dx = dy = 0, count as vertical; for example, dx 5 with dy -12 is
        // vertical.
        if (Math.abs(dx) > Math.abs(dy)) {
            scrollAxis = AXIS_HORIZONTAL;
        } else {
            scrollAxis = AXIS_VERTICAL;
        }
        // pausedByScroll limits this to one pause per scroll, so later onScrolled calls do not
        // sweep the children again.
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE && scrollAxis == axis && !pausedByScroll) {
            pausedByScroll = true;
            scrollGeneration++;
            pauseAllItems(recyclerView);
        }
    }
}
