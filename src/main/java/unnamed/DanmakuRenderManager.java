/*
 * Builds danmaku items of types 1, 4, 5, 6 and 7 for the current viewport and tracks the timing
 * they share. Every create call ends up in createDanmakuForViewport. That method first lets
 * updateViewport compare the new size and scale with the stored ones and recompute the base
 * duration. It then creates the scroll and fixed durations on first use, rescales the path state
 * by the ratio of new to old size, and picks the item class by type. maxDuration is kept as the
 * longest of the scroll, fixed and path durations, the base duration and 3800 ms. reset clears the
 * sizes and durations so that the next create rebuilds them.
 */
package unnamed;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

/**
 * 弹幕渲染相关管理类
 */
public class DanmakuRenderManager {
    public static final float MAX_VIEW_DEPTH = 385.0f;
    /**
     * Used only as the divisor in updateViewport's base-duration formula.
     */
    public static final float MAX_VIEW_HEIGHT = 682.0f;
    public static final float MAX_VIEW_SCALE = 438.0f;
    public static final float MAX_VIEW_WIDTH = 539.0f;
    public static final int DEFAULT_MAX_COUNT = 25;
    /**
     * 3800 ms serves as the initial base duration, as the fixed-item duration, and as the floor of
     * maxDuration.
     */
    public static final long DEFAULT_DURATION = 3800L;
    /**
     * Lower clamp for the viewport-derived base duration, and the value maxDuration starts from
     * and is reset to.
     */
    public static final long MIN_DURATION = 4000L;
    public static final long MAX_DURATION = 9000L;

    /**
     * Last viewport size, truncated to int. 0 means no size yet, and createDanmakuForViewport then
     * uses scale factors of 1.
     */
    public int viewWidth;
    public int viewHeight;
    public PathAnimator.State pathState;
    public SceneView sceneView;
    public DanmakuContext danmakuContext;
    public ScaledValue scrollDuration;
    public ScaledValue fixedDuration;
    public ScaledValue pathDuration;
    public float maxScale;

    public long baseDuration;

    public long maxDuration;

    public DanmakuRenderManager() {
        this.viewWidth = 0;
        this.viewHeight = 0;
        this.pathState = null;
        this.maxScale = 1.0f;
        this.baseDuration = 3800L;
        this.maxDuration = MIN_DURATION;
    }

    public static DanmakuRenderManager create() {
        return new DanmakuRenderManager();
    }

    /**
     * Only type 7 items are touched, and they are cast to PathAnimator. Rows are scaled in place,
     * x by widthScale and y by heightScale, so the caller's array changes. For example, (100, 50)
     * with scales 0.5 and 2 becomes (50, 100). Only the length of the first row is checked.
     */
    public static void scalePathPoints(BaseDanmaku danmaku, float[][] points, float widthScale, float heightScale) {
        if (danmaku.getType() == 7) {
            if (points.length == 0 || points[0].length != 2) {
                return;
            }
            for (int i = 0; i < points.length; i++) {
                float[] f = points[i];
                f[0] = f[0] * widthScale;
                f[1] = f[1] * heightScale;
            }
            ((PathAnimator) danmaku).buildSegments(points);
        }
    }

    public BaseDanmaku createDanmaku(int type) {
        return createDanmakuForContext(type, this.danmakuContext);
    }

