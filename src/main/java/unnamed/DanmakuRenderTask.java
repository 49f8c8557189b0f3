/*
 * Draws danmaku items for one DanmakuContext. prepare has the parser build cachedDanmakus, and
 * addDanmaku can add items live. On each drawDanmakus call, the items near the timer's time go to
 * the DanmakuRenderer. A cached window [cacheStart, cacheEnd] with visibleList saves rebuilding
 * that range every frame; zeroing both bounds forces a rebuild. After start registers
 * configListener, handleConfigChange responds to config changes: it toggles the merge filter,
 * invalidates the renderer, or changes the renderer's enabled or locked state. The listener
 * callback hears about added, shown and ended items, about preparation and about config changes.
 */
package unnamed;

import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.model.IDanmakus;
import android.graphics.Canvas;
import android.os.Handler;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuRenderTask implements DrawTask {

    /**
     * Lays out and draws each frame, and reports every shown item through the listener added in
     * the constructor.
     */
    public final DrawBuffer renderer;

    public final BaseDanmakuDrawer drawCanvas;

    public DrawTaskListener callback;

    /**
     * One RenderState is reused and returned by every frame, so its contents change from one frame
     * to the next.
     */
    public final DrawBuffer.RenderState renderState;

    /**
     * Null until prepare parses. While it is null, addDanmaku and clearDanmakus return at once and
     * doDraw returns null.
     */
    public IDanmakus cachedDanmakus;

    public DeltaTimer timer;

    public BaseDanmakuParser parser;

    public IDanmakus visibleList;

    public int maxLines;

    /**
     * Base time handed to the renderer; seek and setStartTime set it, and shiftTimes replaces it.
     */
    public long timeOffset;

    public boolean prepared;

    public boolean paused;

    public final DanmakuContext context;

    /**
     * With cacheStart this bounds the window that visibleList covers. If both are zero, the next
     * doDraw rebuilds visibleList whenever the timer is at zero or later.
     */
    public long cacheEnd;

    public long cacheStart;

    public RangeSortedCollection pendingList;

    /**
     * Items swapped out by shiftTimes; doDraw draws them before the visible items, with offset
     * zero.
     */
    public IDanmakus recycleList;

    /**
     * Item with the latest time seen; hasPendingDanmaku and the onDanmakuEnd signal depend on it.
     */
    public BaseDanmaku lastDanmaku;

    public boolean forceRedraw;

    public boolean renderInvalid;

    public DanmakuContext.ConfigChangedCallback configListener;

    public DanmakuRenderTask(DeltaTimer timer, DanmakuContext context, DrawTask.DrawTaskListener callback) {
        visibleList = new RangeSortedCollection(4);
        this.timeOffset = 0;
        renderState = new DrawBuffer.RenderState();
        pendingList = new RangeSortedCollection(4);
        configListener = new DanmakuContext.ConfigChangedCallback() {
            @Override
            public boolean onDanmakuConfigChanged(DanmakuContext config, DanmakuContext.DanmakuConfigTag tag, Object... value) {
                return onConfigChanged(config, tag, value);
            }
        };
        // The check runs before context is first used, so a null context fails before the renderer
        // is built.
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        this.context = context;
        this.drawCanvas = context.getDisplayer();
        this.callback = callback;
        this.renderer = new DanmakuRenderer(context);
        renderer.addListener(new DrawBuffer.ItemListener() {
            @Override
            public void onItem(BaseDanmaku danmaku) {
                DrawTaskListener callback = DanmakuRenderTask.this.callback;
                if (callback != null) {
                    callback.onDanmakuShown(danmaku);
                }
            }
        });
        // The renderer is enabled when overlapping is prevented or lines are limited;
        // handleConfigChange reapplies this rule for the line-count and overlap tags.
        renderer.setEnabled(context.isPreventOverlappingEnabled() || context.isMaxLinesLimited());
        setTimer(timer);
        // Merging is tied to registering or unregistering this filter key; handleConfigChange
        // repeats the same rule for DUPLICATE_MERGING_ENABLED.
        if (context.isDuplicateMergingEnabled()) {
            context.mDanmakuFilters.registerFilter("1017_Filter");
        } else {
            context.mDanmakuFilters.unregisterFilter("1017_Filter");
        }
    }

    @Override
    public void setMaxLines(int n) {
        this.maxLines = n;
    }

    @Override
    public synchronized void addDanmaku(final BaseDanmaku item) {
        if (cachedDanmakus == null) {
            return;
        }
        // A live item also joins pendingList, and flushPending runs with a time limit of 10 to
        // drop pending items that have expired.
        if (item.live) {
            pendingList.add(item);
            flushPending(10);
        }
        // The index is the list size before insertion, so items are numbered in the order they
        // arrive.
        item.index = cachedDanmakus.size();
        boolean flag;
        // An item inside the window goes straight into visibleList. Outside the window, a live
        // item counts as a failed insert and any other item as a success. Any failed insert in
        // either list zeroes the window, so the next frame rebuilds visibleList.
        if (cacheStart <= item.getTime() && item.getTime() <= cacheEnd) {
            synchronized (visibleList) {
                flag = visibleList.add(item);
            }
        } else {
            flag = !item.live;
        }
        boolean b3;
        synchronized (cachedDanmakus) {
            b3 = cachedDanmakus.add(item);
        }
        if (!flag || !b3) {
            cacheEnd = 0;
            cacheStart = 0;
        }

        if (b3) {
            DrawTaskListener callback = DanmakuRenderTask.this.callback;
            if (callback != null) {
                callback.onDanmakuAdded(item);
            }
        }
        final BaseDanmaku lastDanmaku = this.lastDanmaku;
        // Only a strictly later time replaces lastDanmaku, so of several items with the same time
        // the first one added stays.
        if (lastDanmaku == null || lastDanmaku != null && item.getTime() > this.lastDanmaku.getTime()) {
            this.lastDanmaku = item;
        }
    }

    @Override
    public synchronized void clearDanmakus(final boolean b) {
        final IDanmakus cachedDanmakus = this.cachedDanmakus;
        if (cachedDanmakus == null || cachedDanmakus.isEmpty()) {
            return;
        }
        synchronized (this.cachedDanmakus) {
            // With b false, visibleList is first narrowed to the items near the timer, so items on
            // screen outlive the clear. For example, lastTime 5000 with duration 3800 keeps the
            // range 1100 to 8800.
            if (!b) {
                final long lastTime = this.timer.lastTime;
                final long n = lastTime - this.context.mDanmakuFactory.MAX_DANMAKU_DURATION - 100L;
                final long n2 = this.context.mDanmakuFactory.MAX_DANMAKU_DURATION + lastTime;
                final IDanmakus subRange = this.cachedDanmakus.subRange(n, n2);
                if (subRange != null) {
                    this.visibleList = subRange;
                }
            }
            this.cachedDanmakus.clear();
        }
    }

    @Override
    public boolean hasPendingDanmaku() {
        // True while lastDanmaku has not expired. Once it has, true only if some pending item has
        // not expired yet.
        if (lastDanmaku == null) {
            return false;
        }
        if (!lastDanmaku.isExpired()) {
            return true;
        }

        final boolean[] array = {false};
        pendingList.visit(new IDanmakus.DanmakuSelector<BaseDanmaku, Object>() {
            @Override
            public int select(BaseDanmaku item) {
                if (item.isExpired()) {
                    return 0;
                }
                array[0] = true;
                return 1;
            }
        });
        return array[0];
    }

    @Override
    public void resetDanmaku(BaseDanmaku item, boolean repack) {
        context.getDisplayer().getCacheStuffer().clearCache(item);
        // Both ORs use the value read before either write, so flags 4 become 6, or 7 with repack.
        // With repack, the item also moves to position -1,-1 and its reset count goes up.
        int flags = item.requestFlags;
        item.requestFlags = flags | 2;
        if (repack) {
            item.positionX = -1.0F;
            item.positionY = -1.0F;
            item.requestFlags = flags | 3;
            item.resetCount++;
        }
    }

    @Override
    public synchronized void flushLiveDanmakus() {
        final IDanmakus visibleList = this.visibleList;
        if (visibleList != null && !visibleList.isEmpty()) {
            synchronized (this.visibleList) {
                this.visibleList.visit(new IDanmakus.DanmakuVisitor<BaseDanmaku>() {
                    @Override
                    public int visit(BaseDanmaku item) {
                        if (item.live) {
                            onDanmakuRemoved(item);
                            return 2;
                        }
                        return 0;
                    }
                });
            }
        }
    }

    @Override
    public Handler getHandler() {
        return null;
    }

    @Override
    public IDanmakus getDanmakusAt(long now) {
        // Same window as doDraw. For example, now 10000 with duration 4000 gives 5900 to 14000.
        long prev = now - context.mDanmakuFactory.MAX_DANMAKU_DURATION - 100L;
        long next = now + context.mDanmakuFactory.MAX_DANMAKU_DURATION;
        IDanmakus recycler = null;
        // subRange is tried up to three times, and any exception just leads to the next try. If
        // all three fail, the result is an empty collection rather than an error.
        for (int i = 0; i < 3; i++) {
            try {
                recycler = cachedDanmakus.subRange(prev, next);
                break;
            } catch (Exception e) {
                // retry
            }
        }

        // Only items that are drawable and not completed are copied into a new collection that
        // callers receive in place of cachedDanmakus.
        IDanmakus filtered = new RangeSortedCollection();
        if (recycler != null && !recycler.isEmpty()) {
            recycler.visit(new IDanmakus.DanmakuVisitor<BaseDanmaku>() {
                @Override
                public int visit(BaseDanmaku item) {
                    if (item.isDrawable() && !item.isCompleted()) {
                        filtered.add(item);
                    }
                    return 0;
                }
            });
        }
        return filtered;
    }

    @Override
    public void invalidate() {
        forceRedraw = true;
    }

    @Override
    public void setStartTime(long startTime) {
        reset();
        this.context.mGlobalFlagValues.updateVisibleFlag();
        this.context.mGlobalFlagValues.updateFirstShownFlag();
        this.timeOffset = startTime;
    }

    /**
     * Swaps renderState's buffer into recycleList and moves each item by delta. The visitor
     * returns 2 for completed items and for items whose new time is exactly 0, and 0 for the rest;
     * timeOffset then becomes n.
     */
    @Override
    public void shiftTimes(final long ts, final long n, final long delta) {
        (recycleList = renderState.swapBuffer()).visit(new IDanmakus.DanmakuVisitor<BaseDanmaku>() {
            @Override
            public int visit(BaseDanmaku item) {
                if (item.isCompleted()) {
                    return 2;
                }
                item.setTime(delta + item.time);
                if (item.time == 0) {
                    return 2;
                }
                return 0;
            }
        });
        timeOffset = n;
    }

    @Override
    public void resetCache() {
        // The zeroed window forces a refetch on the next frame, and clearing paused lets drawing
        // resume.
        cacheEnd = 0;
        cacheStart = 0;
        paused = false;
    }

    @Override
    public synchronized DrawBuffer.RenderState drawDanmakus(BaseDanmakuDrawer drawer) {
        // Synchronized on this task, as addDanmaku, clearDanmakus and flushPending are, so none of
        // them runs during a frame.
        return doDraw(drawer, timer);
    }

    @Override
    public void invalidateRenderer() {
        renderInvalid = true;
    }

    @Override
    public void setParser(BaseDanmakuParser parser) {
        this.parser = parser;
        this.prepared = false;
    }

    @Override
    public void release() {
        context.unregisterAllConfigChangedCallbacks();
        if (renderer != null) {
            renderer.release();
        }
    }

    @Override
    public void prepare() {
        // Nothing happens without a parser. prepared becomes true only when a callback exists,
        // right after onPrepared; otherwise it stays false even though parsing ran.
        if (parser != null) {
            parseDanmakus(parser);
            cacheEnd = 0;
            cacheStart = 0;
            if (callback != null) {
                callback.onPrepared();
                prepared = true;
            }
        }
    }

    @Override
    public void pause() {
        paused = true;
    }

    public final void resetRenderState(final DrawBuffer.RenderState renderState, final IDanmakus list, final IDanmakus list2) {
        // limit is the total size of both lists, with a null list counted as 0; for example, 3
        // recycled and 12 visible items give 15.
        renderState.resetState();
        renderState.pool.updateAndGetDelta(Clock3.now());
        renderState.capacity = 0;
        renderState.limit = ((list != null) ? list.size() : 0) + ((list2 != null) ? list2.size() : 0);
    }

    @Override
    public void reset() {
        // visibleList is replaced with an empty collection only if it exists, and the renderer's
        // state is cleared as well.
        if (this.visibleList != null) {
            this.visibleList = new RangeSortedCollection();
        }
        if (this.renderer != null) {
            this.renderer.clear();
        }
    }

    public DrawBuffer.RenderState doDraw(BaseDanmakuDrawer drawer, DeltaTimer timer) {
        // A renderer invalidated by a text size, speed or margin change is flushed first, even
        // when no items are loaded.
        if (renderInvalid) {
            renderer.flush();
            renderInvalid = false;
        }
        if (cachedDanmakus == null) {
            return null;
        }
        CanvasHelper.prepareCanvas((Canvas) drawer.getDrawingData());
        // The canvas is prepared even when paused. A paused task draws again only after invalidate
        // sets forceRedraw, which lasts for one frame.
        if (paused && !forceRedraw) {
            return renderState;
        }
        forceRedraw = false;

        final long displayTime = timer.lastTime;

        long leftPosition = displayTime - context.mDanmakuFactory.MAX_DANMAKU_DURATION - 100L;
        final long rightPosition = displayTime + context.mDanmakuFactory.MAX_DANMAKU_DURATION;
        final long startPosition = displayTime;
        long endPosition;

        IDanmakus sortedVisibleDanmakus = visibleList;
        // The window is rebuilt if its start lies after the new left edge or the current time has
        // passed its end. Otherwise visibleList is reused, and the old bounds serve as the frame's
        // range.
        if (cacheStart > leftPosition || startPosition > cacheEnd) {
            sortedVisibleDanmakus = cachedDanmakus.rangeItems(leftPosition, rightPosition);
            if (sortedVisibleDanmakus != null) {
                visibleList = sortedVisibleDanmakus;
            }
            cacheStart = leftPosition;
            cacheEnd = rightPosition;
            endPosition = rightPosition;
        } else {
            // the cached range still covers the current time
            leftPosition = cacheStart;
            endPosition = cacheEnd;
        }

        final IDanmakus recycleList = this.recycleList;
        resetRenderState(renderState, recycleList, sortedVisibleDanmakus);

        // Recycled items are drawn with enabled true, and enabled is cleared before the visible
        // items are drawn.
        if (recycleList != null && !recycleList.isEmpty()) {
            renderState.enabled = true;
            renderer.drawFrame(drawer, recycleList, 0L, renderState);
        }

        renderState.enabled = false;

        // With nothing visible, the frame is reported active at once over the window's bounds, and
        // the lastDanmaku end check is skipped.
        if (sortedVisibleDanmakus != null && !sortedVisibleDanmakus.isEmpty()) {
            renderer.drawFrame(drawCanvas, sortedVisibleDanmakus, timeOffset, renderState);
        } else {
            renderState.active = true;
            renderState.endTime = leftPosition;
            renderState.lastTime = endPosition;
            return renderState;
        }

        // When no item is pending, an expired lastDanmaku is dropped and onDanmakuEnd fires once.
        // The -1 values that fillRenderState leaves are then replaced by the window bounds.
        fillRenderState(renderState);
        if (renderState.active) {
            if (lastDanmaku != null && lastDanmaku.isExpired()) {
                lastDanmaku = null;
                DrawTaskListener callback = this.callback;
                if (callback != null) {
                    callback.onDanmakuEnd();
                }
            }
            if (renderState.endTime == -1) {
                renderState.endTime = leftPosition;
            }
            if (renderState.lastTime == -1) {
                renderState.lastTime = endPosition;
            }
        }
        return renderState;
    }

    @Override
    public void seek(long position) {
        reset();
        context.mGlobalFlagValues.updateVisibleFlag();
        context.mGlobalFlagValues.updateFirstShownFlag();
        context.mGlobalFlagValues.updateSyncOffsetTimeFlag();
        context.mGlobalFlagValues.updatePrepareFlag();
        recycleList = new RangeSortedCollection(4);
        // Positions under 1000 count as 0, so seeking to 800 starts from 0.
        if (position < 1000) {
            position = 0;
        }
        timeOffset = position;
        renderState.resetState();
        renderState.lastTime = timeOffset;
        cacheEnd = 0;
        cacheStart = 0;
        // lastDanmaku becomes the last cached item only if that item has not expired; otherwise
        // the previous value stays.
        if (cachedDanmakus != null) {
            final BaseDanmaku last = cachedDanmakus.last();
            if (last != null && !last.isExpired()) {
                lastDanmaku = last;
            }
        }
    }

    @Override
    public void start() {
        // Config changes reach this task only after start. release unregisters every callback of
        // the context, not just this one.
        context.registerConfigChangedCallback(configListener);
    }

    public final void fillRenderState(final DrawBuffer.RenderState renderState) {
        // The frame is active when nothing is pending. lastTime takes the time of currentItem, or
        // -1 without one, and currentItem is cleared for the next frame.
        renderState.active = (renderState.pendingCount == 0);
        if (renderState.active) {
            renderState.endTime = -1L;
        }
        final BaseDanmaku currentItem = renderState.currentItem;
        renderState.currentItem = null;
        renderState.lastTime = ((currentItem != null) ? currentItem.getTime() : -1L);
        renderState.startTime = renderState.pool.updateAndGetDelta(Clock3.now());
    }

    public boolean handleConfigChange(DanmakuContext config, final DanmakuContext.DanmakuConfigTag danmakuConfigTag, final Object[] array) {
        // Returns true for a null tag, the screen-count tag, and handled merge, line, overlap or
        // align changes. Returns false for a null Boolean, for text size, speed and margin changes
        // (after invalidating the renderer), and for any other tag.
        if (danmakuConfigTag == null) {
            return true;
        }
        if (DanmakuContext.DanmakuConfigTag.MAXIMUM_NUMS_IN_SCREEN.equals(danmakuConfigTag)) {
            return true;
        }
        if (DanmakuContext.DanmakuConfigTag.DUPLICATE_MERGING_ENABLED.equals(danmakuConfigTag)) {
            // array[0] must hold a Boolean; a null value returns false and changes nothing.
            final Boolean b = (Boolean) array[0];
            if (b == null) {
                return false;
            }
            if (b) {
                context.mDanmakuFilters.registerFilter("1017_Filter");
            } else {
                context.mDanmakuFilters.unregisterFilter("1017_Filter");
            }
        } else if (DanmakuContext.DanmakuConfigTag.SCALE_TEXTSIZE.equals(danmakuConfigTag) || DanmakuContext.DanmakuConfigTag.SCROLL_SPEED_FACTOR.equals(danmakuConfigTag) || DanmakuContext.DanmakuConfigTag.DANMAKU_MARGIN.equals(danmakuConfigTag)) {
            invalidateRenderer();
            return false;
        } else if (DanmakuContext.DanmakuConfigTag.MAXIMUN_LINES.equals(danmakuConfigTag) || DanmakuContext.DanmakuConfigTag.OVERLAPPING_ENABLE.equals(danmakuConfigTag)) {
            if (renderer != null) {
                renderer.setEnabled(context.isPreventOverlappingEnabled() || context.isMaxLinesLimited());
            }
        } else {
            if (!DanmakuContext.DanmakuConfigTag.ALIGN_BOTTOM.equals(danmakuConfigTag)) {
                return false;
            }
            final Boolean b = (Boolean) array[0];
            if (b == null) {
                return false;
            }
            if (renderer != null) {
                renderer.setLocked(b);
            }
        }
        return true;
    }

    public void setTimer(DeltaTimer timer) {
        this.timer = timer;
    }

    public void parseDanmakus(final BaseDanmakuParser parser) {
        // The parser receives this task's context, drawer and current timer before build. Global
        // flags are reset afterwards, and lastDanmaku becomes the last parsed item.
        this.cachedDanmakus = parser.setContext(this.context).setDrawer(this.drawCanvas).setTimer(this.timer).setCallback(new BaseDanmakuParser.ParseCallback() {
            @Override
            public void onDanmakuAdded(final BaseDanmaku item) {
                final DrawTaskListener callback = DanmakuRenderTask.this.callback;
                if (callback != null) {
                    callback.onDanmakuAdded(item);
                }
            }
        }).build();
        this.context.mGlobalFlagValues.resetAll();
        if (this.cachedDanmakus != null) {
            this.lastDanmaku = this.cachedDanmakus.last();
        }
    }

    public boolean onConfigChanged(final DanmakuContext danmakuContext, final DanmakuContext.DanmakuConfigTag danmakuConfigTag, final Object... array) {
        // callback.onConfigChanged fires after every change, whatever handleConfigChange returns.
        final boolean handleConfigChange = this.handleConfigChange(danmakuContext, danmakuConfigTag, array);
        if (this.callback != null) {
            this.callback.onConfigChanged();
        }
        return handleConfigChange;
    }

    public void onDanmakuRemoved(final BaseDanmaku danmaku) {
    }

    /**
     * Does nothing while cachedDanmakus is null or either list is empty. Otherwise it removes
     * expired pending items from cachedDanmakus and stops checking once more than timeLimit has
     * passed on Clock3.
     */
    public synchronized void flushPending(final int timeLimit) {
        if (cachedDanmakus == null || cachedDanmakus.isEmpty() || pendingList.isEmpty()) {
            return;
        }
        this.pendingList.visit(new IDanmakus.DanmakuVisitor<BaseDanmaku>() {
            // Taken once when the visitor is created, so the limit applies to the whole pass.
            public long startTime = Clock3.now();

            @Override
            public int visit(final BaseDanmaku item) {
                final boolean expired = item.isExpired();
                final long now = Clock3.now();
                if (now - startTime > timeLimit) {
                    return 1;
                }
                if (expired) {
                    cachedDanmakus.remove(item);
                    onDanmakuRemoved(item);
                    return 2;
                }
                return 1;
            }
        });
    }
}
