// Stand-in for master.flame.danmaku.danmaku.model.android.DanmakuContext (DanmakuFlameMaster, not
// served here): danmaku settings. Setters keep nothing and return this; the factory makes bare items.
package master.flame.danmaku.danmaku.model.android;

import java.util.Map;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuContext {

    public enum DanmakuConfigTag {
        SCALE_TEXTSIZE, SCROLL_SPEED_FACTOR, DANMAKU_MARGIN, MAXIMUM_NUMS_IN_SCREEN, MAXIMUN_LINES,
        OVERLAPPING_ENABLE, DUPLICATE_MERGING_ENABLED, ALIGN_BOTTOM
    }

    /** Told of a changed setting; settings never change here. */
    public interface a {
        boolean a(DanmakuContext config, DanmakuConfigTag tag, Object... value);
    }

    public float scrollSpeedFactor = 1.0f;

    public static class DanmakuFactory {
        /** A new item of the given type. */
        public BaseDanmaku a(int type) {
            return new BaseDanmaku();
        }
    }

    /** The item factory. */
    public final DanmakuFactory t = new DanmakuFactory();

    /** A new context. */
    public static DanmakuContext a() {
        return new DanmakuContext();
    }

    /** A new context (the other build's name). */
    public static DanmakuContext e() {
        return new DanmakuContext();
    }

    /** Sets the style. */
    public DanmakuContext a(int style, float[] values) {
        return this;
    }

    /** Sets the cache stuffer. */
    public DanmakuContext a(BaseCacheStuffer stuffer, BaseCacheStuffer.Proxy proxy) {
        return this;
    }

    /** Sets the cache stuffer (the other build's name). */
    public DanmakuContext B(BaseCacheStuffer stuffer, BaseCacheStuffer.Proxy proxy) {
        return this;
    }

    /** Sets the scroll speed factor. */
    public DanmakuContext b(float factor) {
        return this;
    }

    /** Sets the maximum lines. */
    public DanmakuContext c(Map<Integer, Boolean> maxLines) {
        return this;
    }

    /** Sets the maximum lines (the other build's name). */
    public DanmakuContext u(Map<Integer, Boolean> maxLines) {
        return this;
    }

    /** Enables duplicate merging. */
    public DanmakuContext h(boolean enabled) {
        return this;
    }

    /** Sets the style (the other build's name). */
    public DanmakuContext G(int style) {
        return this;
    }

    /** Sets the text scale. */
    public DanmakuContext a0(float scale) {
        return this;
    }

    /** Whether duplicate merging is on. */
    public boolean q() {
        return false;
    }

    /** Whether lines are limited. */
    public boolean r() {
        return false;
    }

    /** Whether overlapping is prevented. */
    public boolean s() {
        return false;
    }

    /** Registers a config listener. */
    public void v(a listener) {
    }

    /** Unregisters all config listeners. */
    public void g0() {
    }
}