    public BaseDanmaku createDanmakuForViewport(int type, float viewWidth, float viewHeight, float maxScale, float speedFactor) {
        BaseDanmaku danmaku;
        // The old size is read before updateViewport overwrites it, because it is the denominator
        // of the scale factors.
        int oldWidth = this.viewWidth;
        int oldHeight = this.viewHeight;
        float widthScale = 1.0f;
        float heightScale;

        boolean viewportChanged = updateViewport(viewWidth, viewHeight, maxScale);
        // A new scroll duration takes the speed factor as its scale. An existing one keeps its
        // scale and gets the new base value only when the viewport changed.
        if (this.scrollDuration == null) {
            ScaledValue scaledValue = new ScaledValue(this.baseDuration);
            this.scrollDuration = scaledValue;
            scaledValue.setScale(speedFactor);
        } else if (viewportChanged) {
            this.scrollDuration.setBaseValue(this.baseDuration);
        }
        if (this.fixedDuration == null) {
            this.fixedDuration = new ScaledValue(DEFAULT_DURATION);
        }
        if (viewportChanged && viewWidth > 0.0f) {
            updateMaxDuration();
            // Each scale is the new size over the old one: going from 1080x1920 to 540x960 gives
            // 0.5 and 0.5. Without a previous positive size, both scales stay 1.
            if (oldWidth > 0 && oldHeight > 0) {
                widthScale = viewWidth / oldWidth;
                heightScale = viewHeight / oldHeight;
            } else {
                heightScale = 1.0f;
            }
            int intWidth = (int) viewWidth;
            int intHeight = (int) viewHeight;

            ensurePathState(intWidth, intHeight, widthScale, heightScale);
            if (viewHeight > 0.0f) {
                updatePathState(intWidth, intHeight, widthScale, heightScale);
            }
        } else {
            heightScale = 1.0f;
        }

        // Type 7 reapplies the single shared pathState with the current scales, which are 1 and 1
        // when the viewport did not change. Types 1 and 6 receive the same scrollDuration
        // instance, types 4 and 5 the same fixedDuration instance, and any other type yields null.
        if (type == 7) {
            PathAnimator pathAnimator = new PathAnimator();
            ensurePathState((int) viewWidth, (int) viewHeight, widthScale, heightScale);
            pathAnimator.setState(this.pathState);
            danmaku = pathAnimator;
        } else if (type == 1) {
            danmaku = new MarqueeItem(this.scrollDuration);
        } else if (type == 4) {
            danmaku = new BottomFixedItem(this.fixedDuration);
        } else if (type == 5) {
            danmaku = new TopFixedItem(this.fixedDuration);
        } else if (type == 6) {
            danmaku = new ReverseMarqueeItem(this.scrollDuration);
        } else {
            danmaku = null;
        }
        return danmaku;
    }

    public BaseDanmaku createDanmakuForSize(int type, int viewWidth, int viewHeight, float maxScale, float currentDuration) {
        return createDanmakuForViewport(type, viewWidth, viewHeight, maxScale, currentDuration);
    }

    /**
     * A null view returns null and leaves all state unchanged.
     */
    public BaseDanmaku createDanmakuForDisplay(int type, SceneView sceneView, float maxScale, float speedFactor) {
        if (sceneView == null) {
            return null;
        }
        this.sceneView = sceneView;
        return createDanmakuForSize(type, sceneView.getWidth(), sceneView.getHeight(), maxScale, speedFactor);
    }

    /**
     * A null context returns null before any state changes. Otherwise the stored context and view
     * are replaced, and the view comes from the context's displayer, which must be non-null
     * because its width is read directly. The stored maxScale is reused, so only a change in size
     * counts as a new viewport.
     */
    public BaseDanmaku createDanmakuForContext(int type, DanmakuContext danmakuContext) {
        DanmakuContext previousContext = this.danmakuContext;
        if (danmakuContext == null) {
            return null;
        }
        if (danmakuContext != previousContext) {
            this.danmakuContext = danmakuContext;
        }
        SceneView displayer = this.danmakuContext.getDisplayer();
        if (this.sceneView != displayer) {
            this.sceneView = displayer;
        }
        return createDanmakuForSize(type, displayer.getWidth(), this.sceneView.getHeight(), this.maxScale, this.danmakuContext.scrollSpeedFactor);
    }

    /**
     * Non-path items are ignored. After the range is set, the item's duration may raise
     * pathDuration and maxDuration.
     */
    public void setDanmakuRange(BaseDanmaku danmaku, int from, int to, long duration) {
        if (danmaku.getType() != 7) {
            return;
        }
        ((PathAnimator) danmaku).setRange(from, to, duration);
        updatePathDuration(danmaku);
    }

    /**
     * Bounds are scaled horizontally by widthScale and vertically by heightScale before they reach
     * the path item.
     */
    public void setDanmakuBounds(BaseDanmaku danmaku, float left, float top, float right, float bottom, long duration, long delay, float widthScale, float heightScale) {
        if (danmaku.getType() != 7) {
            return;
        }
        ((PathAnimator) danmaku).setBounds(left * widthScale, top * heightScale, right * widthScale, bottom * heightScale, duration, delay);
        updatePathDuration(danmaku);
    }

