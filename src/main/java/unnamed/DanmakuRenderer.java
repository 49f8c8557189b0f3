/*
 * Renders one frame of danmaku items. draw stores the frame's render state, view, start time and
 * pool in a shared DrawTask, then visits each item. Each visit filters, measures, prepares and
 * places the item through the CacheManager. It then draws the item if shown, updates the render
 * state's counters and notifies listeners. An optional secondary filter, switched on by
 * setCacheEnabled, is handed to placement and hides priority-0 items that the context rejects.
 */
package unnamed;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuRenderer extends BaseRenderer {

    public DanmakuShownListener danmakuListener;

    public DrawBuffer.ItemListener cacheListener;

    /**
     * Holds either cacheFilter or null, and is handed to cacheManager.place for every placed item.
     */
    public CacheManager.CacheFilter drawStateListener;

    /**
     * Set from the render state's pool at the start of each draw and passed on to the secondary
     * filter.
     */
    public DeltaTimer cacheDrawer;

    public DrawTask drawTask;

    public final CacheManager cacheManager;
    public final DanmakuContext danmakuContext;
    /**
     * Only items with priority 0 are checked. An item that the context's secondary filter rejects is hidden
     * and reported as filtered.
     */
    public final CacheManager.CacheFilter cacheFilter = new CacheManager.CacheFilter() {

        @Override
        public boolean filter(BaseDanmaku item, float itemScaleX,
                              int itemScaleY, boolean fromWorkerThread) {
            if (item.priority == 0) {
                boolean ret = danmakuContext.mDanmakuFilters.filterSecondary(item, itemScaleY,
                        0, cacheDrawer, fromWorkerThread,
                        danmakuContext);
                if (ret) {
                    item.setVisibility(false);
                    return true;
                }
            }
            return false;
        }
    };

    public DanmakuRenderer(DanmakuContext danmakuContext) {
        drawTask = new DrawTask();
        this.danmakuContext = danmakuContext;
        // Bottom alignment is passed once here, so the manager keeps the value the context had at
        // construction.
        cacheManager = new CacheManager(danmakuContext.isAlignBottom());
    }

    @Override
    public void setCacheEnabled(boolean enabled) {
        drawStateListener = enabled ? cacheFilter : null;
    }

    @Override
    public void setListener(DanmakuShownListener daminCallback) {
        this.danmakuListener = daminCallback;
    }

    @Override
    public void draw(SceneView sceneView, DanmakuList danmakus, long timeCurrent, DrawBuffer.RenderState result) {
        // These fields must be set before forEach, because the visitor and cacheFilter read them
        // while visiting.
        cacheDrawer = result.pool;
        drawTask.renderState = result;
        drawTask.sceneView = sceneView;
        drawTask.minTime = timeCurrent;
        danmakus.forEach(drawTask);
    }

    @Override
    public void clear() {
        resetCache();
        danmakuContext.mDanmakuFilters.clear();
    }


    /**
     * One instance is reused across frames, and its fields describe the current frame only.
     */
    public class DrawTask extends DanmakuVisitor<BaseDanmaku> {

        public SceneView sceneView;

        public DrawBuffer.RenderState renderState;

        public long minTime;

        /**
         * The last item visited, which after() stores into renderState.currentItem.
         */
        public BaseDanmaku danmaku;


        @Override
        public int accept(BaseDanmaku danmaku) {
            this.danmaku = danmaku;
            // Timed-out items are recycled. The visit returns 2 when the render state is enabled,
            // otherwise 0.
            if (danmaku.isTimeOut()) {
                sceneView.recycle(danmaku);
                return renderState.enabled ? 2 : 0;
            }

            // While the render state is disabled, offset items are skipped before any filtering.
            if (!renderState.enabled && danmaku.isOffset()) {
                return 0;
            }

            // The main filter runs only until the item has passed it, using the frame's capacity,
            // limit and pool.
            if (!danmaku.hasPassedFilter()) {
                danmakuContext.mDanmakuFilters.filter(
                        danmaku,
                        renderState.capacity,
                        renderState.limit,
                        renderState.pool,
                        false,
                        danmakuContext);
            }

            // 早于起始时间的弹幕跳过
            if (danmaku.getActualTime() < minTime) {
                return 0;
            }
            // Only priority-0 items are dropped when filtered; an item of any other priority is
            // still drawn.
            if (danmaku.priority == 0 && danmaku.isFiltered()) {
                return 0;
            }

            int result = 0;
            // Late items are not drawn. The shown listener hears of them only when they have no
            // drawing cache or an empty one, and the visit returns 1.
            if (danmaku.isLate()) {
                DanmakuDrawingCache paused = danmaku.getDrawingCache();
                if (danmakuListener != null && (paused == null || paused.get() == null)) {
                    danmakuListener.addDanmaku(danmaku);
                }
                result = 1;
            } else {
                // Type-1 items increase the capacity before layout, even if they are not shown
                // later.
                if (danmaku.getType() == 1) {
                    ++renderState.capacity;
                }

                // Measuring and preparing each happen only once, before placement.
                if (!danmaku.isMeasured()) {
                    danmaku.measure(sceneView, false);
                }

                if (!danmaku.isPrepared()) {
                    danmaku.prepare(sceneView, false);
                }

                cacheManager.place(danmaku, sceneView, drawStateListener);

                if (danmaku.isShown()) {
                    // An item without lines whose bottom lies below the view is left undrawn and
                    // uncounted, and the visit returns 0.
                    if (danmaku.lines == null && danmaku.getBottom() > sceneView.getHeight()) {
                        return result;
                    }

                    // Draw state 1 adds to totalBytes. State 2 adds to peakBytes and tells the
                    // shown listener.
                    int state = danmaku.draw(sceneView);
                    if (state == 1) {
                        renderState.totalBytes += 1;
                    } else if (state == 2) {
                        renderState.peakBytes += 1;
                        if (danmakuListener != null) {
                            danmakuListener.addDanmaku(danmaku);
                        }
                    }

                    // Every drawn item counts toward its type, adds one pending entry and is
                    // queued on the render state.
                    renderState.addCount(danmaku.getType(), 1);
                    renderState.addPending(1);
                    renderState.enqueue(danmaku);

                    // 首次显示时通知监听
                    if (null != cacheListener) {
                        // The listener fires once per value of the context's first-shown flag; the item stores
                        // the value it was last reported under.
                        if (danmaku.firstShownFlag != danmakuContext.mGlobalFlagValues.FIRST_SHOWN_RESET_FLAG) {
                            danmaku.firstShownFlag = danmakuContext.mGlobalFlagValues.FIRST_SHOWN_RESET_FLAG;
                            cacheListener.onShown(danmaku);
                        }
                    }
                }
            }

            return result;

        }

        @Override
        public void after() {
            renderState.currentItem = danmaku;
            super.after();
        }
    }


    @Override
    public void setCallback(DrawBuffer.ItemListener cacheStuffer) {
        this.cacheListener = cacheStuffer;
    }

    @Override
    public void resetCache() {
        cacheManager.clear();
    }

    @Override
    public void clearCallback() {
        this.cacheListener = null;
    }

    @Override
    public void release() {
        cacheManager.release();
        danmakuContext.mDanmakuFilters.clear();
    }

    @Override
    public void setVisible(boolean enable) {
        if (cacheManager != null) {
            cacheManager.setEnabled(enable);
        }
    }
}