    public void updateContext(DanmakuContext danmakuContext) {
        this.danmakuContext = danmakuContext;
        this.sceneView = danmakuContext.getDisplayer();
        // The type 1 item is thrown away. The call is made only to refresh the viewport, durations
        // and path state.
        createDanmakuForContext(1, danmakuContext);
    }

    /**
     * Keeps the context, pathState, maxScale and baseDuration. Because the stored size becomes 0,
     * the next create with a non-zero size counts as a viewport change and uses scale factors of
     * 1.
     */
    public void reset() {
        this.sceneView = null;
        this.viewHeight = 0;
        this.viewWidth = 0;
        this.scrollDuration = null;
        this.fixedDuration = null;
        this.pathDuration = null;
        this.maxDuration = MIN_DURATION;
    }

    /**
     * Does nothing until a create call has made both the scroll and the fixed duration.
     */
    public void updateSpeedFactor(float speedFactor) {
        if (this.scrollDuration != null) {
            if (this.fixedDuration == null) {
                return;
            }
            this.scrollDuration.setScale(speedFactor);
            updateMaxDuration();
        }
    }

    /**
     * Missing durations count as 0. For example, scroll 5000, fixed 3800, no path and base 6017
     * give 6017.
     */
    public void updateMaxDuration() {
        ScaledValue scaledValue = this.scrollDuration;
        long pathValue = 0;
        long scrollValue = scaledValue == null ? 0L : scaledValue.value;
        ScaledValue scaledValue2 = this.fixedDuration;
        long fixedValue = scaledValue2 == null ? 0L : scaledValue2.value;
        ScaledValue scaledValue3 = this.pathDuration;
        if (scaledValue3 != null) {
            pathValue = scaledValue3.value;
        }
        this.maxDuration = Math.max(scrollValue, fixedValue);
        this.maxDuration = Math.max(this.maxDuration, pathValue);
        this.maxDuration = Math.max(DEFAULT_DURATION, this.maxDuration);
        this.maxDuration = Math.max(this.baseDuration, this.maxDuration);
    }

    /**
     * A newly built state is then updated again with the same arguments.
     */
    public final void ensurePathState(int width, int height, float widthScale, float heightScale) {
        if (this.pathState == null) {
            this.pathState = new PathAnimator.State(width, height, widthScale, heightScale);
        }
        this.pathState.update(width, height, widthScale, heightScale);
    }

    /**
     * Does nothing while pathState is null, and holds this object's monitor during the update.
     */
    public final synchronized void updatePathState(int width, int height, float widthScale, float heightScale) {
        PathAnimator.State state = this.pathState;
        if (state != null) {
            state.update(width, height, widthScale, heightScale);
        }
    }

    /**
     * pathDuration holds the longest path duration seen so far. The first call stores the item's
     * duration even if it is null. Later calls replace it only with a non-null, strictly longer
     * value, so 7000 replaces 5000 but a second 5000 does not.
     */
    public final void updatePathDuration(BaseDanmaku danmaku) {
        ScaledValue scaledValue = this.pathDuration;
        if (scaledValue != null) {
            ScaledValue scaledValue2 = danmaku.duration;
            if (scaledValue2 == null || scaledValue2.value <= scaledValue.value) {
                return;
            }
        }
        this.pathDuration = danmaku.duration;
        updateMaxDuration();
    }

    /**
     * Returns false when the truncated size and the scale are unchanged. For example, width 1080
     * at scale 1 gives 1080/682*3800, about 6017 ms. Width 540 gives about 3008, which is raised
     * to 4000.
     */
    public boolean updateViewport(float width, float height, float maxScale) {
        if (this.viewWidth == ((int) width) && this.viewHeight == ((int) height) && this.maxScale == maxScale) {
            return false;
        }
        // Base duration grows with the scaled width, clamped to [MIN_DURATION, MAX_DURATION]
        this.baseDuration = Math.max(MIN_DURATION, Math.min(MAX_DURATION, (long) ((width * maxScale) / MAX_VIEW_HEIGHT * 3800.0f)));
        this.viewWidth = (int) width;
        this.viewHeight = (int) height;
        this.maxScale = maxScale;
        return true;
    }
}
